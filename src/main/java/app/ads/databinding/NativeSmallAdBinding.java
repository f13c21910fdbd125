/*
 * Binds the native_small_ad tree, a FrameLayout root whose descendants include a NativeAdView and
 * a shimmer placeholder. bind looks up sixteen ids in a fixed order. It also validates an included
 * layout_shimmer subtree by calling LayoutShimmerBinding.bind on it, then keeps seven views plus
 * the root. A missing id here ends in a NullPointerException that names it. A fault inside the
 * included subtree surfaces from the nested bind before the later ids here are checked.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorrodex.AdResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code native_small_ad}.
 */
public final class NativeSmallAdBinding implements ViewBinding  {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under the id adtextHolder, with a lowercase t.
   */
  @NonNull
  public final FrameLayout adTextHolder;

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * The same FrameLayout object as rootView, produced by a second cast of the root in bind.
   */
  @NonNull
  public final FrameLayout adRoot;

  /**
   * Looked up under the id shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvAdDesc;

  @NonNull
  public final AppCompatTextView tvAdTitle;
  @NonNull
  public final NativeAdView unifiedAdView;
  @NonNull
  public static NativeSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static NativeSmallAdBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(AdResources.layout.native_small_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public NativeSmallAdBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout adTextHolder,
      @NonNull FrameLayout bannerAd,
      @NonNull FrameLayout adRoot,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvAdDesc,
      @NonNull AppCompatTextView tvAdTitle,
      @NonNull NativeAdView unifiedAdView) {
    this.rootView = rootView;
    this.adTextHolder = adTextHolder;
    this.bannerAd = bannerAd;
    this.adRoot = adRoot;
    this.shimmerLayout = shimmerLayout;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
    this.unifiedAdView = unifiedAdView;
  }
  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static NativeSmallAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break exits with id naming the view that was not
    // found, and control skips the return.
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
      id = AdResources.id.includedShimmerLayout;
      // Fetched as a plain View; the nested bind then casts it to CardView and requires btnEnd,
      // thumbnail, title and tvAdDesc inside it.
      View includedShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmerLayout == null) {
        break missingId;
      }
      // Failures here throw from inside LayoutShimmerBinding.bind with its own message, not
      // through this method's break path.
      LayoutShimmerBinding binding_includedShimmerLayout = LayoutShimmerBinding.bind(includedShimmerLayout);
      id = AdResources.id.ivAdImg;
      AppCompatImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }
      // This is a cast of rootView, not a child lookup, so it cannot fail the id checks; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout adRoot = (FrameLayout) rootView;
      id = AdResources.id.shimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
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
      // The NativeAdView here is a descendant, unlike the language layout, where the root itself
      // is the NativeAdView.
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
      return new NativeSmallAdBinding((FrameLayout) rootView, adTextHolder, bannerAd, adRoot,
          shimmerLayout, tvAdDesc, tvAdTitle, unifiedAdView);
    }
    // For example, if every view up to shimmer exists but textView2 does not, id holds the
    // textView2 id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
