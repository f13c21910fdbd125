package com.dorrodex

import android.app.Activity
import android.util.Log
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenvidor.reader.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import j3.AdHierarchyChangeListener
import j3.AdLoadCallback
import j3.BannerAdListener
import j3.FullScreenCallback
import j3.disappear
import j3.hide
import j3.log
import j3.NativeAdListener
import j3.show

/**
 *
 * Load AdMob banner
 *
 * @receiver App Context
 * @param adId Ad Unit ID of AdMob
 * @param adView The AdView object of type ViewGroup
 * @param shimmerLayout The shimmer effect layout of type ShimmerFrameLayout
 *
 * @param adSize The size of the banner
 *
 * @param listener Observes whether the ad loaded or failed to load
 *
 **/

fun Context.loadAdMobBanner(
    adId: String,
    adView: ViewGroup?,
    shimmerLayout: ShimmerFrameLayout?,
    adSize: AdSize,
    listener: (Boolean) -> Unit
) {
    // With no container nothing is created, and the listener is never called.
    if (adView == null) {
        return
    }
    try {
        // Object instance of ADView
        val adMobAdView = AdView(this)

        adMobAdView.setAdUnitId(adId)

        adMobAdView.setAdSize(adSize)

        // The interstitial and native loaders build their requests the same way.
        val adRequest = AdRequest.Builder().build()

        // Set the AD Listener
        adMobAdView.setAdListener(
            BannerAdListener(
                listener,
                adMobAdView,
                shimmerLayout,
                adView,
            )
        )

        // Load the AdRequest
        adMobAdView.loadAd(adRequest)

        // Clear the Previous View and add the new
        // instance of the AdView
        adView.removeAllViews()
        // The banner is added only after its load has started. The container was emptied just
        // before, so it holds only this banner.
        adView.addView(adMobAdView)

    }

    catch (ex: Exception) {
        // Exceptions are printed and swallowed, and the listener is not called from this path.
        ex.printStackTrace()
    }

}


/**
 *
 * Load AdMob Interstitial Ads
 *
 * @receiver App Context
 * @param adId Ad Unit ID of AdMob
 * @param adLoaded Called when the ad is loaded
 * @param adLoadFailed Called when the ad failed to load
 *
 **/

fun Context.loadAdMobInterstitialAd(adId: String,
    adLoaded: (Boolean) -> Unit,
    adLoadFailed: (Boolean) -> Unit,
) {
    try {
        val adRequest = AdRequest.Builder().build()

        // Load results reach the caller only through AdLoadCallback, which receives both lambdas.
        InterstitialAd.load(this, adId, adRequest, AdLoadCallback(
            adLoaded,
            adLoadFailed
        ))
    } catch (ex: Exception) {
        // Failures thrown while starting the load are only printed, and neither callback is called
        // here.
        ex.printStackTrace()
    }


}

/**
 *
 * Load AdMob Native Ads
 *
 * @receiver App Context
 * @param adMobAdId Ad Unit ID of AdMob
 * @param adChoicesPlacement Placement of the AdChoices icon
 * @param producer Callback handed to the ad listener together with [onAdFailedCallback]
 * @param onAdLoadedCallback Receives each loaded native ad
 * @param onAdFailedCallback Called by the ad listener on failure
 *
 **/

fun Context.loadAdmobNativeAd(
     adMobAdId: String,
     adChoicesPlacement: Int,
     producer: (() -> Unit)?,
    onAdLoadedCallback: (NativeAd) -> Unit,
    onAdFailedCallback: (Boolean) -> Unit,
) {
    // Options and listeners are all attached to this builder. The loader itself is built only at
    // the end by a().
    val adLoaderBuilder = AdLoader.Builder(this, adMobAdId)

    val videoOptionsBuilder = VideoOptions.Builder()
    videoOptionsBuilder.setStartMuted(true)
    val videoOptions = videoOptionsBuilder.build()

    val nativeAdOptionsBuilder = NativeAdOptions.Builder()
    nativeAdOptionsBuilder.setVideoOptions(videoOptions)
    nativeAdOptionsBuilder.setAdChoicesPlacement(adChoicesPlacement)
    nativeAdOptionsBuilder.setMediaAspectRatio(2)
    val nativeAdOptions = nativeAdOptionsBuilder.build()
    adLoaderBuilder.withNativeAdOptions(nativeAdOptions)

    // Forward each loaded native ad to the callback
    try {
        // A RemoteException here is only logged, and the load still goes ahead.
        adLoaderBuilder.forNativeAd { onAdLoadedCallback(it) }
    } catch (e: RemoteException) {
        Log.e("AdsLogs", "Failed to add google native ad listener", e)
    }

    // The listener receives producer and onAdFailedCallback together.
    adLoaderBuilder.withAdListener(NativeAdListener(producer, onAdFailedCallback))

    val adLoader = adLoaderBuilder.build()
    // Each call builds a fresh request object.
    adLoader.loadAd(AdRequest.Builder().build())
}

/**
 *
 * Show AdMob Banner
 *
 * @param adView The AdView object of type ViewGroup
 * @param shimmerLayout The shimmer effect layout of type ShimmerFrameLayout
 *
 **/

fun showAdMobBanner(adView: ViewGroup?,
    shimmerLayout: ShimmerFrameLayout?) {
    // The banner is shown before the shimmer is hidden.
    try {
        adView?.show()
        shimmerLayout?.hide()
        shimmerLayout?.stopShimmer()
    } catch (ex: Exception){
        ex.printStackTrace()

        // The failure is printed and logged, and nothing is rethrown to the caller.
        log("AdsLogs: showAdMobBanner - ex: ${ex.message}")
    }
}

/**
 *
 * Show AdMob Interstitial Ad on the screen
 *
 * @receiver App Activity Context
 * @param interstitialAd The Interstitial Ad Object
 * @param onAdShownCallback Called when the ad is shown
 * @param onAdCloseCallback Called when the ad is closed
 *
 **/

fun Activity.showAdmobInterstitialAd(
    interstitialAd: InterstitialAd,
    onAdShownCallback: () -> Unit,
    onAdCloseCallback: () -> Unit) {

    // The callback is attached before a(this) is called, so it is in place when showing starts.
    val contentCallback = FullScreenCallback(onAdShownCallback, onAdCloseCallback)

    // Attach the content callback to the ad
    val interstitialAdImpl = interstitialAd
    // Only attaching the callback is guarded.
    try {
        interstitialAdImpl.fullScreenContentCallback = contentCallback
    } catch (e: RemoteException) {
        // If attaching fails, the ad is still shown, but without the callback.
        Log.e("AdsLogs", "#007 Could not call remote method.", e)
    }

    // Show the Ad on the Screen
    interstitialAd.show(this)
}


/**
 *
 * Show Admob Native Ads
 *
 * @param nativeAd The native ad to show
 * @param adView The view which will hold the native ad, different properties of the add will be
 * setting in this view
 *
 **/

fun showAdmobNativeAd(nativeAd: NativeAd,
    adView: NativeAdView,
     shimmerLayout: ShimmerFrameLayout?,
     isBannerAd: Boolean = false
 ) {

    // Any exception in the block below hides the whole ad view and the shimmer.
    try {

        // Set the ad assets.
        adView.headlineView = adView.findViewById<View>(R.id.tvAdTitle)
        adView.bodyView = adView.findViewById<View>(R.id.tvAdDesc)
        adView.starRatingView = adView.findViewById<View>(R.id.tvAdRating)
        adView.priceView = adView.findViewById<View>(R.id.tvAdPrice)
        adView.iconView = adView.findViewById<View>(R.id.ivAdImg)
        adView.callToActionView = adView.findViewById<View>(R.id.btnRedirection)

        // Hide the advertiser view
        val advertiserTv = adView.findViewById<TextView>(R.id.ad_advertiser)!!
        // The advertiser view is always hidden, whatever the ad provides.
        advertiserTv.visibility = View.GONE

        // Media failures are contained here, so the text assets below are still filled.
        try {

            // Set the media view.
            adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

            adView.mediaView?.setOnHierarchyChangeListener(AdHierarchyChangeListener())

            if (nativeAd.mediaContent == null) {
                adView.mediaView?.hide()
            } else {
                adView.mediaView?.show()

                // b() is read again and null-checked, so setMediaContent never receives null.
                val mediaContent = nativeAd.mediaContent

                if (mediaContent != null) {
                    adView.mediaView?.setMediaContent(mediaContent)
                }
            }

        } catch (ex: Exception){
            ex.printStackTrace()
        }


        (adView.headlineView as TextView).text = try {
            nativeAd.headline
        } catch (e: RemoteException) {
            // On RemoteException the headline text is set to null.
            Log.e("AdsLogs", "", e)
            null
        }

        if (nativeAd.body == null) {
            // A missing body uses disappear, while a missing media view or icon uses hide.
            adView.bodyView?.disappear()
        } else {
            adView.bodyView?.show()

            (adView.bodyView as TextView).text = nativeAd.body
        }

        // For banner layouts the price and rating views are left untouched.
        if (!isBannerAd) {

            // Neither price nor rating is given
            if (nativeAd.price == null && nativeAd.starRating == null) {
                // When c() and d() are both null, the price falls back to the remote l() value.
                // Only this path hides the rating view.
                val priceText = try {
                    nativeAd.store
                } catch (e: RemoteException) {
                    Log.e("AdsLogs", "", e)
                    null
                }
                if (priceText != null) {
                    adView.priceView?.show()
                    adView.starRatingView?.hide()
                    (adView.priceView as TextView).text = try {
                        nativeAd.store
                    } catch (e: RemoteException) {
                        Log.e("AdsLogs", "", e)
                        null
                    }
                }

            } else {

                // Check and set the price text
                if (nativeAd.price != null) {
                    // The price is shown only when c() gives one. The rating is handled separately
                    // below.
                    adView.priceView?.show()
                    (adView.priceView as TextView).text = nativeAd.price
                }

                // Check and set the rating
                if (nativeAd.starRating != null) {
                    adView.starRatingView?.show()
                    (adView.starRatingView as TextView).text =
                        nativeAd.starRating?.toString()
                }
            }

        }

        // The call-to-action view is hidden when the remote p() value is null, including after a
        // RemoteException.
        val callToAction = try {
            nativeAd.callToAction
        } catch (e: RemoteException) {
            Log.e("AdsLogs", "", e)
            null
        }
        if (callToAction == null) {
            adView.callToActionView?.disappear()
        } else {
            adView.callToActionView?.show()
            (adView.callToActionView as TextView).text = try {
                nativeAd.callToAction
            } catch (e: RemoteException) {
                Log.e("AdsLogs", "", e)
                null
            }
        }

        if (nativeAd.icon == null) {
            adView.iconView?.hide()
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable as Drawable?
            )
            adView.iconView?.show()
        }

        // Set the Ad View
        adView.setNativeAd(nativeAd)


        // Showing the Ad
        adView.show()
        // The shimmer gets a() and then hide() on both success and failure.
        shimmerLayout?.stopShimmer()
        shimmerLayout?.hide()

    } catch (ex: Exception){
        ex.printStackTrace()
        log("AdmobNativeAdLogs", "ex: ${ex.message}")
        // The whole ad view is hidden, so a partly filled ad is never left visible.
        adView.hide()

        shimmerLayout?.stopShimmer()
        shimmerLayout?.hide()

    }
}
