/*
 * Returns the host activity's default ViewModel factory on each call, so ViewModels are built the
 * way the activity builds its own.
 */
package ua.melrivel.app.pages.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.requireActivity()
            .defaultViewModelProviderFactory
        return factory
    }
}
