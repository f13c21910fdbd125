/*
 * Binds the dialog_findpage layout: the page number EditText, a clear icon, cancel and go texts,
 * and an error row with its own text. The constructor is private, so bind is the only way to
 * create an instance, and every inflate path ends there. bind either finds all six views or throws
 * naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidor.reader.R;

/**
 * View binding for {@code dialog_findpage}: the page number input with its clear icon, the cancel
 * and go texts, and the error row (icon and text) under the input.
 */
public final class FindPageBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText pageInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Private so that a binding can only come from bind, which guarantees every field was found
   * under rootView.
   */
  private FindPageBinding(@NonNull View rootView, @NonNull EditText pageInput,
      @NonNull ImageView clearButton, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull View errorLayout, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.pageInput = pageInput;
    this.clearButton = clearButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply LayoutParams, while false makes inflate return the layout root
    // itself; attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_findpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPageBinding bind(@NonNull View rootView) {
    // Ids differ from field names here: pageInput is etFindPage, clearButton is ivCloseFindPage,
    // confirmButton is tvGo and errorText is tvError. id is reassigned before each search so the
    // code after the block can name the failure.
    int id;
    missingId: {
      id = R.id.etFindPage;
      EditText pageInput = ViewBindings.findChildViewById(rootView, id);
      if (pageInput == null) {
        break missingId;
      }

      id = R.id.ivCloseFindPage;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The error text is searched from rootView like every other view, not from within
      // errorLayout.
      id = R.id.tvError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new FindPageBinding(rootView, pageInput, clearButton, cancelButton, confirmButton,
          errorLayout, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
