/*
 * Reads the name, byte size and seconds-based modification time of the file at the path held in a
 * shared reference. It logs the name and path, then calls the callback with all four strings.
 */
package app.di

import app.network.NetworkUtils
import java.io.File
import kotlin.jvm.internal.Ref

class LoggedFileDetailsReporter(
    private val fileRef: Ref.ObjectRef<String>,
    private val callback: (String, String, String, String) -> Unit,
) {
    suspend operator fun invoke() {
        // The path is read from the reference at call time.
        val file = File(fileRef.element)
        val filename = file.name
        // Seconds since the epoch
        val lastModified = (file.lastModified() / 1000).toString()
        val fileSize = file.length().toString()
        NetworkUtils.log("MergeLogs", "handlerViaRealPath - filename: $filename")
        NetworkUtils.log("MergeLogs", "handlerViaRealPath - fileUri: ${fileRef.element}")
        callback(filename, fileRef.element, fileSize, lastModified)
    }
}
