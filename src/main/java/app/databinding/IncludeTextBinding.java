/*
 * Binds the dialog_appexit_dialog layout, a ConstraintLayout root with an included layout and a
 * text view. bind finds the included view by includedLayout and wraps it in its own binding
 * through NativeSmallExitBinding.bind, then finds tvexitApp. The first ID not found is named in
 * the thrown exception.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.databinding.NativeSmallExitBinding;

public final class IncludeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeSmallExitBinding content;

  @NonNull
  public final TextView text;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** same view as text */ @NonNull public final TextView message;

  /**
   * The content parameter is a binding object, not a view, so callers reach the included views
   * through it. message is the same TextView as text, the tvexitApp view.
   */
  public IncludeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeSmallExitBinding content, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
    this.message = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_appexit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includedLayout;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The included view is bound here, before tvexitApp is looked up, so anything
      // NativeSmallExitBinding.bind throws surfaces ahead of a missing tvexitApp.
      NativeSmallExitBinding binding_content = NativeSmallExitBinding.bind(content);

      id = R.id.tvexitApp;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeTextBinding((ConstraintLayout) rootView, binding_content, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
