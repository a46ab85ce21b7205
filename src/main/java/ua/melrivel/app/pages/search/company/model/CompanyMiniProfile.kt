/*
 * Gson model of a company mini profile: an enabled flag plus nested Info.
 */
package ua.melrivel.app.pages.search.company.model

import com.google.gson.annotations.SerializedName

data class CompanyMiniProfile(
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("info") val info: Info? = null
)
