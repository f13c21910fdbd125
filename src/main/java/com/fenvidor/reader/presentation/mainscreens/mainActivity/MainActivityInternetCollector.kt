/*
 * Reacts to ConnectivityStatus values collected from a flow on behalf of MainActivity, ignoring
 * every value while activity.state is "create". Available sets reload.internetConnected to true.
 * Unavailable and Losing only show a toast. Lost shows a toast, calls uploadCancel and sets
 * internetConnected to false.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import android.util.Log
import com.fenvidor.reader.R
import net.ixrino.ConnectivityStatus
import kotlinx.coroutines.flow.FlowCollector
import app.di.showToast

class MainActivityInternetCollector(private val activity: MainActivity) : FlowCollector<ConnectivityStatus> {
    override suspend fun emit(value: ConnectivityStatus) {
        Log.e("obderver", "----${activity.state}")
        if (activity.state != "create") {
            Log.e("obderver", "----innrr")

            when (value) {
                ConnectivityStatus.Available -> {
                    activity.reload.internetConnected.value = true
                    Log.e("obderver", "----availble")
                }
                ConnectivityStatus.Unavailable -> {
                    showToast(activity, activity.resources.getString(R.string.check_internet))
                }
                ConnectivityStatus.Losing -> {
                    showToast(activity, activity.resources.getString(R.string.losingInternet))
                }
                ConnectivityStatus.Lost -> {
                    showToast(activity, activity.resources.getString(R.string.lostInternet))
                    Log.e("observecalling","call")
                    activity.uploadCancel()
                    activity.reload.internetConnected.value = false
                }
            }
            // After this, later emissions pass the check above until something sets state back to
            // "create".
            activity.state = "resume"
        }

    }
}
