/*
 * Gson body for a resume's desired position, schedules, salary, currency and rubrics; salary is a
 * Long and resumeId an Int, whereas PositionResponse declares them as Int and String.
 */
package ua.melrivel.app.pages.cv.position.api.model

import com.google.gson.annotations.SerializedName
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric

data class PositionRequest(
        @SerializedName("position") val position: String?,
        @SerializedName("scheduleIds") val scheduleIds: List<Int>?,
        @SerializedName("salary") val salary: Long?,
        @SerializedName("currencyId") val currencyId: Int?,
        @SerializedName("rubrics") val rubrics: List<Subrubric>?,
        @SerializedName("resumeId") val resumeId: Int?
)
