/*
 * Reacts to a finished upload by clearing the repository's upload-in-progress flag and then
 * showing an upload dialog, on the main thread, for a one-item list. The dialog reports state
 * changes back through onUploadStatusChanged. When the fragment is visible and the state is upload
 * completed, that callback clears the flag again and shows a completion message, which is plural
 * only when more than one file is in the list.
 */
package allfiles

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fenvidor.reader.R
import com.fenvidor.reader.data.repository.MyRepositoryImpl
import com.fenvidor.reader.presentation.dialogs.UploadDialogFactory
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import analytics.events.TransferState
import java.util.ArrayList

internal class UploadCompleteCoroutine(
    private val fragment: AllFilesFragment,
    private val model: RecentModel
) {
    suspend fun run() {
       (fragment.uploadViewModel.fileUsecase.repository as MyRepositoryImpl).uploadInProgress = false
        val files = ArrayList<RecentModel>()
        files.add(model)
        // Showing the dialog is posted to the main looper, since fragment managers must be used
        // from the main thread while this suspend function may run on another thread.
        Handler(Looper.getMainLooper()).post {
            showUploadCompleteDialog(files, fragment, model)
        }
    }

    companion object {
        fun onUploadStatusChanged(
            fragment: AllFilesFragment,
            files: ArrayList<RecentModel>,
            model: RecentModel,
            state: String,
            message: String
        ) {
            Log.e("BottomSheetUploadCompleteDialog", "===== getInstance :: $state :: $message")
            if ((fragment.isVisible) && state == TransferState.UPLOAD_COMPLETED.toString()
            ) {
               (fragment.uploadViewModel.fileUsecase.repository as MyRepositoryImpl).uploadInProgress = false
                // The list built by run always holds exactly one model, so a dialog started from
                // there always gets the singular message.
                if (files.size > 1){
                    fragment.showCompletedDialog(
                        model,fragment.resources.getString(R.string.files_upload_complete))
                }
                else {
                    fragment.showCompletedDialog(
                        model,fragment.resources.getString(R.string.file_upload_complete))
                }
            }
        }

        fun showUploadCompleteDialog(
            files: ArrayList<RecentModel>,
            fragment: AllFilesFragment,
            model: RecentModel
        ) {
            UploadDialogFactory.createUploadDialog(files = files, onResult = { state, message ->
                onUploadStatusChanged(fragment, files, model, state, message)
            })
                .show(fragment.childFragmentManager, "upload")
        }
    }
}
