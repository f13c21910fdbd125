/*
 * Wraps a function as a LiveData Observer whose equals and hashCode follow the wrapped function.
 * Two wrappers around the same function therefore count as the same observer.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MainActivitySamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
