/*
 * Binds the languages_fragment_new layout: a RecyclerView (rvLang), an image (ivApply), a
 * separator view and an included layout under a ConstraintLayout root. bind finds five ids in a
 * fixed order and throws naming the first one absent. The included layout gets its own
 * NativeAdLanguageBinding as soon as it is found, before any later id is checked. The constructor
 * stores the nested binding, the image and the recycler again under their aliases, so each pair is
 * one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.databinding.NativeAdLanguageBinding;

public final class RecyclerSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the view with id includedLayout; the lineSeprator view is held in
   * separator.
   */
  @NonNull
  public final NativeAdLanguageBinding divider;

  @NonNull
  public final ImageView image;

  /**
   * Bound to R.id.lineSeprator and held as a plain View.
   */
  @NonNull
  public final View separator;

  /**
   * Bound to R.id.rvLang.
   */
  @NonNull
  public final RecyclerView rvItem;

  /** The names the language screen reads: the same views as divider, image, rvItem. */
  @NonNull
  public final NativeAdLanguageBinding headerBinding;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached while inflating; when attachToParent is true it is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.languages_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss can name it.
    int id;
    missingId: {
      id = R.id.includedLayout;
      // The included layout is found as a plain View, since its type matters only to the nested
      // binding built from it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs before ivApply and the remaining ids are looked up.
      NativeAdLanguageBinding binddivider = NativeAdLanguageBinding.bind(divider);

      id = R.id.ivApply;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.rvLang;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // bind fails without tvappName, though the binding keeps no reference to it.
      id = R.id.tvappName;
      TextView textviewItem = ViewBindings.findChildViewById(rootView, id);
      if (textviewItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new RecyclerSectionBinding((ConstraintLayout) rootView, binddivider, image, separator,
          rvItem);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public RecyclerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdLanguageBinding divider, @NonNull ImageView image,
      @NonNull View separator, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.separator = separator;
    this.rvItem = rvItem;
    this.headerBinding = divider;
    this.iconView = image;
    this.recyclerView = rvItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
