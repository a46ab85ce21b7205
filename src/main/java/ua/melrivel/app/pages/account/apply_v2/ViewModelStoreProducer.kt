/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are scoped to the
 * activity, not the fragment.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val thisActivityViewModels: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
