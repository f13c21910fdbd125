/*
 * Uploads a local file to the remote conversion service and reports the outcome as a cold Flow of
 * Resource values: a loading value first, then at most one success or error value. Each collection
 * stores its own Job in a shared field. Both emit helpers check that Job before emitting, and
 * cancelConvert cancels it, so a newer collection replaces the Job that gets cancelled.
 */
package com.network

import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.coroutineContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID

class RemoteRepositoryImpl(
    private val remoteService: RemoteService
) : RemoteRepository {

    /**
     * Null until a flow from convertWord2Pdf is collected.
     */
    private var job: Job? = null

    /**
     * Logs the message but emits only while the stored Job is active, so nothing is emitted after
     * cancelConvert has run.
     */
    private suspend fun errorResponse(
        collector: FlowCollector<Resource<ResponseData>>,
        message: String = "Unknown Error occurred",
    ) {
        println("ServerResponseLogs: error: $message")
        if (job?.isActive == true) {
            collector.emit(Resource.error(message))
        }
    }

    /**
     * Applies the same activity check as errorResponse and wraps the body in a success value.
     */
    private suspend fun successResponse(
        collector: FlowCollector<Resource<ResponseData>>,
        data: ResponseData,
    ) {
        println("ServerResponseLogs: response: $data")
        if (job?.isActive == true) {
            collector.emit(Resource.success(data))
        }
    }

    /**
     * Does nothing when no conversion has been collected yet, because job is still null.
     */
    override fun cancelConvert() {
        job?.cancel()
    }

    override suspend fun convertWord2Pdf(source: String): Flow<Resource<ResponseData>> {
        Log.e("Network", "convertWord2Pdf----" + source)
        Log.e("Network", "flow----" + File(source).exists())
        println("ResponseLogs: filePath sent: $source")

        // Nothing in this block runs until collection, and each collection builds a fresh request.
        return flow {
            emit(Resource.loading("LOADING"))

            // Uses a random UUID as the multipart boundary and sends the file under the part name
            // "file" with its own file name.
            val multipartBuilder = MultipartBody.Builder(UUID.randomUUID().toString())
                .setType(MultipartBody.FORM).addFormDataPart(
                    "file", File(source).name,
                    RequestBody.create(MultipartBody.FORM, File(source))
                )
            // Remember the collecting job so that cancelConvert() can stop it
            job = coroutineContext[Job]

            try {
                try {
                    // The call sits inside the inner try, so a timeout or an unreachable host is
                    // reported by the catches below.
                    val response = remoteService.convertWord2Pdf(multipartBuilder.build())
                    Log.e("response", "----" + response)

                    runCatching {
                        // Only HTTP 200 counts as success; if that reply has a null body, nothing
                        // is emitted after loading.
                        if (response.isSuccessful && response.code() == 200) {
                            Log.e("Network", "flow---isSuccessful")

                            response.body()?.let {
                                successResponse(this, it)
                            }

                        } else {
                            Log.e("Network", "flow---not}")
                            // response message
                            errorResponse(this, response.message().toString())
                        }
                    }.onFailure {
                        // Any exception while handling the reply becomes the same generic message.
                        Log.e("Network", "errorResponse----" + it.message)
                        errorResponse(this, "Error in converting file")
                    }
                } catch (e: SocketTimeoutException) {
                    // Only a timeout gets a message of its own; the other network failures below
                    // share the generic one.
                    Log.e("Network", "SocketTimeoutException ---" + e.message)
                    // timeout
                    errorResponse(this, "Connection time out")
                } catch (e: UnknownHostException) {
                    Log.e("Network", "UnknownHostException ---" + e.message)
                    // unknown host
                    errorResponse(this, "Error in converting file")
                } catch (e: ConnectException) {
                    Log.e("Network", "ConnectException ---" + e.message)
                    errorResponse(this, "Error in converting file")
                } catch (e: SocketException) {
                    Log.e("Network", "SocketException ---" + e.message)
                    errorResponse(this, "Error in converting file")
                }
            } catch (e: Exception) {
                // Reports every other exception, including ones from the service call that the
                // inner catches do not match.
                Log.e("Network", "Exception ---" + e.message)
                errorResponse(this, "Error in converting file")
            }
        }
    }

}
