/*
 * Holds one CV record as parsed by Gson, with each property bound to its JSON key by
 * SerializedName.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, since any key may be absent from the JSON. resumeId and id are var,
 * so they can be reassigned after parsing. The JSON keys "countShown" and "level" are stored in
 * countShownResume and stateVisibility. banReason stays a raw JsonArray whose elements are not
 * mapped to a type.
 */
data class CVResponse(
    @SerializedName("resumeId")
    var resumeId: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("speciality")
    val speciality: String?,
    @SerializedName("addDate")
    val addDate: String?,
    @SerializedName("salary")
    val salary: Int?,
    @SerializedName("stateId")
    val stateId: Int?,
    @SerializedName("currencyId")
    val currencyId: Int?,
    @SerializedName("activeLevelId")
    val activeLevelId: Int?,
    @SerializedName("searchState")
    val searchState: Int?,
    @SerializedName("countShown")
    val countShownResume: Int?,
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("lastSentDate")
    val lastSentDate: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("isAnonymous")
    val isAnonymous: Boolean?,
    @SerializedName("hasEnoughInfoForApply")
    val hasEnoughInfoForApply: Boolean?,
    @SerializedName("banReason")
    val banReason: JsonArray?,
    @SerializedName("level")
    val stateVisibility: Int?
)
