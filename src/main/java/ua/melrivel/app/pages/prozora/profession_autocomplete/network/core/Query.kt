/*
 * Wraps a query string so that Gson serializes it as a JSON object with a single query field.
 */
package ua.melrivel.app.pages.prozora.profession_autocomplete.network.core

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Query(
    @SerializedName("query")
    @Expose
    private var query: String? = null
)
