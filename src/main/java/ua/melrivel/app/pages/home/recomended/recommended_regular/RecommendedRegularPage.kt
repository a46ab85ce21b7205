/*
 * Shows the paged list of regular recommended vacancies and acts as the view side of
 * RecommendedRegularContract. The presenter created in onViewCreated loads pages: scrolling asks
 * it for the page number supplied by EndlessOnScrollListener, and each openAll event from the
 * shared RecommendedViewModel asks for page 0. Results come back through setRegularRecommended or
 * emptyRecommended, which fill the adapter or switch to the guest or empty layout, and report
 * counts and loading state to the view model. Dislike and favorite actions go from this page to
 * the presenter, while guests who dislike are sent to the login/register screen.
 */
package ua.melrivel.app.pages.home.recomended.recommended_regular

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.databinding.PageRecommendedRegularBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.home.recomended.RecommendedViewModel
import ua.melrivel.app.pages.home.recomended.adapters.RecommendVacanciesAdapter
import ua.melrivel.app.pages.home.recomended.models.Vacancy
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.gone
import javax.inject.Inject

/**
  link - /recom_regular, View - RecommendedRegularPage...
 */

class RecommendedRegularPage : Base(),
                               RecommendedRegularContract.View,
                               VacancyItemsClickListener {

    /**
     * Filled by appComponent.inject in onCreateView, so it is null before the view is inflated;
     * deleteVacancyAfterDisliked dereferences it with !!.
     */
    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    private var binding: PageRecommendedRegularBinding? = null

    /**
     * Created in onViewCreated, so calls made through ?. before then are silently skipped.
     */
    internal var presenter: RecommendedRegularContract.RecommendedRegularPresenter? = null

    /**
     * Stored before the login check, so it holds the id even when a guest is redirected to
     * registration.
     */
    private var dislikedVacancyId = 0

    /**
     * Kept so setDefaultPaginationRegularRecommended can reset its page tracking.
     */
    private var endlessOnScrollListener: EndlessOnScrollListener? = null

    private var viewModel: RecommendedViewModel? = null

    private var recommendedRegularAdapter: RecommendVacanciesAdapter? = null

    /**
     * When set, a disliked vacancy is removed from this list as well as from the adapter.
     */
    private var vacancyListForSlider: VacancyList? = null

    override fun getTitle(): String {
        return getString(R.string.recommended_title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity; NewInstanceFactory builds it with its no-argument constructor.
        viewModel = ViewModelProvider(activity!!, ViewModelProvider.NewInstanceFactory())[RecommendedViewModel::class.java]

    }

    override fun onDetach() {
        super.onDetach()
        // Callbacks that arrive after detach then become no-ops through the ?. calls.
        viewModel = null
    }

    override fun onResume() {
        super.onResume()

        callbacks.analytics.screen("recommended")

        // Runs each time the page returns to the foreground, for example after the opened vacancy
        // screen closes.
        recommendedRegularAdapter?.checkViewedVacancies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the resume request on every creation; nothing in this class reads its result.
        ResumeGraphRepository.getResumes()
    }

    fun observe() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. LiveData delivers
        // its latest value to a new observer, so a recreated view also reloads page 0 if openAll
        // already holds a value.
        viewModel?.openAll?.observe(viewLifecycleOwner, Observer {
            presenter?.getRecommendedRegular(0)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_recommended_regular, container, false)

        // Must run before onViewCreated, where the click handlers that read preferencesPaperDB are
        // set up.
        MelrivelApplication.get(context).appComponent.inject(this)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callbacks.titler.setTitle(getString(R.string.recommended_title))

        // A new presenter is created each time the view is created.
        presenter = RecommendedRegularPresenter(context, this)

        // Both buttons open the same login/register route with REQUEST_SIGN_IN and differ only in
        // the "login" or "register" key.
        binding?.signIn?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val d = Bundle()
                d.putString("previousScreen", "recommended")
                d.putString("login", "login")
                modalActivity(NoBarActivity::class.java, "/login_register_main_page", d, Const.REQUEST_SIGN_IN)
            }
        })

        binding?.pageProfileRegistration?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val d = Bundle()
                d.putString("previousScreen", "recommended")
                d.putString("register", "register")
                modalActivity(NoBarActivity::class.java, "/login_register_main_page", d, Const.REQUEST_SIGN_IN)
            }
        })

        // The adapter and scroll listener must exist before observe, because an openAll value can
        // trigger a load immediately.
        initAdapters()
        observe()
    }


    private fun initAdapters() {
        val linearLayoutManagerWithSmoothScroller = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding?.recommendedRegularList?.layoutManager = linearLayoutManagerWithSmoothScroller

        //pagination scroll
        endlessOnScrollListener = object : EndlessOnScrollListener(linearLayoutManagerWithSmoothScroller) {
            override fun onLoadMore(currentPage: Int) {
                presenter?.getRecommendedRegular(currentPage)
            }
        }

        // The listener is assigned just above, so the !! cannot fail here.
        binding?.recommendedRegularList?.addOnScrollListener((endlessOnScrollListener)!!)

        recommendedRegularAdapter = RecommendVacanciesAdapter(context, callbacks)
        binding?.recommendedRegularList?.adapter = recommendedRegularAdapter
        recommendedRegularAdapter?.setOnVacancyItemsClickListener(this)

        recommendedRegularAdapter?.setShowDislike(true)
        recommendedRegularAdapter?.setIsShowTelegaBot(true)

        recommendedRegularAdapter?.setOnClickListener( object : SingleClickListener() {
                    override fun onClicked(v: View) {
                        val d = Bundle()
                        // If the tag is not a Vacancy, the exception is printed and the vacancy
                        // screen still opens without vacancy data.
                        try {
                            val vacancy = v.tag as (Vacancy)
                            vacancy.saveTo(d)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        d.putString("parentScreen", "recom_with_keyword")
                        val intent = Intent(context, BarActivity::class.java)
                        intent.putExtra("url", "/vacancy")
                        intent.putExtra("params", d)
                        startActivityForResult(intent, Const.OPEN_VACANCY_WITH_DISLIKE)
                    }
                })
    }

    /**
     * Example: disliking the last vacancy leaves the adapter list empty, so the empty state is
     * shown, with the logged-in layout when accountUserId is above 0.
     */
    override fun deleteVacancyAfterDisliked(vacancyId: Int) {
        recommendedRegularAdapter?.deleteItem(vacancyId)

        val vacancies = recommendedRegularAdapter?.vacancies

        if (vacancies?.isEmpty() == true) {
            emptyRecommended(preferencesPaperDB!!.accountUserId > 0)
        }

        vacancyListForSlider?.removeById(vacancyId)
    }

    override fun setRecommendMomentCounter(recommendMomentCounter: Int) {
        recommendedRegularAdapter?.recommendMomentCounter = recommendMomentCounter
    }

    /**
     * Paging is reset first, so that scroll loads count again from the freshly loaded first page.
     */
    override fun setDefaultPaginationRegularRecommended() {
        endlessOnScrollListener?.reset()
        presenter?.initRecommendedRegular()
    }

    /**
     * Replaces the adapter's contents with a mutable copy of the page. A totalCount of 37 goes to
     * analytics as "37" and to the tab counter as 37.
     */
    override fun setRegularRecommended(vacancies: List<Vacancy>?, totalCount: Int) {
        viewModel?.isRegularLoaded?.value = true
        callbacks?.analytics?.firebaseBundle("keyword_click", "keyword_click", "all", totalCount.toString(), "")
        binding?.recommendedRegularList?.visibility = View.VISIBLE
        viewModel?.setAllTabCount(totalCount)
        recommendedRegularAdapter?.vacancies = vacancies?.toMutableList<Vacancy?>()
    }

    /**
     * Either branch hides the list, and only setRegularRecommended makes it visible again.
     */
    override fun emptyRecommended(isLogged: Boolean) {
        viewModel?.setAllTabCount(0)
        // The "0" keyword event is logged only when the view model reports tags; otherwise the
        // recom_keyword_0 event is logged through a new Analytics instance.
        if (viewModel?.isHaveTags?.value == true) {
            callbacks.analytics.firebaseBundle("keyword_click", "keyword_click", "all", "0", "")
        } else {
            Analytics(context!!).firebaseBundle("recom_keyword_0", "recom_keyword_0", "")
        }

        if (isLogged) {
            binding?.recommendRegularEmptyContainer?.visibility = View.VISIBLE
            binding?.guestContent?.visibility = View.GONE
        } else {
            binding?.guestContent?.visibility = View.VISIBLE
            binding?.recommendRegularEmptyContainer?.visibility = View.GONE
        }

        binding?.recommendedRegularList?.gone()
    }

    override fun addVacancyFavorite(vacancyId: Int) {
        presenter?.addVacancyToFavorites(vacancyId)
    }

    override fun updateVacancyAfterFavorite(vacancyId: Int) {
        recommendedRegularAdapter?.updateFavorite(vacancyId)
    }

    override fun deleteVacancyFromFavorites(vacancyId: Int) {
        presenter?.removeVacancyFromFavorites(vacancyId)
    }

    /**
     * Does the same as deleteVacancyFromFavorites: both call the presenter's
     * removeVacancyFromFavorites.
     */
    override fun removeVacancyFromFavorites(vacancyId: Int) {
        presenter?.removeVacancyFromFavorites(vacancyId)
    }

    override fun showProgress() {
        viewModel?.setLoading(true)
    }

    override fun hideProgress() {
        // Also marks the list as loaded, so the view model records the page as loaded even when no
        // list arrived.
        viewModel?.setLoading(false)
        viewModel?.isRegularLoaded?.value = true
    }

    override fun showSkeleton() {
        viewModel?.setIsShowSkeleton(true)
    }

    override fun hideSkeleton() {
        viewModel?.setIsShowSkeleton(false)
    }

    override fun dislikeVacancy(vacancyId: Int) {
        dislikedVacancyId = vacancyId
        // The elvis operator binds tighter than ">", so a missing preferences object counts as
        // user id 0. For example, id 0 opens registration and id 12 logs the event and sends the
        // dislike.
        if (preferencesPaperDB?.accountUserId ?: 0 > 0) {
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

    private fun openRegisterPage() {
        val d = Bundle()
        // Unlike the sign-in buttons, this opens in BarActivity and flags that it came from a
        // vacancy.
        d.putString("previousScreen", "recom_regular")
        d.putString("register", "register")
        d.putBoolean("isFromVacancy", true)
        modalActivity(BarActivity::class.java, "/login_register_main_page", d, Const.REQUEST_SIGN_IN)
    }

    override fun showInstantRecomPage(total: Int) {
        val iconRight = context?.resources?.getDrawable(R.drawable.ic_right_grey_b)
                context?.let {
                    iconRight?.setTint(ContextCompat.getColor(it, R.color.colorPrimary))
                }
    }

    /**
     * Returns the route this page is registered under.
     */
    override fun deeplink(): String? {
        return LINK
    }

    companion object {
        const val LINK = "/recom_regular"

        private const val IS_FROM_VACANCY_ARG = "isFromVacancy"
        private const val PARENT_SCREEN_ARG = "parentScreen"
        private const val PREVIOUS_SCREEN_ARG = "previousScreen"
    }
}
