/*
 * Yields the host activity's default ViewModel factory for a fragment; requireActivity throws when
 * it is unattached.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

 public class ActivityFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
