package ua.melrivel.app.pages.search.company.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ListPickerViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    // Extras from the producer if it gives any, otherwise the activity's defaults
    override fun invoke(): CreationExtras {
        // The producer runs on each call; a null producer or result falls back; detached fragments
        // throw.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
