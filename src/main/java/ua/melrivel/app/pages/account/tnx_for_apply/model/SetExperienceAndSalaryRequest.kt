/*
 * Gson request body pairing experience and salary ids with apply and vacancy ids, all nullable; by
 * default Gson leaves out null fields.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.model

import com.google.gson.annotations.SerializedName

data class SetExperienceAndSalaryRequest(
    @SerializedName("experienceId")
    val experienceId: Int?,
    @SerializedName("salaryId")
    val salaryId: Int?,
    @SerializedName("applyId")
    val applyId: Int?,
    @SerializedName("vacancyId")
    val vacancyId: Int?,
)
