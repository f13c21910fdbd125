/*
 * Watches connectivity changes and acts only when the connection is reported lost. In that case it
 * closes any dialog tagged CONVERTING, and every other state is ignored.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.fragment.app.DialogFragment
import net.ixrino.ConnectivityStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ReaderActivityConnectivityCollector(
    private val activity: ReaderActivity
) : FlowCollector<ConnectivityStatus> {

    override suspend fun emit(value: ConnectivityStatus) {
        when (value) {
            ConnectivityStatus.Available -> Unit

            ConnectivityStatus.Unavailable -> Unit

            ConnectivityStatus.Losing -> Unit

            ConnectivityStatus.Lost -> {
                // The tag must match the one used when the conversion dialog is shown. A null
                // lookup means no dialog is open, so nothing happens.
                val menuDialog =
                    activity.supportFragmentManager.findFragmentByTag("CONVERTING")
                        as DialogFragment?
                menuDialog?.dismiss()
            }
        }
    }
}
