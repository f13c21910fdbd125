/*
 * Binds R.layout.menu__color, whose root is a FrameLayout. inflate creates the tree and hands the
 * root to bind. bind stores nine ImageViews as thumbnail1 to thumbnail9, in the order it looks up
 * their IDs. It also requires a TextView and a ConstraintLayout that it does not keep. A missing
 * ID stops bind at that point and it throws with that ID's resource name; otherwise the returned
 * binding exposes the root through getRoot.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * thumbnail1 to thumbnail9 hold, in turn, the views under R.id.ivColorBlack, ivColorBlue,
   * ivColorCYAN, ivColorDARKGRAY, ivColorLIGHTGRAY, ivColorMustard, ivColorShocking_pink,
   * ivColorWaterBlue and ivNoColor.
   */
  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView thumbnail3;

  @NonNull
  public final ImageView thumbnail4;

  @NonNull
  public final ImageView thumbnail5;

  @NonNull
  public final ImageView thumbnail6;

  @NonNull
  public final ImageView thumbnail7;

  @NonNull
  public final ImageView thumbnail8;

  @NonNull
  public final ImageView thumbnail9;

  /**
   * Stores the given views as they are, with no lookup or null check of its own.
   */
  public GalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail1,
      @NonNull ImageView thumbnail2, @NonNull ImageView thumbnail3, @NonNull ImageView thumbnail4,
      @NonNull ImageView thumbnail5, @NonNull ImageView thumbnail6, @NonNull ImageView thumbnail7,
      @NonNull ImageView thumbnail8, @NonNull ImageView thumbnail9) {
    this.rootView = rootView;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnail4 = thumbnail4;
    this.thumbnail5 = thumbnail5;
    this.thumbnail6 = thumbnail6;
    this.thumbnail7 = thumbnail7;
    this.thumbnail8 = thumbnail8;
    this.thumbnail9 = thumbnail9;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. Passing the parent still gives the root layout params that fit it.
    View root = inflater.inflate(R.layout.menu__color, parent, false);
    if (attachToParent) {
      // This branch adds the root manually and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    // Lookups run in a fixed order and the first failure wins. For example, if both ivColorCYAN
    // and ivNoColor are absent, the message names ivColorCYAN and ivNoColor is never searched.
    missingId: {
      id = R.id.ivColorBlack;
      ImageView thumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = R.id.ivColorBlue;
      ImageView thumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail2 == null) {
        break missingId;
      }

      id = R.id.ivColorCYAN;
      ImageView thumbnail3 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail3 == null) {
        break missingId;
      }

      id = R.id.ivColorDARKGRAY;
      ImageView thumbnail4 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail4 == null) {
        break missingId;
      }

      id = R.id.ivColorLIGHTGRAY;
      ImageView thumbnail5 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail5 == null) {
        break missingId;
      }

      id = R.id.ivColorMustard;
      ImageView thumbnail6 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail6 == null) {
        break missingId;
      }

      id = R.id.ivColorShocking_pink;
      ImageView thumbnail7 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail7 == null) {
        break missingId;
      }

      id = R.id.ivColorWaterBlue;
      ImageView thumbnail8 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail8 == null) {
        break missingId;
      }

      id = R.id.ivNoColor;
      ImageView thumbnail9 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail9 == null) {
        break missingId;
      }

      // titleText and footer must exist for bind to succeed, but they are not passed to the
      // constructor.
      id = R.id.txt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup has succeeded.
      return new GalleryBinding((FrameLayout) rootView, thumbnail1, thumbnail2, thumbnail3,
          thumbnail4, thumbnail5, thumbnail6, thumbnail7, thumbnail8, thumbnail9);
    }
    // Resolves the failing ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
