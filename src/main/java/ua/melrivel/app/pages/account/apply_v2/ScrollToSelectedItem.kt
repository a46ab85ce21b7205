package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun scrollToSelectedItem(
    vm: ApplyViewModel,
    scrollIndex: MutableState<Int?>,
    scrollState: LazyListState,
) {
    // A null index skips the scroll, but the request below is still cleared. The 1 is a pixel
    // offset past the item start.
    scrollIndex.value?.let { scrollState.animateScrollToItem(it, 1) }
    vm.scrollTo.value = null
}
