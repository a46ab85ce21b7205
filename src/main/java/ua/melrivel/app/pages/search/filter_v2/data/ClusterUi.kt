package ua.melrivel.app.pages.search.filter_v2.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Both the tags reference and its snapshot list contents can change; null means no tag list.
 * isChecked is the cluster's own check, used when it has no tags.
 */
data class ClusterUi(
    val id : Int?,
    val clusterName : String?,
    var tags: SnapshotStateList<ClusterTagUi>?,
    var isChecked: MutableState<Boolean> = mutableStateOf(false)
)
