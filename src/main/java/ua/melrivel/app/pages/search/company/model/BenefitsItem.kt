/*
 * Gson model pairing a benefit's name with its numeric id.
 */
package ua.melrivel.app.pages.search.company.model

import com.google.gson.annotations.SerializedName

data class BenefitsItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null
)
