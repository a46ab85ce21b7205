package ua.melrivel.app.pages.account.apply_v2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

 /**
  * Wraps a function as a LiveData observer. Equality follows the wrapped function, so two adapters
  * around one function count as the same observer.
  */
 internal class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Matches equals, so equal adapters share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
