/*
 * Runs the signed-in user's profile screen: it shows either the guest view or the account panel
 * with the user's resumes, and sends each tap to another screen through callbacks.router or to a
 * resume action on the server. onViewCreated wires the click listeners, attaches LiveData
 * observers to the activity-scoped MyCvsViewModel and asks it for resumes; the resumeList observer
 * then fills the adapter and copies the list into the shared ApplyBottomSheetViewModel. Bottom
 * sheets and dialogs report back through onActivityResult by request code, and cvItem remembers
 * which resume the settings sheet was opened for, so the delete and hide results act on it.
 * Successful server actions (hide, publish, anonymity, renew, delete) call getCVList again so the
 * list redraws through the same observer.
 */
package ua.melrivel.app.pages.home.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.adapters.ResumeListAdapter
import ua.melrivel.app.api.Api
import ua.melrivel.app.compose.ComposeTheme
import ua.melrivel.app.databinding.ProfileFragmentV2Binding
import ua.melrivel.app.datamodel.CVItem
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.game.StartGameActivity
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.cv.dialog.DeleteCvVoteBottomSheet
import ua.melrivel.app.pages.cv.model.State
import ua.melrivel.app.pages.cv.pdf.PdfCreatorActivity
import ua.melrivel.app.pages.home.my_cvs.CvSettingsBottomSheet
import ua.melrivel.app.pages.home.my_cvs.MyCvsViewModel
import ua.melrivel.app.pages.home.my_cvs.dialogs.CvListBottomSheet
import ua.melrivel.app.pages.home.profile.skeleton.ProfileSkeleton
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheetViewModel
import ua.melrivel.app.resume.SeekerResumesQuery.SeekerResume
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.type.ResumeAvailabilityStateEnum
import ua.melrivel.app.ui.bottom_sheet.CloneOrCreateCvBottomSheet
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet
import ua.melrivel.app.ui.dialogs.DeleteCvDialog
import ua.melrivel.app.ui.dialogs.ProgressDialog
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

/**
 * A single onClick serves every view registered with this, including adapter rows, because the
 * adapter receives the fragment as its listener and rows carry their SeekerResume in the view tag.
 */
class ProfileFragmentV2 : Base(), MyProfileContract.View, View.OnClickListener {

    private var content: View? = null
    private var cvContent: View? = null
    /**
     * Display name from the stored account, set only for a non-guest user in loadAccount.
     */
    var profileName: String? = null
    private var profileEmail: String? = null

    private var createCV: View? = null
    private var createCvButtonDog: View? = null
    private var noContent: View? = null
    private var congratText: TextView? = null
    private var unauthorizedContent: View? = null
    private var list: RecyclerView? = null

    /**
     * Created once per view in onViewCreated and attached to the list only when a non-empty resume
     * list arrives.
     */
    internal var adapter: ResumeListAdapter? = null
    /**
     * Number of resumes in the last list the observer delivered, or 0 for an empty list; a value
     * of 5 disables creation in onClick, dims the create button and is passed as false to the
     * settings sheet's clone flag.
     */
    internal var cvListSize: Int = 0

    var binding: ProfileFragmentV2Binding? = null

    /**
     * Set in onViewCreated; getCVList assigns it again if it is still null, so getAccount and the
     * observer can read from it.
     */
    private var preferencesPaperDB: SharedPreferencesPaperDB? = null

    var progressDialog: ProgressDialog? = null

    /**
     * Set to true after successful anonymity, renew and visibility requests, and reset to false
     * right after a visibility request is enqueued.
     */
    private var needUpdate: Boolean = false

    /**
     * Scoped to the activity, so other fragments in the same activity see the CVItem list written
     * by the resumeList observer; the clone branch of onActivityResult reads its size.
     */
    val cvListViewModel: ApplyBottomSheetViewModel by activityViewModels()

    /**
     * Resumes from the last non-empty delivery, or empty; getLastCvItemId reads its last entry.
     */
    internal var cvs: List<SeekerResume> = emptyList()

    val paperDB: SharedPreferencesPaperDB by lazy { SharedPreferencesPaperDB }

    /**
     * Fetched from the activity's ViewModelProvider, so this fragment shares one MyCvsViewModel
     * instance with anything else in the same activity that asks for it.
     */
    private var viewModel: MyCvsViewModel? = null

    /**
     * Snapshot of the stored account; loadAccount and getAccount refresh it, and the resumeList
     * observer ignores deliveries while it is null or a guest.
     */
    private var user: User? = null

    // Resume the settings sheet or delete dialog currently acts on
    private var cvItem: SeekerResume? = null

    /**
     * Route string this screen answers to, taken from the companion's LINK.
     */
    override fun deeplink(): String = LINK

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to container; the fragment framework adds the returned root
        // itself.
        binding = ProfileFragmentV2Binding.inflate(inflater, container, false)

        binding?.progress?.apply {
            // The skeleton composition is disposed when the view tree's lifecycle is destroyed, so
            // it does not outlive the fragment's view; its visibility is driven by the
            // isShowProgress observer.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeTheme {
                    ProfileSkeleton()
                }
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // NewInstanceFactory builds MyCvsViewModel through its no-argument constructor the first
        // time the activity asks for it.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[MyCvsViewModel::class.java]

        // Observers attach before refreshData requests the list, so the observer receives the list
        // when it arrives.
        observe()

        preferencesPaperDB = SharedPreferencesPaperDB

        binding?.sendFeedback?.setOnClickListener(this)
        binding?.cvView?.setOnClickListener(this)
        binding?.rateApp?.setOnClickListener(this)
        binding?.pageProfileSignIn?.setOnClickListener(this)
        binding?.pageProfileRegistration?.setOnClickListener(this)
        binding?.favorites?.setOnClickListener(this)
        binding?.responses?.setOnClickListener(this)
        // The courses entry is shown only when the stored flag is exactly true; a missing
        // preferences object hides it.
        binding?.prometeus?.setVisible(preferencesPaperDB?.getIsShowCourses() == true)
        binding?.prometeus?.setOnClickListener(this)
        binding?.profileSettings?.setOnClickListener(this)
        binding?.budni?.setOnClickListener(this)

        content = UiUtils.findView(view, R.id.content)

        cvContent = UiUtils.findView(view, R.id.cv_content)
        unauthorizedContent = UiUtils.findView(view, R.id.guest_content)

        noContent = UiUtils.findView(view, R.id.no_content)

        createCV = UiUtils.findView(view, R.id.create_resume)
        createCvButtonDog = UiUtils.findView(view, R.id.createCvButtonDog)

        createCV?.setOnClickListener(this)
        createCvButtonDog?.setOnClickListener(this)

        congratText = UiUtils.findView(view, R.id.block_congrat_text)

        list = UiUtils.findView(view, R.id.list)


        // The search field and logo act only when the host is HomeTabsActivity; under any other
        // host the safe cast yields null and the tap does nothing.
        UiUtils.findView<View>(view, R.id.input_content).setOnClickListener {
            (activity as? HomeTabsActivity)?.openAutocomplete()
        }

        // Switches the host's tabs to the first tab.
        UiUtils.findView<View>(view, R.id.logo_home).setOnClickListener {
            (activity as? HomeTabsActivity)?.currentItem = 0
        }

        list?.isFocusable = false
        list?.isNestedScrollingEnabled = true

        // Passing this makes row taps arrive in onClick with the tapped SeekerResume in the view
        // tag.
        adapter = ResumeListAdapter(context, this)

        UiUtils.findView<View>(view, R.id.pageProfileSignIn).setOnClickListener(this)
        UiUtils.findView<View>(view, R.id.pageProfileRegistration).setOnClickListener(this)

        // refreshData fetches the list, and getAccount then fills user; loadAccount at the end
        // reads the account again, sets the panel visibility and, for a non-guest, requests the
        // list a second time.
        refreshData()
        getAccount()
        // The resume block stays hidden until the resumeList observer receives a non-empty list.
        binding?.cvContent?.visibility = View.GONE

        binding?.settingsContentImage?.setOnClickListener(this)
        binding?.cvView?.setOnClickListener(this)
        binding?.favorites?.setOnClickListener(this)
        binding?.responses?.setOnClickListener(this)

        // setSingleOnClickListener is used here instead of the shared onClick; these two entries
        // are handled inline.
        binding?.prozora?.setSingleOnClickListener {
            trackEventWithoutAction("prozora", "")
            callbacks.router.open(BarActivity::class.java, "/prozora", null)
        }

        binding?.settingsAboutApp?.setSingleOnClickListener {
            callbacks.analytics.firebaseBundle("about_us", "about_us", "")
            // No branch in onActivityResult matches request code 298, so its result goes to
            // super.onActivityResult.
            modalActivity(BarActivity::class.java, "/about_us", null, 298)
        }

        // The presenter's answers come back through the MyProfileContract.View methods, which this
        // fragment leaves empty.
        MyProfilePresenter(requireContext(), this).subscribe()
        loadAccount()
    }

    override fun onResume() {
        super.onResume()
        callbacks.analytics.screen("user_profile")
    }

    /**
     * Each branch is chosen by request code alone; resultCode and data are checked inside the
     * branch, and unmatched codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Sign-in result: on success the account is reloaded before the recommended page opens
            // without its title; on any other result the home page opens instead.
            Const.REQUEST_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadAccount()
                    val bundle = Bundle()
                    bundle.putBoolean("isNeedShowTitle", false)

                    callbacks.router.open(
                        HomeTabsActivity::class.java,
                        "/recommended",
                        bundle
                    )
                } else {
                    callbacks.router.open(HomeTabsActivity::class.java, "/home_page", null)
                }
            }

            // Request code 260 does what the chat wizard branch below does, plus a create-cv
            // event; the new resume opens only when the returned extras are non-empty, and a
            // missing "id" key reads as 0.
            260 -> if (resultCode == Activity.RESULT_OK) {
                trackEvent("create-cv")
                getCVList()
                adapter?.notifyDataSetChanged()

                val data1 = data?.extras
                if (data1 != null && !data1.isEmpty) {
                    val id = data1.getInt("id")
                    val bundle = Bundle()
                    bundle.putInt("resumeId", id)
                    bundle.putInt("resume_count", cvListSize)
                    bundle.putBoolean("createCvFromWizard", true)
                    callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                }
            }

            // Wizard result: refreshes the list and opens the created resume. resume_count holds
            // whatever cvListSize was when the result arrived.
            Const.REQUEST_TWO_STEP_CHAT_WIZARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    getCVList()
                    adapter?.notifyDataSetChanged()

                    val data1 = data?.extras
                    if (data1 != null && !data1.isEmpty) {
                        val id = data1.getInt("id")
                        val bundle = Bundle()
                        bundle.putInt("resumeId", id)
                        bundle.putInt("resume_count", cvListSize)
                        bundle.putBoolean("createCvFromWizard", true)
                        callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                    }
                }
            }

            // The clone-or-create sheet returns its choice in the "cloneCv" extra; only the three
            // strings below are handled, and any other value does nothing.
            Const.REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {

                val extras = data.extras
                if (extras != null) {
                    when (extras.getString("cloneCv")) {
                        "downloadFile" -> {

                            // resumeId here comes from cvItem, so it carries the last resume the
                            // settings sheet acted on, or an empty string if none.
                            callbacks.analytics.firebaseBundle(
                                "create_cv", "create_cv", "my_cvs ", "digitization", null, arrayOf(
                                    Pair("resumeId", cvItem?.id() ?: "")
                                )
                            )
                            uploadFileResume()
                        }

                        "createCv" -> {
                            callbacks.analytics.firebaseBundle(
                                "create_cv", "create_cv", "my_cvs ", "new", null, arrayOf(
                                    Pair("resumeId", cvItem?.id() ?: "")
                                )
                            )
                            openChatWizard(false)
                        }

                        "cloneCv" -> {
                            // With more than one resume in the shared list the user picks which to
                            // copy; with one or none the last entry of cvs is copied. Example: 3
                            // resumes open the picker, 1 resume is copied directly.
                            if ((cvListViewModel.resumes.value?.size ?: 0) > 1) {
                                CvListBottomSheet.show(
                                    fragmentManager,
                                    object : CvListBottomSheet.CvListBottomSheetListener {
                                        override fun onItemClick(any: Any) {
                                            // The picker hands back its item as Any; it is cast to
                                            // CVItem, whose numeric id goes to cloneCV.
                                            val cvItem = any as CVItem
                                            callbacks.analytics.firebaseBundle(
                                                "create_cv", "create_cv", "my_cvs ", "duplicate", null, arrayOf(
                                                    Pair("resumeId", cvItem.id.toString())
                                                )
                                            )
                                            // The two flags go with the /cv screen that opens
                                            // after the copy request (the new copy, or empty on 403).
                                            cloneCV(cvItem.id, false, true)
                                        }
                                    })

                            } else {
                                callbacks.analytics.firebaseBundle(
                                    "create_cv", "create_cv", "my_cvs ", "duplicate", null, arrayOf(
                                        Pair("resumeId", cvItem?.id() ?: "")
                                    )
                                )
                                // Relies on cvs holding at least one resume, since getLastCvItemId
                                // indexes its last entry.
                                cloneCV(getLastCvItemId(), false, true)
                            }
                        }
                    }
                }
            }

            // The delete dialog answers with DELETE_CV, which opens the vote sheet, or HIDE_CV,
            // which hides the resume; both use cvItem, and any other result code does nothing.
            Const.REQUEST_DELETE_CV_DIALOG -> {
                if (resultCode == DeleteCvDialog.DELETE_CV) DeleteCvVoteBottomSheet.show(
                    fragmentManager,
                    this,
                    cvItem?.id() ?: ""
                )

                if (resultCode == DeleteCvDialog.HIDE_CV) {
                    callbacks.analytics.firebaseBundle(
                        "hide_resume", "hide_resume", "cvs_tab", "delete_step", null, arrayOf(
                            Pair("resumeId", cvItem?.id() ?: "")
                        )
                    )
                    setVisibility(STATUS_HIDE, cvItem)
                }
            }

            // Any result from the vote sheet deletes cvItem; resultCode is not checked.
            Const.REQUEST_DELETE_CV_VOTE_DIALOG -> deleteCV(cvItem)

            Const.REQUEST_CHOOSE_DOCUMENTS -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picked document's Uri is handed to the view model, whose openCV,
                    // progress and error LiveData feed the observers set up in observe().
                    viewModel?.makeDigitizationFile(requireContext(), data.data!!)
                }
            }

            Const.REQUEST_FEEDBACK -> if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(
                    context,
                    getString(R.string.feedback_complete_message),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Request code 295 is shared by the applies and settings screens, so a successful
            // result with extras from either of them starts a search with those extras.
            295 -> if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.let { search(it) }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Adds the stored search city, as its JSON string form, into the caller's bundle before
     * opening the search screen.
     */
    private fun search(params: Bundle) {
        params.putString("city", SharedPreferencesPaperDB.getSearchCityFromJson().toString())

        callbacks.router.open(
            NoBarActivity::class.java,
            "/search_ab_test",
            params
        )
    }

    /**
     * Three outcomes: a non-guest account loads resumes, photo and the profile panel; a guest
     * account or no stored account shows the guest view.
     */
    fun loadAccount() {
        val account: User? = paperDB.account
        user = account
        if (account != null) {
            if (account.isGuest == false) {
                getCVList()
                loadAccountPhoto()
                setAuthorizedContent(true)
                this.profileName = account.name()
                this.profileEmail = account.userEmail()
                binding?.profileNameTv?.text = profileName ?: ""
                // The email line is shown only for a non-empty email; otherwise it keeps its
                // layout visibility.
                if (!this.profileEmail.isNullOrEmpty()) {
                    binding?.profileEmailTv?.text = profileEmail ?: ""
                    binding?.profileEmailTv?.show()
                }
            } else setAuthorizedContent(false)
        } else setAuthorizedContent(false)
    }

    /**
     * The photo request runs asynchronously, and its result is handled by
     * LoadAccountPhotoCallback, which gets this fragment.
     */
    private fun loadAccountPhoto() {
        Api.get().accountPhoto().enqueue(LoadAccountPhotoCallback(this))
    }

    /**
     * Toggles two groups in opposite directions: the name and profile panel for signed-in users,
     * and the guest content and menu otherwise.
     */
    private fun setAuthorizedContent(auth: Boolean) {
        binding?.profileNameTv?.visibility = if (auth) View.VISIBLE else View.GONE
        binding?.profilePanel?.visibility = if (auth) View.VISIBLE else View.GONE
        binding?.noAuthorizedContent?.visibility = if (auth) View.GONE else View.VISIBLE
        binding?.noAuthorizedMenu?.visibility = if (auth) View.GONE else View.VISIBLE
    }

    override fun getTitle(): String {
        return getString(R.string.my_profile_title)
    }

    /**
     * A chain of id checks, each of which returns after handling; an id matched by none goes to
     * the base class. Branches that read v.tag expect a SeekerResume there, and any other tag
     * throws ClassCastException.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.pageProfileSignIn) {
            startLoginOrRegister(false)
            return
        }
        if (id == R.id.favorites) {
            trackEventWithoutConcat("saved", "user_list")
            val bundle = Bundle()
            bundle.putString("eventContent", "saved")
            bundle.putString("parentScreen", "saved")
            callbacks.router.open(
                BarActivity::class.java,
                "/saved",
                bundle
            )

            return
        }

        if (id == R.id.dislikedRecommend) {
            trackEventWithoutAction("disliked_recommended", "")
            callbacks.router.open(
                BarActivity::class.java,
                "/disliked_recommended",
                null
            )

            return
        }
        if (id == R.id.responses) {
            trackEventWithoutAction("applies", "")
            // Opened for a result with request code 295, which onActivityResult treats as search
            // parameters.
            modalActivity(BarActivity::class.java, "/applies", null, 295)

            return
        }
        // The event label is the link with its host stripped, e.g.
        // "courses-catalog/?utm_source=referral&utm_medium=melrivel_ua&utm_campaign=general".
        if (id == R.id.prometeus) {
            callbacks.analytics.firebaseBundle(
                "prometheus",
                "prometheus_course",
                "profile",
                "https://prometheus.org.ua/courses-catalog/?utm_source=referral&utm_medium=melrivel_ua&utm_campaign=general".replace(
                    "https://prometheus.org.ua/",
                    ""
                ),
                ""
            )
            // The same address as the analytics label above, opened with any app that handles
            // ACTION_VIEW.
            val uri =
                Uri.parse("https://prometheus.org.ua/courses-catalog/?utm_source=referral&utm_medium=melrivel_ua&utm_campaign=general")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context?.startActivity(intent)
            return
        }
        // Settings sends two empty strings as the last analytics arguments.
        if (id == R.id.profileSettings) {
            callbacks.analytics.firebaseBundle("account_settings", "account_settings", "", "", "")
            callbacks.router.open(BarActivity::class.java, "/account_settings", null)


            return
        }
        if (id == R.id.chatContainer) {
            trackEventWithoutAction("chat", "")
            callbacks.router.open(
                BarActivity::class.java,
                "/chat_list_page",
                null
            )
            return
        }
        if (id == R.id.sendFeedback) {
            trackEventWithoutAction("feedback", "")
            callbacks.router.open(
                BarActivity::class.java,
                "/feedbeck",
                null
            )
            return
        }
        if (id == R.id.rateApp) {
            trackEventWithoutAction("rateapp", "")
            setRateApplication()
            return
        }
        if (id == R.id.cvView) {
            trackEventWithoutAction("cv_view", "")
            callbacks.router.open(BarActivity::class.java, "/cv_views", null)

            return
        }
        if (id == R.id.settingsContent || id == R.id.settingsContentImage) {
            trackEventWithoutAction("settings_page", "")
            // Also opened with request code 295, so its result takes the same search branch as the
            // applies screen.
            modalActivity(BarActivity::class.java, "/settings_page", null, 295)

            return
        }
        if (id == R.id.pageProfileRegistration) {
            startLoginOrRegister(true)
            return
        }
        if (id == R.id.gameBanner) {
            opanGame()
            return
        }
        if (id == R.id.budni) {
            openBudni()
            return
        }
        // Choice by resume count: with 0 the digitization-or-create sheet opens, with exactly 5 a
        // limit warning shows, and any other count opens the clone-or-create sheet. Example: 3
        // resumes open the clone sheet.
        if (id == R.id.create_resume || id == R.id.createCvButtonDog) {
            if (cvListSize == 0) {
                val bundle = Bundle()
                bundle.putString("previousScreen", "user")
                DigitizationOrCreateCvBottomSheet.show(fragmentManager, bundle)
            } else if (cvListSize == 5) {
                Toast.makeText(context, R.string.count_cv_warning, Toast.LENGTH_LONG).show()
            } else {
                createCv()
            }
            return
        }
        // Goes through the account check, which may open sign-in instead of the creation sheet.
        if (id == R.id.create_cv) {
            checkUserNeedOpenCvWizardOrLoginPage()
            return
        }
        // Same limit rule as create_resume, except that with no resumes it goes through the
        // account check first.
        if (id == R.id.create_cv2) {
            if (cvListSize == 0) {
                checkUserNeedOpenCvWizardOrLoginPage()
            } else if (cvListSize == 5) {
                Toast.makeText(context, R.string.count_cv_warning, Toast.LENGTH_LONG).show()
            } else {
                createCv()
            }
            return
        }
        // Opens recommendations for the tapped row's resume, passing its id and title as strings.
        if (id == R.id.recom_count_container) {
            val bundle = Bundle()
            bundle.putString("previousScreen", "user")
            val resume = v.tag as SeekerResume
            bundle.putString("resumeId", resume.id())
            bundle.putString("resumeTitle", resume.title())
            callbacks.router.open(
                NoBarActivity::class.java,
                "/recom_resume",
                bundle
            )
            return
        }
        if (id == R.id.cv_views) {
            callbacks.analytics.firebaseBundle(
                "cv_view", "cv_view", "cvs_tab", arrayOf(
                    Pair("resumeId", (v.tag as SeekerResume).id())
                )
            )
            openCVViews(v.tag as SeekerResume)
            return
        }
        // The event label is "published" for an ACTIVE resume and "hide" for any other state.
        if (id == R.id.resume_card_view) {
            callbacks.analytics.firebaseBundle(
                "cv",
                "cv",
                "cvs_tab",
                (if ((v.tag as SeekerResume).state().state() == ResumeActiveStateEnum.ACTIVE) "published" else "hide"),
                "",
                arrayOf(Pair("resumeId", (v.tag as SeekerResume).id()))
            )
            // With isShowEditCv false no "place" extra is added, so the resume opens outside edit
            // mode.
            openCV(v.tag as SeekerResume, isShowEditCv = false)
            return
        }
        if (id == R.id.full_up) {
            callbacks.analytics.firebaseBundle(
                "complete_resume", "complete_resume", "cvs_tab", arrayOf(
                    Pair("resumeId", (v.tag as SeekerResume).id())
                )
            )
            openCV(v.tag as SeekerResume, isShowEditCv = false)
            return
        }
        if (id == R.id.toolbar) {
            showBottomSheet(v.tag as SeekerResume)
            return
        }
        if (id == R.id.updateButton) {
            callbacks.analytics.firebaseBundle(
                "update_resume", "update_resume", "cvs_tab", arrayOf(
                    Pair("resumeId", (v.tag as SeekerResume).id())
                )
            )
            renewCV(v.tag as SeekerResume)
            return
        }
        if (id == R.id.publish) {
            callbacks.analytics.firebaseBundle(
                "publish_resume", "publish_resume", "cvs_tab", arrayOf(
                    Pair("resumeId", (v.tag as SeekerResume).id())
                )
            )
            setVisibility(STATUS_VISIBLE, v.tag as SeekerResume)
            return
        }
        if (id == R.id.banInfo) {
            callbacks.analytics.firebaseBundle(
                "blocking_reason", "check_reason", "cvs_tab", arrayOf(
                    Pair("resumeId", (v.tag as SeekerResume).id())
                )
            )
            // Opens the resume with the ban reason shown and without the edit "place" extra.
            openCV(v.tag as SeekerResume, true, false)
            return
        }
        super.onClick(v)
    }

    /**
     * Opens a fixed address in the in-app web view; screen_name goes with it in the same bundle.
     */
    private fun openBudni() {
        callbacks.analytics.firebaseBundle(
            "budni",
            "budni",
            "user_list"
        )
        val bundle = Bundle()
        bundle.putString("url", "https://budni.jobsite.example/ua?p=webview")
        bundle.putString("screen_name", "budni")
        callbacks.router.open(
            BarActivity::class.java,
            "/web_view",
            bundle
        )
    }

    /**
     * Tries the store app through the market scheme; when no activity can handle it, the catch
     * opens the store's web page for the same package instead.
     */
    fun setRateApplication() {
        val uri = Uri.parse("market://details?id=" + context?.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // The store opens as a separate document task and is not kept in history.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + (context?.packageName
                        ?: null))
                )
            )
        }
    }

    /**
     * The presenter's counter and dot callbacks have no effect on this screen.
     */
    override fun showChatCounter(count: Long) {}
    override fun showDot() {}
    override fun hideDot() {}
    /**
     * Exactly one of the "register" or "login" keys goes into the bundle, and the result comes
     * back under REQUEST_SIGN_IN.
     */
    fun startLoginOrRegister(isRegister: Boolean) {

        val bundle = Bundle()
        bundle.putString("previousScreen", "user")

        if (isRegister) {
            callbacks.analytics.firebaseBundle(
                "register",
                "register",
                "user_list"
            )
            bundle.putString("register", "register")
        } else {
            callbacks.analytics.firebaseBundle(
                "entrance",
                "entrance",
                ""
            )
            bundle.putString("login", "login")
        }

        modalActivity(NoBarActivity::class.java, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN)
    }

    /**
     * The game activity is started with NO_HISTORY, so it is not kept in the back stack once left.
     */
    fun opanGame() {
        callbacks.analytics.firebaseBundle("game_play", "game_play", "")
        val intent = Intent(context, StartGameActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed, and
     * attaching again after the view is recreated does not double the callbacks.
     */
    private fun observe() {
        // The pair carries an optional file name first and an optional resume id second; each goes
        // into the bundle only when present, and /cv opens with what is there.
        viewModel?.openCV?.observe(viewLifecycleOwner)
        {
            callbacks.analytics.firebaseBundle(
                "attach_cv_added",
                "attach_cv_added",
                "digitization",
                "",
                ""
            )
            val bundle = Bundle()

            it.second?.let { resumeId ->
                bundle.putInt("resumeId", resumeId)
            }

            it.first?.let { adamFileName ->
                bundle.putString("adam_file_name", adamFileName)
            }


            callbacks.router.open(
                BarActivity::class.java,
                "/cv",
                bundle
            )
        }

        // Each true value creates a new progress dialog and each false dismisses the latest one.
        viewModel?.isShowProgressDialog?.observe(viewLifecycleOwner) {
            if (it) showProgressDialog() else closeProgressDialog()
        }

        viewModel?.isShowProgress?.observe(viewLifecycleOwner) {
            binding?.progress?.setVisible(it)
        }

        // Shows a toast only on true; a false value does nothing.
        viewModel?.showError?.observe(viewLifecycleOwner) {
            if (it) Toast.makeText(requireContext(), getString(R.string.file_loading_error), Toast.LENGTH_LONG).show()
        }

        // Deliveries are ignored unless a non-guest user is loaded. A non-empty list fills the
        // adapter and the shared view model and shows the resume block; a null or empty list
        // clears the state and shows the create container.
        viewModel?.resumeList?.observe(viewLifecycleOwner) {
            if (user != null && user?.isGuest == false) {
                if (!it.isNullOrEmpty()) {

                    cvs = it
                    cvListSize = cvs.size

                    if (cvListSize == 5) {
                        // The create button is dimmed at exactly 5 resumes, the count onClick
                        // refuses to go past.
                        createCV!!.alpha = 0.5f
                    } else {
                        createCV!!.alpha = 1f
                    }

                    SharedPreferencesPaperDB.updateProfileAvatarURLFromCVList(cvs)
                    // The layout manager and adapter are set again on each delivery; setResumeList
                    // then gives the adapter the new rows.
                    list!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    list!!.adapter = adapter
                    adapter!!.setResumeList(cvs)
                    if (context != null) {
                        // CVItem needs a context, so the shared list is updated only while the
                        // fragment is attached.
                        cvListViewModel.resumes.value = cvs.map { CVItem(it, context!!) }
                    }

                    unauthorizedContent?.visibility = View.GONE
                    binding?.createCvContainer?.visibility = View.GONE
                    cvContent?.visibility = View.VISIBLE
                } else {

                    cvs = emptyList()
                    this.cvListSize = 0
                    unauthorizedContent?.visibility = View.GONE

                    binding?.createCvContainer?.visibility = View.VISIBLE
                    cvContent?.visibility = View.GONE
                }

                // The have-cv flag is stored for both the empty and non-empty case, and the user
                // property is its string form: "true", "false" or "null".
                preferencesPaperDB?.setIsHaveCvByCvList(cvs)
                if (callbacks != null) {
                    callbacks.analytics.firebase()
                        .setUserProperty("hasResume", (preferencesPaperDB?.isHaveCv ?: null).toString())
                }
            }
        }

        // Any non-null error hides the no-content and create views and shows the guest view in
        // their place.
        viewModel?.errors?.observe(viewLifecycleOwner) {
            if (it != null) {
                noContent?.visibility = View.GONE

                unauthorizedContent?.visibility = View.VISIBLE
                binding?.createCvContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the guest and no-content views before fetching, so only the observers decide what
     * shows next; deleteCV also calls it after a successful delete.
     */
    private fun refreshData() {
        unauthorizedContent?.visibility = View.GONE
        noContent?.visibility = View.GONE
        getCVList()
    }

    /**
     * The list comes back through the resumeList LiveData, not as a return value.
     */
    fun getCVList() {
        if (preferencesPaperDB == null) preferencesPaperDB = SharedPreferencesPaperDB

        viewModel?.getResumes()
    }

    /**
     * Each action of the sheet is bound to the tapped resume. The first flag allows cloning only
     * below 5 resumes; the second is true for the PUBLIC, ONLY_FOR_VERIFIED_EMPLOYER and
     * EXCEPT_EMPLOYERS availability states; isAnonim passes the resume's anonymity.
     */
    private fun showBottomSheet(cv: SeekerResume) {
        CvSettingsBottomSheet.show(childFragmentManager, object : CvSettingsBottomSheet.CvSettingsListener {
            override fun deleteCv() {
                // Only delete stores the resume in cvItem, because its outcome arrives later
                // through the dialog results in onActivityResult; the other actions pass cv on
                // directly.
                cvItem = cv
                callbacks.analytics.firebaseBundle(
                    "delete_resume", "delete_resume", "cvs_tab", arrayOf(
                        Pair("resumeId", cv.id())
                    )
                )
                hideOrDeleteCv(cv)
            }

            override fun hideCv() {
                callbacks.analytics.firebaseBundle(
                    "hide_resume",
                    "hide_resume",
                    "cvs_tab",
                    arrayOf(
                        Pair("resumeId", cv.id())
                    )
                )
                setVisibility(STATUS_HIDE, cv)
            }

            override fun cloneCV() {
                callbacks.analytics.firebaseBundle(
                    "duplicate_resume", "duplicate_resume", "cvs_tab", arrayOf(
                        Pair("resumeId", cv.id())
                    )
                )
                // A copy started here marks the new screen as a clone rather than a creation; a
                // non-numeric id is sent as 0.
                cloneCV(cv.id().toIntOrNull() ?: 0, true, false)
            }

            override fun copyLinkCv() {
                callbacks.analytics.firebaseBundle(
                    "share_resume", "share_resume", "cvs_tab", arrayOf(
                        Pair("resumeId", cv.id())
                    )
                )

                // Puts the resume's public page address, built from its id, on the clipboard and
                // then confirms with a toast.
                setClipboard(
                    context,
                    "https://jobsite.example/ua/candidates/${cv.id()}?utm_source=app&utm_medium=share&utm_campaign=android"
                )
                Toast.makeText(context, R.string.cv_copy_link, Toast.LENGTH_LONG).show()
            }

            override fun loadCV() {
                callbacks.analytics.firebaseBundle(
                    "download_resume", "download_resume", "cvs_tab", arrayOf(
                        Pair("resumeId", cv.id())
                    )
                )
                // The PDF screen receives resumeId as a string extra.
                val intent = Intent(context, PdfCreatorActivity::class.java)
                intent.putExtra("resumeId", cv.id())
                startActivity(intent)
            }

            override fun openCv() {
                openCV(cv)
            }

            override fun enableAnonimus() {
                setAnonimus(true, cv)
            }

            override fun disableAnonimus() {
                setAnonimus(false, cv)
            }

            override fun editCv() {
                openCV(cv)
            }
        }, cvListSize != 5,
            cv.state().availabilityState() == ResumeAvailabilityStateEnum.PUBLIC || cv.state().availabilityState() == ResumeAvailabilityStateEnum.ONLY_FOR_VERIFIED_EMPLOYER || cv.state().availabilityState() == ResumeAvailabilityStateEnum.EXCEPT_EMPLOYERS,
            isAnonim = cv.state().isAnonymous()
        )
    }

    /**
     * Replaces the primary clip with the given text, as plain text labelled "Copied Text".
     */
    private fun setClipboard(context: Context?, text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Sends the anonymity flag for one resume: the body carries the id as a number (null when it
     * is not numeric), the path carries it as a string. A successful response reloads the list;
     * errors and failures show nothing.
     */
    fun setAnonimus(isAnonimus: Boolean, cv: SeekerResume?) {

        callbacks.analytics.firebaseBundle(
            "anonymus_resume",
            "anonymus_resume",
            "user_profile",
            if (isAnonimus) "on" else "off",
            "",
            arrayOf(Pair("resumeId", "${cv?.id()}"))
        )

        val state = State()
        state.resumeId = cv?.id()?.toIntOrNull()
        state.anonymous = isAnonimus

        Api.get().resumeState2(cv?.id(), state).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    needUpdate = true
                    onResume()
                    getCVList()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
        })
    }

    /**
     * Sets a resume's visibility level (STATUS_VISIBLE or STATUS_HIDE) with empty branch, company
     * and ban-reason arrays and a view count of 0. Every response sets needUpdate, a success
     * reloads the list, and a network failure shows a toast while the fragment is attached.
     */
    private fun setVisibility(status: Int, cv: SeekerResume?) {
        val state = JsonObject()
        state.addProperty("resumeId", cv?.id())
        state.addProperty("level", status)
        state.add("branchIds", JsonArray())
        state.add("companyIds", JsonArray())
        state.addProperty("viewCount", 0)
        state.add("banReason", JsonArray())
        Api.get().resumeState("" + cv?.id(), state).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                needUpdate = true
                if (response.isSuccessful) getCVList()
                // The recommendation page opens only after a successful publish.
                // Nothing opens when cv is null or when hiding.
                if (response.isSuccessful && status == STATUS_VISIBLE) {
                    openSuccessPublish(cv ?: return)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                context?.let { Toast.makeText(it, R.string.error_occurred, Toast.LENGTH_LONG).show() }
            }
        })
        needUpdate = false
    }

    /**
     * Opens recommendations for the published resume with isFromPublish set; callbacks is read
     * null-safely here.
     */
    fun openSuccessPublish(cv: SeekerResume) {
        val bundle = Bundle()
        bundle.putString("previousScreen", "user")
        bundle.putString("resumeId", cv.id())
        bundle.putString("resumeTitle", cv.title())
        bundle.putBoolean("isFromPublish", true)

        callbacks?.router?.open(
            NoBarActivity::class.java,
            "/recom_resume",
            bundle
        )
    }

    /**
     * Only an ACTIVE resume asks whether to hide or delete, and only while the fragment is added;
     * resumes in any other state are deleted without a dialog.
     */
    private fun hideOrDeleteCv(cv: SeekerResume) {
        when (cv.state().state()) {
            ResumeActiveStateEnum.ACTIVE -> {
                if (isAdded) setUpHideOrDeleteDialog()
            }

            ResumeActiveStateEnum.HIDE -> deleteCV(cv)
            else -> deleteCV(cv)
        }
    }

    /**
     * The dialog's result comes back to this fragment under REQUEST_DELETE_CV_DIALOG.
     */
    private fun setUpHideOrDeleteDialog() {
        val dialog = DeleteCvDialog()
        dialog.setTargetFragment(this, Const.REQUEST_DELETE_CV_DIALOG)
        dialog.show(fragmentManager!!, "ua.melrivel.app.ui.dialogs.DELETE_CV_DIALOG")
    }

    /**
     * By default the resume opens in edit mode without the ban reason; a non-numeric id is sent as
     * 0, and resume_count passes the current cvListSize.
     */
    fun openCV(cv: SeekerResume, isShowBanReason: Boolean = false, isShowEditCv: Boolean = true) {
        val bundle = Bundle()
        bundle.putInt("resumeId", cv.id().toIntOrNull() ?: 0)
        bundle.putBoolean("isCloneCv", false)
        bundle.putBoolean("create_cv", false)
        if (isShowEditCv) bundle.putString("place", "edit_resume")
        bundle.putBoolean("key_open_ban_reason", isShowBanReason)
        bundle.putInt("resume_count", cvListSize)

        callbacks.router.open(
            BarActivity::class.java,
            "/cv",
            bundle
        )
    }

    /**
     * Creation always goes through the clone-or-create sheet.
     */
    private fun createCv() {
        openCloseOrCreateCvSheet()
    }

    //if ask user we showing dialog
    //if wizard we open create cv bot
    private val statusOfCv: Unit
        get() {
            // Each read of this property starts a new request. "AskUser" opens the clone-or-create
            // sheet, "CvWizardBot" opens the chat wizard, any other body does nothing, a 401
            // refreshes the token first, and errors are only logged.
            val observable = Api.chatApi().createCvFlow
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            observable.subscribe({ response: Response<String?> ->
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        when (response.body()) {
                            "AskUser" -> openCloseOrCreateCvSheet()
                            "CvWizardBot" -> openChatWizard()
                        }
                    }
                } else if (response.code() == 401) {
                    refresh()
                }
            }, { throwable: Throwable -> Timber.e("getStatusOfCv %s", throwable.message) })
        }

    //dialog open
    private fun openCloseOrCreateCvSheet() {
        // The sheet's choice comes back under REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET and is read
        // from the "cloneCv" extra.
        val cloneOrCreateCvBottomSheet = CloneOrCreateCvBottomSheet()
        cloneOrCreateCvBottomSheet.setTargetFragment(this, Const.REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET)
        cloneOrCreateCvBottomSheet.show(fragmentManager!!, cloneOrCreateCvBottomSheet.tag)
    }

    /**
     * The CVItem built from the resume writes its own fields into the bundle for the views screen.
     */
    fun openCVViews(cv: SeekerResume) {
        val cvItem = CVItem(cv, requireContext())

        val bundle = Bundle()
        cvItem.saveTo(bundle)

        callbacks.router.open(
            BarActivity::class.java,
            "/cv_views",
            bundle
        )
    }

    /**
     * A null resume sends nothing. A success shows a toast and reloads the list, 402 shows the
     * failure toast, and other codes or network failures show nothing.
     */
    private fun renewCV(cv: SeekerResume?) {
        if (cv != null) Api.get().resumeRenew(cv.id().toIntOrNull()).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    needUpdate = true
                    context?.let { Toast.makeText(it, R.string.resume_renew_success, Toast.LENGTH_LONG).show() }
                    getCVList()
                } else if (response.code() == 402) {
                    context?.let { Toast.makeText(it, R.string.resume_renew_fail, Toast.LENGTH_LONG).show() }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
        })
    }

    /**
     * Copies a resume on the server and opens the copy in /cv. Success opens the new id, 403 opens
     * /cv without a resume id, 401 is silent, and any other code shows an error toast.
     */
    private fun cloneCV(cvId: Int, isCloneCv: Boolean, createCv: Boolean) {

        Api.get().resumeCopy("" + cvId).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.isSuccessful) {
                    // The answer reads "resumeId=<new id>"; /cv opens that copy with the given flags.
                    val bundle = Bundle()
                    // substringAfter returns the whole string when "=" is missing. Examples:
                    // "resumeId=123" gives 123, "123" gives 123, and "abc" or an empty body gives
                    // 0.
                    bundle.putInt("resumeId", response.body()?.substringAfter("=")?.toIntOrNull() ?: 0)
                    bundle.putBoolean("isCloneCv", isCloneCv)
                    bundle.putBoolean("create_cv", createCv)
                    bundle.putInt("resume_count", cvListSize)
                    callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                } else if (response.code() == 403) {
                    val bundle = Bundle()
                    bundle.putBoolean("isCloneCv", isCloneCv)
                    bundle.putBoolean("create_cv", createCv)
                    bundle.putBoolean("key_open_ban_reason", false)

                    callbacks.router.open(
                        BarActivity::class.java,
                        "/cv",
                        bundle
                    )
                } else if (response.code() != 401) {
                    context?.let { Toast.makeText(it, R.string.error_occurred, Toast.LENGTH_LONG).show() }
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {}
        })
    }

    /**
     * A null resume or a non-numeric id is sent as 0. A success logs the event and refetches
     * through refreshData; any other code except 401, or a network failure, shows the delete error
     * toast.
     */
    private fun deleteCV(cv: SeekerResume?) {
        val cvId = cv?.id()?.toIntOrNull() ?: 0
        Api.get().resumeDelete(cvId).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    callbacks?.analytics?.firebaseBundle(
                        "removal_resume_confirmed",
                        "removal_resume_confirmed",
                        "cvs_tab",
                        arrayOf(Pair("resumeId", cv?.id() ?: ""))
                    )
                    refreshData()
                } else if (response.code() != 401) {
                    context?.let { Toast.makeText(it, R.string.delete_error, Toast.LENGTH_LONG).show() }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                context?.let { Toast.makeText(it, R.string.delete_error, Toast.LENGTH_LONG).show() }
            }
        })
    }


    /**
     * Requires cvs to be non-empty, since an empty list makes the index -1 and the lookup throws.
     */
    private fun getLastCvItemId(): Int {

        return cvs[cvs.size - 1].id().toIntOrNull() ?: 0
    }

    /**
     * Asks any app to pick a file of any type; the chosen Uri comes back under
     * REQUEST_CHOOSE_DOCUMENTS.
     */
    private fun uploadFileResume() {
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, ""), Const.REQUEST_CHOOSE_DOCUMENTS)
    }

    /**
     * With no user loaded this only reloads the account and opens nothing. A non-guest job seeker
     * gets the digitization-or-create sheet, and anyone else is sent to sign-in under
     * REQUEST_SIGN_IN.
     */
    private fun checkUserNeedOpenCvWizardOrLoginPage() {

        if (this.user != null) {

            if (this.user!!.isJobsearcher && !user!!.isGuest) {

                val bundle = Bundle()
                bundle.putString("previousScreen", "user")
                DigitizationOrCreateCvBottomSheet.show(fragmentManager, this, bundle)

            } else {

                val bundle = Bundle()
                bundle.putString("previousScreen", "user")
                bundle.putString("login", "login")
                modalActivity(NoBarActivity::class.java, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN)
            }

        } else {
            getAccount()
        }
    }

    /**
     * Reads the stored account through preferencesPaperDB, so it sets user to null if that field
     * has not been assigned yet.
     */
    private fun getAccount() {
        user = preferencesPaperDB?.account
    }

    /**
     * Opens the two-step builder only for a loaded non-guest user, with the result under
     * REQUEST_TWO_STEP_CHAT_WIZARD; the isAdam flag does not change what opens.
     */
    private fun openChatWizard(isAdam: Boolean = true) {

        if (this.user != null) {
            if (!this.user!!.isGuest) {
                val bundle = Bundle()
                bundle.putString("previousScreen", "user")
                modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_TWO_STEP_CHAT_WIZARD)
            }
        }
    }

    /**
     * On a successful response with a non-empty body the new token is stored and the
     * clone-or-create sheet opens; any other response does nothing, and errors are only logged.
     */
    private fun refresh() {
        val observable = Api.getApiDevMelrivelWithToken().refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ response: Response<String?> ->
            if (response.isSuccessful && !TextUtils.isEmpty(response.body())) {
                preferencesPaperDB?.authToken = response.body()
                createCv()
            }
        }, { throwable: Throwable ->
            Timber.e(
                "refresh %s",
                throwable.message
            )
        })
    }

    private fun showProgressDialog() {
        // Each call builds a new dialog and overwrites the reference, so closeProgressDialog
        // dismisses only the latest one.
        progressDialog = ProgressDialog().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            show(fragmentManager!!, "tag")
        }
    }

    private fun closeProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * LINK is the route from deeplink; STATUS_VISIBLE and STATUS_HIDE are sent as the "level"
     * value in setVisibility; KEY_RESUME_COUNT has the same text as the "resume_count" key used in
     * the bundles above.
     */
    companion object {
        const val LINK = "/user"

        const val STATUS_VISIBLE = 1
        const val STATUS_HIDE = 6

        const val KEY_RESUME_COUNT = "resume_count"
    }


}
