/*
 * Renders the page by passing the page's own viewModel to its Ui.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.runtime.Composable

@Composable
fun OTPInputPageContent(page: OTPInputPage) {
    page.Ui(page.viewModel)
}
