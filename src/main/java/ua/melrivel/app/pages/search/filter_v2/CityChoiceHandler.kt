/*
 * Switches the filter city between the stored default and the previously chosen city, then reruns
 * both vacancy count steps.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.google.gson.Gson

import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.storage.SharedPreferencesPaperDB

internal suspend fun NewFilterViewModel.applyCityChoice(useDefault: Boolean) {
    if (useDefault) {
        // Saved first so a later call with false can restore it.
        lastCity.value = city.value
        val defaultCity: City = Gson().fromJson(
            SharedPreferencesPaperDB.defaultCity(),
            ApplyDefaultCityType().type
        )
        city.value = defaultCity
        radius.value = 0
    } else {
        city.value = lastCity.value
    }
    getVacancyCount()
    calculateCount()
}
