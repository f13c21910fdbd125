package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * toPageRead is the remembered page, one-based (stored as currentPage + 1), so page 3 reopens as
 * the zero-based currentPage 2; with no page remembered (0) the document opens on its first page.
 */
fun ReaderActivity.restoreCurrentPage() {
    currentPage = toPageRead - 1
    currentPage = max(0, currentPage)
    Log.e("changepage", "=>" + currentPage)
    Log.e("fileparsing", "=>lifecycleScope")

    // The document is opened on the main thread.
    lifecycleScope.launch(Dispatchers.Main) {
        openWordDocument()
    }
}
