/*
 * Gson-mapped rubric record holding ids, a vacancy count and the name in three languages; the
 * rubric property picks the name for the current app language.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName

import ua.melrivel.app.storage.cache.DictionaryUtils

class Rubric(
    @field:SerializedName("parentId")
    var parentId: Int? = null,
    @field:SerializedName("experienceId")
    var experienceId: Int? = null,
    @field:SerializedName("vacCount")
    var vacCount: Int? = null,
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("ru")
    var ru: String? = null,
    @field:SerializedName("ua")
    var ua: String? = null,
    @field:SerializedName("en")
    var en: String? = null
) {

    val rubric: String?
        get() {
            val appLanguage = DictionaryUtils.getLanguage()

            // Compares the DictionaryUtils language code with "ru", then "ua"; any other code,
            // such as "de", returns en, and the result is null if the chosen field was never set.
            return if (appLanguage == "ru") {
                ru
            } else if (appLanguage == "ua") {
                ua
            } else {
                en
            }
        }
}
