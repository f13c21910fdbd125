/*
 * Handles a Uri picked while browsing: findRealPath resolves it to a file path, then the dialog
 * tagged "BROWSE" is closed if it is shown and ReaderActivity is opened on that path through
 * startForResult.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import app.di.findRealPath

fun MainActivity.handleBrowsedUri(uri: Uri) {
    // Only the resolved path is used.
    findRealPath(uri) { _: String, filePath: String, _: String, _: String ->
        val browseDialog: DialogFragment? = supportFragmentManager.findFragmentByTag("BROWSE") as DialogFragment?
        browseDialog?.dismiss()
        // The extras mark this launch as in-app and as coming from browse.
        startForResult.launch(
            Intent(
                this@handleBrowsedUri,
                ReaderActivity::class.java
            ).putExtra(
                "filePath", filePath
            ).putExtra("inapp", "yes").putExtra("from", "browse")
        )
    }
}
