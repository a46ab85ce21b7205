/*
 * Builds the Compose screen where the user picks city districts, metro lines and metro stations as
 * search filters. Selection lives in the isCheckedState MutableState held by each entry of the
 * view model's partOfCity, metroLineList and metroList lists. Checkboxes read those states and
 * write back to them, so the header's reset action, a line toggle and a direct tap all change the
 * same state, and each checkbox backed by it recomposes. The list shows a districts section, then,
 * only when stations exist, a lines section followed by a stations section. Toggling a line pushes
 * the same value to each station whose line color id equals the line's id.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

@Composable
fun PartOfCityFilterView(viewModel: NewFilterViewModel) {
    // The nested-scroll interop connection passes the inner LazyColumn's scrolling on to an
    // enclosing Android View nested-scrolling parent, so a View container hosting this screen can
    // react to the list being scrolled.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = 10.dp,
                bottom = 20.dp
            )
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            // The reset action clears the checked state of every entry in all three lists, and
            // safe calls skip null entries and entries without a state. It reads the view model's
            // properties at click time, not the copies remembered below. While those are the same
            // list objects, the visible rows update at once because they observe the same state
            // objects.
            SubFilterHeader(viewModel, R.string.filters_regions_label, {
                viewModel.partOfCity.forEach {
                    it?.isCheckedState?.value = false
                }
                viewModel.metroList.forEach {
                    it?.isCheckedState?.value = false
                }
                viewModel.metroLineList.forEach {
                    it?.isCheckedState?.value = false
                }
            })
        }
        Row(
            modifier = Modifier
                .padding(
                    vertical = 10.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // These are remembered without keys, so the lists read on first composition are kept
            // for as long as this Row stays composed. A later reassignment of the view model
            // property is not picked up by the list below.
            val itemsDistricts = remember { viewModel.partOfCity }
            val itemsMetro = remember { viewModel.metroList }
            val itemsMetroColors = remember { viewModel.metroLineList }
            // The content lambda is keyed on the three remembered lists, which keep their
            // identity, so the same lambda is reused across recompositions. LazyColumn calls it to
            // declare items. Only the item bodies are composable, which is why stringResource is
            // called inside item blocks.
            LazyColumn(
                content = remember<LazyListScope.() -> Unit>(itemsDistricts, itemsMetro, itemsMetroColors) {
                    {
                        // This is the non-checkable heading row for the districts section.
                        item {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CustomStyledText(
                                    placeHolder = stringResource(id = R.string.search_your_district_hint),
                                    text = "",
                                    textStyle = ComposeTextStyle().baseFontFamily(MaterialTheme.typography.body2)
                                        .regular,
                                    textColor = MelrivelColors.black
                                )
                            }
                        }
                        // There is one row per district. Entries are nullable, so every access
                        // below goes through safe calls.
                        items(itemsDistricts) { item ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The checkbox reads the entry's own state object, so changes made
                                // elsewhere, such as the header reset, show here. If the entry or
                                // its state is null, a local false state is used instead.
                                // onCheckedChange cannot write to that local state, so such a box
                                // stays unchecked after a tap.
                                val checkedState =
                                    remember { item?.isCheckedState ?: mutableStateOf(false) }
                                Checkbox(
                                    checked = checkedState.value,
                                    onCheckedChange = {
                                        item?.isCheckedState?.value = it
                                    },
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = MelrivelColors.black,
                                        uncheckedColor = MelrivelColors.tooltip_text_color,
                                    )
                                )
                                // The label comes from getDistrictName() and falls back to an
                                // empty string when the entry is null.
                                CustomStyledText(
                                    text = item?.getDistrictName() ?: "",
                                    textStyle = ComposeTextStyle().regular,
                                    textColor = MelrivelColors.black
                                )
                            }
                        }

                        // Both metro sections depend only on the station list. When there are
                        // lines but no stations, neither lines nor stations are shown.
                        if (itemsMetro.isNotEmpty()) {

                            item {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Unlike the district and station headings, this heading's
                                    // style also applies scalableTextView(true).
                                    CustomStyledText(
                                        placeHolder = stringResource(id = R.string.search_your_metro_hint),
                                        text = "",
                                        textStyle = ComposeTextStyle().baseFontFamily(MaterialTheme.typography.body2)
                                            .scalableTextView(true).regular,
                                        textColor = MelrivelColors.black
                                    )
                                }
                            }


                            // Line rows come before station rows, so a whole line can be picked
                            // before individual stations are shown.
                            items(itemsMetroColors) { item ->

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    val checkedState =
                                        remember { item?.isCheckedState ?: mutableStateOf(false) }
                                    // The line's own state is set first, then every station in
                                    // itemsMetro is scanned. The scan is linear in the number of
                                    // stations on each tap.
                                    Checkbox(
                                        checked = checkedState.value,
                                        onCheckedChange = {
                                            item?.isCheckedState?.value = it

                                            // toggling a metro line toggles all of its stations
                                            itemsMetro.forEach { station ->
                                                val stationColorId =
                                                    station?.metroLineColor?.id
                                                // Example: checking the line with id 2 sets each
                                                // station whose metroLineColor id is 2 to checked,
                                                // and unchecking it sets the same stations back to
                                                // false. Stations of other lines are left as they
                                                // are.
                                                if (stationColorId == item?.id) {
                                                    station?.isCheckedState?.value = it
                                                }
                                            }

                                        },
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = MelrivelColors.black,
                                            uncheckedColor = MelrivelColors.tooltip_text_color,
                                        )
                                    )

                                    // weight(1f) lets the label take the remaining width, which
                                    // pushes the color swatch to the row's end.
                                    CustomStyledText(
                                        modifier = Modifier.weight(1f),
                                        text = item?.ua ?: "",
                                        textStyle = ComposeTextStyle().regular,
                                        textColor = MelrivelColors.black
                                    )

                                    // The swatch color is the first true flag in the order isBlue,
                                    // isRed, isGreen. When none is true, or the entry is null, the
                                    // else branch is used, and it holds the same value as the
                                    // green branch. The 16dp box with 3dp corners gives a rounded
                                    // square.
                                    Box(
                                        modifier = Modifier
                                            .width(16.dp)
                                            .height(16.dp)
                                            .background(
                                                color = Color(
                                                    if (item?.isBlue == true) {
                                                        0xFF154CBC
                                                    } else if (item?.isRed == true) {
                                                        0xFFD93A3B
                                                    } else if (item?.isGreen == true) {
                                                        0xFF00963D
                                                    } else {
                                                        0xFF00963D
                                                    }
                                                ),
                                                shape = RoundedCornerShape(3.dp)
                                            )

                                    )

                                }

                            }

                            // This is the heading row for the stations section, shown after all
                            // line rows.
                            item {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CustomStyledText(
                                        placeHolder = stringResource(id = R.string.stations),
                                        text = "",
                                        textStyle = ComposeTextStyle().baseFontFamily(MaterialTheme.typography.body2)
                                            .regular,
                                        textColor = MelrivelColors.black
                                    )
                                }
                            }

                            // There is one row per station. Checking a single station changes only
                            // that station; its line's checkbox is not updated.
                            items(itemsMetro) { item ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // This uses the same fallback as the district rows. A station
                                    // without its own state shows a local false value that taps
                                    // cannot change.
                                    val checkedState =
                                        remember { item?.isCheckedState ?: mutableStateOf(false) }
                                    Checkbox(
                                        checked = checkedState.value,
                                        onCheckedChange = {
                                            item?.isCheckedState?.value = it
                                        },
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = MelrivelColors.black,
                                            uncheckedColor = MelrivelColors.tooltip_text_color,
                                        )
                                    )
                                    // The label is stationName, or empty for a null entry.
                                    // weight(1f) keeps the dot at the row's end.
                                    CustomStyledText(
                                        modifier = Modifier.weight(1f),
                                        text = item?.stationName ?: "",
                                        textStyle = ComposeTextStyle().regular,
                                        textColor = MelrivelColors.black
                                    )

                                    // The station dot uses the same color order as the line
                                    // swatch, but through isBlue(), isRed() and isGreen() calls on
                                    // the station. The corner radius of 5dp is half the 10dp side,
                                    // so the dot is drawn as a circle.
                                    Box(
                                        modifier = Modifier
                                            .width(10.dp)
                                            .height(10.dp)
                                            .background(
                                                color = Color(
                                                    if (item?.isBlue() == true) {
                                                        0xFF154CBC
                                                    } else if (item?.isRed() == true) {
                                                        0xFFD93A3B
                                                    } else if (item?.isGreen() == true) {
                                                        0xFF00963D
                                                    } else {
                                                        0xFF00963D
                                                    }
                                                ),
                                                shape = RoundedCornerShape(5.dp)
                                            )

                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
