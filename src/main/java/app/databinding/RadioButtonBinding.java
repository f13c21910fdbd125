/*
 * Binds one row of localize_lang_list_item_layout: a radio button and a name text under a
 * ConstraintLayout root. bind requires check_lang and tv_lang_name, in that order, and throws
 * naming the first one absent. The root is passed both as rootView and as linear6. The constructor
 * also stores textview as labelText and linear6 as contentLayout, so rootView, linear6 and
 * contentLayout are all one view.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.check_lang.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ConstraintLayout linear6;

  /**
   * Bound to R.id.tv_lang_name.
   */
  @NonNull
  public final TextView textview;

  /** The names the language rows read: the same views as textview and linear6. */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached while inflating; when attachToParent is true it is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.localize_lang_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss can name it.
    int id;
    // A failed lookup breaks to the throw below, so the return runs only when both children exist.
    missingId: {
      id = R.id.check_lang;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The row's root doubles as linear6; the cast throws ClassCastException if that root is not
      // a ConstraintLayout.
      ConstraintLayout linear6 = (ConstraintLayout) rootView;

      id = R.id.tv_lang_name;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new RadioButtonBinding((ConstraintLayout) rootView, radioButton, linear6, textview);
    }
    // id still holds the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public RadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull ConstraintLayout linear6,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.linear6 = linear6;
    this.textview = textview;
    this.labelText = textview;
    this.contentLayout = linear6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
