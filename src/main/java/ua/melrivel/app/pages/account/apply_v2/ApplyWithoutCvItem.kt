/*
 * Renders, inside a lazy list item, the apply-without-CV options: checkboxes bound to
 * ApplyViewModel state holders, an expandable hint block, and a terms and privacy notice with
 * tappable link spans. Each row flips a view-model holder's value in its onClick, and the
 * composable reads the same holder, so the UI redraws from that shared state. The second checkbox
 * and its hint appear only while showPublishBusinessCardCheck is true. The legal text is drawn
 * only when page.context is non-null and isLogged is false.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.utils.extencion.onClick

/**
 * Keeps the page, used for its context and link clicks, and the view model whose holders drive
 * every toggle below; invoke must run during composition from a LazyItemScope.
 */
class ApplyWithoutCvItem(private val page :ApplyWithoutCvPageV2,private val viewModel :ApplyViewModel) {
    @Composable
    fun invoke(scope : LazyItemScope) {

        // Scoping to the view model lets its state holders be named without a prefix throughout.
        with(viewModel){
            Spacer(modifier = Modifier.height(20.dp))

            // The whole row is the tap target and flips the holder directly, which is why the
            // Checkbox below has onCheckedChange = null and only shows the state.
            Row(modifier = Modifier.onClick { applySubscribeSimilarCheckBox.value = !applySubscribeSimilarCheckBox.value }) {

                // remember caches the holder reference from the first composition; the checkbox
                // reads its value on each recomposition.
                val checkBoxState = remember { applySubscribeSimilarCheckBox }

                Checkbox(checked = checkBoxState.value, onCheckedChange = null,

                    colors = CheckboxDefaults.colors(
                        MelrivelColors.black,
                        MelrivelColors.tooltip_text_color

                    )

                )

                CustomStyledText(text = "Прислати схожі вакансії на email ", modifier = Modifier.padding(start = 10.dp))

            }

            // Gates the business-card opt-in, its details link and its hint; when false, none of
            // them is composed.
            val showPublishState = remember { showPublishBusinessCardCheck }

            if (showPublishState.value) {

                Spacer(modifier = Modifier.height(20.dp))

                // Same pattern as the first row: tapping anywhere in the row toggles
                // isCreateBusnessCardCv.
                Row(modifier = Modifier.onClick { isCreateBusnessCardCv.value = !isCreateBusnessCardCv.value }) {

                    val createState = remember { isCreateBusnessCardCv }

                    Checkbox(checked = createState.value, onCheckedChange = null,

                        colors = CheckboxDefaults.colors(
                            MelrivelColors.black,
                            MelrivelColors.tooltip_text_color

                        )

                    )

                    CustomStyledText(text = "Дозволити роботодавцям пропонувати мені відповідні вакансії", modifier = Modifier.padding(start = 10.dp))

                }

                Spacer(modifier = Modifier.height(10.dp))

                // Expanded flag for the hint; the arrow at 94 points up while open and down while
                // closed.
                val descriptionState = remember { isOpenDesription }

                // The start padding lines the details link up under the checkbox label rather than
                // under the box.
                Row(
                    modifier = Modifier
                    .padding(start = 35.dp)
                    .onClick { isOpenDesription.value = !isOpenDesription.value }
                ) {

                    CustomStyledText(text = "Детальніше", color = MelrivelColors.colorControlNormal)

                    Image(painter = painterResource(if (descriptionState.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),  contentDescription = "")

                }

                // The hint card is composed only while expanded; collapsing removes it.
                if (descriptionState.value) {

                    Row(modifier = Modifier
                        .background(color = Color(0xFFE0E7EB), shape = RoundedCornerShape(5.dp))
                        .padding(20.dp)) {

                        Image(painter = painterResource(R.drawable.ic_lamp),  contentDescription = "")

                        CustomStyledText(text = "Не витрачайте час на пошуки, роботодавці самі зможуть знайти вас і запропонувати роботу", modifier = Modifier.padding(start = 20.dp))

                    }

                }

            }

            // With no context the whole legal block, including the trailing spacer, is skipped.
            page.context?.let {

                val annotatedString = buildAnnotatedString {

                    val termsOfUse = stringResource(R.string.apply_terms)

                    val privacyPolicy = stringResource(R.string.apply_privacy_policy)

                    val mainText = stringResource(R.string.apply_you_agree_terms_and_pravicy_all_text)

                    // Locates the terms phrase inside the full sentence; the styled span is
                    // [start, start + length), e.g. start 12 with a 5-char phrase gives 12..17.
                    val startIndexOfLink = mainText.indexOf(termsOfUse)

                    val endIndexOfLink = startIndexOfLink + termsOfUse.length

                    append(mainText)

                    addStyle(SpanStyle(color = MelrivelColors.red,  fontSize = 10.sp, textDecoration = TextDecoration.Underline), startIndexOfLink, endIndexOfLink)
                    // The "URL" tag and this target string mark the span so the click listener can
                    // tell which link was tapped.
                    addStringAnnotation("URL", "https://terms", startIndexOfLink, endIndexOfLink)

                    // The privacy span is found the same way, independently of the terms span.
                    val start2 = mainText.indexOf(privacyPolicy)

                    val end2 = start2 + privacyPolicy.length

                    addStyle(SpanStyle(color = MelrivelColors.red,  fontSize = 10.sp, textDecoration = TextDecoration.Underline), start2, end2)
                    addStringAnnotation("URL", "http://policy", start2, end2)

                }

                val state = remember { isLogged }

                // The consent notice is shown only to users who are not logged in.
                if(!state.value) {

                    // The listener gets the annotated string, both targets and the page, so it can
                    // match a tapped offset to a link.
                    ClickableText(   text = annotatedString,
                        style = ComposeTextStyle().small,
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 20.dp)
                            .fillMaxWidth(),

                        onClick = PrivacyLinkClickListener(annotatedString, "https://terms", page, "http://policy"))

                }

                Spacer(modifier = Modifier.height(20.dp))

            }

        }

    }





}
