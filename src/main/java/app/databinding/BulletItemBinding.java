/*
 * Wraps one inflated content_bullets_styles cell and keeps direct references to its five child
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. Both routes end in bind. It looks each view up by id, then either
 * builds the binding or throws an exception naming the first id it could not find.
 */
package app.databinding;

import com.fenvidor.reader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for content_bullets_styles, one cell of the bullet grid.
 */
public final class BulletItemBinding implements ViewBinding {
  /**
   * Root of the inflated cell, returned by getRoot; every child field below was found among its
   * descendants.
   */
  @NonNull
  public final View rootView;

  /** @id/cardBulletParent */
  @NonNull
  public final View container;

  /** @id/contBullets */
  @NonNull
  public final View bulletImages;

  /** @id/img1 */
  @NonNull
  public final ImageView firstImage;

  /** @id/img2 */
  @NonNull
  public final ImageView secondImage;

  /** @id/imgNoBullets */
  @NonNull
  public final View noneView;

  public BulletItemBinding(@NonNull View rootView,
      @NonNull View container,
      @NonNull View bulletImages,
      @NonNull ImageView firstImage,
      @NonNull ImageView secondImage,
      @NonNull View noneView) {
    this.rootView = rootView;
    this.container = container;
    this.bulletImages = bulletImages;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.noneView = noneView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout/content_bullets_styles
    View root = inflater.inflate(R.layout.content_bullets_styles, parent, false);
    // Inflating with false still lets a non-null parent supply LayoutParams, but it makes inflate
    // return the new cell root rather than the parent. Adding the view here keeps bind working on
    // the cell's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failed lookups. id is set before each search, so a
    // break leaves it holding the id that was not found. If several are missing, the first in this
    // order is the one reported.
    missingId: {
      id = R.id.cardBulletParent;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contBullets;
      View bulletImages = ViewBindings.findChildViewById(rootView, id);
      if (bulletImages == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.imgNoBullets;
      View noneView = ViewBindings.findChildViewById(rootView, id);
      if (noneView == null) {
        break missingId;
      }

      return new BulletItemBinding(rootView, container, bulletImages, firstImage, secondImage, noneView);
    }
    // getResourceName turns the numeric id into a name such as <package>:id/cardBulletParent,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
