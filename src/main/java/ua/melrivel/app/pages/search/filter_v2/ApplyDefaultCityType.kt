/*
 * Gson type token that lets stored JSON be parsed into a City.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.cv.trainigs_page.City

class ApplyDefaultCityType : TypeToken<City>()
