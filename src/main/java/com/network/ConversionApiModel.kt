package com.network

import androidx.annotation.Keep

/**
 * The default base URL is the same literal that RetrofitFactory uses, so change both together.
 */
@Keep
data class ConversionApiModel(
    @V2.b_2("convert_pdf")
    val exit_native: RemoteConvertModel = RemoteConvertModel("http://172.16.10.39:7000/", "convert")
)
