package net.ixrino

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Emits the default network's state changes; the callback is unregistered when the flow is closed.
fun ConnectivityMonitor.networkStateFlow(): Flow<ConnectivityStatus> = callbackFlow {

    val callback = NetworkStateCallback(this)

    connectivityManager.registerDefaultNetworkCallback(callback)

    // Suspends until the collector cancels, so the callback stays registered. callbackFlow throws
    // if its block returns without this.
    awaitClose {
        connectivityManager.unregisterNetworkCallback(callback)
    }

}
