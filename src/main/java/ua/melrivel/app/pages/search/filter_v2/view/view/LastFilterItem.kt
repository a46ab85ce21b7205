/*
 * Renders one row for a recent search. The row shows a clock icon, the search keywords and, below
 * them, one line with up to three tag names in the current dictionary language. Tapping the row
 * passes the resolved SearchFilters to onClick.
 */
package ua.melrivel.app.pages.search.filter_v2.view.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.google.gson.JsonElement
import com.google.gson.JsonNull

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.storage.cache.DictionaryUtils

/**
 * filter wins over lastFilter, and it defaults to lastFilter when only that is passed. If both are
 * null, the function returns before drawing anything.
 */
@Composable
fun LastFilterItem(
    lastFilter: SearchFilters? = null,
    filter: SearchFilters? = lastFilter,
    onClick: ((SearchFilters) -> Unit)? = null
) {
    // The screens pass the search as lastFilter or as filter.
    val lastFilter = filter ?: return
    Box(
        modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)
            .clickable(onClick = { onClick?.invoke(lastFilter) })
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_icon_time),
                contentDescription = ""
            )
            Column(modifier = Modifier.padding(start = 5.dp)) {
                CustomStyledText(
                    Modifier,
                    lastFilter.keywords,
                    ComposeTextStyle().regular
                )

                // Up to three localized tag names, comma separated
                var tagStr = StringBuilder()
                var count = 0
                var resStr = ""
                // When tags() is a JSON null, the whole tag line is skipped.
                if ((lastFilter.tags() as JsonElement) !is JsonNull) {
                    for (tag in lastFilter.tags()) {
                        // count goes up for every element the loop visits, including nulls and
                        // failed lookups, so only the first three elements are tried. For example,
                        // [null, A, B, C] shows "A, B".
                        if (count == 3) {
                            break
                        }
                        try {
                            if (tag !is JsonNull) {
                                // Each tag must be an object keyed by language. If the current
                                // language key is missing, asString throws, the catch logs it, and
                                // that tag is skipped.
                                val name = tag.asJsonObject.get(DictionaryUtils.getLanguage()).asString
                                if (tagStr.isNotEmpty()) {
                                    tagStr.append(", ")
                                }
                                tagStr.append(name)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        count++
                    }
                    // If no name was collected, the secondary line is left out.
                    if (tagStr.isNotEmpty()) {
                        // The ellipsis depends only on getCount() being above three, not on how
                        // many names were actually added.
                        resStr = if (lastFilter.getCount() > 3) {
                            "$tagStr..."
                        } else tagStr.toString()

                        CustomStyledText(
                            text = resStr,
                            style = ComposeTextStyle().secondaryRegular,
                            maxLines = 1,
                            color = MelrivelColors.colorControlNormal
                        )
                    }
                }
            }
        }
    }
}
