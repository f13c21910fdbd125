/*
 * Holds direct references to the views of the grid_content_files layout, so callers read them as
 * fields instead of searching the view tree. inflate builds the hierarchy and hands its root to
 * bind. bind looks up each required child by id in a fixed order and throws, naming the first one
 * that is absent. The constructor then stores each view twice, once under its original field and
 * once under the alias names callers read. Because an alias and its original field hold the same
 * object, a change made through one name shows through the other.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout linear4;

  @NonNull
  public final ImageView lottie1;

  @NonNull
  public final ImageView lottie2;

  @NonNull
  public final TextView textview;

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by hand below only when
    // asked, so bind sees the same root either way; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_content_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means every required id was found.
    missingId: {
      id = R.id.cbSelect;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself serves as linear4, so linear4, rootView and rootLayout are one
      // ConstraintLayout; the cast throws ClassCastException if the layout's root is another type.
      ConstraintLayout linear4 = (ConstraintLayout) rootView;

      id = R.id.ivDoc;
      ImageView lottie1 = ViewBindings.findChildViewById(rootView, id);
      if (lottie1 == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      id = R.id.layoutFile;
      ConstraintLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new CheckableItemBinding((ConstraintLayout) rootView, checkbox, linear4, lottie1,
          lottie2, textview);
    }
    // getResourceName turns the failing id into its full resource name, so a missing tvDocName
    // yields a message ending in id/tvDocName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** same view as linear4 */ @NonNull public final ConstraintLayout rootLayout;
  /** @id/cbSelect, same view as checkbox */ @NonNull public final MaterialCheckBox checkBox;
  /** @id/tvDocName, same view as textview */ @NonNull public final TextView labelText;
  /** @id/ivDoc, same view as lottie1 */ @NonNull public final ImageView iconOne;
  /** @id/ivMenu, same view as lottie2 */ @NonNull public final ImageView iconTwo;
  /** @id/ivMenu, same view as lottie2 */ @NonNull public final ImageView ivMenu;
  /** @id/layoutFile */ @NonNull public final ConstraintLayout panelLayout;
  /** @id/layoutFile */ @NonNull public final ConstraintLayout contFileItem;

  public CheckableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ConstraintLayout linear4,
      @NonNull ImageView lottie1, @NonNull ImageView lottie2, @NonNull TextView textview) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linear4 = linear4;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.textview = textview;
    this.rootLayout = linear4;
    this.checkBox = checkbox;
    this.labelText = textview;
    this.iconOne = lottie1;
    this.iconTwo = lottie2;
    this.ivMenu = lottie2;
    // Unlike the other aliases, these two are not taken from a constructor argument; each is found
    // again under the given root.
    this.panelLayout = ViewBindings.findChildViewById(rootView, R.id.layoutFile);
    this.contFileItem = ViewBindings.findChildViewById(rootView, R.id.layoutFile);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
