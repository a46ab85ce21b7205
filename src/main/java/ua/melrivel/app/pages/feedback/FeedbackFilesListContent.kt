/*
 * Renders one page.FileItem per file name in list order, all sharing one click callback.
 */
package ua.melrivel.app.pages.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Отрисовка списка прикреплённых файлов. */
class FeedbackFilesListContent(private val list: SnapshotStateList<String>, private val page: FeedbackPage, private val onClick: (String) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Iterating the snapshot list recomposes this content when it changes.
        for (item in list) {
            page.FileItem(item, onClick)
        }
    }
}
