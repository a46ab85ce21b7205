/*
 * Shows a Compose account picker inside a fragment, listing the accounts returned for one phone
 * number so the user can choose which to sign in with. The page shares OTPViewModel with its host
 * activity and reads phoneNumber and accounts from it rather than loading them itself. Tapping an
 * account passes it back through setAccount. onViewCreated wires two LiveData observers: analytics
 * models become a Firebase bundle, and the close signal ends the flow with RESULT_OK. Accounts are
 * grouped into seeker and employer sections, and a section appears only when at least one account
 * has that role.
 */
package ua.melrivel.app.pages.account.auth.account_list

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import ua.melrivel.app.OtpConfirmCodeMutation
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.getLightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.auth.otp.OTPViewModel
import ua.melrivel.app.promote.AnalyticsModel
import ua.melrivel.app.type.UserRolesEnum

class AccountChoosePage : Base() {
    /**
     * activityViewModels scopes the model to the host activity, so this page sees the same
     * instance and state as the other pages of that activity.
     */
    private val viewModel: OTPViewModel by activityViewModels()
    override fun getTitle(): String = "Авторизація"
    /**
     * Returns the companion LINK, so the router can address this page by that path.
     */
    override fun deeplink(): String = LINK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopMenu()
        // Observers are bound to viewLifecycleOwner. They are dropped when the view is destroyed,
        // so returning from the back stack does not stack duplicate observers.
        observe()
    }

    private fun observe() {
        viewModel.sendAnalytics.observe(viewLifecycleOwner) { sendAnalytics(it) }
        // The emitted value is ignored. Any emission closes the page with RESULT_OK and no result
        // data.
        viewModel.close.observe(viewLifecycleOwner) { callbacks.router.closeWithResult(RESULT_OK, null) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view hierarchy is a single ComposeView. All layout comes from Ui, themed with the
        // light colour set.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    colors = getLightColors(),
                ) {
                    Ui(viewModel)
                }
            }
        }
    }

    @Composable
    fun Ui(viewModel: OTPViewModel) {
        Box(
            modifier = Modifier.background(MelrivelColors.lightBG),
        ) {
            Column(
                modifier = Modifier
                    .background(MelrivelColors.white),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomStyledText(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp),
                    text = "Оберіть акаунт для входу", style = ComposeTextStyle().h3Bold
                )

                // remember with no keys keeps the object obtained on first composition. The by
                // delegate reads its current value each time number is accessed.
                val number by remember {
                    viewModel.phoneNumber
                }
                // The list reference is captured once. The role filters below iterate this
                // captured list, while the any checks read viewModel.accounts directly.
                val accounts = remember { viewModel.accounts }
                CustomStyledText(
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp),
                    text = "Вхід за номером ${viewModel.formatPhoneNumber("+${number}")}",
                    style = ComposeTextStyle().regularBold
                )
                // The seeker block is emitted only if any account has the SEEKER role. For
                // example, with one employer account and no seekers, only the employer block below
                // is shown.
                if (viewModel.accounts.any { it.userInfo().role().type() == UserRolesEnum.SEEKER }) {
                    // The border rounds only the bottom corners, so the grey header row on top
                    // supplies the rounded top edge.
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                Color(0xFFE0E7EB),
                                RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp)
                            ),
                        horizontalAlignment = Alignment.Start,
                    ) {

                        Row(
                            modifier = Modifier
                                .height(40.dp)
                                .fillMaxWidth()
                                .background(
                                    Color(0xFFE0E7EB),
                                    RoundedCornerShape(5.dp)
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                modifier = Modifier
                                    .padding(start = 20.dp)
                                    .size(10.dp),
                                painter = painterResource(id = R.drawable.ic_persone),
                                contentDescription = ""
                            )
                            CustomStyledText(
                                modifier = Modifier.padding(end = 20.dp),
                                text = "Профіль пошукача",
                                style = ComposeTextStyle().regularBold
                            )
                        }


                        // filter keeps the list's original order. Each matching account becomes
                        // one Account row, with its own divider above it.
                        for (account in accounts.filter { it.userInfo().role().type() == UserRolesEnum.SEEKER }) {
                            Account(account)
                        }
                    }
                }
                // Same rule as the seeker block, for EMPLOYER. An account with another role
                // matches neither check and is not listed at all.
                if (viewModel.accounts.any { it.userInfo().role().type() == UserRolesEnum.EMPLOYER }) {
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                Color(0xFFE0E7EB),
                                RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp)
                            ),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Unlike the seeker header, this row also draws a square border in the
                        // same colour as its background.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .background(Color(0xFFE0E7EB), RoundedCornerShape(5.dp))
                                .border(1.dp, Color(0xFFE0E7EB), RoundedCornerShape(0.dp)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                modifier = Modifier
                                    .padding(start = 20.dp)
                                    .size(10.dp),
                                painter = painterResource(id = R.drawable.ic_persone),
                                contentDescription = ""
                            )
                            CustomStyledText(
                                modifier = Modifier.padding(end = 20.dp),
                                text = "Профіль роботодавця",
                                style = ComposeTextStyle().regularBold
                            )
                        }
                        for (account in accounts.filter { it.userInfo().role().type() == UserRolesEnum.EMPLOYER }) {
                            Account(account)
                        }
                    }

                }
                // The feedback link first logs a Firebase event with fixed values, then opens
                // BarActivity at the feedback path. padding is applied after clickable, so the
                // 30dp top and 80dp bottom padding are part of the tap target.
                CustomStyledText(
                    text = getString(R.string.feedback_toolbar_title),
                    style = ComposeTextStyle().secondaryRegular,
                    color = MelrivelColors.colorControlNormal,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = {
                                callbacks.analytics.firebaseBundle(
                                    "feedback",
                                    "feedback",
                                    "login"
                                )
                                callbacks.router.open(BarActivity::class.java, "/feedbeck", null)
                            }
                        )
                        .padding(top = 30.dp, bottom = 80.dp)
                )
            }
        }

    }

    /**
     * Draws one selectable account row, preceded by a divider, so consecutive rows and the section
     * header are visually separated.
     */
    @Composable
    fun Account(account: OtpConfirmCodeMutation.UserAccount) {
        Divider(color = Color(0xFFE0E7EB))
        Row(
            modifier = Modifier
                .clickable {
                    // The whole row is the click target. Selection is handed to the shared view
                    // model, and any navigation or closing that follows is driven from there, for
                    // example through the close LiveData observed above.
                    viewModel.setAccount(account)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width not used by the arrow, keeping the arrow
            // pinned to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                CustomStyledText(
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                    text = account.userInfo().fullName(), style = ComposeTextStyle().secondaryBold
                )
                CustomStyledText(
                    modifier = Modifier.padding(start = 20.dp, bottom = 10.dp),
                    text = account.userInfo().email(), style = ComposeTextStyle().additional,
                    color = MelrivelColors.colorControlNormal
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_red),
                contentDescription = "",
                modifier = Modifier.padding(start = 20.dp, end = 20.dp)
            )
        }
    }

    /**
     * Converts an AnalyticsModel into a Firebase event, called for each sendAnalytics emission
     * from the view model.
     */
    fun sendAnalytics(model: AnalyticsModel) {
        val bundle = Bundle()
        // Category, action and label are always written, even when null, while content and context
        // below are added only when present.
        bundle.putString("eventCategory", model.eventCategory)
        bundle.putString("eventAction", model.eventAction)
        bundle.putString("eventLabel", model.eventLabel)
        if (model.eventContent != null) bundle.putString(
            "eventContent",
            model.eventContent
        )
        if (model.eventContext != null) bundle.putString(
            "eventContext",
            model.eventContext
        )
        // The event is logged only when logEvent is non-null. Otherwise the bundle is built and
        // discarded.
        model.logEvent?.let { callbacks.analytics.firebase().logEvent(it, bundle) }
    }
    /**
     * LINK is the path returned by deeplink.
     */
    companion object {
        const val LINK = "/login_select_account"
    }
}
