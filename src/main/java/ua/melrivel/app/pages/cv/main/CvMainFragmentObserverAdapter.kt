/*
 * Adapts a plain function into a LiveData Observer that passes each onChanged value to it. Because
 * equals and hashCode come from the function, two adapters around the same function count as
 * equal, for example when one is passed to removeObserver.
 */
package ua.melrivel.app.pages.cv.main

import androidx.lifecycle.Observer

// Observer wrapper whose equality follows the wrapped function
internal class CvMainFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?): Boolean =
        other is CvMainFragmentObserverAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
