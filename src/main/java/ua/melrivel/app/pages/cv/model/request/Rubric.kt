/*
 * Holds a Gson-mapped rubric record with parent, experience and vacancy-count ids, plus its name
 * in three languages; getRubric picks the name matching the current app language.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName

import ua.melrivel.app.storage.cache.DictionaryUtils

/**
 * All fields are nullable and default to null, so absent JSON keys leave them null.
 */
class Rubric(
    @SerializedName("parentId")
    var parentId: Int? = null,

    @SerializedName("experienceId")
    var experienceId: Int? = null,

    @SerializedName("vacCount")
    var vacCount: Int? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("ru")
    var ru: String? = null,


    @SerializedName("ua")
    var ua: String? = null,

    @SerializedName("en")
    var en: String? = null

) {
    /**
     * Returns ru or ua when the language is exactly "ru" or "ua"; any other value falls back to
     * en, which may be null.
     */
    fun getRubric(): String? {
        return when (DictionaryUtils.getLanguage()) {
            "ru" -> ru
            "ua" -> ua
            else -> en
        }
    }
}
