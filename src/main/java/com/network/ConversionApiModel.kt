package com.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The default is what remote config falls back to; RetrofitFactory takes the server's address
 * from ConversionServer, not from here.
 */
@Keep
data class ConversionApiModel(
    @SerializedName("convert_pdf")
    val exit_native: RemoteConvertModel = RemoteConvertModel("http://172.16.10.39:7000/", "convert")
)
