/*
 * Holds a company's display data, built either from a vacancy or from a Bundle, and copied to and
 * from Bundles and Gson JSON objects. saveTo writes the same keys that loadFrom(Bundle) reads, so
 * a Company can be passed through a Bundle and rebuilt. In both loadFrom overloads, a key missing
 * from the source leaves that field's current value unchanged.
 */
package ua.melrivel.app.pages.search.company.model

import android.os.Bundle
import com.google.gson.JsonObject
import ua.melrivel.app.datamodel.Vacancy

class Company {
    var id: Int = 0
    var logo: String? = null
    var name: String? = null
    var description: String? = null
    var webSite: String? = null
    var verified: Boolean = false
    var hasMobileDesign: Boolean = false

    /**
     * Only logo, name and id come from the vacancy; description is set to empty, webSite stays
     * null and both flags stay false.
     */
    constructor(vacancy: Vacancy) {
        logo = vacancy.logo
        name = vacancy.companyName
        id = vacancy.companyId
        description = ""
    }

    constructor(params: Bundle) {
        loadFrom(params)
    }

    fun saveTo(params: Bundle) {
        params.putInt("id", id)
        params.putString("name", name)
        params.putString("logo", logo)
        params.putString("description", description)
        params.putString("site", webSite)
        params.putBoolean("verified", verified)
        params.putBoolean("hasMobileDesign", hasMobileDesign)
    }

    fun loadFrom(params: Bundle) {
        if (params.containsKey("id")) id = params.getInt("id", -1)
        if (params.containsKey("name")) name = params.getString("name")
        if (params.containsKey("logo")) logo = params.getString("logo")
        if (params.containsKey("description")) description = params.getString("description")
        if (params.containsKey("site")) webSite = params.getString("site")
        if (params.containsKey("verified")) verified = params.getBoolean("verified")
        if (params.containsKey("hasMobileDesign")) hasMobileDesign = params.getBoolean("hasMobileDesign")
    }

    fun loadFrom(params: JsonObject) {
        if (params.isJsonNull) return
        if (params.has("id")) id = params.get("id").asInt
        // String fields turn an explicit JSON null into null, while id and the two flags are read
        // directly with asInt and asBoolean.
        if (params.has("name")) name = params.get("name").takeUnless { it.isJsonNull }?.asString
        if (params.has("logo")) logo = params.get("logo").takeUnless { it.isJsonNull }?.asString
        if (params.has("description")) description = params.get("description").takeUnless { it.isJsonNull }?.asString
        if (params.has("site")) webSite = params.get("site").takeUnless { it.isJsonNull }?.asString
        if (params.has("verified")) verified = params.get("verified").asBoolean
        if (params.has("hasMobileDesign")) hasMobileDesign = params.get("hasMobileDesign").asBoolean
    }

    // The default placeholder image does not count as a real logo.
    fun hasLogo(): Boolean {
        // Null, empty, or a value such as "img/defaultlogo.gif" all give false.
        return logo != null && !logo!!.isEmpty() && !logo!!.endsWith("defaultlogo.gif")
    }
}
