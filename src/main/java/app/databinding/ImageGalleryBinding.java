/*
 * Gives typed access to the menu_highlight_color layout: a FrameLayout root and fourteen ImageView
 * views found under it by id. The inflate overloads build the tree and pass its root to bind. bind
 * checks the ids in a fixed order and either calls the constructor or throws, naming the first
 * absent one. Every view looked up is kept, and no field is an alias of another.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names do not follow the ids, and the pairing exists only in bind; for example, imageEight
 * holds R.id.ivColorBlue and imageThree holds R.id.ivNoColor.
 */
public final class ImageGalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFourteen;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageThirteen;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwelve;

  /**
   * All fourteen image parameters share one type, so a swapped argument compiles unnoticed; the
   * call in bind must keep this exact order for each field to get the view its pairing in bind
   * intends.
   */
  public ImageGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView imageEight, @NonNull ImageView imageEleven,
      @NonNull ImageView imageFive, @NonNull ImageView imageFour, @NonNull ImageView imageFourteen,
      @NonNull ImageView imageNine, @NonNull ImageView imageSeven, @NonNull ImageView imageSix,
      @NonNull ImageView imageTen, @NonNull ImageView imageThirteen, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwelve) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.imageEight = imageEight;
    this.imageEleven = imageEleven;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageFourteen = imageFourteen;
    this.imageNine = imageNine;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageTen = imageTen;
    this.imageThirteen = imageThirteen;
    this.imageThree = imageThree;
    this.imageTwelve = imageTwelve;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view stays
    // detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own FrameLayout root comes back, which is what bind
    // casts; a parent only lends layout params.
    View root = inflater.inflate(R.layout.menu_highlight_color, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each lookup that returns null breaks out with id left at that view's id; reaching the return
    // inside the block means all fourteen were found. A child found under an id but of another
    // type throws ClassCastException at its assignment instead.
    missingId: {
      // Order decides which id is reported: if both ivBlack and ivRED are missing, only ivBlack is
      // named, because the first break ends the search.
      id = R.id.ivBlack;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.ivColoDARkCYAN;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.ivColorBlue;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.ivColorCYAN;
      ImageView imageEleven = ViewBindings.findChildViewById(rootView, id);
      if (imageEleven == null) {
        break missingId;
      }

      id = R.id.ivColorDARKBLUE;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.ivColorDARKGRAY;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.ivColorDARKGREEN;
      ImageView imageFourteen = ViewBindings.findChildViewById(rootView, id);
      if (imageFourteen == null) {
        break missingId;
      }

      id = R.id.ivColorDARKRED;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = R.id.ivColorDARKYELLOW;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.ivColorLIGHTGRAY;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.ivColorMagenta;
      ImageView imageTen = ViewBindings.findChildViewById(rootView, id);
      if (imageTen == null) {
        break missingId;
      }

      id = R.id.ivColorYELLOW;
      ImageView imageThirteen = ViewBindings.findChildViewById(rootView, id);
      if (imageThirteen == null) {
        break missingId;
      }

      id = R.id.ivNoColor;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.ivRED;
      ImageView imageTwelve = ViewBindings.findChildViewById(rootView, id);
      if (imageTwelve == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new ImageGalleryBinding((FrameLayout) rootView, iconOne, iconTwo, imageEight,
          imageEleven, imageFive, imageFour, imageFourteen, imageNine, imageSeven, imageSix,
          imageTen, imageThirteen, imageThree, imageTwelve);
    }
    // Example: with ivNoColor absent, the first twelve lookups pass, id holds R.id.ivNoColor at
    // the break, and the message ends with the full resource name for id/ivNoColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
