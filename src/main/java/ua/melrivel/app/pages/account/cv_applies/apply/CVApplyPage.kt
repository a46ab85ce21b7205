/*
 * Shows one job application in detail: the vacancy it targets, the resume that was sent, a
 * timeline of delivery, viewing, invitation and refusal, salary and experience range statistics,
 * and lists of similar and recommended vacancies. onCreate asks the activity-scoped ApplyViewModel
 * for the application named by the "id" argument and for the salary and experience choice lists.
 * onViewCreated then subscribes to the view model's LiveData and wires the click handlers. When
 * the application arrives, initApply fills the timeline and starts the similar and recommended
 * requests, whose results feed the two VacancyAdapters. Salary and experience picks come back
 * through the shared ListPickerCheckedViewModel, and the statistics button validates them and
 * requests the ranges that bindData draws.
 */
package ua.melrivel.app.pages.account.cv_applies.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import ua.melrivel.app.MyAppliesQuery
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.VacancyAdapter
import ua.melrivel.app.databinding.PageCvApplyV2Binding
import ua.melrivel.app.datamodel.DataState
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.ExperienceListItemUIModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.RangeUiModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.SalaryListItemUIModel
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedBottomSheet
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedViewModel
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setSingleTouchListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

/**
 * Implements VacancyItemsClickListener so that both vacancy adapters can report item-level clicks
 * back to this page.
 */
class CVApplyPage : Base(), VacancyItemsClickListener {

    /**
     * Both view models are scoped to the host activity rather than to this fragment, so they
     * outlive this page's view and are shared with other fragments of that activity.
     */
    private val viewModel: ApplyViewModel by activityViewModels()
    private val pickerViewModel: ListPickerCheckedViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so a
     * callback that arrives after the view is gone does nothing.
     */
    var binding: PageCvApplyV2Binding? = null

    private var recommendAdapter: VacancyAdapter? = null
    private var similarAdapter: VacancyAdapter? = null

    /**
     * Receives the clicked list's vacancies before the vacancy pager opens.
     */
    private val preferencesPaperDB = SharedPreferencesPaperDB

    init {
        // Points Base's layout_2 at the same layout that onCreateView inflates through view
        // binding.
        layout_2 = R.layout.page_cv_apply_v2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PageCvApplyV2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference keeps destroyed views from
        // being held.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These requests run in onCreate rather than onViewCreated, so they are issued once per
        // fragment instance and not again each time the view is recreated. A missing "id" argument
        // is passed on as null.
        viewModel.getApplies(arguments?.getString("id"))
        viewModel.requestExperienceList()
        viewModel.requestSalaryList()
        checkIfOpenFromPush()
    }

    /**
     * Logs the push-open event whenever the arguments contain a "push" key, whatever its value is.
     */
    private fun checkIfOpenFromPush() {
        arguments?.let {
            if (it.containsKey("push")) {
                trackEvent("push", "cv_view", "open")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe runs before initUi, and both rely on binding, which onCreateView has already
        // set.
        observe()
        initUi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 304 is the request code passed to the suggest bottom sheet
        if (requestCode == 304 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK that carries no extras is ignored. Otherwise every returned extra is
            // copied over the fixed action and url before search opens.
            if (data?.extras != null) {
                val intent = Intent(context, NoBarActivity::class.java)
                intent.action = "SEARCH"
                intent.putExtra("url", "/search_ab_test")
                data.extras?.let { intent.putExtras(it) }
                // CLEAR_TOP brings an existing NoBarActivity instance in the task forward and
                // clears the activities above it, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
    }

    private fun initUi() {
        binding?.include?.back?.setSingleOnClickListener {
            callbacks.router.popOrClose()
        }

        // The keyword field reacts to touch rather than to clicks. On ACTION_DOWN it opens the
        // suggest sheet, which reports back through onActivityResult under request code 304.
        binding?.include?.keyword?.setSingleTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    val bundle = Bundle().apply {
                        putString("eventContent", "cv_apply")
                    }
                    NewSuggestBottomSheet.show(
                        parentFragmentManager,
                        this,
                        304,
                        bundle
                    )
                }
            }
        }

        initSimilar()
        initRecommend()

        // Both dropdowns share one picker sheet. The list loaded into the picker view model
        // decides what the user chooses from, and the type of the picked item later decides which
        // field gets updated.
        binding?.salaryDropdown?.setSingleOnClickListener {
            pickerViewModel.setList(viewModel.getSalaryList())
            ListPickerCheckedBottomSheet.show(childFragmentManager)
        }
        binding?.experienceDropdown?.setSingleOnClickListener {
            pickerViewModel.setList(viewModel.getExperienceList())
            ListPickerCheckedBottomSheet.show(childFragmentManager)
        }

        // Logs the current picks (titles are null if nothing was chosen) and the vacancy id. The
        // result of validateAndRequest then comes back through state and the two error flags.
        binding?.getStatisticButton?.setSingleOnClickListener {
            callbacks.analytics.firebaseBundle(
                "check_stat",
                "check_stat",
                viewModel.pickedExperience?.title,
                viewModel.pickedSalary?.title,
                "applies", viewModel.appliesLiveData.value?.vacancy()?.id()
            )
            viewModel.validateAndRequest()
        }
    }

    private fun initSimilar() {
        // Nested scrolling is turned off so the list does not scroll on its own inside the page.
        binding?.similarList?.isNestedScrollingEnabled = false
        binding?.similarList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        similarAdapter = VacancyAdapter(context, callbacks)
        similarAdapter?.setOnVacancyItemsClickListener(this)
        // These tags set this adapter apart from the recommended one, which uses
        // "applies_recommended" and "recom".
        similarAdapter?.eventContent = "applies_similar"
        similarAdapter?.vacancyType = "similar"
        binding?.similarList?.adapter = similarAdapter
        similarAdapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                val bundle = Bundle()
                // If the tag cannot be cast, the stack trace is printed and navigation goes on
                // with a bundle that lacks the vacancy's fields.
                try {
                    (v?.tag as Vacancy).saveTo(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bundle.putString("parentScreen", "applies_similar")
                bundle.putBoolean("is_enable_pagin", false)
                // Navigation uses the current value of similarLiveData. A non-empty list is stored
                // so the vacancy pager can show it; otherwise
                // a single vacancy page opens.
                viewModel.similarLiveData.value.let {
                    // For example, with three similar vacancies loaded, the list is saved and the
                    // pager opens at the clicked vacancy's id. Before the list has loaded, value
                    // is null and the single /vacancy route is used.
                    if (it != null && it.count() > 0) {
                        preferencesPaperDB.setVacancyList(it)
                        bundle.putInt("id", (v?.tag as Vacancy).id)
                        callbacks.router.open(BarActivityForVacancy::class.java, "/vacancy_page_view", bundle)
                    } else {
                        callbacks.router.open(BarActivity::class.java, "/vacancy", bundle)
                    }
                }
            }
        })
    }

    /**
     * Same setup as initSimilar. Only the adapter tags, the parentScreen value and the LiveData
     * read on click differ.
     */
    private fun initRecommend() {
        binding?.recommendList?.isNestedScrollingEnabled = false
        binding?.recommendList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        recommendAdapter = VacancyAdapter(context, callbacks)
        recommendAdapter?.setOnVacancyItemsClickListener(this)
        recommendAdapter?.eventContent = "applies_recommended"
        recommendAdapter?.vacancyType = "recom"
        binding?.recommendList?.adapter = recommendAdapter

        recommendAdapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                val bundle = Bundle()
                try {
                    (v?.tag as Vacancy).saveTo(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bundle.putString("parentScreen", "applies_recommended")
                bundle.putBoolean("is_enable_pagin", false)
                // Navigation uses the current value of recomendedLiveData. A non-empty list is
                // stored for the vacancy pager; otherwise a single vacancy page opens.
                viewModel.recomendedLiveData.value.let {
                    if (it != null && it.count() > 0) {
                        preferencesPaperDB.setVacancyList(it)
                        bundle.putInt("id", (v?.tag as Vacancy).id)
                        callbacks.router.open(BarActivityForVacancy::class.java, "/vacancy_page_view", bundle)
                    } else {
                        callbacks.router.open(BarActivity::class.java, "/vacancy", bundle)
                    }
                }
            }
        })
    }

    private fun observe() {
        // Loading shows the spinner. A Data result of type 0 shows the data container and hides
        // the question container; any other type shows the empty container. Each Data result also
        // logs "show" or "noshow" with the vacancy id. Any other state leaves the views as they
        // are.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Loading -> {
                    binding?.progress.show()
                }
                is DataState.Data<*> -> {
                    if (it.type == 0) {
                        binding?.progress.gone()
                        binding?.quizDataContainer.show()
                        binding?.quizQuestionContainer.gone()
                        callbacks.analytics.firebaseBundle(
                            "stat_result",
                            "stat_result",
                            "show", "", "applies", viewModel.appliesLiveData.value?.vacancy()?.id()
                        )
                    } else {
                        binding?.progress.gone()
                        binding?.quizEmptyContainer.show()
                        callbacks.analytics.firebaseBundle(
                            "stat_result",
                            "stat_result",
                            "noshow", "", "applies", viewModel.appliesLiveData.value?.vacancy()?.id()
                        )
                    }
                }
                else -> {}
            }
        }

        // Same handling as state, without analytics. For a type other than 0 it shows the question
        // container instead of the empty one.
        viewModel.initialState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Loading -> {
                    binding?.progress.show()
                }
                is DataState.Data<*> -> {
                    if (it.type == 0) {
                        binding?.progress.gone()
                        binding?.quizDataContainer.show()
                        binding?.quizQuestionContainer.gone()
                    } else {
                        binding?.quizQuestionContainer.show()
                        binding?.progress.gone()
                    }
                }
                else -> {}
            }
        }

        // Each RangeUiModel emission redraws both range views and their percentage labels.
        viewModel.data.observe(viewLifecycleOwner) {
            bindData(it)
        }

        // Switches the dropdown's background and label colour between the error style and the
        // normal style. The picker observer below clears this flag once a value is chosen.
        viewModel.isErrorExperience.observe(viewLifecycleOwner) {
            if (it) {
                binding?.experienceDropdown?.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.dropdown_background_error_r5)
                binding?.experienceDropdownName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            } else {
                binding?.experienceDropdown?.background = ContextCompat.getDrawable(requireContext(),
                    R.drawable.dropdown_background_r5)
                binding?.experienceDropdownName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
            }
        }

        // Same error styling as for experience, applied to the salary dropdown.
        viewModel.isErrorSalary.observe(viewLifecycleOwner) {
            if (it) {
                binding?.salaryDropdown?.background = ContextCompat.getDrawable(requireContext(), R.drawable.dropdown_background_error_r5)
                binding?.salaryDropdownName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            } else {
                binding?.salaryDropdown?.background = ContextCompat.getDrawable(requireContext(), R.drawable.dropdown_background_r5)
                binding?.salaryDropdownName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
            }
        }

        // Dispatches on the type of the picked item. A salary item sets pickedSalary and an
        // experience item sets pickedExperience, and each clears its own error flag. postValue
        // delivers false asynchronously, so the label colour is also reset right here. Items of
        // any other type are ignored.
        pickerViewModel.pickedItemLiveData.observe(viewLifecycleOwner) { it ->
            when (it) {
                is SalaryListItemUIModel -> {
                    viewModel.isErrorSalary.postValue(false)
                    viewModel.pickedSalary = it
                    binding?.salaryDropdownName?.text = it.title
                    context?.let { context -> binding?.salaryDropdownName?.setTextColor(ContextCompat.getColor(context, R.color.text)) }
                }
                is ExperienceListItemUIModel -> {
                    viewModel.isErrorExperience.postValue(false)
                    viewModel.pickedExperience = it
                    binding?.experienceDropdownName?.text = it.title
                    context?.let { context -> binding?.experienceDropdownName?.setTextColor(ContextCompat.getColor(context, R.color.text)) }
                }
            }
        }

        // Every emission runs initApply again, which also issues new similar and recommended
        // requests.
        viewModel.appliesLiveData.observe(viewLifecycleOwner) {
            initApply(it)
        }
        // Each emission replaces the adapter's list and shows the container, even when the new
        // list is empty.
        viewModel.similarLiveData.observe(viewLifecycleOwner) {
            similarAdapter?.vacancies = it
            binding?.similarContainer.show()
        }
        viewModel.recomendedLiveData.observe(viewLifecycleOwner) {
            recommendAdapter?.vacancies = it
            binding?.recommendContainer.show()
        }
    }

    /**
     * The start and end labels appear only when their percentage is above zero; the middle label
     * is always shown. For example, a salary range with start 0, midle 70 and end 30 hides the
     * start label and shows "70 % …" and "30 % …".
     */
    private fun bindData(data: RangeUiModel) {
        binding?.salaryRangeView?.init(data.salaryRange)
        binding?.experienceRangeView?.init(data.experienceRange)

        if (data.salaryRange.start > 0) {
            binding?.startSalaryTextView?.text = "${data.salaryRange.start} % ${getString(R.string.thanks_for_apply_salary_start)}"
            binding?.startSalaryTextView.show()
        } else {
            binding?.startSalaryTextView.gone()
        }
        binding?.midleSalaryTextView?.text = "${data.salaryRange.midle} % ${getString(R.string.thanks_for_apply_salary_midle)}"
        if (data.salaryRange.end > 0) {
            binding?.endSalaryTextView?.text = "${data.salaryRange.end} % ${getString(R.string.thanks_for_apply_salary_end)}"
            binding?.endSalaryTextView.show()
        } else {
            binding?.endSalaryTextView.gone()
        }

        if (data.experienceRange.start > 0) {
            binding?.startExperienceTextView?.text = "${data.experienceRange.start} % ${getString(R.string.thanks_for_apply_experience_start)}"
            binding?.startExperienceTextView.show()
        } else {
            binding?.startExperienceTextView.gone()
        }

        binding?.midleExperienceTextView?.text = "${data.experienceRange.midle} % ${getString(R.string.thanks_for_apply_experience_midle)}"
        if (data.experienceRange.end > 0) {
            binding?.endExperienceTextView?.text = "${data.experienceRange.end} % ${getString(R.string.thanks_for_apply_experience_end)}"
            binding?.endExperienceTextView.show()
        } else {
            binding?.endExperienceTextView.gone()
        }
    }

    /**
     * A null applyItem, or one without a vacancy, skips the vacancy section. The resume and
     * timeline sections still run, with null values.
     */
    private fun initApply(applyItem: MyAppliesQuery.List?) {
        applyItem?.let { myAppliesQuery ->
            myAppliesQuery.vacancy()?.let { vacancy ->
                binding?.endVacancyText.setVisible(!vacancy.isActive())
                binding?.vacancyContainer?.setSingleOnClickListener {
                    openVacancy(vacancy.id())
                }
                binding?.vacancyName?.text = vacancy.title()
                // The similar request needs the vacancy's id and city id, so the two lists start
                // loading only after the application has arrived.
                context?.let { viewModel.getSimilar(it, callbacks, vacancy.id(), vacancy.city().id()) }
                context?.let { viewModel.getRecommendation(it, callbacks) }
                sendOpenAnalytics(myAppliesQuery, vacancy)
            }
        }

        // Only a profile resume sets resumeId. An attached file shows its download file name and
        // leaves resumeId null, and openCV forwards that null.
        var resumeId: String? = null
        when (val resume = applyItem?.resume()) {
            is MyAppliesQuery.AsApplyProfResume -> {
                binding?.resumeText?.text = resume.desiredPosition().title()
                resumeId = resume.id()
            }
            is MyAppliesQuery.AsApplyAttachResume -> {
                binding?.resumeText?.text = resume.downloadFileName()
            }
        }

        // The click does nothing when the application has no id.
        binding?.cvContainer?.setSingleOnClickListener {
            applyItem?.id()?.let { it1 ->
                openCV(it1, resumeId)
            }
        }

        // Each field goes through toString, so a null field reaches parseDate as the text "null".
        // Every branch below treats a null result as meaning that step has not happened.
        val madeAt = DateUtils.parseDate(applyItem?.madeAt().toString())
        val viewDate = DateUtils.parseDate(applyItem?.viewDate().toString())
        val lastTimeDeniedAt = DateUtils.parseDate(applyItem?.lastTimeDeniedAt().toString())
        val lastTimeInvitedAt = DateUtils.parseDate(applyItem?.lastTimeInvitedAt().toString())

        if (madeAt != null) {
            binding?.deliveryText?.text = SimpleDateFormat(
                "dd MMMM yyyy HH:mm",
                Locale(DictionaryUtils.getLanguage())
            ).format(madeAt)

            // A step's description shows only while no later step exists. For example, an
            // application that was made and viewed, but neither invited nor denied, hides the
            // delivery description and shows the seen description.
            if (viewDate == null && lastTimeDeniedAt == null && lastTimeInvitedAt == null) {
                binding?.deliveryDescriptionContainer.show()
            } else {
                binding?.deliveryDescriptionContainer.gone()
            }
        } else {
            // Without a delivery date the whole delivery row is hidden and its text cleared.
            binding?.deliveryDescriptionContainer.gone()
            binding?.deliveryContainer.gone()
            binding?.deliveryText?.text = ""
        }

        if (viewDate != null) {
            binding?.seenText?.text = SimpleDateFormat(
                "dd MMMM yyyy HH:mm",
                Locale(DictionaryUtils.getLanguage())
            ).format(viewDate)

            if (lastTimeDeniedAt == null && lastTimeInvitedAt == null) {
                binding?.seenDescriptionContainer.show()
            } else {
                binding?.seenDescriptionContainer.gone()
            }
        } else {
            binding?.seenDescriptionContainer.gone()
            binding?.seenContainer.gone()
            binding?.seenText?.text = ""
        }

        // The invite and decline rows have no description. They are only ever hidden here, never
        // shown again.
        if (lastTimeInvitedAt != null) {
            binding?.inviteText?.text = SimpleDateFormat(
                "dd MMMM yyyy HH:mm",
                Locale(DictionaryUtils.getLanguage())
            ).format(lastTimeInvitedAt)
        } else {
            binding?.inviteContainer.gone()
            binding?.inviteText?.text = ""
        }

        if (lastTimeDeniedAt != null) {
            binding?.diclineText?.text = SimpleDateFormat(
                "dd MMMM yyyy HH:mm",
                Locale(DictionaryUtils.getLanguage())
            ).format(lastTimeDeniedAt)
        } else {
            binding?.diclineContainer.gone()
            binding?.diclineText?.text = ""
        }
    }

    /**
     * Reports the latest of the four events. Timestamps are keys of a sorted map, so lastKey is
     * the newest event.
     */
    private fun sendOpenAnalytics(
        myAppliesQuery: MyAppliesQuery.List,
        vacancy: MyAppliesQuery.Vacancy
    ) {
        val stateList = sortedMapOf<Long, String>()

        DateUtils.parseDate(myAppliesQuery.lastTimeDeniedAt().toString())
            ?.let { stateList[it.time] = "failure" }
        DateUtils.parseDate(myAppliesQuery.lastTimeInvitedAt().toString())
            ?.let { stateList[it.time] = "invited" }
        DateUtils.parseDate(myAppliesQuery.viewDate().toString())
            ?.let { stateList[it.time] = "viewed" }
        // Insertion order settles ties: an entry with the same timestamp overwrites the earlier
        // one. So if madeAt equals viewDate, "delivered" is the state logged.
        DateUtils.parseDate(myAppliesQuery.madeAt().toString())
            ?.let { stateList[it.time] = "delivered" }


        // With no parsable date at all, nothing is logged.
        if (stateList.isNotEmpty()) {
            val key = stateList.lastKey()
            val value = stateList[key]

            callbacks.analytics.firebaseBundle(
                "apply_state",
                "apply_state",
                value,
                if (vacancy.isActive()) "active" else "closed",
                null,
                "vacancyId" to vacancy.id(),
                "transactionId" to (myAppliesQuery.id() ?: "")
            )
        }
    }

    /**
     * Logs the check with the application id and resume id, then opens the resume view with both.
     * resumeId is null for attached-file resumes.
     */
    fun openCV(id: String, resumeId: String?) {
        callbacks.analytics.firebaseBundle(
            "cv_check",
            "cv_check",
            "applies",
            id,
            resumeId
        )
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("resumeId", resumeId)
        callbacks.router.open(NoBarActivity::class.java, "/apply_resume_view", bundle)
    }

    private fun openVacancy(vacancyId: String) {
        val bundle = Bundle()
        // A non-numeric vacancy id becomes 0 instead of throwing.
        bundle.putInt("id", vacancyId.toIntOrNull() ?: 0)
        bundle.putString("parentScreen", "applies")
        callbacks.router.open(BarActivity::class.java, "/vacancy", bundle)
    }

    override fun getTitle(): String {
        return ""
    }

    override fun deeplink(): String {
        return LINK
    }

    companion object {
        /**
         * Returned by deeplink. It sits in the companion so other code can refer to this route
         * without an instance.
         */
        const val LINK = "/cv_apply"
    }
}
