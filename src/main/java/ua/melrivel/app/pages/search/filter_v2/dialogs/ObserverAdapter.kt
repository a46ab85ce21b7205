package ua.melrivel.app.pages.search.filter_v2.dialogs

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; two adapters are equal when they wrap the same function.
private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Forwards each emitted value unchanged to the wrapped function.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        // Equal only to another FunctionAdapter observer wrapping an equal function; hashCode
        // below uses that same delegate.
        if (other is Observer<*> && other is FunctionAdapter) {
            return thisFunction == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
