/*
 * Builds a LazyListState that starts at a given first visible item index and scroll offset, as a
 * reusable factory function.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.foundation.lazy.LazyListState

internal class LazyListStateInitializer(
    private val initialFirstVisibleItemIndex: Int,
    private val initialFirstVisibleItemScrollOffset: Int,
) : () -> LazyListState {

    /**
     * Each call returns a new state object.
     */
    override fun invoke(): LazyListState {
        return LazyListState(
            firstVisibleItemIndex = initialFirstVisibleItemIndex,
            firstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset,
        )
    }

}
