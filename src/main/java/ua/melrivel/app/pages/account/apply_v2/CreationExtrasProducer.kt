/*
 * Supplies CreationExtras for building a view model: the given producer's result when it returns
 * one, otherwise the host activity's default extras.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {

    @Suppress("DEPRECATION")
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
