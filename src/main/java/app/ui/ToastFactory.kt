package app.ui

import android.content.Context
import android.widget.Toast

/**
 * Hands out the app's toasts. A new toast cancels the one handed out before it, so quick repeats
 * don't queue up one after another.
 */
object ToastFactory {
    private var current: Toast? = null

    @JvmStatic
    fun getToastInstance(context: Context, message: String, duration: Int): Toast {
        current?.cancel()
        val toast = Toast.makeText(context, message, duration)
        current = toast
        return toast
    }
}
