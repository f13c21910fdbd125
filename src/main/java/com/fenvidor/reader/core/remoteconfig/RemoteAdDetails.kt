/*
 * Gson model for one ad slot: whether it is shown and its priority number.
 */
package com.fenvidor.reader.core.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(
    @SerializedName("show")
    val show: Boolean = true,
    @SerializedName("priority")
    val priority: Int = 0
)
