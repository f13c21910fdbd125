/*
 * Binds the dialog_file_operations layout to a message text, a progress text and an OK text. bind
 * resolves them in that order and either returns a full binding or throws for the first missing
 * one. inflate simply feeds it a freshly inflated root.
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
 * Binding for dialog_file_operations: message, live progress text and OK.
 */
public final class FileOperationsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvMsg */
  @NonNull
  public final TextView messageBoard;

  /** @id/tvProgress */
  @NonNull
  public final TextView yesNoLayout;

  /** @id/tvOk */
  @NonNull
  public final TextView okTxt;

  /**
   * Stores the three texts by position. All of them are TextView, so a mix-up in argument order
   * still compiles.
   */
  public FileOperationsBinding(@NonNull View rootView,
      @NonNull TextView messageBoard,
      @NonNull TextView yesNoLayout,
      @NonNull TextView okTxt) {
    this.rootView = rootView;
    this.messageBoard = messageBoard;
    this.yesNoLayout = yesNoLayout;
    this.okTxt = okTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root receives no LayoutParams generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_file_operations
    View root = inflater.inflate(R.layout.dialog_file_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOperationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMsg;
      TextView messageBoard = ViewBindings.findChildViewById(rootView, id);
      if (messageBoard == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      // A view found at this id that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      TextView yesNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesNoLayout == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      // Only reached once all three lookups return a view.
      return new FileOperationsBinding(rootView, messageBoard, yesNoLayout, okTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
