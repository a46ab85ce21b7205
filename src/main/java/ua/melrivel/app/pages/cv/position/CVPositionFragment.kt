/*
 * Edits the job-preference part of a CV: position name, salary and currency, main and extra
 * cities, a rubric with subrubrics, and schedule types. State flows into the view from
 * positionViewModel.positionUi through bindPositionUi. User edits flow back into positionViewModel
 * in two ways: directly from widget listeners, or through the activity-scoped picker view models,
 * whose LiveData observe() forwards into it. The first binding seeds those picker view models and
 * stores a copy of the state as positionUiBeforeChanges, which the salary analytics later uses as
 * the old value. Error, loading, close and analytics signals all come back from positionViewModel
 * as LiveData.
 */
package ua.melrivel.app.pages.cv.position

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.databinding.CvPositionLayoutBinding
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Position
import ua.melrivel.app.pages.cv.position.adapter.CitiesAdapter
import ua.melrivel.app.pages.cv.position.adapter.RubricAdapter
import ua.melrivel.app.pages.cv.position.adapter.ScheduleTypeAdapter
import ua.melrivel.app.pages.cv.position.pickers.city.CitiesBottomSheetViewModel
import ua.melrivel.app.pages.cv.position.pickers.city.SearchCityWithCheckboxBottomSheet
import ua.melrivel.app.pages.cv.position.pickers.rubric.RubricBottomSheetViewModel
import ua.melrivel.app.pages.cv.position.pickers.rubric.RubricSelectionBottomSheet
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.pages.cv.position.pickers.schedule_type.ScheduleTypeBottomSheet
import ua.melrivel.app.pages.cv.position.pickers.schedule_type.ScheduleTypeBottomSheetViewModel
import ua.melrivel.app.pages.cv.position.prozora.handleStatistics
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet
import ua.melrivel.app.ui.bottom_sheet.search_position.SearchPositionBottomSheet
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class CVPositionFragment : BaseCVFragment(), OnBalloonOutsideTouchListener,
    OnBalloonClickListener, CitiesAdapter.CityAdapterListener,
    RubricAdapter.RubricListener, ScheduleTypeAdapter.ScheduleAdapterListener {


    /**
     * Holds the inflated view binding; it is nullable, so every access goes through ?. and does
     * nothing when the binding is absent.
     */
    var binding: CvPositionLayoutBinding? = null

    /**
     * Each picker view model is fetched from the host activity's ViewModelProvider, so one
     * instance is shared with anything else that asks that activity for the same class, and it
     * outlives this fragment's view. lazy evaluates activity?.let only once: if the first access
     * happens while detached, the property stays null for the fragment's lifetime.
     */
    private val dialogViewModel: SuccessInputInfoViewModel? by lazy {
        activity?.let { ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(SuccessInputInfoViewModel::class.java) }
    }

    private val rubricViewModel: RubricBottomSheetViewModel? by lazy {
        activity?.let { ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(RubricBottomSheetViewModel::class.java) }
    }

    private val citiesViewModel: CitiesBottomSheetViewModel? by lazy {
        activity?.let { ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(CitiesBottomSheetViewModel::class.java) }
    }

    private val scheduleTypeViewModel: ScheduleTypeBottomSheetViewModel? by lazy {
        activity?.let { ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(ScheduleTypeBottomSheetViewModel::class.java) }
    }

    /**
     * The adapters call back into this fragment through the listener interfaces it implements; the
     * delete* overrides below are those callbacks.
     */
    val citiesAdapter by lazy { CitiesAdapter(this) }

    val rubricAdapter by lazy { RubricAdapter(this) }

    val scheduleTypeAdapter by lazy { ScheduleTypeAdapter(this) }

    companion object {
        /**
         * Route string returned by deeplink(); the EVENT_LABEL_* values are sent as eventLabel,
         * and the analytics observer matches EVENT_LABEL_SALARY to attach salary values.
         */
        const val LINK = "/cv_position"

        const val EVENT_LABEL_PROZORA = "prozora"
        const val EVENT_LABEL_POSITION = "position"
        const val EVENT_LABEL_RUBRIC = "rubric"
        const val EVENT_LABEL_SHEDULE = "shedule"
        const val EVENT_LABEL_POSITION_CITY = "position_city"
        const val EVENT_LABEL_SALARY = "salary"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvPositionLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getTitle(): String {
        return getString(R.string.expected_position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        observe()

        // The statistics result arrives later through vacancySalaryStatisticsData in observe().
        positionViewModel?.getVacancySalaryStatistics()
        // Starts an empty analytics set each time the view is created.
        positionViewModel.analyticsList = HashSet()
    }

    fun observe() {
        // Each statistics emission renders the chart via handleStatistics and rebinds the chart
        // click, which opens the /prozora route with an empty bundle and logs the prozora label.
        positionViewModel?.vacancySalaryStatisticsData?.observe(viewLifecycleOwner) {
            handleStatistics(it)
            binding?.include?.cvProzoraChartContainer?.setSingleOnClickListener {
                val bundle = Bundle()
                callbacks?.router?.open(BarActivity::class.java, "/prozora", bundle)
                sendAnalytics(
                    "cv_builder", "cv_builder", "job preferences", EVENT_LABEL_PROZORA, "edit_page", null
                )
            }
        }

        positionViewModel?.positionUi?.observe(viewLifecycleOwner) { bindPosition(it) }

        // The three picker observers forward the pickers' checked selections into
        // positionViewModel; null rubric or city values are ignored, while a null schedule list is
        // passed through as is.
        rubricViewModel?.checkedRubric?.observe(viewLifecycleOwner) { item ->
            item?.let { positionViewModel?.setRubrics(it) }
        }

        scheduleTypeViewModel?.checkedSchedules?.observe(viewLifecycleOwner) { item ->
            positionViewModel?.setScheduleType(item)
        }

        citiesViewModel?.checkedCities?.observe(viewLifecycleOwner) { cities ->
            cities?.let { positionViewModel?.setCities(ArrayList(it)) }
        }

        // Scrolls to the top when the position error turns on; false disables the error state and
        // clears its text to an empty string.
        positionViewModel.positionError.observe(viewLifecycleOwner) {
            if (it) binding?.scrollView?.scrollTo(0, 0)
            binding?.positionLayout?.isErrorEnabled = it
            binding?.positionLayout?.error =
                if (it) context?.getString(R.string.cv_position_error) else ""
        }

        positionViewModel.cityError.observe(viewLifecycleOwner) {
            binding?.citiesChooseError.setVisible(it)
        }

        positionViewModel.rubricError.observe(viewLifecycleOwner) {
            binding?.rubricChooseError.setVisible(it)
        }

        // While loading, save and cancel are both disabled, so neither can be tapped again
        // mid-request.
        positionViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding?.progress.setVisible(loading)
            binding?.cancelButton?.isEnabled = !loading
            binding?.saveButton?.isEnabled = !loading
        }

        positionViewModel.closeFlow.observe(viewLifecycleOwner) { activity?.onBackPressed() }

        // Each emission is a collection of labels, and one event is sent per label. For salary,
        // the new and old values are built from the current state and positionUiBeforeChanges;
        // currencyId 1 renders as UAH and anything else as $. Example: before, salary 500 with
        // currency 2; now, 15000 with currency 1. This gives eventContent "15000 - UAH" and
        // eventContext "500 - $".
        positionViewModel.sendAnalytics.observe(viewLifecycleOwner) {
            it.forEach {
                when (it) {
                    EVENT_LABEL_SALARY -> {
                        val salaryBefore = if (positionViewModel?.positionUiBeforeChanges?.currencyId == 1) "UAH" else "$"
                        val salaryAfter = if (positionViewModel?.positionUi?.value?.currencyId == 1) "UAH" else "$"
                        val newValue = "${positionViewModel?.positionUi?.value?.salary} - $salaryAfter"
                        val oldValue = "${positionViewModel?.positionUiBeforeChanges?.salary} - $salaryBefore"
                        sendAnalytics(
                            "cv_builder", "cv_builder", "job preferences", it, newValue, oldValue
                        )
                    }
                    else -> sendAnalytics(
                        "cv_builder", "cv_builder", "job preferences", it, null, null
                    )
                }
            }
        }
    }

    private fun bindPosition(positionUI: PositionUI?) {
        positionUI?.let { bindPositionUi(it) }
    }

    private fun bindPositionUi(positionUI: PositionUI) {
        // Without a main city only the choose button shows; the main-city row, the other-cities
        // toggle, the extra-city list and its add button are hidden.
        if (positionUI.city == null) {
            binding?.cityContainer.gone()
            binding?.isSearchInOtherCitiesContainer.gone()
            binding?.citiesRecyclerView.gone()
            binding?.citiesAddButton.gone()
            binding?.citiesChooseButton.show()
        } else {
            binding?.cityTextView?.text = positionUI.city?.city
            binding?.cityContainer.show()
            binding?.isSearchInOtherCitiesContainer.show()
            binding?.citiesChooseButton.gone()
            citiesAdapter.submitList(positionUI.additionalCities)
            // Shows the extra-city list and add button only when at least one extra city exists;
            // size 0 or a null list hides both.
            if (positionUI.additionalCities?.size ?: 0 > 0) {
                binding?.citiesRecyclerView.show()
                binding?.citiesAddButton.show()
            } else {
                binding?.citiesRecyclerView.gone()
                binding?.citiesAddButton.gone()
            }
        }

        binding?.isInOtherCitiesToggle?.isChecked = positionUI.isSearchInOtherCities
        binding?.positionEditText?.setText(positionUI.positionName ?: "")

        positionUI.salary?.let {
            // setText fires the amount field's TextWatcher, so binding a salary also writes it
            // back through setSalary.
            binding?.amountEditText?.setText(it.toString())
        }

        // The presence of the rubric pair alone chooses the edit button over the add button. Its
        // first value goes to setRubricName and its second to the subrubric list.
        val rubricExist = positionUI.rubrics != null

        binding?.rubricEditButton.setVisible(rubricExist)
        binding?.rubricAddButton.setVisible(!rubricExist)
        setCurrency(positionUI.currencyId)
        // These two calls run after the city branch and overwrite its visibility. In the end, the
        // extra-city list and add button follow isSearchInOtherCities alone, even when there is no
        // main city.
        binding?.citiesAddButton.setVisible(positionUI.isSearchInOtherCities)
        binding?.citiesRecyclerView.setVisible(positionUI.isSearchInOtherCities)
        binding?.rubricsRecyclerView.setVisible(positionUI.rubrics != null)

        if (positionUI.scheduleTypes.isNullOrEmpty()) {
            // No schedule chosen yet: preselect the first entry of the schedule dictionary
            val scheduleList: List<Schedule> = Gson().fromJson(
                DictionaryUtils.getInstance(
                    context,
                    "schedule.json"
                ).values(6).toString(),
                object : TypeToken<List<Schedule>>() {}.type
            )
            // The first dictionary entry is added in place to positionUI's own list; if
            // scheduleTypes is null, ?.add skips and nothing is preselected.
            positionUI.scheduleTypes?.add(scheduleList[0])
        } else {
            // With exactly six schedule types, the all-schedules label replaces the list; any
            // other count, e.g. 2, shows the list and hides the label.
            val fullTimeAndRemoted = positionUI.scheduleTypes != null && positionUI.scheduleTypes?.size == 6
            binding?.allSchedulesLabel.setVisible(fullTimeAndRemoted)
            binding?.employmentTypeRecyclerView.setVisible(!fullTimeAndRemoted)
        }

        // Delete buttons are hidden only when exactly one subrubric exists; a null list compares
        // as null != 1 and so shows them.
        rubricAdapter.isShowDelete = positionUI.rubrics?.second?.size != 1
        rubricAdapter.setSubrubRics(positionUI.rubrics?.second)
        rubricAdapter.setRubricName(positionUI.rubrics?.first)
        scheduleTypeAdapter.submitList(positionUI.scheduleTypes)

        // Runs only while the state's isInit is false. It marks init first, then seeds the picker
        // view models with the current selections so the pickers start from them. It also
        // snapshots a copy as the baseline for salary analytics. Setting those LiveData values
        // triggers the forwarding observers in observe(), which write the same selections back
        // into positionViewModel.
        if (positionUI.isInit.not()) {
            positionViewModel?.setIsInit(true)
            scheduleTypeViewModel?.checkedSchedules?.value = positionUI.scheduleTypes
            citiesViewModel?.checkedCities?.value = positionUI.additionalCities
            rubricViewModel?.checkedRubric?.value = positionUI.rubrics
            // parentId is set only when there is at least one subrubric.
            if (positionUI.rubrics?.second.isNullOrEmpty().not()) rubricViewModel?.parentId = positionUI.rubricJson.toString()
            positionViewModel.positionUiBeforeChanges = positionUI.copy()
        }
    }

    /**
     * Only ids 1 and 2 change the toggle; any other id leaves the buttons and the stored currency
     * as they were.
     */
    private fun setCurrency(currencyId: Int) {
        when (currencyId) {
            1 -> setUah()
            2 -> setUsd()
        }
    }

    private fun initUI() {

        // Copies the current position name, schedule type ids, salary and currency into the shared
        // dialog view model before showing the info sheet; the remaining Position arguments are
        // fixed at 0 or null. If the dialog view model is null, the sheet still opens without
        // fresh data.
        binding?.infoButton?.setSingleOnClickListener {
            val entry: PositionUI? = positionViewModel.positionUi.value
            val positionData = dialogViewModel?.resumeData
            if (positionData != null) {
                positionData.value = Position(
                    entry?.positionName,
                    0,
                    entry?.scheduleTypes?.map { it.id },
                    entry?.salary,
                    entry?.currencyId,
                    null,
                    0
                )
            }

            SuccessInputInfoBottomSheet.show(childFragmentManager)
        }

        binding?.positionEditText?.setSingleOnClickListener {
            openPositionBottomSheet()
        }

        binding?.amountEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // toLong truncates floatAmount toward zero, e.g. 1500.75 becomes 1500.
                positionViewModel.setSalary(binding!!.amountEditText.floatAmount.toLong())
            }

        })

        // Done only clears focus; returning false leaves the action unconsumed, so the system's
        // default handling still runs.
        binding?.amountEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                binding?.amountEditText?.clearFocus()

            false
        }

        // The choose and edit-city buttons open the same single-city sheet.
        binding?.citiesChooseButton?.setSingleOnClickListener {
            SearchCityBottomSheet.show(fragmentManager, this)
        }

        // The add and edit buttons open the same rubric sheet; which of them is visible is decided
        // in bindPositionUi.
        binding?.rubricAddButton?.setSingleOnClickListener {
            RubricSelectionBottomSheet.show(fragmentManager, this)
        }

        binding?.rubricEditButton?.setSingleOnClickListener {
            RubricSelectionBottomSheet.show(fragmentManager, this)
        }

        binding?.editCityButton?.setSingleOnClickListener {
            SearchCityBottomSheet.show(fragmentManager, this)
        }

        binding?.citiesAddButton?.setSingleOnClickListener {
            SearchCityWithCheckboxBottomSheet.show(fragmentManager, this)
        }

        binding?.employmentTypeAddButton?.setSingleOnClickListener {
            ScheduleTypeBottomSheet.show(fragmentManager, this)
        }

        binding?.uah?.setSingleOnClickListener {
            setUah()
        }

        binding?.usd?.setSingleOnClickListener {
            setUsd()
        }

        binding?.isInOtherCitiesToggle?.setSingleOnClickListener {
            positionViewModel?.setIsSearchInOtherCities(binding!!.isInOtherCitiesToggle.isChecked)
        }

        // Saving is handled by positionViewModel; its outcome reaches the screen only through the
        // LiveData observed in observe().
        binding?.saveButton?.setSingleOnClickListener {
            positionViewModel.saveChanges()
        }

        binding?.cancelButton?.setSingleOnClickListener {
            activity?.onBackPressed()
        }

        initLists()
    }

    private fun initLists() {
        binding?.citiesRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.citiesRecyclerView?.adapter = citiesAdapter

        binding?.rubricsRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.rubricsRecyclerView?.adapter = rubricAdapter

        binding?.employmentTypeRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.employmentTypeRecyclerView?.adapter = scheduleTypeAdapter
    }

    /**
     * Styles UAH as selected and USD as plain, then stores currency 1; setUsd mirrors this with 2.
     * Both are called on taps and from setCurrency during binding.
     */
    private fun setUah() {
        binding?.uah?.setBackgroundResource(R.drawable.black_rounded_button_top_left_bottom_left)
        binding?.usd?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding?.uah?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.usd?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
        positionViewModel.setCurrency(1)
    }

    private fun setUsd() {
        binding?.uah?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding?.usd?.setBackgroundResource(R.drawable.black_rounded_button_top_right_bottom_right)
        binding?.uah?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
        binding?.usd?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        positionViewModel.setCurrency(2)
    }

    override fun onBalloonClick(view: View) {
    }

    override fun onBalloonOutsideTouch(view: View, event: MotionEvent) {
    }

    private fun openPositionBottomSheet() {
        // Seeds the position search with the first experience's position; it is an empty string
        // when there are no experiences or that position is null.
        val last = viewModel.resume.value?.experiences
        val experiencesPosition = if (last.isNullOrEmpty()) "" else last[0].position ?: ""
        SearchPositionBottomSheet.show(fragmentManager, this, experiencesPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // city picker result
            280 -> {
                // Results other than RESULT_OK, missing data or a missing "city" extra are
                // ignored; only a non-null City reaches setCity.
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        if (data.hasExtra("city")) {
                            val city = data.extras!!.getSerializable("city") as City?
                            if (city != null) {
                                positionViewModel?.setCity(city)
                            }
                        }
                    }
                }
            }
            // position picker result
            290 -> {
                // Requires both extras and the "position" key; the string read from them is passed
                // on even if it is null.
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        if (data.extras != null && data.hasExtra("position")) {
                            positionViewModel?.setPositionName(data.extras?.getString("position"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Removal goes to both positionViewModel and the picker view model, so the picker's checked
     * set matches the list shown; cities and schedule types use the same pairing.
     */
    override fun deleteSubrubricItem(subrubric: Subrubric) {
        positionViewModel.deleteSubrubric(subrubric)
        rubricViewModel?.deleteRubric(subrubric)
    }

    override fun deleteCityItem(city: City) {
        positionViewModel.deleteCity(city)
        citiesViewModel?.deleteCity(city)
    }

    override fun deleteScheduleTypeItem(schedule: Schedule) {
        positionViewModel.deleteScheduleType(schedule)
        scheduleTypeViewModel?.deleteSchedule(schedule)
    }

    /**
     * Builds the event bundle: category, action and label always, content and context only when
     * non-null, and resumeId falling back to 0 when no state is loaded yet. logEvent is used as
     * the Firebase event name.
     */
    override fun sendAnalytics(logEvent: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String?, eventContext: String?) {
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        bundle.putString("eventAction", eventAction)
        bundle.putString("eventLabel", eventLabel)
        if (eventContent != null) bundle.putString("eventContent", eventContent)
        if (eventContext != null) bundle.putString("eventContext", eventContext)
        bundle.putInt("resumeId", positionViewModel?.positionUi?.value?.resumeId ?: 0)
        callbacks.analytics.firebase().logEvent(logEvent!!, bundle)
    }

    override fun deeplink() = LINK
}
