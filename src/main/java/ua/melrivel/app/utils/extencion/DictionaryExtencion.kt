/*
 * Finds the first JSON object in the dictionary whose ru, ua or en name matches a city name,
 * ignoring case.
 */
package ua.melrivel.app.utils.extencion

import com.google.gson.JsonElement

import ua.melrivel.app.storage.cache.Dictionary

fun Dictionary.findCityOrNull(cityName: String): JsonElement? {
    values(-1).forEach {
        if (it.isJsonObject) {
            with(it.asJsonObject) {
                if (get("ru").asString.equals(cityName, true)
                    || get("ua").asString.equals(cityName, true)
                    || get("en").asString.equals(cityName, true)
                ) {
                    // forEach is inline, so this returns from the whole function at the first
                    // match.
                    return it
                }
            }
        }
    }
    return null
}
