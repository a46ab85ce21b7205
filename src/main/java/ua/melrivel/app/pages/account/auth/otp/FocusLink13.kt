/*
 * Focus-properties callback for a field whose Next target is item3 and Previous target is item1,
 * replacing the default traversal for those two directions.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

private class FocusLink13(
    private val item3: FocusRequester,
    private val item1: FocusRequester
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        with(focusProperties) {
            this.next = item3
            this.previous = item1
        }
    }
}
