/*
 * Maps app-open ad status strings to native ad visibility: hides the container while the open ad
 * shows (only if a native ad exists), shows it on failure, and on close sets isOpenAdShowed,
 * passes "RESET" to the manager and shows the container again after delay(2000).
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import androidx.core.view.isVisible
import app.fileops.delay
import com.fenvidor.reader.core.BaseApplication

fun ReaderActivity.handleOpenAdStatus(status: String) {
    when (status) {
        "OPEN_AD_SHOWING" -> {
            Log.e("AdStatus", "----OPEN_AD_SHOWING")
            if (repositery.nativeAd != null) {
                binding.nativeAdContainer.isVisible = false
            }
        }

        "OPEN_AD_FAILED" -> {
            Log.e("AdStatus", "----OPEN_AD_FAILED")
            isOpenAdShowed = false
            binding.nativeAdContainer.isVisible = true
        }
        "OPEN_AD_CLOSED" -> {
            isOpenAdShowed = true
            Log.e("AdStatus", "----OPEN_AD_CLOSED")
            BaseApplication.appOpenAdManager?.updateValue("RESET")
            delay(2000) {
                binding.nativeAdContainer.isVisible = true
            }

        }
    }
}
