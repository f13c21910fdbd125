/*
 * Sends the file at path to other apps. If the file exists, a send intent carries its content URI,
 * a subject and a share message, and StartActivityTask starts it on the main thread. A missing
 * file does nothing. Any exception prints its trace and shows the no-path toast on the main
 * thread. run returns without waiting for either launched coroutine.
 */
package app.fileops

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.fenvidor.reader.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareFileTask(val path: String, val context: Context) {

    suspend fun run() {
        try {
            Log.e("patthfile", path)
            val file = File(path)
            if (file.exists()) {
                val shareMsg = """${context.resources.getString(R.string.shareMsg)}https://link.example/app""".trimIndent()
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // provider's configured paths, which ends in the catch below.
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    "com.fenvidor.reader.office.docx.document.docs.viewer.provider",
                    file
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.download_app))
                intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "application/*"
                // Lets startActivity work when context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                CoroutineScope(Dispatchers.Main).launch {
                    StartActivityTask(context, intent).run()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineScope(Dispatchers.Main).launch {
                NoPathToastTask(context).run()
            }
        }
    }
}
