/*
 * Binds the Drive transfer sheet: a title, file name, percent and count texts, a cancel text and a
 * progress bar. bind finds each by id and throws on the first absent one. The constructor fills
 * the three alias fields from the same arguments, so the nine fields point to six views.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for bottom_dialog_upload_file_on_drive, the Drive upload/download progress sheet.
 */
public final class BottomDialogUploadFileOnDriveBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvTitleUpload */
  @NonNull
  public final TextView titleText;

  /** @id/tvFileName */
  @NonNull
  public final TextView fileNameText;

  /** @id/tvProgress */
  @NonNull
  public final TextView percentText;

  /** @id/tvCount */
  @NonNull
  public final TextView countText;

  /** @id/tvCancel */
  @NonNull
  public final TextView cancelView;

  /** @id/pbUpload */
  @NonNull
  public final ProgressBar progressBar;

  /** Same view as fileNameText. */
  @NonNull
  public final TextView subtitleText;

  /** Same view as countText. */
  @NonNull
  public final TextView fileCountText;

  /** Same view as cancelView. */
  @NonNull
  public final TextView cancelText;

  public BottomDialogUploadFileOnDriveBinding(@NonNull View rootView,
      @NonNull TextView titleText,
      @NonNull TextView fileNameText,
      @NonNull TextView percentText,
      @NonNull TextView countText,
      @NonNull TextView cancelView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.fileNameText = fileNameText;
    this.percentText = percentText;
    this.countText = countText;
    this.cancelView = cancelView;
    this.progressBar = progressBar;
    // These are aliases, not copies: text or listeners set through subtitleText land on the same
    // view as fileNameText, and likewise for the other two pairs.
    this.subtitleText = fileNameText;
    this.fileCountText = countText;
    this.cancelText = cancelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUploadFileOnDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUploadFileOnDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/bottom_dialog_upload_file_on_drive
    View root = inflater.inflate(R.layout.bottom_dialog_upload_file_on_drive, parent, false);
    // An inflate with attachToRoot true would return parent rather than the layout root that bind
    // needs, so attaching is done here, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUploadFileOnDriveBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id still naming that view; for example, with
    // tvProgress missing, titleText and fileNameText are found and the message names tvProgress.
    missingId: {
      id = R.id.tvTitleUpload;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      // The lookup is generic, so a view with this id that is not a ProgressBar fails with a
      // ClassCastException here rather than with the missing-view message.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BottomDialogUploadFileOnDriveBinding(rootView, titleText, fileNameText, percentText, countText, cancelView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
