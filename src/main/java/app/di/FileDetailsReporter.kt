/*
 * Reads the name, byte size and modification time of the file at the path held in a shared
 * reference, and hands them to the callback as strings.
 */
package app.di

import java.io.File
import kotlin.jvm.internal.Ref

class FileDetailsReporter(
    private val fileRef: Ref.ObjectRef<String>,
    private val callback: (String, String, String, String) -> Unit,
) {
    suspend operator fun invoke() {
        // The path is read from the reference at call time, so any value written there before this
        // call is the one used.
        val file = File(fileRef.element)
        val filename = file.name
        // Seconds since the epoch
        val lastModified = (file.lastModified() / 1000).toString()
        val fileSize = file.length().toString()
        callback(filename, fileRef.element, fileSize, lastModified)
    }
}
