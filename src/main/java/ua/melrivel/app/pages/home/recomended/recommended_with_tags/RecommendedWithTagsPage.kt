/*
 * A fragment that shows recommended vacancies filtered by the user's profile tags, above a child
 * area that swaps between the regular, near and 24-hour recommendation pages. onCreateView
 * inflates the binding, sets up two Compose skeletons and injects dependencies. onViewCreated then
 * logs push-open analytics, builds the presenter, requests the user's tags, wires the tab and
 * search clicks, starts observing the activity-scoped RecommendedViewModel and opens the regular
 * page. The presenter reports back through the View contract methods, which fill the adapters and
 * set loading flags on the view model. The observers in observeAll turn those flags into view
 * visibility, so the UI changes only after a flag changes.
 */
package ua.melrivel.app.pages.home.recomended.recommended_with_tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.databinding.PageRecomWithTagsBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.datamodel.VacancyListWithRecomTags
import ua.melrivel.app.datamodel.VacancyWithTag
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.home.recomended.RecommendedViewModel
import ua.melrivel.app.pages.home.recomended.adapters.RecommendTagsAdapter
import ua.melrivel.app.pages.home.recomended.adapters.RecommendWithTagsAdapter
import ua.melrivel.app.pages.home.recomended.models.UserProfileModel
import ua.melrivel.app.pages.home.recomended.recommended_24.Recommended24Page
import ua.melrivel.app.pages.home.recomended.recommended_near.RecommendedNearPage
import ua.melrivel.app.pages.home.recomended.recommended_regular.RecommendedRegularPage
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show
import javax.inject.Inject

/**
 * Acts both as the presenter's View and as the click target for vacancy items, whose like, dislike
 * and favourite actions it forwards to the presenter.
 */
class RecommendedWithTagsPage : Base(), RecommendedWithTagsContract.View, VacancyItemsClickListener {

    /**
     * Created in onViewCreated and null before that. Calls made with !! assume onViewCreated has
     * already run.
     */
    var presenter: RecommendedWithTagsContract.RecommendedWithTagsPresenter? = null

    /**
     * Filled by the inject call at the end of onCreateView, so it can be read from onViewCreated
     * onwards but not earlier.
     */
    @Inject
    lateinit var preferencesPaperDB: SharedPreferencesPaperDB
    private var recommendTagsAdapter: RecommendTagsAdapter? = null
    private var vacanciesAdapter: RecommendWithTagsAdapter? = null

    /**
     * A copy of the presenter's vacancy list, built when a vacancy is tapped. Disliked vacancies
     * are removed from it, and showNoVacs clears it.
     */
    private var vacancyListForSlider: VacancyList? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The methods that use binding!! must
     * run only while the view exists.
     */
    private var binding: PageRecomWithTagsBinding? = null

    private var endlessOnScrollListener: EndlessOnScrollListener? = null
    /**
     * Scoped to the hosting activity, so any other fragment of that activity that asks for it
     * shares its LiveData flags.
     */
    private val viewModel: RecommendedViewModel by activityViewModels()

    /**
     * The tag whose vacancies are listed now. After the tags load it starts as the synthetic "all"
     * entry, and endless scrolling passes it to the presenter.
     */
    var profileModel: UserProfileModel? = null
    /**
     * Keeps the id from the latest dislike, which is the id sent to the presenter.
     */
    private var dislikedVacancyId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.page_recom_with_tags,
            container,
            false
        )

        (binding?.firstSkeleton)?.apply {
            // Disposes the composition when the view's lifecycle is destroyed, so the skeleton
            // content does not outlive onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
               RecommendSkeletonForFirstLoading()
            }
        }

        (binding?.skeleton)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SkeletonComponent(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
        // Injection runs here, before onViewCreated, which reads preferencesPaperDB right after
        // building the presenter.
        MelrivelApplication.get(context).appComponent.inject(this)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // Affects only analytics. The arguments do not change what the page loads.
            initArguments(arguments)
        }

        // The presenter receives the context, this page as its View, and the analytics client id.
        presenter = RecommendedWithTagsPresenter(
            context,
            this,
            callbacks.analytics.gACid
        )
        // The account id is set before the tag request on the next line.
        presenter?.setAccountUserId(preferencesPaperDB.accountUserId)
        presenter?.getUserProfileTags()

        // This button and gotoSearchPageTag open the same search route in a NoBarActivity with no
        // arguments.
        binding?.gotoSearchPage?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                callbacks.router.open(
                    NoBarActivity::class.java,
                    "/search_ab_test",
                    null
                )
            }
        })

        binding?.gotoSearchPageTag?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                callbacks.router.open(
                    NoBarActivity::class.java,
                    "/search_ab_test",
                    null
                )
            }
        })


        initAdapter()
        binding?.apply {
            // Each tab first replaces the child fragment and then recolours the three tab cards so
            // that only the chosen one is highlighted.
            bestForYouContainer.setSingleOnClickListener {
                openRecomRegularPage()
                changeUiSearchBestForYouTab()
            }

            searchNearContainer.setSingleOnClickListener {
                showNearTab()
                changeUiSearchNearTab()
            }

            searchNew24Container.setSingleOnClickListener {
                openRecom24Page()
                changeUiSearchNewTab()
            }


            // The safe cast makes these two clicks do nothing when the host is not a
            // HomeTabsActivity.
            appBarContainer.inputContent?.setOnClickListener {
                (activity as? HomeTabsActivity)?.openAutocomplete()
            }

            appBarContainer.logoHome?.setOnClickListener {
                (activity as? HomeTabsActivity)?.currentItem = 0

            }
        }

        observeAll()

        // The regular page is the default child when the view is created.
        openRecomRegularPage()

        // The 24-hour tab is shown only when the stored flag is exactly true. A false or null flag
        // hides it.
        binding?.searchNew24Container?.setVisible(preferencesPaperDB?.isShowNew24 == true)

    }

    /**
     * Logs events only when the push key is present. The recommend type picks one of two actions,
     * other enum values log nothing, and the alerts key logs its own event, so one open can log
     * two events.
     */
    private fun initArguments(arguments: Bundle?) {
        if (arguments != null) {
            if (arguments.containsKey(PUSH_ARG)) {
                if (arguments.containsKey(TYPE_OF_RECOMMEND_KEY)) {
                    val notifyTypeEnum = arguments[TYPE_OF_RECOMMEND_KEY] as Const.NotifyTypeEnum?
                    if (notifyTypeEnum != null) {
                        when (notifyTypeEnum) {
                            Const.NotifyTypeEnum.RECOMMEND_TYPE_ENUM -> trackEvent(
                                PUSH_SCREEN_NAME,
                                "recommended",
                                LABEL_OPEN
                            )
                            Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM -> trackEvent(
                                PUSH_SCREEN_NAME,
                                ACTION_RECOMMENDED_INSTANT,
                                LABEL_OPEN
                            )
                            else -> {
                            }
                        }
                    }
                }
                if (arguments.containsKey(ALERTS_ACTION)) {
                    trackEvent(
                        PUSH_SCREEN_NAME,
                        ALERTS_ACTION,
                        LABEL_OPEN
                    )
                }
            }
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop at onDestroyView. Their
     * binding?. calls cover the gap before that.
     */
    private fun observeAll() {
        viewModel.vacancyCount.observe(viewLifecycleOwner){
            binding?.listCountTextView?.text = getString(R.string.recommended_count_formatt, it)
        }

        // Any emission shows the tag strip and the root, whatever value it carries.
        viewModel.isRegularLoaded.observe(viewLifecycleOwner){
            binding?.recomTags?.show()
            binding?.root?.visibility = View.VISIBLE
        }

        viewModel.isShowSkeleton.observe(viewLifecycleOwner){
            binding?.skeleton?.setVisible(it)
        }

        viewModel.isShowProgressBar.observe(viewLifecycleOwner){
            binding?.progressBar?.setVisible(it)
        }

        // The first-load skeleton and the app bar are shown in turn, never both at once. The
        // root holds the skeleton, so it stays shown.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            binding?.firstSkeleton?.setVisible(it)
            binding?.appBar?.setVisible(!it)
        }
    }

    override fun getTitle(): String? {
        return null
    }

    override fun deeplink(): String? {
        return LINK
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the adapter's viewed state every time the page comes back to the foreground.
        vacanciesAdapter?.checkViewedVacancies()
        callbacks.analytics.screen("recom_with_keyword")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. Observers and later presenter callbacks that use binding?. then
        // do nothing.
        binding = null
    }

    /**
     * Each of the three changeUi methods highlights one tab with a white card and the text colour,
     * and sets the other two to a transparent card and colorPrimary.
     */
    private fun changeUiSearchNearTab() {
        binding!!.searchNearContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.white
            )
        )
        binding!!.searchNearTitle.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.text
            )
        )
        binding!!.bestForYouContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        )
        binding!!.bestForYouTitle.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.colorPrimary
            )
        )
        binding!!.searchNew24Container.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        )
        binding!!.searchNew24Title.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.colorPrimary
            )
        )
    }

    /**
     * Highlights the 24-hour tab, using the same colour scheme as changeUiSearchNearTab.
     */
    private fun changeUiSearchNewTab() {
        binding!!.searchNew24Container.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.white
            )
        )
        binding!!.searchNew24Title.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.text
            )
        )
        binding!!.searchNearContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        )
        binding!!.searchNearTitle.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.colorPrimary
            )
        )
        binding!!.bestForYouContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        )
        binding!!.bestForYouTitle.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.colorPrimary
            )
        )
    }

    /**
     * Highlights the best-for-you tab, using the same colour scheme as changeUiSearchNearTab.
     */
    private fun changeUiSearchBestForYouTab() {
        binding!!.bestForYouContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.white
            )
        )
        binding!!.bestForYouTitle.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.text
            )
        )
        binding!!.searchNearContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        )
        binding!!.searchNearTitle.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.colorPrimary
            )
        )
        binding!!.searchNew24Container.setCardBackgroundColor(
            ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        )
        binding!!.searchNew24Title.setTextColor(
            ContextCompat.getColor(
                context!!, R.color.colorPrimary
            )
        )
    }

    /**
     * Logs a Firebase event carrying the vacancy id as its label, then asks the presenter to
     * dislike the vacancy. Removing the item is left to deleteVacancyAfterDisliked.
     */
    override fun dislikeVacancy(vacancyId: Int) {
        dislikedVacancyId = vacancyId
        val params = Bundle()
        params.putString("eventCategory", "vacancy")
        params.putString("eventAction", "dislike")
        params.putString("eventContent", "click")
        params.putInt("eventLabel", vacancyId)
        callbacks.analytics.firebase().logEvent("vacancy_dislike", params)
        presenter!!.dislikeVacancy(dislikedVacancyId)
    }

    /**
     * Sets up the horizontal tag strip and the vertical vacancy list with endless scrolling. It
     * needs the binding and a context, so it runs from onViewCreated.
     */
    private fun initAdapter() {
        recommendTagsAdapter = RecommendTagsAdapter(this)
        binding!!.recomTags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding!!.recomTags.adapter = recommendTagsAdapter

        vacanciesAdapter = RecommendWithTagsAdapter(requireContext(), callbacks)
        vacanciesAdapter?.eventContent = "recom_with_keyword"
        vacanciesAdapter?.setOnVacancyItemsClickListener(this)
        vacanciesAdapter?.setShowDislike(true)
        vacanciesAdapter?.setNeedShowTelegaBot(true)
        val lm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.vacsList.layoutManager = lm

        endlessOnScrollListener = object : EndlessOnScrollListener(lm) {
            // hasScrolled is reported for every load-more. The next page for profileModel is
            // fetched only while the presenter's isNeedRequestNewTagsVacs is false.
            override fun onLoadMore(currentPage: Int) {
                presenter?.hasScrolled()

                if (!presenter!!.isNeedRequestNewTagsVacs) {
                    presenter?.getVacsFromUserTag(profileModel, currentPage)
                }
            }
        }

        binding?.vacsList?.addOnScrollListener(endlessOnScrollListener!!)
        binding?.vacsList?.adapter = vacanciesAdapter
        vacanciesAdapter?.setShowDislike(true)
        vacanciesAdapter?.setOnVacancyItemsClickListener(this)
        // The click reads the VacancyWithTag that the adapter stored in the tapped view's tag.
        vacanciesAdapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                setOnClickListenerForAdapter(v)
            }
        })
    }

    /**
     * Picks the vacancy screen by the size of the slider list. With an empty list it opens
     * "/vacancy" in a BarActivity with the vacancy's own fields. Otherwise it stores the list in
     * preferences, adds the id and opens the "/vacancy_page_view" pager. LINK.substring(1) gives
     * "recom_with_tags" as the parent screen in both cases.
     */
    private fun setOnClickListenerForAdapter(v: View) {
        val params = Bundle()
        (v.tag as VacancyWithTag).saveTo(params)
        // The slider list is built off the main thread before the vacancy screen is opened
        Thread(Runnable {
            val context = context
            // Built from the presenter's current JSON, so it holds whatever pages have been loaded
            // so far.
            val sliderList = VacancyList(context, presenter?.vacancyList?.asJsonObject)
            vacancyListForSlider = sliderList
            params.putBoolean("is_enable_pagin", false)
            if (sliderList.count() <= 0) {
                params.putString("parentScreen", LINK.substring(1))
                callbacks.router.open(
                    BarActivity::class.java,
                    "/vacancy",
                    params
                )
            } else {
                preferencesPaperDB.vacancyList = sliderList
                params.putInt("id", (v.tag as VacancyWithTag).id)
                params.putString("parentScreen", LINK.substring(1))
                callbacks.router.open(
                    BarActivityForVacancy::class.java,
                    "/vacancy_page_view",
                    params
                )
            }
        }).start()
    }

    /**
     * Hides both empty states so they do not show while a load runs. Loading is then set through
     * the shared view model.
     */
    override fun showProgress() {
        binding?.noContentForTag?.visibility = View.GONE
        binding?.noContent?.visibility = View.GONE

        viewModel.setLoading(true)
    }

    override fun showSkeleton() {
        binding?.noContentForTag?.visibility = View.GONE
        binding?.noContent?.visibility = View.GONE
        viewModel.isShowSkeleton.value = true

    }

    override fun hideSkeleton() {
        viewModel.isShowSkeleton.value = false
    }

    override fun showFirstLoading() {
        viewModel.isFirstLoading.value = true
    }

    /**
     * Clears all three loading flags together. Clearing isFirstLoading makes its observer hide the
     * first skeleton and show the app bar again.
     */
    override fun hideProgress() {
        viewModel.isShowProgressBar.value = false
        viewModel.isFirstLoading.value = false
        viewModel.isShowSkeleton.value = false
    }

    /**
     * Inserts a synthetic "all" entry at index 0 of the caller's list. For example, tags [A, B]
     * become [All, A, B], and profileModel becomes All.
     */
    override fun setUserProfileTags(userProfileTags: ArrayList<UserProfileModel>) {
        val all = UserProfileModel()
        all.isAll = true
        userProfileTags.add(0, all)

        recommendTagsAdapter?.setProfileTags(userProfileTags)


        profileModel = userProfileTags[0]
        viewModel.isHaveTags.value = true
    }

    /**
     * Logs the tag's profession name and total, updates the shared count, hides both empty states
     * and replaces the adapter's data with the new list.
     */
    override fun setVacancies(vacancyList: VacancyListWithRecomTags) {
        callbacks.analytics.firebaseBundle(
            "keyword_click",
            "keyword_click",
            vacancyList.getUserProfileTag().professionName,
            vacancyList.getTotal().toString() + "",
            ""
        )

        viewModel.setCount(vacancyList.total)

        binding?.noContent?.visibility = View.GONE
        binding?.noContentForTag?.visibility = View.GONE
        binding?.vacsList?.visibility = View.VISIBLE
        vacanciesAdapter?.vacancies = vacancyList
    }

    /**
     * Sets the count to zero, clears both the adapter and the slider copy so a tap cannot open
     * stale items, and shows the tag's empty state.
     */
    override fun showNoVacs() {
        viewModel.setCount(0)
        vacancyListForSlider = null

        vacanciesAdapter?.vacancies = null

        binding?.noContentForTag?.visibility = View.VISIBLE
    }

    /**
     * Removes the vacancy from both the adapter and the slider copy, so the pager opened later
     * does not show it either.
     */
    override fun deleteVacancyAfterDisliked(vacancyId: Int) {
        vacanciesAdapter?.deleteItem(vacancyId)
        vacancyListForSlider?.removeById(vacancyId)
    }

    override fun updateVacancyAfterFavorite(vacancyId: Int) {
        vacanciesAdapter?.updateFavorite(vacancyId)
    }

    /**
     * Hides the tag strip but still sets up a one-entry "all" list, so profileModel is never null
     * after the tags have loaded.
     */
    override fun setEmptyUserProfileTags() {
        binding?.recomTags?.visibility = View.GONE

        val all = UserProfileModel()
        all.isAll = true

        val list = ArrayList<UserProfileModel>()
        list.add(0, all)
        recommendTagsAdapter?.setProfileTags(list)
        profileModel = list[0]
        viewModel.isHaveTags.value = false
    }

    /**
     * Restarts the endless listener's page counting, for example after a new tag is selected.
     */
    override fun resetTagsEndlessListener() {
        endlessOnScrollListener?.reset()
    }

    /**
     * Hides the child page area and its app bar so the tag results take over the screen. It then
     * remembers the tag for later pages and requests its first results.
     */
    fun getNewVacsFromTag(userProfileTag: UserProfileModel) {
        binding?.fragmentContainer?.gone()
        binding?.allAppBar?.gone()

        profileModel = userProfileTag
        presenter?.getVacsFromUserTag(userProfileTag)
    }

    /**
     * Records the tag the presenter reports and marks it checked in the tag strip.
     */
    override fun setUserTagItem(profileModel: UserProfileModel) {
        this.profileModel = profileModel
        recommendTagsAdapter!!.setCheckedItemWhenScroll(profileModel)
    }

    override fun scrollListOfVacsToTop() {
        binding?.vacsList?.scrollToPosition(0)
    }

    /**
     * Scrolls the tag strip, not the vacancy list.
     */
    fun scrollToPosition(position: Int) {
        binding?.recomTags?.scrollToPosition(position)
    }

    override fun addVacancyFavorite(vacancyId: Int) {
        presenter?.addVacancyToFavorites(vacancyId)
    }

    override fun removeVacancyFromFavorites(vacancyId: Int) {
        presenter?.removeVacancyFromFavorites(vacancyId)
    }

    /**
     * Undoes getNewVacsFromTag by hiding the tag's empty state and showing the child page area and
     * its app bar again.
     */
    fun showAllFragment() {
        binding?.noContentForTag?.gone()
        binding?.allAppBar?.show()
        binding?.fragmentContainer?.show()
        viewModel.showAllTab()
    }

    /**
     * childFragmentManager is usable only while the fragment is added. replace keeps a single
     * child page in the container, and commitAllowingStateLoss lets the swap run even after the
     * state has been saved.
     */
    fun showNearTab() {

        if (isAdded) {
            childFragmentManager?.beginTransaction()?.apply {
                replace(R.id.fragmentContainer, RecommendedNearPage())
                commitAllowingStateLoss()
            }
        }
    }

    private fun openRecomRegularPage() {
        if (isAdded) {
            childFragmentManager?.beginTransaction()?.apply {
                replace(R.id.fragmentContainer, RecommendedRegularPage())
                commitAllowingStateLoss()
            }
        }
    }

    private fun openRecom24Page() {
        if (isAdded) {
            childFragmentManager?.beginTransaction()?.apply {
                replace(R.id.fragmentContainer, Recommended24Page())
                commitAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Returned by deeplink() and used without its leading slash as the parentScreen value when
         * a vacancy is opened.
         */
        const val LINK = "/recom_with_tags"
        const val ALERTS_ACTION = "alerts"
        private const val PUSH_ARG = "push"
        private const val PUSH_SCREEN_NAME = "push"
        private const val ACTION_RECOMMENDED_INSTANT = "recommended_instant"
        private const val TYPE_OF_RECOMMEND_KEY = "type_of_recommend"
        private const val LABEL_OPEN = "open"
    }

}
