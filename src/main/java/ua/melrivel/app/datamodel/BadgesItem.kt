package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A vacancy badge (e.g. a benefit the employer marks), shown by its name.
 */
data class BadgesItem(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Int
)
