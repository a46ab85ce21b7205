/*
 * Shows a company's profile and its vacancies as a Compose screen inside a fragment, with the
 * state held in an activity-scoped CompanyViewModel. onCreate puts the company id from the
 * arguments into the view model. onViewCreated starts the company and vacancy loads and subscribes
 * to the shared list-picker view model; a picked city or rubric updates the filter and reloads the
 * vacancies. Vacancy card actions arrive through VacancyItemsClickListener: opening and applying
 * route to other screens, while favorite and dislike first require a positive account user id and
 * otherwise open registration with a request code. The alert settings screen returns a JSON alert,
 * which onActivityResult parses and hands back to the view model.
 */
package ua.melrivel.app.pages.search.company.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.search.company.model.Alert
import ua.melrivel.app.pages.search.company.model.CityUiModel
import ua.melrivel.app.pages.search.company.model.RubricUiModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedBottomSheet
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * Serves as the screen's fragment and also as the click listener for its vacancy cards, so list
 * items call back into the methods below.
 */
class CompanyPage : Base(), VacancyItemsClickListener {

    companion object {
        /**
         * Returned by deeplink() as this screen's route; COMPANY_ID_ARG is both read in onCreate
         * and written when opening the alert filter screen.
         */
        const val LINK = "/company"
        const val COMPANY_ID_ARG = "id"
        private const val COMPANY_NAME_ARG = "companyName"
        private const val GUEST_USER_STATUS_ARG = "isGuestUser"
        private const val PROFILE_BENEFIT_ID = "ic_profile_benefits_id_"
        private const val DRAWABLE_RESOURCE = "drawable"
    }

    /**
     * Id of the last vacancy the user tried to dislike, stored before the sign-in check, so it is
     * set even when registration opens instead.
     */
    var dislikedVacancyId = 0
    /**
     * Id of the last vacancy whose favorite state was toggled, set by both the add and remove
     * paths before the sign-in check.
     */
    var favoriteVacancyId = 0
    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    val viewModel: CompanyViewModel by activityViewModels()
    /**
     * Also scoped to the activity, which lets ListPickerCheckedBottomSheet read the list set here
     * and post the picked item back to observe().
     */
    private val listPickerCheckedViewModel: ListPickerCheckedViewModel by activityViewModels()
    /**
     * A positive accountUserId on this object is treated as a signed-in user by the favorite and
     * dislike handlers.
     */
    val preferencesPaperDB: SharedPreferencesPaperDB? = SharedPreferencesPaperDB

    override fun deeplink(): String {
        return LINK
    }

    override fun getTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so both missing arguments and a missing id
        // leave companyId at 0.
        viewModel.companyId = arguments?.getInt(COMPANY_ID_ARG) ?: 0
    }

    override fun onResume() {
        super.onResume()
        // The screen name carries the company id, for example "company/42" for id 42.
        callbacks.analytics.screen("company/${viewModel.companyId}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hosts the whole screen in a single ComposeView; Ui receives the shared view model, not a
        // copy of its data.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = lightColors) {
                    Surface {
                        Ui(viewModel)
                    }
                }
            }
        }
    }

    // Keeps the list scroll position across recreation
    @Composable
    fun rememberLazyListState(
        initialFirstVisibleItemIndex: Int = 0,
        initialFirstVisibleItemScrollOffset: Int = 0
    ): LazyListState {
        // The lambda runs only when there is no saved state; after recreation the saved index and
        // offset replace the defaults passed in.
        return rememberSaveable(saver = LazyListState.Saver) {
            LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
        }
    }

    @Composable
    fun Ui(viewModel: CompanyViewModel) {
        val company by remember { viewModel.company }
        val miniProfileCounters by remember { viewModel.companyMiniProfile }
        val companyVacancies = remember { viewModel.companyVacancyList }
        val companyLoader by remember { viewModel.isWebViewLoaded }
        // This state is given to the list items as well, so they can read or drive the same scroll
        // position.
        val scrollState = rememberLazyListState()
        val fullCustomDesign by remember { viewModel.fullCustomDesign }
        LazyColumn(
            state = scrollState,
            modifier = Modifier.background(MelrivelColors.lightBG)
        ) {
            // CompanyPageListItems returns an extension for the list scope, which is invoked here
            // with the LazyColumn's receiver; it gets the view model's state holders and this
            // fragment as the click listener.
            CompanyPageListItems(
                companyVacancies,
                viewModel.fullCustomDesign,
                viewModel.company,
                this@CompanyPage,
                viewModel.companyMiniProfile,
                viewModel,
                scrollState,
                viewModel.isWebViewLoaded
            )(this)
        }
    }

    /**
     * Builds one picker row per city, checked only where the id equals viewModel.cityId; with
     * cityId 3 only the city with id 3 is checked.
     */
    fun openCitiesList() {
        val cityUiList = mutableListOf<CityUiModel>()
        viewModel.cityList.forEach {
            cityUiList.add(
                CityUiModel(
                    it.id.toString(),
                    it.city,
                    viewModel.cityId == it.id
                )
            )
        }

        // The list must be set before the sheet is shown, because the sheet reads it from the
        // shared view model; the choice comes back through pickedItemLiveData in observe().
        listPickerCheckedViewModel?.setList(cityUiList)
        ListPickerCheckedBottomSheet.show(parentFragmentManager)
    }

    /**
     * Same flow as openCitiesList, but for rubrics matched against viewModel.rubricId.
     */
    fun openRubricList() {
        val rubricUiList = mutableListOf<RubricUiModel>()
        viewModel.rubricList.forEach {
            rubricUiList.add(
                RubricUiModel(
                    it.id.toString(),
                    it.rubricName,
                    viewModel.rubricId == it.id
                )
            )
        }

        listPickerCheckedViewModel?.setList(rubricUiList)
        ListPickerCheckedBottomSheet.show(parentFragmentManager)
    }

    @Composable
    fun ShowLoading() {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads start each time the view is created, so returning to a recreated view fetches
        // the company and its vacancies again.
        viewModel.loadCompanyGraph()

        context?.let { viewModel.loadVacancies(it) }
        // Registered here rather than in onCreate because it binds to viewLifecycleOwner, which
        // exists only once the view is created.
        observe()
    }

    private fun observe() {
        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // a new view does not add a second observer.
        listPickerCheckedViewModel.pickedItemLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only CityUiModel is matched by type; every other picked item, RubricUiModel
            // included, is handled as a rubric.
            when (it) {
                is CityUiModel -> {
                    callbacks.analytics.firebaseBundle(
                        logEvent = "company_filter",
                        eventAction = "company_filter",
                        eventCategory = "company_filter",
                        eventContent = "city",
                        eventLabel = "",
                        eventContext = "",
                        customParams = *arrayOf("companyId" to viewModel.companyId.toString())
                    )
                    // Picker ids are strings, so they are parsed back; a non-numeric id becomes 0.
                    viewModel.cityId = it.id.toIntOrNull() ?: 0
                    // The reload uses both the city and the rubric, so picking one keeps the other
                    // filter as it was.
                    context?.let { it1 -> viewModel.loadVacanciesWithRubricAndCity(it1) }
                }

                else -> {
                    callbacks.analytics.firebaseBundle(
                        logEvent = "company_filter",
                        eventAction = "company_filter",
                        eventCategory = "company_filter",
                        eventContent = "rubric",
                        eventLabel = "",
                        eventContext = "",
                        customParams = *arrayOf("companyId" to viewModel.companyId.toString())
                    )
                    viewModel.rubricId = it.id.toIntOrNull() ?: 0
                    context?.let { it1 -> viewModel.loadVacanciesWithRubricAndCity(it1) }
                }
            }

        }
    }

    override fun openVacancy(vacancy: Vacancy?, type: Int) {

        // A null vacancy still opens the vacancy screen, with only the parentScreen and
        // eventAction extras.
        val data = Bundle().apply {
            vacancy?.saveTo(this)
            putString("parentScreen", "company")
            putString("eventAction", "company_recom")
        }

        callbacks.router.open(BarActivity::class.java, "/vacancy", data)
    }

    override fun onShow(vacancy: Vacancy?) {
        // vacancy?.id.toString() gives the string "null" when the vacancy is null, so the event
        // label is never missing.
        Analytics(context!!).firebaseBundle(
            logEvent = "vacancy_show",
            eventCategory = "vacancy_show",
            eventAction = "vacancy_show",
            eventContent = "company",
            eventLabel = vacancy?.id.toString(),
            eventContext = ""
        )
    }

    override fun apply(vacancy: Vacancy?) {
        // The analytics event is logged from inside this bundle's apply block and only when a
        // context is available; a null vacancy logs label 0.
        Bundle().apply {
            putString("eventCategory", "vacancy")
            putString("eventAction", "apply_click")
            putInt("eventLabel", vacancy?.id ?: 0)
            putString("eventContent", "company")
            putBoolean("fast_apply", false)
            context?.let { Analytics(it).firebase().logEvent("vacancy_apply", this) }
        }

        val data = Bundle().apply {
            vacancy?.saveTo(this)
        }
        // The apply form receives the same vacancy data as the vacancy screen, without the
        // parentScreen and eventAction extras.
        callbacks.router.open(NoBarActivity::class.java, "/apply_form", data)
    }

    override fun addVacancyFavorite(vacancyId: Int) {
        favoriteVacancyId = vacancyId
        // Signed-in users get a server mutation; guests are sent to registration with the
        // favorites request code.
        if (preferencesPaperDB!!.accountUserId > 0) {
            addVacancyToFavorites(vacancyId)
        } else
            openRegisterPageFromFavorites()
    }

    override fun dislikeVacancy(vacancyId: Int) {
        dislikedVacancyId = vacancyId
        // A missing preferences object counts as a guest here, through the fallback to 0.
        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {

            val bundle = Bundle().apply {
                putString("eventCategory", "vacancy")
                putString("eventAction", "dislike")
                putString("eventContent", "click")
                putInt("eventLabel", vacancyId)
            }
            // The analytics event is logged before the dislike request, and only for signed-in
            // users.
            callbacks.analytics.firebase().logEvent("vacancy_dislike", bundle)
            viewModel?.dislikeVacancy(dislikedVacancyId)
        } else
            openRegisterPageFromDislicke()
    }

    override fun deleteVacancyFromFavorites(vacancyId: Int) {
        favoriteVacancyId = vacancyId
        if (preferencesPaperDB!!.accountUserId > 0) {
            removeVacancyFavorite(vacancyId)
        } else
            openRegisterPageFromFavorites()
    }

    private fun openRegisterPageFromFavorites() {
        // The same extras are built in openRegisterPageFromDislicke; the two paths differ only in
        // their request code.
        val bundle = Bundle().apply {
            putBoolean("isFromVacancy", true)
            putString("previousScreen", "search_regular")
            putString("register", "register")

        }
        // Request code REQUEST_SIGN_IN_FAVORITES marks registration started from favorites, and
        // REQUEST_SIGN_IN_DISLIKE from dislike. onActivityResult handles only
        // REQUEST_OPEN_COMPANY_ALERT_FILTER and passes these to super.
        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page",
            bundle, Const.REQUEST_SIGN_IN_FAVORITES
        )
    }

    private fun openRegisterPageFromDislicke() {
        val bundle = Bundle().apply {
            putBoolean("isFromVacancy", true)
            putString("previousScreen", "search_regular")
            putString("register", "register")
        }
        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page",
            bundle, Const.REQUEST_SIGN_IN_DISLIKE
        )
    }

    private fun addVacancyToFavorites(vacancyId: Int) {
        // Wraps the Apollo mutation in an Rx stream; it runs on the io scheduler and its callbacks
        // run on the main thread, so the handlers may touch the UI.
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient()
                .mutate(
                    AddVacancyInFavoriteMutation.builder()
                        .input(
                            AddSeekerFavoriteVacanciesInput.builder()
                                .vacancyIds(
                                    listOf(
                                        vacancyId.toString()
                                    )
                                )
                                .build()
                        ).build()
                )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddVacancyFavoriteCallback(vacancyId, this),
                AddVacancyFavoriteErrorHandler()
            )
    }

    private fun removeVacancyFavorite(vacancyId: Int) {
        // Mirrors addVacancyToFavorites with the remove mutation and its own success and error
        // handlers.
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient()
                .mutate(
                    RemoveVacancyFromFavoriteMutation.builder()
                        .input(
                            RemoveSeekerFavoriteVacanciesInput.builder()
                                .vacancyIds(
                                    listOf(
                                        vacancyId.toString()
                                    )
                                )
                                .build()
                        ).build()
                )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RemoveVacancyFavoriteCallback(vacancyId, this),
                RemoveVacancyFavoriteErrorHandler
            )
    }

    fun openSite() {
        // Reads the URL from the loaded company, so the result is null while the company has not
        // loaded yet.
        val siteUrl = viewModel.company.value?.companyUrl()?.toString()

        // A null or empty URL does nothing.
        if (siteUrl != null && siteUrl.isNotEmpty()) {

            val url = if (!siteUrl.startsWith("http")) {
                "http://$siteUrl"
            } else {
                siteUrl
            }

            // Starting the intent can throw, for example when no app handles it; the exception is
            // printed, so the tap simply does nothing.
            try {
                val openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse(url)
                startActivity(openURL)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens url as it is, e.g. the mailto: link of the company's contact.
     */
    fun openWebUrl(url: String?) {
        try {
            // Unlike openSite, no scheme is added, so non-web schemes pass through; any exception
            // is caught and printed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same scheme rule as openSite(), applied to a URL passed in rather than the company's own
     * URL.
     */
    fun openSite(url: String?) {
        if (url != null && url.isNotEmpty()) {
            val siteUrl = if (!url.startsWith("http")) {
                "http://$url"
            } else {
                url
            }
            try {
                val openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse(siteUrl)
                startActivity(openURL)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openCompanyAlertSettings() {
        // Passes the guest flag, the company name and the numeric company id; the id is 0 when the
        // company has not loaded or its id is not numeric.
        val data = Bundle().apply {
            putBoolean(
                GUEST_USER_STATUS_ARG,
                viewModel.isGuestUser
            )
            putString(COMPANY_NAME_ARG, viewModel.company.value?.name())
            putInt(COMPANY_ID_ARG, viewModel.company.value?.id()?.toIntOrNull() ?: 0)
        }

        // REQUEST_OPEN_COMPANY_ALERT_FILTER is the request code matched in onActivityResult.
        modalActivity(BarActivity::class.java, "/company_alerts_filter_page", data, Const.REQUEST_OPEN_COMPANY_ALERT_FILTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK result with extras is used; a cancelled filter screen changes nothing.
        if (requestCode == Const.REQUEST_OPEN_COMPANY_ALERT_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                data?.extras?.apply {
                    val alert = getString("alert")
                    // The filter screen returns the alert as a JSON string under "alert", which
                    // Gson turns back into an Alert before the view model checks it.
                    viewModel.checkIfAlertWasAdd(alert = Gson().fromJson(alert, Alert::class.java))
                }
            }
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    // Adds a viewport meta tag so the HTML description fits the screen width
    fun replaceDescriptionVacancy(descriptionText: String?): String? {
        val head =
            "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
        // Null or empty text is returned unchanged. Otherwise each "<head>" becomes "<head>" plus
        // the meta tag, so "<html><head><title>" becomes "<html><head><meta …><title>"; text
        // without a head tag is unchanged.
        return if (!TextUtils.isEmpty(descriptionText)) {
            descriptionText?.replace("<head>", head)
        } else descriptionText
    }
}

/**
 * Row content for the subscribe button: an icon followed by a label with 10dp start padding, in
 * white bold text.
 */
val subscribeButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_email_closed),
        contentDescription = ""
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = stringResource(id = R.string.company_subscribe_button),
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}
/**
 * Same layout as the subscribe content, but this is the only one of these lambdas that tints its
 * icon white with a color filter.
 */
val facebookButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_facebook_white),
        contentDescription = "",
        colorFilter = ColorFilter.tint(color = MelrivelColors.white)
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = "Facebook",
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}

/**
 * Icon and fixed label in the same layout, with the icon drawn untinted.
 */
val linkedInButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_linkedin_white),
        contentDescription = ""
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = "LinkedIn",
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}

/**
 * Same layout as the previous button content, with its own icon drawn untinted and a fixed label.
 */
val instagramButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_instagram_white),
        contentDescription = ""
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = "Instagram",
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}
