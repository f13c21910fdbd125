/*
 * Handles the home screen's system back press. handleOnBackPressed logs an analytics event first.
 * With no internet connection or no storage permission it shows the exit prompt and stops.
 * Otherwise it schedules dismissal of the "OPENING" dialog after 2000 ms and runs the layered back
 * handling held in the companion. Each press undoes one layer in order: search text, then
 * selection mode, then pager position, and on page 0 it shows the app-exit sheet.
 */
package app.home

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import analytics.events.AnalyticsEvent
import app.fileops.checkStoragePermissionGranted
import app.fileops.delay
import app.fileops.isAlive
import app.fileops.logEventOnFirebase
import app.network.NetworkUtils
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import kotlinx.coroutines.launch

/**
 * Passing true creates the callback enabled, so it gets back presses as soon as it is registered.
 */
class BackPressCallback(private val fragment: HomeFragment) : OnBackPressedCallback(true) {
    companion object {
        fun launchDismissOpeningDialog(fragment: HomeFragment) {
            // The isAdded check runs inside the launched coroutine, so the child fragment lookup
            // happens only while the fragment is still attached.
            fragment.lifecycleScope.launch {
                if (fragment.isAdded) fragment.isAlive { activity ->
                    DismissOpeningCoroutine.dismissOpeningFragment(fragment, activity)
                }
            }

        }

        fun handleBackPressWithActivity(
            fragment: HomeFragment,
            activity: Activity
        ) {
            // None of the branches run unless MainActivity.backPress() returns true; a null
            // activity skips them all.
            val mainActivity = fragment.activity as MainActivity?
            if (mainActivity != null && mainActivity.backPress()) {
                // Only the first matching branch runs, so a press with non-blank search text only
                // clears it.
                if (fragment.binding?.inputText?.text.toString().trim().isNotEmpty()) {
                    fragment.binding?.inputText?.text?.clear()
                } else if (fragment.binding?.linearTxtOpt?.visibility == View.VISIBLE) {
                    fragment.hideSelectionView()
                    fragment.deleteViewModel.setText("backpress")
                    fragment.isSelectionMode = false
                } else if (fragment.binding?.viewPager?.currentItem == 0) {
                    Log.e("handleOnBackPressed", "=>current==0")
                    // Debounce against repeated presses: with handlerDelayMs 1000 and a prompt
                    // shown at 5000 ms, a press at 5600 returns at once, while one at 6100 shows
                    // the sheet again.
                    if (SystemClock.elapsedRealtime() - fragment.lastPromptTime < fragment.handlerDelayMs) {
                        return
                    }
                    fragment.lastPromptTime = SystemClock.elapsedRealtime()
                    fragment.showAppExitBS()

                } else {
                    Log.e("handleOnBackPressed", "=>current!==0")
                    fragment.binding?.viewPager?.currentItem = 0

                }
            }
        }
    }

    override fun handleOnBackPressed() {
        fragment.firebaseAnalytics.logEventOnFirebase(
            AnalyticsEvent.hs_back_press_clicked.toString()
        )
        // A missing context counts as passing both checks
        val isInternet = fragment.context?.let { NetworkUtils.isInternetConnected(it) } ?: true
        // The permission check runs only when the internet check passed, because &&
        // short-circuits.
        val isPermissionGranted =
            isInternet && (fragment.context?.let { it.checkStoragePermissionGranted() } ?: true)
        if (!isInternet || !isPermissionGranted) {
            fragment.showExitPrompt(true)
            return
        }
        Log.e("handleBackPressCalled", "=>handleOnBackPressed")
        if (!fragment.isVisible || !fragment.isAdded)
            return
        delay(2000L) { launchDismissOpeningDialog(fragment) }
        if (fragment.isAdded)
            fragment.isAlive { activity -> handleBackPressWithActivity(fragment, activity) }
    }
}
