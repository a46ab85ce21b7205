/*
 * Hands out the host activity's default ViewModel factory on every call; requireActivity throws
 * while the fragment is unattached.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ThanksForApplyPickerActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
