/*
 * The top-level response shape: the data object that wraps the autocomplete suggestions, which is
 * null if absent.
 */
package ua.melrivel.app.pages.prozora.profession_autocomplete.response

import com.google.gson.annotations.SerializedName

data class ProfessionAutocompleteData(
    @SerializedName("data")
    val data: ProfessionAutocomplete? = null
)
