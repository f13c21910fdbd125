/*
 * Closes the dialog tagged "upload", with the work run inside isActivityAlive; when no such
 * fragment is shown, nothing is dismissed.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.util.Log
import androidx.fragment.app.DialogFragment
import app.fileops.isActivityAlive

fun MainActivity.cancelUploadDialogWhenResumed() = isActivityAlive {
    Log.e("launchWhenResumed", "canceled")
    val uploadDialog: DialogFragment? = supportFragmentManager.findFragmentByTag("upload") as DialogFragment?
    uploadDialog?.dismiss()
}
