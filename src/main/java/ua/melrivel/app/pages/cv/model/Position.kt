/*
 * Holds the wanted-position section of a CV, mapped by Gson, and formats the salary for display
 * with a currency mark picked by currencyId.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName

class Position(
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("scheduleId")
    var scheduleId: Int? = null,
    @SerializedName("scheduleIds")
    var scheduleIds: List<Int?>? = null,
    @SerializedName("salary")
    var salary: Long? = null,
    @SerializedName("currencyId")
    var currencyId: Int? = null, // 2 - USD, otherwise грн
    @SerializedName("rubrics")
    var rubrics: List<Rubric>? = null,
    @SerializedName("resumeId")
    var resumeId: Int? = null
) {

    /**
     * Gives an empty string for a null or non-positive salary. Otherwise commas become spaces, so
     * under a comma-grouping locale 15000 becomes "15 000 грн".
     */
    fun getSalary_2(): String =
        if ((salary ?: 0) <= 0) ""
        else addCurrency(salary?.let { String.format("%,d", it) }?.replace(",", " ") ?: "")

    /**
     * With a currencyId of 2 a dollar sign goes before the number, and any other value, null
     * included, appends грн.
     */
    private fun addCurrency(salary: String): String =
        if (currencyId == 2) "$$salary" else "$salary грн"
}
