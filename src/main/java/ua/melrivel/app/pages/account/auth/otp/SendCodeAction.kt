/*
 * Sends the code, then starts the phone timer, in that order.
 */
package ua.melrivel.app.pages.account.auth.otp

class SendCodeAction(
    private val viewModel: OTPViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendCode()
        viewModel.initPhoneTimer()
    }
}
