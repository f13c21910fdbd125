/*
 * Mirrors the nesting of R with a layout class and an id class, so ads code can write
 * AdResources.layout.name or AdResources.id.name and still reach the app's own resources. Private
 * constructors on all three classes stop instantiation, leaving only the static constants in use.
 */
package com.dorrodex;

import com.fenvidor.reader.R;

/**
 * The ads module's R: the layouts and view ids of the native ad and shimmer layouts. They are part
 * of the app's resource table, so each constant repeats the app R's value.
 */
public final class AdResources {
  private AdResources() {
  }

  /**
   * Layout resources for the native ad variants and the shimmer placeholder.
   */
  public static final class layout {
    public static final int layout_shimmer = R.layout.layout_shimmer;
    public static final int native_ad_language = R.layout.native_ad_language;
    public static final int native_small_ad = R.layout.native_small_ad;
    public static final int native_small_exit = R.layout.native_small_exit;
    public static final int native_small_home_fragment = R.layout.native_small_home_fragment;

    private layout() {
    }
  }

  /**
   * View ids used within those layouts. adTextHolder and adtextHolder differ only in case and are
   * separate ids.
   */
  public static final class id {
    public static final int adAppIconHolder = R.id.adAppIconHolder;
    public static final int adTextHolder = R.id.adTextHolder;
    /**
     * This is distinct from adTextHolder above, because Android resource ids are case-sensitive.
     */
    public static final int adtextHolder = R.id.adtextHolder;
    public static final int ad_advertiser = R.id.ad_advertiser;
    public static final int ad_media = R.id.ad_media;
    public static final int bannerAd = R.id.bannerAd;
    public static final int btnEnd = R.id.btnEnd;
    public static final int btnRedirection = R.id.btnRedirection;
    public static final int cardRedirection = R.id.cardRedirection;
    public static final int constraintLayout36 = R.id.constraintLayout36;
    public static final int cvLogoOuter = R.id.cvLogoOuter;
    public static final int fAd = R.id.fAd;
    public static final int includedShimmerLayout = R.id.includedShimmerLayout;
    public static final int ivAdImg = R.id.ivAdImg;
    public static final int shimmer = R.id.shimmer;
    public static final int textView2 = R.id.textView2;
    public static final int thumbnail = R.id.thumbnail;
    public static final int title = R.id.title;
    public static final int tvAdDesc = R.id.tvAdDesc;
    public static final int tvAdPrice = R.id.tvAdPrice;
    public static final int tvAdRating = R.id.tvAdRating;
    public static final int tvAdTitle = R.id.tvAdTitle;
    /**
     * The unifiedAdView binding field that HomeFragment passes to AdsLoader.showNativeAd is
     * generated from a view with this id.
     */
    public static final int unifiedAdView = R.id.unifiedAdView;
    public static final int view_separator = R.id.view_separator;

    private id() {
    }
  }
}
