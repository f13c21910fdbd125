/*
 * Binds the dialog_paste layout to a text view with id txt, stored as txtPassword, plus the paste
 * and cancel texts. bind resolves txt, tvPaste and tvCancel in that order and throws for the first
 * missing one. inflate just supplies a freshly inflated root.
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
 * Binding for dialog_paste: the text to paste, Paste and Cancel.
 */
public final class PasteDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/txt */
  @NonNull
  public final TextView txtPassword;

  /** @id/tvPaste */
  @NonNull
  public final TextView tvPaste;

  /** @id/tvCancel */
  @NonNull
  public final TextView tvCancel;

  /**
   * Public and unchecked beyond the annotations. A caller building it by hand takes on the
   * guarantee that bind otherwise gives, that no field is null.
   */
  public PasteDialogBinding(@NonNull View rootView,
      @NonNull TextView txtPassword,
      @NonNull TextView tvPaste,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.txtPassword = txtPassword;
    this.tvPaste = tvPaste;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_paste
    View root = inflater.inflate(R.layout.dialog_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt;
      // The found view is cast to TextView at this assignment. A view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PasteDialogBinding(rootView, txtPassword, tvPaste, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
