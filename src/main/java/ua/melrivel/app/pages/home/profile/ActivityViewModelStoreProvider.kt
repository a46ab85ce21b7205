/*
 * Returns the host activity's view-model store on each call; requireActivity throws while the
 * fragment is unattached.
 */
package ua.melrivel.app.pages.home.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
