/*
 * Shows a bottom sheet that starts and tracks a Drive file download run by WorkManager. When
 * listeners are bound, it observes the repository's progress and completion LiveData. If no
 * download is running, it hands `listToDownload` to the repository and enqueues one
 * `DownlaodWorker` under a unique work name. Progress updates the bar and file count and forwards
 * the path to the companion `operation`. Completion, the cancel button, or a true
 * `ReaderStateHolder` message closes the sheet. State is shared through companion fields and
 * through static fields in `DriveFileManager` and `DownloadDriveFilesFragment`.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvidor.reader.R
import com.fenvidor.reader.core.driveHelper.DownlaodWorker
import com.fenvidor.reader.data.local.entity.DownloadProgressModel
import app.databinding.BottomDialogUploadFileOnDriveBinding
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import com.fenvidor.reader.presentation.viewmodels.DownloadFilesViewModel
import com.fenvidor.reader.data.repository.DownloadFilesRepositoryImpl
import com.fenvidor.reader.presentation.viewmodels.SharedViewModel
import analytics.events.TransferState.DOWNLOAD_CANCELED
import analytics.events.TransferState.DOWNLOAD_COMPLETED
import dagger.hilt.android.AndroidEntryPoint
import app.drive.download.DownloadDriveFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.drive.transfer.DriveFileManager
import app.fileops.delay
import app.fileops.isAlive
import app.fileops.setSmartClickListener
import javax.inject.Inject

@AndroidEntryPoint
class DownloadProgressBottomSheet : InjectableFragment<BottomDialogUploadFileOnDriveBinding>(DriveUploadBindingInflater) {
    /**
     * Holds the callback and list written by `DownloadDialogFactory`; `getInstance`, `create` and
     * `newInstance` all delegate to that factory.
     */
    companion object {
        /**
         * The delayed completion step, for runnables that hold the sheet.
         */
        @JvmStatic
        fun onCompletionDelayed(sheet: DownloadProgressBottomSheet) {
            sheet.completeDownload()
        }

        /**
         * Called as (status, path): progress sends ("", path), a cancel message sends the
         * `DOWNLOAD_CANCELED` text with "", and completion sends the `DOWNLOAD_COMPLETED` text
         * with "".
         */
        var operation: ((String, String) -> Unit)? = null
        /**
         * Its size is the total shown in the file count. Element 0 is read when a download starts
         * and in `setProgress`, so the list needs at least one entry there.
         */
        var listToDownload: ArrayList<DriveWordFileModel> = arrayListOf()

        @JvmStatic
        fun getInstance(list: ArrayList<DriveWordFileModel>, operation: (String, String) -> Unit): DownloadProgressBottomSheet {
            return DownloadDialogFactory.newInstance(list, operation)
        }

        @JvmStatic
        fun create(list: ArrayList<DriveWordFileModel>, operation: (String, String) -> Unit): DownloadProgressBottomSheet =
            DownloadDialogFactory.newInstance(list, operation)

        @JvmStatic
        fun newInstance(list: ArrayList<DriveWordFileModel>, operation: (String, String) -> Unit): DownloadProgressBottomSheet =
            DownloadDialogFactory.newInstance(list, operation)
    }

    /**
     * Scoped to this fragment. Download state lives in the repository, reached through casts to
     * `DownloadFilesRepositoryImpl` that throw if another implementation is supplied.
     */
    private val viewModel: DownloadFilesViewModel by viewModels(
        ownerProducer = { this }
    )
    @Inject
    lateinit var s_repo: ReaderStateHolder

    private val sharedViewModel: SharedViewModel by activityViewModels()
    override fun BottomDialogUploadFileOnDriveBinding.bindViews() {
        val bottomSheetBehavior = BottomSheetBehavior.from(
            view?.parent as View
        )
        bottomSheetBehavior.setPeekHeight(0)
        // Opens the sheet fully expanded (3 is `STATE_EXPANDED`), and the zero peek height leaves
        // no partly shown collapsed state.
        bottomSheetBehavior.setState(3)
    }

    override fun getTheme(): Int = R.style.Base_Theme_BottomSheetDialog

    override fun BottomDialogUploadFileOnDriveBinding.bindListeners() {
        // Observers are bound to the view lifecycle, so they stop when the sheet's view is
        // destroyed.
        titleText.text = resources.getString(R.string.downloading)
        (viewModel.fileUsecase.repository as DownloadFilesRepositoryImpl).downloadProgress.observe(
            viewLifecycleOwner
        ) { downloadModel ->
            onDownloadProgress(downloadModel)
        }
        Log.e("FollowProgress", "D-viewModel------ isDownloadCompleted called---")
        (viewModel.fileUsecase.repository as DownloadFilesRepositoryImpl).let {
            it.downloadDone.observe(
                viewLifecycleOwner
            ) {
                onDownloadCompletedChanged(it)
            }
        }
        // Starts work only when the repository is not already downloading. Reopening the sheet
        // mid-download therefore just reattaches the observers.
        if ((viewModel.fileUsecase.repository as DownloadFilesRepositoryImpl).isDownloading == false) {
            // Clears a cancel left by an earlier download, since that flag suppresses bar updates
            // in `onDownloadProgress`.
            DriveFileManager.isDownloadCanceled = false
            Log.e(
                "FollowProgress",
                "downlaodFromDrive ====>${listToDownload[0].name}::${listToDownload[0].type} "
            )
            (viewModel.fileUsecase.repository as DownloadFilesRepositoryImpl).fileList = listToDownload
            Log.e("FollowProgress", "downlaodFileFromDrive===>called")

            // Runs in the fragment's `lifecycleScope` on IO, so the enqueue is skipped if that
            // scope ends first.
            lifecycleScope.launch(Dispatchers.IO) {
                val constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                // No input values are put in the `Data` object, so the worker receives empty
                // input.
                val inputData = Data.Builder()
                val downloadWorkerBuilder =
                    OneTimeWorkRequest
                        .Builder(DownlaodWorker::class.java)
                        .setInputData(inputData.build())
                        .setConstraints(constraints)
                        .build()
                // Kept statically so the cancel button can cancel this exact request by id. It is
                // stored even if the enqueue below is skipped for a null context.
                DownloadDriveFilesFragment.workIdDownload = downloadWorkerBuilder.id
                // Unique work: a new download replaces one that is still queued or running
                context?.let {
                    // Cancel (this sheet's and the notification's) stops the work through this instance.
                    DriveFileManager.instanceWorkManager = WorkManager.getInstance(it)
                    WorkManager
                        .getInstance(it)
                        .beginUniqueWork(
                            "Downloading docs",
                            ExistingWorkPolicy.REPLACE,
                            listOf(downloadWorkerBuilder)
                        ).enqueue()
                }
            }
        }
      // The order matters. Mark not downloading and post `downloadDone` false so no completion
      // follows. Cancel the work. Then set the cancel flag so late progress only changes the
      // count. `setProgress` with progress 0 shows "---", an empty bar and "0%". This button does
      // not call `operation` itself.
      binding?.cancelText?.setSmartClickListener{
          binding?.apply {
              subtitleText.text = "---"
              percentText.text =  "0%"
              fileCountText.text = "(0/0)"
          }
          Log.e("FollowProgress","cancelDownloading===>"+ DownloadDriveFilesFragment.workIdDownload.toString())
          Log.e("FollowProgress", "D-viewModel------ downloadingFiles called---false")
          viewModel.fileUsecase.updateDownloading(false)
          Log.e("FollowProgress", "D-viewModel------ setDownloadCompleted called---")
          (viewModel.fileUsecase.repository as DownloadFilesRepositoryImpl).downloadDone.postValue(false)
          DownloadDriveFilesFragment.workIdDownload?.let { workId ->
              DriveFileManager.instanceWorkManager?.cancelWorkById(workId)
          }
          DriveFileManager.isDownloadCanceled = true
          setProgress(
              DownloadProgressModel("---", "", "", "", 0)
          )
          dismiss()
      }
        // A true message closes the sheet from outside it, for example after a cancel elsewhere.
        s_repo.messages.observe(viewLifecycleOwner){flag->
            onCancelMessage(flag)
        }
    }

    /**
     * Observer of the download progress: tells the caller the path, shows the file count and,
     * unless the download was cancelled, the progress.
     */
    fun onDownloadProgress(downloadModel: DownloadProgressModel) {
            Log.e(
                "FollowProgress",
                "=>observeDownloadProgress    ::  ${downloadModel.progress}:: ${downloadModel.path}"
            )
            // Sent on every emission, even when the progress itself is suppressed.
            operation?.invoke("", downloadModel.path)

            if(listToDownload.size>0) {
                // -1 leaves the count unchanged; for example, count 2 with 5 files shows "(2/5)".
                if(downloadModel.currentFileCount!= -1)
                    binding?.fileCountText?.text =
                        "(${downloadModel.currentFileCount}/${listToDownload.size})"
            }
            if(!DriveFileManager.isDownloadCanceled) {
                setProgress(downloadModel)
            }
    }

    /**
     * Observer of the cancel message: reports DOWNLOAD_CANCELED, closes the sheet and clears the
     * flag.
     */
    fun onCancelMessage(flag: Boolean) {
            if(flag){
               operation?.invoke(DOWNLOAD_CANCELED.toString(),"")
                dismiss()
               // Reset to false because LiveData replays its last value to new observers, which
               // would otherwise close the next sheet at once.
               s_repo.messages.postValue(false)
            }
    }

    private fun setProgress(downloadModel: DownloadProgressModel) {
        Log.e(
            "FollowProgress",
            "setProgress ====>${listToDownload[0].name}::${listToDownload[0].type} "
        )
        binding?.apply {
            // -1 keeps the previous display. A null progress shows as 0, and progress 45 sets the
            // bar to 45 and the text to "45%".
            if(downloadModel.progress != -1) {
                subtitleText.text = downloadModel.name
                progressBar.progress = downloadModel.progress ?: 0
                percentText.text = "${(downloadModel.progress ?: 0)}%"
            }

        }
    }

    fun onDownloadCompletedChanged(downloadCompleted: Boolean) {
        Log.e("FollowProgress", "isDownloadCompleted----- $downloadCompleted---")

        if (downloadCompleted) {
            // A completion seen while the sheet is hidden is ignored here, and `downloadDone`
            // stays true until `completeDownload` or the cancel button resets it.
            if (isVisible) {
                delay(2000) {
                    completeDownload()
                }
            }
        }
    }

    /**
     * Reports DOWNLOAD_COMPLETED, clears the completion flag and closes the sheet; runs 2 s after a
     * completion.
     */
    fun completeDownload() {
                    operation?.invoke(DOWNLOAD_COMPLETED.toString(), "")
                    Log.e("canceled", "----- dialog---")
                    Log.e("FollowProgress", "D-viewModel------ setDownloadCompleted called---")
                    (viewModel.fileUsecase.repository as DownloadFilesRepositoryImpl).downloadDone.postValue(false)
                    // Since this runs after a delay, the callback and reset always happen, while
                    // `dismiss` is left to `isAlive`.
                    isAlive {
                        dismiss()
                    }
    }
}
