/*
 * Supplies the creation extras for a ViewModel held by the host activity: the given producer's
 * result is used when it yields non-null, and otherwise the activity's default extras.
 */
package ua.melrivel.app.pages.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelExtrasProvider(extrasProducer: (() -> CreationExtras?)?, fragment: Fragment) : Function0<CreationExtras> {
    private val fragment: Fragment

    private val extrasProducer: (() -> CreationExtras?)?

    init {
        this.extrasProducer = extrasProducer
        this.fragment = fragment
    }

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // requireActivity throws when the fragment is not attached, so call this only while
        // attached.
        val defaultViewModelCreationExtras = fragment.requireActivity()
            .defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
