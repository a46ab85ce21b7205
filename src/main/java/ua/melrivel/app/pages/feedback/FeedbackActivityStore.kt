package ua.melrivel.app.pages.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** ViewModelStore scoped to the Activity for 'by activityViewModels()' style delegates. */
class FeedbackActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Resolved on each call; requireActivity throws if the fragment is not attached to an
     * activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
