/*
 * Pairs a rubric with a snapshot-observable list of its subrubrics for Compose screens.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import ua.melrivel.app.pages.search.filter_page.models.Subrubric

data class Item(val rubric: Subrubric, val subrubric: SnapshotStateList<Subrubric>)
