/*
 * Gson model with the same JSON keys as PositionRequest, but salary is an Int and resumeId a
 * String, so copying between the two needs conversion, and Gson fails on a salary beyond Int
 * range.
 */
package ua.melrivel.app.pages.cv.position.api.model

import com.google.gson.annotations.SerializedName
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric

data class PositionResponse(
        @SerializedName("position") val position: String?,
        @SerializedName("scheduleIds") val scheduleIds: List<Int>?,
        @SerializedName("salary") val salary: Int?,
        @SerializedName("currencyId") val currencyId: Int?,
        @SerializedName("rubrics") val rubrics: List<Subrubric>?,
        @SerializedName("resumeId") val resumeId: String?
)
