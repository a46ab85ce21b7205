/*
 * Backs a city picker. setAllCities copies the given list, drops the city whose id equals
 * withoutCityId, re-marks cities whose ids appear in checkedCities, and publishes the result with
 * checked cities first. Checkbox toggles reach the shared City objects through changeCityState.
 * applyCheckedCities then gathers the checked ones into checkedCities. searchCity publishes a
 * filtered subset plus the query used for highlighting. Set withoutCityId and checkedCities before
 * calling setAllCities, or they have no effect on that pass.
 */
package ua.melrivel.app.pages.cv.position.pickers.city

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.util.CollectionUtils
import java.util.Locale
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class CitiesBottomSheetViewModel : ViewModel() {
    val checkedCities = SingleLiveEvent<ArrayList<City>>()
    val cities: SingleLiveEvent<List<City>> = SingleLiveEvent()
    private var allCities = ArrayList<City>()
    val highlightSymbols = MutableLiveData<String?>()
    var withoutCityId: Int? = null
    fun setAllCities(listCities: List<City>?) {
        if (listCities != null) {
            var withoutCity: City? = null
            // The copy is shallow, so setting isChecked below changes the same City objects the
            // caller passed in.
            allCities = ArrayList(listCities)
            for (city in allCities) {
                if (city.id == withoutCityId) {
                    withoutCity = city
                }
                if (checkedCities.value != null) {
                    for (checkedCity in checkedCities.value!!) {
                        if (city.id == checkedCity.id) {
                            city.isChecked = true
                        }
                    }
                }
            }
            // If no city matched withoutCityId, this removes null, which is not in the list, and
            // nothing changes.
            allCities.remove(withoutCity)
            // Example: [A, B✓, C, D✓] becomes [B, D, A, C].
            allCities.sortWith(checkedFirstComparator())
            cities.value = allCities
        }
    }

    fun deleteCity(city: City) {
        // This changes the held list in place and does not assign a new value. It also leaves
        // isChecked unchanged in allCities.
        if (checkedCities.value != null) {
            checkedCities.value!!.remove(city)
        }
    }

    fun deleteAllCity() {
        if (checkedCities.value != null) {
            checkedCities.value!!.clear()
        }
    }

    fun applyCheckedCities() {
        val checkedCities = ArrayList<City>()
        for (city in allCities) {
            if (city.isChecked) {
                checkedCities.add(city)
            }
        }
        // The local list shadows the property, so `this.` is needed to publish it.
        this.checkedCities.value = checkedCities
    }

    fun changeCityState(city: City) {
        for (cityItem in allCities) {
            if (cityItem.id == city.id) {
                cityItem.isChecked = city.isChecked
            }
        }
    }

    fun searchCity(cityName: String) {
        // When allCities is empty, a search neither publishes a list nor changes the highlight.
        if (!CollectionUtils.isEmpty(allCities)) {
            if (!TextUtils.isEmpty(cityName)) {
                // Whitespace and control characters (≤ ' ') are trimmed and the text is
                // lowercased. For example, "  Ky" becomes "ky", which matches "Kyiv" as a prefix.
                // Cities with a null name never match.
                val queryLowerCase = cityName.trim { it <= ' ' }.lowercase(Locale.getDefault())
                val cities = allCities.filter { city -> city.city?.lowercase(Locale.getDefault())?.startsWith(queryLowerCase) ?: false }
                    as java.util.ArrayList<City>
                this.cities.value = cities
                // The highlight gets the untrimmed query, not queryLowerCase.
                highlightSymbols.value = cityName
            } else {
                cities.value = allCities
                highlightSymbols.value = null
            }
        }
    }

    // Checked cities go first; cities with the same state keep their relative order
    fun checkedFirstComparator(): Comparator<City> =
        Comparator<City> { city1, city2 -> if (city1?.isChecked == city2?.isChecked) 0 else if (city1?.isChecked == true) -1 else 1 }
}
