/*
 * Requests focus for the given requester, as a suspend-callable step.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.ui.focus.FocusRequester

private suspend fun requestItemFocus(item1: FocusRequester) {
    item1.requestFocus()
}
