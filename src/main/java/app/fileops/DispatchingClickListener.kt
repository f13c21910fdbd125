package app.fileops

import android.view.View
import app.ads.DelayedAdTask
import kotlin.jvm.internal.Ref

/**
 * kind selects the handler. 0 expects a Ref.BooleanRef target and a () -> Unit callback. Any other
 * value expects a View target and a (View) -> Unit callback. A mismatched pair throws
 * ClassCastException on click.
 */
class DispatchingClickListener (
    val target: Any,
    val callback: Function<*>,
    val timeMillis: Long,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> handleThrottledClick(
                target as Ref.BooleanRef,
                callback as () -> Unit,
                timeMillis,
                v
            )

            else -> runSmartClick(
                target as View,
                callback as (View) -> Unit,
                timeMillis,
                v
            )
        }
    }
}

/**
 * The onClickThrottled click: runs [action] only while [clickEnabled] is set, then clears the flag
 * until [intervalMillis] have passed.
 */
fun handleThrottledClick(clickEnabled: Ref.BooleanRef, action: () -> Unit, intervalMillis: Long, v: View) {
    if (clickEnabled.element) {
        action()
        clickEnabled.element = false
        delay(intervalMillis, DelayedAdTask(clickEnabled, 1))
    }
}

/**
 * The setSmartClickListener click: [view] is disabled while [callback] runs and for [delayMillis]
 * afterwards.
 */
fun runSmartClick(view: View, callback: (View) -> Unit, delayMillis: Long, v: View) {
    view.isEnabled = false
    callback(view)
    delay(delayMillis) {
        view.isEnabled = true
    }
}
