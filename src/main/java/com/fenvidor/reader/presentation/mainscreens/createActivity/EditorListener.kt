/*
 * Relays rich editor callbacks into CreateWordDocWSYJ and picks a thread for each one. Tag menu
 * work is launched on the main dispatcher and node info on the IO dispatcher. Both run in the
 * activity's lifecycleScope, so they are cancelled once it is destroyed. Processing box events go
 * straight to showPasteProgressDialog.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.app.Activity
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.fileops.isActivityAlive
import jp.wasabeef.richeditor.EditorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorListener(private val context: CreateWordDocWSYJ) : EditorCallback {

    override fun getTagAroundCursor(tagsArray: Array<String>, showMenu: String) {
        context.isActivityAlive { activity ->
            tagAroundCursorAction(context, showMenu, tagsArray, activity)
        }
    }

    /**
     * Every string is forwarded unchanged but reordered, with name and check passed first.
     */
    override fun onNodeInfo(nodes: String, text: String, totalChilds: String, currentCount: String, stylesArray: String, bulletsStyles: String, name: String, check: String) {
        context.isActivityAlive {
            context.lifecycleScope.launch(Dispatchers.IO) {
                applyNodeInfo(context, name, check, nodes, text, totalChilds, currentCount, stylesArray, bulletsStyles)
            }
        }
    }

    override fun showHideProcessingBox(show_hide: String?) {
        Log.e("=>", show_hide + "showHideProcessingBox")
        // The nullable equals is null-safe, so null or any text other than "true" hides the box.
        if (show_hide.equals("true")) {
            context.showPasteProgressDialog(true)
        } else {
            context.showPasteProgressDialog(false)
        }
    }

    companion object {

        /** Processes Tag Around Cursor on Main thread. */
        fun tagAroundCursorAction(context: CreateWordDocWSYJ,array: String,listArray: Array<String>,
                                  activity: Activity) {
            // showMenu arrives here as array and is passed before the tag list.
            context.lifecycleScope.launch(Dispatchers.Main) {
                applyTagMenu(context, array, listArray)
            }
        }
    }
}
