package com.dorrodex

import T0.e_2
import T0.g_2
import T0.h_2
import T0.i_2
import T0.t_2
import T0.u_2
import ads.client.s_2
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Pf
import com.google.android.gms.internal.ads.Vc
import com.google.android.gms.internal.ads.Vt
import com.google.android.gms.internal.ads.Zd
import g1.d_2
import j3.AdHierarchyChangeListener
import j3.AdLoadCallback
import j3.FullScreenCallback
import j3.disappear
import j3.hide
import j3.log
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
    adSize: h_2,
    listener: (Boolean) -> Unit
) {
    // With no container nothing is created, and the listener is never called.
    if (adView == null) {
        return
    }
    try {
        // Object instance of ADView
        val adMobAdView = i_2(this)

        adMobAdView.setAdUnitId(adId)

        adMobAdView.setAdSize(adSize)

        // The interstitial and native loaders build their requests the same way.
        val adRequest = g_2(A2.c_2(9))

        // Set the AD Listener
        adMobAdView.setAdListener(
            Vt(
                listener,
                adMobAdView,
                shimmerLayout,
                adView,
            )
        )

        // Load the AdRequest
        adMobAdView.a(adRequest)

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
        val adRequest = g_2(A2.c_2(9))

        // Load results reach the caller only through AdLoadCallback, which receives both lambdas.
        d1.a_2.load(this, adId, adRequest, AdLoadCallback(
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
    onAdLoadedCallback: (g1.c_2) -> Unit,
    onAdFailedCallback: (Boolean) -> Unit,
) {
    // Options and listeners are all attached to this builder. The loader itself is built only at
    // the end by a().
    val adLoaderBuilder = e_2(this, adMobAdId)

    val videoOptionsBuilder = t_2()
    videoOptionsBuilder.a = true
    val videoOptions = u_2(videoOptionsBuilder)

    val nativeAdOptionsBuilder = d_2()
    nativeAdOptionsBuilder.d = videoOptions
    nativeAdOptionsBuilder.e = adChoicesPlacement
    nativeAdOptionsBuilder.b = 2
    val nativeAdOptions = g1.e_2(nativeAdOptionsBuilder)
    adLoaderBuilder.c(nativeAdOptions)

    // Forward each loaded native ad to the callback
    try {
        // A RemoteException here is only logged, and the load still goes ahead.
        adLoaderBuilder.b.i1(Vc({ onAdLoadedCallback(it) }, 1))
    } catch (e: RemoteException) {
        com.google.android.gms.ads.internal.util.client.h_2.zzk("Failed to add google native ad listener", e)
    }

    // The listener receives producer and onAdFailedCallback together.
    adLoaderBuilder.b(com.google.ads.mediation.e_2(producer, onAdFailedCallback, 2))

    val adLoader = adLoaderBuilder.a()
    // Each call builds a fresh request object.
    adLoader.a(g_2(A2.c_2(9)))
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
        shimmerLayout?.a()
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
    interstitialAd: d1.a_2,
    onAdShownCallback: () -> Unit,
    onAdCloseCallback: () -> Unit) {

    // The callback is attached before a(this) is called, so it is in place when showing starts.
    val contentCallback = FullScreenCallback(onAdShownCallback, onAdCloseCallback)

    // Attach the content callback to the ad's remote client
    val interstitialAdImpl = interstitialAd as Zd
    // The cast above sits outside this try, so any other implementation throws ClassCastException
    // to the caller. Only the remote call is guarded, and a null c skips it.
    try {
        interstitialAdImpl.c?.V2(s_2(contentCallback))
    } catch (e: RemoteException) {
        // If attaching fails, the ad is still shown, but without the callback.
        com.google.android.gms.ads.internal.util.client.h_2.zzl("#007 Could not call remote method.", e)
    }

    // Show the Ad on the Screen
    interstitialAd.a(this)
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

fun showAdmobNativeAd(nativeAd: g1.c_2,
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
        val advertiserTv = adView.findViewById<TextView>(R.id.ad_advertiser)
        // The advertiser view is always hidden, whatever the ad provides.
        advertiserTv.visibility = View.GONE

        // Media failures are contained here, so the text assets below are still filled.
        try {

            // Set the media view.
            adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

            adView.mediaView?.setOnHierarchyChangeListener(AdHierarchyChangeListener())

            if (nativeAd.b() == null) {
                adView.mediaView?.hide()
            } else {
                adView.mediaView?.show()

                // b() is read again and null-checked, so setMediaContent never receives null.
                val mediaContent = nativeAd.b()

                if (mediaContent != null) {
                    adView.mediaView?.setMediaContent(mediaContent)
                }
            }

        } catch (ex: Exception){
            ex.printStackTrace()
        }


        (adView.headlineView as TextView).text = try {
            (nativeAd as Pf).a.q()
        } catch (e: RemoteException) {
            // On RemoteException the headline text is set to null.
            com.google.android.gms.ads.internal.util.client.h_2.zzh("", e)
            null
        }

        if (nativeAd.a() == null) {
            // A missing body uses disappear, while a missing media view or icon uses hide.
            adView.bodyView?.disappear()
        } else {
            adView.bodyView?.show()

            (adView.bodyView as TextView).text = nativeAd.a()
        }

        // For banner layouts the price and rating views are left untouched.
        if (!isBannerAd) {

            // Neither price nor rating is given
            if (nativeAd.c() == null && nativeAd.d() == null) {
                // When c() and d() are both null, the price falls back to the remote l() value.
                // Only this path hides the rating view.
                val priceText = try {
                    (nativeAd as Pf).a.l()
                } catch (e: RemoteException) {
                    com.google.android.gms.ads.internal.util.client.h_2.zzh("", e)
                    null
                }
                if (priceText != null) {
                    adView.priceView?.show()
                    adView.starRatingView?.hide()
                    (adView.priceView as TextView).text = try {
                        (nativeAd as Pf).a.l()
                    } catch (e: RemoteException) {
                        com.google.android.gms.ads.internal.util.client.h_2.zzh("", e)
                        null
                    }
                }

            } else {

                // Check and set the price text
                if (nativeAd.c() != null) {
                    // The price is shown only when c() gives one. The rating is handled separately
                    // below.
                    adView.priceView?.show()
                    (adView.priceView as TextView).text = nativeAd.c()
                }

                // Check and set the rating
                if (nativeAd.d() != null) {
                    adView.starRatingView?.show()
                    (adView.starRatingView as TextView).text =
                        nativeAd.d()?.toString()
                }
            }

        }

        // The call-to-action view is hidden when the remote p() value is null, including after a
        // RemoteException.
        val callToAction = try {
            (nativeAd as Pf).a.p()
        } catch (e: RemoteException) {
            com.google.android.gms.ads.internal.util.client.h_2.zzh("", e)
            null
        }
        if (callToAction == null) {
            adView.callToActionView?.disappear()
        } else {
            adView.callToActionView?.show()
            (adView.callToActionView as TextView).text = try {
                (nativeAd as Pf).a.p()
            } catch (e: RemoteException) {
                com.google.android.gms.ads.internal.util.client.h_2.zzh("", e)
                null
            }
        }

        // The Pf casts throw ClassCastException for other types. The outer catch then hides the
        // whole ad.
        if ((nativeAd as Pf).c == null) {
            adView.iconView?.hide()
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                (nativeAd as Pf).c?.c as Drawable?
            )
            adView.iconView?.show()
        }

        // Set the Ad View
        adView.setNativeAd(nativeAd)


        // Showing the Ad
        adView.show()
        // The shimmer gets a() and then hide() on both success and failure.
        shimmerLayout?.a()
        shimmerLayout?.hide()

    } catch (ex: Exception){
        ex.printStackTrace()
        log("AdmobNativeAdLogs", "ex: ${ex.message}")
        // The whole ad view is hidden, so a partly filled ad is never left visible.
        adView.hide()

        shimmerLayout?.a()
        shimmerLayout?.hide()

    }
}
