package net.ixrino

/**
 * The network states that NetworkStateCallback reports.
 */
enum class ConnectivityStatus {
    Available, Unavailable, Losing, Lost
}
