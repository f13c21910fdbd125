package allfiles

import androidx.lifecycle.Observer
import com.fenvidor.reader.presentation.dialogs.DialogChangeFunction
import com.fenvidor.reader.presentation.dialogs.DialogObserverFunction
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val kind: Int,
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    constructor(function: DialogObserverFunction) : this(4, function)

    constructor(function: DialogChangeFunction) : this(6, function)

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
