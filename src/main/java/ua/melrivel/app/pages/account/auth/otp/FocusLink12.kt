/*
 * Focus-properties callback placing a field between two others: moving Next reaches item2 and
 * moving Previous reaches item1, overriding the default traversal order.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

private class FocusLink12(
    private val item2: FocusRequester,
    private val item1: FocusRequester
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        with(focusProperties) {
            this.next = item2
            this.previous = item1
        }
    }
}
