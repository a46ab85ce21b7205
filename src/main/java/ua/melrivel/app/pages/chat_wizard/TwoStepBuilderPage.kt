/*
 * Hosts a two-step resume builder as a Compose screen inside a fragment. The first step shows
 * personal info, and the second shows experience or education depending on the view model's
 * isHaveExpirience flag. Each internal open* method shows a bottom sheet under a request code.
 * onActivityResult matches that code and writes the picked value into the activity-scoped
 * TwoStepBuilderViewModel, usually clearing the matching error flag as well. Phone confirmation
 * runs as a chain: openPhoneConfirm opens the phone sheet, then the verification sheet, then the
 * screen moves to the second step. A non-null result id from the view model closes the page with
 * RESULT_OK.
 */
package ua.melrivel.app.pages.chat_wizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.compose.getLightColors
import ua.melrivel.app.compose.view.SuggestTopAppBar
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany
import ua.melrivel.app.pages.chat_wizard.ui.EducationView
import ua.melrivel.app.pages.chat_wizard.ui.ExpirienceView
import ua.melrivel.app.pages.chat_wizard.ui.PersonalInfoView
import ua.melrivel.app.pages.cv.position.pickers.city.CitiesBottomSheetViewModel
import ua.melrivel.app.pages.cv.position.pickers.city.SearchCityWithCheckboxBottomSheet
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.promote.AnalyticsModel
import ua.melrivel.app.ui.bottom_sheet.BirthDayPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.CVSetPhoneBottomSheet
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet
import ua.melrivel.app.ui.bottom_sheet.VerificationPhoneBottomSheet
import ua.melrivel.app.ui.bottom_sheet.YearMonthPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.YearPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.company_sphere.Sphere
import ua.melrivel.app.ui.bottom_sheet.company_sphere.SphereCompanyBottomSheet
import ua.melrivel.app.ui.bottom_sheet.education_level.EducationLevel
import ua.melrivel.app.ui.bottom_sheet.education_level.EducationLevelBottomSheet
import ua.melrivel.app.ui.bottom_sheet.education_name.EducationNameBottomSheet
import ua.melrivel.app.ui.bottom_sheet.search_company.SearchCompanyBottomSheet
import ua.melrivel.app.ui.bottom_sheet.search_position.SearchPositionBottomSheet
import ua.melrivel.app.ui.dialogs.CheckPhoneDialog
import ua.melrivel.app.utils.UiUtils

class TwoStepBuilderPage : Base() {
    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view and
     * are the same instances that any other fragment in that activity gets for the same type.
     */
    private val viewModel: TwoStepBuilderViewModel by activityViewModels()
    internal val citiesViewModel: CitiesBottomSheetViewModel by activityViewModels()

    /**
     * Logs the screen, then reports the optional "previousScreen" argument and copies it into
     * viewModel.parentScreen before the base class resumes. A missing argument passes null to
     * both.
     */
    override fun onResume() {
        callbacks.analytics.screen("cvStepWizzard")
        val previousScreen = arguments?.getString("previousScreen")
        callbacks.analytics.firebaseBundle("create_cv_start", "create_cv_start", previousScreen)
        viewModel.parentScreen = previousScreen
        super.onResume()
    }

    /**
     * Builds the whole UI in a ComposeView, with a top bar plus a body chosen by the current step.
     * The spinner overlay is added after the body.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme(colors = getLightColors()) {
                Scaffold(
                    topBar = {
                        SuggestTopAppBar(
                            {
                                // Back action: picks the analytics label from the step, and for
                                // the second step from isHaveExpirience, logs the leave event with
                                // it, then pops or closes through the router.
                                val screen = when (viewModel.step.value) {
                                    TwoStepBuilderViewModel.Step.PERSONAL -> "general_info"
                                    TwoStepBuilderViewModel.Step.EXPERIENCE ->
                                        if (viewModel.isHaveExpirience.value) "experience" else "education"
                                }
                                sendAnalytics(
                                    "cvStepWizzard",
                                    "cvStepWizzard_leave",
                                    screen
                                )
                                callbacks.router.popOrClose()
                            },
                            {
                                // Search action opens the suggest sheet under REQUEST_SEARCH.
                                // onActivityResult forwards its extras to search(), which starts
                                // the search activity.
                                val bundle = Bundle().apply {
                                    putString("eventContent", "two_step_builder_search")
                                }
                                NewSuggestBottomSheet.show(
                                    parentFragmentManager,
                                    this@TwoStepBuilderPage,
                                    REQUEST_SEARCH,
                                    bundle
                                )
                            }
                        )
                    },

                    ) { padding ->
                    padding.calculateTopPadding()
                    // remember keeps the same step and experience holders across recompositions.
                    // The when below reads their current values each time the body is composed.
                    val isShow = remember {
                        viewModel.step
                    }
                    val isHaveExpursnce = remember {
                        viewModel.isHaveExpirience
                    }


                    // sendAnalytics runs as part of composition here, so the branch's event is
                    // logged again every time that branch is recomposed, not only once per step.
                    when (isShow.value) {
                        TwoStepBuilderViewModel.Step.PERSONAL -> {
                            PersonalInfoView(
                                viewModel
                            )
                            sendAnalytics(
                                "cvStepWizzard",
                                "cvStepWizzard",
                                "general_info",
                                "1"
                            )
                        }
                        TwoStepBuilderViewModel.Step.EXPERIENCE -> {
                            // With experience, the experience form is shown and logged as
                            // "experience"/"2". Without it, the education form is shown and logged
                            // as "education"/"3".
                            if (isHaveExpursnce.value) {
                                sendAnalytics(
                                    "cvStepWizzard",
                                    "cvStepWizzard",
                                    "experience",
                                    "2"
                                )
                                ExpirienceView(viewModel)
                            } else {
                                sendAnalytics(
                                    "cvStepWizzard",
                                    "cvStepWizzard",
                                    "education",
                                    "3"
                                )

                                EducationView(viewModel)
                            }
                        }
                        else -> {

                        }
                    }
                    // Emitted after the step view so that, when visible, the spinner is drawn over
                    // it.
                    Progress()
                }
            }
        }
    }

    /**
     * Full-size box with a centred spinner, shown only while viewModel.progressState holds true.
     * It draws nothing otherwise.
     */
    @Composable
    fun Progress() {
        val isShow = remember {
            viewModel.progressState
        }
        if (isShow.value) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(), contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }

    override fun getTitle(): String = ""

    override fun deeplink(): String = LINK

    /**
     * Observers are attached only after the view exists because they are bound to
     * viewLifecycleOwner, which is not available before onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

    /**
     * Set by openDatePicker(Boolean) just before the year-month sheet opens. parsePickerData reads
     * it to decide whether the picked date is the job's start or its end.
     */
    internal var isOpenStartPicker: Boolean = false

    /**
     * Wires view-model events to UI actions. Each observer is tied to the view lifecycle, so it
     * stops when the view is destroyed and is registered again on the next onViewCreated.
     */
    fun observe() {
        viewModel.sendAnalytics.observe(viewLifecycleOwner) {
            sendAnalytics(
                it
            )
        }
        citiesViewModel.checkedCities.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null checked-cities value is ignored. A non-null list is copied into a new
                // ArrayList before being handed to the builder view model.
                viewModel.setAdittionalCities(ArrayList(it))
            }
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            // Only a true value shows the long toast. A false value is delivered but does nothing.
            if (it)
                Toast.makeText(requireContext(), "Отакої, сталася помилка", Toast.LENGTH_LONG).show()
        }
        viewModel.openPhoneConfirm.observe(viewLifecycleOwner) {
            sendAnalytics(
                "cvStepWizzard",
                "cvStepWizzard_number",
                "show"
            )
            // Every openPhoneConfirm emission logs "show" and opens the phone sheet prefilled with
            // the current text of viewModel.phone.
            checkPhone(viewModel.phone.value.text)
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // A null result is ignored. Any id closes the page through setResult.
            it?.let { id -> setResult(id) }
        }
    }

    internal fun openPositionBottomSheet() {
        SearchPositionBottomSheet.show(
            fragmentManager,
            this,
            ""
        )
    }

    /**
     * Uses REQUEST_EXPERIENCE_POSITION, which onActivityResult routes into expiriencePosition
     * rather than the main position field.
     */
    internal fun openExperiencePositionBottomSheet() {
        SearchPositionBottomSheet.show(
            fragmentManager,
            this,
            "",
            REQUEST_EXPERIENCE_POSITION
        )
    }

    internal fun openCityBottomSheet() {
        SearchCityBottomSheet.show(
            fragmentManager,
            this
        )
    }

    /**
     * Uses REQUEST_EDUCATION_SEARCH_CITY_BOTTOM_SHEET, so the picked city goes to the education
     * location instead of viewModel.city.
     */
    internal fun openEducationCityBottomSheet() {
        SearchCityBottomSheet.show(
            fragmentManager,
            this,
            requestCode = REQUEST_EDUCATION_SEARCH_CITY_BOTTOM_SHEET
        )
    }

    internal fun openAddedCitiesBottomSheet() {
        SearchCityWithCheckboxBottomSheet.show(
            fragmentManager,
            this
        )
    }


    @Suppress("DEPRECATION")
    internal fun openDatePicker() {
        // Birthday picker. Its day, month and year come back under REQUEST_DATE_PICKER and are
        // turned into a dd.MM.yyyy string there.
        val bottomSheetDialogFragment = BirthDayPickerBottomSheet()
        bottomSheetDialogFragment.setTargetFragment(this, REQUEST_DATE_PICKER)
        bottomSheetDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        // fragmentManager!! requires the fragment to be attached and throws if it is null. The
        // other sheets shown the same way below share this precondition.
        bottomSheetDialogFragment.show(
            fragmentManager!!,
            bottomSheetDialogFragment.tag
        )
    }

    @Suppress("DEPRECATION")
    internal fun openEducationYearPicker() {
        // Graduation year picker. The result under REQUEST_EDUCATION_YEAR is passed to
        // onYearChosen.
        val bottomSheetDialogFragment = YearPickerBottomSheet()
        bottomSheetDialogFragment.setTargetFragment(this, REQUEST_EDUCATION_YEAR)
        bottomSheetDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        bottomSheetDialogFragment.show(
            fragmentManager!!,
            bottomSheetDialogFragment.tag
        )
    }


    @Suppress("DEPRECATION")
    internal fun openCompanyBottomSheet() {
        val bottomSheetDialogFragment = SearchCompanyBottomSheet()
        bottomSheetDialogFragment.setTargetFragment(this, REQUEST_COMPANY_SEARCH)
        bottomSheetDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        // The company sheet is told to allow one choice. onActivityResult then reads a single
        // "company" extra.
        val args = Bundle()
        args.putBoolean("isSingleChoice", true)
        bottomSheetDialogFragment.arguments = args
        bottomSheetDialogFragment.show(
            fragmentManager!!,
            bottomSheetDialogFragment.tag
        )
    }

    internal fun openSphereBottomSheet() {
        SphereCompanyBottomSheet.show(
            fragmentManager,
            this
        )
    }

    @Suppress("DEPRECATION")
    internal fun openDatePicker(isNeedShowUntilNow: Boolean) {
        // Opening the end picker (true) clears the flag and opening the start picker (false) sets
        // it. This must happen before the sheet returns, because parsePickerData reads the flag at
        // that point.
        isOpenStartPicker = !isNeedShowUntilNow
        val bottomSheetDialogFragment = YearMonthPickerBottomSheet()
        bottomSheetDialogFragment.setTargetFragment(this, REQUEST_EXPERIENCE_DATE_PICKER)
        bottomSheetDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        val args = Bundle()
        args.putBoolean("isNeedShowUntilNow", isNeedShowUntilNow)
        // Only the end picker gets a minDate, taken from the current experience start. If
        // experience or startWork is null, a null minDate is stored.
        if (isNeedShowUntilNow)
            args.putSerializable("minDate", viewModel.experience?.startWork)
        bottomSheetDialogFragment.arguments = args
        bottomSheetDialogFragment.show(
            fragmentManager!!,
            bottomSheetDialogFragment.tag
        )
    }

    @Suppress("DEPRECATION")
    internal fun openEducationLevelBottomSheet() {
        val bottomSheetDialogFragment = EducationLevelBottomSheet()
        bottomSheetDialogFragment.setTargetFragment(this, REQUEST_EDUCATION_LEVEL)
        bottomSheetDialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        bottomSheetDialogFragment.show(
            fragmentManager!!,
            bottomSheetDialogFragment.tag
        )
    }

    @Suppress("DEPRECATION")
    internal fun openEducationNameBottomSheet() {
        // Passes the current university text to the sheet. Nothing is shown when the fragment has
        // no fragment manager.
        fragmentManager?.let {
            EducationNameBottomSheet.show(
                it,
                this@TwoStepBuilderPage,
                viewModel.university.value
            )
        }
    }

    /**
     * Opens the phone entry sheet with the given number under REQUEST_PHONE. The arguments are
     * built first, but nothing is shown when fragmentManager is null.
     */
    private fun checkPhone(phone: String?) {
        val dialog = CVSetPhoneBottomSheet()
        dialog.setTargetFragment(this, REQUEST_PHONE)
        val bundle =
            Bundle()
        bundle.putString("phone", phone)

        dialog.arguments = bundle
        if (fragmentManager == null) return
        dialog.show(
            fragmentManager!!,
            CVSetPhoneBottomSheet.CHECK_PHONE_DIALOG_TAG
        )
    }


    /**
     * Dispatches sheet and dialog results by request code. Each branch checks its own result code
     * and extras, and an unmatched code does nothing beyond the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the OPEN_CHECK_PAGE result continues the phone flow. Any other result code from
            // the phone sheet is ignored.
            REQUEST_PHONE -> if (resultCode == CheckPhoneDialog.OPEN_CHECK_PAGE) {
                sendAnalytics(
                    "cvStepWizzard",
                    "cvStepWizzard_number",
                    "send_code"
                )
                // phone is the raw "phoneNumber" extra, or "" when there are no extras. If extras
                // exist without that key, phone is null and viewModel.phone is left unchanged.
                val phone: String? = if (data != null && data.extras != null) {
                    val bundle = data.extras
                    bundle?.getString("phoneNumber")?.let {
                        // Strips formatting before storing, so "(012) 345-67-89" becomes
                        // "0123456789". The verification sheet still receives the unstripped
                        // string.
                        viewModel.phone.value = TextFieldValue(
                            it.replace("(", "")
                                .replace(")", "")
                                .replace(" ", "")
                                .replace("-", "")
                        )
                    }
                    bundle?.getString("phoneNumber")
                } else {
                    ""
                }
                // The verification sheet is shown on parentFragmentManager with analytics keys,
                // and it answers under REQUEST_PHONE_VERIFICATION.
                val dialog = VerificationPhoneBottomSheet()
                dialog.setTargetFragment(this, REQUEST_PHONE_VERIFICATION)
                val bundle =
                    Bundle()
                bundle.putString("phone", phone)
                bundle.putString("logEvent", "cvStepWizzard")
                bundle.putString("eventCategory", "cvStepWizzard_number")
                dialog.arguments = bundle
                dialog.show(parentFragmentManager, dialog.tag)
            }
            // Success needs RESULT_OK together with non-null extras. The extras are checked only
            // for presence and are not read.
            REQUEST_PHONE_VERIFICATION -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                sendAnalytics(
                    "cvStepWizzard",
                    "cvStepWizzard_number",
                    "success"
                )
                // Moves the wizard to the second step and records confirmation. A business-card CV
                // with name and phone is created only when isNeedCreateVisitka holds true.
                viewModel.step.value = TwoStepBuilderViewModel.Step.EXPERIENCE
                viewModel.isPhoneConfirm = true
                if (viewModel.isNeedCreateVisitka.value){
                    viewModel.createCvWithNameAndPhone()
                }
            }
            REQUEST_SEARCH -> {
                // The elvis return leaves onActivityResult entirely when the intent carries no
                // extras, so no search starts.
                if (data != null) search(data.extras ?: return)
            }

            REQUEST_EDUCATION_SEARCH_CITY_BOTTOM_SHEET -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                    "city"
                )
            ) {
                // The same city name goes into both the education model's location and the
                // displayed educationCity field. A null city changes nothing.
                val city = data.extras!!.getSerializable("city") as City?
                city?.let {
                    viewModel.education.location = it.city
                    viewModel.educationCity.value = it.city
                }
            }

            REQUEST_EXPERIENCE_POSITION -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                if (data.hasExtra("position"))
                    data.extras?.getString("position")?.let {
                        viewModel.expiriencePosition.value = it
                        viewModel.errorExpiriencePosition.value = false
                    }
            }

            REQUEST_SEARCH_CITY_BOTTOM_SHEET -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                    "city"
                )
            ) {
                // Stores the whole City object for the personal-info city and clears its error
                // flag.
                val city = data.extras!!.getSerializable("city") as City?
                city?.let {
                    viewModel.city.value = it
                    viewModel.errorCity.value = false

                }
            }

            REQUEST_EDUCATION_YEAR -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                    "year"
                )
            ) {
                // The hasExtra check makes the 1990 fallback reachable only if "year" is present
                // but not an int.
                onYearChosen(data.getIntExtra("year", 1990))
            }

            REQUEST_COMPANY_SEARCH -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null && data.hasExtra(
                    "company"
                )
            ) {
                val company = data.extras?.getSerializable("company") as ExpLastCompany
                // A company with an empty name leaves the current company text and its error flag
                // untouched.
                if (company.companyName.isNotEmpty()) {
                    viewModel.company.value = company.companyName
                    viewModel.errorCompany.value = false
                }
            }

            REQUEST_EDUCATION_LEVEL -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null && data.hasExtra(
                    "educationLevel"
                )
            ) {
                val level = data.extras!!.getSerializable(
                    "educationLevel"
                ) as EducationLevel?
                viewModel.education.typeId = level?.id?.toString()
                // typeId is always overwritten, becoming null when the level is null. The
                // displayed text changes only for ids 1 to 5: ids 1 to 4 use the array entry with
                // the same index, and id 5 uses entry 0, so education_array needs at least five
                // entries.
                val array = resources.getStringArray(R.array.education_array)
                when(level?.id){
                    1 -> viewModel.educationType.value = array[1]
                    2 -> viewModel.educationType.value = array[2]
                    3 -> viewModel.educationType.value = array[3]
                    4 -> viewModel.educationType.value = array[4]
                    5 -> viewModel.educationType.value = array[0]
                }
            }

            REQUEST_EDUCATION_NAME -> {
                if ((resultCode == Activity.RESULT_OK) && data != null && data.extras != null && data.hasExtra(
                        "educationName"
                    )
                ) {
                    val university =
                        data.extras!!.getString("educationName").toString()
                    viewModel.university.value = university
                }
            }

            REQUEST_DATE_PICKER -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val bundle = data.extras
                val days = bundle!!.getInt("days")
                val month = bundle.getInt("month")
                val year = bundle.getInt("year")
                // Zero-pads day and month, so days 5, month 3 and year 1990 give "05.03.1990". The
                // year is not padded.
                val date = (if (days < 10) "0$days" else days).toString() + "." +
                        (if (month < 10) "0$month" else month).toString() + "." + year
                viewModel.birthDay.value = UiUtils.niceDateFormatter(date)
                // birthDay always gets the formatted text. dateBirth is set only when the string
                // parses, and a ParseException leaves the previous value.
                try {
                    val formatter =
                        SimpleDateFormat("dd.MM.yyyy", Locale.US)
                    viewModel.personal?.dateBirth = formatter.parse(date)
                } catch (_: ParseException) {
                }
            }

            REQUEST_EXPERIENCE_POSITION_SEARCH -> if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                if (data.hasExtra("position"))
                    data.extras?.getString("position")?.let {
                        viewModel.position.value = it
                        viewModel.errorPosition.value = false

                    }
            }

            REQUEST_EXPERIENCE_COMPANY_SEARCH_SPHERE -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                    "sphere"
                )
            ) {
                // Stores the sphere id on the experience model and its name for display, then
                // clears the sphere error.
                val sphere = data.extras?.getSerializable("sphere") as Sphere
                viewModel.experience?.branchId = sphere.id
                viewModel.companySphare.value = sphere.sphereName
                viewModel.errorCompanySphare.value = false

            }

            // resultCode is not checked here. Any result whose extras hold a non-empty "date"
            // string is parsed.
            REQUEST_EXPERIENCE_DATE_PICKER -> if (data != null && data.extras != null) {
                val bundle = data.extras
                if (bundle!!.containsKey("date")) {
                    if (!TextUtils.isEmpty(bundle.getString("date"))) {
                        parsePickerData(data)
                    }
                }
            }
        }
    }

    /**
     * Applies a year-month picker result to the current experience. Normal dates update either the
     * start or the end, chosen by isOpenStartPicker, and each path also refreshes the display text
     * and clears the date error.
     */
    private fun parsePickerData(data: Intent) {
        val date = data.extras!!.getString("date")
        // "01.01.1900" stands for "still working here"
        if (date != "01.01.1900") {
            val month = data.extras!!.getInt("month")
            val year = data.extras!!.getInt("year")
            // Each branch re-reads the stored start or end from the experience model for the
            // display text, so the text matches what setPeriodStart or setPeriodEnd stored.
            if (isOpenStartPicker) {
                viewModel.experience?.setPeriodStart(year, month)
                viewModel.startDate.value = UiUtils.niceDateFormatterWithoutDay(viewModel.experience?.startWork)
                viewModel.errorStartEndWorkDate.value = false
            } else {
                viewModel.experience?.setPeriodEnd(year, month)
                viewModel.endDate.value = UiUtils.niceDateFormatterWithoutDay(viewModel.experience?.endWork)
                viewModel.errorStartEndWorkDate.value = false
            }
        } else {
            // Stores the 1900/1 end marker and sets isNowWorkHere. endDate's display text is not
            // changed on this path.
            viewModel.experience?.setPeriodEnd(1900, 1)
            viewModel.isNowWorkHere.value = true
        }
    }

    /**
     * Keeps the numeric year on the education model and its string form for display, so 2015
     * becomes "2015".
     */
    private fun onYearChosen(year: Int) {
        viewModel.education.year = year
        viewModel.educationDate.value = "$year"
    }

    /**
     * Starts NoBarActivity with the "SEARCH" action, a fixed search url and the sheet's extras
     * bundle as "params".
     */
    private fun search(params: Bundle) {
        val intent =
            Intent(context, NoBarActivity::class.java).apply {
                action = "SEARCH"
                putExtra("url", "/search_ab_test")
                putExtra("params", params)

                // NEW_TASK with CLEAR_TOP means an existing NoBarActivity above in the task is
                // cleared rather than stacked again.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        startActivity(intent)
    }

    /**
     * Logs the "save_cv" event first, then closes the page through the router with RESULT_OK and
     * the new id in the "id" extra.
     */
    private fun setResult(id: Int) {
        sendAnalytics(
            "cvStepWizzard",
            "cvStepWizzard",
            "save_cv",
            "Created"
        )
        val intent = Intent()
        intent.putExtra("id", id)
        callbacks.router.closeWithResult(Activity.RESULT_OK, intent)
    }

    /**
     * Adapter for events emitted by the view model. It forwards all six AnalyticsModel fields
     * unchanged.
     */
    fun sendAnalytics(model: AnalyticsModel) {
        sendAnalytics(
            model.logEvent,
            model.eventCategory,
            model.eventAction,
            model.eventLabel,
            model.eventContent,
            model.eventContext
        )
    }

    /**
     * Builds the Firebase bundle. Category, action and label are always put, even when null, while
     * content and context are put only when non-null.
     */
    fun sendAnalytics(
        logEvent: String?,
        eventCategory: String?,
        eventAction: String?,
        eventLabel: String? = null,
        eventContent: String? = null,
        eventContext: String? = null
    ) {
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        bundle.putString("eventAction", eventAction)
        bundle.putString("eventLabel", eventLabel)
        if (eventContent != null) {
            bundle.putString("eventContent", eventContent)
        }
        if (eventContext != null) {
            bundle.putString("eventContext", eventContext)
        }
        // resumeId is attached to every event once the view model has one, so events logged before
        // a CV exists carry no id.
        if (viewModel.resumeId != null){
            bundle.putInt("resumeId", viewModel.resumeId!!)
        }

        // logEvent must be non-null; the !! throws otherwise.
        callbacks.analytics.firebase().logEvent(logEvent!!, bundle)
    }

    companion object {

        /**
         * Returned by deeplink() as this page's route.
         */
        const val LINK = "/two_step_builder"

        /**
         * Request codes used to route results in onActivityResult. Each must stay distinct, or two
         * sheets' results would land in the same branch.
         */
        const val REQUEST_SEARCH = 301
        const val REQUEST_PHONE = 131
        const val REQUEST_PHONE_VERIFICATION = 285
        const val REQUEST_COMPANY_SEARCH = 282
        const val REQUEST_EXPERIENCE_DATE_PICKER = 292
        const val REQUEST_EXPERIENCE_COMPANY_SEARCH_SPHERE = 291
        const val REQUEST_EXPERIENCE_POSITION_SEARCH = 290
        const val REQUEST_EDUCATION_LEVEL = 287
        const val REQUEST_EDUCATION_NAME = 288
        const val REQUEST_DATE_PICKER = 289
        const val REQUEST_EDUCATION_YEAR = 281
        const val REQUEST_SEARCH_CITY_BOTTOM_SHEET = 280
        const val REQUEST_EDUCATION_SEARCH_CITY_BOTTOM_SHEET = 993
        const val REQUEST_EXPERIENCE_POSITION = 994

    }
}
