/*
 * Nested Gson models for a company honor: the honor's text and links, one badge, and the badge's
 * list of locations, whose entries map to the enum through their SerializedName strings.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

class CompanyHonor (
    @SerializedName(value = "description") val description: String,
    @SerializedName(value = "logoUrl") val logoUrl: String,
    @SerializedName(value = "descriptionUrl") val descriptionUrl: String,
    @SerializedName(value = "badge") val badge: CompanyHonorsBadge
) {
    class CompanyHonorsBadge (
        @SerializedName(value = "url") val url: String,
        @SerializedName(value = "tooltipDescription") val tooltipDescription: String,
        @SerializedName(value = "locations") val locations: List<CompanyHonorsLocationEnum?>?,
        @SerializedName(value = "isFavorite") val isFavorite: Boolean)

    /**
     * The value constructor argument is not stored, so Gson matches the entries only by their
     * SerializedName strings.
     */
    enum class CompanyHonorsLocationEnum(value: String) {
        @SerializedName(value = "COMPANY_PAGE") COMPANY_PAGE("COMPANY_PAGE"),
        @SerializedName(value = "VACANCY") VACANCY("VACANCY"),
    }
}
