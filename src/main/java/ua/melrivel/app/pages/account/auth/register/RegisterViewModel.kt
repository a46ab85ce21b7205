/*
 * Holds a connectivity LiveData built from a Context, with a factory that passes that Context in.
 */
package ua.melrivel.app.pages.account.auth.register

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ua.melrivel.app.utils.extencion.ConnectionLiveData

class RegisterViewModel(
    context: Context
) : ViewModel() {

    /**
     * Returns a RegisterViewModel whatever modelClass is requested.
     */
    class ViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RegisterViewModel(context) as T
        }
    }


    val connectionLiveData = ConnectionLiveData(context)
}
