/*
 * Focus-properties callback for a field whose Next target is item4 and Previous target is item2;
 * other directions keep their default behavior.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

private class FocusLink24(
    private val item4: FocusRequester,
    private val item2: FocusRequester
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        with(focusProperties) {
            this.next = item4
            this.previous = item2
        }
    }
}
