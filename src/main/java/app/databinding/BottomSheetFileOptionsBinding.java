/*
 * Binds the file-list menu sheet: name and path texts, then nine icon-and-label pairs. inflate
 * always builds the layout unattached and hands it to bind, which requires all twenty views and
 * throws naming the first one absent. icon is filled from the same argument as ivFav, so both
 * fields refer to one ImageView.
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
 * Binding for bottom_dialog_menu, the per-file menu of the file lists.
 */
public final class BottomSheetFileOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvFileName */
  @NonNull
  public final TextView tvName;

  /** @id/tvFileLocation */
  @NonNull
  public final TextView tvPath;

  /** @id/ivFav */
  @NonNull
  public final ImageView ivFav;

  /** @id/textView */
  @NonNull
  public final TextView textView;

  /** @id/ivShare */
  @NonNull
  public final ImageView ivShare;

  /** @id/textViewShare */
  @NonNull
  public final TextView textViewShare;

  /** @id/ivDetails */
  @NonNull
  public final ImageView ivDetails;

  /** @id/textViewDetails */
  @NonNull
  public final TextView textViewDetails;

  /** @id/ivRename */
  @NonNull
  public final ImageView ivRename;

  /** @id/textViewRename */
  @NonNull
  public final TextView textViewRename;

  /** @id/ivRemove */
  @NonNull
  public final ImageView ivRemove;

  /** @id/tvRemove */
  @NonNull
  public final TextView tvRemove;

  /** @id/ivDelete */
  @NonNull
  public final ImageView ivDelete;

  /** @id/tvDelete */
  @NonNull
  public final TextView tvDelete;

  /** @id/ivDuplicate */
  @NonNull
  public final ImageView ivDuplicate;

  /** @id/tvDuplicate */
  @NonNull
  public final TextView tvDuplicate;

  /** @id/ivUpload */
  @NonNull
  public final ImageView ivUpload;

  /** @id/tvUpload */
  @NonNull
  public final TextView tvUpload;

  /** @id/ivShortCut */
  @NonNull
  public final ImageView ivShortCut;

  /** @id/tvShortCut */
  @NonNull
  public final TextView tvShortCut;

  /** Same view as ivFav. */
  @NonNull
  public final ImageView icon;

  public BottomSheetFileOptionsBinding(@NonNull View rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvPath,
      @NonNull ImageView ivFav,
      @NonNull TextView textView,
      @NonNull ImageView ivShare,
      @NonNull TextView textViewShare,
      @NonNull ImageView ivDetails,
      @NonNull TextView textViewDetails,
      @NonNull ImageView ivRename,
      @NonNull TextView textViewRename,
      @NonNull ImageView ivRemove,
      @NonNull TextView tvRemove,
      @NonNull ImageView ivDelete,
      @NonNull TextView tvDelete,
      @NonNull ImageView ivDuplicate,
      @NonNull TextView tvDuplicate,
      @NonNull ImageView ivUpload,
      @NonNull TextView tvUpload,
      @NonNull ImageView ivShortCut,
      @NonNull TextView tvShortCut) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.ivFav = ivFav;
    this.textView = textView;
    this.ivShare = ivShare;
    this.textViewShare = textViewShare;
    this.ivDetails = ivDetails;
    this.textViewDetails = textViewDetails;
    this.ivRename = ivRename;
    this.textViewRename = textViewRename;
    this.ivRemove = ivRemove;
    this.tvRemove = tvRemove;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
    this.ivDuplicate = ivDuplicate;
    this.tvDuplicate = tvDuplicate;
    this.ivUpload = ivUpload;
    this.tvUpload = tvUpload;
    this.ivShortCut = ivShortCut;
    this.tvShortCut = tvShortCut;
    // icon is not looked up separately; it is the ivFav instance, so an image set through icon
    // changes ivFav too.
    this.icon = ivFav;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built by inflate, this is the root of bottom_dialog_menu.
    return rootView;
  }

  @NonNull
  public static BottomSheetFileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width, height and margins are not converted to layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/bottom_dialog_menu
    View root = inflater.inflate(R.layout.bottom_dialog_menu, parent, false);
    // Inflation used attachToRoot false even when attaching, because an attached inflate returns
    // the parent and bind needs the layout root.
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileOptionsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after an early break it still names the absent view.
    int id;
    // The labeled block replaces twenty nested ifs: each null result breaks out to the error path,
    // and the return inside runs only if every lookup succeeds.
    missingId: {
      id = R.id.tvFileName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvFileLocation;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.textView;
      // The generic lookup casts to the declared type at assignment, so a view with this id that
      // is not a TextView throws a ClassCastException rather than the missing-view error.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.ivRename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.textViewRename;
      TextView textViewRename = ViewBindings.findChildViewById(rootView, id);
      if (textViewRename == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.ivDuplicate;
      ImageView ivDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (ivDuplicate == null) {
        break missingId;
      }

      id = R.id.tvDuplicate;
      TextView tvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.ivShortCut;
      ImageView ivShortCut = ViewBindings.findChildViewById(rootView, id);
      if (ivShortCut == null) {
        break missingId;
      }

      id = R.id.tvShortCut;
      TextView tvShortCut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCut == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two views of the
      // same type, such as two TextViews, would still compile but would bind the wrong view.
      return new BottomSheetFileOptionsBinding(rootView, tvName, tvPath, ivFav, textView, ivShare, textViewShare, ivDetails, textViewDetails, ivRename, textViewRename, ivRemove, tvRemove, ivDelete, tvDelete, ivDuplicate, tvDuplicate, ivUpload, tvUpload, ivShortCut, tvShortCut);
    }
    // Example: a layout without tvShortCut passes the other nineteen checks and reaches this point
    // with id still holding the tvShortCut id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so a caller of inflate or bind gets no binding
    // at all when the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
