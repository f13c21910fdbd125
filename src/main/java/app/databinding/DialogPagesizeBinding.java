/*
 * Binds the dialog_pagesize layout: a radio group with four page size buttons, plus cancel and
 * confirm texts. inflate creates the view tree and hands it to bind. bind resolves the group, then
 * each size button, then the two texts, and throws on the first one that is missing. The binding
 * holds references only and keeps no selection state of its own.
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
 * Binding for dialog_pagesize: paper sizes, cancel and confirm.
 */
public final class DialogPagesizeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/rGpaperSize */
  @NonNull
  public final RadioGroup rgPageSizes;

  /** @id/rbA3 */
  @NonNull
  public final RadioButton rbA3;

  /** @id/rbA4 */
  @NonNull
  public final RadioButton rbA4;

  /** @id/rbA5 */
  @NonNull
  public final RadioButton rbA5;

  /** @id/rbLetter */
  @NonNull
  public final RadioButton rbLetter;

  /** @id/tvCancel */
  @NonNull
  public final TextView btnCancel;

  /** @id/tvOk */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Takes all seven child views by position. Swapping two RadioButton arguments still compiles but
   * attaches the wrong sizes to the fields.
   */
  public DialogPagesizeBinding(@NonNull View rootView,
      @NonNull RadioGroup rgPageSizes,
      @NonNull RadioButton rbA3,
      @NonNull RadioButton rbA4,
      @NonNull RadioButton rbA5,
      @NonNull RadioButton rbLetter,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.rgPageSizes = rgPageSizes;
    this.rbA3 = rbA3;
    this.rbA4 = rbA4;
    this.rbA5 = rbA5;
    this.rbLetter = rbLetter;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagesizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_pagesize
    View root = inflater.inflate(R.layout.dialog_pagesize, parent, false);
    // The layout was inflated without attaching so that inflate returns its own root. It is added
    // to the parent here, and bind then receives that root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagesizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rGpaperSize;
      // The group is found separately from its buttons. Each button is looked up from rootView
      // directly, not through the group.
      RadioGroup rgPageSizes = ViewBindings.findChildViewById(rootView, id);
      if (rgPageSizes == null) {
        break missingId;
      }

      id = R.id.rbA3;
      RadioButton rbA3 = ViewBindings.findChildViewById(rootView, id);
      if (rbA3 == null) {
        break missingId;
      }

      id = R.id.rbA4;
      RadioButton rbA4 = ViewBindings.findChildViewById(rootView, id);
      if (rbA4 == null) {
        break missingId;
      }

      id = R.id.rbA5;
      RadioButton rbA5 = ViewBindings.findChildViewById(rootView, id);
      if (rbA5 == null) {
        break missingId;
      }

      id = R.id.rbLetter;
      RadioButton rbLetter = ViewBindings.findChildViewById(rootView, id);
      if (rbLetter == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new DialogPagesizeBinding(rootView, rgPageSizes, rbA3, rbA4, rbA5, rbLetter, btnCancel, btnConfirm);
    }
    // For a missing rbLetter this gives <package>:id/rbLetter, and the exception reads Missing
    // required view with ID: <package>:id/rbLetter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
