/*
 * Turns each status of a conversion request into UI work. Loading shows a progress dialog tagged
 * CONVERTING. Success starts downloading the converted file, and error shows the failure. Both of
 * those run in lifecycleScope, so they are cancelled if the activity is destroyed.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.network.LoadStatus
import com.network.Resource
import com.network.ResponseData
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.dialogs.MenuDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ReaderActivityConvertCollector(
    private val activity: ReaderActivity
) : FlowCollector<Resource<ResponseData>> {

    override suspend fun emit(value: Resource<ResponseData>) {
        when (value.status) {
            LoadStatus.LOADING -> {
                MenuDialog.getInstance(
                    activity.resources.getString(R.string.processing_please_wait)
                ) { isCancelled ->
                    if (isCancelled) {
                        activity.remoteRepository.cancelConvert()
                    }
                }.show(activity.supportFragmentManager, "CONVERTING")
            }

            LoadStatus.SUCCESS -> {
                // filepath can be null here, and the log then shows "null".
                Log.e("Network", "fragment----" + value.data?.filepath)

                activity.lifecycleScope.launch {
                    activity.downloadConvertedResult(value)
                }
            }

            LoadStatus.ERROR -> {
                activity.lifecycleScope.launch {
                    activity.showConvertFailure(value)
                }
            }
        }
    }
}
