/*
 * Forwards ConnectivityManager network callbacks as ConnectivityStatus values into a producer
 * channel, sending one value per callback.
 */
package net.ixrino

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class NetworkStateCallback(
    private val channel: ProducerScope<ConnectivityStatus>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Each callback is a plain function, while send can suspend, so the send runs in its own
        // coroutine launched in the producer's scope.
        channel.launch {
            channel.send(ConnectivityStatus.Available)
        }
    }

    /**
     * maxMsToLive is not forwarded; only the Losing state reaches the channel.
     */
    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        channel.launch {
            channel.send(ConnectivityStatus.Losing)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        channel.launch {
            channel.send(ConnectivityStatus.Lost)
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        channel.launch {
            channel.send(ConnectivityStatus.Unavailable)
        }
    }

}
