package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * A negative toPageRead is clamped, e.g. -1 becomes 0, before the document opens.
 */
fun ReaderActivity.restoreCurrentPage() {
    currentPage = toPageRead
    currentPage = max(0, currentPage)
    Log.e("changepage", "=>" + currentPage)
    Log.e("fileparsing", "=>lifecycleScope")

    // The document is opened on the main thread.
    lifecycleScope.launch(Dispatchers.Main) {
        openWordDocument()
    }
}
