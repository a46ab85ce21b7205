/*
 * Gson type token that gives fromJson the City type to build.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.cv.trainigs_page.City

class DefaultCityType : TypeToken<City>()
