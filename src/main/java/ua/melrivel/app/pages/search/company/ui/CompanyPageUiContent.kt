/*
 * Draws one lazy-list item for a company profile: a header with cover and logo, then the name, a
 * verified badge and honor icons, a staff-size line and a years line, action buttons, benefits,
 * honors, a collapsible description, a vacancies button and an image slider. When a custom design
 * applies, it adds a WebView below all of that. All data comes from state holders passed into the
 * constructor, so any change to them recomposes the item. Clicks go to handler objects built from
 * the page, the view model and the same states. Two JSON dictionaries loaded through
 * DictionaryUtils supply the staff-size label and the benefit names.
 */
package ua.melrivel.app.pages.search.company.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import kotlinx.coroutines.launch
import ua.melrivel.app.CompanyQuery
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.image_slider.ImageSlider
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.search.company.model.FullCustomDesign
import ua.melrivel.app.pages.search.vacancy.model.BenefitsItem
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.CompanyHonorsBadgeLocationEnum
import ua.melrivel.app.utils.extencion.onClick

/**
 * Keeps only references to state owned elsewhere, such as the page, the view model and the states
 * it shares. Content reads each state's value during composition, so the caller can update
 * companyState, miniProfileState, fullCustomDesignState or the vacancy list and the item redraws
 * without rebuilding this object.
 */
internal class CompanyPageUiContent(
    private val companyVacancyList: SnapshotStateList<Vacancy>,
    private val fullCustomDesignState: MutableState<FullCustomDesign?>,
    private val companyState: MutableState<CompanyQuery.Company?>,
    private val page: CompanyPage,
    private val miniProfileState: MutableState<CompanyQuery.MiniProfile?>,
    private val viewModel: CompanyViewModel,
    private val listState: LazyListState,
    private val isWebViewLoadedState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier.background(MelrivelColors.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Overlaps the logo on the cover. The cover is 80dp tall and the logo frame starts
            // 60dp down and is 70dp tall, so the Box is 130dp high and the logo covers the bottom
            // 20dp of the cover.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // A null design, a null coverUrl and an empty coverUrl all fail this check, so any
                // of them shows the static placeholder below. A URL that later fails to load falls
                // back to the same drawable through error().
                if (!fullCustomDesignState.value?.coverUrl.isNullOrEmpty()) {
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(fullCustomDesignState.value?.coverUrl)
                            .crossfade(true)
                            .error(R.drawable.company_baner_placeholder)
                            .build(),
                        contentDescription = "Translated description of what the image contains",
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        modifier = Modifier
                            .height(80.dp)
                            .fillMaxWidth(),
                        painter = painterResource(id = R.drawable.company_baner_placeholder),
                        contentScale = ContentScale.Crop,
                        contentDescription = "",
                    )
                }

                // A white rounded frame with a 1dp grey border sits behind the logo, so a
                // transparent logo still has a visible tile over the cover.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 60.dp
                        )
                        .width(110.dp)
                        .height(70.dp)
                        .background(MelrivelColors.white, shape = RoundedCornerShape(5.dp))
                        .border(
                            1.dp, Color(0xFFC8D1D6),
                            shape = RoundedCornerShape(5.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The custom design's logoUrl wins over the company's own logoUrl; the company
                    // value is used only when the design or its logo is null. A failed request
                    // shows the logo placeholder drawable.
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxSize(),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(fullCustomDesignState.value?.logoUrl ?: companyState.value?.logoUrl())
                            .crossfade(true)
                            .error(R.drawable.ic_company_logo_placeholder)
                            .build(),
                        contentDescription = "Translated description of what the image contains"
                    )
                }
            }
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A missing company or name renders an empty string, so the layout keeps its
                    // spacing before the data arrives.
                    CustomStyledText(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        text = companyState.value?.name() ?: "",
                        style = ComposeTextStyle().h2Bold,
                        color = MelrivelColors.colorTextPrimary
                    )
                }

                // The badge row appears only when isVerified is exactly true; null and false both
                // hide it. Honor icons are drawn only inside this row, so an unverified company
                // shows no honor icons here even when it has honors.
                if (companyState.value?.isVerified() == true) {
                    Row(
                        modifier = Modifier
                            .padding(
                                top = 20.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        CustomStyledText(
                            modifier = Modifier
                                .background(MelrivelColors.lightGreen, shape = RoundedCornerShape(5.dp))
                                .align(alignment = Alignment.CenterVertically)
                                .padding(start = 10.dp, end = 10.dp, top = 2.dp, bottom = 2.dp),
                            text = "Перевірена", style = ComposeTextStyle().secondaryRegular,
                            color = MelrivelColors.colorTextPrimary
                        )

                        // An honor's icon is shown only when its badge lists COMPANY among its
                        // locations and is marked favorite. A null badge or null locations makes
                        // the comparison false and drops the honor. The full honors section
                        // further down lists all honors without this filter.
                        companyState.value?.honors()?.filter { honortItem ->
                                honortItem.badge()?.locations()
                                    ?.contains(CompanyHonorsBadgeLocationEnum.COMPANY) == true && honortItem.badge()
                                    ?.isFavorite() == true
                            }?.forEach { item ->
                                AsyncImage(
                                    modifier = Modifier
                                        .padding(
                                            start = 10.dp
                                        )
                                        .size(20.dp),
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(item.logoUrl())
                                        .build(),
                                    contentDescription = "Translated description of what the image contains"
                                )
                            }
                    }
                }


                // staffSize id is a string parsed to Int. A null, non-numeric, zero or negative id
                // gives 0 or less and hides the row. For example, "3" passes and "abc" does not.
                if ((miniProfileState.value?.staffSize()?.id()?.toIntOrNull() ?: 0) > 0) {
                    // Looks up the parsed id in the employees-count dictionary and reads the entry
                    // for the language given by getLanguageForProfileCount. The !! relies on the
                    // check just above, which already required a parsed value above zero from the
                    // same state read.
                    val textProfileCount = DictionaryUtils
                        .getInstance(page.context, "employees-count.json")
                        .value(
                            miniProfileState.value?.staffSize()?.id()?.toIntOrNull()!!
                        )
                        .get(DictionaryUtils.getLanguageForProfileCount())
                        .asString
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_cv_vis_all_users),
                            contentDescription = ""
                        )

                        CustomStyledText(
                            modifier = Modifier
                                .padding(start = 10.dp),
                            text = textProfileCount, style = ComposeTextStyle().secondaryRegular,
                            color = MelrivelColors.colorTextPrimary
                        )
                    }
                }

                // A null years value becomes -1 and hides this section, while zero and above show
                // it. dateFrom is the current calendar year minus years and is computed here even
                // though only the second branch uses it.
                if ((miniProfileState.value?.years() ?: -1) > -1) {
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    val dateFrom = year - (miniProfileState.value?.years() ?: 0)
                    // Values below 999 show the count as a plural string, so 5 selects the plural
                    // form for 5. Values of 999 or more switch to a different icon and plural
                    // string driven by dateFrom. For example, years 1000 gives a dateFrom 1000
                    // below the current year, and that number is both the plural quantity and the
                    // format argument.
                    if ((miniProfileState.value?.years() ?: 0) < 999) {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_calendar_type_employment),
                                contentDescription = ""
                            )
                            // Only the quantity is passed, with no format arguments, so this
                            // plural resource is used without substituted values.
                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = pluralStringResource(
                                    R.plurals.vacancy_profile_years_pluras,
                                    miniProfileState.value?.years() ?: 0
                                ),
                                style = ComposeTextStyle().secondaryRegular,
                                color = MelrivelColors.colorTextPrimary
                            )
                        }
                    } else {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_calendar_period),
                                contentDescription = ""
                            )
                            // dateFrom is passed twice: once as the quantity that selects the
                            // plural form, and once as the format argument.
                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = pluralStringResource(
                                    R.plurals.vacancy_profile_years_with_robota_pluras,
                                    dateFrom,
                                    dateFrom
                                ),
                                style = ComposeTextStyle().secondaryRegular,
                                color = MelrivelColors.colorTextPrimary
                            )
                        }
                    }

                }

                // The handler object is built anew on each composition from the page and the
                // company state, so it reads the current company when clicked.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 25.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MelrivelColors.primary),
                    onClick = CompanyAlertClick(page, companyState),
                    content = subscribeButtonContent
                )

                // Builds a mailto URI from offerContactEmail with an empty subject and body, and
                // hands it to the page to open. The button's label is the contact name, not the
                // address.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MelrivelColors.primary,
                        disabledBackgroundColor = MelrivelColors.primaryOff,
                    ),
                    onClick = {
                        val url =
                            "mailto:${companyState.value?.offerContactEmail()}?subject=&body="
                        page.openWebUrl(url)
                    }
                ) {

                    CustomStyledText(
                        text = companyState.value?.offerContactName() ?: "",
                        style = ComposeTextStyle().regularBold,
                    )
                }

                // The whole row is clickable through CompanySiteClick, but its icon and label
                // appear only when the company URL, turned into a string, is non-empty. companyUrl
                // is converted with toString because its type is not shown to be a String.
                Row(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 10.dp
                        )
                        .onClick(CompanySiteClick(page, viewModel)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (!companyState.value?.companyUrl()?.toString().isNullOrEmpty()) {
                        Image(painter = painterResource(id = R.drawable.ic_icon_website), contentDescription = "")
                        CustomStyledText(
                            modifier = Modifier
                                .padding(start = 10.dp),
                            text = stringResource(id = R.string.vacancy_web_site),
                            style = ComposeTextStyle().regular,
                            color = MelrivelColors.primary
                        )
                    }
                }

                // Both URLs are read once into locals so the row check, each button check and the
                // spacer check all agree within this composition.
                val facebookUrl = companyState.value?.socialMedia()?.facebookUrl()
                val linkedinUrl = companyState.value?.socialMedia()?.linkedInUrl()
                // The shared row is emitted only if at least one of the two links exists, so a
                // company with neither adds no empty row or top padding.
                if (!facebookUrl.isNullOrEmpty() || !linkedinUrl.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each social button gets weight 1f. With both present they split the row
                        // width evenly, and with only one it takes the full width.
                        if (!facebookUrl.isNullOrEmpty()) {
                            Button(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 10.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = MelrivelColors.facebookColor,
                                ),
                                onClick = FacebookLinkClick(page, viewModel, companyState)
                            ) {
                                CustomStyledText(
                                    text = "Facebook",
                                    style = ComposeTextStyle().regularBold,
                                    color = MelrivelColors.white
                                )
                            }
                        }
                        // The 10dp gap is added only when both buttons are present, so a single
                        // button is not pushed off centre.
                        if (!facebookUrl.isNullOrEmpty() && !linkedinUrl.isNullOrEmpty()) {
                            Spacer(modifier = Modifier.width(10.dp))
                        }
                        if (!linkedinUrl.isNullOrEmpty()) {
                            Button(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 10.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = MelrivelColors.linkedinColor,
                                ),
                                onClick = LinkedInLinkClick(page, viewModel, companyState)
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CustomStyledText(
                                        text = "Linkedin",
                                        style = ComposeTextStyle().regularBold,
                                        color = MelrivelColors.white
                                    )
                                }
                            }
                        }
                    }
                }

                // Instagram gets its own full-width row instead of sharing the Facebook and
                // LinkedIn row, and it appears only for a non-empty URL.
                val instagramUrl = companyState.value?.socialMedia()?.instagramUrl()
                if (!instagramUrl.isNullOrEmpty()) {
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MelrivelColors.instagramButtonColor
                        ),
                        onClick = InstagramLinkClick(page, viewModel, companyState)
                    ) {

                        CustomStyledText(
                            text = "Instagram",
                            style = ComposeTextStyle().regularBold,
                            color = MelrivelColors.white
                        )
                    }
                }

                // Only the section title depends on this check. The benefit rows below loop over
                // the same list, so an empty or null list produces neither a title nor rows.
                if (miniProfileState.value?.benefits()
                        ?.isNotEmpty() == true
                ) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(
                                top = 20.dp
                            ),
                        text = stringResource(id = R.string.company_benefits_title),
                        style = ComposeTextStyle().h3Bold,
                        color = MelrivelColors.colorTextPrimary
                    )
                }
                // Deserializes the whole benefits dictionary, read through values(-1), into a list
                // of BenefitsItem. The list is used only to turn each profile benefit id into a
                // display name. A TypeToken supplies the generic List type that Gson cannot infer
                // from the class alone.
                val benefitsList = Gson().fromJson<List<BenefitsItem>>(
                    DictionaryUtils.getInstance(page.context, "profilebenefits.json")
                        .values(-1), object : TypeToken<List<BenefitsItem>>() {}.type
                )

                // getIdentifier returns 0 when no drawable has the built name, which the check
                // below relies on. For example, id "7" looks for ic_profile_benefits_id_7, and a
                // null benefit turns the string into ic_profile_benefits_id_null.
                miniProfileState.value?.benefits()?.forEach {
                    // Benefit icons are drawables named after the benefit id
                    val resID = page.resources.getIdentifier(
                            "ic_profile_benefits_id_" + it?.id(), "drawable",
                            page.context?.packageName
                        )
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Skips the icon when no drawable matched, since painterResource cannot
                        // take id 0. The text is still indented by its own start padding.
                        if (resID != 0) {
                            Image(painter = painterResource(id = resID), contentDescription = "")
                        }

                        // The dictionary id is turned into a string and compared with the
                        // profile's benefit id, with null mapped to an empty string. If nothing
                        // matches, the row shows empty text, and nameUkr is the only name field
                        // shown.
                        CustomStyledText(
                            modifier = Modifier
                                .padding(
                                    start = 10.dp
                                ),
                            text = benefitsList.firstOrNull { benefitsItem ->
                                "${benefitsItem.id}" ==
                                        (it?.id() ?: "")
                            }?.nameUkr ?: "",
                            style = ComposeTextStyle().regular,
                            color = MelrivelColors.colorTextPrimary
                        )
                    }
                }

                // Lists every honor, not only favorites. The title appears once, and each honor
                // gets a row with its logo, its description and an optional details link.
                if (!companyState.value?.honors().isNullOrEmpty()) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(
                                top = 20.dp
                            ),
                        text = stringResource(id = R.string.company_honors),
                        style = ComposeTextStyle().h3Bold,
                        color = MelrivelColors.colorTextPrimary
                    )
                    companyState.value?.honors()?.forEach {
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A missing or failing honor logo falls back to the honor placeholder
                            // drawable at the same 20dp size.
                            AsyncImage(
                                modifier = Modifier
                                    .size(20.dp),
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(it.logoUrl())
                                    .error(R.drawable.ic_company_honor_placeholder)
                                    .build(),
                                contentDescription = "Translated description of what the image contains"
                            )

                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                CustomStyledText(
                                    modifier = Modifier
                                        .padding(
                                            start = 10.dp
                                        ),
                                    text = it.description(),
                                    style = ComposeTextStyle().regular,
                                    color = MelrivelColors.black
                                )
                                // The details link is shown only for a non-empty detailsUrl. The
                                // URI handler is read here because a composition local's current
                                // value can only be read during composition, not inside the click
                                // lambda.
                                if (!it.detailsUrl().isNullOrEmpty()) {
                                    val uriHandler = LocalUriHandler.current
                                    Row(
                                        modifier = Modifier
                                            .padding(top = 5.dp)
                                            .onClick {
                                                // The empty-string fallback only satisfies the
                                                // non-null parameter, since the enclosing check
                                                // already requires a non-empty URL.
                                                uriHandler.openUri(it.detailsUrl() ?: "")
                                            },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        CustomStyledText(
                                            modifier = Modifier
                                                .padding(
                                                    start = 10.dp
                                                ),
                                            text = "Детальніше",
                                            style = ComposeTextStyle().regularBold,
                                            color = MelrivelColors.primary
                                        )
                                        Image(
                                            modifier = Modifier
                                                .size(10.dp)
                                                .padding(
                                                    start = 6.dp
                                                ),
                                            painter = painterResource(id = R.drawable.ic_arrow_in_quare_2),
                                            contentDescription = ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // remember keeps the view model's state holder, and the delegate reads its value.
                // Changes made outside this composable, such as by DescriptionOpenClick, therefore
                // recompose this section, and the expanded flag survives this item leaving and
                // re-entering the list.
                var isOpenDescription by remember {
                    viewModel.isOpenDescription
                }
                if (isOpenDescription) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(top = 40.dp),
                        text = companyState.value?.description() ?: "",
                        style = ComposeTextStyle().regular,
                        color = MelrivelColors.colorTextPrimary
                    )
                } else {
                    // Collapsed text is cut to its first 500 characters plus "...". A
                    // 750-character description shows 500 characters and the ellipsis. One of
                    // exactly 500 characters is shown whole with no ellipsis.
                    CustomStyledText(
                        modifier = Modifier
                            .padding(top = 40.dp),
                        text = if ((companyState.value?.description()?.length ?: 0) > 500) (companyState.value?.description()
                            ?.substring(0, 500) ?: "") + "..." else companyState.value?.description() ?: "",
                        style = ComposeTextStyle().regular,
                        color = MelrivelColors.colorTextPrimary
                    )
                }

                // Uses the same strict above-500 test as the truncation above, so the expand
                // control appears only when text is really hidden. Changing one threshold without
                // the other would show a control that reveals nothing, or hide text with no way to
                // expand it.
                if (!isOpenDescription && (companyState.value?.description()?.length ?: 0) > 500) {
                    Row(
                        modifier = Modifier
                            .padding(
                                top = 20.dp,
                            )
                            .onClick(DescriptionOpenClick(viewModel, page)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(MelrivelColors.primary)
                        )

                        CustomStyledText(
                            modifier = Modifier
                                .padding(
                                    start = 10.dp,
                                ),
                            text = stringResource(id = R.string.company_subscribe_show_all_description),
                            style = ComposeTextStyle().regularBold,
                            color = MelrivelColors.primary
                        )
                    }
                }
            }

            // The scope is tied to this composition and is cancelled when it leaves. It is passed,
            // along with the list state, to the handler so the click can launch coroutines.
            val coroutinesScope = rememberCoroutineScope()
            // Reading the snapshot list here makes the button appear or disappear as vacancies are
            // added to or cleared from the shared list.
            if (companyVacancyList.isNotEmpty()) {
                PrimaryBorderButton(
                    modifier = Modifier
                        .padding(
                            top = 10.dp,
                            start = 20.dp,
                            end = 20.dp,
                            bottom = 20.dp
                        ),
                    title = stringResource(id = R.string.company_show_vacancy_button),
                    onClick = AllVacanciesClick(page, viewModel, coroutinesScope, listState)
                )
            }

            // The slider receives only a count and asks for each page by index. getOrNull gives a
            // null model instead of throwing when an index is past the current list.
            if ((miniProfileState.value?.images()?.size ?: 0) > 0) {
                ImageSlider(images = miniProfileState.value?.images()?.size ?: 0) { index ->
                    AsyncImage(
                        model = miniProfileState.value?.images()?.getOrNull(index),
                        contentDescription = "Translated description of what the image contains"
                    )
                }
            }
        }

        // Branded company markup is rendered in a WebView kept by the view model
        if (fullCustomDesignState.value?.markup != null && companyState.value?.isBrendProfile() == true && fullCustomDesignState.value?.canShow == true) {
            // Both values are taken from the view model and kept with remember, so the WebView
            // holder and the height are read once for this composition position rather than on
            // every recomposition.
            val webView by remember {
                viewModel.webView
            }
            val height = remember {
                viewModel.height
            }
            // The WebView is added only after a positive height is known. A zero height skips the
            // AndroidView, so no view is created with an empty frame.
            if (height > 0.dp) {
                // The factory runs once to create the view. The update block runs after creation
                // and again when states it reads change, and it receives isWebViewLoadedState to
                // record the load result in that shared state.
                AndroidView(
                    modifier = Modifier
                        .height(height),
                    factory = WebViewFactory(page, viewModel.webView, viewModel),
                    update = WebViewContentLoader(fullCustomDesignState, page, viewModel, isWebViewLoadedState))
            }
        }
    }
}
