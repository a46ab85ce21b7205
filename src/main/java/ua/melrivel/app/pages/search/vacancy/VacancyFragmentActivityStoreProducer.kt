/*
 * Supplies the ViewModelStore of the fragment's host activity when invoked, so view models
 * resolved through it live at activity scope.
 */
package ua.melrivel.app.pages.search.vacancy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class VacancyFragmentActivityStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
