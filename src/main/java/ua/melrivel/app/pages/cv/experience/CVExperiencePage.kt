/*
 * Shows an editing page for one work-experience entry of a resume, covering company, position,
 * sphere, start and end month, and rich-text duties, and saves it to the server. onViewCreated
 * wires the click handlers, then fillData loads the entry from the "target_experience" argument
 * before the editor, skill list and skill query read from it. Each picker is a bottom sheet whose
 * result comes back through onActivityResult under a request code; the handler updates the shared
 * entry and the views and records an analytics label. saveExperience validates the form, sends the
 * collected labels, copies the screen values into the entry, and sends an add or an update
 * mutation depending on whether the entry has an id.
 */
package ua.melrivel.app.pages.cv.experience

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.android.gms.common.util.CollectionUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import jp.wasabeef.richeditor.RichEditor

import ua.melrivel.app.PopularSkillsQuery
import ua.melrivel.app.R
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.PageEditcvExperienceBinding
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.resume.AddResumeExperienceMutation
import ua.melrivel.app.resume.UpdateResumeExperienceMutation
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.ProfResumeAddExperiencesInput
import ua.melrivel.app.type.ProfResumeExperienceInput
import ua.melrivel.app.type.ProfResumeUpdateExperiencesInput
import ua.melrivel.app.ui.bottom_sheet.YearMonthPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.company_sphere.Sphere
import ua.melrivel.app.ui.bottom_sheet.company_sphere.SphereCompanyBottomSheet
import ua.melrivel.app.ui.bottom_sheet.search_company.SearchCompanyBottomSheet
import ua.melrivel.app.ui.bottom_sheet.search_position.SearchPositionBottomSheet
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.FromHtml
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CVExperiencePage : BaseCVFragment() {
    companion object {
        const val KEY_HAS_EXPERIENCE = "key_has_experience"
        /**
         * Event labels, each sent once per save when the matching field was changed on this page.
         */
        const val EVENT_LABEL_EXP_MORE = "exp_more"
        const val EVENT_LABEL_EXP_ADD_EXP = "add_exp"
        const val EVENT_LABEL_EXP_COMPANY = "exp company"
        const val EVENT_LABEL_EXP_POSITION = "exp position"
        const val EVENT_LABEL_EXP_PERIOD_START = "exp period_start"
        const val EVENT_LABEL_EXP_PERIOD_END = "exp period_end"
        const val EVENT_LABEL_EXP_SPHERE = "exp sphere"
        const val EVENT_LABEL_DUTIES = "duties"
        const val LINK = "/cv_experience"
        /**
         * Used as a marker date: a picker result with exactly this "date", or a stored end date
         * whose formatted text starts with it, is shown as "until now" instead of as a month.
         */
        const val DEFAULT_DATE_BIRTH = "01.01.1900"
    }

    /**
     * Set in onCreateView; every use goes through a safe call, so calls made while it is null do
     * nothing.
     */
    private var binding: PageEditcvExperienceBinding? = null
    /**
     * Set each time a date picker opens and read when its result arrives, because the result
     * itself does not say whether the start or the end date was picked.
     */
    private var isOpenStartPicker = false
    /**
     * The entry being edited, taken from arguments or created empty in fillData; picker results
     * and saveExperience write into it, and the mutations are built from it.
     */
    private var expirience: Experience? = null
    private var periodStart: Date? = null
    /**
     * Holds only the popular-skills query subscriptions; the save mutations are subscribed outside
     * it, so disposing it never cancels a save.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * When true, validateDate checks only that a start date is shown and skips every end-date and
     * order check.
     */
    private var untilNowSwitch = false
    private var branch: TextView? = null
    private var workPeriodStart: TextView? = null
    private var workPeriodEnd: TextView? = null
    /**
     * Start-date and order warnings are shown here; warningMessageDateEnd is set to this same view
     * in onViewCreated.
     */
    private var warningMessageDate: TextView? = null
    private var warningMessageBranch: TextView? = null
    private var warningMessageDateEnd: TextView? = null
    /**
     * The stored description at the time the editor was set up; it decides between showing HTML
     * and showing the placeholder.
     */
    private var htmlText: String? = null
    private var hintText: String? = null
    private var richEditorText: String? = null
    private var skillPositionAdapter: SkillPositionAdapter? = null

    /**
     * These three flags only toggle the button icons on each click; they are not read back from
     * the editor's actual formatting.
     */
    private var boldButtonPressed = false
    private var numericListButtonPressed = false
    private var bulletListButtonPressed = false
    /**
     * A set, so a field changed several times still yields one label; it is never cleared, so a
     * failed save followed by a retry sends the labels again.
     */
    private val analyticsEventList: MutableSet<String> = HashSet()
    /**
     * Obtained through the activity's ViewModelProvider, so the instance is scoped to the activity
     * rather than to this page; it is null if the page is not attached when first read.
     */
    private val dialogViewModel: SuccessInputInfoViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(SuccessInputInfoViewModel::class.java)
        }
    }

    /**
     * Keeps the binding for the life of the view; onViewCreated and later calls read views through
     * it.
     */
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PageEditcvExperienceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getTitle(): String {
        return getString(R.string.cv_experience)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    /**
     * The check item saves exactly like the save button, and home leaves the page without saving.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == R.id.menu_check) {
            saveExperience()
            return true
        } else if (id == android.R.id.home) {
            callbacks.router.popPage()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds a fresh Experience from the text now on screen and the editor HTML, not from
        // fields that only saveExperience copies, and sets it on the shared view model before the
        // sheet is shown.
        binding?.infoButton?.setSingleOnClickListener {
            dialogViewModel?.resumeData?.setValue(
                Experience(
                    expirience?.startWork,
                    expirience?.endWork,
                    null,
                    expirience?.branchId,
                    binding?.jobPosition?.text.toString(), expirience?.notebookCompanyId,
                    binding?.company?.text.toString(), getRichEditorText(), "", null
                )
            )

            SuccessInputInfoBottomSheet.show(childFragmentManager)
        }

        // prevent collapsing action bar due to recycler actions
        binding?.scrollView?.setOnTouchListener(OnTouchListener { v: View?, event: MotionEvent? ->
            binding?.scroll2
                ?.getParent()
                ?.requestDisallowInterceptTouchEvent(false)
            false
        })

        // prevent scrolling action bar down and up
        binding?.scroll2
            ?.setOnTouchListener(OnTouchListener { v: View, event: MotionEvent? ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            })
        // The sphere, position and company fields are not typed into; each opens a picker whose
        // result arrives in onActivityResult.
        binding?.branchPanel?.setSingleOnClickListener {
            openSphereBottomSheet()
        }
        branch = UiUtils.findView(
            view,
            R.id.branch
        )
        binding?.jobPosition
            ?.setSingleOnClickListener {
                // Clears the field error before the picker opens, so a stale error is not shown
                // while a new value is chosen.
                binding?.jobPositionContainer?.setErrorEnabled(false)
                binding?.jobPositionContainer?.setError(null)
                openPositionBottomSheet()
                binding?.jobPosition?.clearFocus()
            }
        binding?.save?.setSingleOnClickListener { saveExperience() }
        binding?.cancel?.setSingleOnClickListener { callbacks.router.popPage() }
        binding?.company?.setSingleOnClickListener {
            binding?.companyContainer?.setErrorEnabled(false)
            binding?.companyContainer?.setError(null)
            openCompanyBottomSheet()
            binding?.company?.clearFocus()
        }
        workPeriodStart = UiUtils.findView(
            view,
            R.id.period_start
        )
        // The filled date row and its empty placeholder open the same picker; false marks the
        // start picker, true the end picker, which also offers "until now".
        binding?.periodStartContainer
            ?.setSingleOnClickListener { openDatePicker(false, expirience?.startWork) }
        binding?.yearStartChoose
            ?.setSingleOnClickListener { openDatePicker(false, expirience?.startWork) }
        binding?.periodEndContainer
            ?.setSingleOnClickListener { openDatePicker(true, expirience?.endWork) }
        binding?.yearEndChoose
            ?.setSingleOnClickListener { openDatePicker(true, expirience?.endWork) }
        workPeriodEnd = UiUtils.findView(
            view,
            R.id.period_end
        )
        warningMessageBranch = UiUtils.findView(
            view,
            R.id.warning_branch
        )
        warningMessageDate = UiUtils.findView(
            view,
            R.id.warningDate
        )
        // End-date warnings go to the same view as start-date warnings.
        warningMessageDateEnd = warningMessageDate
        setHasOptionsMenu(true)
        // fillData must come first: the editor setup reads the stored description, and the skill
        // query and hint read the stored position.
        fillData()
        initWebViewEditor()
        initSkillAdapter()
        getPopularSkills(expirience?.position)
        setPositionHint(expirience?.position)
    }

    override fun onPause() {
        // Disposes only the pending popular-skills query; a save already sent keeps running.
        clearDisposable()
        super.onPause()
    }

    /**
     * Swaps between the "choose sphere" placeholder and the filled label; an empty or null name
     * shows the placeholder and blanks the label.
     */
    private fun setSphere(sphere: String?) {
        if (!TextUtils.isEmpty(sphere)) {
            binding?.chooseSphere?.setVisibility(View.GONE)
            binding?.branchContainer?.setVisibility(View.VISIBLE)
            branch?.setText(sphere)
        } else {
            binding?.chooseSphere?.setVisibility(View.VISIBLE)
            binding?.branchContainer?.setVisibility(View.GONE)
            branch?.setText("")
        }
    }

    /**
     * Reads the entry from arguments with the typed getter on API 33 and newer and the untyped one
     * before that; any exception is ignored and leaves a new empty Experience.
     */
    private fun fillData() {
        try {
            val extras = arguments
            if (extras != null && extras.containsKey("target_experience")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    expirience = extras.getSerializable(
                        "target_experience",
                        Experience::class.java
                    )
                } else {
                    expirience = extras.getSerializable("target_experience") as Experience
                }
            }
        } catch (e: Exception) {
        }
        if (expirience == null) {
            expirience = Experience()
        }
        val branchId = expirience?.branchId
        // The sphere name is looked up only for non-negative ids, from the "branch.json"
        // dictionary, using the entry for the current language; any lookup failure is printed and
        // leaves the sphere views unchanged.
        if ((branchId ?: 0) >= 0) {
            try {
                val instance =
                    DictionaryUtils.getInstance(getContext(), "branch.json")
                if (instance == null) {
                    setSphere("")
                } else {
                    setSphere(instance.value(branchId!!).get(DictionaryUtils.getLanguage()).getAsString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (branchId == null || branchId != -1) {
            expirience?.branchId = branchId
        }
        binding?.jobPosition?.setText(expirience?.position)
        if (expirience?.company
                ?.isNotEmpty() == true
        ) binding?.company?.setText(expirience?.company)
        val end = expirience?.endWork
        // With no start date, both date rows show the "choose" placeholders; otherwise the start
        // month is shown and the end shows a month or "until now".
        if (expirience?.startWork == null) setShowChooseDate() else {
            workPeriodStart?.setText(UiUtils.niceDateFormatterWithoutDay(expirience?.startWork))
            // An end date whose NICE_DATE text starts with "01.01.1900" counts as "until now", the
            // same as a null end date.
            if (end != null && !DateFormatter.NICE_DATE.format(expirience?.endWork ?: "")
                    .startsWith(DEFAULT_DATE_BIRTH)
            ) {
                workPeriodEnd?.setText(UiUtils.niceDateFormatterWithoutDay(expirience?.endWork))
            } else {
                switchEndPeriodUntilNow()
            }
            setHideChooseDate()
        }
    }

    private fun setShowChooseDate() {
        binding?.periodStartContainer?.setVisibility(View.GONE)
        binding?.periodEndContainer?.setVisibility(View.GONE)
        binding?.yearStartChoose?.setVisibility(View.VISIBLE)
        binding?.yearEndChoose?.setVisibility(View.VISIBLE)
    }

    private fun setHideChooseDate() {
        binding?.periodStartContainer?.setVisibility(View.VISIBLE)
        binding?.periodEndContainer?.setVisibility(View.VISIBLE)
        binding?.yearStartChoose?.setVisibility(View.GONE)
        binding?.yearEndChoose?.setVisibility(View.GONE)
    }

    private fun openCompanyBottomSheet() {
        val bottomSheet = SearchCompanyBottomSheet()
        // Request code 282 is the one onActivityResult handles for the company result.
        bottomSheet.setTargetFragment(this, 282)
        bottomSheet.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        val args = Bundle()
        args.putBoolean("isSingleChoice", true)
        bottomSheet.setArguments(args)
        // Throws if the page is no longer attached to a fragment manager.
        bottomSheet.show(fragmentManager!!, bottomSheet.getTag())
    }

    private fun openPositionBottomSheet() {
        // Passes the stored position, or an empty string, as the picker's starting value.
        SearchPositionBottomSheet.show(
            fragmentManager,
            this,
            expirience?.position ?: ""
        )
    }

    private fun openSphereBottomSheet() {
        SphereCompanyBottomSheet.show(fragmentManager, this)
    }

    /**
     * Bounds each picker by the other date: the end picker gets the start as minDate and the start
     * picker gets the end as maxDate, so a start of March 2020 keeps the end picker from offering
     * anything earlier. A non-null date is sent as the preselected value.
     */
    private fun openDatePicker(isNeedShowUntilNow: Boolean, date: Date? = null) {
        this.isOpenStartPicker = !isNeedShowUntilNow
        val yearMonthPickerBottomSheet = YearMonthPickerBottomSheet()
        yearMonthPickerBottomSheet.setTargetFragment(
            this,
            292
        )
        yearMonthPickerBottomSheet.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        val bundle = Bundle()
        bundle.putBoolean("isNeedShowUntilNow", isNeedShowUntilNow)
        if (isNeedShowUntilNow) {
            bundle.putSerializable("minDate", expirience?.startWork)
        }
        if (!isNeedShowUntilNow) {
            bundle.putSerializable("maxDate", expirience?.endWork)
        }
        if (date != null) {
            bundle.putSerializable("date_key", date)
        }
        yearMonthPickerBottomSheet.setArguments(bundle)
        yearMonthPickerBottomSheet.show(
            fragmentManager!!,
            yearMonthPickerBottomSheet.getTag()
        )
    }

    /**
     * Dispatches picker results by request code; codes not handled here go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            282 -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.hasExtra(
                        "company"
                    )
                ) {
                    val company = data.getExtras()?.getSerializable(
                        "company"
                    ) as ExpLastCompany
                    // An empty name keeps the previous company; validateCompany then checks that
                    // stored value, so the error shows only if no company had been set before.
                    if (company.companyName.length > 0) {
                        binding?.company?.setText(company.companyName)
                        expirience?.company = company.companyName
                        analyticsEventList.add(EVENT_LABEL_EXP_COMPANY)
                    } else {
                        validateCompany()
                    }
                }
            }
            290 -> {
                if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.hasExtra(
                        "position"
                    )
                ) {
                    val position =
                        data.getExtras()?.getString("position")
                    // Only the text field is updated here; saveExperience copies it into the
                    // entry. The skill list and hint are refreshed for the new position.
                    binding?.jobPosition?.setText(position)
                    getPopularSkills(position)
                    setPositionHint(position)
                    analyticsEventList.add(EVENT_LABEL_EXP_POSITION)
                }
            }
            291 -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("sphere")) {
                    val sphere = data.extras?.getSerializable(
                        "sphere"
                    ) as Sphere
                    // Stores the chosen sphere id that validateBranchId checks and clears the
                    // missing-sphere warning.
                    expirience?.branchId = sphere.id
                    warningMessageBranch?.setVisibility(View.GONE)
                    setSphere(sphere.sphereName)
                    analyticsEventList.add(EVENT_LABEL_EXP_SPHERE)
                }
            }
            292 -> {
                // Unlike the other codes, resultCode is not checked; any result carrying a
                // non-empty "date" is applied.
                if (data != null && data.getExtras() != null && data.getExtras()!!
                        .containsKey("date") && !TextUtils.isEmpty(data.getExtras()!!.getString("date"))
                ) {
                    parsePickerData(data)
                    // The label follows the picker that was opened, as recorded in
                    // isOpenStartPicker.
                    analyticsEventList.add(if (isOpenStartPicker) EVENT_LABEL_EXP_PERIOD_START else EVENT_LABEL_EXP_PERIOD_END)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun parsePickerData(data: Intent) {
        // The marker date always clears the end date and shows "until now", whichever picker was
        // opened; any other result sets the start or the end from the year and month extras.
        if (data.getExtras()!!.getString("date") != DEFAULT_DATE_BIRTH) {
            val month = data.getExtras()!!.getInt("month")
            val selectedYear = data.getExtras()!!.getInt("year")
            if (isOpenStartPicker) {
                // The start date is written to the entry before it is formatted for display, so
                // the label shows the value that will be saved.
                expirience?.setPeriodStart(selectedYear, month)
                workPeriodStart
                    ?.setText(
                        UiUtils.niceDateFormatterWithoutDay(expirience?.startWork))
                binding?.periodStartContainer
                    ?.setVisibility(View.VISIBLE)
                binding?.yearStartChoose
                    ?.setVisibility(View.GONE)
            } else {
                expirience?.setPeriodEnd(selectedYear, month)
                workPeriodEnd
                    ?.setText(
                        UiUtils.niceDateFormatterWithoutDay(expirience?.endWork))
                binding?.periodEndContainer
                    ?.setVisibility(View.VISIBLE)
                binding?.yearEndChoose
                    ?.setVisibility(View.GONE)
            }
        } else {
            expirience?.endWork = null
            switchEndPeriodUntilNow()
            binding?.periodEndContainer
                ?.setVisibility(View.VISIBLE)
            binding?.yearEndChoose
                ?.setVisibility(View.GONE)
        }
    }

    /**
     * Only the label changes here; the end date itself is cleared by the caller when needed.
     */
    private fun switchEndPeriodUntilNow() {
        workPeriodEnd?.setText(getString(R.string.current_time))
    }

    private fun saveExperience() {
        // Before validation, each skill in the adapter list whose isFromCluster is set is logged
        // with "id-name" as its label, together with the resume id.
        if (skillPositionAdapter != null) {
            val clusterTagList = skillPositionAdapter?.clusterTagList
            if (clusterTagList != null) {
                for (positionSkill in clusterTagList) {
                    if (positionSkill.isFromCluster) {
                        callbacks?.analytics?.firebaseBundle(
                            "resume_keywords", "resume_keywords", "experience",
                            positionSkill.id.toString() + "-" + positionSkill.name, "cv_builder", "",
                            Pair(
                                "resumeId",
                                viewModel.resume.value?.resumeId.toString()
                            )
                        )
                    }
                }
            }
        }
        // All four checks run once on their own so every invalid field shows its error at the same
        // time; the && chain below stops at the first failure.
        validatePosition()
        validateCompany()
        validateBranchId()
        validateDate()
        // Nothing is saved or sent past this point while any field is invalid.
        if (!(validatePosition() && validateCompany() && validateBranchId() && validateDate())) return
        // Compared before the description is overwritten below, so the duties label is added only
        // when the editor HTML differs from the stored description.
        if (expirience?.description != getRichEditorText()) {
            analyticsEventList.add(EVENT_LABEL_DUTIES)
        }
        // Labels are sent before the mutation is made, whether or not the save then succeeds.
        for (label in analyticsEventList) {
            sendAnalytics("cv_builder", "cv_builder", "experience", label, null, null)
        }
        // The screen values win over anything stored earlier; the company text equals the stored
        // company, since only fillData and the company picker set it.
        expirience?.company = binding?.company?.text.toString()
        expirience?.position = binding?.jobPosition?.text.toString()
        expirience?.description = getRichEditorText()
        expirience?.resumeId = viewModel.resume.value?.resumeId
        // An entry without an id is added to the resume as a one-item list; otherwise it is
        // updated by its id.
        if (expirience?.id == null) {
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    AddResumeExperienceMutation.builder().input(
                        ProfResumeAddExperiencesInput.builder()
                            .resumeId(viewModel.resume.value?.resumeId.toString())
                            .experiences(listOf(
                                ProfResumeExperienceInput.builder()
                                    .branchId(expirience?.branchId)
                                    .companyName(expirience?.company)
                                    .description(expirience?.description)
                                    .position(expirience?.position ?: "")
                                    .endWork(expirience?.endWork?.let { DateFormatter.SERVER_DATE.format(it) })
                                    .startWork(expirience?.startWork?.let { DateFormatter.SERVER_DATE.format(it) })
                                    .notebookCompanyId(expirience?.notebookCompanyId)
                                    .build()
                            ))
                            .build()
                    )
                    .build()
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    // The add-experience label is sent only when the page was opened without a
                    // target experience.
                    val args = arguments
                    if (args == null || !args.containsKey("target_experience")) {
                        sendAnalytics(
                            "cv_builder",
                            "cv_builder",
                            "experience",
                            EVENT_LABEL_EXP_ADD_EXP,
                            null,
                            null
                        )
                    }
                    // The page closes only after the server accepts the change, and only while it is
                    // still shown: a page already left keeps the save but closes no other page. On
                    // error the stack trace is printed and the page stays open with the user's input.
                    if (isAdded && !isRemoving) callbacks.router.popOrClose()
                }, { it.printStackTrace() })
        } else {
            // Same fields as the add branch; a null end date is sent as null and a null position
            // as an empty string.
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    UpdateResumeExperienceMutation.builder()
                        .input(
                            ProfResumeUpdateExperiencesInput.builder()
                                .resumeId(viewModel.resume.value?.resumeId.toString())
                                .experienceId(expirience?.id.toString())
                                .experience(
                                    ProfResumeExperienceInput.builder()
                                        .branchId(expirience?.branchId)
                                        .companyName(expirience?.company)
                                        .description(expirience?.description)
                                        .position(expirience?.position ?: "")
                                        .endWork(
                                            expirience?.endWork?.let { DateFormatter.SERVER_DATE.format(it) }
                                        )
                                        .startWork(
                                            expirience?.startWork?.let { DateFormatter.SERVER_DATE.format(it) }
                                        )
                                        .notebookCompanyId(expirience?.notebookCompanyId)
                                        .build()
                                )
                                .build()
                        )
                        .build()
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    // The "exp_more" label is sent only when the page was opened without a target
                    // experience.
                    val args = arguments
                    if (args == null || !args.containsKey("target_experience")) {
                        sendAnalytics(
                            "cv_builder",
                            "cv_builder",
                            "experience",
                            EVENT_LABEL_EXP_MORE,
                            null,
                            null
                        )
                    }
                    // As in the add branch, the page closes only on success, if still shown.
                    if (isAdded && !isRemoving) callbacks.router.popOrClose()
                }, { it.printStackTrace() })
        }
    }

    /**
     * Lays the skill chips out in a two-column vertical staggered grid; the adapter is given this
     * page.
     */
    private fun initSkillAdapter() {
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.skillClustersList?.setLayoutManager(staggeredGridLayoutManager)
        skillPositionAdapter = SkillPositionAdapter(getContext(), this)
        binding?.skillClustersList?.setAdapter(skillPositionAdapter)
    }

    /**
     * An empty description shows the hint as a plain-text placeholder, converted from HTML;
     * otherwise the stored HTML is loaded into the editor.
     */
    private fun initWebViewEditor() {
        hintText = getString(R.string.experience_hint)
        htmlText = expirience?.description
        binding?.richEditor?.setEditorHeight(100)
        binding?.richEditor?.setEditorFontSize(16)
        binding?.richEditor?.setTextColor(R.color.text)
        if (TextUtils.isEmpty(htmlText)) {
            if (!TextUtils.isEmpty(hintText)) binding?.richEditor
                ?.setPlaceholder(FromHtml.setText(hintText).toString())
        } else binding?.richEditor?.setHtml(htmlText)
        // disableView is called with true on the top container here and with false on every touch
        // of the editor.
        UiUtils.disableView(true, binding?.topContainer)
        binding?.richEditor?.setOnTouchListener(OnTouchListener { v, event ->
            UiUtils.disableView(false, binding?.topContainer)
            false
        })
        // Every editor text change is stored in richEditorText; saving reads the editor HTML
        // directly through getRichEditorText.
        binding?.richEditor?.setOnTextChangeListener(RichEditor.OnTextChangeListener { text ->
            setRichEditorText(
                text
            )
        })
        // Each click applies the editor's bold command and flips the icon between the pressed and
        // normal drawables.
        binding?.boldButton
            ?.setSingleOnClickListener {
                binding?.richEditor?.setBold()
                if (!boldButtonPressed) {
                    boldButtonPressed = true
                    setImageViewResource(
                        binding?.boldButton!!,
                        R.drawable.ic_bold_formatter_press_button
                    )
                } else {
                    boldButtonPressed = false
                    setImageViewResource(
                        binding?.boldButton!!,
                        R.drawable.ic_bold_formatter_button
                    )
                }
            }
        binding?.numericList
            ?.setSingleOnClickListener {
                binding?.richEditor?.setNumbers()
                if (!numericListButtonPressed) {
                    numericListButtonPressed = true
                    setImageViewResource(
                        binding?.numericList!!,
                        R.drawable.ic_numeric_formatter_press_button
                    )
                } else {
                    numericListButtonPressed = false
                    setImageViewResource(
                        binding?.numericList!!,
                        R.drawable.ic_numeric_formatter_button
                    )
                }
            }
        binding?.bulletList
            ?.setSingleOnClickListener {
                binding?.richEditor?.setBullets()
                if (!bulletListButtonPressed) {
                    bulletListButtonPressed = true
                    setImageViewResource(
                        binding?.bulletList!!,
                        R.drawable.ic_bullets_formatter_press_button
                    )
                } else {
                    bulletListButtonPressed = false
                    setImageViewResource(
                        binding?.bulletList!!,
                        R.drawable.ic_bullets_formatter_button
                    )
                }
            }
    }

    private fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    /**
     * Returns the editor HTML with outer whitespace trimmed, or an empty string when there is no
     * view or no HTML.
     */
    private fun getRichEditorText(): String {
        return binding?.richEditor?.getHtml()?.trim() ?: ""
    }

    private fun setRichEditorText(richEditorText: String) {
        this.richEditorText = richEditorText
    }

    /**
     * The text is trimmed of every character up to space, so a position of only spaces or control
     * characters fails.
     */
    private fun validatePosition(): Boolean {
        var valid = true
        val jobPositionText = binding?.jobPosition?.text.toString()
        if (TextUtils.isEmpty(jobPositionText.trim { it <= ' ' })) {
            binding?.jobPositionContainer?.setError(getString(R.string.experience_position_error))
            binding?.jobPositionContainer?.setErrorEnabled(true)
            valid = false
        } else {
            binding?.jobPositionContainer?.setErrorEnabled(false)
            binding?.jobPositionContainer?.setError(null)
        }
        return valid
    }

    /**
     * Checks the stored company, not the text field; it is set only by fillData or by a non-empty
     * company result.
     */
    private fun validateCompany(): Boolean {
        var valid = true
        if (TextUtils.isEmpty(expirience?.company)) {
            binding?.companyContainer?.setError(getString(R.string.experience_company_error))
            binding?.companyContainer?.setErrorEnabled(true)
            valid = false
        } else {
            binding?.companyContainer?.setErrorEnabled(false)
            binding?.companyContainer?.setError(null)
        }
        return valid
    }

    /**
     * Both a null id and -1 count as no sphere chosen.
     */
    private fun validateBranchId(): Boolean {
        return if (expirience?.branchId != null && (expirience?.branchId
                != -1)
        ) {
            warningMessageBranch?.setVisibility(View.GONE)
            true
        } else {
            warningMessageBranch?.setVisibility(View.VISIBLE)
            false
        }
    }

    /**
     * Checks the displayed labels rather than the dates, so "until now" counts as a filled end;
     * order is checked only when both labels are filled.
     */
    private fun validateDate(): Boolean {
        var flag = true
        if (untilNowSwitch) {
            return if (TextUtils.isEmpty(workPeriodStart?.getText())) {
                warningMessageDate?.setVisibility(View.VISIBLE)
                false
            } else {
                true
            }
        }
        if (TextUtils.isEmpty(workPeriodStart?.getText())) {
            warningMessageDate?.setVisibility(View.VISIBLE)
            flag = false
        }
        if (TextUtils.isEmpty(workPeriodEnd?.getText())) {
            warningMessageDateEnd?.setVisibility(View.VISIBLE)
            flag = false
        }
        if (!TextUtils.isEmpty(workPeriodStart?.getText()) && !TextUtils.isEmpty(
                workPeriodEnd?.getText()
            )
        ) {
            // When the dates are out of order, the warning text is replaced with the order
            // message; the warning is hidden only when both labels are filled and the order check
            // passes.
            if (!Utils.isWorkStartEndDateCorrect(expirience)) {
                warningMessageDate?.setVisibility(View.VISIBLE)
                warningMessageDate?.setText(getString(R.string.cv_experience_warning_message))
                flag = false
            } else {
                warningMessageDate?.setVisibility(View.GONE)
            }
        }
        return flag
    }

    //SkillsList
    private fun getPopularSkills(keyWord: String?) {
        // A null position is sent as an empty keyword.
        val query = PopularSkillsQuery(keyWord ?: "", 10)
        Rx2Apollo.from(AplClient.getProzoraApolloClient()
            .query(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .also {
                // Added to the composite so onPause disposes it; getCompositeDisposable creates a
                // new composite if the old one was disposed.
                getCompositeDisposable()?.add(
                    it.subscribe({ response ->
                        if (response.data() != null) {
                            val positionSkills: MutableList<PositionSkill> = ArrayList()
                            // A null or empty result leaves the adapter's previous list in place;
                            // skills with an empty name are skipped and ids are converted to Int.
                            if (!CollectionUtils.isEmpty(response.data()?.popularSkills())) {
                                for (skill in response.data()?.popularSkills()!!) {
                                    if (!TextUtils.isEmpty(skill.name())) {
                                        val positionSkill = PositionSkill()
                                        positionSkill.name = skill.name()
                                        positionSkill.id = skill.id().toInt()
                                        positionSkills.add(positionSkill)
                                    }
                                }
                                setPositionSkills(positionSkills)
                            }
                        }
                    }, { it.printStackTrace() })
                )
            }
    }

    private fun setPositionSkills(positionSkills: List<PositionSkill>) {
        skillPositionAdapter?.clusterTagList = positionSkills
    }

    /**
     * Appends the skill as its own one-item bullet list at the end of the current HTML, so
     * "Kotlin" adds "<ul><li>Kotlin</li></ul>", then puts focus back in the editor.
     */
    fun setSkillItem(positionSkill: PositionSkill) {
        var editorText = binding?.richEditor?.html ?: ""
        editorText += "<ul><li>" + positionSkill.name + "</li></ul>"

        binding?.richEditor?.setHtml(editorText)

        binding?.richEditor?.focusEditor()
    }

    /**
     * Shows the hint with the position placed in the format string, and hides it for a null or
     * empty position.
     */
    private fun setPositionHint(jobTitleWizard: String?) {
        if (!TextUtils.isEmpty(jobTitleWizard)) {
            binding?.skillPositionClustersHint?.setText(
                getString(
                    R.string.chat_wizard_position_skill_hint,
                    jobTitleWizard
                )
            )
            binding?.skillPositionClustersHint?.setVisibility(View.VISIBLE)
        } else {
            binding?.skillPositionClustersHint?.setVisibility(View.GONE)
        }
    }

    /**
     * Creates a new composite on first use and after a dispose, so queries started after onPause
     * are still tracked.
     */
    private fun getCompositeDisposable(): CompositeDisposable? {
        if (disposables == null || disposables?.isDisposed() == true) disposables =
            CompositeDisposable()
        return disposables
    }

    /**
     * Nulls the field after disposing so the next query gets a fresh composite instead of a
     * disposed one that would reject additions.
     */
    fun clearDisposable() {
        if (disposables != null && disposables?.isDisposed() == false) {
            disposables?.dispose()
            disposables = null
        }
    }

    override fun deeplink(): String? {
        return LINK
    }
}
