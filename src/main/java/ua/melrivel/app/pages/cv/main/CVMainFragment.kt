/*
 * Drives the resume detail screen. onResume asks the view model for the resume whose id sits in
 * the fragment arguments, and each emission of viewModel.resume runs a chain of bind methods that
 * fill every block, show the error hints and rebuild the PositionUI held by positionViewModel.
 * Buttons wired in initUi and the click callbacks of each list send the user to editor screens
 * through callbacks.router. Other LiveData observers repaint error backgrounds, publication
 * status, the scroll position and the salary tooltip. The options menu clones, deletes or
 * downloads the resume. onActivityResult links the file picker, the hide-or-delete dialog, the
 * two-step phone confirmation and the search suggestion sheet by request code. The arguments
 * bundle acts as shared state: resumeId, resume_count, place, key_open_ban_reason and
 * adam_file_name are read, written or removed as the screen reacts, and isFinishing limits the
 * delayed phone prompt to the time between onResume and onPause.
 */
package ua.melrivel.app.pages.cv.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import com.skydoves.balloon.showAlignTop
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.adapters.AdditionalAdapter
import ua.melrivel.app.pages.cv.main.adapters.ContactsAdapter
import ua.melrivel.app.pages.cv.main.adapters.CursesAdapter
import ua.melrivel.app.pages.cv.main.adapters.EducationAdapter
import ua.melrivel.app.pages.cv.main.adapters.ExperienceAdapter
import ua.melrivel.app.pages.cv.main.adapters.LanguageAdapter
import ua.melrivel.app.pages.cv.main.adapters.PortfolioAdapterPortrait
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.pdf.PdfCreatorActivity
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.ui.dialogs.ProgressDialog
import ua.melrivel.app.ui.tooltips.BalloonUtils
import android.view.MotionEvent
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.home.my_cvs.CvSettingsBottomSheet
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.Training
import android.widget.Toast
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ua.melrivel.app.pages.prozora.utils.makeSpaceOnNumber
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.getDrawableRes
import ua.melrivel.app.utils.extencion.setHtmlText
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show
import ua.melrivel.app.utils.extencion.gone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.cv.position.PositionUI
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.UiUtils
import android.app.Activity
import android.os.Handler
import ua.melrivel.app.pages.cv.main.bottom_sheet.ShowBanReasonBottomSheet
import ua.melrivel.app.ui.bottom_sheet.CVSetPhoneBottomSheet
import ua.melrivel.app.ui.bottom_sheet.VerificationPhoneBottomSheet
import ua.melrivel.app.ui.dialogs.CheckPhoneDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.Calendar
import timber.log.Timber
import androidx.recyclerview.widget.LinearLayoutManager
import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.Rubric
import ua.melrivel.app.pages.cv.model.getContacts
import ua.melrivel.app.pages.cv.model.getPortfolio
import ua.melrivel.app.pages.cv.main.bottom_sheet.DeleteItemBottomSheet
import ua.melrivel.app.ui.dialogs.DeleteCvDialog
import ua.melrivel.app.utils.FromHtml

/**
 * Resume main screen: binds the loaded resume into the position view model, shows the ban notice
 * and the publish button, and sends open analytics.
 */
// This file shows one part of the class CVMainFragment. This part binds the resume
// sections (skills, education, courses and certificates, languages, additional info)
// to their lists and opens the edit and delete dialogs.
// Members used here, declared in other parts:
//   private val prozoraBarChart: Balloon
class CVMainFragment : BaseCVFragment(), OnBalloonClickListener, OnBackPressedListener,
    OnBalloonOutsideTouchListener {

    /**
     * Picks among three strings: the null-resume title while nothing is loaded, the empty-title
     * string when the loaded position text is null or empty, and otherwise cv_page_title with the
     * position text inserted as its argument.
     */
    override fun getTitle(): String {
        return if (viewModel.resume.value == null) {
            getString(R.string.cv_page_null_title)
        } else {
            val positionTitle = viewModel.resume.value?.position?.position
            if (positionTitle.isNullOrEmpty()) getString(R.string.apply_empty_title)
            else {
                getString(
                    R.string.cv_page_title,
                    positionTitle
                )
            }
        }
    }

    /**
     * LINK matches the value returned by deeplink(). KEY_IS_OPEN_BAN_REASON and KEY_ADAM_FILE_NAME
     * hold the same key strings that the code below spells out as literals, so renaming a constant
     * alone does not change which argument is read.
     */
    companion object {
        const val LINK = "/cv"
        const val KEY_IS_OPEN_BAN_REASON: String = "key_open_ban_reason"
        const val KEY_ADAM_FILE_NAME: String = "adam_file_name"
        /**
         * Same text as the literal compared in bindPosition; a position equal to it is not written
         * into the salary-statistics keyword.
         */
        const val ALL_SPHERES: String = "Рассматриваю все сферы"
        const val EVENT_LABEL_SEARCH_STATE = "search state"
        /**
         * Request code given to DeleteCvDialog through setTargetFragment and matched in
         * onActivityResult to read the hide or delete choice.
         */
        private const val DELETE_CV_REQUEST_CODE = 116
    }

    /**
     * Clearing isFinishing on pause stops checkPhone from showing the phone sheet when its
     * two-second delayed post fires after the screen has left the foreground.
     */
    override fun onPause() {
        super.onPause()
        isFinishing = false
    }

    /**
     * Cleared again on stop, so the flag stays false whenever the fragment is not between onResume
     * and onPause.
     */
    override fun onStop() {
        super.onStop()
        isFinishing = false
    }

    /**
     * Built lazily on first access, which is initUi reading its content view; context!! means that
     * first access must happen while the fragment is attached. The fragment itself is passed as
     * the balloon's callbacks, and onBalloonClick and onBalloonOutsideTouch below each dismiss it.
     */
    private val prozoraBarChart: Balloon by lazy {
        BalloonUtils.getCvPageProzoraBarBalloon(
            context!!,
            this@CVMainFragment,
            this@CVMainFragment,
            this@CVMainFragment
        )
    }

    /**
     * Set in onCreateView; every use goes through ?. so a call made while it is null does nothing
     * instead of failing.
     */
    private var binding: CvMainFragment2Binding? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Each adapter is created once per fragment instance and reused across resume emissions; the
     * bind methods reattach it to the current RecyclerView and hand it the new list through
     * submitList.
     */
    var contactsAdapter: ContactsAdapter? = null
    var portfolioAdapter: PortfolioAdapterPortrait? = null
    var coursesAdapter: CursesAdapter? = null
    var additionalAdapter: AdditionalAdapter? = null
    var educationAdapter: EducationAdapter? = null
    var experienceAdapter: ExperienceAdapter? = null
    var languageAdapter: LanguageAdapter? = null
    /**
     * Holds the number returned by the check-phone sheet, passed on to the SMS sheet, and then
     * replaced by the number the SMS sheet returns.
     */
    var phoneNumber: String? = null
    /**
     * Looked up once in initUi from the balloon's content view; the salary observer writes the
     * formatted median into it.
     */
    var prozoraVacancySalaryMedium: TextView? = null
    /**
     * Keyword and city are set by bindPosition, sent for salary statistics and copied into the
     * bundle when the tooltip link opens /prozora.
     */
    private val requestStatisticsRequestModel = StatisticsRequestModel()
    /**
     * The chartData observer hides this chart when null arrives and otherwise fills it through
     * setVacancyBarChartData.
     */
    var tooltipProzoraBarChart: BarChart? = null
    var cvTooltipProzoraOpenProzoraPage: TextView? = null
    /**
     * Set once the SMS sheet returns RESULT_OK with extras; after that checkIfPhoneValidate does
     * not schedule the phone prompt again for this fragment instance.
     */
    private var isPhoneConfirm = false
    /**
     * True from onResume until onPause or onStop; checkIfPhoneValidate and checkPhone both need it
     * before the phone sheet can appear.
     */
    private var isFinishing = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the returned root view itself.
        binding = CvMainFragment2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Saves the scroll offset before the view goes away; when a new view registers the
        // scrollState observer, the stored LiveData value is delivered and written back to
        // scrollY.
        binding?.scrollView?.scrollY?.let {
            viewModel.setScrollState(it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUi runs before observe because it creates the lazy balloon and caches the tooltip
        // views that the salary and chart observers write into; setHasOptionsMenu(true) enables
        // onCreateOptionsMenu.
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observe()
        setupMenu()
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // isFinishing is set before initData, so a resume that arrives with an unconfirmed phone
        // can schedule the phone prompt. The resume is fetched on every resume, so coming back
        // from an editor screen reloads the changed data.
        isFinishing = true
        initData()
        // The screen name contains the resumeId argument, e.g. cv/42; a missing key gives cv/0 and
        // missing arguments give cv/null.
        callbacks.analytics.screen("cv/${arguments?.getInt("resumeId", 0)}")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.resume_details, menu)
        // cloning is not offered once the user has five or more resumes
        val resumeCount = arguments?.getInt("resume_count", 0) ?: 0
        // For example, a count of 5 removes clone and a count of 4 keeps it.
        if (resumeCount >= 5) menu.removeItem(R.id.cv_clone)
    }

    /**
     * Handles clone, delete and download by item id and returns the superclass result instead of
     * true, for every item including the three handled here.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.cv_clone -> {
                val res = viewModel.resume.value
                // With no loaded resume, toString on the null id yields the text null, and
                // analytics receives that text.
                val resumeId = res?.resumeId.toString()
                callbacks.analytics.firebaseBundle(
                    "duplicate_resume",
                    "duplicate_resume",
                    "resume",
                    arrayOf("resumeId" to resumeId)
                )
                // A clone also counts as resume creation, so the create_cv event is sent together
                // with duplicate_resume.
                sendAnalytics("create_cv", "create_cv", "resume", null, null, null)
                viewModel.cloneResume()
            }
            R.id.cv_delete -> deleteResume()
            R.id.cv_dowload -> {
                val res = viewModel.resume.value
                val resumeId = res?.resumeId.toString()
                callbacks.analytics.firebaseBundle(
                    "download_resume",
                    "download_resume",
                    "resume",
                    arrayOf("resumeId" to resumeId)
                )
                val intent = Intent(context, PdfCreatorActivity::class.java)
                val res2 = viewModel.resume.value
                // The id travels as a string extra named resumeId, while this fragment reads its
                // own resumeId as an Int.
                intent.putExtra("resumeId", res2?.resumeId.toString())
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun setupMenu() {
        setupTopMenu()

    }


    /**
     * Toggles the salary balloon: tapping the anchor while it is open closes it, and otherwise it
     * opens aligned above the tapped view.
     */
    private fun showProzora(v: View) {
        if (prozoraBarChart.isShowing) {
            prozoraBarChart.dismiss()
        } else v.showAlignTop(prozoraBarChart)
    }

    // Wires the toolbar, settings, section and publish buttons.
    private fun initUi() {
        // The keyword field opens the suggestion sheet on touch-down rather than taking input;
        // returning false lets the view handle the touch as usual. Request code 303 links the
        // sheet's result to the branch in onActivityResult that starts a search.
        binding?.toolbar?.keyword?.setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_DOWN == event.action) {
                val bundle = Bundle().apply {
                    this.putString("eventContent", "cv_apply")
                }

                NewSuggestBottomSheet.show(
                    parentFragmentManager,
                    this@CVMainFragment,
                    303,
                    bundle
                )
            }
            false
        }

        // Closes through the router first and then logs the same back event that onBackPressed
        // sends.
        binding?.toolbar?.back?.setSingleOnClickListener {
            callbacks.router.popOrClose()
            sendAnalytics("cv_builder", "cv_builder", "back", null, null, null)
        }
        binding?.settingsButton?.setSingleOnClickListener {
            // The first flag is true while resume_count is at most 5 and the second only for state
            // level 1; the remaining four flags are passed as false.
            CvSettingsBottomSheet.show(
                childFragmentManager,
                CvSettingsActions(this),
                ((arguments?.getInt("resume_count", 0) ?: 0) <= 5),
                (viewModel.resume.value?.state?.level == 1),
                false,
                false,
                false,
                false
            )
        }
        // These views are found in the balloon's own content view, not in the binding, so they are
        // available whatever the state of the fragment layout.
        prozoraVacancySalaryMedium =
            prozoraBarChart.getContentView().findViewById<TextView>(R.id.prozoraVacancySalaryMedium)

        tooltipProzoraBarChart = prozoraBarChart.getContentView().findViewById<BarChart>(R.id.cvWidgetProzoraBarChart)
        cvTooltipProzoraOpenProzoraPage = prozoraBarChart.getContentView().findViewById<TextView>(R.id.cvTooltipOpenProzora)
        // Opens the statistics page with the keyword and city used for the salary request; a null
        // or zero city id is left out of the bundle, and the balloon is dismissed before
        // navigating.
        cvTooltipProzoraOpenProzoraPage?.setSingleOnClickListener {
            val data = Bundle()

            this@CVMainFragment.requestStatisticsRequestModel.cityId?.let {
                if (it != 0)
                    data.putInt("cityId", it)
            }
            this@CVMainFragment.requestStatisticsRequestModel.keyword?.let {
                data.putString("keyword", it)
            }
            prozoraBarChart.dismiss()
            sendAnalytics("cv_builder", "cv_builder", "job preferences", "prozora", "main_page", null)
            callbacks.router.open(BarActivity::class.java, "/prozora", data)
        }
        cvTooltipProzoraOpenProzoraPage?.setSingleOnClickListener {
            val data = Bundle()

            this@CVMainFragment.requestStatisticsRequestModel.cityId?.let {
                if (it != 0)
                    data.putInt("cityId", it)
            }
            this@CVMainFragment.requestStatisticsRequestModel.keyword?.let {
                data.putString("keyword", it)
            }
            prozoraBarChart.dismiss()
            sendAnalytics("cv_builder", "cv_builder", "job preferences", "prozora", "main_page", null)
            callbacks.router.open(BarActivity::class.java, "/prozora", data)
        }

        // The salary button and the dialog button open the same balloon; when no median is known,
        // the salary observer hides both.
        binding?.cvStubPosition?.celeryStatisticButton?.setSingleOnClickListener {
            showProzora(it)
        }

        binding?.cvStubPosition?.prozoraDialogButton?.setSingleOnClickListener {// prozoraDialogButton
            showProzora(it)
        }
        // The checkbox means no experience, so isHaveExpirience gets its negation: checked gives
        // false, and a null binding reads as unchecked and gives true.
        binding?.cvStubExperience?.dontHaveExpirience?.setOnClickListener {
            viewModel.isHaveExpirience.value = !((binding?.cvStubExperience?.dontHaveExpirience?.isChecked) ?: false)
        }
        binding?.cvStubVisibleSettings?.openSettings?.setSingleOnClickListener {
            val bundle = Bundle()
            callbacks.router.open(BarActivity::class.java, "/cv_settings", bundle)
        }
        // The attach-change event is sent only while the arguments carry adam_file_name, which the
        // openCV observer writes after a file has been digitized.
        binding?.cvStubUserInfo?.editProfileButton?.setSingleOnClickListener {
            val data = Bundle()

            callbacks.router.open(BarActivity::class.java,"/cv_about", data)

            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
        binding?.cvStubPosition?.editPositionButton?.setSingleOnClickListener {
            val data = null
            callbacks.router.open(BarActivity::class.java, "/cv_position", data)
            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
        binding?.cvStubContacts?.editContactsButton?.setSingleOnClickListener {
            openContacts()
            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
        binding?.cvStubExperience?.addExperienceButton?.setSingleOnClickListener {
            openExperience()
        }
        binding?.cvStubSkillKeys?.editSkillKeysButton?.setSingleOnClickListener {
            openSkillKeys()
        }

        binding?.cvStubEducation?.addEducationInstitutionButton?.setSingleOnClickListener {
            openEducationInstitution()
        }
        binding?.cvStubCoursesAndCetificates?.addCoursesOrCertButton?.setSingleOnClickListener {
            openCoursesOrCert()
        }


        binding?.cvStubDiaCert?.addCertificateDia?.setSingleOnClickListener {
            callbacks.router.open(BarActivity::class.java, "/cv_dia_certificate", null)
        }

        binding?.cvStubLanguages?.addLanguagesButton?.setSingleOnClickListener {
            openLanguage()
        }
        binding?.cvStubAdittionalInfo?.addAdditionalInfoButton?.setSingleOnClickListener {
            openAdditionalInfo()
        }
        // A valid resume is unhidden through setHidden(false), and otherwise the view scrolls to
        // the first failing block; showHideErrors runs in both cases so the error styling matches
        // the current validation.
        binding?.publishCVBottomButton?.setSingleOnClickListener {
            if (viewModel.isValidForPublication()) viewModel.setHidden(false) else viewModel.scrollToFirstErrorBlock()
            viewModel.showHideErrors()
        }

        binding?.loadNewButton?.setSingleOnClickListener {
            // The picked file comes back in onActivityResult under REQUEST_CHOOSE_DOCUMENTS and is
            // handed to makeDigitizationFile.
            uploadFileResume()
            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
    }


    // Resumes in states 1, 2 or 3 go through the hide-or-delete dialog; others are deleted directly.
    fun deleteResume() {
        // A null resume or state gives a null level, which matches none of 1, 2 or 3, so that case
        // takes the direct delete path.
        val state = this.viewModel.resume.value?.state?.level
        if (state == 1 || state == 2 || state == 3) {
            setUpHideOrDeleteDialog()
            return
        }

        // The direct path sends the same delete_step event that onActivityResult sends for the
        // dialog's delete choice.
        sendAnalytics(
            "delete_resume",
            "delete_resume",
            "resume",
            "delete_step",
            null,
            null
        )

        viewModel.deleteResume()
    }


    private fun uploadFileResume() {
        val intent = Intent()
        // Any MIME type is accepted, and the chooser is created with an empty title.
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, ""), Const.REQUEST_CHOOSE_DOCUMENTS)
    }

    private fun openContacts() {
        callbacks.router.open(BarActivity::class.java, "/cv_contacts", null)
    }

    /**
     * Editing passes the tapped entry under target_experience. Adding passes only whether the
     * resume already has experiences, e.g. true when one entry exists, and false when none exist
     * or nothing is loaded.
     */
    fun openExperience(model: Experience? = null) {
        val args = Bundle()
        if (model != null) {
            args.putSerializable("target_experience", model)
        } else {
            args.putBoolean("key_has_experience", viewModel.resume.value?.experiences?.isNotEmpty() == true)
        }
        callbacks.router.open(BarActivity::class.java, "/cv_experience", args)
    }


    private fun openSkillKeys() {
        callbacks.router.open(BarActivity::class.java, "cv_skill", null)
    }


    fun openEducationInstitution(model: Education? = null) {
        val args = Bundle()
        // The target_education key is always written; with no model its value is null, which is
        // the add case.
        args.putSerializable("target_education", model)
        callbacks.router.open(BarActivity::class.java, "/cv_education", args)
    }


    fun openCoursesOrCert(model: Training? = null) {
        childFragmentManager
        val args = Bundle()
        // Same pattern as the education editor: a null model under target_training opens the
        // editor empty.
        args.putSerializable("target_training", model)
        callbacks.router.open(BarActivity::class.java, "cv_trainings", args)
    }

    fun openAdditionalInfo(model: Additional? = null) {
        val args = Bundle()
        // A null model under target_additional opens the additional-info editor for a new entry.
        args.putSerializable("target_additional", model)
        callbacks.router.open(BarActivity::class.java, "cv_additional", args)
    }


    fun openLanguage(model: Language? = null) {
        val args = Bundle()
        // A null model under target_language opens the language editor for a new entry.
        args.putSerializable("target_language", model)
        callbacks.router.open(BarActivity::class.java, "cv_lang", args)
    }

    private fun initData() {
        // A missing resumeId becomes 0, and absent arguments give the text null, which is then
        // passed to getResume as the id.
        viewModel.getResume(this.arguments?.getInt("resumeId", 0).toString())
    }

    private fun observe() {
        // Every observer is tied to viewLifecycleOwner, so each recreated view registers fresh
        // observers and at once receives the current value of each LiveData.
        viewModel.closeScreen.observe(viewLifecycleOwner) {
            if (it) callbacks.router.popOrClose()
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding?.progress.setVisible(it)
        }

        // True means the personal block failed validation: an error event is logged, and the card
        // switches to the error background and attention icon; false restores the white card and
        // lamp icon. The contacts, position, experience and education observers below follow the
        // same pattern, each with its own event label.
        viewModel.personalState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "general data"
                )
                binding?.cvStubUserInfo?.personalLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubUserInfo?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubUserInfo?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubUserInfo?.personalLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubUserInfo?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubUserInfo?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.contactBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "contacts"
                )
                binding?.cvStubContacts?.contactsLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubContacts?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubContacts?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubContacts?.contactsLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubContacts?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubContacts?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.positionBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "job preferences"
                )
                binding?.cvStubPosition?.positionLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubPosition?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubPosition?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubPosition?.positionLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubPosition?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubPosition?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.expirienceBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "expirience"
                )
                binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubExperience?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubExperience?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.educationBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "education"
                )
                binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubEducation?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubEducation?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubEducation?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubEducation?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        // Decides which of experience or education is marked required. When the resume has an
        // empty education list, true makes experience required (asterisk title, enabled add
        // button) and education optional, while false reverses both. When education exists or the
        // list is null, only the experience block changes.
        viewModel.isHaveExpirience.observe(viewLifecycleOwner) {
            if (viewModel.resume.value?.educations?.isEmpty() == true) {
                if (it) {
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                    binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 1F
                        isEnabled = true
                    }
                    binding?.cvStubEducation?.title?.text = "Освіта"
                    binding?.cvStubExperience?.title?.setHtmlText("Досвід роботи${"<font color='#ff5252'>*</font>"}")
                } else {
                    binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
                    // Resetting the info view background keeps an earlier error look off a block
                    // that has just become optional.
                    binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 0.5F
                        isEnabled = false
                    }
                    binding?.cvStubEducation?.title?.setHtmlText("Освіта${"<font color='#ff5252'>*</font>"}")
                    binding?.cvStubExperience?.title?.text = "Досвід"
                }
            } else {
                if (it) {
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 1F
                        isEnabled = true
                    }
                    binding?.cvStubExperience?.title?.setHtmlText("Досвід роботи${"<font color='#ff5252'>*</font>"}")
                } else {
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
                    binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 0.5F
                        isEnabled = false
                    }
                    binding?.cvStubExperience?.title?.text = "Досвід"
                }
            }
            // Validation runs again only while education or experience is flagged, so toggling the
            // switch can update an error tied to the requirement that just moved.
            if (viewModel.educationBlockState.value == true || viewModel.expirienceBlockState.value == true) {
                viewModel.showHideErrors()
            }
        }

        viewModel.scrollToBlock.observe(viewLifecycleOwner) {
            // Sections not listed here, such as SKILL, give null, and the scroll then targets 0
            // minus the margin, which the ScrollView clamps to the top.
            val scrollToView = when (it) {
                RResumeTip.Sections.INFORMATION -> binding?.cvStubUserInfo?.personalLayout
                RResumeTip.Sections.CONTACT -> binding?.cvStubContacts?.contactsLayout
                RResumeTip.Sections.POSITION -> binding?.cvStubPosition?.positionLayout
                RResumeTip.Sections.EXPERIENCE -> binding?.cvStubExperience?.expirienceLayout
                RResumeTip.Sections.EDUCATION -> binding?.cvStubEducation?.educationLayout
                else -> null
            }

            // The 200 ms delay gives layout time to settle before top is read; Utils.pxToDp(20) is
            // subtracted so the block stops a little below the top edge.
            binding?.scrollView?.postDelayed({
                binding?.scrollView?.smoothScrollTo(
                    0,
                    (scrollToView?.top ?: 0) - Utils.pxToDp(20)
                )
            }, 200)
        }

        viewModel.vacancySalaryStatictic.observe(viewLifecycleOwner) {
            // With a median, the value is shown with spacing from makeSpaceOnNumber; without one,
            // both tooltip entry buttons in the position card are hidden.
            if (it?.previousMonthMedian != null) {
                prozoraVacancySalaryMedium?.isVisible = true
                prozoraVacancySalaryMedium?.text =
                    it.previousMonthMedian.toString().makeSpaceOnNumber()
            } else {
                binding?.cvStubPosition?.celeryStatisticButton.gone()
                binding?.cvStubPosition?.prozoraDialogButton.gone()
            }
        }

        viewModel.chartData.observe(viewLifecycleOwner) {
            if (it == null) {
                tooltipProzoraBarChart?.isVisible = false
            } else {
                // The pair's first and second parts go to setVacancyBarChartData in that order.
                setVacancyBarChartData(it.first, it.second)
            }
        }

        viewModel.scrollState.observe(viewLifecycleOwner) {
            binding?.scrollView?.scrollY = it
        }

        viewModel.isPublishResume.observe(viewLifecycleOwner) {
            // On publish, the status shows the current date in dd.MM.yy with the dictionary
            // language as locale and the bottom publish button is hidden. The recommendation
            // screen opens only when viewModel.isHavePublishCv is false.
            if (it) {
                val sdf = SimpleDateFormat("dd.MM.yy", Locale(DictionaryUtils.getLanguage())).format(
                    Date()
                )
                binding?.publishStatus?.text = context?.getString(R.string.cv_published_formatt, sdf)
                sendAnalytics("publish_resume", "publish_resume", "resume", null, null, null)
                binding?.publishStatus?.show()
                binding?.publishCVBottomButton.gone()
                if (!viewModel.isHavePublishCv) {
                    openSuccessPublish()
                }
            } else {
                binding?.publishStatus?.gone()
                binding?.publishCVBottomButton.show()
            }
        }

        // Each emission rebinds every block from scratch in this order. sendOpenAnalytics runs
        // first but sends only while the place argument exists, and bindAdamView runs last because
        // it reads the adam_file_name that the openCV observer writes.
        viewModel.resume.observe(viewLifecycleOwner) {
            binding?.scrollView?.show()
            sendOpenAnalytics(it)
            setStateBottomBlock(it)
            bindPersonalInfo(it)
            bindPosition(it)
            bindContacts(it)
            bindExperience(it)
            bindSkills(it)
            bindEducation(it)
            bindCoursesOrCert(it)
            bindLanguage(it)
            bindAdditional(it)
            bindBanReason(it)
            bindErrors(it)
            setPositionUiModel(it)
            bindAdamView()
        }

        // After digitization, the old resume is deleted without leaving the screen, the file name
        // and new id are written into the arguments, and the resume is fetched again, so the next
        // emission shows the file through bindAdamView.
        viewModel.openCV.observe(viewLifecycleOwner) {
            viewModel.deleteResumeWithoutExit()
            arguments?.putString("adam_file_name", it.first)
            it.second?.let { resumeId -> arguments?.putInt("resumeId", resumeId.toInt()) }
            callbacks.analytics.firebaseBundle(
                "attach_cv_added",
                "attach_cv_added",
                "digitization",
                "",
                ""
            )
            viewModel.getResume(arguments?.getInt("resumeId", 0).toString())
        }

        // True opens a new progress dialog and false dismisses the one referenced by
        // progressDialog.
        viewModel.isShowProgressDialog.observe(viewLifecycleOwner) {
            if (it) showProgressDialog()
            else closeProgressDialog()
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            // Only a true value shows the long toast; false does nothing.
            if (it) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.file_loading_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun openSuccessPublish() {
        // Opens the recommendation screen in NoBarActivity with my_cvs as the previous screen and
        // isFromPublish true; the id and title come from the resume loaded at that moment.
        val bundle = Bundle()
        bundle.putString("previousScreen", "my_cvs")
        bundle.putString("resumeId", viewModel.resume.value?.resumeId.toString())
        bundle.putString("resumeTitle", viewModel.resume.value?.position?.position)
        bundle.putBoolean("isFromPublish", true)
        callbacks.router.open(NoBarActivity::class.java, "/recom_resume", bundle)
    }

    private fun sendOpenAnalytics(resumeResponse: ResumeUI) {
        val level = resumeResponse.state?.level
        // Levels 1-3 mean a published resume, level 6 a hidden one that could be published
        val status = when {
            level == 1 || level == 2 || level == 3 -> "published"
            // A level 6 resume that fails validation falls through to blank, like any other level.
            level == 6 && viewModel.isValidForPublication() -> "hide"
            else -> "blank"
        }
        // The place key is removed after the first send, so later reloads of the same arguments do
        // not repeat the open event; e.g. a place argument with level 2 sends it with status
        // published.
        if (arguments?.containsKey("place") == true) {
            val place = arguments?.getString("place")
            arguments?.remove("place")
            sendAnalytics("cv", "cv", place, status, null, null)
        }
    }

    private fun showProgressDialog() {
        // Each call creates a new dialog and replaces the reference; fragmentManager!! requires
        // the fragment to be attached when the loading flag turns true.
        progressDialog = ProgressDialog().apply { setStyle(1, 0) }
        progressDialog?.show(fragmentManager!!, "tag")
    }

    private fun closeProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun bindAdamView() {
        // The container is shown only when adam_file_name holds a non-empty name; errors are then
        // revealed at once, and the digitization event is sent on every resume emission because
        // the key stays in the arguments.
        val fileName = arguments?.getString("adam_file_name")
        if (!fileName.isNullOrEmpty()) {
            viewModel?.showHideErrors()

            binding?.fileNameTextView?.text = fileName
            binding?.loadedFileContainer?.show()

            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv", "cv", "digitization", "blank", null, null)
            }
        } else {
            binding?.loadedFileContainer?.gone()
        }
    }

    private fun setPositionUiModel(resume: ResumeUI?) {
        // Apart from building the position model, each call refreshes the top menu and may
        // schedule the phone prompt.
        setupTopMenu()
        // A missing phone becomes an empty string, and a missing confirmation flag counts as
        // unconfirmed.
        checkIfPhoneValidate(resume?.contact?.phone ?: "", resume?.contact?.isPhoneConfirmed == true)

        val ui = PositionUI()
        ui.resumeId = resume?.resumeId
        ui.name = resume?.personal?.name
        ui.surName = resume?.personal?.surName
        // The birth date is read from viewModel.resume instead of the parameter; in the resume
        // observer both hold the emitted value.
        ui.dateBirth = if (viewModel.resume.value?.personal?.dateBirth != null) {
            UiUtils.formatDate(viewModel.resume.value?.personal?.dateBirth)
        } else {
            null
        }
        ui.positionName = resume?.position?.position

        val gson = Gson()
        val dictionary = DicDB(context).allCitiesDictionary()
        // A resume without a city id looks up id 0 in the city dictionary and parses whatever that
        // lookup returns into City.
        ui.city = gson.fromJson<City>(
                dictionary.value(resume?.personal?.cityId ?: 0).toString(),
                object : TypeToken<City>() {}.type
        )

        val additionalCities = ArrayList<City>()
        // For each moving city id the whole city list is parsed again and every entry with that id
        // is added, so moving ids [5, 9] add city 5 and then city 9, in the order of the ids.
        resume?.personal?.moving?.forEach { cityId ->
            val cities = Gson().fromJson<List<City>>(
                    DicDB(context).allCitiesDictionary().values(-1).toString(),
                    object : TypeToken<List<City>>() {}.type
            )
            cities?.let {
                for (city in it) {
                    if (city.id == cityId) {
                        additionalCities.add(city)
                    }
                }
            }
        }
        ui.additionalCities = additionalCities
        // Searching in other cities is not stored in the resume; it is true only when at least one
        // moving id matched a dictionary city.
        ui.isSearchInOtherCities = additionalCities.isNotEmpty()

        val subrubrics = ArrayList<Subrubric>()
        // Each chosen rubric is matched to the first subrubric with the same id, which takes the
        // rubric's experienceId or 0; ids with no match are dropped.
        resume?.position?.rubrics?.forEach { rubric ->
            val rubrics = Gson().fromJson<List<Subrubric>>(
                    DictionaryUtils.getInstance(context, "subrubric.json").values(-1).toString(),
                    object : TypeToken<List<Subrubric>>() {}.type
            )
            rubrics?.let {
                for (subrubric in it) {
                    if (subrubric.id == rubric.id) {
                        subrubric.experienceId = rubric.experienceId ?: 0
                        subrubrics.add(subrubric)
                        break
                    }
                }
            }
        }
        // The parent rubric comes from the last matched subrubric only, and its name is langUA for
        // language ua and langRU otherwise. If no parent matches, rubrics and rubricJson stay
        // unset.
        if (subrubrics.size > 0) {
            val rubricArray = DictionaryUtils.getInstance(context, "rubric.json").values(-1)
            for (element in rubricArray) {
                val parentRubric = ua.melrivel.app.datamodel.Rubric(element.asJsonObject)
                if (subrubrics[subrubrics.size - 1].parentId == parentRubric.id) {
                    ui.rubricJson = element.toString()
                    if (DictionaryUtils.getLanguage() == "ua") {
                        ui.rubrics = Pair(parentRubric.langUA, subrubrics)
                    } else {
                        ui.rubrics = Pair(parentRubric.langRU, subrubrics)
                    }
                }
            }
        }

        // Salary is set only when positive, so 0 or null leaves it unset; currency falls back to
        // 0.
        if ((resume?.position?.salary ?: 0L) > 0L) {
            ui.salary = resume?.position?.salary
        }
        ui.currencyId = resume?.position?.currencyId ?: 0

        val schedules = ArrayList<Schedule>()
        // Each schedule id is compared against every parsed schedule entry, and ids not in the
        // dictionary add nothing.
        resume?.position?.scheduleIds?.forEach { scheduleId ->
            val scheduleArray = DictionaryUtils.getInstance(context, "schedule.json").values(-1)
            for (element in scheduleArray) {
                val schedule = Gson().fromJson<Schedule>(element, object : TypeToken<Schedule>() {}.type)
                if (scheduleId == schedule.id) {
                    schedules.add(schedule)
                }
            }
        }
        ui.scheduleTypes = schedules
        ui.isInit = false

        // positionViewModel gets both the prepared model and the raw resume.
        positionViewModel.setPosition(ui)
        positionViewModel.resume = resume
    }

    /**
     * Shows the ban notice when a ban reason exists, and also decides whether the top publish
     * button is shown.
     */
    private fun bindBanReason(resume: ResumeUI?) {
        if (!resume?.state?.banReason.isNullOrEmpty()) {
            binding?.banContainer.show()
            // The listener captures this emission's resume and is set again on each emission, so
            // it opens the latest ban reason.
            binding?.showReasonButton?.setSingleOnClickListener {
                sendAnalytics("blocking_reason", "check_reason", "resume", null, null, null)
                openBanReason(resume, "resume")
            }
            // The key is removed before the sheet opens, so the sheet opens automatically only
            // once per arguments bundle, with cvs_tab as its source.
            if (arguments?.getBoolean("key_open_ban_reason") == true) {
                arguments?.remove("key_open_ban_reason")
                openBanReason(resume, "cvs_tab")
            }
        } else {
            binding?.banContainer.gone()
        }

        // An empty resume cannot be published
        if (resume?.educations?.isEmpty() == true
                && resume.experiences?.isEmpty() == true
                && resume.additionals?.isEmpty() == true) {
            // A null education, experience or additional list does not count as empty here,
            // because each check needs a non-null empty list.
            binding?.publishCVButton.gone()
            return
        }

        // Publishing needs a non-empty position, a non-zero city id, a non-empty phone and a
        // confirmed phone. If any check fails, the button is hidden.
        if (!resume?.position?.position.isNullOrEmpty()
                && (resume?.personal?.cityId ?: 0) != 0
                && !resume?.contact?.phone.isNullOrEmpty()
                && resume?.contact?.isPhoneConfirmed == true) {
            // All four checks must pass; for example, a confirmed phone with city id 0 still hides
            // the button.
            binding?.publishCVButton.show()
            binding?.publishCVButton?.setSingleOnClickListener {
                // Unlike the bottom button, this one calls setHidden(false) directly without
                // isValidForPublication.
                viewModel.setHidden(false)
            }
            return
        }
        binding?.publishCVButton.gone()
    }

    // Puts a hint into each resume section's error view, or hides the error view when nothing is missing.
    private fun bindErrors(resumeResponse: ResumeUI) {
        // Personal block: required gaps produce the hint list. With none, an empty photo or the
        // fixed photo address compared below still gets the optional hint, and only any other
        // photo hides the view and clears personalState.
        resumeResponse.personal?.let { personal ->
            val info = RResumeTip().apply { init(personal,resumeResponse.photo ?: "") }
            var errorText = buildTextInfoView(info)
            if (errorText.isNotEmpty()) binding?.cvStubUserInfo?.stubErrorView?.infoTextView?.text = errorText
            else {
                if (resumeResponse.photo?.isEmpty() == true || resumeResponse.photo == "https://cv-photos-original.cvsite.example/cdn-cgi/image/w=120,h=150/") binding?.cvStubUserInfo?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.INFORMATION)
                else {
                    binding?.cvStubUserInfo?.stubErrorView?.errorView.gone()
                    viewModel?.personalState?.value = false
                }
            }
        }
        // Position block: with no required gaps, a positive salary hides the view and clears
        // positionBlockState. Without a salary, an empty position gets the empty hint, styled by
        // the current block state, and a partly filled one gets the optional hint.
        resumeResponse.position?.let { position ->
            val info = RResumeTip().apply { init(position) }
            var errorText = buildTextInfoView(info)
            if (errorText.isNotEmpty()) binding?.cvStubPosition?.stubErrorView?.infoTextView?.text = errorText
            else {
                if ((position.salary ?: 0L) > 0L) {
                    binding?.cvStubPosition?.stubErrorView?.errorView.gone()
                    viewModel?.positionBlockState?.value = false
                }
                else {
                    if (RResumeTip.isEmpty(position)) binding?.cvStubPosition?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.POSITION, viewModel.positionBlockState.value ?: false)
                    else binding?.cvStubPosition?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.POSITION)
                }
            }
        }
        // The contacts view is hidden only when the contacts are valid and at least one social
        // network is set; otherwise the optional hint remains.
        resumeResponse.contact?.let { contact ->
            val info = RResumeTip().apply { init(contact) }
            val errorText = buildTextInfoView(info)
            if (errorText.isNotEmpty()) binding?.cvStubContacts?.stubErrorView?.infoTextView?.text = errorText
            else {
                if (RResumeTip.isValidContacts(contact) && !contact.socialNetworks.isNullOrEmpty()) {
                    binding?.cvStubContacts?.stubErrorView?.errorView.gone()
                    viewModel?.contactBlockState?.value = false
                }
                else binding?.cvStubContacts?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.CONTACT)
            }
        }
        // Only an empty skill text shows the empty hint; a null text hides the error view just as
        // filled text does.
        resumeResponse.skill?.let { skill ->
            val errorText = RResumeTip().empty(RResumeTip.Sections.SKILL, false)
            if (skill.text?.isEmpty() == true) binding?.cvStubSkillKeys?.stubErrorView?.infoTextView?.text = errorText
            else binding?.cvStubSkillKeys?.stubErrorView?.errorView.gone()
        }
        // Hints from all experience entries go into one buffer. An entry whose description is
        // empty, not null, adds no error itself but turns an otherwise clean block into the
        // optional hint.
        resumeResponse.experiences?.let { experiences ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            var hasEmpty = false
            experiences.forEachIndexed { i, experience ->
                if (experience.description?.isEmpty() == true && !hasEmpty) hasEmpty = true
                // One RResumeTip is reused and re-initialized for each entry; the index lets
                // buildTextInfoViewList write the header only for the first entry.
                info.init(experience, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubExperience?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                // An empty list uses the empty hint, shown in error style while
                // expirienceBlockState is true.
                if (experiences.isEmpty()) binding?.cvStubExperience?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.EXPERIENCE, viewModel.expirienceBlockState.value ?: false)
                else if (hasEmpty) binding?.cvStubExperience?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.EXPERIENCE)
                else {
                    binding?.cvStubExperience?.stubErrorView?.errorView.gone()
                    viewModel?.expirienceBlockState?.value = false
                }
            }
        }
        // Education, languages, trainings and additionals follow the same steps: buffered
        // per-entry hints, the empty hint for an empty list, and otherwise a hidden view; of these
        // four, only education also clears its block state.
        resumeResponse.educations?.let { educations ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            educations.forEachIndexed { i, education ->
                info.init(education, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubEducation?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (educations.isEmpty()) binding?.cvStubEducation?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.EDUCATION, false)
                else {
                    binding?.cvStubEducation?.stubErrorView?.errorView.gone()
                    viewModel?.educationBlockState?.value = false
                }
            }
        }
        resumeResponse.languages?.let { languages ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            languages.forEachIndexed { i, language ->
                info.init(language, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubLanguages?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (languages.isEmpty()) binding?.cvStubLanguages?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.LANGUAGE, false)
                else binding?.cvStubLanguages?.stubErrorView?.errorView.gone()
            }
        }
        resumeResponse.trainings?.let { trainings ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            trainings.forEachIndexed { i, training ->
                info.init(training, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubCoursesAndCetificates?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (trainings.isEmpty()) binding?.cvStubCoursesAndCetificates?.stubErrorView?.infoTextView?.text =
                    info.empty(RResumeTip.Sections.TRAINING, false)
                else {
                    binding?.cvStubCoursesAndCetificates?.stubErrorView?.errorView.gone()
                }
            }
        }
        resumeResponse.additionals?.let { additionals ->
            val errorBuffer = StringBuffer()
            val info = RResumeTip()

            additionals.forEachIndexed { i, additional ->
                info.init(additional, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubAdittionalInfo?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (additionals.isEmpty()) binding?.cvStubAdittionalInfo?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.ADDITIONAL, false)
                else {binding?.cvStubAdittionalInfo?.stubErrorView?.errorView.gone()}
            }
        }
    }

    /**
     * Adds one entry's hints to the shared buffer: the header only for index 0, then the entry's
     * field in quotes after a blank line, then each item on its own bullet line. For example,
     * index 1 with field Sales and items [a, b] adds a blank line, "Sales" and two bullet lines.
     */
    private fun buildTextInfoViewList(stringBuffer: StringBuffer, data: RResumeTip, position: Int) {

        val header = data.row?.header?.isNotEmpty()
        val field = data.row?.field?.isNotEmpty()
        val list = data.row?.items?.isNotEmpty()

        if(header == true && position == 0) stringBuffer.append(data.row?.header)
        if(field == true) stringBuffer.append("\n\n\"${data.row?.field}\"")

        if(list == true) {
            data.row?.items?.forEach {
                stringBuffer.append("\n ◆ ")
                stringBuffer.append(it)
            }
        }
    }

    /**
     * Builds the hint for a single-object block: the header, then the field and each item on
     * bullet lines. The text is empty when the row is null or all three parts are empty, which the
     * callers treat as no required gaps.
     */
    private fun buildTextInfoView(data: RResumeTip): String {

        val header = data.row?.header?.isNotEmpty()
        val field = data.row?.field?.isNotEmpty()
        val list = data.row?.items?.isNotEmpty()

        val text = StringBuffer()

        if(header == true) text.append(data.row?.header)
        if(field == true) {
            text.append("\n ◆ ")
            text.append(data.row?.field)
        }

        if(list == true) {
            data.row?.items?.forEach{
                text.append("\n ◆ ")
                text.append(it)
            }
        }
        return text.toString()
    }

    private fun openBanReason(resume: ResumeUI?, from: String) {
        // from is passed to the sheet and reused as the analytics label when the user chooses
        // support; the feedback screen then opens modally under REQUEST_FEEDBACK.
        ShowBanReasonBottomSheet.show(
                childFragmentManager,
                resume?.state?.banReason,
                from,
                resume?.resumeId
        ) {

            sendAnalytics("blocking_reason", "support", from, null, null, null)
            modalActivity(BarActivity::class.java, "/feedbeck", null, Const.REQUEST_FEEDBACK)
        }
    }

    private fun checkIfPhoneValidate(phone: String, phone_validated: Boolean) {

        // The prompt is scheduled two seconds later only while resumed, with a loaded resume, an
        // unconfirmed phone and no confirmation done in this fragment. Each resume emission can
        // post again, and checkPhone checks isFinishing once more because the screen may pause
        // during the delay.
        if(isFinishing && viewModel.resume.value != null && !phone_validated && !isPhoneConfirm) {
            Handler().postDelayed({ checkPhone(phone) }, 2000)
        }
    }

    private fun checkPhone(phone: String) {

        val checkPhoneBottomSheet = CVSetPhoneBottomSheet()
        // The sheet reports back through the target fragment under REQUEST_CHECK_PHONE_DIALOG and
        // receives the current phone in its arguments.
        checkPhoneBottomSheet.setTargetFragment(this, Const.REQUEST_CHECK_PHONE_DIALOG)

        val bundle = Bundle()
        bundle.putString("phone", phone)
        checkPhoneBottomSheet.arguments = bundle

        fragmentManager?.let {

            if(isFinishing){
                checkPhoneBottomSheet.show(it, CVSetPhoneBottomSheet.CHECK_PHONE_DIALOG_TAG)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are routed by request code, and unknown codes go to the superclass. 285 matches
        // the target code set on the SMS sheet below, and 303 matches the code passed to
        // NewSuggestBottomSheet in initUi.
        when (requestCode) {

            // picked file for digitization
            Const.REQUEST_CHOOSE_DOCUMENTS -> {
                // A result without an Intent is ignored; data.data!! expects the returned Intent
                // to carry a Uri.
                data?.let { data ->
                    viewModel?.makeDigitizationFile(requireContext(), data.data!!)
                }
            }
            // hide or delete the resume
            DELETE_CV_REQUEST_CODE -> {

                // Any result code other than the two dialog constants leaves the resume as it is.
                if (resultCode == DeleteCvDialog.HIDE_CV) {

                    sendAnalytics("hide_resume", "hide_resume", "resume", "delete_step", null, null)
                    viewModel.setHidden(true)
                } else if (resultCode == DeleteCvDialog.DELETE_CV) {

                    sendAnalytics("delete_resume", "delete_resume", "resume", "delete_step", null, null)
                    viewModel.deleteResume()
                }
            }

            // phone check sheet closed, open SMS verification
            Const.REQUEST_CHECK_PHONE_DIALOG -> {

                // Only OPEN_CHECK_PAGE continues. If the extras are missing, phoneNumber keeps its
                // earlier value, and that value goes to the SMS sheet.
                if(resultCode == CheckPhoneDialog.OPEN_CHECK_PAGE) {

                    if(data != null && data.extras != null) {
                        phoneNumber = data.extras!!.getString("phoneNumber")
                    }

                    val sms_dialog = VerificationPhoneBottomSheet()
                    // Its result comes back under request code 285, handled by the next branch.
                    sms_dialog.setTargetFragment(this, 285)

                    val bundle = Bundle()
                    bundle.putString("phone", phoneNumber)

                    sms_dialog.arguments = bundle
                    sms_dialog.show(parentFragmentManager, sms_dialog.tag)
                }
            }

            // SMS confirmation finished
            285 -> {

                if (resultCode == Activity.RESULT_OK) {

                    if (data != null && data.extras != null) {

                        // isPhoneConfirm is set even when no number comes back; setPhone runs only
                        // with a number, but confirmPhoneSave runs in every case that reaches
                        // here.
                        isPhoneConfirm = true
                        phoneNumber = data.extras!!.getString("phoneNumber")

                        if(phoneNumber != null) viewModel.setPhone(phoneNumber!!)
                        viewModel.confirmPhoneSave()
                    }
                }
            }
            303 -> {
                if (resultCode == Activity.RESULT_OK) {

                    if (data != null && data.extras != null) {

                        // The suggestion result's extras are copied onto a SEARCH intent for
                        // NoBarActivity at /search_ab_test, launched with NEW_TASK and CLEAR_TOP.
                        val intent = Intent(context, NoBarActivity::class.java)
                        intent.action = "SEARCH"
                        intent.putExtra("url", "/search_ab_test")

                        data.extras!!.let { intent.putExtras(it) }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setStateBottomBlock(resume: ResumeUI?) {
        // The active-search label is shown only for searchState "1"; "2", any other value and null
        // all hide it.
        when (resume?.searchState) {
            "1" -> {
                binding?.cvStubVisibleSettings?.activeSearchLabel.show()
            }
            "2" -> {
                binding?.cvStubVisibleSettings?.activeSearchLabel.gone()
            }
            else -> {
                binding?.cvStubVisibleSettings?.activeSearchLabel.gone()
            }
        }

        val isAnonymous = resume?.state?.anonymous ?: false
        binding?.cvStubVisibleSettings?.anonimusLabel.setVisible(isAnonymous)

        // A missing level is read as 1. The dictionary entry for that level supplies an id that
        // selects one of four visibility labels; ids other than 1, 2, 3 and 6 leave the labels
        // unchanged, and a failed lookup is logged and skipped.
        val levelValue: Int = resume?.state?.level ?: 1
        try {
            DictionaryUtils.getInstance(context, "activitylevel.json")
                ?.value(levelValue)?.get("id")?.asInt?.let {

                    when (it) {
                        1 -> {
                            binding?.cvStubVisibleSettings?.visibleAll.show()
                            binding?.cvStubVisibleSettings?.visibleRegisterCompanies.gone()
                            binding?.cvStubVisibleSettings?.visibleNobody.gone()
                            binding?.cvStubVisibleSettings?.visibleChosenConpanies.gone()
                        }

                        2 -> {
                            binding?.cvStubVisibleSettings?.visibleRegisterCompanies.show()
                            binding?.cvStubVisibleSettings?.visibleAll.gone()
                            binding?.cvStubVisibleSettings?.visibleNobody.gone()
                            binding?.cvStubVisibleSettings?.visibleChosenConpanies.gone()
                        }
                        3 -> {
                            binding?.cvStubVisibleSettings?.visibleChosenConpanies.show()
                            binding?.cvStubVisibleSettings?.visibleAll.gone()
                            binding?.cvStubVisibleSettings?.visibleRegisterCompanies.gone()
                            binding?.cvStubVisibleSettings?.visibleNobody.gone()
                        }
                        6 -> {
                            binding?.cvStubVisibleSettings?.visibleNobody.show()
                            binding?.cvStubVisibleSettings?.visibleAll.gone()
                            binding?.cvStubVisibleSettings?.visibleRegisterCompanies.gone()
                            binding?.cvStubVisibleSettings?.visibleChosenConpanies.gone()
                        }
                    }
                }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Levels 1 to 3 show the published date, taken from updateDate or the current date when
        // absent, and hide the bottom publish button; other levels do the opposite. The settings
        // container is shown in both cases.
        if (resume?.state?.level == 1 ||
            resume?.state?.level == 3 ||
            resume?.state?.level == 2
        ) {
            val updateDate = resume.updateDate ?: Date()
            val formatted = SimpleDateFormat("dd.MM.yy", Locale(DictionaryUtils.getLanguage()))
                .format(updateDate)
            val publicatedText = context?.getString(R.string.cv_published_formatt, formatted ?: "")
            binding?.publishStatus?.text = publicatedText
            binding?.publishStatus.show()
            binding?.publishCVBottomButton.gone()
            binding?.settingsContainer.show()
        } else {
            binding?.publishStatus.gone()
            binding?.publishCVBottomButton.show()
            binding?.settingsContainer.show()
        }
    }

    private fun bindPersonalInfo(resume: ResumeUI) {
        // At first set age
        resume.personal?.dateBirth?.let {
            val today = Calendar.getInstance()
            val dateOfBirth = Calendar.getInstance()
            dateOfBirth.time = it
            // The year difference is reduced by one while this year's birthday is still ahead,
            // e.g. a birthday later this month turns a difference of 34 into 33.
            var age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR)
            if (today.get(Calendar.MONTH) < dateOfBirth.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dateOfBirth.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dateOfBirth.get(Calendar.DAY_OF_MONTH))) {
                age--
            }

            binding?.cvStubUserInfo?.userAgeTextView?.text = age.toString()
        } ?: run {
            binding?.cvStubUserInfo?.userAgeTextView.gone()
        }
        // Null name parts are dropped before joining, so a missing middle name still gives single
        // spaces between the remaining parts.
        binding?.cvStubUserInfo?.userName?.text = listOfNotNull(
            resume.personal?.name,
            resume.personal?.middleName,
            resume.personal?.surName
        ).joinToString(" ")

        // Glide loads the photo into the avatar and shows ic_profile until it arrives; nothing is
        // loaded while the fragment has no context.
        context?.let {
            binding?.cvStubUserInfo?.avatar?.let { iv ->
                Glide.with(it)
                    .load(resume.photo)
                    .apply(
                        RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .placeholder(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .into(iv)
            }
        }
    }

    /**
     * Fills the position card, and also prepares and sends the salary statistics request for this
     * resume.
     */
    private fun bindPosition(resumeResponse: ResumeUI) {
        val position = resumeResponse.position
        val personal = resumeResponse.personal

        // The "all fields" position is not used as a statistics keyword
        if (position?.position != "Рассматриваю все сферы") {
            // For the all-spheres text, the keyword keeps the value it had before.
            requestStatisticsRequestModel.keyword = position?.position
        }
        requestStatisticsRequestModel.cityId = personal?.cityId

        if (!position?.position.isNullOrEmpty()) {
            binding?.cvStubPosition?.positionTextView?.show()
            binding?.cvStubPosition?.positionTextView?.text = position?.position ?: ""
        } else {
            binding?.cvStubPosition?.positionTextView?.gone()
        }

        // getSalary_2 supplies the display text; a null or empty result hides the salary row.
        if (!position?.getSalary_2().isNullOrEmpty()) {
            binding?.cvStubPosition?.celeryContainer.show()
            binding?.cvStubPosition?.celeryTextView?.text = position?.getSalary_2()
        } else {
            binding?.cvStubPosition?.celeryContainer.gone()
        }

        // Cleared first, so cities from an earlier emission do not remain before the home city and
        // moving cities are added.
        binding?.cvStubPosition?.citiesTextView?.text = ""
        personal?.cityId?.let {
            // An id missing from the city dictionary is skipped silently and leaves the text
            // empty.
            DicDB(context).allCitiesDictionary().value(it)?.let { cityJson ->
                val city = Gson().fromJson<City>(
                    cityJson.toString(), object : TypeToken<City>() {}.type
                )
                binding?.cvStubPosition?.citiesTextView?.text = city.city
            }
        }
        // Moving cities are added after ", ", e.g. home city Kyiv plus moving city Lviv gives
        // "Kyiv, Lviv"; if the home city was not found, the first moving city starts the text.
        personal?.moving?.forEach {
            DicDB(context).allCitiesDictionary().value(it)?.let {
                val city = Gson().fromJson<City>(
                    it.toString(),
                    object : TypeToken<City>() {}.type
                )
                if (binding?.cvStubPosition?.citiesTextView?.text?.isNotEmpty() == true)
                    binding?.cvStubPosition?.citiesTextView?.append(", ")
                binding?.cvStubPosition?.citiesTextView?.append(city.city)
            }
        }


        // Walks the subrubric dictionary in its own order and adds each subrubric chosen in the
        // resume, with " / " between them, so the display order follows the dictionary rather than
        // the resume. categoryId ends as the parent of the last one added.
        Gson().fromJson<List<Rubric>>(
            DictionaryUtils.getInstance(context, "subrubric.json").values(-1)?.toString(),
            object : TypeToken<List<Rubric>>() {}.type
        ).also { allSubRubrics ->
            binding?.cvStubPosition?.subRubricsTextView?.text = ""
            var categoryId: Int? = null
            for (subrubric in allSubRubrics) {
                position?.rubrics?.forEach { dict ->
                    dict.id?.let { id ->
                        if (id == subrubric.id) {
                            if (binding?.cvStubPosition?.subRubricsTextView?.text?.isNotEmpty() == true)
                                binding?.cvStubPosition?.subRubricsTextView?.append(" / ")
                            if (binding?.cvStubPosition?.subRubricsTextView?.text?.isNotEmpty() == true) {
                                categoryId = subrubric.parentId
                                binding?.cvStubPosition?.subRubricsTextView?.append(subrubric.rubric)
                            } else {
                                categoryId = subrubric.parentId
                                binding?.cvStubPosition?.subRubricsTextView?.text = subrubric.rubric
                            }
                        }
                    }
                }
            }
            // The rubric text is the name of the dictionary rubric whose id equals categoryId, or
            // null when none matches; with no chosen rubrics, both rubric views are hidden.
            if (position?.rubrics?.isNotEmpty() == true) {
                categoryId?.let {
                    Gson().fromJson<List<Rubric>>(
                        DictionaryUtils.getInstance(context, "rubric.json").values(-1)?.toString(),
                        object : TypeToken<List<Rubric>>() {}.type
                    ).find { rubric ->
                        rubric.id == it
                    }.let {
                        binding?.cvStubPosition?.rubricTextView?.text = it?.rubric
                    }
                }
            } else {
                binding?.cvStubPosition?.rubricTextView.gone()
                binding?.cvStubPosition?.subRubricsTextView.gone()
            }
            // Runs after the keyword and city were set above, so the request carries this resume's
            // values.
            viewModel.getVacancySalaryStatistics(requestStatisticsRequestModel)
        }
    }

    private fun bindContacts(resume: ResumeUI?) {
        // Contacts and portfolio lists come from extension helpers on the contact; layout managers
        // and adapters are attached again on every call.
        val contacts = resume?.contact.getContacts()
        val portfolio = resume?.contact.getPortfolio()
        binding?.cvStubContacts?.contactsList?.layoutManager = LinearLayoutManager(context)
        binding?.cvStubContacts?.portfolioList?.layoutManager = LinearLayoutManager(context)
        if (contactsAdapter == null) {
            contactsAdapter = ContactsAdapter()
        }
        binding?.cvStubContacts?.contactsList?.adapter = contactsAdapter
        contactsAdapter?.submitList(contacts)

        if (portfolioAdapter == null) {
            portfolioAdapter = PortfolioAdapterPortrait()
        }
        binding?.cvStubContacts?.portfolioList?.adapter = portfolioAdapter
        portfolioAdapter?.submitList(portfolio)
    }

    private fun bindExperience(resume: ResumeUI?) {
        // The adapter and its click lambda are created once, so the resume captured by the lambda
        // is the one from the emission that created the adapter.
        if (experienceAdapter == null) {

            experienceAdapter = ExperienceAdapter { item ->

                val experience = item.tag as? Experience

                openEditItemDialog(ExperienceEditListener(this, experience, resume))

            }
            // This background reset happens only on the call that creates the adapter.
            if ((resume?.experiences?.size ?: 0) > 0) {
                binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
            }
        }
        binding?.cvStubExperience?.experienceList?.adapter = experienceAdapter
        binding?.cvStubExperience?.experienceList?.layoutManager = LinearLayoutManager(context)

        experienceAdapter?.submitList(resume?.experiences)
        // Any experience sets isHaveExpirience to true and hides the no-experience switch; an
        // empty list shows the switch but leaves the flag as it was.
        if ((resume?.experiences?.size ?: 0) > 0) {
            viewModel.isHaveExpirience.value = true
            binding?.cvStubExperience?.dontHaveExpirienceSwich?.gone()
        } else {
            binding?.cvStubExperience?.dontHaveExpirienceSwich?.show()
        }
    }


    private fun bindSkills(resume: ResumeUI?) {
        val isEmptySkills = resume?.skill?.text.isNullOrEmpty()
        if (!isEmptySkills) {
            // Skill text is rendered as HTML through FromHtml; null or empty text hides the view.
            binding?.cvStubSkillKeys?.skillKeysTextView?.text = FromHtml.setText(resume?.skill?.text)
            binding?.cvStubSkillKeys?.skillKeysTextView?.show()
        } else binding?.cvStubSkillKeys?.skillKeysTextView?.gone()
    }


    private fun bindEducation(resume: ResumeUI?) {
        if (educationAdapter == null) {
            educationAdapter = EducationAdapter {
                val education = it.tag as? Education
                openEditItemDialog(EducationEditListener(this, education, resume))
            }
        }

        binding?.cvStubEducation?.educationList?.adapter = educationAdapter
        binding?.cvStubEducation?.educationList?.layoutManager = LinearLayoutManager(context)
        educationAdapter?.submitList(resume?.educations)

        if (!resume?.educations.isNullOrEmpty()) {
            binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
        }

        // With education present and an experience list that is empty rather than null, the screen
        // switches to no-experience mode and ticks the checkbox; the isHaveExpirience observer
        // then shows experience as optional.
        if (!resume?.educations.isNullOrEmpty()) {
            if (resume?.experiences?.isEmpty() == true) {
                viewModel.isHaveExpirience.value = false
                binding?.cvStubExperience?.dontHaveExpirience?.isChecked = true
            }
        }
    }

    private fun bindCoursesOrCert(resume: ResumeUI?) {
        // A Diia certificate replaces the add button with the certificate row; the edit button
        // opens the edit sheet with DiiaCertEditListener, and tapping the row runs an empty
        // handler.
        if (!resume?.diiaCertificate.isNullOrEmpty()) {
            binding?.cvStubDiaCert?.certDiaContainer.show()
            binding?.cvStubDiaCert?.addCertificateDia.gone()
            binding?.cvStubDiaCert?.diaLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
            binding?.cvStubDiaCert?.showDiaCerificateButton?.text = resume!!.diiaCertificate
            binding?.cvStubDiaCert?.editCertificateDiaButton?.setSingleOnClickListener {
                openEditItemDialog(DiiaCertEditListener(this))
            }
            binding?.cvStubDiaCert?.showDiaCerificateButton?.setSingleOnClickListener { }
        } else {
            binding?.cvStubDiaCert?.diaLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
            binding?.cvStubDiaCert?.certDiaContainer.gone()
            binding?.cvStubDiaCert?.addCertificateDia.show()
        }


        // Same create-once pattern as the other adapters, so the captured resume is from the
        // emission that created the adapter.
        if (coursesAdapter == null) {
            coursesAdapter = CursesAdapter {
                val course = it.tag as? Training
                openEditItemDialog(CourseEditListener(this, course, resume))
            }
        }
        binding?.cvStubCoursesAndCetificates?.coursesList?.adapter = coursesAdapter
        binding?.cvStubCoursesAndCetificates?.coursesList?.layoutManager = LinearLayoutManager(context)
        coursesAdapter?.submitList(resume?.trainings)
    }

    private fun bindLanguage(resume: ResumeUI?) {
        if (languageAdapter == null) {
            languageAdapter = LanguageAdapter {
                val language = it.tag as? Language
                openEditItemDialog(LanguageEditListener(this, language, resume))
            }
        }
        binding?.cvStubLanguages?.languagesList?.adapter = languageAdapter
        binding?.cvStubLanguages?.languagesList?.layoutManager = LinearLayoutManager(context)
        languageAdapter?.submitList(resume?.languages)
    }

    private fun bindAdditional(resume: ResumeUI?) {
        if (additionalAdapter == null) {
            additionalAdapter = AdditionalAdapter {
                val additional = it.tag as? Additional
                openEditItemDialog(AdditionalEditListener(this, additional, resume))
            }
        }
        binding?.cvStubAdittionalInfo?.additionalList?.layoutManager = LinearLayoutManager(context)
        binding?.cvStubAdittionalInfo?.additionalList?.adapter = additionalAdapter
        additionalAdapter?.submitList(resume?.additionals)
    }

    /**
     * All section edit listeners open through this one EditCVItemBottomSheet on the child fragment
     * manager.
     */
    private fun openEditItemDialog(listener: EditCVItemBottomSheet.EditCVItemBottomSheetListener) {
        EditCVItemBottomSheet.show(childFragmentManager, listener)
    }

    /**
     * Public entry for showing DeleteItemBottomSheet on the child fragment manager with the given
     * callback.
     */
    fun openRemoveItemDialog(listener: () -> Unit) {
        DeleteItemBottomSheet.show(childFragmentManager, listener)
    }

    /**
     * Both a click on the balloon and a touch outside it close the balloon.
     */
    override fun onBalloonClick(view: View) {
        prozoraBarChart.dismiss()
    }

    override fun onBalloonOutsideTouch(view: View, event: MotionEvent) {
        prozoraBarChart.dismiss()
    }

    private fun setUpHideOrDeleteDialog() {
        // Sends the delete event without a step, then shows DeleteCvDialog targeted at this
        // fragment; the user's choice returns as a result code under DELETE_CV_REQUEST_CODE.
        sendAnalytics("delete_resume", "delete_resume", "resume", null, null, null)
        val deleteCvDialog = DeleteCvDialog()
        deleteCvDialog.setTargetFragment(this, DELETE_CV_REQUEST_CODE)
        deleteCvDialog.show(fragmentManager!!, "ua.melrivel.app.ui.dialogs.DELETE_CV_DIALOG")
    }

    /**
     * Hardware back closes the screen through the router and logs the same event as the toolbar
     * back button.
     */
    override fun onBackPressed() {
        callbacks.router.popOrClose()
        sendAnalytics("cv_builder", "cv_builder", "back", null, null, null)
    }

    /**
     * Returns the same path as LINK in the companion object.
     */
    override fun deeplink(): String? {
        return "/cv"
    }
}
