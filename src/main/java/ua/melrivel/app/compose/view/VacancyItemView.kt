/*
 * Renders one vacancy as a card. VacancyItemView either wraps the card in a SwipeableActionCard or
 * shows it plain, and it reports the vacancy to the listener when the item first enters
 * composition. VacancyBody lays out the card from top to bottom: banner, title and logo, the
 * salary line from SaleryText, company and city, date, and an action row. Every user action goes
 * out through the optional VacancyItemsClickListener, and a null listener turns those calls into
 * no-ops. The favorite toggle is the one exception: it also sets isFav on the Vacancy object
 * itself.
 */
package ua.melrivel.app.compose.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ua.melrivel.app.R
import ua.melrivel.app.api.URL
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.swipe_view.SwipeableActionCard
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.onClick

// SwipeableActionCard's thresholds parameter is of an experimental Material type.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VacancyItemView(
    vacancy : Vacancy,
    listener : VacancyItemsClickListener? = null,
    @VacancyItemsType type : Int = 0,
    isShowLikeDislike : Boolean = true,
    // The company page names the listener page, the type clickMode and the like/dislike flag
    // favorite.
    page : VacancyItemsClickListener? = listener,
    @VacancyItemsType clickMode : Int = type,
    favorite : Boolean = isShowLikeDislike
) {
    // The local values shadow the parameters, so the page, clickMode and favorite values are the
    // ones used. They default to listener, type and isShowLikeDislike, so callers can use either
    // set of names. If both names are passed, the second name wins: VacancyItemView(v, type = 1,
    // clickMode = 2) uses 2.
    val listener = page
    val type = clickMode
    val isShowLikeDislike = favorite
    val context = LocalContext.current
    // The Unit key makes onShow fire once each time this item enters composition, not on every
    // recomposition. If this slot later receives a different vacancy while it stays composed, no
    // second onShow is sent.
    LaunchedEffect(Unit) {
        listener?.onShow(vacancy)
    }
    if(isShowLikeDislike) {
        // The swipe actions repeat the buttons in the body: the start action dislikes and the end
        // action applies. Both icon slots are empty, so a swipe shows no icon.
        SwipeableActionCard(
            startActionIcon = {},
            endActionIcon = {},
            startAction = {
                listener?.dislikeVacancy(vacancy.id)
            },
            endAction = {
                listener?.apply(vacancy)
            },
            content = {
                VacancyBody(
                    listener = listener, vacancy = vacancy, type = type,
                    context = context, isShowLikeDislike = isShowLikeDislike
                )
            }
        )
    }else{
        // Without the flag there is no swipe, and VacancyBody also hides the favorite and dislike
        // buttons.
        VacancyBody(
            listener = listener, vacancy = vacancy, type = type,
            context = context, isShowLikeDislike = isShowLikeDislike
        )
    }

}

/**
 * Builds the card content. The caller supplies context so that the city dictionary can be opened
 * without reading LocalContext here.
 */
@Composable
private fun VacancyBody(
    listener: VacancyItemsClickListener?,
    vacancy: Vacancy,
    @VacancyItemsType type: Int,
    context: Context,
    isShowLikeDislike: Boolean
) {
    val shape = RoundedCornerShape(5.dp)
    Card(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .clickable {
                // Tapping anywhere on the card opens the vacancy and passes the click type through
                // unchanged.
                listener?.openVacancy(vacancy, type)
            },
        shape = shape

    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner is drawn only when the value is neither null nor empty. It spans the full
            // width at a fixed 50dp height.
            if (!vacancy.banner.isNullOrEmpty()) {
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(URL.logoImage(vacancy.banner))
                        .crossfade(true)
                        .build(),
                    contentDescription = "Translated description of what the image contains",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                )
            }
            // The title takes weight 1f, which keeps the optional logo pinned to the end of the
            // row however long the name is.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 10.dp)
                        .weight(1f),
                    text =  vacancy.name, style = ComposeTextStyle().h2Bold)
                if (!vacancy.logo.isNullOrEmpty()) {
                    AsyncImage(
                        model = ImageRequest
                            .Builder(LocalContext.current)
                            .data(URL.logoImage(vacancy.logo))
                            .crossfade(true)
                            .build(),
                        contentDescription = "Translated description of what the image contains",
                        modifier = Modifier
                            .height(30.dp)
                            .width(60.dp)
                            .padding(end = 20.dp)
                    )
                }
            }


            // SaleryText may emit nothing. In that case the company and city row follows the title
            // row directly.
            SaleryText(vacancy)
            Row(
                verticalAlignment = Alignment.Top
            ) {
                if (!vacancy.companyName.isNullOrEmpty()) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp),
                            vacancy.companyName, style = ComposeTextStyle().regular)
                }

                // City text stored on the vacancy takes priority. Otherwise a positive cityId is
                // looked up in the city dictionary on every composition. If the lookup returns
                // null, or cityId is zero or negative, no city is shown.
                if (vacancy.hasCity()) {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 10.dp),
                        text = vacancy.city,
                        style = ComposeTextStyle().regular,
                        textColor = MelrivelColors.colorControlNormal
                    )
                }else if (vacancy.cityId > 0) {

                    // The dictionary entry is indexed by the current language from DictionaryUtils
                    // and read as a string.
                    val city = DicDB(context).allCitiesDictionary().value(vacancy.cityId)
                    city?.let {
                        CustomStyledText(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 10.dp),
                            text =
                            city[DictionaryUtils.getLanguage()].asString,
                            style = ComposeTextStyle().regular,
                            textColor = MelrivelColors.colorControlNormal
                            )
                    }
                }


            }
            // The posting date is shown only for vacancies that are not hot.
            if (!vacancy.isHot()) {

                CustomStyledText(
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                    text = DateFormatter().formatDateString(vacancy.dateTxt),
                    style = ComposeTextStyle().secondaryRegular, textColor = MelrivelColors.color_grays_687_e_88)
            }
            // The apply group takes the remaining width through weight 1f. The favorite and
            // dislike buttons, when shown, sit at the end of the row.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.weight(1f)
                ) {
                    // The click target is the whole icon-plus-label row, so tapping either part
                    // applies. This makes the same listener call as the swipe's end action.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.onClick {
                            listener?.apply(vacancy)
                        }
                    ) {
                        Image(
                            painter = painterResource(
                                id =
                                R.drawable.ic_apply_red
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    start = 20.dp,
                                    top = 20.dp,
                                    bottom = 20.dp
                                )
                        )

                        CustomStyledText(
                            modifier = Modifier.padding(start = 10.dp),
                            text = stringResource(R.string.make_apply_button_title),
                            style = ComposeTextStyle().regularBold,
                            textColor = MelrivelColors.primary)
                    }
                }
                if (isShowLikeDislike) {
                    // favState is the value the icon reads, so setting it is what redraws the icon
                    // after a tap. remember(vacancy) keys the state on the Vacancy, so a different
                    // (non-equal) vacancy starts from its own isFav().
                    val favState = remember(vacancy) { mutableStateOf(vacancy.isFav()) }
                    Image(
                        painter = painterResource(
                            id = if(favState.value) R.drawable.ic_red_fav_pressed
                            else R.drawable.ic_red_fav_default),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 15.dp)
                            .onClick {
                                // The listener is notified first, then favorite is flipped on the
                                // vacancy object. The flag changes even when listener is null. The
                                // icon above follows favState, which is updated alongside the flag.
                                if (vacancy.isFav()) {
                                    listener?.removeVacancyFromFavorites(vacancy.id)
                                    vacancy.isFav = false
                                    favState.value = false
                                } else {
                                    listener?.addVacancyFavorite(vacancy.id)
                                    vacancy.isFav = true
                                    favState.value = true
                                }
                            }
                    )
                    // This button makes the same dislikeVacancy call as the swipe's start action.
                    Image(
                        painter = painterResource(
                            id =
                            R.drawable.ic_vacancy_dislike_red),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                start = 15.dp, end = 15.dp
                            )
                            .onClick {
                                listener?.dislikeVacancy(vacancy.id)
                            }
                    )
                }
            }
        }
    }
}


/**
 * Builds the salary line from the amount, the comment, or both. If neither is present it emits
 * nothing.
 */
@Composable
private fun SaleryText(vacancy: Vacancy) {

    // A single salary takes precedence over a range. A range needs both ends to be non-zero. For
    // example, salaryFrom = 10000 with salaryTo = 0 gives no amount at all, and the output then
    // depends only on salaryComment.
    val formattedSalary = when {
        vacancy.hasSalary() -> Utils.formattedAmount(
            vacancy.salary
        ) + " ₴ "
        // a range is shown only when both ends are set
        vacancy.salaryFrom != 0 && vacancy.salaryTo != 0 -> Utils.formattedAmount(
            vacancy.salaryFrom
        ) + " - " +
                Utils.formattedAmount(vacancy.salaryTo) + " ₴ "
        else -> null
    }

    val salaryComment = vacancy.salaryComment
    // With both an amount and a comment, one annotated string is built: the amount is drawn in
    // black, then a space and the comment in tooltipTextColor. The branches that follow cover the
    // comment alone and the amount alone, each in the regular style with no colour span.
    if (formattedSalary != null && salaryComment != null) {
        CustomStyledText(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = MelrivelColors.black)) {
                    append(formattedSalary)
                }
                withStyle(SpanStyle(color = MelrivelColors.tooltipTextColor)) {
                    append(" " + salaryComment)
                }
            }, style = ComposeTextStyle().regular)

    }else if (salaryComment != null) {
        CustomStyledText(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),

            text = salaryComment,
            style = ComposeTextStyle().regular)

    }else if (formattedSalary != null) {
        CustomStyledText(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            text = formattedSalary, style = ComposeTextStyle().regular)

    }
}
