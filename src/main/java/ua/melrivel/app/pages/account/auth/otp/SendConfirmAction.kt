/*
 * Callback that asks the view model to send the confirmation.
 */
package ua.melrivel.app.pages.account.auth.otp

class SendConfirmAction(
    private val viewModel: OTPViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendConfirm()
    }
}
