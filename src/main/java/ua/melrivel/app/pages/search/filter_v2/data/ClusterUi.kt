package ua.melrivel.app.pages.search.filter_v2.data

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Both the tags reference and its snapshot list contents can change; null means no tag list.
 */
data class ClusterUi(
    val id : Int?,
    val clusterName : String?,
    var tags: SnapshotStateList<ClusterTagUi>?
)
