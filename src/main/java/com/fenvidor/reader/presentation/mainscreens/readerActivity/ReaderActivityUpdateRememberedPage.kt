/*
 * Saves the remembered page unless the document was opened from drive. A bundle without the
 * fromdrive key still updates, because getBoolean defaults to false, while a null bundle skips the
 * update.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import com.fenvidor.reader.data.local.entity.RemeberDocPageModel

internal suspend fun ReaderActivity.updateRememberedPage(
    remeberDocPageModel: RemeberDocPageModel
) {
    if (bundle?.getBoolean("fromdrive") == false) {
        rememberModel.updateFile(remeberDocPageModel)
    }
}
