/*
 * Three states of a load: succeeded, failed or still running.
 */
package com.network

enum class LoadStatus {
    SUCCESS,
    ERROR,
    LOADING
}
