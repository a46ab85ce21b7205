/*
 * Returns the caller's extras producer result when present, else the host activity's default
 * creation extras.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

 public class ActivityExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment has no activity.
     */
    public override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
