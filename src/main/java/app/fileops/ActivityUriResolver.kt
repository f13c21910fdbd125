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
        ) { activityUri, videoURI_String, tagName, videourlList ->
            resolveFileName(activity, listener, activityUri, videoURI_String, tagName, videourlList)
        }
    }

    companion object {
        fun resolveFileName(
            activity: AppCompatActivity,
            listener: (String?) -> Unit,
            activityUri: String,
            videoURI_String: String,
            tagName: String,
            videourlList: String
        ) {
            var extensionFile = MimeTypeMap.getFileExtensionFromUrl(videoURI_String)

            // fall back to the text after the last dot when the URL gives no extension
            if (extensionFile.isNullOrBlank()) {
                // With no dot, lastIndexOf is -1 and the whole string becomes the extension.
                // "report.docx" gives "docx".
                extensionFile = videoURI_String.substring(videoURI_String.lastIndexOf(".") + 1)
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
