package com.network

/**
 * Where the Word-to-PDF conversion server is reached. The system property
 * "conversion.base_url" sets it; without it, the server is looked for on this machine.
 */
object ConversionServer {
    const val BASE_URL_PROPERTY = "conversion.base_url"
    private const val LOCAL_BASE_URL = "http://127.0.0.1:7000/"

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: LOCAL_BASE_URL
}
