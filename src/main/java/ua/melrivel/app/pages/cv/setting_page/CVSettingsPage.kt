/*
 * Edits a resume's publication settings (visibility level, anonymity, active search flag and the
 * companies the resume is hidden from) and sends them to the server in one GraphQL mutation.
 * onViewCreated wires the views, takes state from clone() of the resume's state in viewModel,
 * locks the visibility rows when there is a warning or no phone, and calls fillData to check the
 * matching radio button and load names of companies already hidden. Clicks on the visibility rows
 * change state.level and show or hide the company panel, while companies picked in
 * SearchCompanyBottomSheet come back through onActivityResult with request code 282. saveState
 * compares the edited values with viewModel.resume to send analytics, enforces the rule that level
 * 3 needs a company, and then saveSearchState posts the mutation and navigates away when it
 * succeeds.
 */
package ua.melrivel.app.pages.cv.setting_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.PageEditcvSettingsBinding
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.model.State
import ua.melrivel.app.resume.UpdateSeekerProfResumeSettingsMutation
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.ProfResumeUpdateAnonymityInput
import ua.melrivel.app.type.ProfResumeUpdateHiddenCompaniesInput
import ua.melrivel.app.type.ProfResumeUpdateSearchStateInput
import ua.melrivel.app.type.ProfResumeUpdateStateInput
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.type.ResumeAvailabilityStateEnum
import ua.melrivel.app.type.ResumeSearchStateEnum
import ua.melrivel.app.ui.bottom_sheet.search_company.SearchCompanyBottomSheet
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

class CVSettingsPage : BaseCVFragment() {

    /**
     * Points the base class field layout_2 at the settings layout, although onCreateView inflates
     * its own binding.
     */
    init {
        layout_2 = R.layout.page_editcv_settings
    }

    /**
     * saveSearchState compares statusSearchWork against ACTIVE_SEARCH only, so any other value,
     * null included, is sent as NOW_WORKING.
     */
    private val ACTIVE_SEARCH = "Active"
    private val PASSIVE_SEARCH = "NowWorking"

    private var anonymous: AppCompatToggleButton? = null
    /**
     * Holds the search code "1" or "2", which matches the format of viewModel.resume.searchState;
     * saveState writes it back to the resume and compares against it for analytics.
     */
    private var searchState: String? = null
    /**
     * statusActive and statusWorking are set at most once each by getSearchState and then returned
     * on later calls.
     */
    private var statusActive: String? = null

    private var statusWorking: String? = null
    private var statusSearchWork: String? = null

    private var companyAdapter: CompaniesAdapter? = null
    /**
     * Holds the edited settings; level uses the codes 1, 2, 3 and 6, and saveState compares it
     * with viewModel.resume to decide which analytics to send.
     */
    private var state: State? = null
    /**
     * Ids of the companies the resume is hidden from; it starts as null and fillData fills it from
     * companyIds(), so it holds a list from then on.
     */
    private var companyArray: ArrayList<Int>? = null

    private var companiesPanel: View? = null
    private var warningContainer: View? = null
    private var warningText: TextView? = null

    /**
     * Filled from the "warning_message" argument; a non-empty value keeps the visibility rows
     * disabled.
     */
    private var isHasWarning: String? = null
    /**
     * Becomes true once the user taps any visibility row, and then triggers the "search state"
     * analytics event after a successful save.
     */
    private var isChangeSearchState: Boolean = false;

    /**
     * Order matches radioButtonArray: index 0 all, 1 registered, 2 hidden, 3 all except chosen
     * companies; onClick and fillData rely on these indices.
     */
    private val radioButtonList = ArrayList<RadioButton>()

    var binding: PageEditcvSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageEditcvSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getTitle(): String {
        return getString(R.string.cv_settings)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    /**
     * The check mark saves the same way the save button does; home only pops the page and leaves
     * the mutation unsent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_check -> {
                saveState()
                return true
            }

            android.R.id.home -> {
                callbacks.router.popPage()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * LINK is returned by deeplink() as the route of this page.
     */
    public companion object {
        const val LINK = "/cv_settings"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The warning must be read before the warning block is set up below, because its emptiness
        // decides whether the visibility rows are locked.
        if (arguments != null && arguments!!.containsKey("warning_message")) {
            isHasWarning = arguments?.getString("warning_message")
        }

        // The save button and the four visibility rows use this fragment as their click listener,
        // so all of them reach onClick.
        UiUtils.findView<View>(view, R.id.save).setOnClickListener(this)

        val radioButtonArray = intArrayOf(
            R.id.dialog_cv_visibility_all_rb,
            R.id.dialog_cv_visibility_register_rb,
            R.id.dialog_cv_visibility_none_hide_rb,
            R.id.dialog_cv_visibility_except_rb
        )

        for (i in radioButtonArray.indices) {
            val radioButton = view.findViewById<RadioButton>(radioButtonArray[i])
            radioButtonList.add(radioButton)
        }


        companiesPanel = UiUtils.findView(view, R.id.company_panel)
        anonymous = UiUtils.findView<AppCompatToggleButton>(view, R.id.anonymous)

        // "1" is an active search, "2" means the seeker is working now
        binding?.activeSearchToogle?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                searchState = "1"
                statusSearchWork = ACTIVE_SEARCH
            } else {
                searchState = "2"
                statusSearchWork = PASSIVE_SEARCH
            }
        }

        // When the resume has no state, a fresh State() is used, so level falls back to 1 in later
        // elvis checks.
        state = viewModel.resume.value?.state?.clone()
        if (state == null) state = State()
        anonymous?.isChecked = state?.anonymous == true;
        // Resume code "1" asks getSearchState for the active value and "2" for the working value;
        // with any other code searchState stays null and saveState skips the active-search
        // analytics.
        val anonybool = viewModel.resume.value?.searchState;
        if (anonybool == "1") {
            searchState = getSearchState(false)
        } else if (anonybool == "2") {
            searchState = getSearchState(true)
        }
        val availableForAll: LinearLayout = UiUtils.findView(view, R.id.cv_visibility_all_ll)
        availableForAll.setOnClickListener(this)
        val availableForAllText: TextView = UiUtils.findView(view, R.id.cv_visibility_all_tv)

        val availableForEmployer: LinearLayout = UiUtils.findView(view, R.id.cv_visibility_register_ll)
        availableForEmployer.setOnClickListener(this)
        val availableForEmployerText: TextView = UiUtils.findView(view, R.id.cv_visibility_register_ll_tv)

        val corporate: LinearLayout = UiUtils.findView(view, R.id.cv_visibility_except_ll)
        corporate.setOnClickListener(this)
        val corporateText: TextView = UiUtils.findView(view, R.id.cv_visibility_except_tv)

        val hidden: LinearLayout = UiUtils.findView(view, R.id.cv_visibility_hide_ll)
        hidden.setOnClickListener(this)

        warningContainer = UiUtils.findView(view, R.id.my_cv_warning_block)

        // Visibility options stay locked while there is a warning or no contact phone
        if (TextUtils.isEmpty(isHasWarning) && !viewModel.resume.value?.contact?.phone.isNullOrEmpty()) {
            warningContainer?.visibility = View.GONE
            for (i in radioButtonList.indices) {
                radioButtonList[i].isEnabled = true
            }
        } else {
            warningContainer?.visibility = View.VISIBLE
            // The warning text is looked up only in the locked branch; with a phone it shows the
            // passed warning, and without one it shows the contacts message instead.
            warningText = UiUtils.findView<TextView>(view, R.id.my_cv_warning_block_text)
            if (!viewModel.resume.value?.contact?.phone.isNullOrEmpty()) {
                warningText?.text = isHasWarning
            } else {
                warningText?.text = getString(R.string.cv_page_warning_message_contacts)
            }
            // enableDisableView also disables every child of each row, so the radio buttons inside
            // cannot be tapped while locked.
            enableDisableView(availableForAll, false)
            availableForAllText.setTextColor(ContextCompat.getColor(
                requireContext(), R.color.lightest_text
            ))
            enableDisableView(availableForEmployer, false)
            availableForEmployerText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.lightest_text
                )
            )
            enableDisableView(corporate, false)
            corporateText.setTextColor(ContextCompat.getColor(
                requireContext(), R.color.lightest_text
            ))
            enableDisableView(hidden, false)
        }

        binding?.cancel?.setSingleOnClickListener {
            callbacks.router.popOrClose()
        }

        binding?.addCompany?.setSingleOnClickListener {
            val bottomSheetDialogFragment = SearchCompanyBottomSheet()
            // Request code 282 is the one onActivityResult checks to receive the chosen companies.
            bottomSheetDialogFragment.setTargetFragment(this, 282)
            bottomSheetDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            bottomSheetDialogFragment.show(
                fragmentManager!!, bottomSheetDialogFragment.tag
            )
        }

        // The adapter must exist before fillData, because the company names loaded there are added
        // to it.
        initCompaniesAdapter()

        fillData()
        setHasOptionsMenu(true)
    }

    private fun initCompaniesAdapter() {
        binding?.companyList?.setLayoutManager(
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        )
        companyAdapter = CompaniesAdapter(requireContext(), this);
        binding?.companyList?.adapter = companyAdapter;
    }

    /**
     * Checks the radio button that matches state.level, sets the companies panel, and loads names
     * for the hidden company ids the first time only.
     */
    private fun fillData() {
        try {
            // A missing level is treated as 1; the dictionary maps the level to an entry whose
            // "id" picks the radio button.
            val level = state?.level ?: 1;
            val dictionary = DictionaryUtils.getInstance(context, "activitylevel.json")
            // Ids map to radio indices 1→0, 2→1, 3→3, 6→2; with any other id, or a null dictionary
            // or entry, no button is checked. Exceptions thrown here are only logged, so the rest
            // of fillData still runs.
            when (dictionary?.value(level)?.get("id")?.asInt) {
                1 -> {
                    radioButtonList[0].isChecked = true
                    binding?.publishCoution.show()
                }

                2 -> {
                    binding?.publishCoution.show()
                    radioButtonList[1].isChecked = true
                }

                3 -> {
                    binding?.publishCoution.gone()
                    radioButtonList[3].isChecked = true
                }

                6 -> {
                    binding?.publishCoution.show()
                    radioButtonList[2].isChecked = true
                }
            }
        } catch (E: Exception) {
            Timber.e(E)
        }

        // The panel is visible only for level 3, for example a resume saved as "all except chosen
        // companies".
        if (state?.level ?: 1 == 3) {
            companiesPanel?.visibility = View.VISIBLE
        } else {
            companiesPanel?.visibility = View.GONE
        }

        // companyArray is null only before the first call, so later calls do not request the same
        // company names again.
        if (companyArray == null) {
            companyArray = companyIds();
            if (companyArray != null && companyArray!!.size > 0) {
                val requestObj = JsonObject()
                val array = JsonArray()

                for (i in companyArray!!) {
                    array.add(i);
                }

                requestObj.add("ids", array)
                Timber.e("request $requestObj")

                val ids = ArrayList<Int>()
                for (i in companyArray!!) {
                    ids.add(i);
                }
                // Only a successful response is used, and each returned object goes through
                // refreshCompanyTags into the adapter.
                Api.get().companiesByIds(ids).enqueue(object : RetryCallback<JsonArray>() {
                    override fun onSuccess(response: retrofit2.Response<JsonArray>) {
                        if (response.isSuccessful) {
                            Timber.e("companiesByIds %s", response.body());
                            refreshCompanyTags(response.body())
                        }
                    }
                })
            }
        }
    }

    /**
     * Recurses through view groups so a row and all of its descendants share the same enabled
     * flag.
     */
    private fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (idx in 0 until view.childCount) {
                enableDisableView(view.getChildAt(idx), enabled)
            }
        }
    }

    /**
     * With needNotWorking true it returns "2" and unchecks the toggle; with false it returns "1"
     * and checks it. Changing isChecked can run the toggle listener, which also sets
     * statusSearchWork.
     */
    private fun getSearchState(needNotWorking: Boolean): String? {
        if (needNotWorking) {
            if (statusWorking == null) {
                statusWorking = "2"
                binding?.activeSearchToogle?.isChecked = false
            }
            return statusWorking
        } else {
            if (statusActive == null) {
                statusActive = "1"
                binding?.activeSearchToogle?.isChecked = true
            }
            return statusActive
        }
    }

    /**
     * Parses the JSON with Gson into ExpLastCompany, so companies from the server and from the
     * bottom sheet reach the adapter the same way.
     */
    private fun addCompany(companyObj: JsonObject) {
        val company = Gson().fromJson<ExpLastCompany>(companyObj, object : TypeToken<ExpLastCompany?>() {}.type)
        companyAdapter?.addCompany(company)
    }

    /**
     * Creates an empty list in state when none exists, so the caller gets null only when state
     * itself is null.
     */
    private fun companyIds(): ArrayList<Int>? {
        if (state?.companyIds == null) state?.companyIds = ArrayList();
        return state?.companyIds
    }

    /**
     * A null or empty body adds nothing; each element must be a JSON object, or asJsonObject
     * throws.
     */
    internal fun refreshCompanyTags(body: JsonArray?) {
        if (body != null && body.size() != 0) {
            for (i in body) {
                val obj = i.asJsonObject
                addCompany(obj)
            }
        }
    }

    /**
     * Each row checks its radio index and sets state.level: all → 1, registered → 2, except → 3,
     * hidden → 6. Only level 3 shows the companies panel.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.save -> saveState()
            R.id.cv_visibility_all_ll -> {
                toCheckRadioButton(0)
                state?.level = 1
                companiesPanel?.visibility = View.GONE
            }

            R.id.cv_visibility_register_ll -> {
                toCheckRadioButton(1)
                state?.level = 2
                companiesPanel?.visibility = View.GONE
            }

            R.id.cv_visibility_except_ll -> {
                toCheckRadioButton(3)
                state?.level = 3
                companiesPanel?.visibility = View.VISIBLE
            }

            R.id.cv_visibility_hide_ll -> {
                toCheckRadioButton(2)
                state?.level = 6
                companiesPanel?.visibility = View.GONE
            }

            else -> super.onClick(v)
        }
    }

    /**
     * Clears every button before checking one, so exactly one stays checked even though the
     * buttons sit in separate rows.
     */
    private fun toCheckRadioButton(radioButtonNumber: Int) {
        for (i in radioButtonList.indices) {
            radioButtonList[i].isChecked = false
        }
        radioButtonList[radioButtonNumber].isChecked = true
        isChangeSearchState = true
    }

    /**
     * Removes the company's notebookId from companyArray and then the first match from state's
     * companyIds, then takes companyArray from companyIds() again.
     */
    fun deleteCompany(company: ExpLastCompany) {
        companyArray?.remove(company.notebookId)
        val ids = companyIds()
        if (ids != null) {
            for (id in ids) {
                if (company.notebookId == id) {
                    ids.remove(id)
                    break
                }
            }
        }
        companyArray = companyIds();
    }

    /**
     * Only request code 282 is handled here; a result that is not OK, or lacks the "companies"
     * extra, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 282) {
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null && data.hasExtra("companies")) {
                // Each company is rebuilt as a JSON object with notebookId and companyName and
                // added through addCompany; its id is appended to companyArray, and the "choose
                // companies" error is hidden.
                val companies = data.extras?.getSerializable("companies") as ArrayList<ExpLastCompany>
                if (!CollectionUtils.isEmpty(companies)) {
                    for (company in companies) {
                        val companyObj = JsonObject()
                        companyObj.addProperty("notebookId", company.notebookId)
                        companyObj.addProperty("companyName", company.companyName)
                        addCompany(companyObj)
                        companyArray?.add(company.notebookId)
                        binding?.errorIfDontChooseCompanies.gone()
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

       /**
        * Validates and records analytics, then calls saveSearchState, except in two cases: an
        * invalid builder resume with unchanged anonymity, and level 3 with no companies.
        */
       private fun saveState() {
        // This branch covers a resume that is not valid for publication while getAdamBuilder() is
        // true. Here only a change of anonymity leads to a save.
        if (!viewModel.isValidForPublication() && SharedPreferencesPaperDB.getAdamBuilder()) {
            if (state?.anonymous != anonymous?.isChecked) {
                sendAnalytics(
                    "cv_builder",
                    "cv_builder",
                    "state",
                    "anonymous",
                    if (anonymous?.isChecked == true) "on" else "off",
                    null
                )
                state?.anonymous = anonymous?.isChecked
                saveSearchState()
            } else {
                // With no change, the flag tells the view model to show its errors, and the page
                // closes without saving.
                viewModel.isShowErrors = true
                callbacks.router.popOrClose()
            }
        } else {
            // Analytics labels for levels: 1 "all_users", 2 "logged_users", 3 "logged_employers",
            // 6 "only_me"; any other level is reported with an empty string.
            if (viewModel.resume.value?.state?.level != state?.level) {
                val value = when (state?.level) {
                    1 -> "all_users"
                    2 -> "logged_users"
                    3 -> "logged_employers"
                    6 -> "only_me"
                    else -> ""
                }
                sendAnalytics("cv_builder", "cv_builder", "state", "visibility", value, null)
            }
            // A null searchState means the resume's code was neither "1" nor "2", so no
            // active-search event is sent.
            if (searchState != null && searchState != viewModel.resume.value?.searchState) {
                sendAnalytics(
                    "cv_builder",
                    "cv_builder",
                    "state",
                    "active_search",
                    if (binding?.activeSearchToogle?.isChecked == true) "on" else "off",
                    null
                )
            }
            // Both anonymity events must run before state.anonymous is overwritten below, or the
            // comparison would always find them equal.
            if (state?.anonymous != anonymous?.isChecked) {
                sendAnalytics(
                    "cv_builder",
                    "cv_builder",
                    "state",
                    "anonymous",
                    if (anonymous?.isChecked == true) "on" else "off",
                    null
                )
            }
            if (state?.anonymous != anonymous?.isChecked) {
                callbacks.analytics.firebaseBundle(
                    "anonymus_resume",
                    "anonymus_resume",
                    "resume",
                    if (anonymous?.isChecked == true) "on" else "off",
                    "",
                    Pair("resumeId", viewModel.resume.value?.resumeId.toString())
                )
            }
            // The edited values are written into state and the resume's searchState before the
            // request, so saveSearchState reads them from there.
            state?.anonymous = anonymous?.isChecked;
            state?.companyIds = companyArray;
            viewModel.resume.value?.searchState = searchState;
            Timber.e("state %s", state.toString())
            // Hiding from chosen companies requires at least one company
            if (state?.level ?: 1 == 3) {
                if (companyArray?.isEmpty() == true) {
                    binding?.errorIfDontChooseCompanies.show()
                } else {
                    binding?.errorIfDontChooseCompanies.gone()
                    saveSearchState()
                }
            } else {
                saveSearchState()
            }
        }

    }

    /**
     * Sends the anonymity, availability, search state and hidden companies updates for the same
     * resume in one mutation. The call runs on the IO scheduler and the result is handled on the
     * main thread.
     */
    private fun saveSearchState() {
        Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(                            UpdateSeekerProfResumeSettingsMutation.builder()
                .updateSeekerProfResumeAnonymityInput(
                   ProfResumeUpdateAnonymityInput.builder()
                        .resumeId(viewModel.resume.value?.resumeId.toString())
                       .isAnonymous(anonymous?.isChecked == true).build())
               .updateSeekerProfResumeStateInput(
                    ProfResumeUpdateStateInput.builder().availabilityState(
                        // Visibility level codes: 1 all, 2 registered employers, 3 all except chosen companies, 6 hidden
                        when (state?.level ?: 1){
                            // A missing level counts as 1 and any unknown level is sent as PUBLIC,
                            // so for example level 3 with companies [12, 40] sends
                            // EXCEPT_EMPLOYERS and hiddenCompanyIds ["12", "40"].
                            1 -> ResumeAvailabilityStateEnum.PUBLIC
                            2 -> ResumeAvailabilityStateEnum.ONLY_FOR_VERIFIED_EMPLOYER
                            6 -> ResumeAvailabilityStateEnum.HIDE
                            3 -> ResumeAvailabilityStateEnum.EXCEPT_EMPLOYERS
                            else -> ResumeAvailabilityStateEnum.PUBLIC
                        }
                    ).resumeId(viewModel.resume.value?.resumeId.toString())
                        .activeState(ResumeActiveStateEnum.ACTIVE).build())
               .updateSeekerProfResumeSearchStateInput(
                   ProfResumeUpdateSearchStateInput.builder().resumeId(viewModel.resume.value?.resumeId.toString()).state(
                       if (statusSearchWork.equals(ACTIVE_SEARCH)) ResumeSearchStateEnum.ACTIVE else ResumeSearchStateEnum.NOW_WORKING
                   ).build())
               .updateSeekerProfResumeHiddenCompaniesInput(
                   ProfResumeUpdateHiddenCompaniesInput.builder().resumeId(viewModel.resume.value?.resumeId.toString())
                       .hiddenCompanyIds(companyArray?.map { it.toString() } ?: emptyList()).build())
                .build()
        )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
            if (!viewModel.isHavePublishCv) {
                // Only a first publication at level 1 opens the success screen; every other
                // successful save just closes the page.
                val level = state?.level
                if (level != null && level == 1) {
                    openSuccessPublish()
                } else {
                    callbacks.router.popOrClose()
                }
            } else {
                callbacks.router.popOrClose()
            }
            // Sent after navigation, and only when a visibility row was tapped during this visit.
            if (isChangeSearchState)
                sendAnalytics(
                    "cv_builder", "cv_builder", "additional", "search state", null, null
                )
        }) { throwable ->
            Timber.e(throwable, "saveSearchState %s", throwable.message)
            // The toast is shown only while the fragment still has a context, so a failure after
            // leaving the page is only logged.
            context?.let { Toast.makeText(it, R.string.error_occurred, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Opens the "/recom_resume" route with the resume id and title, marking it as reached from
     * publishing on "my_cvs".
     */
    private fun openSuccessPublish() {
        val bundle = Bundle()
        bundle.putString("previousScreen", "my_cvs")
        bundle.putString("resumeId", viewModel.resume.value?.resumeId.toString())
        bundle.putString("resumeTitle", viewModel.resume.value?.position?.position)
        bundle.putBoolean("isFromPublish", true)
        callbacks.router.open(NoBarActivity::class.java, "/recom_resume", bundle);
    }

    override fun deeplink(): String {
        return LINK
    }
}
