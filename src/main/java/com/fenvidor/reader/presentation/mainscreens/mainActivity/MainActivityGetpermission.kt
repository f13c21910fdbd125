/*
 * Requests storage access in a way that depends on the Android version. On R and newer, it opens
 * the all-files-access settings screen for this package, falls back to the general screen, and
 * then falls back to the app settings. Older versions get the WRITE_EXTERNAL_STORAGE permission
 * request through permissionLauncher. getpermission is the only public entry here.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.fileops.isActivityAlive
import app.fileops.isVersionGreaterThanEqualTo
import app.fileops.navigateToSettings

private fun MainActivity.requestWritePermission(activity: Activity) {
    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

fun MainActivity.getpermission() {
    // Android 11+ asks for all-files access; older versions ask for the storage permission
    if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.R)) {
        requestAllFilesAccessFromScope()
    } else {
        isActivityAlive {
            // your code that requires lifecycle awareness
            requestWritePermission(it)
        }
    }
}

private fun MainActivity.requestAllFilesAccessFromScope() {
    // launchWhenResumed holds the block until the activity is resumed, so the settings screen is
    // started only while the activity is in the foreground.
    this.lifecycleScope.launchWhenResumed {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // The package Uri points the screen at this app's own entry rather than at the
                // list of all apps.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, 55)
            } catch (e: ActivityNotFoundException) {
                Log.e("catch","=>${e.printStackTrace()}")

                // Fall back to the general all-files access settings screen
                lifecycleScope.launchWhenResumed {
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        // Request code 222 differs from the 55 used above, so the result of this
                        // fallback screen can be told apart.
                        startActivityForResult(intent, 222)
                    }
                    catch (e: Exception) {
                        // Any exception here, not only a missing activity, ends in
                        // navigateToSettings.
                        this@requestAllFilesAccessFromScope.navigateToSettings()
                    }

                }

            }

    }
}
