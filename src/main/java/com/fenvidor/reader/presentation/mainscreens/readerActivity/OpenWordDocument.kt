package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import androidx.core.view.isVisible
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.Word
import com.wxiwei.office.wp.scroll.WordScrollHandle

/**
 * If the scroll handle cannot be built, the document opens without it. That fallback passes
 * currentPage instead of currentPage - 1.
 */
fun ReaderActivity.openWordDocument() {
    try {
        // runCatching covers only the handle setup. The outer try catches failures from the
        // control constructors and openFile.
        runCatching {
            defaultScrollHandle = WordScrollHandle(this)
            defaultScrollHandle?.setHandler { show ->
                Word.log(
                    "show: $show"
                )
            }
        }.onSuccess {
            binding.progressTwo.isVisible = false
            Log.e("fileparsing", "=>onSuccess")
            // Zero-based page for the control, e.g. currentPage 5 passes 4.
            control = MainControl(this, defaultScrollHandle, currentPage - 1, darkMode)
        }.onFailure {
            Log.e("", "=>onFailure" + it.message)
            Word.log("fail: " + it.message)
            control = MainControl(this, currentPage, darkMode)
        }
        Log.e("documentsModel", "=>pathDoc " + oldDocumentsModel.path)
        control?.openFile(oldDocumentsModel.path)
    } catch (e: Exception) {
        Word.log("ReaderActivityLogs: loadFile: exception=" + e.message)
    }
}
