/*
 * Small helpers for a connectivity check, error-level logging and short toasts.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.Toast

object NetworkUtils {

    /**
     * True when the active network has internet capability.
     */
    fun isInternetConnected(context: Context): Boolean {
        // Each missing piece counts as offline rather than throwing: no connectivity service, no
        // active network or no capabilities.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the declared INTERNET capability is read; NET_CAPABILITY_VALIDATED is not
        // consulted.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun log(tag: String, message: String) {
        // Logs at error level whatever the message's severity.
        Log.e(tag, message)
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
