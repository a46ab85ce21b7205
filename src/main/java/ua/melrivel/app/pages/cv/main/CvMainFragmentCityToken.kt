/*
 * Gson type token for reading a single City from JSON.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.cv.trainigs_page.City

class CvMainFragmentCityToken : TypeToken<City>()
