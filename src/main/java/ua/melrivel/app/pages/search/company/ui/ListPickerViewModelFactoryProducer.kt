/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ListPickerViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
