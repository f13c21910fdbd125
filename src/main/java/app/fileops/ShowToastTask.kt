/*
 * Shows the file-deleted string resource as a toast through the showToast helper.
 */
package app.fileops

import android.content.Context
import app.di.showToast
import com.fenvidor.reader.R

class ShowToastTask(val context: Context) {
    suspend fun run() {
        showToast(context, context.resources.getString(R.string.file_deleted))
    }
}
