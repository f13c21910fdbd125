package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.os.Bundle
import java.io.File

/**
 * A null bundle, a drive file or a path missing on disk adds nothing.
 */
suspend fun ReaderActivity.insertRecentFileIfNeeded(bundle: Bundle?) {
    // Drive files are not added to the recent list
    if (bundle != null && !bundle.getBoolean("fromdrive")) {
        if (File(oldDocumentsModel.path).exists()) roomFileViewModel.insertIfNotExists(
            oldDocumentsModel
        )
    }
}
