/*
 * Returns the host activity's ViewModelStore, so view models held there last as long as the
 * activity rather than the fragment.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ThanksForApplyPickerActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
