/*
 * Holds the editable values of a resume's position section as mutable, mostly nullable properties,
 * and copy() builds a second instance carrying the same values.
 */
package ua.melrivel.app.pages.cv.position

import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.filter_page.models.Schedule

class PositionUI {

    var resumeId: Int? = null
    var positionName: String? = null
    var name: String? = null
    var surName: String? = null
    var city: City? = null
    var isSearchInOtherCities: Boolean = false
    var additionalCities: ArrayList<City>? = null
    var rubrics: Pair<String, ArrayList<Subrubric>?>? = null
    var rubricJson: String? = null
    var salary: Long? = null
    var currencyId: Int = 0
    var scheduleTypes: ArrayList<Schedule>? = null
    var dateBirth: String? = null
    var isInit: Boolean = false

    /**
     * Assigns every field except isInit, which keeps its default false in the copy; lists, the
     * Pair and City objects are shared by reference, so changing additionalCities or scheduleTypes
     * contents through the copy also changes the source.
     */
    fun copy(): PositionUI {
        val copy = PositionUI()
        copy.resumeId = resumeId
        copy.positionName = positionName
        copy.name = name
        copy.surName = surName
        copy.city = city
        copy.isSearchInOtherCities = isSearchInOtherCities
        copy.additionalCities = additionalCities
        copy.rubrics = rubrics
        copy.rubricJson = rubricJson
        copy.salary = salary
        copy.currencyId = currencyId
        copy.scheduleTypes = scheduleTypes
        copy.dateBirth = dateBirth
        return copy
    }
}
