/*
 * Binds the rename dialog card, inflated from R.layout.dialog_rename, to typed references. bind
 * checks nine ids in a fixed order and throws a NullPointerException naming the first one absent.
 * If all nine exist, it passes seven children and the CardView root to the constructor. The
 * constructor's parameter order differs from the order in which bind finds the views.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  /**
   * divider comes first and the root seventh. Because caption, title and subtitle share the
   * TextView type, swapping their arguments in bind would compile and bind the wrong views.
   */
  public InputCardBinding(@NonNull View divider, @NonNull EditText input,
      @NonNull ImageView icon, @NonNull TextView caption, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull CardView rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.caption = caption;
    this.container = container;
    this.input = input;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCardBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // With several ids missing, the first in this order is the one the exception names; for
      // example, cLayout is reported before rename.
      id = R.id.cLayout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cancelRename;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.etDocName;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      // ivErr and tvTitleDeleteDialog must exist for bind to succeed, but no field holds them.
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

      id = R.id.rename;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDeleteDialog;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a CardView. This cast fails with ClassCastException only after all nine
      // lookups succeed.
      return new InputCardBinding(divider, input, prefixIcon, caption, title, subtitle,
          (CardView) rootView, container);
    }
    // The message carries the full resource name of the last id tried, for example one ending in
    // id/etDocName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
