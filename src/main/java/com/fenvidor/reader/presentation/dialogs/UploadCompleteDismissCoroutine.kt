/*
 * Finishes a completed upload for a sheet: it reports UPLOAD_COMPLETED with an empty path to the
 * shared operation callback, posts false to uploadDone so the completion is not handled again,
 * then dismisses the sheet.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import analytics.events.TransferState
import com.fenvidor.reader.data.repository.MyRepositoryImpl

class UploadCompleteDismissCoroutine {
    companion object {
        @JvmStatic
        fun onUploadCompleted(bs: UploadProgressBottomSheet) {
            UploadProgressBottomSheet.operation?.invoke(TransferState.UPLOAD_COMPLETED.toString(), "")
            (bs.uploadViewModel.fileUsecase.repository as MyRepositoryImpl).uploadDone.postValue(false)
            Log.e("closecehck","isCompleted")
            bs.dismiss()

        }
    }
}
