/*
 * Binds the content_color_disc layout, a FrameLayout root holding a ConstraintLayout and an
 * ImageView, to typed fields. bind looks up cardBullet and imgColor under the root and throws with
 * the name of whichever is missing first. The constructor exposes the ConstraintLayout under three
 * names and the root under two.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView image;

  // The names the callers read, each bound to the view of the R.id named beside it.
  /** same view as layout */ @NonNull public final ConstraintLayout frame;
  /** same view as layout */ @NonNull public final ConstraintLayout clickArea;

  /**
   * rootView and root receive the same FrameLayout from bind. frame and clickArea both alias
   * layout, so a click listener set on clickArea is set on the cardBullet view.
   */
  public ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull FrameLayout root, @NonNull ImageView image) {
    this.rootView = rootView;
    this.layout = layout;
    this.root = root;
    this.image = image;
    this.frame = layout;
    this.clickArea = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.content_color_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardBullet;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If cardBullet is present but the root is not a
      // FrameLayout, it throws ClassCastException before imgColor is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.imgColor;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageFrameBinding((FrameLayout) rootView, layout, root, image);
    }
    // id holds the ID of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
