/*
 * Binds the dialog_languages_new layout, exposing its close icon and the RecyclerView under
 * rvLang. inflate builds the view tree and passes it to bind. bind looks up the close icon first,
 * then the list, and throws if either is absent.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_languages_new: close icon and language list.
 */
public final class DialogLanguagesNewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /** @id/ivClose */
  @NonNull
  public final ImageView languagesClose;

  /** @id/rvLang */
  @NonNull
  public final RecyclerView recyclerViewContainerLanguages;

  /**
   * Public, so callers can also build a binding from views they already hold, skipping the lookups
   * and checks that bind performs.
   */
  public DialogLanguagesNewBinding(@NonNull View rootView,
      @NonNull ImageView languagesClose,
      @NonNull RecyclerView recyclerViewContainerLanguages) {
    this.rootView = rootView;
    this.languagesClose = languagesClose;
    this.recyclerViewContainerLanguages = recyclerViewContainerLanguages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/dialog_languages_new
    View root = inflater.inflate(R.layout.dialog_languages_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding wraps the inflated layout root, not the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogLanguagesNewBinding bind(@NonNull View rootView) {
    int id;
    // If ivClose is missing, the list is never searched and the error names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView languagesClose = ViewBindings.findChildViewById(rootView, id);
      if (languagesClose == null) {
        break missingId;
      }

      id = R.id.rvLang;
      RecyclerView recyclerViewContainerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainerLanguages == null) {
        break missingId;
      }

      return new DialogLanguagesNewBinding(rootView, languagesClose, recyclerViewContainerLanguages);
    }
    // id still holds the lookup that failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
