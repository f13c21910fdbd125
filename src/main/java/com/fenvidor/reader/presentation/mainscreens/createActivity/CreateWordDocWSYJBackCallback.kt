/*
 * Forwards every system back press, through the isActivityAlive check, to the editor's
 * onBackPressedFunction; the callback starts enabled.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import androidx.activity.OnBackPressedCallback
import app.fileops.isActivityAlive

internal class CreateWordDocWSYJBackCallback(
    private val wsyj: CreateWordDocWSYJ,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        wsyj.isActivityAlive {
            wsyj.onBackPressedFunction()
        }
    }
}
