/*
 * Shows the notification centre screen as a fragment whose Compose content is driven by a view
 * model scoped to the host activity. On creation it copies the login flag from preferences into
 * the view model and, when logged in, asks the view model to mark new items as seen and then load
 * notifications. The Ui composable shows a sign-in prompt, an empty state or a list grouped under
 * "today" and "older" headers, and a skeleton while the progress flag is set. The sign-in and
 * register buttons open a modal login page, and a successful result reruns the same loading.
 */
package ua.melrivel.app.pages.notifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import java.util.Calendar
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.notifications.model.NotificationHeaderUiModel
import ua.melrivel.app.pages.notifications.model.NotificationUiModel
import ua.melrivel.app.pages.notifications.skeleton.NotificationSkeleton
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.recycler.ListItem
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty
import ua.melrivel.app.utils.extencion.isToday

class NotificationsPage : Base() {

    /**
     * Obtained with activityViewModels, so the same instance is shared with other fragments of the
     * host activity and outlives recreation of this fragment.
     */
    internal val viewModel: NotificationsViewModel by activityViewModels()

    companion object {
        // Path returned by deeplink to identify this page.
        const val LINK = "/notification_centre"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, before any view exists, so the view model already holds the
        // login flag when the first composition reads it.
        initData()
    }

    /**
     * Also called again after a successful sign-in result, so it must tolerate being rerun.
     * Without an attached context nothing is marked or loaded, but the login flag is still set.
     */
    private fun initData() {
        val logged = SharedPreferencesPaperDB.isLogged()
        viewModel.isLogged.value = SharedPreferencesPaperDB.isLogged()
        if (logged) {
            context?.let {
                viewModel.markSeenNew(it)
                viewModel.getNotifications(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ComposeView(requireContext())
        view.setContent {
            MaterialTheme(colors = lightColors) {
                Ui(viewModel)
            }
        }

        return view
    }

    @Composable
    internal fun Ui(viewModel: NotificationsViewModel) {
        // remember keeps the view model's state objects across recompositions, and reading their
        // value here makes this composable redraw when they change.
        val isLogged = remember { viewModel.isLogged }
        val loadingState = remember { viewModel.progressState }

        // Content is drawn only when progressState is false, and Progress below draws the skeleton
        // only when it is true, so the two never show together.
        if (!loadingState.value) {
            //Is login?
            if (!isLogged.value) {
                UnLoginState()
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Only elements that are NotificationUiModel are counted to choose between the
                    // list and the empty state. The full resultUiList is still what ListWithHeader
                    // receives.
                    val notificationsUiModelListList = mutableListOf<NotificationUiModel>()
                    remember { viewModel.resultUiList }.forEach {
                        if (it is NotificationUiModel) {
                            notificationsUiModelListList.add(it)
                        }
                    }

                    if (notificationsUiModelListList.isNotNullOrEmpty()) {
                        ListWithHeader(viewModel.resultUiList)
                    } else {
                        EmptyState()
                    }
                }
            }
        }

        //Show progress
        Progress()

    }

    /**
     * Compose UI
     * */
    @Composable
    fun ListWithHeader(items: SnapshotStateList<NotificationUiModel>) {
        // Headers depend on item order, not on sorting. Each flag starts null and is set at the
        // first match, so each header is inserted at most once. Example: items dated today,
        // yesterday, today give [Today, a, Older, b, c], and the last today item stays under the
        // older header.
        val calendar: Calendar = Calendar.getInstance()
        val combineList = mutableListOf<ListItem>()
        var flagToDay: Boolean? = null
        var flagLater: Boolean? = null
        items.forEach {
            // One Calendar is reused for every item, and isToday checks the time just assigned to
            // it.
            calendar.time = it.dateTime
            if (calendar.isToday() && flagToDay == null) {
                flagToDay = true
                combineList.add(NotificationHeaderUiModel(context!!.getString(R.string.notification_centre_today)))
            } else {
                if (!calendar.isToday() && flagLater == null) {
                    flagLater = true
                    combineList.add(NotificationHeaderUiModel(context!!.getString(R.string.notification_centre_older)))
                }
            }
            combineList.add(it)
        }
        // If the fragment has no context during composition, no list is drawn.
        context?.let {
            LazyColumn {
                // The combined list carries headers and notifications in display order. The raw
                // items, the fragment and the context are passed alongside it.
                listWithHeaderContent(
                    combineList,
                    items,
                    this@NotificationsPage,
                    it,
                )
            }
        }
    }

    @Composable
    private fun EmptyState() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomStyledText(
                modifier = Modifier.padding(20.dp),
                text = stringResource(R.string.notification_centre_page_title),
                style = ComposeTextStyle().h2Bold
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(
                            R.drawable.notification_centre_empty_drawable,
                        ),
                        contentDescription = ""
                    )
                    CustomStyledText(
                        modifier = Modifier.padding(20.dp),
                        text = stringResource(R.string.notification_centre_empty_title),
                        style = ComposeTextStyle().h3Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

    }

    @Composable
    private fun Progress() {
        val loadingState = remember { viewModel.progressState }
        if (loadingState.value) {
            NotificationSkeleton()
        }
    }

    @Composable
    private fun UnLoginState() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(
                        R.drawable.notification_centre_empty_drawable,
                    ),
                    contentDescription = ""
                )
                val sighInText = stringResource(R.string.sign_in_email)
                // Both buttons open the same login and registration page. The button pressed does
                // not choose a form here.
                PrimaryButton(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .height(40.dp),
                    title = sighInText,
                    onButtonClick = { openLoginAndRegister() }
                )
                val registerText = stringResource(R.string.register)
                PrimaryBorderButton(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                        .height(40.dp),
                    title = registerText,
                    onButtonClick = { openLoginAndRegister() }
                )
            }
        }
    }

    /**
     * Other
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK reloads. Any other result leaves the sign-in prompt in place.
            Const.REQUEST_SIGN_IN -> if (resultCode == Activity.RESULT_OK) initData()
            // Results for request code 301 are passed to localSearch with the returned intent
            // unchanged.
            301 -> localSearch(data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        // Sends a screen event on every resume, before the base class handles the resume.
        callbacks.analytics.screen("notification_centre")
        super.onResume()
    }

    protected override fun getTitle(): String {
        return ""
    }

    override fun deeplink(): String {
        return LINK
    }

    private fun localSearch(data: Intent?) {
        // getExtras() returns a copy, so the same bundle is reused below
        if (data == null) return
        // Falls back to an empty Bundle when the returned intent has no extras.
        val extras = data.extras ?: Bundle()
        // A "params" bundle, when present, is parsed into SearchFilters and written back into
        // extras.
        if (extras != null && extras.containsKey("params")) {
            val filters = SearchFilters(data.getBundleExtra("params"))
            filters.writeTo(extras)
        }
        // There are three outcomes. With keywords, the stored city is added if one exists and the
        // search page opens with extras. Without keywords but with a stored city, the city is
        // added and the page opens with extras. With neither, the page opens with null, so filters
        // written above are not passed on.
        if (!TextUtils.isEmpty(data.getStringExtra("keyWords"))) {
            if (!SharedPreferencesPaperDB.getSearchCityFromJson().isJsonNull)
                extras!!.putString(
                    "city",
                    SharedPreferencesPaperDB.getSearchCityFromJson().toString()
                )
            callbacks.router.open(
                NoBarActivity::class.java,
                "/search_ab_test",
                extras
            )
        } else if (!SharedPreferencesPaperDB.getSearchCityFromJson().isJsonNull) {
            extras!!.putString(
                "city",
                SharedPreferencesPaperDB.getSearchCityFromJson().toString()
            )
            callbacks.router.open(
                NoBarActivity::class.java,
                "/search_ab_test",
                extras
            )
        } else {
            callbacks.router.open(
                NoBarActivity::class.java,
                "/search_ab_test",
                null
            )
        }
    }

    /**
     * Uses REQUEST_SIGN_IN so the modal's result returns through onActivityResult, where RESULT_OK
     * triggers initData.
     */
    private fun openLoginAndRegister() {
        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page",
            null,
            Const.REQUEST_SIGN_IN
        )
    }

}
