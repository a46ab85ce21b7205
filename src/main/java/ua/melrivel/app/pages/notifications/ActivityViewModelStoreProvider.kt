/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity rather than the fragment.
 */
package ua.melrivel.app.pages.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
