/*
 * Ends an edit by closing the saving dialog, then either sharing a cached copy or saving. After a
 * save, unless adsEnabled is false, a true result shows an interstitial, and onAdDismissed then
 * re-allows open ads and ends the activity.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenManager
import app.fileops.saveFileInCache
import app.fileops.shareFile
import app.network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Either shares the document from the cache or saves it under the given file name.
internal suspend fun saveEditedDocument(wsyj: CreateWordDocWSYJ,saveInCache:Boolean,save: Ref.BooleanRef,text:String,fileName:String) {

    wsyj?.fileSavingDialog?.dismissAllowingStateLoss()
    if (saveInCache){
        // The save flag is shared with the caller and cleared after this branch, so later
        // cache-mode calls skip sharing until the caller sets it again.
        if (save.element){
            wsyj.shareFile(wsyj.saveFileInCache(wsyj.document!!))
        }
        save.element = false
    }
    else {
        // The title is shown only when online, the text is non-empty and adsEnabled is non-null.
        if (NetworkUtils.isInternetConnected(wsyj) && text.isNotEmpty()){
            if (wsyj!!.repositery.adsEnabled != null)
                wsyj!!.binding.titleText.visibility = View.VISIBLE
        }

        // If adsEnabled is false, the save result goes to allowOpenAd; if it is true or null, it
        // goes to launchIfConfirmed.
        if (wsyj!!.repositery.adsEnabled==false)
            wsyj!!.saveDocument(wsyj!!.document!!,fileName,"if") { allowOpenAd(it) }
        else{
            wsyj!!.saveDocument(wsyj!!.document!!,fileName,"else") { launchIfConfirmed(wsyj, it) }
        }
    }
}
internal fun allowOpenAd(bool:Boolean) {
    AppOpenManager.isOpenAdAllowedToShow = true
}


internal fun launchIfConfirmed(wsyj: CreateWordDocWSYJ, bool: Boolean) {
    if (bool)wsyj.lifecycleScope.launch(Dispatchers.Main) {
        wsyj.showInterStitialOnSave {
            onAdDismissed(wsyj, it)
        }
    }


}

internal fun onAdDismissed(wsyj: CreateWordDocWSYJ, isInterstitialAvailable: Boolean) {
    AppOpenManager.isOpenAdAllowedToShow = true
    wsyj.endActivity()

}
