package com.network

import kotlinx.coroutines.flow.Flow

/**
 * Word-to-PDF conversion through the conversion server.
 */
interface RemoteRepository {
    fun cancelConvert()

    suspend fun convertWord2Pdf(source: String): Flow<Resource<ResponseData>>
}
