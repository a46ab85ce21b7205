/*
 * Hands out the activity's ViewModelStore, scoping ViewModels to the activity rather than the
 * fragment.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ListPickerViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
