package com.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The conversion server: the Word file goes up as a multipart form, part "file", and the reply
 * tells where the PDF can be fetched.
 */
interface RemoteService {
    @POST("convert")
    suspend fun convertWord2Pdf(@Body body: MultipartBody): Response<ResponseData>
}
