/*
 * Holds the profession suggestions Gson reads from the professionAutocomplete field, which is null
 * when that field is missing.
 */
package ua.melrivel.app.pages.prozora.profession_autocomplete.response

import com.google.gson.annotations.SerializedName

data class ProfessionAutocomplete(
    @SerializedName("professionAutocomplete")
    val professionAutocompleteList: List<String>? = null
)
