/*
 * Gson-mapped base_url and end_point pair; the Kotlin defaults are empty strings.
 */
package com.network

import com.google.gson.annotations.SerializedName

data class RemoteConvertModel(
    @SerializedName("base_url")
    val show: String = "",
    @SerializedName("end_point")
    val priority: String = "",
)
