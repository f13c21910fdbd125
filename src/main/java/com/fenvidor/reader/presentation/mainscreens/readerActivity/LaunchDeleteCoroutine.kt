/*
 * Decides what the reader does after a delete attempt: on success it returns to the main activity
 * or saves the deleted path and finishes, and on failure it does nothing.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchDeleteCoroutine(activity: ReaderActivity, success:Boolean) =
    activity.lifecycleScope.launch {
        // The navigation runs on the main thread, whatever thread calls back.
        withContext(Dispatchers.Main) {
            if (success) {

                if (activity.isTaskRoot) {
                    Log.e("isTaskroot", "=>true")
                    activity.moveToMainActivity()
                } else {
                    Log.e("isTaskroot", "=>false " + activity.fromFrag)
                    // fromFrag "inapp" or empty takes the else branch; any other value, such as
                    // "x", goes to the main activity.
                    if (activity.fromFrag != "inapp" && activity.fromFrag.isNotEmpty()) {
                        activity.moveToMainActivity()
                    } else {
                        activity.tinyDB.putString("isDeleted", "reader")
                        activity.tinyDB.putString("deletedPath", activity.oldDocumentsModel.path)
                        // The two tinyDB keys are written before finish().
                        activity.finish()
                    }
                }

            }
        }
    }
