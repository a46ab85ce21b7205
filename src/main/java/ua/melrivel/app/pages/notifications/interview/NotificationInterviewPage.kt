/*
 * Shows an interview notification as a Compose screen inside a Base page, built from the page's
 * arguments: "type", "companyName", "contactFullName", "contactEmail" and "plannedAt". onResume
 * logs the screen and an open event whose name depends on the type. onCreateView wraps the UI in a
 * ComposeView with a top bar. The one argument "type" chooses between the "interview planned" look
 * and the "reminder" look: the top image, the title and the calendar colour. Both the top bar's
 * back action and the OK button leave through callbacks.router.popOrClose.
 */
package ua.melrivel.app.pages.notifications.interview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.TopAppBarWhite
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.Base
import ua.melrivel.app.utils.DateUtils

class NotificationInterviewPage : Base() {

    /**
     * Reports the screen view and then a push-open event before calling super.onResume.
     */
    override fun onResume() {
        callbacks.analytics.screen("notification_interview")
        // Only ATS_CANDIDATE_INTERVIEW_PLANED gets the "planned" event. Any other value, a missing
        // "type" or null arguments all fall through to the reminder event.
        if (arguments?.getSerializable("type") == Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED) {
            callbacks.analytics.firebaseBundle("push_interview_planned", "push", "interview_planned", "open", null)
        } else {
            callbacks.analytics.firebaseBundle("push_interview_reminder", "push", "interview_reminder", "open", null)
        }
        super.onResume()
    }

    /**
     * Returns a ComposeView instead of an inflated layout, so the whole screen is drawn by the
     * setContent block below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val ctx = requireContext()
        val view = ComposeView(ctx)
        view.setContent {
            MaterialTheme(colors = lightColors) {
                Scaffold(
                    topBar = { TopAppBarWhite { callbacks.router.popOrClose() } }) {
                    it.calculateTopPadding()
                    Ui()
                }
            }
        }
        return view
    }

    /**
     * Draws only MeetingAlert; it is internal while MeetingAlert is private.
     */
    @Composable
    internal fun Ui() {
        MeetingAlert()
    }

    @Composable
    private fun MeetingAlert() {

        // The cast is to a non-null type, so null arguments or a missing "type" make this throw on
        // first composition. The "Or" branches below are skipped in that case. Each remember keeps
        // the first value it reads for the life of this composition.
        val type = remember { arguments?.getSerializable("type") as Const.NotifyTypeEnum }
        val companyName = remember { arguments?.getString("companyName") }
        val contactFullName = remember { arguments?.getString("contactFullName") }
        val contactEmail = remember { arguments?.getString("contactEmail") }
        // These formatters and the parse below run again on every recomposition. Only the first
        // result is shown, because plannedAt is remembered.
        val dateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = DateUtils.parseDate(arguments?.getString("plannedAt"))
        // Builds the text from two patterns joined by " о ": a two-digit day and month with a
        // four-digit year, then 24-hour hours and minutes. The device's default locale is used,
        // but the joining word stays fixed.
        val plannedAt = remember { "${dateFormatter.format(date)} о ${timeFormatter.format(date)}" }

        Column(modifier = Modifier
                .background(MelrivelColors.white)
                .fillMaxHeight()
        ) {

            // The planned type shows ic_create_interview and every other type shows
            // ic_interview_alert. Both have the same padding and centring, so only the image
            // differs.
            if (type == Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED) {
                Image(
                    painter = painterResource(R.drawable.ic_create_interview),
                    contentDescription = "",
                    modifier = Modifier
                            .padding(top = 20.dp)
                            .align(Alignment.CenterHorizontally)
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_interview_alert),
                    contentDescription = "",
                    modifier = Modifier
                            .padding(top = 20.dp)
                            .align(Alignment.CenterHorizontally)
                )
            }

            // The title string follows the same planned/reminder split as the image above.
            CustomStyledText(
                modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                text = stringResource(
                    id = if (type == Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED) {
                        R.string.push_create_interview_title
                    } else {
                        R.string.push_interview_title
                    }
                ),
                textStyle = ComposeTextStyle().h3Bold
            )

            // Holds the three detail blocks, the divider lines, the spacer and the button, with a
            // 20dp margin at each side.
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
            ) {

                Column(
                        modifier = Modifier
                                .padding(top = 10.dp, bottom = 10.dp)
                                .fillMaxWidth(),
                ) {

                    Row {
                        Image(
                            painter = painterResource(R.drawable.ic_suitcase),
                            contentDescription = ""
                        )
                        CustomStyledText(
                            modifier = Modifier.padding(start = 10.dp),
                            text = stringResource(R.string.push_interview_company_title),
                            textStyle = ComposeTextStyle().secondaryRegular
                        )
                    }
                    // A null company name is shown as empty text. The value sits 30dp in, so it
                    // lines up under the label after the icon.
                    CustomStyledText(
                        modifier = Modifier.padding(start = 30.dp),
                        text = companyName ?: "",
                        textStyle = ComposeTextStyle().regular
                    )
                }

                Divider(
                    modifier = Modifier
                            .height(height = 1.dp)
                            .fillMaxWidth(),
                    color = Color(0xFFE0E7EB)
                )

                Column(
                        modifier = Modifier
                                .padding(top = 10.dp, bottom = 10.dp)
                                .fillMaxWidth(),
                ) {
                    Row {
                        Image(
                            painter = painterResource(R.drawable.ic_emploer),
                            contentDescription = ""
                        )
                        CustomStyledText(
                            modifier = Modifier.padding(start = 10.dp),
                            text = stringResource(R.string.push_interview_emploer_title),
                            textStyle = ComposeTextStyle().secondaryRegular
                        )
                    }
                    // A null contact name is shown as empty text, the same as the company name.
                    CustomStyledText(
                        modifier = Modifier.padding(start = 30.dp),
                        text = contactFullName ?: "",
                        textStyle = ComposeTextStyle().regular
                    )
                }

                Divider(
                    modifier = Modifier
                            .height(height = 1.dp)
                            .fillMaxWidth(),
                    color = Color(0xFFE0E7EB)
                )

                Column(
                        modifier = Modifier
                                .padding(top = 10.dp, bottom = 10.dp)
                                .fillMaxWidth()
                ) {
                    Row {
                        // Black marks a planned interview and red marks a reminder. The same
                        // colour is used for the calendar icon and its label.
                        val tintColor = if (type == Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED) {
                            MelrivelColors.black
                        } else {
                            MelrivelColors.red
                        }

                        // This uses Icon rather than Image so the tint can recolour the drawable.
                        Icon(
                            painter = painterResource(R.drawable.ic_black_calendar),
                            contentDescription = "",
                            tint = tintColor
                        )
                        CustomStyledText(
                            modifier = Modifier.padding(start = 10.dp),
                            text = stringResource(R.string.push_interview_date_title),
                            textStyle = ComposeTextStyle().secondaryRegular,
                            textColor = tintColor
                        )
                    }
                    // Repeats the black/red choice from tintColor, so the date value matches its
                    // label.
                    CustomStyledText(
                        modifier = Modifier.padding(start = 30.dp),
                        text = plannedAt,
                        textStyle = ComposeTextStyle().regular,
                        textColor = if (type == Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED) {
                            MelrivelColors.black
                        } else {
                            MelrivelColors.red
                        }
                    )
                }

                // A weighted child makes this Column take all the height it is offered. The spacer
                // takes whatever is left over, so the OK button sits at the bottom of the screen.
                Spacer(modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f))

                // OK does not change any state here. It only leaves the page, just like the top
                // bar's back action.
                PrimaryBorderButton(
                        modifier = Modifier
                                .padding(top = 20.dp, bottom = 20.dp)
                                .height(60.dp),
                        text = stringResource(R.string.push_interview_ok),
                        onClick = { callbacks.router.popOrClose() }
                )
            }
        }
    }


    /**
     * Gives the route this page is opened by, taken from LINK.
     */
    override fun deeplink(): String = LINK
    /**
     * Returns an empty title; the top bar here shows only the back action.
     */
    override fun getTitle(): String = ""


    companion object {
        /**
         * The path this page answers to, returned by deeplink().
         */
        const val LINK = "/notification_interview"
    }
}
