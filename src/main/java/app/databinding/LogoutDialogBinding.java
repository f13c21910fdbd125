/*
 * Binds the dialog_logout layout to its cancel and logout text views. inflate produces the root,
 * and bind resolves tvCancel and then tvLogout. bind throws for the first id it cannot find.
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
 * Binding for dialog_logout: cancel and confirm.
 */
public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvCancel */
  @NonNull
  public final TextView cancelButton;

  /** @id/tvLogout */
  @NonNull
  public final TextView confirmButton;

  /**
   * Both arguments are TextView, so swapping them compiles but reverses cancel and confirm.
   */
  public LogoutDialogBinding(@NonNull View rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_logout
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    // The root was inflated unattached so that inflate returns it rather than the parent. It is
    // added here, and bind still receives the dialog root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new LogoutDialogBinding(rootView, cancelButton, confirmButton);
    }
    // A layout without tvLogout yields the message Missing required view with ID:
    // <package>:id/tvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
