/*
 * Inflates the bottom_dialog_file_download_reader layout and collects nineteen of its child views,
 * plus the root, into a holder of final fields. Both inflate overloads end in bind, which looks up
 * thirty-three IDs in a fixed order and builds the holder only when all are found; fourteen of
 * them are checked for presence and then dropped. Field names differ from the IDs they come from,
 * so the ID behind each field is noted where it is declared.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

public final class SettingsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; on the bind path it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.btnDownload, and rightList below from R.id.btnShare; both are typed
   * LinearLayout, so those IDs must name LinearLayouts or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout leftList;

  @NonNull
  public final LinearLayout rightList;

  /**
   * iconOne through iconFour come from R.id.ivDetails, ivFindPage, ivRename and ivScroll in that
   * order; the other image IDs bind checks are not kept.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  /**
   * dividerTop, dividerBottom and divider come from R.id.lineSeprator, lineSeprator2 and
   * lineSeprator3 in that order.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.seekBarBrightness; it is the Material Slider, not a platform SeekBar.
   */
  @NonNull
  public final Slider slider;

  /**
   * The four switches come from R.id.swtEye, swtMode, swtScroll and swtVolumeBtns, in the order
   * switchSound, switchVibrate, switchNight, switchAuto; the field names do not follow the IDs.
   */
  @NonNull
  public final Switch switchSound;

  @NonNull
  public final Switch switchVibrate;

  @NonNull
  public final Switch switchNight;

  @NonNull
  public final Switch switchAuto;

  /**
   * titleView, subtitleView and valueView come from R.id.textViewDetails, textViewRename and
   * textViewShare; summaryView from tvScroll and hintView from tvTitleFilter.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView hintView;

  /**
   * Stores references only, with no lookups or checks, so views passed here directly are kept as
   * given whether or not they sit under rootView.
   */
  public SettingsListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout leftList,
      @NonNull LinearLayout rightList, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull View divider, @NonNull Slider slider,
      @NonNull Switch switchSound, @NonNull Switch switchVibrate, @NonNull Switch switchNight,
      @NonNull Switch switchAuto, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView valueView, @NonNull TextView summaryView, @NonNull TextView hintView) {
    this.rootView = rootView;
    this.leftList = leftList;
    this.rightList = rightList;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.divider = divider;
    this.slider = slider;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.switchNight = switchNight;
    this.switchAuto = switchAuto;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.summaryView = summaryView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is fixed to false so the returned view is the
    // layout's own root, and attaching, which needs a non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.bottom_dialog_file_download_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root may already be
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static SettingsListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the ID that failed.
    // Example: with ivSwt and tvVol both absent, the fourteenth lookup, ivSwt, breaks the block,
    // so the message names ivSwt and tvVol is never reached.
    missingId: {
      id = R.id.btnDownload;
      LinearLayout leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.contMenu;
      // The contMenu Flow and the three row layouts are checked only for presence. Because
      // findChildViewById is generic, a view with this ID but of another class throws
      // ClassCastException at this assignment rather than reaching the missing-view error.
      Flow centerGroup = ViewBindings.findChildViewById(rootView, id);
      if (centerGroup == null) {
        break missingId;
      }

      id = R.id.f1;
      ConstraintLayout rowAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (rowAutoMode == null) {
        break missingId;
      }

      id = R.id.f2;
      ConstraintLayout rowDictation = ViewBindings.findChildViewById(rootView, id);
      if (rowDictation == null) {
        break missingId;
      }

      id = R.id.f3;
      ConstraintLayout rowNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rowNightMode == null) {
        break missingId;
      }

      // The images found under ivDelete, ivHighBrightness, ivLowBrightness, ivSwt and ivVol are
      // required but not stored.
      id = R.id.ivDelete;
      ImageView iconAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (iconAutoMode == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.ivFindPage;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.ivHighBrightness;
      ImageView iconVibration = ViewBindings.findChildViewById(rootView, id);
      if (iconVibration == null) {
        break missingId;
      }

      id = R.id.ivLowBrightness;
      ImageView iconVoice = ViewBindings.findChildViewById(rootView, id);
      if (iconVoice == null) {
        break missingId;
      }

      id = R.id.ivRename;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.ivScroll;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.ivSwt;
      ImageView decorationStart = ViewBindings.findChildViewById(rootView, id);
      if (decorationStart == null) {
        break missingId;
      }

      id = R.id.ivVol;
      ImageView decorationEnd = ViewBindings.findChildViewById(rootView, id);
      if (decorationEnd == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.lineSeprator2;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.lineSeprator3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearTxtOpt;
      // linearTxtOpt is checked as a Flow and, like contMenu, then dropped.
      Flow rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.swtEye;
      Switch switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.swtMode;
      Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.swtScroll;
      Switch switchNight = ViewBindings.findChildViewById(rootView, id);
      if (switchNight == null) {
        break missingId;
      }

      id = R.id.swtVolumeBtns;
      Switch switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textViewRename;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // tvBright and tvDark are required here, yet neither reaches the constructor; the same holds
      // for tvSwt and tvVol below.
      id = R.id.tvBright;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvDark;
      TextView textTitleDe = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDe == null) {
        break missingId;
      }

      id = R.id.tvScroll;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.tvSwt;
      TextView textValueXf = ViewBindings.findChildViewById(rootView, id);
      if (textValueXf == null) {
        break missingId;
      }

      id = R.id.tvTitleFilter;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // tvVol is the last of the thirty-three checks; passing it means every required view exists.
      id = R.id.tvVol;
      TextView textValueXfDe = ViewBindings.findChildViewById(rootView, id);
      if (textValueXfDe == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed; a root of another class throws
      // ClassCastException here.
      return new SettingsListBinding((ConstraintLayout) rootView, leftList, rightList, iconOne,
          iconTwo, iconThree, iconFour, dividerTop, dividerBottom, divider, slider, switchSound,
          switchVibrate, switchNight, switchAuto, titleView, subtitleView, valueView,
          summaryView, hintView);
    }
    // getResourceName gives the failed ID's full package:type/entry name for the message, and the
    // exception replaces any partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
