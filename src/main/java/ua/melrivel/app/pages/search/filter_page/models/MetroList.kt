package ua.melrivel.app.pages.search.filter_page.models

import java.io.Serializable

class MetroList : Serializable {
    var stationsItemList: MutableList<StationsItem> = mutableListOf()

    fun addStation(stationsItem: StationsItem) {
        stationsItemList.add(stationsItem)
    }

    //Return station list grouped by line: first red - second blue - third green, each group sorted by name.
    val metroSorted: List<StationsItem> get() {
        val metroSortList: MutableList<StationsItem> = mutableListOf()

        // Stations on lines other than these three are dropped; a null line colour or null
        // localized name throws.
        metroSortList.addAll(stationsItemList.filter { it.isRed() }.sorted())
        metroSortList.addAll(stationsItemList.filter { it.isBlue() }.sorted())
        metroSortList.addAll(stationsItemList.filter { it.isGreen() }.sorted())

        return metroSortList
    }
}
