/*
 * Supplies the hosting activity's ViewModelStore, so view models created through it are scoped to
 * the activity instead of the fragment.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ThanksForApplyActivityStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
