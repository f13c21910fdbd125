/*
 * Holds the four text views of the dialog_file_download layout once it has been inflated or bound.
 * Both inflate methods lead into bind, which resolves the title, message, yes and no texts in that
 * order. It either returns a complete binding or throws for the first view it cannot find.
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
 * Binding for dialog_file_download: title, message and Yes/No.
 */
public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvTitleDeleteDialog */
  @NonNull
  public final TextView titleTxt;

  /** @id/tvMsg */
  @NonNull
  public final TextView packageTxt;

  /** @id/tvYes */
  @NonNull
  public final TextView yesTxt;

  /** @id/tvNo */
  @NonNull
  public final TextView noTxt;

  public ConfirmDialogBinding(@NonNull View rootView,
      @NonNull TextView titleTxt,
      @NonNull TextView packageTxt,
      @NonNull TextView yesTxt,
      @NonNull TextView noTxt) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
    this.packageTxt = packageTxt;
    this.yesTxt = yesTxt;
    this.noTxt = noTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_file_download
    View root = inflater.inflate(R.layout.dialog_file_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitleDeleteDialog;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a TextView therefore fails with ClassCastException here instead of coming back null.
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView packageTxt = ViewBindings.findChildViewById(rootView, id);
      if (packageTxt == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView yesTxt = ViewBindings.findChildViewById(rootView, id);
      if (yesTxt == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView noTxt = ViewBindings.findChildViewById(rootView, id);
      if (noTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every field of the returned binding is
      // non-null.
      return new ConfirmDialogBinding(rootView, titleTxt, packageTxt, yesTxt, noTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
