package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) :
    () -> CreationExtras {
    // Uses the supplied producer's extras, falling back to the host activity's defaults
    override fun invoke(): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment is detached, so call this
        // only while attached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }
}
