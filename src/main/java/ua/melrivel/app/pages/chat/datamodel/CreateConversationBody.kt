/*
 * Gson payload holding a single "vacancyId" string, which is declared non-null.
 */
package ua.melrivel.app.pages.chat.datamodel

import com.google.gson.annotations.SerializedName

class CreateConversationBody(
    @SerializedName("vacancyId")
    val vacancyId: String
)
