/*
 * Returns the host activity's ViewModelStore at call time; requireActivity throws if the fragment
 * is unattached.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
