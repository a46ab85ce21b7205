/*
 * Holds ready-made item content for a lazy list: two section titles and a thin divider. Each one
 * is a stored lambda value, so the same instance is handed to every list item that uses it. Both
 * titles use 20 dp side padding and bold black text, and they differ only in their string
 * resource.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

object ComposableSingletons {
    object PartOfCityFiltersViewKt {
        /**
         * Title of the part-of-city section. A new ComposeTextStyle is built on each composition
         * to read its regularBold style.
         */
        internal val partOfCityTitleItem: @Composable LazyItemScope.() -> Unit = {
            CustomStyledText(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp
                ),
                text = stringResource(R.string.filters_part_of_city_title),
                style = ComposeTextStyle().regularBold,
                color = MelrivelColors.black
            )
        }

        /**
         * Title of the metro section, laid out the same way as the part-of-city title.
         */
        internal val metroTitleItem: @Composable LazyItemScope.() -> Unit = {
            CustomStyledText(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp
                ),
                text = stringResource(R.string.filters_metro_title),
                style = ComposeTextStyle().regularBold,
                color = MelrivelColors.black
            )
        }

        internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
            Spacer(
                modifier = Modifier.fillMaxWidth().height(1.dp).background(color = MelrivelColors.colorControlOff)
            )
        }
    }
}
