/*
 * Turns each status from the word-to-PDF conversion flow into a UI action. Success launches a
 * download of the converted file, error launches the failure handler, and loading shows a
 * "CONVERTING" dialog whose callback can cancel the remote conversion. That tag is the one the
 * dialog-dismissing code looks up later.
 */
package allfiles

import android.util.Log
import com.network.LoadStatus
import com.network.Resource
import com.network.ResponseData
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.MenuDialog
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope

class ConvertStatusCollector(
    private val fragment: AllFilesFragment,
    private val recentModel: RecentModel
) : FlowCollector<Resource<ResponseData>> {

    override suspend fun emit(value: Resource<ResponseData>) {
        val resource = value
        when (resource.status) {
            LoadStatus.SUCCESS -> {
                Log.e("DownloadFileDialog", "open app::" + false)
                // Download the converted file once the conversion succeeded
                fragment.lifecycleScope.launchWhenStarted {
                    ConvertedFileDownloadCoroutine(fragment, resource, recentModel).run()
                }
            }

            LoadStatus.ERROR -> {
                // The failure handler is deferred the same way, so the progress is dismissed only
                // once the fragment is started again.
                fragment.lifecycleScope.launchWhenStarted {
                    ConversionFailureCoroutine(fragment, resource).run()
                }
            }

            LoadStatus.LOADING -> {
                // Show the converting progress dialog
                val dialog = MenuDialog.newInstance(
                    fragment.resources.getString(R.string.converting),
                    { shouldCancel -> cancelConversionIfRequested(fragment, shouldCancel) }
                )
                dialog.show(fragment.childFragmentManager, "CONVERTING")
            }
        }
    }
    companion object {
        /**
         * Does nothing when shouldCancel is false; when it is true, asks the view model's remote
         * repository to cancel the running conversion.
         */
        fun cancelConversionIfRequested(fragment: AllFilesFragment, shouldCancel: Boolean) {
            if (shouldCancel) {
                val viewModel =
                    fragment.allFilesViewModel
                val remoteRepository = viewModel.remoteRepository
                remoteRepository.cancelConvert()
            }
        }
    }
}
