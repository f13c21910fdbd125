/*
 * Shows a long toast saying no path was found, built through ToastFactory.
 */
package app.fileops

import android.content.Context
import android.widget.Toast
import app.ui.ToastFactory

class NoPathToastTask(val context: Context) {
    suspend fun run() {
        val toast = ToastFactory.getToastInstance(context, "No path found", Toast.LENGTH_LONG)
        toast.show()
    }
}
