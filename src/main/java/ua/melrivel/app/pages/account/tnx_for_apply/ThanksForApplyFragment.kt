/*
 * Shows the screen seen after a job application is sent, rendering recommended and similar
 * vacancies, salary and experience pickers and an optional resume digitization block through
 * Compose from a shared activity-scoped ThanksForApplyViewModel. onViewCreated reads the vacancy,
 * apply and attach ids from the arguments into the view model, subscribes to its LiveData, starts
 * the recommended, similar, experience and salary loads and may schedule a rate-app dialog and a
 * survey. User actions from the vacancy lists come back through VacancyItemsClickListener and
 * either open other routes or send favorite mutations over Apollo. Actions that need an account
 * first open a login modal, and onActivityResult finishes them using the vacancy id stored just
 * before the modal opened.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.text.toIntOrNull
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.R
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.getLightColors
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.ExperienceListItemUIModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.SalaryListItemUIModel
import ua.melrivel.app.pages.survey.SurveyActivity
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedViewModel
import ua.melrivel.app.ui.dialogs.ProgressDialog
import ua.melrivel.app.ui.dialogs.RateAppDialog

/**
 * Acts as the Compose host and as the VacancyItemsClickListener that the list content calls back
 * into, since the fragment itself is passed to ThanksForApplyUiContent.
 */
class ThanksForApplyFragment : Base(), VacancyItemsClickListener {

    /**
     * Assigned in onViewCreated, so the !! reads in this class work only after that method has
     * run.
     */
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    /**
     * Scoped to the activity, so the same instance is shared with the picker bottom sheet and any
     * other fragment in that activity asking for this type.
     */
    val viewModel by activityViewModels<ThanksForApplyViewModel>()

    /**
     * Delivers the item chosen in the list picker bottom sheet, which observe() copies into the
     * matching salary or experience field of viewModel.
     */
    val pickerViewModel by activityViewModels<ListPickerCheckedViewModel>()

    /**
     * True only between onResume and onPause or onStop, so a delayed showRateDialog call does
     * nothing if the fragment has stopped being active before the delay runs out.
     */
    private var isFinishing : Boolean = false

    var progressDialog: ProgressDialog? = null

    /**
     * Copied from the vacancy_id argument and sent with the screen and stat_result analytics; it
     * stays 0 when the key is missing, and onResume then skips the screen-and-vacancy event.
     */
    private var vacancyId = 0
    /**
     * Remembered before a login modal opens so onActivityResult knows which vacancy to toggle once
     * sign-in succeeds.
     */
    private var favoriteVacancyId = 0
    private var dislikedVacancyId = 0

    override fun getTitle(): String {
        return getString(R.string.resume_send_page_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View {
        // Builds the whole screen in Compose inside a ComposeView; no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = getLightColors()) {
                    Ui(viewModel = viewModel)
                }
            }
        }
    }

    @Composable
    fun Ui(viewModel: ThanksForApplyViewModel){
        val recomendationVacancyList = remember { viewModel.recomendationVacancyList }
        val similarVacancyList = remember { viewModel.similarVacancyList }
        // Digitization block is offered only for applies with an attached file and fewer than 5 resumes
        val isShowDigitization = remember {
            // Example: an apply with attach_id, 3 cached resumes and the preference flag true
            // shows the block; with 5 or more resumes, or with no resume list cached (counted as 0
            // and therefore passing), the count check decides nothing and only the other
            // conditions matter.
            arguments != null &&
                    requireNotNull(arguments)
                        .containsKey("attach_id") &&
                    (ResumeGraphRepository.resumeList?.size ?: 0) < 5
                    && preferencesPaperDB?.isShowDigitizationTnxForApply == true
        }
        LazyColumn(
            modifier = Modifier
                .background(MelrivelColors.lightBG)
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // ThanksForApplyUiContent returns an extension on the lazy list scope, which is called
            // right away with this LazyColumn's scope to add its items.
            ThanksForApplyUiContent(
                recommended = recomendationVacancyList,
                similar = similarVacancyList,
                isFromAttach = isShowDigitization,
                viewModel = viewModel,
                fragment = this@ThanksForApplyFragment
            )(this)
        }
    }

    @Composable
    fun ShowLoading(){
        Box (
            modifier = Modifier
                .background(MelrivelColors.white)
                .fillMaxHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ){
           CircularProgressIndicator()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        callbacks.titler.setIcon(R.drawable.clear_white)
        // Has to come first because the rate-dialog checks below dereference this field with !!.
        preferencesPaperDB = SharedPreferencesPaperDB
        if (arguments != null && getArguments()!!.containsKey("vacancy_id")) {
            vacancyId = arguments!!.getInt("vacancy_id")
            // Only set when the key is present; otherwise the view model keeps whatever value it
            // already had, which matters because the view model outlives this fragment.
            viewModel.vacancyId = (
                if (getArguments() != null)
                    getArguments()!!.getInt("vacancy_id") else null
            )
        }
        if (arguments != null && getArguments()!!.containsKey("apply_id")) {
            viewModel.applyId = (
                if (getArguments() != null)
                    getArguments()!!.getInt("apply_id") else null)
            // Set to true in this branch, because applyId was just given the Int from the
            // arguments.
            viewModel.isShowStatistic.value = viewModel.applyId != null
        }
        if (arguments != null && getArguments()!!.containsKey("attach_id")) {
            viewModel.attachId = (
                if (getArguments() != null)
                    getArguments()!!.getInt("attach_id") else null
            )
        }

        // First case: the rate dialog has never been shown, so it is scheduled 1.5 seconds after
        // the view is created.
        if (!preferencesPaperDB!!.isShownRateDialog) {
            view.postDelayed({ showRateDialog() }, 1500)
        }

        // Second case: the user earlier chose later (see onCancelClick) and isRateDialogTimeout
        // now reports true, so the dialog is offered again after the same delay.
        if (preferencesPaperDB!!.isShownRateDialog
            && preferencesPaperDB!!.isShownRateDialogCancel && preferencesPaperDB!!.isRateDialogTimeout) {
            view.postDelayed({ showRateDialog() }, 1500)
        }

        // Observers are attached before the loads below start, so state changes those loads cause
        // reach this fragment.
        observe()

        context?.let {
            // Both lists request page 1; when the context is null neither request runs.
            viewModel.getRecomended(callbacks, it, 1)
            viewModel.getSimilar(callbacks, it, 1)
        }
        viewModel.requestExperienceList()
        viewModel.requestSalaryList()

        openSurvey()
    }

    private fun openSurvey() {
        // A null result counts as not shown, so the survey can open then; it is skipped if no
        // survey hash is stored.
        if (SharedPreferencesPaperDB.isSurveySowed() != true) {
            if (!SharedPreferencesPaperDB.getSurveyHash().isNullOrEmpty()) {
                SurveyActivity.startActivity(requireActivity(), SharedPreferencesPaperDB.getSurveyHash()!!)
            }
        }
    }

    /**
     * Logs a vacancy_apply event labeled with the vacancy id, or 0 for a null vacancy, then opens
     * the apply form with the vacancy written into the bundle.
     */
    override fun apply(vacancy: Vacancy?) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "vacancy")
        bundle.putString("eventAction", "apply_click")
        bundle.putInt("eventLabel", vacancy?.id?: 0)
        // The checked string is a non-empty literal, so eventContent is always set to
        // thanks_similar, for recommended vacancies as well.
        if (!TextUtils.isEmpty("thanks_similar"))
            bundle.putString("eventContent", "thanks_similar")
        bundle.putBoolean("fast_apply", false)
        context?.let {
            Analytics(it).firebase()
                .logEvent("vacancy_apply", bundle)
        }
        Bundle().apply {
            vacancy?.saveTo(this)
            callbacks.router.open(
                NoBarActivity::class.java,
                "/apply_form", this
            )
        }
    }

    /**
     * Type 1 marks a vacancy from the similar list and any other value one from the recommended
     * list; the two branches differ only in the event name, parentScreen value and which list is
     * saved.
     */
    override fun openVacancy(vacancy: Vacancy?, type: Int) {
            if (type == 1) {
                trackEvent("view_similar")
                val bundle = Bundle()
                try {
                    vacancy?.saveTo(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bundle.putString("parentScreen", "thanks_similar")
                bundle.putBoolean("is_enable_pagin", false)
                // With a non-empty list, the whole list is saved to preferences and the paged
                // vacancy view opens at the tapped id; example: 8 similar vacancies are saved as a
                // VacancyList of size 8. With an empty list, the single /vacancy page opens from
                // the bundle alone.
                if (viewModel.similarVacancyList.isNotEmpty()) {
                    preferencesPaperDB?.setVacancyList(
                        VacancyList(viewModel.similarVacancyList,
                            viewModel.similarVacancyList.size)
                    )
                    bundle.putInt("id", vacancy?.id ?: 0)
                    callbacks.router.open(
                        BarActivityForVacancy::class.java,
                        "/vacancy_page_view", bundle
                    )
                } else
                    callbacks.router.open(BarActivity::class.java,
                        "/vacancy", bundle)
            } else {
                trackEvent("view_recommend")
                val bundle = Bundle()
                try {
                    vacancy?.saveTo(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bundle.putString("parentScreen", "thanks_recommend")
                bundle.putBoolean("is_enable_pagin", false)
                if (viewModel.recomendationVacancyList.isNotEmpty()) {
                    preferencesPaperDB?.setVacancyList(VacancyList(
                        viewModel.recomendationVacancyList,
                        viewModel.recomendationVacancyList.size)
                    )
                    bundle.putInt("id", vacancy?.id ?: 0)
                    callbacks.router.open(
                        BarActivityForVacancy::class.java,
                        "/vacancy_page_view", bundle
                    )
                } else
                    callbacks.router.open(BarActivity::class.java,
                        "/vacancy", bundle)
            }
    }

    private fun observe(){
        // Maps the view model's load state to the loading flag and a stat_result analytics event:
        // show on a result, noshow on an empty result, nothing else for other states.
        viewModel.getState().observe(viewLifecycleOwner, Observer { state ->
            when(state){
                ThanksForApplyViewModel.Companion.State.UI_STATE_LOADING -> {
                    viewModel?.showLoading()
                }
                ThanksForApplyViewModel.Companion.State.UI_STATE_RESULT -> {
                    viewModel?.hideLoading()
                    callbacks.analytics.firebaseBundle(
                        "stat_result",
                        "stat_result",
                        "show",
                        "",
                        vacancyId.toString())
                }
                ThanksForApplyViewModel.Companion.State.UI_STATE_EMPTY -> {
                    viewModel?.hideLoading()
                    callbacks.analytics.firebaseBundle(
                        "stat_result",
                        "stat_result",
                        "noshow",
                        "",
                        "",
                        vacancyId.toString())
                }
                else -> {}
            }
        })


        // Picking a value clears the matching validation error and stores the choice; items of any
        // other type are ignored.
        pickerViewModel.pickedItemLiveData?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SalaryListItemUIModel -> {
                    viewModel.isErrorSalary.postValue(false)
                    viewModel?.pickedSalary?.value = it
                }
                is ExperienceListItemUIModel -> {
                    viewModel.isErrorExperience.postValue(false)
                    viewModel?.pickedExperience?.value = it
                }
            }
        })
        // The view model controls the blocking progress dialog by this flag; each true opens a new
        // dialog and each false dismisses the latest one.
        viewModel.isShowProgressDialog.observe(viewLifecycleOwner, Observer {
            if (it)
                showProgressDialog()
            else
                closeProgressDialog()
        })
        // Fires when the digitization request produces a resume id and opens the resume editor for
        // it; an id that does not parse as an Int, such as abc, or a null id, is sent as 0.
        viewModel.resumeId.observe(viewLifecycleOwner, Observer {
            context?.let {
                Analytics(it).firebaseBundle("create_cv", "create_cv", "thanks","digitization","")
                Analytics(it).firebaseBundle("cv", "cv", "digitization", "blank", "")
            }
            Bundle().apply {
                putInt("resumeId", it?.toIntOrNull() ?: 0)
                putInt("resume_count", 4)
                callbacks.router.open(
                    BarActivity::class.java,
                    "/cv", this
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Marks the fragment as active, which lets a pending showRateDialog display.
        isFinishing = true
        if (vacancyId > 0)
            callbacks.analytics.screenAndVacancyId(deeplink(), vacancyId)
        // Promo banners show only while the user is not subscribed to the messenger promos, and
        // are checked again on each resume.
        viewModel.isShowBanners.value = !preferencesPaperDB!!.isMessengersPromoBannersSubscribe
    }

    override fun onPause() {
        super.onPause()
        isFinishing = false
    }

    override fun onStop() {
        super.onStop()
        isFinishing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the rate dialog's result: rate and feedback choices arrive as an extra under
        // rate_dialog_choose, and a cancel counts as the later choice.
        if (requestCode == Const.REQUEST_RATE_DIALOG) {
            when(resultCode) {
                Activity.RESULT_OK -> {
                    val str = data?.getStringExtra("rate_dialog_choose")
                    if (str != null) {
                        when (str) {
                            "rate" ->
                                rateClick()
                            "feedback" ->
                                onMakeFeedbackClick()
                        }
                    }
                }
                Activity.RESULT_CANCELED -> onCancelClick()
            }
        }
        if (requestCode == Const.REQUEST_SIGN_IN_FAVORITES && resultCode == Activity.RESULT_OK) {
            // Toggles the stored vacancy from its cached favorite state, so a login from either
            // the add or the remove path finishes with the opposite of the current state.
            if (ViewsCache.isFav(favoriteVacancyId)) {
                removeVacancyFromFavorites(favoriteVacancyId)
            } else {
                addVacancyToFavorites(favoriteVacancyId)
            }
        }
        if (requestCode == Const.REQUEST_SIGN_IN_DISLIKE && resultCode == Activity.RESULT_OK) {
            dislikeVacancy(dislikedVacancyId)
        }
        // On OK with extras from request code 296, those extras are handed unchanged to search as
        // its params.
        if (requestCode == 296
            && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            search(data.extras!!)
        }
    }

    private fun search(params: Bundle) {
        val intent = Intent(context, NoBarActivity::class.java)
        intent.action = "SEARCH"
        intent.putExtra("url", "/search_ab_test")
        intent.putExtra("params", params)
        // NEW_TASK with CLEAR_TOP means an existing search activity above others in the task is
        // brought forward and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun openTelegramBot(url: String) {
        // Logs the promo link click with the url, then opens the url in whatever app handles
        // ACTION_VIEW for it.
        Analytics(context!!).firebaseBundle(
            "promo_link",
            "promo_link",
            "telegram_channel_robotaNow",
            url,
            "thanks")
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

        private fun showRateDialog() {
            // Checked when the delayed call runs, not when it was scheduled; a dialog whose delay
            // ends while the fragment is paused or stopped is dropped.
            if (isFinishing) {
                trackEvent("rate_us", "show")
                val rateDialog = RateAppDialog()
                rateDialog.setStyle(
                    DialogFragment.STYLE_NO_TITLE,
                    0
                )
                // The target fragment is what routes the dialog's result back to onActivityResult
                // with REQUEST_RATE_DIALOG.
                rateDialog.setTargetFragment(
                    this,
                    Const.REQUEST_RATE_DIALOG
                )
                rateDialog.show(
                    fragmentManager!!,
                    "ua.melrivel.app.ui.dialogs.RATE_DIALOG_ARG"
                )
            }
        }

    /**
     * Marks the dialog shown and not cancelled, so neither condition in onViewCreated schedules it
     * again.
     */
    private fun rateClick() {
        trackEvent("rate_us", "link_google_play")
        preferencesPaperDB?.isShownRateDialog = true
        preferencesPaperDB?.isShownRateDialogCancel = false
    }

    /**
     * Starts the timeout and marks the dialog shown and cancelled, which is the combination
     * onViewCreated needs to offer it again once the timeout passes.
     */
    private fun onCancelClick() {
        trackEvent("rate_us", "link_later")
        preferencesPaperDB?.setRateDialogTimeout()
        preferencesPaperDB?.isShownRateDialog = true
        preferencesPaperDB?.isShownRateDialogCancel = true
    }

    private fun onMakeFeedbackClick() {
        trackEvent("rate_us", "link_send_feedback")
        // The preference updates and the feedback route run only when callbacks is not null; the
        // event above is tracked either way.
        if (callbacks != null) {
            preferencesPaperDB?.isShownRateDialog = true
            preferencesPaperDB?.isShownRateDialogCancel = false
            callbacks.router.open(
                NoBarActivity::class.java, "/feedbeck", null
            )
        }
    }

    override fun addVacancyFavorite(vacancyId: Int) {
        // Stored before the login check so onActivityResult can finish the action with this id
        // after a successful sign-in.
        favoriteVacancyId = vacancyId
        if (preferencesPaperDB!!.accountUserId > 0) {
            addVacancyToFavorites(vacancyId)
        } else {
            openRegisterPageFromFavorites()
        }
    }

    override fun dislikeVacancy(vacancyId: Int) {
        dislikedVacancyId = vacancyId
        // A missing preferences object counts as user id 0 and sends the user to login; a
        // logged-in dislike is logged to analytics and then passed to the view model.
        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {
            val bundle = Bundle()
            bundle.putString("eventCategory", "vacancy")
            bundle.putString("eventAction", "dislike")
            bundle.putString("eventContent", "click")
            bundle.putInt("eventLabel", vacancyId)
            callbacks.analytics.firebase()
                .logEvent("vacancy_dislike", bundle)
            viewModel?.dislikeVacancy(dislikedVacancyId)
        } else {
            openRegisterPageFromDislicke()
        }
    }

    override fun removeVacancyFromFavorites(vacancyId: Int) {
            favoriteVacancyId = vacancyId
            // Unlike dislikeVacancy, this reads the preferences with !!, so it relies on
            // onViewCreated having already run.
            if (preferencesPaperDB!!.accountUserId > 0) {
                removeVacancyFavorite(vacancyId)
            } else {
                openRegisterPageFromFavorites()
            }

    }

    private fun openRegisterPageFromFavorites() {
        val bundle = Bundle()
        bundle.putBoolean("isFromVacancy", true)
        // Uses REQUEST_SIGN_IN_FAVORITES so that onActivityResult toggles favoriteVacancyId after
        // login; the bundle matches openRegisterPageFromDislicke in everything but the request
        // code.
        bundle.putString("previousScreen", "search_regular")
        bundle.putString("register", "register")
        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN_FAVORITES
        )
    }

    private fun openRegisterPageFromDislicke() {
        val bundle = Bundle()
        bundle.putBoolean("isFromVacancy", true)
        bundle.putString("previousScreen", "search_regular")
        bundle.putString("register", "register")
        // Uses REQUEST_SIGN_IN_DISLIKE so a successful login calls dislikeVacancy again with
        // dislikedVacancyId.
        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN_DISLIKE
        )
    }

    private fun addVacancyToFavorites(vacancyId: Int) {
        // Sends a single-id favorite mutation on the io scheduler and delivers the result on the
        // main thread.
        val observable = Rx2Apollo.from<AddVacancyInFavoriteMutation.Data>(
            AplClient.getProzoraApolloClient().mutate(
                AddVacancyInFavoriteMutation.builder()
                    .input(AddSeekerFavoriteVacanciesInput.builder()
                        .vacancyIds(listOf(vacancyId.toString()))
                        .build())
                    .build()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The local favorite cache changes only after the server confirms; on error the cache
        // keeps its old state and the error is only logged.
        observable.subscribe(AddVacancyFavoriteSuccess(vacancyId, this)::invoke, AddVacancyFavoriteError::invoke)
    }

    private fun removeVacancyFavorite(vacancyId: Int) {
        val observable = Rx2Apollo.from<RemoveVacancyFromFavoriteMutation.Data>(
            AplClient.getProzoraApolloClient().mutate(
                RemoveVacancyFromFavoriteMutation.builder()
                    .input(RemoveSeekerFavoriteVacanciesInput.builder()
                        .vacancyIds(listOf(vacancyId.toString()))
                        .build())
                    .build()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Mirrors addVacancyToFavorites: the remove result is delivered on the main thread to
        // RemoveVacancyFavoriteSuccess with this vacancy id, and errors go to
        // RemoveVacancyFavoriteError.
        observable.subscribe(RemoveVacancyFavoriteSuccess(vacancyId, this)::invoke, RemoveVacancyFavoriteError::invoke)
    }

    override fun onDestroy() {
        // Sent before super.onDestroy while the arguments and callbacks are still reachable.
        sendCloseAnalytics()
        super.onDestroy()
    }

    private fun sendCloseAnalytics(){
        // The back event is logged only when the screen was opened from the /vacancy route, and it
        // carries the vacancy_id argument.
        if (arguments != null
            && getArguments()!!.getString("parentScreen") == "/vacancy") {
            val bundle = Bundle()
            bundle.putString("eventCategory", "back_from_thanks")
            bundle.putString("eventAction", "on_vacancy")
            bundle.putInt("vacancyId", requireArguments().getInt("vacancy_id"))
            callbacks.analytics.firebase()
                .logEvent("back", bundle)
        }
    }

    private fun showProgressDialog() {
        // A new dialog replaces the stored reference each time, so closeProgressDialog dismisses
        // only the most recent one.
        progressDialog = ProgressDialog()
        progressDialog!!.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            0
        )
        progressDialog!!.show(fragmentManager!!, "tag")
    }

    private fun closeProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun deeplink(): String {
        // Same route string used as the screen name in the onResume analytics.
        return LINK
    }

    companion object {
        const val LINK = "/thanks_for_apply"
    }
}
