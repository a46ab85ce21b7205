/*
 * Gson model of the response data object; seekerSalaryStatistics stays null when absent.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("seekerSalaryStatistics")
    val seekerSalaryStatistics: SeekerSalaryStatistics? = null
)
