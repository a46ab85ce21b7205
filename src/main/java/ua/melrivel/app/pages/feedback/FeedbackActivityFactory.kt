package ua.melrivel.app.pages.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** ViewModelProvider.Factory from the parent Activity for 'by activityViewModels()'. */
class FeedbackActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Looked up on every call; requireActivity throws while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
