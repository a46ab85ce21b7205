/*
 * Gson type token that captures City for Gson's fromJson or toJson calls.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.cv.trainigs_page.City

internal class CityTypeToken: TypeToken<City>()
