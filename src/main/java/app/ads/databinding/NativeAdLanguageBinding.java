/*
 * Builds a binding for the native_ad_language tree, whose root is a NativeAdView. bind walks
 * twelve child ids in a fixed order and stops at the first one missing. If all are present, it
 * keeps the root twice, as rootView and as adViewAlias, plus two FrameLayouts. Both inflate
 * overloads end in bind, so inflated and pre-existing trees get the same checks.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorrodex.AdResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code native_ad_language}.
 */
public final class NativeAdLanguageBinding implements ViewBinding  {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final FrameLayout adTextHolder;

  /**
   * Holds the child found under the cvLogoOuter id; no id named logoOuter is looked up.
   */
  @NonNull
  public final FrameLayout logoOuter;

  /**
   * The same object as rootView: both come from casting the view passed to bind.
   */
  @NonNull
  public final NativeAdView adViewAlias;
  @NonNull
  public static NativeAdLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static NativeAdLanguageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Attaching is left to the check below; passing true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(AdResources.layout.native_ad_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public NativeAdLanguageBinding(
      @NonNull NativeAdView rootView,
      @NonNull FrameLayout adTextHolder,
      @NonNull FrameLayout logoOuter,
      @NonNull NativeAdView adViewAlias) {
    this.rootView = rootView;
    this.adTextHolder = adTextHolder;
    this.logoOuter = logoOuter;
    this.adViewAlias = adViewAlias;
  }
  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static NativeAdLanguageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Any break leaves this block and skips the return, reaching the exception below; falling
    // through to the return means every listed id was found.
    missingId: {
      id = AdResources.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }
      id = AdResources.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }
      id = AdResources.id.adTextHolder;
      FrameLayout adTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (adTextHolder == null) {
        break missingId;
      }
      id = AdResources.id.btnRedirection;
      AppCompatTextView btnRedirection = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirection == null) {
        break missingId;
      }
      id = AdResources.id.cardRedirection;
      CardView cardRedirection = ViewBindings.findChildViewById(rootView, id);
      if (cardRedirection == null) {
        break missingId;
      }
      id = AdResources.id.cvLogoOuter;
      FrameLayout cvLogoOuter = ViewBindings.findChildViewById(rootView, id);
      if (cvLogoOuter == null) {
        break missingId;
      }
      id = AdResources.id.ivAdImg;
      ImageFilterView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }
      // This is a cast of the root itself, not a lookup; it throws ClassCastException if bind is
      // given a root that is not a NativeAdView.
      NativeAdView adView = (NativeAdView) rootView;
      id = AdResources.id.tvAdDesc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }
      id = AdResources.id.tvAdPrice;
      AppCompatTextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }
      id = AdResources.id.tvAdRating;
      AppCompatTextView tvAdRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAdRating == null) {
        break missingId;
      }
      id = AdResources.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }
      id = AdResources.id.view_separator;
      AppCompatTextView viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      return new NativeAdLanguageBinding((NativeAdView) rootView, adTextHolder, cvLogoOuter,
          adView);
    }
    // getResourceName turns the int id into its full package:type/name form for the message; an id
    // with no resource entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
