/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ThanksForApplyActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
