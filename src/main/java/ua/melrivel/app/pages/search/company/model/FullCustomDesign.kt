/*
 * Gson model of a company's custom page design: cover and logo URLs, markup text and two display
 * flags, all nullable.
 */
package ua.melrivel.app.pages.search.company.model

import com.google.gson.annotations.SerializedName

data class FullCustomDesign(
    @SerializedName("coverUrl") val coverUrl: String? = null,
    @SerializedName("markup") val markup: String? = null,
    @SerializedName("canShow") val canShow: Boolean? = null,
    @SerializedName("isEnoughDataPresent") val isEnoughDataPresent: Boolean? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null
)
