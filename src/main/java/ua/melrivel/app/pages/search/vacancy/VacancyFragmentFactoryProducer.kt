/*
 * Supplies the host activity's default ViewModelProvider factory when invoked; requireActivity
 * throws if the fragment is not attached at that moment.
 */
package ua.melrivel.app.pages.search.vacancy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class VacancyFragmentFactoryProducer(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
