/*
 * Holds the suggestion strings read from professionSuggestions, and stays null when that field is
 * absent.
 */
package ua.melrivel.app.pages.prozora.profession_suggestions.response

import com.google.gson.annotations.SerializedName

class ProfessionSuggestions {

    @SerializedName("professionSuggestions")
    var professionSuggestionList: List<String>? = null
        private set
}
