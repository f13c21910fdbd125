/*
 * Binds the content_files_upload row, which shows a check box and three text lines, to typed
 * fields. The inflate overloads build the row and pass its root to bind. bind casts the root to
 * ConstraintLayout and finds ivCheck, ivDoc, menuIcons, tvDate, tvDocName and tvFileSize in that
 * order. It throws an exception naming the first one that is absent, and otherwise builds the
 * binding. The constructor gives each text view a second name and exposes the root again as
 * itemLayout.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckboxTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/tvDate, same view as primaryText */ @NonNull public final TextView firstText;
  /** @id/tvDocName, same view as secondaryText */ @NonNull public final TextView secondText;
  /** @id/tvFileSize, same view as tertiaryText */ @NonNull public final TextView thirdText;
  /** the row itself (the root view), whose taps select it */ @NonNull public final ConstraintLayout itemLayout;

  /**
   * The text parameters map as primaryText to tvDate, secondaryText to tvDocName and tertiaryText
   * to tvFileSize. firstText, secondText and thirdText are the same three objects.
   */
  public CheckboxTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.layout = layout;
    this.checkBox = checkBox;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.firstText = primaryText;
    this.secondText = secondaryText;
    this.thirdText = tertiaryText;
    this.itemLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is not attached by the inflater. When
    // attachToParent is true, parent must be non-null, since the root is added to it afterwards.
    View root = inflater.inflate(R.layout.content_files_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxTextBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a wrong root type throws ClassCastException ahead of any
    // missing-view report.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // All six IDs are required. If one is missing, say tvDocName, break exits with id still set to
    // that ID, so the message names tvDocName and tvFileSize is never searched.
    missingId: {
      id = R.id.ivCheck;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menuIcons;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      return new CheckboxTextBinding((ConstraintLayout) rootView, root, checkBox, primaryText,
          secondaryText, tertiaryText);
    }
    // The exception reports the first missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
