package app.fileops

import android.view.View

/**
 * Turns taps on a view off and on again, e.g. the find-page confirm button while its input is
 * empty. The view keeps the click listener it already has.
 */
object UiUtils {

    /** Blocks taps on [view] until [setSmartClickListener] lets them through again. */
    fun removeBlockedClickListeners(owner: Any, view: View) {
        view.isEnabled = false
    }

    /** Lets [view] take taps again, then hands it to [onEnabled]. */
    fun setSmartClickListener(owner: Any, view: View, onEnabled: (View) -> Unit) {
        view.isEnabled = true
        onEnabled(view)
    }
}
