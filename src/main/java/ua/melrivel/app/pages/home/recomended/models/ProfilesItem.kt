/*
 * Holds a profession and a city, each as a nullable name and an integer id, mapped by Gson from
 * snake_case JSON keys.
 */
package ua.melrivel.app.pages.home.recomended.models

import com.google.gson.annotations.SerializedName

open class ProfilesItem {
    @SerializedName("profession_name")
    var professionName: String? = null

    @SerializedName("profession_id")
    var professionId = 0

    @SerializedName("city_name")
    var cityName: String? = null

    @SerializedName("city_id")
    var cityId = 0
}
