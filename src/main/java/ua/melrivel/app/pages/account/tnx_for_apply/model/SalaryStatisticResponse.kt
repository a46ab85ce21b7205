/*
 * Gson model of salary statistics: lists of experience and salary ints, a completion flag, and the
 * chosen experienceId and salaryId.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.model

import com.google.gson.annotations.SerializedName

data class SalaryStatisticResponse(

    @SerializedName("experience")
    val experience: List<Int>,
    @SerializedName("salary")
    val salary: List<Int>,
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("experienceId")
    val experienceId: Int,
    @SerializedName("salaryId")
    val salaryId: Int,

    )
