/*
 * LiveData observer that forwards each changed value unchanged to the wrapped function.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.lifecycle.Observer

private class OTPInputPageObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
