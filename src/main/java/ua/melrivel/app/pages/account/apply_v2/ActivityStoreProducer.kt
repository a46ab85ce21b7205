/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there outlive the fragment.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

 public class ActivityStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
