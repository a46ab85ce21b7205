/*
 * Returns the host activity's default ViewModel factory, looked up again from the fragment on
 * every call.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so call this only after
        // attachment.
        return thisActivityViewModels.requireActivity()
            .defaultViewModelProviderFactory
    }
}
