/*
 * Handles a pending scroll request. If an index is set, it animates the list to that index and
 * then resets the view model's scrollTo. The same logic is offered as a suspend function and as a
 * suspend-lambda class.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun scrollToSelectedItem(
    vm: ApplyViewModel,
    scrollIndex: MutableState<Int?>,
    scrollState: LazyListState,
) {
    // The call suspends until the animation ends, and the offset of 1 is in pixels. If the scroll
    // is cancelled, the reset below is skipped.
    scrollIndex.value?.let { scrollState.animateScrollToItem(it, 1) }
    vm.scrollTo.value = null
}

// Scrolls to the requested item, then clears the request in the view model.
class ScrollToSelectedItem(
    private val viewModel: ApplyViewModel,
    private val scrollTo: MutableState<Int?>,
    private val scrollState: LazyListState
) : suspend () -> Unit {

    override suspend fun invoke() {
        scrollTo.value?.let { scrollState.animateScrollToItem(it, 1) }
        viewModel.scrollTo.value = null
    }
}
