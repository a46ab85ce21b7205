/*
 * Shows recommended vacancies in a paged list and hands user actions to a presenter, which calls
 * back through the contract's view methods. initAdapters wires an endless scroll listener whose
 * page requests go to the presenter. Results come back as setRecommended, emptyRecommended or
 * deleteVacancyAfterDisliked. Loading, skeleton and tab-count state is written to an
 * activity-scoped RecommendedViewModel, which pages in the same activity can share. The setup
 * order matters: onAttach gets the model, onCreateView inflates and injects, and onViewCreated
 * creates the presenter before the adapters that call it.
 */
package ua.melrivel.app.pages.home.recomended.recommended_24

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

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
import ua.melrivel.app.pages.home.recomended.recommended_regular.Recommended24Contract
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.gone

class Recommended24Page : Base(), Recommended24Contract.View, VacancyItemsClickListener {

    /**
     * Set in onCreateView; every view access uses safe calls, so callbacks that arrive before
     * inflation do nothing.
     */
    private var binding: PageRecommendedRegularBinding? = null

    /**
     * Filled by appComponent.inject in onCreateView; deleteVacancyAfterDisliked reads it with !!,
     * so that path needs injection to have run.
     */
    @Inject
    @JvmField
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    /**
     * Stored before the login check in dislikeVacancy, so it holds the id even when a guest is
     * sent to registration instead.
     */
    private var dislikedVacancyId = 0
    private var recommendedRegularAdapter: RecommendVacanciesAdapter? = null
    /**
     * Null until onViewCreated, so scroll or favorite callbacks before then are silently ignored.
     */
    var presenter: Recommended24Contract.Recommended24Presenter? = null
    private var viewModel: RecommendedViewModel? = null
    private var endlessOnScrollListener: EndlessOnScrollListener? = null
    private var vacancyListForSlider: VacancyList? = null

    override fun getTitle() = getString(R.string.recommended_title)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping the provider to the activity, not the fragment, gives the same
        // RecommendedViewModel instance to every fragment of that activity.
        viewModel =
            ViewModelProvider(activity!!, ViewModelProvider.NewInstanceFactory()).get(
                RecommendedViewModel::class.java
            )
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops this page from writing to the shared model after detach,
        // while the activity keeps the model itself.
        viewModel = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including when the vacancy screen opened
        // from a list click finishes.
        recommendedRegularAdapter?.checkViewedVacancies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ResumeGraphRepository.getResumes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.page_recommended_regular,
            container,
            false
        )
        // Injection happens here rather than in onAttach or onCreate, so preferencesPaperDB is
        // still null during those callbacks.
        MelrivelApplication.get(context).appComponent.inject(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callbacks.titler.setTitle(getString(R.string.recommended_title))

        // This must come before initAdapters, because the scroll listener and the adapter
        // callbacks both forward to the presenter.
        presenter = Recommended24Presenter(context, this)

        binding?.signIn?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val bundle = Bundle()
                // substring(1) drops the leading slash, so "/recom_with_keyword_new" is sent as
                // "recom_with_keyword_new".
                bundle.putString("previousScreen", LINK.substring(1))
                bundle.putString("login", "login")

                // The sign-in and registration buttons open the same route with the same request
                // code; only the extra "login" or "register" key differs.
                modalActivity(
                    NoBarActivity::class.java,
                    "/login_register_main_page",
                    bundle,
                    Const.REQUEST_SIGN_IN
                )
            }
        })

        binding?.pageProfileRegistration?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val bundle = Bundle()
                bundle.putString("previousScreen", LINK.substring(1))
                bundle.putString("register", "register")

                modalActivity(
                    NoBarActivity::class.java,
                    "/login_register_main_page",
                    bundle,
                    Const.REQUEST_SIGN_IN
                )
            }
        })

        initAdapters()
    }

    private fun initAdapters() {
        // The same layout manager is given to the scroll listener, so it can read the list's
        // visible positions.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recommendedRegularList?.layoutManager = linearLayoutManager

        endlessOnScrollListener = object : EndlessOnScrollListener(linearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                // The listener supplies the page number; setDefaultPaginationRegularRecommended
                // calls reset() to restart its counting.
                presenter?.getRecommended(currentPage)
            }
        }
        binding?.recommendedRegularList?.addOnScrollListener(endlessOnScrollListener!!)

        recommendedRegularAdapter = RecommendVacanciesAdapter(context, callbacks)
        recommendedRegularAdapter!!.eventContent = LINK.substring(1)
        binding?.recommendedRegularList?.adapter = recommendedRegularAdapter
        recommendedRegularAdapter?.setOnVacancyItemsClickListener(this)
        recommendedRegularAdapter?.setShowDislike(true)
        recommendedRegularAdapter?.setIsShowTelegaBot(true)
        // The clicked view's tag is expected to be a Vacancy. If the cast fails, the exception is
        // printed and the vacancy screen opens with only parentScreen in its params.
        recommendedRegularAdapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val bundle = Bundle()
                try {
                    (v.tag as Vacancy).saveTo(bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                bundle.putString(PARENT_SCREEN_ARG, LINK.substring(1))

                val intent = Intent(context, BarActivity::class.java)
                intent.putExtra("url", "/vacancy")
                intent.putExtra("params", bundle)
                // The result returns through this fragment's onActivityResult under the
                // OPEN_VACANCY_WITH_DISLIKE request code.
                startActivityForResult(intent, Const.OPEN_VACANCY_WITH_DISLIKE)
            }
        })
    }

    override fun updateVacancyAfterFavorite(vacancyId: Int) {
        recommendedRegularAdapter?.updateFavorite(vacancyId)
    }

    override fun addVacancyFavorite(vacancyId: Int) {
        presenter?.addVacancyToFavorites(vacancyId)
    }

    /**
     * This and removeVacancyFromFavorites forward to the same presenter call, so both interface
     * paths remove a favorite identically.
     */
    override fun deleteVacancyFromFavorites(vacancyId: Int) {
        presenter?.removeVacancyFromFavorites(vacancyId)
    }

    override fun removeVacancyFromFavorites(vacancyId: Int) {
        presenter?.removeVacancyFromFavorites(vacancyId)
    }

    override fun showProgress() {
        viewModel?.setLoading(true)
    }

    override fun showSkeleton() {
        viewModel?.setIsShowSkeleton(true)
    }

    override fun hideProgress() {
        viewModel?.setLoading(false)
        // Hiding progress also marks the regular list as loaded in the shared model, whether or
        // not any vacancies arrived.
        viewModel?.isRegularLoaded?.value = (true)
    }

    override fun hideSkeleton() {
        viewModel?.setIsShowSkeleton(false)
    }

    /**
     * The tab count is set to 0 either way. The view then shows the empty container to logged-in
     * users and the guest prompt to others. The list itself is hidden in both cases.
     */
    override fun emptyRecommended(isLogged: Boolean) {
        viewModel?.setAllTabCount(0)
        // With == true, a null model or a null value counts as having no tags and falls through to
        // the other event.
        if (viewModel?.isHaveTags?.value == true) {
            callbacks?.analytics?.firebaseBundle(
                "keyword_click_new",
                "keyword_click_new",
                "all",
                "0",
                ""
            )
        } else {
            Analytics(context!!).firebaseBundle(
                "recom_keyword_new",
                "recom_keyword_new",
                ""
            )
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

    override fun deleteVacancyAfterDisliked(vacancyId: Int) {
        recommendedRegularAdapter?.deleteItem(vacancyId)
        if (recommendedRegularAdapter?.vacancies?.isEmpty() == true) {
            // Removing the last item switches the page to its empty state; an accountUserId above
            // 0 counts as logged in.
            emptyRecommended(preferencesPaperDB!!.accountUserId > 0)
        }
        vacancyListForSlider?.removeById(vacancyId)
    }

    override fun setRecommendMomentCounter(recommendMomentCounter: Int) {
        recommendedRegularAdapter?.recommendMomentCounter = recommendMomentCounter
    }

    override fun setDefaultPaginationRegularRecommended() {
        // The listener is reset before reloading. Otherwise its page counter would continue from
        // the old list and request a page past the first.
        endlessOnScrollListener?.reset()
        presenter?.initRecommended()
    }

    override fun setRecommended(vacancies: List<Vacancy>?, totalCount: Int) {
        // The list is made visible again here because emptyRecommended may have hidden it earlier.
        binding?.recommendedRegularList?.visibility = View.VISIBLE

        // The total count, not the size of the loaded list, goes to the tab counter and the
        // analytics label.
        viewModel?.setAllTabCount(totalCount)
        viewModel?.isRegularLoaded?.value = (true)
        callbacks?.analytics?.firebaseBundle(
            "keyword_click_new",
            "keyword_click_new",
            "all",
            totalCount.toString(),
            ""
        )

        // The presenter passes every vacancy loaded so far, so the adapter takes the whole list.
        recommendedRegularAdapter?.vacancies = vacancies?.toMutableList<Vacancy?>()
    }

    override fun showInstantRecomPage(total: Int) {
        // Tints the arrow drawable with the primary color
        val img = context?.resources?.getDrawable(R.drawable.ic_right_grey_b)
        // The context is copied into a local so the null check still holds when setTint and
        // getColor use it.
        val tintContext = context
        if (tintContext != null && img != null) {
            img.setTint(ContextCompat.getColor(tintContext, R.color.colorPrimary))
        }
    }

    override fun dislikeVacancy(vacancyId: Int) {
        dislikedVacancyId = vacancyId
        // A missing preferences store counts as user id 0, so the user is treated as a guest and
        // sent to registration.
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

    /**
     * Unlike the register button, this opens BarActivity and adds isFromVacancy=true to the
     * bundle.
     */
    private fun openRegisterPage() {
        val bundle = Bundle()
        bundle.putString(PREVIOUS_SCREEN_ARG, LINK.substring(1))
        bundle.putString("register", "register")
        bundle.putBoolean(IS_FROM_VACANCY_ARG, true)
        modalActivity(
            BarActivity::class.java,
            "/login_register_main_page",
            bundle,
            Const.REQUEST_SIGN_IN
        )
    }

    override fun deeplink(): String {
        return LINK
    }

    companion object {
        private const val PARENT_SCREEN_ARG = "parentScreen"
        private const val PREVIOUS_SCREEN_ARG = "previousScreen"
        private const val IS_FROM_VACANCY_ARG = "isFromVacancy"

        /**
         * deeplink returns this value. With the slash stripped, it also serves as the screen name
         * in bundles and in the adapter's eventContent.
         */
        const val LINK = "/recom_with_keyword_new"
    }
}
