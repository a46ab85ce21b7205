/*
 * Lists the job seeker's resumes and carries out the actions offered on them: publishing, hiding,
 * renewing, cloning, deleting, copying a share link, exporting to PDF and starting new ones.
 * onViewCreated binds the views, takes an activity-scoped MyCvsViewModel and subscribes to its
 * LiveData. getCVList asks the view model to load, and the resumeList observer picks which of
 * three panels (list, empty state, guest) is visible and copies the list into the shared
 * ApplyBottomSheetViewModel. Row clicks reach onClick with the row's ResumeItem in the view tag,
 * and server changes go through Api calls that reload the list when they succeed. Dialogs and
 * sheets answer through target-fragment results that onActivityResult routes by request code, with
 * cvItem carrying the chosen resume between the delete steps.
 */
package ua.melrivel.app.pages.home.my_cvs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import okhttp3.ResponseBody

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
import ua.melrivel.app.datamodel.CVItem
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.cv.dialog.DeleteCvVoteBottomSheet
import ua.melrivel.app.pages.cv.pdf.PdfCreatorActivity
import ua.melrivel.app.pages.home.my_cvs.dialogs.CvListBottomSheet
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheetViewModel
import ua.melrivel.app.resume.SeekerResumesQuery.SeekerResume as ResumeItem
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.type.ResumeAvailabilityStateEnum
import ua.melrivel.app.ui.bottom_sheet.CloneOrCreateCvBottomSheet
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet
import ua.melrivel.app.ui.dialogs.DeleteCvDialog
import ua.melrivel.app.ui.dialogs.ProgressDialog
import ua.melrivel.app.utils.UiUtils

/**
 * Serves as the click listener for its own buttons and for the rows of ResumeListAdapter, which is
 * constructed with this page.
 */
class MyCVsPage : Base() {

    companion object {
        /**
         * Route this page answers to, returned by deeplink().
         */
        const val LINK = "/my_cvs"
        const val KEY_RESUME_COUNT = "resume_count"
        /**
         * Sent as the "level" field by setVisibility, which also compares its argument against
         * these two values to choose the toast shown on success.
         */
        const val STATUS_VISIBLE = 1
        const val STATUS_HIDE = 6
    }

    /**
     * The three panels are mutually exclusive: each observer branch shows at most one of them, and
     * refreshData hides all three while a load is pending.
     */
    private var unauthorizedContent: View? = null
    private var content: View? = null
    private var noContent: View? = null
    /**
     * Button whose alpha drops to 0.5 when exactly five resumes are loaded, the count at which
     * onClick refuses to create another one.
     */
    private var createCV: View? = null
    private var list: RecyclerView? = null
    /**
     * Created in onViewCreated and attached to list only once a non-empty resume list arrives.
     */
    var adapter: ResumeListAdapter? = null
    /**
     * Resume picked for deletion in the settings sheet. It is kept here because the delete dialog
     * and the vote sheet answer later through onActivityResult, which reads it back. The
     * clone-or-create analytics also read it, and there it may still be null, in which case an
     * empty string is sent.
     */
    private var cvItem: ResumeItem? = null
    /**
     * Scoped to the activity, so it outlives this fragment's view and its LiveData redelivers the
     * last values when the view is recreated.
     */
    private var viewModel: MyCvsViewModel? = null
    /**
     * Mirrors cvs.size and is set only by the resumeList observer. onClick and the settings sheet
     * branch on the values 0 and 5, and the editor bundles receive it as KEY_RESUME_COUNT.
     */
    var cvListSize = 0
    /**
     * Activity-scoped model whose resumes field holds the list as CVItem objects; its size decides
     * whether cloning asks the user which resume to copy.
     */
    val cvListViewModel: ApplyBottomSheetViewModel by activityViewModels()
    /**
     * Last loaded list, replaced wholesale by the resumeList observer and emptied on a null or
     * empty result; getLastCvItemId and the first-publish check read it.
     */
    var cvs: List<ResumeItem> = emptyList()
    /**
     * Holds the dialog from the latest showProgressDialog call so that closeProgressDialog can
     * dismiss it.
     */
    var progressDialog: ProgressDialog? = null
    private var needUpdate = false
    private var preferencesPaperDB: SharedPreferencesPaperDB? = null
    private var congratText: TextView? = null

    /**
     * Sets the page's layout resource through Base's layout_2 field before any view is created.
     */
    init {
        layout_2 = R.layout.page_my_cvs
    }

    override fun getTitle(): String {
        return getString(R.string.my_cvs_title)
    }

    /**
     * Read from storage anew on each access, so a sign-in made on another screen is seen here
     * without reloading the page.
     */
    private val user: User?
        get() = preferencesPaperDB?.account

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped along with the view. LiveData
     * calls them only once the view is at least started, which is after onViewCreated has bound
     * the view fields they dereference with !!.
     */
    private fun observe() {
        // Fires when the view model has digitized a chosen file. It opens the resume editor,
        // putting the resume id and the file name into the bundle only when each is non-null.
        viewModel?.openCV?.observe(viewLifecycleOwner, { documentInfo: Pair<String?, Int?> ->
            callbacks.analytics.firebaseBundle(
                "attach_cv_added",
                "attach_cv_added",
                "digitization",
                "",
                ""
            )
            val bundle = Bundle()
            documentInfo.second?.let { bundle.putInt("resumeId", it) }
            documentInfo.first?.let { bundle.putString("adam_file_name", it) }
            callbacks.router.open(BarActivity::class.java, "/cv", bundle)
        })
        // Mirrors the view model's busy flag onto a modal progress dialog.
        viewModel?.isShowProgressDialog?.observe(viewLifecycleOwner, { show: Boolean ->
            if (show) showProgressDialog()
            else closeProgressDialog()
        })
        // Only a true value shows the loading-error toast; false is ignored.
        viewModel?.showError?.observe(viewLifecycleOwner, { error: Boolean ->
            if (error) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.file_loading_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // A non-empty list is shown in the list panel, while null or empty shows the empty-state
        // panel. Both paths then store the outcome in preferences and in the hasResume analytics
        // property.
        viewModel?.resumeList?.observe(viewLifecycleOwner, { cvList ->
            if (cvList != null && cvList.isNotEmpty()) {
                cvs = cvList
                cvListSize = cvs.size
                // Five is the cap on resumes; the half-transparent button signals that onClick
                // will show count_cv_warning instead of creating a resume.
                if (cvListSize == 5) createCV!!.alpha = 0.5f
                else createCV!!.alpha = 1f
                SharedPreferencesPaperDB.updateProfileAvatarURLFromCVList(cvs)
                // A fresh LinearLayoutManager is assigned on each delivery, while the adapter
                // stays the instance from onViewCreated and receives the whole list through
                // setResumeList.
                list!!.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL, false
                )
                list!!.adapter = adapter
                adapter!!.setResumeList(cvs)
                // CVItem needs a Context, so the shared model is updated only while the fragment
                // is attached; otherwise it keeps its previous list.
                if (context != null) {
                    cvListViewModel.resumes.value = cvs.map { resume: ResumeItem ->
                        CVItem(
                            resume,
                            context!!
                        )
                    }
                }
                unauthorizedContent!!.visibility = View.GONE
                noContent!!.visibility = View.GONE
                content!!.visibility = View.VISIBLE
            } else {
                cvs = emptyList()
                cvListSize = 0
                unauthorizedContent!!.visibility = View.GONE
                noContent!!.visibility = View.VISIBLE
                content!!.visibility = View.GONE
            }
            // Runs in both branches, so an empty result also records that the user has no resume.
            preferencesPaperDB?.setIsHaveCvByCvList(cvs)

            // Reads the stored flag after the update above and sends its string form.
            callbacks?.let {
                it.analytics.firebase().setUserProperty(
                    "hasResume",
                    preferencesPaperDB?.isHaveCv.toString()
                )
            }
        })

        // Any non-null error, whatever its cause, switches to the guest panel with the sign-in
        // button; a null value changes nothing.
        viewModel?.errors?.observe(viewLifecycleOwner, { error: Throwable? ->
            error?.let {
                noContent!!.visibility = View.GONE
                unauthorizedContent!!.visibility = View.VISIBLE
                content!!.visibility = View.GONE
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // NewInstanceFactory needs MyCvsViewModel to have a no-argument constructor. Using the
        // activity as owner yields the same instance each time this page's view is created.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(
                MyCvsViewModel::class.java
            )

        // Called before the views are looked up. The observers run only after the view lifecycle
        // reaches started, and by then these fields are set.
        observe()

        preferencesPaperDB = SharedPreferencesPaperDB

        content = UiUtils.findView(view, R.id.content)

        unauthorizedContent = UiUtils.findView(view, R.id.guest_content)

        noContent = UiUtils.findView(view, R.id.no_content)

        createCV = UiUtils.findView(view, R.id.create_resume)
        createCV?.setOnClickListener(this)

        congratText = UiUtils.findView(view, R.id.block_congrat_text)

        list = UiUtils.findView(view, R.id.list)

        // The search field and the logo delegate to the hosting HomeTabsActivity. Under any other
        // activity the as? cast yields null and the tap does nothing.
        UiUtils.findView<View>(view, R.id.input_content).setOnClickListener {
            (activity as? HomeTabsActivity)?.openAutocomplete()
        }

        UiUtils.findView<View>(view, R.id.logo_home).setOnClickListener {
            (activity as? HomeTabsActivity)?.currentItem = 0
        }

        list?.isFocusable = false
        list?.isNestedScrollingEnabled = true

        // Takes this page as its second argument; rows built by it reach onClick with their
        // ResumeItem stored in the view tag.
        adapter = ResumeListAdapter(context, this)
        UiUtils.findView<View>(view, R.id.sign_in).setOnClickListener(this)
        UiUtils.findView<View>(view, R.id.create_cv).setOnClickListener(this)
        UiUtils.findView<View>(view, R.id.create_cv2).setOnClickListener(this)
        // First load. onResume requests again, so a newly created view issues two getResumes
        // calls.
        refreshData()
    }

    /**
     * Hides all three panels so that none shows stale content until the resumeList or errors
     * observer picks one.
     */
    private fun refreshData() {
        content!!.visibility = View.GONE
        unauthorizedContent!!.visibility = View.GONE
        noContent!!.visibility = View.GONE
        getCVList()
    }

    override fun onResume() {
        super.onResume()
        // Регистрация события посещения страницы "мои резюме"
        callbacks.analytics.screen("my_cvs")
        // Reloads on every return to the page, so changes made while another screen was on top are
        // fetched.
        getCVList()
    }

    /**
     * Fills preferencesPaperDB if it is still unset. The load's outcome arrives asynchronously
     * through the resumeList and errors observers, not as a return value.
     */
    fun getCVList() {
        if (preferencesPaperDB == null) {
            preferencesPaperDB = SharedPreferencesPaperDB
        }
        viewModel?.getResumes()
    }

    /**
     * Builds the settings sheet for one resume; the callbacks close over cv, so each action
     * applies to the resume whose menu was opened. The trailing arguments are: a flag that is
     * false only at exactly five resumes, whether the resume is PUBLIC, PDF download turned off,
     * and its anonymity.
     */
    private fun showBottomSheet(cv: ResumeItem) {
        val childFragmentManager = childFragmentManager
        CvSettingsBottomSheet.show(
            childFragmentManager,
            object : CvSettingsBottomSheet.CvSettingsListener {
                // Stores cv before anything else, because the ACTIVE path finishes in
                // onActivityResult, which has only cvItem to go on.
                override fun deleteCv() {
                    cvItem = cv
                    callbacks.analytics.firebaseBundle(
                            "delete_resume",
                            "delete_resume",
                            "cvs_tab",
                            "resumeId" to cv.id()
                    )
                    hideOrDeleteCv(cv)
                }

                override fun hideCv() {
                    callbacks.analytics.firebaseBundle(
                            "hide_resume",
                            "hide_resume",
                            "cvs_tab",
                            "resumeId" to cv.id()
                    )
                    // Hides the resume directly, with no confirmation dialog.
                    setVisibility(STATUS_HIDE, cv)
                }

                override fun cloneCV() {
                    callbacks.analytics.firebaseBundle(
                            "duplicate_resume",
                            "duplicate_resume",
                            "cvs_tab",
                            "resumeId" to cv.id()
                    )
                    // A non-numeric id becomes 0 before the copy request. The flags isCloneCv =
                    // true and createCv = false only travel on to the editor bundle.
                    this@MyCVsPage.cloneCV(cv.id().toIntOrNull() ?: 0, true, false)
                }

                override fun copyLinkCv() {
                    callbacks.analytics.firebaseBundle(
                            "share_resume",
                            "share_resume",
                            "cvs_tab",
                            "resumeId" to cv.id()
                    )
                    // Copies a web link built from cv.id() to the clipboard.
                    this@MyCVsPage.setClipboard(
                        context,
                        "https://jobs-portal.example/ua/candidates/" + cv.id() + "?utm_source=app&utm_medium=share&utm_campaign=android"
                    )
                    Toast.makeText(context, R.string.cv_copy_link, Toast.LENGTH_LONG).show()
                }

                override fun loadCV() {
                    callbacks.analytics.firebaseBundle(
                            "download_resume",
                            "download_resume",
                            "cvs_tab",
                            "resumeId" to cv.id()
                    )
                    // Passes the id to PdfCreatorActivity as a String extra, while the /cv routes
                    // receive it as an Int.
                    val intent = Intent(context, PdfCreatorActivity::class.java)
                    intent.putExtra("resumeId", cv.id())
                    startActivity(intent)
                }

                override fun openCv() {
                    openCV(cv)
                }

                override fun editCv() {
                    openCV(cv)
                }

                override fun disableAnonimus() {}

                override fun enableAnonimus() {}
            },
            cvListSize != 5,
            cv.state().availabilityState() == ResumeAvailabilityStateEnum.PUBLIC,
            showLoadResume = false,
            isAnonim = cv.state().isAnonymous()
        )
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Copied Text", replacing
     * the current primary clip.
     */
    private fun setClipboard(context: Context?, text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    // Sends the new visibility level of the resume and reloads the list on success
    private fun setVisibility(state: Int, cv: ResumeItem?) {
        // Builds the request body for resumeState: the resume id, the new level, empty branch and
        // company id arrays, a zero view count and an empty ban-reason array. The same id also
        // goes into the request path as a string.
        val `object` = JsonObject()
        `object`.addProperty("resumeId", cv?.id())
        `object`.addProperty("level", state)
        `object`.add("branchIds", JsonArray())
        `object`.add("companyIds", JsonArray())
        `object`.addProperty("viewCount", 0)
        `object`.add("banReason", JsonArray())
        Api.get().resumeState("" + cv?.id(), `object`)
            .enqueue(object : RetryCallback<ResponseBody?>() {
                // Responses that are not successful are ignored, with no toast and no reload.
                override fun onSuccess(response: Response<ResponseBody?>) {
                    if (response.isSuccessful) {
                        if (state == STATUS_VISIBLE) {
                            context?.let {
                                Toast.makeText(it, R.string.cv_status_published, Toast.LENGTH_LONG)
                                    .show()
                            }
                            // The check reads cvs from before this change is reloaded, so the
                            // success screen opens only when no resume was active yet. Example:
                            // states [HIDE, HIDE] make find return null, so openSuccessPublish
                            // runs; with [ACTIVE, HIDE] it does not.
                            cv?.let { resume ->
                                val activeCv = cvs.find { it.state().state() == ResumeActiveStateEnum.ACTIVE }
                                if (activeCv == null) {
                                    openSuccessPublish(resume)
                                }
                            }
                        } else if (state == STATUS_HIDE) {
                            context?.let {
                                Toast.makeText(it, R.string.cv_status_hide, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                        // Reloads after any accepted change so the list shows the new state.
                        getCVList()
                    }
                }
            })
        // Runs right after enqueue, before the response arrives.
        needUpdate = false
    }

    /**
     * Opens /recom_resume for the resume just published, passing its id and title as strings with
     * isFromPublish set to true.
     */
    fun openSuccessPublish(cv: ResumeItem) {
        val bundle = Bundle()
        bundle.putString("previousScreen", "my_cvs")
        bundle.putString("resumeId", cv.id())
        bundle.putString("resumeTitle", cv.title())
        bundle.putBoolean("isFromPublish", true)
        callbacks?.router?.open(NoBarActivity::class.java, "/recom_resume", bundle)
    }

    /**
     * Only an ACTIVE resume gets the hide-or-delete dialog, and only while the fragment is added.
     * HIDE and any other state are deleted at once, with no confirmation.
     */
    private fun hideOrDeleteCv(cv: ResumeItem) {
        when (cv.state().state()) {
            ResumeActiveStateEnum.ACTIVE -> if (isAdded) setUpHideOrDeleteDialog()

            ResumeActiveStateEnum.HIDE -> {
                deleteCV(cv)
            }

            else -> {
                deleteCV(cv)
            }
        }
    }

    private fun setUpHideOrDeleteDialog() {
        val dialog = DeleteCvDialog()
        // The target fragment and request code route the dialog's choice back to onActivityResult,
        // with HIDE_CV or DELETE_CV as the result code.
        dialog.setTargetFragment(this, Const.REQUEST_DELETE_CV_DIALOG)
        dialog.show(fragmentManager!!, "ua.melrivel.app.ui.dialogs.DELETE_CV_DIALOG")
    }

    /**
     * Opens the /cv editor for an existing resume. With the defaults, place=edit_resume is added.
     * Card taps pass isShowEditCv = false, which leaves place out, and the ban-info icon also sets
     * key_open_ban_reason.
     */
    fun openCV(
        cv: ResumeItem,
        isShowBanReason: Boolean = false,
        isShowEditCv: Boolean = true
    ) {
        val bundle = Bundle()
        // A non-numeric id is sent as 0.
        bundle.putInt("resumeId", cv.id().toIntOrNull() ?: 0)
        bundle.putBoolean("isCloneCv", false)
        bundle.putBoolean("create_cv", false)
        if (isShowEditCv) {
            bundle.putString("place", "edit_resume")
        }
        bundle.putBoolean("key_open_ban_reason", isShowBanReason)
        bundle.putInt(KEY_RESUME_COUNT, cvListSize)
        callbacks.router.open(BarActivity::class.java, "/cv", bundle)
    }

    /**
     * Used by onClick and refresh when the user already has resumes; it always shows the
     * clone-or-create sheet.
     */
    private fun createCv() {
        openCloseOrCreateCvSheet()
    }

    /**
     * Asks the chat API which creation flow to use. "AskUser" shows the clone-or-create sheet,
     * "CvWizardBot" opens the chat wizard, and any other body does nothing. A 401 response
     * triggers a token refresh, and errors are only logged.
     */
    private fun getStatusOfCv() {
        Api.chatApi()
            .createCvFlow
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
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
            }, { throwable -> Timber.e("getStatusOfCv %s", throwable.message) })
    }

    /**
     * The sheet answers through onActivityResult as REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET, with
     * a "cloneCv" extra naming the choice.
     */
    private fun openCloseOrCreateCvSheet() {
        val cloneOrCreateCvBottomSheet = CloneOrCreateCvBottomSheet()
        cloneOrCreateCvBottomSheet.setTargetFragment(
            this@MyCVsPage,
            Const.REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET
        )
        cloneOrCreateCvBottomSheet.show(
            fragmentManager!!,
            cloneOrCreateCvBottomSheet.tag
        )
    }

    /**
     * Packs the resume into a bundle via CVItem.saveTo and opens /cv_views. requireContext throws
     * if the fragment is detached.
     */
    fun openCVViews(cv: ResumeItem) {
        val item = CVItem(cv, requireContext())
        val bundle = Bundle()
        item.saveTo(bundle)
        callbacks.router.open(BarActivity::class.java, "/cv_views", bundle)
    }

    /**
     * Does nothing for a null cv. On success it reloads the list and then shows a toast; failed
     * responses show nothing.
     */
    private fun renewCV(cv: ResumeItem?) {
        if (cv != null) {
            // toIntOrNull passes null when the id is not numeric.
            Api.get().resumeRenew(cv.id().toIntOrNull())
                .enqueue(object : RetryCallback<ResponseBody?>() {
                    override fun onSuccess(response: Response<ResponseBody?>) {
                        if (response.isSuccessful) {
                            getCVList()
                            context?.let {
                                Toast.makeText(it, R.string.cv_update_message, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Copies resume cvId on the server and opens the copy in the editor. The two flags only travel
     * to the editor bundle: the settings sheet passes (true, false) and the clone-or-create flow
     * passes (false, true).
     */
    private fun cloneCV(cvId: Int, isCloneCv: Boolean, createCv: Boolean) {
        Api.get().resumeCopy("" + cvId)
            .enqueue(object : RetryCallback<String?>() {
                override fun onSuccess(response: Response<String?>) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body is plain text, and a body that does not contain "resumeId"
                            // is dropped without feedback.
                            if (responseBody.contains("resumeId")) {
                                // The new id is everything after the first '='. Example:
                                // "resumeId=842" gives indexOf 8 and start 9, so the substring is
                                // "842" and the id is 842. toInt throws if that tail is not a
                                // plain integer.
                                val responseIndex = responseBody.indexOf("=") + 1
                                val index = responseBody.substring(responseIndex)
                                val id = index.toInt()
                                // Регистрация события успешного создания дубликата резюме
                                callbacks!!.analytics.firebaseBundle(
                                    "create_cv",
                                    "create_cv",
                                    "cvs_tab",
                                    Pair("resumeId", id.toString())
                                )
                                val bundle = Bundle()
                                bundle.putInt("resumeId", id)
                                bundle.putBoolean("isCloneCv", isCloneCv)
                                bundle.putBoolean("createCv", createCv)
                                bundle.putInt(KEY_RESUME_COUNT, cvListSize)
                                // KEY_RESUME_COUNT carries the count as last loaded, before this
                                // copy was added.
                                callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Deletes by numeric id, using 0 when cv or its id is missing or non-numeric. On success it
     * removes the row from the adapter at once, reloads the full list and shows a toast.
     */
    private fun deleteCV(cv: ResumeItem?) {
        Api.get().resumeDelete(cv?.id()?.toIntOrNull() ?: 0)
            .enqueue(object : RetryCallback<ResponseBody?>() {
                override fun onSuccess(response: Response<ResponseBody?>) {
                    if (response.isSuccessful) {
                        // Регистрация события успешного удаления резюме
                        callbacks?.analytics?.firebaseBundle(
                            "delete_resume",
                            "delete_resume",
                            "cvs_tab",
                            "delete_step",
                            "",
                            Pair("resumeId", cv?.id() ?: "")
                        )
                        if (cv != null) {
                            // Removing the row locally first makes it disappear before the reload
                            // returns.
                            adapter?.remove(cv)
                        }

                        getCVList()
                        context?.let {
                            Toast.makeText(it, R.string.cv_deleted_message, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            })
    }

    /**
     * Needs cvs to hold at least one resume. It reads the last element's id, and a non-numeric id
     * yields 0. Example: ids ["10", "27"] give 27.
     */
    private fun getLastCvItemId(): Int {
        return cvs[cvs.size - 1].id().toIntOrNull() ?: 0
    }

    /**
     * Handles results from modal activities and from the dialogs and sheets shown with this page
     * as target. Codes not listed here go to Base.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Const.REQUEST_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    trackEvent("login")
                    callbacks.router.open(HomeTabsActivity::class.java, "/recommended", null)
                }
            }

            // Handled like REQUEST_TWO_STEP_CHAT_WIZARD below, plus a tracked "create-cv" event.
            260 -> {
                if (resultCode == Activity.RESULT_OK) {
                    trackEvent("create-cv")
                    getCVList()
                    adapter?.notifyDataSetChanged()
                    // The extras must be present and non-empty; getInt yields 0 if "id" is absent.
                    // cvListSize still holds the count from before the reload, because getCVList
                    // only starts an asynchronous load.
                    if (data != null && data.extras != null) {
                        if (!data.extras!!.isEmpty) {
                            val idNewResume = data.extras!!.getInt("id")
                            val bundle = Bundle()
                            bundle.putInt("resumeId", idNewResume)
                            bundle.putInt(KEY_RESUME_COUNT, cvListSize)
                            bundle.putBoolean("createCvFromWizard", true)
                            callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                        }
                    }
                }
            }

            // Handles DeleteCvDialog's answer about cvItem. HIDE_CV hides the resume at once,
            // while DELETE_CV opens the vote sheet, whose own result comes back as
            // REQUEST_DELETE_CV_VOTE_DIALOG. Other result codes do nothing.
            Const.REQUEST_DELETE_CV_DIALOG -> {
                if (resultCode == DeleteCvDialog.HIDE_CV) {
                    callbacks.analytics.firebaseBundle(
                        "hide_resume",
                        "hide_resume",
                        "cvs_tab",
                        "delete_step",
                        null,
                        Pair("resumeId", cvItem?.id() ?: "")
                    )
                    setVisibility(STATUS_HIDE, cvItem)
                } else if (resultCode == DeleteCvDialog.DELETE_CV) {
                    //                    Отобразить диалог голосования в размещени информации о удалении резюме
                    DeleteCvVoteBottomSheet.show(
                        fragmentManager,
                        this,
                        cvItem?.id() ?: ""
                    )
                }
            }

            Const.REQUEST_DELETE_CV_VOTE_DIALOG -> {
                // Deletes cvItem whatever result code the vote sheet returns.
                deleteCV(cvItem)
            }

            Const.REQUEST_CLONE_OR_CREATE_CV_BOTTOM_SHEET -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    // The "cloneCv" extra names the action: "cloneCv", "downloadFile" or
                    // "createCv". A missing extra or any other value does nothing.
                    val tag = data.extras!!.getString("cloneCv")
                    if (tag != null) {
                        when (tag) {
                            "cloneCv" -> {
                                val value = cvListViewModel.resumes.value
                                // The count comes from the shared model, not from cvs. With two or
                                // more resumes the user picks the source from CvListBottomSheet;
                                // otherwise the last resume in cvs is copied without asking.
                                if ((value?.size ?: 0) > 1) {
                                    CvListBottomSheet.show(
                                        this@MyCVsPage.fragmentManager,
                                        object : CvListBottomSheet.CvListBottomSheetListener {
                                            override fun onItemClick(any: Any) {
                                                val item = any as CVItem
                                                callbacks.analytics.firebaseBundle(
                                                    "create_cv",
                                                    "create_cv",
                                                    "my_cvs ",
                                                    "duplicate",
                                                    null,
                                                    Pair("resumeId", item.id.toString())
                                                )
                                                cloneCV(item.id, false, true)
                                            }
                                        }
                                    )
                                } else {
                                    callbacks.analytics.firebaseBundle(
                                        "create_cv",
                                        "create_cv",
                                        "my_cvs ",
                                        "duplicate",
                                        null,
                                        Pair("resumeId", this.cvItem?.id() ?: "")
                                    )
                                    // create new cv from previous cv
                                    cloneCV(getLastCvItemId(), false, true)
                                }
                            }

                            "downloadFile" -> {
                                callbacks.analytics.firebaseBundle(
                                    "create_cv",
                                    "create_cv",
                                    "my_cvs ",
                                    "digitization",
                                    null,
                                    Pair("resumeId", this.cvItem?.id() ?: "")
                                )
                                // Opens the system file picker, whose choice returns as
                                // REQUEST_CHOOSE_DOCUMENTS.
                                uploadFileResume()
                            }

                            "createCv" -> {
                                callbacks.analytics.firebaseBundle(
                                    "create_cv",
                                    "create_cv",
                                    "my_cvs ",
                                    "new",
                                    null,
                                    Pair("resumeId", this.cvItem?.id() ?: "")
                                )
                                // openChatWizard opens the wizard only for a signed-in user who is
                                // not a guest; its result arrives as REQUEST_TWO_STEP_CHAT_WIZARD.
                                openChatWizard(false)
                            }
                        }
                    }
                }
            }

            // Reloads the list and, if the extras are non-empty, opens the new resume from their
            // "id" in the editor, marked with createCvFromWizard.
            Const.REQUEST_TWO_STEP_CHAT_WIZARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    getCVList()
                    adapter?.notifyDataSetChanged()
                    if (data != null && data.extras != null) {
                        if (!data.extras!!.isEmpty) {
                            val idNewResume = data.extras!!.getInt("id")
                            val bundle = Bundle()
                            bundle.putInt("resumeId", idNewResume)
                            bundle.putInt(KEY_RESUME_COUNT, cvListSize)
                            bundle.putBoolean("createCvFromWizard", true)
                            callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                        }
                    }
                }
            }
            Const.REQUEST_CHOOSE_DOCUMENTS -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The digitized resume comes back through the openCV observer. data.data!!
                    // requires the picker to return a URI.
                    viewModel?.makeDigitizationFile(requireContext(), data.data!!)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun uploadFileResume() {
        val intent = Intent()
        // Accepts any MIME type through ACTION_GET_CONTENT, wrapped in a chooser with an empty
        // title.
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, ""),
            Const.REQUEST_CHOOSE_DOCUMENTS
        )
    }

    /**
     * Dispatches by view id. Row views carry their ResumeItem in tag, and the casts below require
     * it. Ids not matched here fall through to Base.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.create_resume) {
            // Branches on the count. With none, DigitizationOrCreateCvBottomSheet opens without a
            // target fragment; with exactly five, a warning toast appears; otherwise the
            // clone-or-create sheet opens. Example: cvListSize 3 leads to createCv().
            if (cvListSize == 0) {
                val args = Bundle()
                args.putString("previousScreen", "my_cvs")
                DigitizationOrCreateCvBottomSheet.show(this@MyCVsPage.fragmentManager, args)
            } else if (cvListSize == 5) {
                Toast.makeText(context, R.string.count_cv_warning, Toast.LENGTH_LONG).show()
            } else {
                createCv()
            }
        } else if (id == R.id.create_cv) {
            // Always goes through the user check, which may lead to the login page.
            checkUserNeedOpenCvWizardOrLoginPage()
        } else if (id == R.id.create_cv2) {
            // Uses the same count rules as create_resume, except that an empty list goes through
            // the user check.
            if (cvListSize == 0) {
                checkUserNeedOpenCvWizardOrLoginPage()
            } else if (cvListSize == 5) {
                Toast.makeText(context, R.string.count_cv_warning, Toast.LENGTH_LONG).show()
            } else {
                createCv()
            }
        } else if (id == R.id.sign_in) {
            // The result returns as REQUEST_SIGN_IN, and RESULT_OK there opens /recommended in
            // HomeTabsActivity.
            val bundle = Bundle()
            bundle.putString("previousScreen", "my_cvs")
            bundle.putString("login", "login")
            modalActivity(
                NoBarActivity::class.java,
                "/login_register_main_page",
                bundle,
                Const.REQUEST_SIGN_IN
            )
        } else if (id == R.id.recom_count_container) {
            val bundle = Bundle()
            bundle.putString("previousScreen", "my_cvs")
            bundle.putString("resumeId", (v.tag as ResumeItem).id())
            bundle.putString("resumeTitle", (v.tag as ResumeItem).title())
            callbacks.router.open(NoBarActivity::class.java, "/recom_resume", bundle)
        } else if (id == R.id.cv_views) {
            // Регистрация события просмотра резюме
            callbacks.analytics.firebaseBundle(
                "cv_view",
                "cv_view",
                "cvs_tab",
                Pair("resumeId", (v.tag as ResumeItem).id())
            )
            openCVViews(v.tag as ResumeItem)
        } else if (id == R.id.resume_card_view) {
            // Регистрация события посещения карточки резюме
            callbacks.analytics.firebaseBundle(
                "cv",
                "cv",
                "cvs_tab",
                if ((v.tag as ResumeItem).state().state() == ResumeActiveStateEnum.ACTIVE) "published" else "hide",
                "",
                Pair("resumeId", (v.tag as ResumeItem).id())
            )
            // Passing isShowEditCv = false opens the editor without the place key.
            openCV(v.tag as ResumeItem, isShowEditCv = false)
        } else if (id == R.id.full_up) {
            // Регистрация события открытие карточки резюме для заполнения на 100%
            callbacks.analytics.firebaseBundle(
                "complete_resume",
                "complete_resume",
                "cvs_tab",
                Pair("resumeId", (v.tag as ResumeItem).id())
            )
            openCV(v.tag as ResumeItem, isShowEditCv = false)
        } else if (id == R.id.toolbar) {
            // Opens the settings sheet for the resume of the tapped row.
            showBottomSheet(v.tag as ResumeItem)
        } else if (id == R.id.updateButton) {
            // Регистрация события обновления резюме
            callbacks.analytics.firebaseBundle(
                "update_resume",
                "update_resume",
                "cvs_tab",
                Pair("resumeId", (v.tag as ResumeItem).id())
            )
            renewCV(v.tag as ResumeItem)
        } else if (id == R.id.publish) {
            // Регистрация события публикация резюме
            callbacks.analytics.firebaseBundle(
                "publish_resume",
                "publish_resume",
                "cvs_tab",
                Pair("resumeId", (v.tag as ResumeItem).id())
            )
            // Publishes the resume; when no resume was active before, setVisibility also opens the
            // success screen.
            setVisibility(STATUS_VISIBLE, v.tag as ResumeItem)
        } else if (id == R.id.banInfo) {
            // Регистрация события - нажатие на значок проверки причины блокировки резюме
            callbacks.analytics.firebaseBundle(
                "blocking_reason",
                "check_reason",
                "cvs_tab",
                Pair("resumeId", (v.tag as ResumeItem).id())
            )
            // Opens the editor with the ban reason shown and without the edit place.
            openCV(v.tag as ResumeItem, true, false)
        } else {
            super.onClick(v)
        }
    }

    /**
     * Does nothing when no account is stored. A job seeker who is not a guest gets
     * DigitizationOrCreateCvBottomSheet with this page as target; anyone else is sent to the login
     * page, answering as REQUEST_SIGN_IN.
     */
    private fun checkUserNeedOpenCvWizardOrLoginPage() {
        if (user != null) {
            if (user!!.isJobsearcher && !user!!.isGuest) {
                val args = Bundle()
                args.putString("previousScreen", "my_cvs")
                DigitizationOrCreateCvBottomSheet.show(
                    this.fragmentManager, this, args
                )
            } else {
                val bundle = Bundle()
                bundle.putString("previousScreen", "my_cvs")
                bundle.putString("login", "login")
                modalActivity(
                    NoBarActivity::class.java,
                    "/login_register_main_page",
                    bundle,
                    Const.REQUEST_SIGN_IN
                )
            }
        }
    }

    private fun openChatWizard(isAdam: Boolean = true) {
        // Opens nothing for a missing account or a guest.
        if (user != null && !user!!.isGuest) {
            val bundle = Bundle()
            bundle.putString("previousScreen", "my_cvs")
            modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_TWO_STEP_CHAT_WIZARD)
        }
    }

    /**
     * Fetches a new auth token. A non-empty body replaces the stored token, and then createCv
     * opens the clone-or-create sheet; failures are only logged.
     */
    private fun refresh() {
        Api.getApiDevMelrivelWithToken().refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful && !TextUtils.isEmpty(response.body())) {
                    preferencesPaperDB!!.authToken = response.body()
                    createCv()
                }
            }, { throwable -> Timber.e("refresh %s", throwable.message) })
    }

    private fun showProgressDialog() {
        // Each call builds a new dialog and overwrites the field, so closeProgressDialog dismisses
        // only the latest one.
        progressDialog = ProgressDialog().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        }
        // fragmentManager!! requires the fragment to be attached when the busy flag turns true.
        progressDialog?.show(fragmentManager!!, "tag")
    }

    private fun closeProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun deeplink(): String {
        return LINK
    }
}
