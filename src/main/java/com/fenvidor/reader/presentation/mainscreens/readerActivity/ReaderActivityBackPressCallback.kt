/*
 * Intercepts back presses in the reader and decides whether to close search, leave scroll mode or
 * exit the document. Every press is logged to analytics; with press false nothing else happens,
 * yet the press is still consumed because the callback is created enabled. A visible search bar is
 * closed first; otherwise a stored SCROLL flag in tinyDB is cleared and orientation freed, or the
 * current page is saved and the activity exits, through an interstitial ad when online with an ad
 * loaded. In-app opens that changed the file return a RESULT_OK intent describing renames and
 * Drive downloads.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.events.AnalyticsEvent
import analytics.events.FileAction
import app.fileops.isActivityAlive
import app.fileops.logEventOnFirebase
import com.fenvidor.reader.data.local.entity.RemeberDocPageModel
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity
import app.network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * press gates all handling beyond analytics; activity supplies the views, stored flags, ad
 * repository and exit helpers.
 */
class ReaderActivityBackPressCallback(
    private val press: Boolean,
    private val activity: ReaderActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        Log.e("handleOnBackPressed", "handleOnBackPressed called")
        // Logged before any check, so it fires even when press is false or search is only being
        // closed.
        activity.firebaseAnalytics.logEventOnFirebase(AnalyticsEvent.reader_bp.toString())

        // Handle back press based on 'press' flag
        if (press) {
            // Back first dismisses an open search; only without one does the press touch scroll
            // mode or leave the reader.
            if (!activity.binding.actionSearch.isVisible) {
                Log.e("handleOnBackPressed", "else called")

                // A true SCROLL flag means the reader is in scroll mode; back leaves that mode,
                // unlocks orientation and hides viewThree, and the activity stays open.
                if (activity.tinyDB.getBoolean(FileAction.SCROLL.toString())) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    activity.tinyDB.putBoolean(FileAction.SCROLL.toString(), false)
                    Log.e("handleOnBackPressed", "if called")
                    activity.binding.viewThree.isVisible = false
                } else {
                    // Save the current page, then show an interstitial ad or leave the reader
                    Log.e(
                        "handleOnBackPressed",
                        "else else called " + activity.inapp + "------" + activity.repositery.interstitialAd
                    )
                    // The page is stored one-based as text: zero-based currentPage 4 is saved as
                    // "5", which restoreCurrentPage turns back into 4 when the document reopens.
                    val model = RemeberDocPageModel(
                        null,
                        (activity.currentPage + 1).toString(),
                        activity.path
                    )
                    // Runs on the IO dispatcher so the database insert stays off the main thread;
                    // it is launched before any exit route below.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.rememberModel.insertFileToDb(model)
                    }
                    activity.isActivityAlive {
                        // The interstitial route needs both a connection and a loaded
                        // interstitial; if either is missing the exit is decided directly below
                        // without an ad.
                        if (NetworkUtils.isInternetConnected(activity) && activity.repositery.interstitialAd != null) {
                            activity.showInterStitialOnBckPress { canProceed, adShowed ->
                                Log.e("handleOnBackPressed", "else else isActivityAlive called " + canProceed + "---" + adShowed)
                                // With canProceed false this callback does nothing, so the reader
                                // stays open.
                                if (canProceed) {
                                    Log.e("handleOnBackPressed", "ad_interstitial called " + activity.inapp)
                                    if (activity.inapp == "yes") {
                                        // Documents opened from outside go to MainActivity through
                                        // moveToMainActivity here, while the no-ad route below
                                        // simply finishes.
                                        if (activity.fromFrag.equals("outside")) {
                                            Log.e("handleOnBackPressed", "outside called")
                                            activity.moveToMainActivity()
                                        } else {
                                            Log.e("handleOnBackPressed", "else called\$---{isDriveFileDownloaded}")
                                            // The same name as when opened, matched against the
                                            // title label, and an empty driveFileName mean nothing
                                            // changed, so the activity finishes without setting a
                                            // result.
                                            if (activity.olddName.equals(activity.binding.labelTwo.text.toString()) && activity.driveFileName.isEmpty()) {
                                                Log.e("Reload", "equal old name")
                                                activity.finish()
                                            } else if (activity.inapp == "yes") {
                                                // The caller receives the rename flag, the new path,
                                                // olddName under "oldpath", oldPath under "oldid",
                                                // and the Drive download and rename flags.
                                                activity.setResult(Activity.RESULT_OK, Intent().apply {
                                                    putExtra("isRenamed", activity.isFileRenamed)
                                                    putExtra("newpath", activity.newPath)
                                                    putExtra("oldpath", activity.olddName)
                                                    putExtra("oldid", activity.oldPath)
                                                    putExtra(
                                                        "isDriveFileDownloaded",
                                                        activity.isDriveFileDownloaded
                                                    )

                                                    putExtra("isDrivefileRenamed", activity.isDriveFileRenamed)
                                                })
                                                activity.finish()
                                                Log.e("Reload", "in app yes")
                                            } else {
                                                Log.e("Reload", "not in app")
                                                activity.moveToMainActivity()
                                            }
                                        }
                                    } else {
                                        activity.moveToMainActivity()
                                    }
                                }
                            }
                        } else if (activity.inapp == "yes") {
                            Log.e("handleOnBackPressed", "inapp == yes----" + activity.fromFrag)
                            // Unlike the ad route, an outside open here just finishes instead of
                            // calling moveToMainActivity.
                            if (activity.fromFrag.equals("outside")) {
                                Log.e("handleOnBackPressed", "outside called")
                                activity.finish()
                            } else {
                                Log.e(
                                    "handleOnBackPressed",
                                    "else calleddddd " + activity.olddName + " :: " + activity.binding.labelTwo.text
                                )
                                // Unchanged label text with an empty driveFileName finishes
                                // without a result; any difference sends the result intent below.
                                if (activity.olddName.equals(activity.binding.labelTwo.text.toString()) && activity.driveFileName.isEmpty()) {
                                    Log.e("Reload", "equal old name")
                                    activity.finish()
                                } else {
                                    if (activity.inapp == "yes") {
                                        activity.setResult(Activity.RESULT_OK, Intent().apply {
                                            putExtra("isRenamed", activity.isFileRenamed)
                                            putExtra("newpath", activity.newPath)
                                            putExtra("oldpath", activity.olddName)
                                            putExtra("oldid", activity.oldPath)
                                            putExtra(
                                                "isDriveFileDownloaded",
                                                activity.isDriveFileDownloaded
                                            )

                                            putExtra("isDrivefileRenamed", activity.isDriveFileRenamed)
                                        })
                                        activity.finish()
                                        Log.e("Reload", "in app yes")
                                    } else {
                                        Log.e("Reload", "not in app")
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                MainActivity::class.java
                                            ).setFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            )
                                                .putExtra("fromshortcut", true)
                                                .putExtra("langchanged", true)
                                        )
                                    }
                                    activity.finish()
                                }
                            }
                        } else {
                            // Opens not marked in-app leave through moveToMainActivity rather than
                            // finishing back to a caller.
                            activity.moveToMainActivity()
                        }
                    }
                    // Cleared synchronously in this branch, whatever route the exit takes
                    // afterwards.
                    activity.repositery.nativeAd = null
                }

                // Leave fullscreen once the orientation is no longer fixed
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                    // Reached after both the scroll-mode and the leaving branches; the scroll
                    // branch sets UNSPECIFIED, so leaving scroll mode also drops fullscreen.
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }

                // Runs on every handled back press that is not closing search, whichever branch
                // above was taken.
                activity.toggleThemeColors()
            } else {
                // With search open, back only hides it and shows groupOne and groupTwo again; no
                // page is saved and the activity stays.
                activity.binding.actionSearch.isVisible = false
                Log.e("handleOnBackPressed", "press called")
                activity.binding.groupOne.isVisible = true
                activity.binding.groupTwo.isVisible = true
            }
        }
    }
}
