/*
 * Gson-mapped record of one ban reason: a numeric id plus several text fields, with Ukr-suffixed
 * variants of text2 and text3; every field is nullable and defaults to null.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName

class BanReason(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("text2") var text2: String? = null,
        @SerializedName("text3") var text3: String? = null,
        @SerializedName("text2Ukr") var text2Ukr: String? = null,
        @SerializedName("text3Ukr") var text3Ukr: String? = null
)
