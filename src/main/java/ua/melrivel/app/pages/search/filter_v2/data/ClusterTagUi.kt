/*
 * Holds one selectable cluster tag for the filter UI; isChecked is Compose state, so toggling it
 * recomposes readers.
 */
package ua.melrivel.app.pages.search.filter_v2.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ua.melrivel.app.datamodel.ClusterTag

class ClusterTagUi(
    val id : Int?,
    val tagName : String?,
    val clusterTag: ClusterTag?,
    var isChecked: MutableState<Boolean> = mutableStateOf(false)
)
