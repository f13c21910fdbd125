/*
 * Opens the main activity for the given language code, after writing a log line.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.util.Log

fun MainActivity.showAppLanguageDelayed(langCode: String) {
    Log.e(
        "AppOpenManager123",
        "start activity delayed. launchWhenResumed¬"
    )
    this.openMainActivity(langCode)
}
