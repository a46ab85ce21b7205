/*
 * Focus-properties callback sending Previous focus to item3 and Next to item4; the assignment
 * order does not matter since each sets a separate property.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

private class FocusLink34(
    private val item3: FocusRequester,
    private val item4: FocusRequester
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        with(focusProperties) {
            this.previous = item3
            this.next = item4
        }
    }
}
