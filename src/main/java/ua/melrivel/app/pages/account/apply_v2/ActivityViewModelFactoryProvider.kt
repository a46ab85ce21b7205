/*
 * Gives a fragment its host activity's default ViewModel factory.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ActivityViewModelFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws when called before the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
