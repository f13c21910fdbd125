/*
 * Runs a Drive upload from a bottom sheet and shows its progress. getInstance must run before the
 * sheet is shown, because it stores the file list and operation callback in the companion that
 * bindListeners and UploadCompleteDismissCoroutine read. bindListeners observes the repository's
 * progress and uploadDone LiveData and the state holder's loading flag. When the repository's
 * canStartUpload is false, it also hands the list to the repository and enqueues a unique
 * WorkManager job. Cancelling and completing are coordinated through flags in DriveFileManager and
 * UploadWorker, the repository's uploadDone, and the work id kept in UploadFilesOnDriveActivity.
 */
package com.fenvidor.reader.presentation.dialogs

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.databinding.BottomDialogUploadFileOnDriveBinding
import app.di.showToast
import app.drive.transfer.DriveFileManager
import app.fileops.delay
import app.fileops.setSmartClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenvidor.reader.R
import com.fenvidor.reader.core.driveHelper.UploadWorker
import com.fenvidor.reader.data.local.entity.UploadProgressModel
import com.fenvidor.reader.data.repository.MyRepositoryImpl
import com.fenvidor.reader.domain.repositery.ReaderStateHolder
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.UploadFilesOnDriveActivity
import com.fenvidor.reader.presentation.viewmodels.UploadFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class UploadProgressBottomSheet :
    InjectableFragment<BottomDialogUploadFileOnDriveBinding>(UploadOnDriveInflater) {

    companion object {
        /**
         * These are companion fields, so every instance shares them, and each getInstance call
         * overwrites both.
         */
        var operation: ((op: String, path: String) -> Unit)? = null
        var listToUpload: ArrayList<RecentModel> = arrayListOf()

        @JvmStatic
        fun getInstance(
            list: ArrayList<RecentModel>,
            operation: ((op: String, path: String) -> Unit)
        ): UploadProgressBottomSheet {
            listToUpload = list
            this.operation = operation
            return UploadProgressBottomSheet()

        }

        @JvmStatic
        fun newInstance(list: ArrayList<RecentModel>, operation: (String, String) -> Unit): UploadProgressBottomSheet =
            UploadDialogFactory.createUploadDialog(list, operation)
    }

    @Inject
    lateinit var s_repo: ReaderStateHolder

    override fun getTheme(): Int = R.style.CustomBottomSheetTheme

    /**
     * The view model is scoped to this fragment. Every repository access below casts to
     * MyRepositoryImpl, so those lines require that implementation.
     */
    val uploadViewModel by viewModels<UploadFilesViewModel>()


    override fun BottomDialogUploadFileOnDriveBinding.bindListeners() {
        // Resets the flag that the cancel button sets last, so a cancel from an earlier sheet does
        // not carry into this run.
        UploadWorker.isCanceled = false
        // LiveData gives a new observer its current value, so this reset comes before the loading
        // observer is added. A leftover true would otherwise dismiss the sheet at once.
        s_repo.setLoading(false)
        Log.e("showUploadingBS", "BottomDialogUploadFileOnDriveBinding---" + s_repo.loading)
        var total = listToUpload.size
        (uploadViewModel.fileUsecase.repository as MyRepositoryImpl).progress.observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
        (uploadViewModel.fileUsecase.repository as MyRepositoryImpl).uploadDone.observe(viewLifecycleOwner) {
            onUploadStatusChanged(it)
        }
        binding?.fileNameText?.text = "---"
        binding?.percentText?.text = "0%"
        binding?.countText?.text = "(0/0)"
        Log.e("workid","=>${(uploadViewModel.fileUsecase.repository as MyRepositoryImpl).canStartUpload}")
        // The job is enqueued only while canStartUpload is false. The cancel button sets it back
        // to false.
        if (
            (uploadViewModel.fileUsecase.repository as MyRepositoryImpl).canStartUpload==false) {
            DriveFileManager.isUploadCanceled = false
            Log.e("uploadToDrive", "=>${listToUpload.size}")
            (uploadViewModel.fileUsecase.repository as MyRepositoryImpl).uploadList = listToUpload
            Log.e("workid", "=>uploadFileOnDrive")
            // The worker waits for a connected network. If it asks for a retry, the backoff grows
            // exponentially from 10 s (10000 ms).
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val uploadRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .build()
            // The id is stored statically so the cancel button can target this request with
            // cancelWorkById.
            UploadFilesOnDriveActivity.workId = uploadRequest.id
            Log.e("workid", "=>${UploadFilesOnDriveActivity.workId}")
            // The WorkManager instance is cached once. If the fragment has no activity, it stays
            // null, and the enqueue chain below is skipped.
            if (DriveFileManager.instanceWorkManager == null) {
                DriveFileManager.instanceWorkManager = activity?.let { WorkManager.getInstance(it) }
            }
            // With KEEP, a request is dropped if work named "Uploading docs" is already pending or
            // running.
            DriveFileManager.instanceWorkManager
                ?.beginUniqueWork("Uploading docs", ExistingWorkPolicy.KEEP, uploadRequest)
                ?.enqueue()

        }

        // On cancel, the UI is reset first. Then the work is cancelled and isUploadCanceled is
        // set, so progress updates arriving later are not shown. The blank progress model waits
        // 300 ms, the same delay onProgressChanged uses, so it lands after updates already queued.
        binding?.cancelView?.setSmartClickListener {
            showToast(context, resources.getString(R.string.uploading_cancelled))
            binding?.fileNameText?.text = "---"
            binding?.percentText?.text = "0%"
            binding?.countText?.text = "(0/0)"
            Log.e("cancelUploading","=>${UploadFilesOnDriveActivity.workId}")
            (uploadViewModel.fileUsecase.repository as MyRepositoryImpl).canStartUpload=false
            (uploadViewModel.fileUsecase.repository as MyRepositoryImpl).uploadDone.postValue(false)
            UploadFilesOnDriveActivity.workId?.let {
                DriveFileManager.instanceWorkManager?.cancelWorkById(it)
            }
            DriveFileManager.isUploadCanceled = true
            val pModel=  UploadProgressModel("---", "", "", "", "",0,0,0,"")
            delay(300) { setProgress(pModel) }
            Log.e("closecehck","pModel")
            dismiss()
            UploadWorker.isCanceled = true
        }

        // A true value closes the sheet through onUploadingChanged.
        s_repo.loading.observe(viewLifecycleOwner) { isUploadCanceled ->
            onUploadingChanged(isUploadCanceled)
        }


    }

    /**
     * Observer of the upload progress: shows the file count, then the progress after 300 ms
     * unless the upload was cancelled.
     */
    fun onProgressChanged(it: UploadProgressModel) {
            Log.e("BottomDialogUploadFileOnDriveBinding", "=> ${it.name}  :: ${listToUpload.size} ::  ${it.progress}:: ${it.status} :: ${it.id}:: ${it.currentFileCount}")
            // A count of -1 keeps the previous count text. Otherwise, currentFileCount 2 and total
            // 5 show "(2/5)".
            if (it.currentFileCount!=-1){
                binding?.countText?.text = "(${it.currentFileCount}/${it.total})"
            }
            // The cancel flag is checked when the update arrives, not when the delayed setProgress
            // runs.
            if (!DriveFileManager.isUploadCanceled) {
                delay(300) { setProgress(it) }
            }
    }

    /**
     * Observer of the upload completion: a completed upload closes the sheet after 2 s.
     */
    fun onUploadStatusChanged(it: Boolean) {
            Log.e("BottomSheetUploadCompleteDialog","===== $it")
            // Only a visible sheet schedules its close. launchWhenStarted runs the block only
            // while the fragment is at least STARTED.
            if (it&&isVisible){
                Log.e("BottomSheetUploadCompleteDialog","===== getInstance ::come")
                lifecycleScope.launchWhenStarted {
                    delay(2000) { UploadCompleteDismissCoroutine.onUploadCompleted(this@UploadProgressBottomSheet) }
                }
            }

    }

    /**
     * Observer of the cancel flag: a cancelled upload closes the sheet and clears the flag.
     */
    fun onUploadingChanged(isUploadCanceled: Boolean) {
            // The dismiss comes first, then the flag goes back to false, so the next sheet does
            // not see a stale true on its first observation.
            if (isUploadCanceled) {
                Log.e("showUploadingBS","=>=== isUploadCanceled")
                Log.e("closecehck","isUploadCanceled")
                dismiss()
                s_repo.setLoading(false)
                Log.e("showUploadingBS", "BS:observer---" + s_repo.loading)
            }
    }

    override fun BottomDialogUploadFileOnDriveBinding.bindViews() {
        val bottomSheet = view?.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // A peek height of 0 combined with the expanded state opens the sheet fully, with no
        // collapsed peek.
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setProgress(progressModel: UploadProgressModel) {
        binding?.apply {
            // A progress of -1 leaves the name and bar unchanged. A null progress shows 0, so 45
            // shows "45%" and null shows "0%".
            if (progressModel.progress != -1) {
                fileNameText.text = progressModel.name
                progressBar.progress = progressModel.progress ?: 0
                percentText.text = "${progressModel.progress ?: 0}%"
            }

        }

    }

}
