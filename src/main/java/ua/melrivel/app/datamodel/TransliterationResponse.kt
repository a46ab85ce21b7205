/*
 * Gson model that carries one nullable name from a name field.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

class TransliterationResponse (
    @SerializedName(value = "name") val name: String?
    )
