/*
 * Top-level Gson model of the response, reading the data object into Data.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class SeekerSalartStatisticsData(
    @field:SerializedName("data")
    val data: Data? = null
)
