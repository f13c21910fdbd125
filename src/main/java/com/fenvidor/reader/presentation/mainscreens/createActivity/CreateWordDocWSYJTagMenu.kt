/*
 * Opens the editor menu or bottom sheet named by showMenu and passes tagsArray to it; any other
 * name does nothing.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.util.Log
import app.fileops.isActivityAlive

internal suspend fun applyTagMenu(wsyj: CreateWordDocWSYJ,showMenu:String,tagsArray:Array<String>) {

    when (showMenu) {
        "TXTCOLORMENU" -> {
            Log.e("colorMenu","=>getTagAroundCursor")
            wsyj.showTxtColorMenu(tagsArray)
        }
        "HIGHLIGHTMENU" -> {
            // The highlight and alignment sheets also get their toolbar view from the binding.
            wsyj.showEditHighlightTxtBS(wsyj.binding!!.hColor,tagsArray)
        }
        "BULLETSMENU" -> {
            // Only the bullets sheet is opened through the isActivityAlive check.
            wsyj.isActivityAlive {
                wsyj.showBulletsBotoomSheet(tagsArray)
            }
        }
        "BOTTOMSHEET" -> {
            wsyj.showEditTxtBS(tagsArray)
        }
        "ALIGNMENTSMENU" -> {
            wsyj.showAlignmentsBS(wsyj.binding!!.actionAlign,tagsArray)
        }
    }
}
