/*
 * Turns a Kotlin function into a LiveData Observer that forwards every value to it. equals and
 * hashCode both use the function delegate, so adapters around one function compare equal.
 */
package ua.melrivel.app.pages.search.filter_page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Exposes a plain function as a LiveData observer, comparing adapters by the wrapped function. */
internal class FiltersPageObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
