/*
 * Hands out the activity's ViewModelStore, scoping ViewModels to the activity rather than the
 * fragment.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

 public class ActivityStoreProducerAlt(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
