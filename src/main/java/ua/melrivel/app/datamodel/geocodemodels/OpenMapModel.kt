/*
 * Gson fills one geocoding result: an importance value and lat/lon coordinates.
 */
package ua.melrivel.app.datamodel.geocodemodels

import com.google.gson.annotations.SerializedName

data class OpenMapModel (
    val importance: Double,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double
)
