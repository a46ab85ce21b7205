/*
 * Supplies the CreationExtras for a view model scoped to the hosting activity, and prefers a
 * caller-supplied producer when one exists.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ThanksForApplyActivityExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke():CreationExtras {
        val function = extrasProducer
        var creationExtras: CreationExtras?
        if (function != null) {
            creationExtras = function()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
