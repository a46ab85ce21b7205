/*
 * Gson type token for reading a single City from JSON text.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.cv.trainigs_page.City

class ClearFilterDefaultCityType : TypeToken<City>()
