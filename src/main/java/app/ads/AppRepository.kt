package app.ads

/**
 * Holds the ads loaded on one screen for use on another: the splash interstitial and the
 * language-screen native ad, and the reader's and home screen's ads. One instance per process.
 */
class AppRepository {
    var interstitialAd: Any? = null
    var nativeAd: Any? = null
    var cachedAd: Any? = null
    var pendingAd: Any? = null
    var cachedData: Any? = null
    var adsEnabled: Boolean? = null
}
