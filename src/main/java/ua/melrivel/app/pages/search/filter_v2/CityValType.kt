/*
 * Gson type token carrying City, so JSON parses to that class.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.cv.trainigs_page.City

class CityValType : TypeToken<City>()
