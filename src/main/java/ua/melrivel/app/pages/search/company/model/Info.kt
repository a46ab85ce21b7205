/*
 * Gson model of company details nested in CompanyMiniProfile.
 */
package ua.melrivel.app.pages.search.company.model

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("benefits") val benefits: List<ua.melrivel.app.pages.search.vacancy.model.BenefitsItem>? = null,
    @SerializedName("images") val images: List<String?>? = null,
    @SerializedName("employeeCountId") val employeeCountId: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("years") val years: Int? = null
)
