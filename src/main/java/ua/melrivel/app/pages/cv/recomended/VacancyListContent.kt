package ua.melrivel.app.pages.cv.recomended

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.VacancyItemView
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener

/**
 * The recommendations for a CV: opened right after publishing, a header says that the CV is
 * published; then one item per vacancy, whose taps go to clickListener.
 */
internal fun LazyListScope.vacancyListContent(
    list: SnapshotStateList<Vacancy>,
    isShowHeader: Boolean,
    clickListener: VacancyItemsClickListener
) {
    if (isShowHeader) {
        item {
            CustomStyledText(
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp),
                text = stringResource(R.string.cv_status_published),
                style = ComposeTextStyle().h3Bold
            )
        }
    }
    items(list) { vacancy ->
        VacancyItemView(vacancy = vacancy, listener = clickListener)
    }
}
