/*
 * Builds the home tab from three blocks: CV cards, recommended vacancies, and vacancies near a
 * saved location. HomePagePresenter fills them through the HomePageContract.View callbacks.
 * onViewCreated wires the buttons and both vacancy lists, then creates the presenter and asks it
 * for CVs, recommendations and the notification check. Each presenter callback toggles the
 * matching containers' visibility and hands data to an adapter. Screens and dialogs opened for a
 * result come back to onActivityResult, which on RESULT_OK reloads the affected block or opens a
 * settings or store page.
 */
package ua.melrivel.app.pages.home.home_page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.adapters.VacancyAdapter
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.PageHomeBinding
import ua.melrivel.app.datamodel.ChangeVisibilityCv
import ua.melrivel.app.datamodel.CvItemWithAnnotations
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.dialogs.NotificationWarningDialog
import ua.melrivel.app.ui.dialogs.PushWarningDialog
import ua.melrivel.app.ui.dialogs.UpdateAppDialog
import ua.melrivel.app.utils.SingleClickListener

/**
 * Home tab: the user's CVs, recommended vacancies and vacancies near the stored address, with the
 * search entry on top. HomePagePresenter loads the data.
 */
class HomePage : Base(), HomePageContract.View, VacancyItemsClickListener {

    private var binding: PageHomeBinding? = null
    private var presenter: HomePageContract.HomePagePresenter? = null
    /**
     * The two vacancy adapters are made once per view. cvAdapter exists only while CVs are shown
     * and is dropped when the list turns empty.
     */
    private var recommendedAdapter: VacancyAdapter? = null
    private var nearAdapter: VacancyAdapter? = null
    private var cvAdapter: HomeCvAdapter? = null
    /**
     * Kept from showPushWarningDialog until the dialog's result, which only says OK.
     */
    private var pushSettingsIntent: Intent? = null
    /**
     * Starts as guest until the presenter reports otherwise, so an early tap on the empty CV block
     * leads to registration.
     */
    private var isGuestUser = true
    /**
     * Set by the first hideProgress and never reset, so the skeleton covers the page only during
     * this instance's first load.
     */
    private var isLoaded = false
    /**
     * Holds the resume-count subscription made in onCreateCvClick and is cleared in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy is taken for the setup below; nothing is wired if the view is
        // gone.
        val binding = binding ?: return
        binding.progress.setContent(ComposableSingletonsHomePageKt.themedHomeSkeleton)
        // Autocomplete opens only when the host is HomeTabsActivity; in any other activity the tap
        // does nothing.
        binding.keywordContent.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                (activity as? HomeTabsActivity)?.openAutocomplete()
            }
        })
        binding.homeRubricSearch.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                callbacks.router.open(BarActivity::class.java, "/rubrics", null)
            }
        })
        binding.recommendMelrivelNearEmptyAddressContainer.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                // Opened for a result, so a newly set location reloads the near vacancies in
                // onActivityResult.
                modalActivity(NoBarActivity::class.java, "/set_location_page", null, REQUEST_SET_LOCATION)
            }
        })
        // Each list gets its own place label as the adapter's eventContent.
        recommendedAdapter = initVacancyList(binding.recomRegularList, "aid_recomtab")
        nearAdapter = initVacancyList(binding.recomNearMelrivelList, "aid_vacancies_near")

        // Created after both adapters exist, because the presenter's callbacks write into them.
        presenter = HomePagePresenter(requireContext(), this).apply {
            getCvs()
            getRecommended()
            toCheckNotification()
        }
    }

    private fun initVacancyList(list: RecyclerView, place: String): VacancyAdapter {
        val adapter = VacancyAdapter(requireContext(), callbacks)
        adapter.eventContent = place
        adapter.setShowDislike(true)
        adapter.setOnVacancyItemsClickListener(this)
        adapter.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                // The row's tag holds its Vacancy. The adapter's whole current list is passed
                // along with it.
                openVacancy(v.tag as Vacancy, adapter.vacancies)
            }
        })
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the lists move with the page rather than scrolling on their
        // own.
        list.isNestedScrollingEnabled = false
        list.adapter = adapter
        return adapter
    }

    /**
     * With a loaded list the vacancy pager opens on the tapped vacancy; otherwise the vacancy alone.
     */
    private fun openVacancy(vacancy: Vacancy, list: VacancyList?) {
        val args = Bundle()
        vacancy.saveTo(args)
        args.putString("parentScreen", "home_tab")
        // A non-empty list is saved to shared storage, and the pager opens on vacancy.id. A null
        // or empty list opens the single-vacancy page.
        if (list != null && list.count() > 0) {
            SharedPreferencesPaperDB.setVacancyList(list)
            args.putInt("id", vacancy.id)
            callbacks.router.open(BarActivityForVacancy::class.java, "/vacancy_page_view", args)
        } else {
            callbacks.router.open(BarActivity::class.java, "/vacancy", args)
        }
    }

    override fun dislikeVacancy(vacancyId: Int) {
        presenter?.dislikeVacancy(vacancyId)
    }

    override fun setCvs(cvs: List<CvItemWithAnnotations>) {
        val container = binding?.createCvContainer ?: return
        // The horizontal list is built once and replaces whatever the container held, such as the
        // create-CV prompt. Later calls only swap the data.
        if (cvAdapter == null) {
            cvAdapter = HomeCvAdapter(context, this)
            val list = RecyclerView(requireContext())
            list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            list.adapter = cvAdapter
            container.removeAllViews()
            container.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The create-CV click set by cvSEmpty is removed once there are CVs.
        container.setOnClickListener(null)
        container.visibility = View.VISIBLE
        cvAdapter?.setResumeList(cvs)
    }

    override fun hideCvsContainer() {
        binding?.createCvContainer?.visibility = View.GONE
    }

    /**
     * No CV yet: the CV block becomes the way to create one.
     */
    override fun cvSEmpty() {
        val container = binding?.createCvContainer ?: return
        // Only a list built by setCvs is removed. If none was built, the container keeps its own
        // children.
        if (cvAdapter != null) {
            container.removeAllViews()
            cvAdapter = null
        }
        container.visibility = View.VISIBLE
        container.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                onCreateCvClick()
            }
        })
    }

    private fun onCreateCvClick() {
        // Guests go to registration with create_cv set instead of to the builder.
        if (isGuestUser) {
            openRegisterPageForCreateCv()
            return
        }
        // Subscribed before getResumes is called, so an emission caused by that call is not
        // missed. take(1) handles a single emission on the main thread and then ends.
        compositeDisposable.add(
            ResumeGraphRepository.resumeSubject.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ CvCountCallback(this).invoke(it) }, { Api.parseErrorSilent(it) })
        )
        ResumeGraphRepository.getResumes()
    }

    /**
     * Opens the CV builder; its result (request 260) comes back to HomeTabsActivity's task.
     */
    fun createCv(isFirstCv: Boolean) {
        val bundle = Bundle()
        bundle.putString("previousScreen", "home_tab")
        bundle.putBoolean("create_cv", true)
        bundle.putBoolean("isFirstCv", isFirstCv)
        // The builder is opened for a result so that a created CV reloads the CV list.
        modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, REQUEST_CREATE_CV)
    }

    fun openCvPage(resumeId: Int) {
        val bundle = Bundle()
        bundle.putInt("resumeId", resumeId)
        bundle.putBoolean("create_cv", false)
        bundle.putString("place", "edit_resume")
        callbacks.router.open(BarActivity::class.java, "/cv", bundle)
    }

    fun openPhotoGallery(resumeId: Int) {
        val bundle = Bundle()
        bundle.putInt("resumeId", resumeId)
        // Opened for a result, and an OK result reloads the CVs.
        modalActivity(BarActivity::class.java, "/photogallery", bundle, REQUEST_PHOTO_GALLERY)
    }

    /**
     * Makes the CV visible to all employers (level 1), then reloads the CVs.
     */
    fun setPublishedCv(resumeId: Int) {
        val visibility = ChangeVisibilityCv()
        visibility.resumeId = resumeId
        visibility.level = "1"
        // This uses the rx (RxJava 1) schedulers. Only a successful response reloads the CVs, and
        // failures go to parseErrorSilent.
        Api.get().resumeStateRx(resumeId.toString(), visibility)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ if (it.isSuccessful) presenter?.getCvs() }, { Api.parseErrorSilent(it) })
    }

    /**
     * Renews the CV's date, then reloads the CVs.
     */
    fun setUpdateCv(resumeId: Int) {
        // Same flow as publishing: a successful renewal reloads the CVs, and a failure is passed
        // to parseErrorSilent.
        Api.get().resumeRenewRx(resumeId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ if (it.isSuccessful) presenter?.getCvs() }, { Api.parseErrorSilent(it) })
    }

    override fun setRecommendation(recommendations: VacancyList) {
        // Shows the block and its list and hides the empty state, undoing any earlier
        // emptyRecommended.
        binding?.recomRegularContainer?.visibility = View.VISIBLE
        binding?.recomRegularList?.visibility = View.VISIBLE
        binding?.recommendRegularEmptyContainer?.visibility = View.GONE
        recommendedAdapter?.vacancies = recommendations
    }

    override fun setRecommendedNearList(recommendedNearList: VacancyList) {
        binding?.recomMelrivelNearContainer?.visibility = View.VISIBLE
        binding?.recomNearMelrivelList?.visibility = View.VISIBLE
        binding?.recommendMelrivelNearEmptyContainer?.visibility = View.GONE
        showAddress()
        nearAdapter?.vacancies = recommendedNearList
    }

    private fun showAddress() {
        // The stored location is read as JSON. A missing or non-primitive "address" leaves the
        // text empty, but the address row is still shown.
        val address = SharedPreferencesPaperDB.getLatLonAddress()?.get("address")
        binding?.recommendMelrivelNearAddressContainer?.visibility = View.VISIBLE
        binding?.recommendMelrivelNearEmptyAddressContainer?.visibility = View.GONE
        binding?.recommendMelrivelNearAddress?.text = if (address != null && address.isJsonPrimitive) address.asString else ""
    }

    override fun setGuestUserStatus(isGuestUser: Boolean) {
        this.isGuestUser = isGuestUser
    }

    override fun emptyNearRecommended() {
        // With no nearby vacancies, the address still shows with the empty state under it.
        showAddress()
        binding?.recomNearMelrivelList?.visibility = View.GONE
        binding?.recommendMelrivelNearEmptyContainer?.visibility = View.VISIBLE
    }

    override fun emptyRecommended() {
        binding?.recomRegularList?.visibility = View.GONE
        binding?.recommendRegularEmptyContainer?.visibility = View.VISIBLE
    }

    override fun emptyAddress() {
        // With no saved location, this ends the skeleton and shows the set-location prompt in
        // place of the address.
        hideProgress()
        binding?.recomMelrivelNearContainer?.visibility = View.VISIBLE
        binding?.recommendMelrivelNearAddressContainer?.visibility = View.GONE
        binding?.recommendMelrivelNearEmptyAddressContainer?.visibility = View.VISIBLE
    }

    /**
     * The skeleton covers the page only until the first answer; later loads keep the content.
     */
    override fun showProgress() {
        if (!isLoaded) {
            binding?.progress?.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        isLoaded = true
        binding?.progress?.visibility = View.GONE
    }

    /**
     * Without recommendations the search by job position is offered instead.
     */
    override fun showPosition() {
        binding?.homeRubricSearch?.visibility = View.VISIBLE
    }

    override fun dislikeDeleteItem(vacancyId: Int) {
        // Both adapters are asked to delete the vacancy, whichever list it was tapped in.
        recommendedAdapter?.deleteItem(vacancyId)
        nearAdapter?.deleteItem(vacancyId)
    }

    override fun showUpdateMessage() {
        val dialog = UpdateAppDialog()
        // The target fragment routes the dialog's result to onActivityResult as
        // REQUEST_UPDATE_APP.
        dialog.setTargetFragment(this, REQUEST_UPDATE_APP)
        dialog.show(parentFragmentManager, UpdateAppDialog.UPDATE_DIALOG)
    }

    override fun isUpdateDialogShow(): Boolean {
        // isAdded is checked first because parentFragmentManager throws when the fragment is not
        // attached.
        return isAdded && parentFragmentManager.findFragmentByTag(UpdateAppDialog.UPDATE_DIALOG) != null
    }

    /**
     * Differs from openRegisterPage only by the create_cv flag.
     */
    override fun openRegisterPageForCreateCv() {
        val bundle = Bundle()
        bundle.putString("previousScreen", "home_tab")
        bundle.putBoolean("create_cv", true)
        callbacks.router.open(NoBarActivity::class.java, "/login_register_main_page", bundle)
    }

    override fun openRegisterPage() {
        val bundle = Bundle()
        bundle.putString("previousScreen", "home_tab")
        callbacks.router.open(NoBarActivity::class.java, "/login_register_main_page", bundle)
    }

    /**
     * The intent opens the maker's autostart settings once the user agrees.
     */
    override fun showPushWarningDialog(showSettingIntent: Intent) {
        pushSettingsIntent = showSettingIntent
        val dialog = PushWarningDialog()
        dialog.setTargetFragment(this, REQUEST_PUSH_WARNING)
        dialog.show(parentFragmentManager, PushWarningDialog.PUSH_DIALOG_ARG)
    }

    override fun openNotificationWarningDialog() {
        val dialog = NotificationWarningDialog()
        dialog.setTargetFragment(this, REQUEST_NOTIFICATION_WARNING)
        dialog.show(parentFragmentManager, NotificationWarningDialog.NOTIFICATION_DIALOG_ARG)
    }

    override fun notificationEnabledAnalytic() {
        callbacks?.analytics?.firebaseBundle("push_notification", "push_notification", "enabled")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first. Any result other than OK, including a dismissed dialog, is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_SET_LOCATION -> presenter?.getRecommendedNear()
            REQUEST_CREATE_CV, REQUEST_PHOTO_GALLERY -> presenter?.getCvs()
            // Uses the intent saved by showPushWarningDialog; nothing happens if none was saved.
            REQUEST_PUSH_WARNING -> pushSettingsIntent?.let { startActivity(it) }
            // Opens the system details screen for this app's own package.
            REQUEST_NOTIFICATION_WARNING -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )
            // Opens this app's store listing through a market: URI.
            REQUEST_UPDATE_APP -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName))
            )
        }
    }

    override fun onDestroyView() {
        // The subscription is cleared and view references are dropped before super, so later
        // presenter callbacks find a null binding.
        compositeDisposable.clear()
        binding = null
        cvAdapter = null
        super.onDestroyView()
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun getTitle(): String? {
        // The home tab has no title.
        return null
    }

    companion object {
        const val LINK = "/home_page"
        /**
         * Each request code is matched in onActivityResult.
         */
        private const val REQUEST_SET_LOCATION = 258
        private const val REQUEST_CREATE_CV = 260
        private const val REQUEST_PHOTO_GALLERY = 106
        private const val REQUEST_PUSH_WARNING = 110
        private const val REQUEST_NOTIFICATION_WARNING = 111
        private const val REQUEST_UPDATE_APP = 112
    }
}
