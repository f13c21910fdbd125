package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import androidx.core.view.isVisible
import com.wxiwei.office.system.MainControl
import com.wxiwei.office.wp.control.Word
import com.wxiwei.office.wp.scroll.WordScrollHandle

/**
 * If the scroll handle cannot be built, the document opens without it, on the same page.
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
            // currentPage is zero-based, as the control takes its first page.
            control = MainControl(this, defaultScrollHandle, currentPage, darkMode)
        }.onFailure {
            Log.e("", "=>onFailure" + it.message)
            Word.log("fail: " + it.message)
            binding.progressTwo.isVisible = false
            control = MainControl(this, currentPage, darkMode)
        }
        Log.e("documentsModel", "=>pathDoc " + oldDocumentsModel.path)
        control?.openFile(oldDocumentsModel.path)
    } catch (e: Exception) {
        Word.log("ReaderActivityLogs: loadFile: exception=" + e.message)
    }
}
