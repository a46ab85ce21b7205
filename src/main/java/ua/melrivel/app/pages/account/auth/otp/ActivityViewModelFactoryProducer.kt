/*
 * Returns the host activity's default ViewModel factory, looked up at each call, so the fragment
 * must be attached then.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
