/*
 * Gives Gson the full List<City> type, which erasure would otherwise lose.
 */
package ua.melrivel.app.pages.search.filter_v2.dialogs

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.cv.trainigs_page.City

class CityListToken : TypeToken<List<City>>() {

}
