/*
 * Logs every call, then dismisses the paste progress dialog only when it exists, is showing and
 * the activity is not paused.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.util.Log

internal fun CreateWordDocWSYJ.dismissPasteProgressDialogIfShowing() {
    Log.e("showPasteProgressDialog","called"+isPaused + "--------"+ dialogProcess.isVisible)
    dialogProcess.dialog?.let {
        if (it.isShowing && !isPaused) dialogProcess.dismissAllowingStateLoss()
    }
}
