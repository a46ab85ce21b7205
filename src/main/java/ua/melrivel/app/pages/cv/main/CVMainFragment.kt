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

class CVMainFragment : BaseCVFragment(), OnBalloonClickListener, OnBackPressedListener,
    OnBalloonOutsideTouchListener {

    override fun getTitle(): String {
        // No resume loaded gives the null-page title; a resume with no position text gives the
        // empty title; otherwise the position name goes into the title.
        return if (viewModel.resume.value == null) {
            getString(R.string.cv_page_null_title)
        } else {
            val positionTitle = (viewModel.resume.value as ResumeUI?)?.position?.position
            if (positionTitle.isNullOrEmpty()) getString(R.string.apply_empty_title)
            else {
                getString(
                    R.string.cv_page_title,
                    positionTitle
                )
            }
        }
    }

    companion object {
        const val LINK = "/cv"
        const val KEY_IS_OPEN_BAN_REASON: String = "key_open_ban_reason"
        const val KEY_ADAM_FILE_NAME: String = "adam_file_name"
        const val ALL_SPHERES: String = "Рассматриваю все сферы"
        const val EVENT_LABEL_SEARCH_STATE = "search state"
    }

    override fun onPause() {
        super.onPause()
        // isFinishing is true only between onResume and the next onPause or onStop, so it marks
        // the fragment as currently resumed.
        isFinishing = false
    }

    override fun onStop() {
        super.onStop()
        isFinishing = false
    }

    /**
     * Built on first use only, so it must first be shown while the fragment is attached; context!!
     * throws otherwise. The fragment serves as all three listeners.
     */
    private val prozoraBarChart: Balloon by lazy {
        BalloonUtils.getCvPageProzoraBarBalloon(
            context!!,
            this@CVMainFragment,
            this@CVMainFragment,
            this@CVMainFragment
        )
    }

    private var binding: CvMainFragment2Binding? = null
    var progressDialog: ProgressDialog? = null
    var contactsAdapter: ContactsAdapter? = null
    var portfolioAdapter: PortfolioAdapterPortrait? = null
    var coursesAdapter: CursesAdapter? = null
    var additionalAdapter: AdditionalAdapter? = null
    var educationAdapter: EducationAdapter? = null
    var experienceAdapter: ExperienceAdapter? = null
    var languageAdapter: LanguageAdapter? = null
    var phoneNumber: String? = null
    var prozoraVacancySalaryMedium: TextView? = null
    private val requestStatisticsRequestModel = StatisticsRequestModel()
    var tooltipProzoraBarChart: BarChart? = null
    var cvTooltipProzoraOpenProzoraPage: TextView? = null
    private var isPhoneConfirm = false
    private var isFinishing = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvMainFragment2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // This reads the scroll position before super.onDestroyView, while the binding still holds
        // the views, so the view model can restore it when the view is recreated.
        binding?.scrollView?.scrollY?.let {
            viewModel.setScrollState(it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observe()
        setupMenu()
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Set before initData so that code run from there already sees the fragment as resumed.
        isFinishing = true
        initData()
        // With no arguments the path becomes "cv/null"; with arguments but no resumeId it becomes
        // "cv/0".
        callbacks.analytics.screen("cv/${arguments?.getInt("resumeId", 0)}")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.resume_details, menu)
        // cloning is not offered once the user has five or more resumes
        val resumeCount = arguments?.getInt("resume_count", 0) ?: 0
        if (resumeCount >= 5) menu.removeItem(R.id.cv_clone)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.cv_clone -> {
                val res = viewModel.resume.value as ResumeUI?
                val resumeId = res?.resumeId.toString()
                callbacks.analytics.firebaseBundle(
                    "duplicate_resume",
                    "duplicate_resume",
                    "resume",
                    arrayOf("resumeId" to resumeId)
                )
                sendAnalytics("create_cv", "create_cv", "resume", null, null, null)
                viewModel.cloneResume()
            }
            R.id.cv_delete -> deleteResume()
            R.id.cv_dowload -> {
                val res = viewModel.resume.value as ResumeUI?
                val resumeId = res?.resumeId.toString()
                callbacks.analytics.firebaseBundle(
                    "download_resume",
                    "download_resume",
                    "resume",
                    arrayOf("resumeId" to resumeId)
                )
                val intent = Intent(context, PdfCreatorActivity::class.java)
                val res2 = viewModel.resume.value as ResumeUI?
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
     * Toggles the balloon: a second tap on the anchor dismisses it instead of showing it again.
     */
    private fun showProzora(v: View) {
        if (prozoraBarChart.isShowing) {
            prozoraBarChart.dismiss()
        } else v.showAlignTop(prozoraBarChart)
    }

}
