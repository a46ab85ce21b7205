/*
 * Exposes a ConnectionLiveData built from a Context, with a nested factory that lets
 * ViewModelProvider pass that Context in.
 */
package ua.melrivel.app.pages.account.auth.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ua.melrivel.app.utils.extencion.ConnectionLiveData

class LoginViewModel(context: Context) : ViewModel() {

    val connectionLiveData = ConnectionLiveData(context)

    class LoginViewModelFactory(private val context: Context) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a LoginViewModel.
            return LoginViewModel(context) as T
        }
    }
}
