/*
 * A fragment that shows a paged list of vacancies near the user's saved location, headed by that
 * address or by a prompt to set one. onViewCreated creates the presenter, asks it for results and
 * sets up the list. The presenter answers through the contract overrides, which fill the adapter,
 * keep a copy for the vacancy slider and push loading state and counts into the activity-scoped
 * view model. Picking a location runs as a modal with request code 258, and an OK result reloads
 * the list. Dislike and favorite actions need a positive stored account id; otherwise they open
 * registration.
 */
package ua.melrivel.app.pages.home.recomended.recommended_near

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.adapters.SearchVacanciesAdapter
import ua.melrivel.app.databinding.PageRecommendedNearBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.home.recomended.RecommendedViewModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener

/**
 * Serves as the presenter's view and as the adapter's item listener, so callbacks from both arrive
 * in the overrides below.
 */
class RecommendedNearPage : Base(),
    RecommendedNearContract.View, VacancyItemsClickListener {
    private var binding: PageRecommendedNearBinding? = null
    /**
     * Scoped to the host activity, so the loading flag and tab count set here are seen by other
     * fragments of that activity.
     */
    private val viewModel: RecommendedViewModel by activityViewModels()
    private var recommendedNearMelrivelAdapter: SearchVacanciesAdapter? = null
    internal var presenter: RecommendedNearContract.RecommendedNearPresenter? = null
    /**
     * The last list handed over by the presenter, passed whole to the slider screen and kept in
     * step with dislike removals.
     */
    private var vacancyListForSlider: VacancyList? = null

    private var melrivelNearPostAddress: String? = null
    /**
     * Read by showAddress to decide whether the "nothing nearby" container is shown.
     */
    private var isEmptyMelrivelNearRecommend = false

    /**
     * Stored before the login check, so the id is kept even when the user is sent to register.
     */
    private var dislikedVacancyId = 0

    /**
     * Filled by the app component in onCreateView and null before that.
     */
    @Inject
    @JvmField
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    override fun getTitle(): String = getString(R.string.recommended_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_recommended_near, container, false)
        // Injection runs here, before onViewCreated, because address and login checks read
        // preferencesPaperDB.
        MelrivelApplication.get(context).appComponent.inject(this)
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callbacks.titler.setTitle(getString(R.string.recommended_title))
        // Built only when a context is attached; if it stays null, every presenter call below does
        // nothing.
        presenter = context?.let { RecommendedNearPresenter(it, this) }
        presenter?.getRecommendedNear()

        initAdapter()

        binding?.recommendMelrivelNearAddressContainer?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                openSetLocationPage()
            }
        })

        binding?.recommendMelrivelNearEmptyAddress?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                openSetLocationPage()
            }
        })
    }

    private fun initAdapter() {
        recommendedNearMelrivelAdapter = SearchVacanciesAdapter(context, callbacks).apply {
            setShowDislike(true)
        }

        // Gives the adapter this screen's name, "recom_with_keyword_near", as its event content.
        recommendedNearMelrivelAdapter?.eventContent = getLink()
        recommendedNearMelrivelAdapter?.seIsNeedShowTelegram(true)
        recommendedNearMelrivelAdapter?.showDistance(true)
        recommendedNearMelrivelAdapter?.setOnVacancyItemsClickListener(this)

        binding?.recomNearMelrivelList?.adapter = recommendedNearMelrivelAdapter

        // Kept in a variable so the scroll listener gets the same manager the list uses; it stays
        // null if the binding or list is missing.
        var layoutManager: LinearLayoutManager? = null

        binding?.recomNearMelrivelList?.let {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.layoutManager = layoutManager
        }

        binding?.recomNearMelrivelList?.addOnScrollListener(object : EndlessOnScrollListener(layoutManager) {
            // current_page is ignored; each load-more makes the same presenter call as the first
            // load.
            override fun onLoadMore(current_page: Int) {
                presenter?.getRecommendedNear()
            }
        })

        recommendedNearMelrivelAdapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                setOnClickListenerForAdapter(v)
            }
        })
    }

    /**
     * The tapped view's tag must hold a Vacancy. With a stored list of, say, 20 items, the whole
     * list goes to preferences and the slider opens on the tapped id; with a null or empty list,
     * the single "/vacancy" page opens instead.
     */
    private fun setOnClickListenerForAdapter(v: View) {
        val args = Bundle()
        (v.tag as Vacancy).saveTo(args)
        args.putBoolean("is_enable_pagin", false)
        vacancyListForSlider?.let {
            if (it.count() > 0) {
                // The slider screen reads the list from preferences rather than from the
                // arguments.
                preferencesPaperDB?.vacancyList = vacancyListForSlider!!
                args.putInt("id", (v.tag as Vacancy).id)
                args.putString(PARENT_SCREEN_ARG, getLink())
                callbacks.router.open(BarActivityForVacancy::class.java, "/vacancy_page_view", args)
                return
            }
        }
        args.putString(PARENT_SCREEN_ARG, getLink())

        callbacks.router.open(BarActivity::class.java, "/vacancy", args)
    }

    private fun openSetLocationPage() {
        // Request code 258 is the one onActivityResult matches to reload after a location is
        // chosen.
        modalActivity(NoBarActivity::class.java, "/set_location_page", null, 258)
    }

    override fun showProgress() {
        viewModel.setLoading(true)
    }

    override fun hideProgress() {
        viewModel.setLoading(false)
    }

    override fun setRecommendedNearList(recommendedNearList: VacancyList?) {
        // When the list is null, the total sent is the text "null".
        callbacks?.analytics?.firebaseBundle("keyword_click_near", "keyword_click_near", "all", recommendedNearList?.total.toString(), "")
        // The tab count changes only for a non-null list, but the adapter is given the value even
        // when it is null.
        recommendedNearList?.let { viewModel.setAllTabCount(it.total) }
        recommendedNearMelrivelAdapter?.vacancies = recommendedNearList

        vacancyListForSlider = recommendedNearList
        // Reset here so a non-empty result hides the empty container shown by an earlier empty
        // response.
        isEmptyMelrivelNearRecommend = false
        setAddressTitle()
    }

    override fun emptyNearRecommended() {
        // Set before setAddressTitle so that showAddress, called at its end, shows the empty
        // container.
        isEmptyMelrivelNearRecommend = true
        setAddressTitle()
        viewModel.setAllTabCount(0)
    }

    override fun emptyAddress() {
        // Hides the loader and swaps the address header for the "set a location" prompt.
        hideProgress()
        binding?.recommendMelrivelNearAddressContainer?.visibility = View.GONE
        binding?.recommendMelrivelNearEmptyAddressContainer?.visibility = View.VISIBLE
    }

    override fun deleteVacancyAfterDisliked(vacancyId: Int) {
        // Removed from both the adapter and the slider list, so the slider never opens on a
        // disliked vacancy.
        recommendedNearMelrivelAdapter?.deleteItem(vacancyId)
        vacancyListForSlider?.removeById(vacancyId)
    }

    override fun dislikeVacancy(vacancyId: Int) {
        dislikedVacancyId = vacancyId
        // A null or zero account id counts as a guest, who is sent to registration instead of the
        // presenter.
        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {
            val bundle = Bundle()
            bundle.putString("eventCategory", "vacancy")
            bundle.putString("eventAction", "dislike")
            bundle.putString("eventContent", "click")
            bundle.putInt("eventLabel", vacancyId)
            callbacks.analytics.firebase().logEvent("vacancy_dislike", bundle)
            presenter?.dislikeVacancy(dislikedVacancyId)
        } else {
            openRegisterPage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on request 258 with RESULT_OK and non-null extras: it rereads the address,
        // hides the prompt and requests the list again. Other codes, including the sign-in codes
        // used here, go to Base.
        if (requestCode == 258) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.extras != null) {
                    setAddressTitle()
                    binding?.recommendMelrivelNearEmptyAddressContainer?.visibility = View.GONE
                    presenter?.getRecommendedNear()
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the header from the "city" and "address" keys of the stored location JSON. For
     * example, city "Lviv" with address "Main St 1" gives "Lviv, Main St 1". A street with no city
     * is shown alone. Every other case clears the address and shows the prompt.
     */
    private fun setAddressTitle() {
        var melrivelNearPostCity: String? = null
        var melrivelNearPostStreet: String? = null

        if (preferencesPaperDB?.latLonAddress != null) {
            if (preferencesPaperDB!!.latLonAddress.has("city")) {
                if (!preferencesPaperDB!!.latLonAddress.get("city").isJsonNull) {
                    if (!TextUtils.isEmpty(preferencesPaperDB!!.latLonAddress.get("city").toString())) {
                        melrivelNearPostCity = preferencesPaperDB!!.latLonAddress.get("city").asString
                    }
                }
            }

            if (preferencesPaperDB!!.latLonAddress.has("address")) {
                if (!preferencesPaperDB!!.latLonAddress.get("address").isJsonNull) {
                    if (!TextUtils.isEmpty(preferencesPaperDB!!.latLonAddress.get("address").asString)) {
                        melrivelNearPostStreet = preferencesPaperDB!!.latLonAddress.get("address").asString
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(melrivelNearPostCity) && !TextUtils.isEmpty(melrivelNearPostStreet)) {
            melrivelNearPostAddress = melrivelNearPostCity + ", " + preferencesPaperDB!!.latLonAddress.get("address").asString
        } else {
            if (TextUtils.isEmpty(melrivelNearPostCity) && !TextUtils.isEmpty(melrivelNearPostStreet)) {
                // A street containing the text "null" anywhere is treated as missing and falls
                // through to the prompt.
                if (!melrivelNearPostStreet!!.contains("null")) {
                    melrivelNearPostAddress = melrivelNearPostStreet
                    showAddress()
                    return
                }
            }
            melrivelNearPostAddress = null
            // All remaining city/street combinations end in emptyAddress; the branches differ only
            // in their conditions.
            if (!TextUtils.isEmpty(melrivelNearPostCity) && TextUtils.isEmpty(melrivelNearPostStreet)) {
                emptyAddress()
            } else if (TextUtils.isEmpty(melrivelNearPostCity) && TextUtils.isEmpty(melrivelNearPostStreet)) {
                emptyAddress()
            } else {
                emptyAddress()
            }
        }
        // Also reached after emptyAddress, where it only updates the empty-results container.
        showAddress()
    }

    private fun showAddress() {
        // On the empty paths the address is cleared, so the address container stays hidden
        // there.
        if (!TextUtils.isEmpty(melrivelNearPostAddress)) {
            binding?.recommendMelrivelNearAddressContainer?.visibility = View.VISIBLE
            binding?.recommendMelrivelNearAddress?.text = melrivelNearPostAddress
        }
        // The empty-results container is toggled separately from the address header, so both can
        // be visible at once.
        if (isEmptyMelrivelNearRecommend) {
            binding?.recommendMelrivelNearEmptyContainer?.visibility = View.VISIBLE
        } else {
            binding?.recommendMelrivelNearEmptyContainer?.visibility = View.GONE
        }
    }

    override fun deeplink(): String = LINK

    /**
     * Opens registration in BarActivity with REQUEST_SIGN_IN; the favorites variant below uses
     * NoBarActivity and its own request code.
     */
    private fun openRegisterPage() {
        val args = Bundle()
        args.putString(PREVIOUS_SCREEN_ARG, getLink())
        args.putString("register", "register")
        args.putBoolean(IS_FROM_VACANCY_ARG, true)
        modalActivity(BarActivity::class.java, "/login_register_main_page", args, Const.REQUEST_SIGN_IN)
    }

    // Screen name is the link without the leading slash
    private fun getLink(): String = LINK.substring(1)

    override fun addVacancyFavorite(vacancyId: Int) {
        // Guests are sent to registration, and the favorite attempt is still reported to analytics
        // with the vacancy id.
        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {
            presenter?.addVacancyToFavorites(vacancyId)
        } else {
            openRegisterPageFromFavorites()
            context?.let { Analytics(it).sendAddToFavoriteAnalytics(vacancyId) }
        }
    }

    override fun removeVacancyFromFavorites(vacancyId: Int) {
        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {
            presenter?.removeVacancyFromFavorites(vacancyId)
        } else openRegisterPageFromFavorites()
    }

    override fun updateVacancyAfterFavorite(vacancyId: Int) {
        // Refreshes the adapter row for this id once the presenter has changed its favorite state.
        recommendedNearMelrivelAdapter?.updateFavorite(vacancyId)
    }

    private fun openRegisterPageFromFavorites() {
        val args = Bundle()
        args.putBoolean(IS_FROM_VACANCY_ARG, true)
        args.putString(PREVIOUS_SCREEN_ARG, getLink())
        args.putString("register", "register")
        modalActivity(NoBarActivity::class.java, "/login_register_main_page", args, Const.REQUEST_SIGN_IN_FAVORITES)
    }

    companion object {
        /**
         * Returned by deeplink and, without its leading slash, used as the screen name in
         * arguments and events.
         */
        const val LINK: String = "/recom_with_keyword_near"
        private const val PARENT_SCREEN_ARG = "parentScreen"
        private const val PREVIOUS_SCREEN_ARG = "previousScreen"
        private const val IS_FROM_VACANCY_ARG = "isFromVacancy"
    }
}
