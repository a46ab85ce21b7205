/*
 * Returns the host activity's ViewModel store, the same one ActivityViewModelStoreProvider
 * returns, and throws if the fragment is not attached.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ActivityViewModelStoreSecondProvider(private val fragment: Fragment): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
