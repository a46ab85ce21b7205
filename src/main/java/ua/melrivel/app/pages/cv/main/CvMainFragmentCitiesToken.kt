/*
 * Gson type token that keeps the List<City> generic type so a JSON array can be read back as typed
 * cities.
 */
package ua.melrivel.app.pages.cv.main

import com.google.gson.reflect.TypeToken

import ua.melrivel.app.pages.cv.trainigs_page.City

class CvMainFragmentCitiesToken : TypeToken<List<City>>()
