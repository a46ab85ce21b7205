/*
 * Gson model for an id with its text in two languages, keyed "ru" and "ua".
 */
package ua.melrivel.app.pages.account.tnx_for_apply.model

import com.google.gson.annotations.SerializedName

data class ListModelResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("ru")
    val ru: String,
    @SerializedName("ua")
    val ua: String
)
