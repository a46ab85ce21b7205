/*
 * onActive sets the current state and registers a default-network callback. That callback's
 * onAvailable and onLost post true or false, and onInactive unregisters it.
 */
package ua.melrivel.app.utils.extencion

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Network availability: true while the device has a connected network, false otherwise.
 * The system is listened to only while someone observes.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    /**
     * Uses the application context, so the manager holds no activity.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue, because network callbacks arrive off the main thread.
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        // Set at once so a new observer gets the state without waiting for a callback.
        value = isConnected()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
