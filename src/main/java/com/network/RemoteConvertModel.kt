package com.network

/**
 * Both fields default to empty strings, so a no-argument constructor exists.
 */
data class RemoteConvertModel(
    @V2.b_2("base_url")
    val show: String = "",
    @V2.b_2("end_point")
    val priority: String = "",
)
