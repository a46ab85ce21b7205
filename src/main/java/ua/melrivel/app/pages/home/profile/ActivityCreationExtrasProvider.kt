/*
 * Supplies view-model creation extras for a fragment, falling back to its host activity's
 * defaults.
 */
package ua.melrivel.app.pages.home.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // A null producer means the activity defaults are used; requireActivity throws if the
        // fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
