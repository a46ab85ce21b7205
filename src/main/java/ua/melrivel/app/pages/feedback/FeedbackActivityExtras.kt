package ua.melrivel.app.pages.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModel extras tied to the Activity ('by activityViewModels()' extras variant). */
class FeedbackActivityExtras(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * A non-null producer result wins; a missing producer or a null result falls back to the
     * activity defaults, which requires an attached fragment.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
