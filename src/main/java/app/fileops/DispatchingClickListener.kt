package app.fileops

import android.view.View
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
