/*
 * Draws the main page of the vacancy filter: a scrollable list of summary rows above a fixed bar
 * with a reset button and an apply button. All data comes from NewFilterViewModel, and the screen
 * changes the view model in three ways: it writes a FilterStates value to viewModel.state, it
 * writes a saved search to viewModel.openSearch, or it calls clearFilter or appyFilter. It never
 * opens a sub-screen itself. Each summary row shows the current choice or a red count badge, and
 * the view model keeps those values up to date. Most of these values are read through remember, so
 * the screen keeps the holder object it saw on its first composition.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.ComposeSwitch
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.badgeLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.sendAnalyticsLastSearch
import ua.melrivel.app.pages.search.filter_v2.view.view.LastFilterItem
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty
import ua.melrivel.app.utils.extencion.onClick

/**
 * Builds the whole page from the one view model and holds no state of its own apart from the
 * scroll position. Any row that sets viewModel.state depends on the caller watching that field and
 * swapping in the matching sub-screen; the click does nothing else.
 */
@Composable
fun MainFilterView(viewModel: NewFilterViewModel) {
    // The outer column scrolls. rememberNestedScrollInteropConnection passes its scroll deltas to
    // a nested-scrolling parent in the View system around it, so the scroll works when the screen
    // sits inside a View-based container.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
    ) {
        // Holds every filter row with 20dp side padding. The action bar sits below it, outside
        // this padding, so it can span the full width.
        Column(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This context is captured here so that the saved-search click lambdas below can pass
            // it to the analytics call.
            val context = LocalContext.current
            CustomStyledText(
                text = stringResource(R.string.filters_title),
                textStyle = ComposeTextStyle().regularBold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Position field drawn as a bordered, white 60dp box. Tapping anywhere on it asks for
            // the position editor through FilterStates.POSITION_VIEW.
            Row(
                modifier = Modifier
                    .border(1.dp, MelrivelColors.colorTextPrimary, RoundedCornerShape(5.dp))
                    .height(60.dp)
                    .fillMaxWidth()
                    .background(MelrivelColors.white, RoundedCornerShape(5.dp))
                    .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.POSITION_VIEW},
                verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(id = R.drawable.ic_black_search), contentDescription = null, modifier = Modifier.padding(start = 20.dp, end = 10.dp))
                // remember keeps the holder object read on first composition. If the view model
                // later replaces viewModel.position with a new object, this row keeps showing the
                // old one. Updating its value is what redraws the row.
                val pos = remember { viewModel.position }
                // Both an empty string and null fall back to the placeholder. For example, ""
                // fails the takeIf check and gives null, so the elvis operator picks
                // filters_position_placeholder. A whitespace-only value such as " " passes the
                // check and is shown as it is.
                CustomStyledText(
                    modifier = Modifier.weight(1f),
                    text = pos.value.takeIf { it != "" }
                        ?: stringResource(id = R.string.filters_position_placeholder),
                    textStyle = ComposeTextStyle().regular
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // City field, styled like the position field. A tap selects FilterStates.CITY_VIEW.
            Row(modifier = Modifier
                .border(1.dp, MelrivelColors.colorTextPrimary, RoundedCornerShape(5.dp))
                .height(60.dp)
                .fillMaxWidth()
                .background(MelrivelColors.white, RoundedCornerShape(5.dp))
                .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.CITY_VIEW},
                verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(id = R.drawable.ic_icon_pin_maps_navigation), contentDescription = null, modifier = Modifier.padding(start = 20.dp, end =10.dp))
                val city = remember { viewModel.city }
                val radius = remember { viewModel.radius }
                // A null city falls back to the city placeholder. This text is only shown when no
                // radius is set.
                val cityText = city.value?.city ?: stringResource(id = R.string.filters_city_placeholder)
                // Any positive radius overrides the city name with the "my geolocation" label. For
                // example, radius 10 with a city of Kyiv shows the geolocation label, while radius
                // 0 shows "Kyiv".
                CustomStyledText(
                    modifier = Modifier.weight(1f),
                    text = if (radius.value > 0) stringResource(id = R.string.filters_my_geolocation) else cityText,
                    textStyle = ComposeTextStyle().regular
                )
            }
            // Radius row. Tapping it selects FilterStates.RADIUS_VIEW. The row reads the same
            // viewModel.radius holder as the city field, so the two rows always agree on whether a
            // radius is active.
            Row(modifier = Modifier
                .padding(top = 20.dp, bottom = 10.dp)
                .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.RADIUS_VIEW},
                verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier.padding(end = 10.dp),
                    text = stringResource(id = R.string.filters_radius_label),
                    textStyle = ComposeTextStyle().regular
                )
                Spacer(modifier = Modifier.weight(1f))
                val radius = remember { viewModel.radius }
                // The value is shown only when the radius is positive, with the unit added
                // straight after the number. For example, 25 becomes "25км". A zero or negative
                // radius shows only the arrow.
                if (radius.value > 0) {
                    CustomStyledText(
                        modifier = Modifier.padding(end = 10.dp),
                        text = "${radius.value}км",
                        textStyle = ComposeTextStyle().regular
                    )
                }
                Image(painter = painterResource(id = R.drawable.ic_arrow_right_black), contentDescription = "")
            }
            // The recent-searches list is read once through remember. Its size decides both
            // whether the section header appears and whether the "show all" row appears.
            val lastRequst = remember { viewModel.lastFilters }
            // The header appears whenever the list has any entry, even if every entry is null and
            // no item is drawn under it.
            if (lastRequst.isNotEmpty()) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.filters_filters_last_request),
                    textStyle = ComposeTextStyle().regularBold,
                    textAlign = TextAlign.Start
                )
                // At most two recent searches are shown. take(2) runs before the null check, so a
                // null among the first two leaves a gap instead of pulling in the third entry. For
                // example, with [null, A, B] the screen shows only A.
                lastRequst.take(2).forEach {
                    if (it != null) {
                        LastFilterItem(
                            it
                        ) {
                            // Analytics are sent before openSearch is set, so the event is
                            // recorded with the view model as it was before the saved search took
                            // effect. The item itself becomes the search to open.
                            sendAnalyticsLastSearch(viewModel, context)
                            viewModel.openSearch.value = it
                        }
                    }
                }
            }
            // "Show all" appears only when entries are hidden by the two-item limit. It counts
            // null entries too, so a list of three with one null still shows it. A tap selects
            // FilterStates.LAST_REQUESTS.
            if (lastRequst.size > 2) {
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp, bottom = 10.dp)
                        .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.LAST_REQUESTS },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(end = 10.dp),
                        text = stringResource(id = R.string.filters_show_all),
                        textStyle = ComposeTextStyle().regular
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_black),
                        contentDescription = ""
                    )
                }
            }
            // Header for the filters block, aligned to the start while the page title is centred.
            CustomStyledText(
                modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                text = stringResource(id = R.string.filters_filters_title),
                textStyle = ComposeTextStyle().regularBold,
                textAlign = TextAlign.Start
            )
            Row(modifier = Modifier
                .padding(top = 20.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.search_remote_label),
                    textStyle = ComposeTextStyle().regular
                )
                // This needs exactly one entry in jobCharacter with type 3 to find the match. If
                // the list has no such entry, first throws NoSuchElementException and composition
                // fails.
                val isRemote = viewModel.jobCharacter.first { it.type == 3 }
                // The switch is given only its checked value from the view model entry. Nothing on
                // this screen passes it a change handler.
                ComposeSwitch(isChecked = isRemote.isChecked)
            }
            Row(modifier = Modifier.padding(top = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.filters_without_experience_label),
                    textStyle = ComposeTextStyle().regular
                )
                // Takes viewModel.withoutExperience directly, without remember, unlike most other
                // view-model reads on this page.
                ComposeSwitch(isChecked = viewModel.withoutExperience)
            }
            val special = remember { viewModel.specialSettings }
            // The cluster row appears only when special settings are neither null nor empty, so an
            // empty list hides the whole row along with its badge.
            if (special.isNotNullOrEmpty()) {
                Row(modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.SPECIAL_SETTINGS_VIEW },
                    verticalAlignment = Alignment.CenterVertically) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(end = 10.dp),
                        text = stringResource(R.string.filter_cluster_title),
                        textStyle = ComposeTextStyle().regular
                    )
                    // Every badge on this page follows the same rule: a null count counts as 0,
                    // and the red circle appears only for a value above 0. For example, 3 shows a
                    // "3" badge, while null or 0 shows nothing.
                    val count = remember { viewModel.countOfClusterFilters }
                    if ((count.value ?: 0) > 0) {
                        CustomStyledText(
                            modifier = Modifier
                                .background(
                                    MelrivelColors.redBage,
                                    shape = CircleShape
                                )
                                .padding(5.dp)
                                .badgeLayout(),
                            text = count.value.toString(),
                            color = MelrivelColors.white,
                            textStyle = ComposeTextStyle().small
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_black),
                        contentDescription = ""
                    )
                }
            }
            // Salary row. A tap selects FilterStates.SALARY_VIEW, and the badge shows
            // viewModel.countOfSalaryFilters.
            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.SALARY_VIEW },
                verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(end = 10.dp),
                    text = stringResource(R.string.filters_salary_label),
                    textStyle = ComposeTextStyle().regular
                )
                val count = remember { viewModel.countOfSalaryFilters }
                if ((count.value ?: 0) > 0) {
                    CustomStyledText(
                        modifier = Modifier
                            .background(
                                MelrivelColors.redBage,
                                shape = CircleShape
                            )
                            .padding(5.dp)
                            .badgeLayout(),
                        text = count.value.toString(),
                        color = MelrivelColors.white,
                        textStyle = ComposeTextStyle().small
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_black),
                    contentDescription = ""
                )
            }
            // Employment-type row. A tap selects FilterStates.EMPLOYMENT_VIEW, and the badge comes
            // from viewModel.countOfEmploementFilters.
            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.EMPLOYMENT_VIEW },
                verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(end = 10.dp),
                    text = stringResource(R.string.filters_busy_label),
                    textStyle = ComposeTextStyle().regular
                )
                val count = remember { viewModel.countOfEmploementFilters }
                if ((count.value ?: 0) > 0) {
                    CustomStyledText(
                        modifier = Modifier
                            .background(
                                MelrivelColors.redBage,
                                shape = CircleShape
                            )
                            .padding(5.dp)
                            .badgeLayout(),
                        text = count.value.toString(),
                        color = MelrivelColors.white,
                        textStyle = ComposeTextStyle().small
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_black),
                    contentDescription = ""
                )
            }
            // Professional-field row. A tap selects FilterStates.PROFESSIONAL_SPARE_VIEW, and the
            // badge comes from viewModel.countOfRubricFilters.
            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.PROFESSIONAL_SPARE_VIEW },
                verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(end = 10.dp),
                    text = stringResource(R.string.filters_sphare_label),
                    textStyle = ComposeTextStyle().regular
                )
                val count = remember { viewModel.countOfRubricFilters }
                if ((count.value ?: 0) > 0) {
                    CustomStyledText(
                        modifier = Modifier
                            .background(
                                MelrivelColors.redBage,
                                shape = CircleShape
                            )
                            .padding(5.dp)
                            .badgeLayout(),
                        text = count.value.toString(),
                        color = MelrivelColors.white,
                        textStyle = ComposeTextStyle().small
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_black),
                    contentDescription = ""
                )
            }
            // Both lists are read once through remember. The region row below depends on them, not
            // on the region count.
            val region = remember { viewModel.partOfCity }
            val metro = remember { viewModel.metroList }
            // The region row is shown if either districts or metro stations exist. For example, a
            // city with metro stations but no districts still gets the row. If both are empty, the
            // row and its badge are hidden even when countOfRegionFilters is above 0.
            if (region.isNotEmpty() || metro.isNotEmpty()) {
                Row(modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.REGION_VIEW },
                    verticalAlignment = Alignment.CenterVertically) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(end = 10.dp),
                        text = stringResource(R.string.filters_regions_label),
                        textStyle = ComposeTextStyle().regular
                    )
                    // The badge count is read separately from the two lists that decide whether
                    // the row is shown.
                    val regionCount = remember { viewModel.countOfRegionFilters }
                    if ((regionCount.value ?: 0) > 0) {
                        CustomStyledText(
                            modifier = Modifier
                                .background(
                                    MelrivelColors.redBage,
                                    shape = CircleShape
                                )
                                .padding(5.dp)
                                .badgeLayout(),
                            text = regionCount.value.toString(),
                            color = MelrivelColors.white,
                            textStyle = ComposeTextStyle().small
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_black),
                        contentDescription = ""
                    )
                }
            }
            // Publication-time row. A tap selects FilterStates.PUBLISH_TIME_VIEW, and the badge
            // comes from viewModel.countOfPublishTimeFilters.
            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.PUBLISH_TIME_VIEW },
                verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(end = 10.dp),
                    text = stringResource(R.string.filters_time_publication_vacancy_label),
                    textStyle = ComposeTextStyle().regular
                )
                val count = remember { viewModel.countOfPublishTimeFilters }
                if ((count.value ?: 0) > 0) {
                    CustomStyledText(
                        modifier = Modifier
                            .background(
                                MelrivelColors.redBage,
                                shape = CircleShape
                            )
                            .padding(5.dp)
                            .badgeLayout(),
                        text = count.value.toString(),
                        color = MelrivelColors.white,
                        textStyle = ComposeTextStyle().small
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_black),
                    contentDescription = ""
                )
            }
            // Additional-filters row, the last row in the list. A tap selects
            // FilterStates.SPECIONAL_VIEW, and the badge comes from viewModel.countOfOtherFilters.
            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .onClick { viewModel.state.value = NewFilterViewModel.FilterStates.SPECIONAL_VIEW},
                verticalAlignment = Alignment.CenterVertically) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(end = 10.dp),
                    text = stringResource(R.string.filters_additional_label),
                    textStyle = ComposeTextStyle().regular
                )
                val count = remember { viewModel.countOfOtherFilters }
                if ((count.value ?: 0) > 0) {
                    CustomStyledText(
                        modifier = Modifier
                            .background(
                                MelrivelColors.redBage,
                                shape = CircleShape
                            )
                            .padding(5.dp)
                            .badgeLayout(),
                        text = count.value.toString(),
                        color = MelrivelColors.white,
                        textStyle = ComposeTextStyle().small
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_black),
                    contentDescription = ""
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Action bar in a white box with a shadow, so it stands apart from the rows above it.
        Box(
            modifier = Modifier
                .shadow(
                    elevation = 10.dp,
                    ambientColor = MelrivelColors.shadowColor,
                    spotColor = MelrivelColors.shadowColor
                )
                .background(MelrivelColors.white)
                .padding(top = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The reset button has a fixed width of 112dp and only calls clearFilter. Any
                // change to the rows above comes from the view model's state, not from this click.
                PrimaryBorderButton(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, bottom = 20.dp)
                        .height(40.dp)
                        .width(112.dp),
                    text = "Скинути",
                    onClick = { viewModel.clearFilter() }
                )
                // This is the same remembered-holder pattern as the rows. The apply label redraws
                // when viewModel.vacancyCount's value changes.
                val count = remember { viewModel.vacancyCount }
                // This context is read again here because the earlier one belongs to the inner
                // column's scope. It is handed to appyFilter on each tap.
                val context = LocalContext.current
                // The apply button takes the width left over after the reset button and its
                // padding.
                Button(
                    onClick = { viewModel.appyFilter(context) },
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(MelrivelColors.primary)
                ) {
                    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                        // The label puts the vacancy count right after the word. For example, a
                        // count of 120 reads "Показати 120", and a null value would be shown as
                        // the text "null".
                        CustomStyledText(
                            text = "Показати ${count.value}",
                            textStyle = ComposeTextStyle().regularBold,
                            color = MelrivelColors.white
                        )
                        val showLoader = remember { viewModel.isShowLoading }
                        // The spinner appears next to the label while isShowLoading is true. The
                        // button stays enabled, so taps during loading still call appyFilter.
                        if (showLoader.value) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .size(20.dp),
                                color = MelrivelColors.white,
                                strokeWidth = 3.dp
                            )
                        }
                    }
                }
            }
        }
    }
}
