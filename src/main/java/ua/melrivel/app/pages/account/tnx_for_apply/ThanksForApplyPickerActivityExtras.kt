/*
 * Supplies view-model creation extras, falling back to the host activity's default extras.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ThanksForApplyPickerActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback is used only when no producer was given, because the producer's result type
        // is non-null.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
