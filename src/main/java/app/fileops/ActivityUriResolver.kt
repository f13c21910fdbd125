package app.fileops

import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di.findRealPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class ActivityUriResolver(
    private val activity: AppCompatActivity,
    private val listener: (String?) -> Unit
) {

    /**
     * Resolves the activity's intent data through findRealPath. The MIME type reaches listener
     * from the callback.
     */
    fun resolve() {
        activity.findRealPath(
            activity.intent.data
        ) { fileName, filePath, fileSize, fileDate ->
            resolveFileName(activity, listener, fileName, filePath, fileSize, fileDate)
        }
    }

    companion object {
        fun resolveFileName(
            activity: AppCompatActivity,
            listener: (String?) -> Unit,
            fileName: String,
            filePath: String,
            fileSize: String,
            fileDate: String
        ) {
            var extensionFile = MimeTypeMap.getFileExtensionFromUrl(filePath)

            // fall back to the text after the last dot when the URL gives no extension
            if (extensionFile.isNullOrBlank()) {
                // With no dot, lastIndexOf is -1 and the whole string becomes the extension.
                // "report.docx" gives "docx".
                extensionFile = filePath.substring(filePath.lastIndexOf(".") + 1)
            }

            // listener always runs on the main thread. It gets null when the extension has no
            // known MIME type.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extensionFile.lowercase(Locale.ROOT))
                listener.invoke(mimeType)
            }
        }
    }
}
