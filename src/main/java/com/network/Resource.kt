/*
 * Pairs a load status with its payload: success carries data and no message, while error and
 * loading carry only a message, leaving data null.
 */
package com.network

data class Resource<out T>(val status: LoadStatus, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(LoadStatus.SUCCESS, data, null)

        fun <T> error(msg: String): Resource<T> = Resource(LoadStatus.ERROR, null, msg)

        fun <T> loading(msg: String): Resource<T> = Resource(LoadStatus.LOADING, null, msg)
    }
}
