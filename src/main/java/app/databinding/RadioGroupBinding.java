/*
 * Inflates the bottom_dialog_filter layout and collects its required child views into one holder
 * of final fields. Both inflate overloads end in bind, and bind checks every required ID in a
 * fixed order before it calls the constructor, so an instance built that way never holds a view
 * found missing. Each stored child is published under two names, the constructor's and an alias,
 * and both fields of a pair refer to one view object.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.reader.core.MultiRowsRadioGroup;

public final class RadioGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; on the bind path it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.rGOrderBy, and groupTwo below from R.id.rGSortBy; neither has an alias field.
   */
  @NonNull
  public final MultiRowsRadioGroup groupOne;

  @NonNull
  public final MultiRowsRadioGroup groupTwo;

  @NonNull
  public final MultiRowsRadioGroup groupXfLang;

  @NonNull
  public final RadioButton rbHanGermanDic;

  @NonNull
  public final RadioButton rbHanJaDic;

  @NonNull
  public final RadioButton rbHanNone;

  @NonNull
  public final RadioButton rbHanZhDic;

  @NonNull
  public final RadioButton rbLangEnUs;

  @NonNull
  public final RadioButton rbLangJaJp;

  @NonNull
  public final RadioButton rbLangZhCn;

  /**
   * Filled from R.id.tvApply, and textTitleDe below from R.id.tvCancel; they double as titleView
   * and subtitleView.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleDe;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/rGViewBy, same view as groupXfLang */ @NonNull public final MultiRowsRadioGroup groupThree;
  /** @id/rbAscending, same view as rbHanGermanDic */ @NonNull public final RadioButton radioOne;
  /** @id/rbByDate, same view as rbHanJaDic */ @NonNull public final RadioButton radioTwo;
  /** @id/rbByName, same view as rbHanNone */ @NonNull public final RadioButton radioThree;
  /** @id/rbBySize, same view as rbHanZhDic */ @NonNull public final RadioButton radioFour;
  /** @id/rbDescending, same view as rbLangEnUs */ @NonNull public final RadioButton radioFive;
  /** @id/rbGridView, same view as rbLangJaJp */ @NonNull public final RadioButton radioSix;
  /** @id/rbListView, same view as rbLangZhCn */ @NonNull public final RadioButton radioSeven;
  /** @id/tvApply, same view as textTitle */ @NonNull public final TextView titleView;
  /** @id/tvCancel, same view as textTitleDe */ @NonNull public final TextView subtitleView;

  /**
   * Stores references only, with no lookups or checks, so views passed here directly are kept as
   * given whether or not they sit under rootView.
   */
  public RadioGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MultiRowsRadioGroup groupOne, @NonNull MultiRowsRadioGroup groupTwo,
      @NonNull MultiRowsRadioGroup groupXfLang, @NonNull RadioButton rbHanGermanDic,
      @NonNull RadioButton rbHanJaDic, @NonNull RadioButton rbHanNone,
      @NonNull RadioButton rbHanZhDic, @NonNull RadioButton rbLangEnUs,
      @NonNull RadioButton rbLangJaJp, @NonNull RadioButton rbLangZhCn,
      @NonNull TextView textTitle, @NonNull TextView textTitleDe) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupXfLang = groupXfLang;
    this.rbHanGermanDic = rbHanGermanDic;
    this.rbHanJaDic = rbHanJaDic;
    this.rbHanNone = rbHanNone;
    this.rbHanZhDic = rbHanZhDic;
    this.rbLangEnUs = rbLangEnUs;
    this.rbLangJaJp = rbLangJaJp;
    this.rbLangZhCn = rbLangZhCn;
    this.textTitle = textTitle;
    this.textTitleDe = textTitleDe;
    // Aliases come from the same parameters as the fields above, so groupThree == groupXfLang and
    // titleView == textTitle hold by reference; setting text or a checked state through one name
    // shows through the other.
    this.groupThree = groupXfLang;
    this.radioOne = rbHanGermanDic;
    this.radioTwo = rbHanJaDic;
    this.radioThree = rbHanNone;
    this.radioFour = rbHanZhDic;
    this.radioFive = rbLangEnUs;
    this.radioSix = rbLangJaJp;
    this.radioSeven = rbLangZhCn;
    this.titleView = textTitle;
    this.subtitleView = textTitleDe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set, parent must be non-null, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attach is fixed to false so inflate
    // returns the layout's own root rather than the parent, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.bottom_dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view throws only once the root may already
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID that
    // failed. Example: if the layout has contBtn through rbAscending but lacks rbByDate, the tenth
    // lookup returns null, the block breaks with id = R.id.rbByDate, and the eight IDs after it
    // are never looked up.
    missingId: {
      // contBtn and the three label views are required but not stored; their absence still fails
      // the bind, and being checked first they are reported ahead of any later gap.
      id = R.id.contBtn;
      LinearLayout centerGroup = ViewBindings.findChildViewById(rootView, id);
      if (centerGroup == null) {
        break missingId;
      }

      id = R.id.labelOrderBy;
      TextView defaultLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultLangTitle == null) {
        break missingId;
      }

      id = R.id.labelSortBy;
      TextView defaultLangTitleDe = ViewBindings.findChildViewById(rootView, id);
      if (defaultLangTitleDe == null) {
        break missingId;
      }

      id = R.id.labelViewAs;
      TextView defaultLangTitleJa = ViewBindings.findChildViewById(rootView, id);
      if (defaultLangTitleJa == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view that carries this ID but is not a
      // MultiRowsRadioGroup fails with ClassCastException at this assignment, not with the
      // missing-view error.
      id = R.id.rGOrderBy;
      MultiRowsRadioGroup groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.rGSortBy;
      MultiRowsRadioGroup groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.rGViewBy;
      MultiRowsRadioGroup groupXfLang = ViewBindings.findChildViewById(rootView, id);
      if (groupXfLang == null) {
        break missingId;
      }

      id = R.id.rbAscending;
      RadioButton rbHanGermanDic = ViewBindings.findChildViewById(rootView, id);
      if (rbHanGermanDic == null) {
        break missingId;
      }

      id = R.id.rbByDate;
      RadioButton rbHanJaDic = ViewBindings.findChildViewById(rootView, id);
      if (rbHanJaDic == null) {
        break missingId;
      }

      id = R.id.rbByName;
      RadioButton rbHanNone = ViewBindings.findChildViewById(rootView, id);
      if (rbHanNone == null) {
        break missingId;
      }

      id = R.id.rbBySize;
      RadioButton rbHanZhDic = ViewBindings.findChildViewById(rootView, id);
      if (rbHanZhDic == null) {
        break missingId;
      }

      id = R.id.rbDescending;
      RadioButton rbLangEnUs = ViewBindings.findChildViewById(rootView, id);
      if (rbLangEnUs == null) {
        break missingId;
      }

      id = R.id.rbGridView;
      RadioButton rbLangJaJp = ViewBindings.findChildViewById(rootView, id);
      if (rbLangJaJp == null) {
        break missingId;
      }

      id = R.id.rbListView;
      RadioButton rbLangZhCn = ViewBindings.findChildViewById(rootView, id);
      if (rbLangZhCn == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView textTitleDe = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDe == null) {
        break missingId;
      }

      id = R.id.tvTitleFilter;
      TextView xfLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (xfLangTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded; a root of any other class throws
      // ClassCastException here instead of the missing-view error.
      return new RadioGroupBinding((ConstraintLayout) rootView, divider, groupOne, groupTwo,
          groupXfLang, rbHanGermanDic, rbHanJaDic, rbHanNone, rbHanZhDic, rbLangEnUs, rbLangJaJp,
          rbLangZhCn, textTitle, textTitleDe);
    }
    // getResourceName yields the full package:type/entry form of the failed ID, so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
