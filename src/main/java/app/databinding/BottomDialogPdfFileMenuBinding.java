/*
 * Binds the views of the file menu sheet, with its delete, details and rename rows, into final
 * fields. inflate creates the layout and passes it to bind, which looks up each required id and
 * throws if one is absent, so a built binding always holds all eight views plus the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for bottom_dialog_pdf_file_menu: delete, details and rename rows.
 */
public final class BottomDialogPdfFileMenuBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvFileName */
  @NonNull
  public final TextView nameText;

  /** @id/tvFileLocation */
  @NonNull
  public final TextView pathText;

  /** @id/ivDel */
  @NonNull
  public final ImageView ivDel;

  /** @id/tvDelete */
  @NonNull
  public final TextView tvDelete;

  /** @id/ivDetails */
  @NonNull
  public final ImageView ivDetails;

  /** @id/tvDetails */
  @NonNull
  public final TextView tvDetails;

  /** @id/ivRename */
  @NonNull
  public final ImageView ivRename;

  /** @id/tvRename */
  @NonNull
  public final TextView tvRename;

  public BottomDialogPdfFileMenuBinding(@NonNull View rootView,
      @NonNull TextView nameText,
      @NonNull TextView pathText,
      @NonNull ImageView ivDel,
      @NonNull TextView tvDelete,
      @NonNull ImageView ivDetails,
      @NonNull TextView tvDetails,
      @NonNull ImageView ivRename,
      @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.pathText = pathText;
    this.ivDel = ivDel;
    this.tvDelete = tvDelete;
    this.ivDetails = ivDetails;
    this.tvDetails = tvDetails;
    this.ivRename = ivRename;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPdfFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the layout's root are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPdfFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/bottom_dialog_pdf_file_menu
    View root = inflater.inflate(R.layout.bottom_dialog_pdf_file_menu, parent, false);
    // The layout is inflated with attachToRoot false, which returns its own root for bind;
    // attaching is done here instead and needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPdfFileMenuBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that was
    // not found.
    int id;
    // Checks run in field order and stop at the first absent view; for example, with ivDel and
    // tvRename both missing, only ivDel is named.
    missingId: {
      id = R.id.tvFileName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvFileLocation;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.ivRename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      return new BottomDialogPdfFileMenuBinding(rootView, nameText, pathText, ivDel, tvDelete, ivDetails, tvDetails, ivRename, tvRename);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
