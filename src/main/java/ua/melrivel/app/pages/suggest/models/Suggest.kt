/*
 * Gson model of one search suggestion, with an id, a name, a vacancy count and an optional kind.
 * The enum's serialized names match its constants, so uppercase JSON strings map onto SuggestType.
 */
package ua.melrivel.app.pages.suggest.models

import com.google.gson.annotations.SerializedName

class Suggest {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("vacancyCount")
    var vacancyCount: Int = 0

    var suggestType: SuggestType? = null

    /**
     * value repeats the serialized name, so code can get the JSON string without Gson.
     */
    enum class SuggestType(val value: String) {
        @SerializedName("PROFESSION")
        PROFESSION("PROFESSION"),

        @SerializedName("COMPANY")
        COMPANY("COMPANY"),

        @SerializedName("SKILL")
        SKILL("SKILL")
    }
}
