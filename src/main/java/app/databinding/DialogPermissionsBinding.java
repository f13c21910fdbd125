/*
 * Binds the dialog_permissions layout to its deny and allow text views. Callers use inflate or
 * bind, and both end in bind. It finds the deny text first, then the allow text, and throws if
 * either is absent.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_permissions: deny and allow.
 */
public final class DialogPermissionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvDeny */
  @NonNull
  public final TextView denyIcon;

  /** @id/tvAllow */
  @NonNull
  public final TextView allowIcon;

  public DialogPermissionsBinding(@NonNull View rootView,
      @NonNull TextView denyIcon,
      @NonNull TextView allowIcon) {
    this.rootView = rootView;
    this.denyIcon = denyIcon;
    this.allowIcon = allowIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_permissions
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    // Attaching here rather than inside inflate keeps the returned root the permissions layout
    // itself; inflate with true would hand back the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDeny;
      // The result is cast to TextView at this assignment. A view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      TextView denyIcon = ViewBindings.findChildViewById(rootView, id);
      if (denyIcon == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      TextView allowIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowIcon == null) {
        break missingId;
      }

      return new DialogPermissionsBinding(rootView, denyIcon, allowIcon);
    }
    // getResourceName turns the numeric id back into a name such as <package>:id/tvAllow for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
