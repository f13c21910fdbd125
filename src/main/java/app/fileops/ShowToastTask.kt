package app.fileops

import android.content.Context
import app.di.ToastUtils
import com.fenvidor.reader.office.docx.document.docs.viewer.R

class ShowToastTask(val context: Context) {
    suspend fun run() {
        // Always shows the file_deleted string; no deletion result is checked here.
        ToastUtils.showToast(context, context.resources.getString(R.string.file_deleted))
    }
}
