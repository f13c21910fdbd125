/*
 * Binds the native_small_exit tree: a FrameLayout root whose descendants include a NativeAdView, a
 * MediaView and several text and image views. bind checks fifteen ids in a fixed order. When every
 * one is found, it keeps the root, two FrameLayouts and the NativeAdView. It follows the small ad
 * binding but has no shimmer placeholder, and it also requires ad_media.
 */
package app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorrodex.AdResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code native_small_exit}.
 */
public final class NativeSmallExitBinding implements ViewBinding  {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the id adtextHolder; the field name differs only in case.
   */
  @NonNull
  public final FrameLayout adTextHolder;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final NativeAdView unifiedAdView;
  @NonNull
  public static NativeSmallExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the XML root are dropped.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static NativeSmallExitBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // inflate does not attach the view itself; the flag below decides, and true with a null parent
    // throws at addView.
    View root = inflater.inflate(AdResources.layout.native_small_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  /**
   * Takes views that are already resolved; calling it directly skips every id check that bind
   * performs.
   */
  public NativeSmallExitBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout adTextHolder,
      @NonNull FrameLayout bannerAd,
      @NonNull NativeAdView unifiedAdView) {
    this.rootView = rootView;
    this.adTextHolder = adTextHolder;
    this.bannerAd = bannerAd;
    this.unifiedAdView = unifiedAdView;
  }
  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static NativeSmallExitBinding bind(@NonNull View rootView) {
    // Tracks the id most recently looked up; it is read only after a break.
    int id;
    // A break jumps past the return to the exception, so a binding is built only when the full set
    // of ids is found.
    missingId: {
      id = AdResources.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }
      id = AdResources.id.adAppIconHolder;
      CardView adAppIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconHolder == null) {
        break missingId;
      }
      id = AdResources.id.ad_media;
      // Required here and in the home fragment layout, but not checked for the small ad layout.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }
      id = AdResources.id.adtextHolder;
      FrameLayout adTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (adTextHolder == null) {
        break missingId;
      }
      id = AdResources.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      id = AdResources.id.btnRedirection;
      AppCompatTextView btnRedirection = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirection == null) {
        break missingId;
      }
      id = AdResources.id.constraintLayout36;
      ConstraintLayout constraintLayout36 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout36 == null) {
        break missingId;
      }
      id = AdResources.id.ivAdImg;
      AppCompatImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }
      id = AdResources.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = AdResources.id.tvAdDesc;
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }
      id = AdResources.id.unifiedAdView;
      NativeAdView unifiedAdView = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAdView == null) {
        break missingId;
      }
      id = AdResources.id.view_separator;
      AppCompatTextView viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // after all ids were found.
      return new NativeSmallExitBinding((FrameLayout) rootView, adTextHolder, bannerAd,
          unifiedAdView);
    }
    // With ad_advertiser and adAppIconHolder present but ad_media absent, id is the ad_media id
    // and the message ends with its package:id/ad_media name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
