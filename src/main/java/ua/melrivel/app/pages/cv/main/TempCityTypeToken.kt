/*
 * Gson type token that captures City, the same type as CityTypeToken.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.cv.trainigs_page.City

internal class TempCityTypeToken: TypeToken<City>()
