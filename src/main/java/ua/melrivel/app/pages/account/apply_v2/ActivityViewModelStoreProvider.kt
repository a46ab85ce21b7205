/*
 * Returns the host activity's ViewModel store, so ViewModels kept there outlive the fragment and
 * are shared with the activity.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
