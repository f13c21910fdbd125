/*
 * Binds the dialog_orientation layout by looking up two text views, a radio group and two radio
 * buttons by id and storing them in single-letter fields. Inflation and binding follow one path,
 * inflate then bind. bind either fills all five fields or throws before any binding object exists.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_orientation: b cancel, c group, d landscape, e portrait, f confirm.
 */
public final class DialogOrientationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/tvCancel */
  @NonNull
  public final TextView b;

  /** @id/rGOrientation */
  @NonNull
  public final RadioGroup c;

  /** @id/rbLandscape */
  @NonNull
  public final RadioButton d;

  /** @id/rbPotrait */
  @NonNull
  public final RadioButton e;

  /** @id/tvOk */
  @NonNull
  public final TextView f;

  /**
   * Stores the views as given, with parameter order matching field order; bind passes them in the
   * same order it finds them.
   */
  public DialogOrientationBinding(@NonNull View rootView,
      @NonNull TextView b,
      @NonNull RadioGroup c,
      @NonNull RadioButton d,
      @NonNull RadioButton e,
      @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_orientation
    View root = inflater.inflate(R.layout.dialog_orientation, parent, false);
    // Attaching only after inflation means the inflater returns the dialog root. Passing true to
    // inflate would return the parent instead, and bind would search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrientationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, b to f. When several ids are missing, the one reported is the
    // earliest in that order, so tvCancel is named before tvOk.
    missingId: {
      id = R.id.tvCancel;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.rGOrientation;
      RadioGroup c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.rbLandscape;
      RadioButton d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.rbPotrait;
      RadioButton e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new DialogOrientationBinding(rootView, b, c, d, e, f);
    }
    // getResourceName maps the failed numeric id back to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
