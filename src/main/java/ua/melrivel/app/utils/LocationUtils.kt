/*
 * Runs a one-shot location lookup for an Activity. requestLocationPermission checks the
 * fine-location permission and either reports a denial, asks the system, or goes straight to the
 * lookup. The system's answer must be passed back through handlePermissionResult, which resumes
 * the lookup or reports a denial. The lookup needs GPS enabled and tries the last GPS fix first.
 * Failing that, it asks both the fused client and the network provider, each of which may call
 * onLocationResult later, so a listener can receive more than one result.
 */
package ua.melrivel.app.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices

object LocationUtils {

    interface LocationResultListener {
        fun onStartFindLocation()
        fun onLocationDisabledShowSettingsGeo()
        fun onLocationPermissionDenied()
        fun onErrorToFindGeo()
        fun onLocationResult(location: Location)
    }

    /**
     * Tags the permission request so that handlePermissionResult ignores results that belong to
     * other requests.
     */
    private const val LOCATION_PERMISSION_REQUEST_CODE = 1001

    fun requestLocationPermission(activity: Activity, listener: LocationResultListener) {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Once the user has refused before, the rationale flag is set, so the listener is told
            // of a denial and no system prompt is shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                listener.onLocationPermissionDenied()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            getLocation(activity, listener)
        }
    }

    private fun getLocation(activity: Activity, listener: LocationResultListener) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The permission is checked again because this method is also reached from
            // handlePermissionResult; without it, no callback fires at all.
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                listener.onStartFindLocation()
                val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (location != null) {
                    listener.onLocationResult(location)
                } else {
                    // The error callback fires before the fallbacks start, so a location can still
                    // arrive after onErrorToFindGeo.
                    listener.onErrorToFindGeo()
                    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
                    fusedLocationClient.lastLocation.addOnSuccessListener { loc: Location? ->
                        loc?.let { listener.onLocationResult(it) }
                    }

                    // getCurrentLocation exists only from API level R; older versions use
                    // requestSingleUpdate, which with a null looper delivers on the calling
                    // thread's looper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        locationManager.getCurrentLocation(
                            LocationManager.NETWORK_PROVIDER,
                            null,
                            activity.mainExecutor
                        ) { loc: Location? ->
                            loc?.let { listener.onLocationResult(it) }
                        }
                    } else {
                        locationManager.requestSingleUpdate(
                            LocationManager.NETWORK_PROVIDER,
                            { location: Location -> listener.onLocationResult(location) },
                            null
                        )
                    }
                }
            }
        } else {
            listener.onLocationDisabledShowSettingsGeo()
        }
    }

    fun handlePermissionResult(activity: Activity, requestCode: Int, grantResults: IntArray, listener: LocationResultListener) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array counts as a denial, as does any result other than
            // granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation(activity, listener)
            } else {
                listener.onLocationPermissionDenied()
            }
        }
    }
}
