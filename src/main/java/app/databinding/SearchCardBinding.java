/*
 * Binds the save-file dialog card from R.layout.dialog_save_file. bind checks nine ids in a fixed
 * order and throws a NullPointerException naming the first one absent. With all nine found, it
 * passes seven children and the CardView root to the constructor. The constructor also sets three
 * alias fields, ivClose, tvSave and tvCancel, to the same instances as icon, subtitle and caption.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** @id/ivClose, same view as icon */ @NonNull public final AppCompatImageView ivClose;
  /** @id/tvSave, same view as subtitle */ @NonNull public final TextView tvSave;
  /** @id/tvCancelSave, same view as caption */ @NonNull public final TextView tvCancel;

  /**
   * bind passes arguments in exactly this order, with the root first. Swapping caption, title or
   * subtitle here or in bind would compile and bind the wrong text views.
   */
  public SearchCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText input, @NonNull AppCompatImageView icon, @NonNull View divider,
      @NonNull TextView caption, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.caption = caption;
    this.container = container;
    this.input = input;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    // The aliases share the primary fields' instances, and all are final, so both names always
    // reach the same view.
    this.ivClose = icon;
    this.tvSave = subtitle;
    this.tvCancel = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_save_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCardBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cLayout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etDocName;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      // ivErr and tvTitleDeleteDialog must be present for bind to succeed, yet no field holds
      // them. tvTitleDeleteDialog must also be an AppCompatTextView, or the assignment throws
      // ClassCastException.
      id = R.id.ivErr;
      ImageView suffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (suffixIcon == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCancelSave;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDeleteDialog;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, only after every lookup has
      // succeeded.
      return new SearchCardBinding((CardView) rootView, container, input, prefixIcon, divider,
          caption, title, subtitle);
    }
    // The full resource name of the last id tried goes into the message, for example one ending in
    // id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
