/*
 * Gson model that groups the per-slot ad settings under fixed JSON keys; it is serialized for the
 * remote-config defaults and parsed back from the fetched value.
 */
package com.fenvidor.reader.core.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for any key the JSON lacks. Every slot defaults to shown with priority 0, except
 * view_native, which gets priority 1.
 */
@Keep
data class RemoteAdListModel(
    @SerializedName("splash_int")
    val splash_int: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
    @SerializedName("app_open")
    val app_open: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),

    @SerializedName("lang_native")
    val lang_native: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
    @SerializedName("home_native")
    val home_native: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
    @SerializedName("view_native")
    val view_native: RemoteAdDetails = RemoteAdDetails(show = true, priority = 1),
    @SerializedName("view_bp_int")
    val view_bp_int: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
    @SerializedName("intent_open_int")
    val intent_open_int: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
    @SerializedName("create_native")
    val create_native: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
    @SerializedName("save_int")
    val save_int: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
    @SerializedName("exit_native")
    val exit_native: RemoteAdDetails = RemoteAdDetails(show = true, priority = 0),
)
