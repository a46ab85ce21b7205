/*
 * Shows vacancies one per page in a swipeable pager, starting from the list cached in
 * SharedPreferencesPaperDB and opening at the vacancy whose id came in the arguments. setVacancies
 * builds the search JSON from SearchFilters when pagination is on, fills the inner adapter and
 * wires a page listener; swiping near the end of the loaded batch bumps the page and calls search,
 * which appends results to the same list and hands it back to the adapter. A missing or empty list
 * closes the screen through the router. The adapter creates a VacancyFragment per item and reports
 * a view once for each newly resumed page.
 */
package ua.melrivel.app.pages.search.vacancy

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import retrofit2.Response
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.Base
import ua.melrivel.app.repositories.resume.ResumeRepository
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.UiUtils

class VacancyViewPage : Base() {

    private var vacancies: VacancyList? = null
    private var viewPager: ViewPager? = null
    private var adapter: VacancyViewPagerAdapter? = null
    private var progress: ProgressBar? = null
    private var itemPosition: Int = 0
    private var page: Int = 0
    /**
     * Threshold for loading more: starts at PAGE_SIZE and grows by PAGE_SIZE per load, so with 20
     * the load fires at position 18, then at 38, and so on.
     */
    private var count: Int = 0
    private var searchParams: JsonObject? = null
    private var parentScreen: String? = null

    val preferencesPaperDB: SharedPreferencesPaperDB = SharedPreferencesPaperDB

    private var filters: SearchFilters? = null

    override fun getTitle(): String {
        return ""
    }

    init {

        // Set in init so it is in place at construction, before any lifecycle callback runs.
        layout_2 = R.layout.page_vacancy_container
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vacancy_v2, menu)
    }


    override fun deeplink(): String {
        return LINK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Resumes are requested only for logged-in users.
        if (preferencesPaperDB.isLogged)
            ResumeRepository.getResumes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments

        vacancies = preferencesPaperDB.vacancyList

        // While the slide dialog flag is unset, the root is hidden for the dialog and the show is
        // tracked.
        if (!preferencesPaperDB.isSlideDialogShow) {
            callbacks!!.titler.setHideRootForDialog(true)
            trackEvent("slide_dialog_show")
        } else
            callbacks!!.titler.setHideRootForDialog(false)

        progress = UiUtils.findView(view, R.id.progress) as ProgressBar?
        progress?.visibility = View.GONE

        setVacancies(view, savedInstanceState, bundle)
    }

    private fun setVacancies(view: View, savedInstanceState: Bundle?, bundle: Bundle?) {
        // Pagination is on unless the argument is explicitly false; with no arguments searchParams
        // stays null and no further pages are ever requested.
        if (bundle != null && bundle.getBoolean("is_enable_pagin", true)) {
            // Filters are built and restored from saved state only once, then reused on later
            // calls.
            if (filters == null) {
                filters = SearchFilters(arguments)
                filters!!.readFrom(savedInstanceState)
            }
            searchParams = filters!!.getAsJson()
        }

        // The start position is looked up only when a parent screen is given; otherwise the pager
        // opens at item 0.
        if (bundle != null && bundle.containsKey("parentScreen")) {
            parentScreen = bundle.getString("parentScreen")
            itemPosition = getItemPosition(bundle.getInt("id"))
        }

        viewPager = UiUtils.findView(view, R.id.vacancy_viewpager) as ViewPager?
        adapter = VacancyViewPagerAdapter(childFragmentManager, context)
        // A null or empty list closes the screen, leaving the adapter empty.
        if (vacancies != null) {

            if (vacancies!!.count() > 0)
                adapter?.setVacancies(vacancies)
            else
                callbacks!!.router.popOrClose()
        } else
            callbacks!!.router.popOrClose()
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                trackEvent("vac_swipe")

                // Load the next page when the second-to-last loaded vacancy is shown
                if (searchParams != null) {
                    // Exact equality, so the load fires only when the second-to-last item of the
                    // expected count is selected.
                    if (position == count - 2) {
                        count += PAGE_SIZE
                        page++
                        if (!searchParams!!.isJsonNull) {
                            search()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        viewPager?.adapter = adapter
        // Set after the adapter is attached so the requested position exists.
        viewPager?.currentItem = itemPosition
        viewPager?.offscreenPageLimit = 1


        // Set after the listener is attached; the listener reads count only when a page is
        // selected.
        count = PAGE_SIZE
    }

    /**
     * Scans from the last index down, so the highest matching index wins; no match, or a null
     * list, gives 0.
     */
    private fun getItemPosition(vacancyId: Int): Int {
        var i = if (vacancies != null) vacancies!!.count() else 1
        i--
        while (i > -1) {
            val flag = vacancies != null && vacancies!![i] != null && vacancies!![i]!!.id == vacancyId
            if (flag)
                return i
            i--
        }
        return 0
    }

    fun search() {
        // Mutates the shared searchParams, overwriting page on each call; the first load sends
        // page 1 since page starts at 0.
        searchParams!!.addProperty("page", page)

        // The ukrainian flag follows the dictionary language, true only for "ua".
        if (DictionaryUtils.getLanguage() == "ua") {
            searchParams!!.addProperty("ukrainian", true)
        } else {
            searchParams!!.addProperty("ukrainian", false)
        }

        Api.get()
                .searchVacancies(searchParams!!)
                .enqueue(object : RetryCallback<JsonObject>() {
                    override fun onSuccess(
                            response: Response<JsonObject>
                    ) {
                        // Unsuccessful responses or empty bodies are ignored without closing the
                        // screen.
                        if (response.isSuccessful && response.body() != null) {
                            // The first response builds the list from the whole body; later ones
                            // append only its "documents" array.
                            if (vacancies == null)
                                vacancies = VacancyList(context, response.body()!!)
                            else
                                vacancies!!.append(
                                        context,
                                        response.body()!!.getAsJsonArray("documents")
                                )
                            if (vacancies != null && vacancies!!.count() > 0)
                                // The adapter gets the same list reference and refreshes via
                                // notifyDataSetChanged.
                                adapter!!.setVacancies(vacancies)
                            else
                                callbacks!!.router.popOrClose()
                        }
                    }
                })
    }

    /**
     * Inner so it can read the page's parentScreen and progress bar.
     */
    inner class VacancyViewPagerAdapter(fm: FragmentManager?, private val context: Context?) :

        FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var vacancies: VacancyList? = null
        /**
         * Starts at -1 so the first primary item is always handled.
         */
        private var currentPosition = -1

        fun setVacancies(vacancyList: VacancyList?) {
            this.vacancies = vacancyList
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            // Each page gets a fresh fragment whose arguments hold the vacancy saved into a
            // bundle, a parentScreen defaulting to "search", and the viewPager flag.
            val obj = vacancies!![position]!!.asJsonObject as JsonObject

            val fragment = VacancyFragment()
            val bundle = Bundle()


            val vacancy = Vacancy(context, obj)
            if (parentScreen != null && parentScreen!!.isNotEmpty())
                bundle.putString("parentScreen", parentScreen)
            else
                bundle.putString("parentScreen", "search")

            bundle.putBoolean("viewPager", true)

            vacancy.saveTo(bundle)
            fragment.arguments = bundle

            return fragment
        }

        override fun getCount(): Int {
            return if (vacancies != null) vacancies!!.count() else 0
        }

        override fun setPrimaryItem(
                container: ViewGroup,
                position: Int,
                fragment: Any
        ) {
            super.setPrimaryItem(container, position, fragment)
            // The pager calls this repeatedly for the same page; the guard keeps the view report
            // to one per position change.
            if (position == currentPosition)
                return

            if (fragment is VacancyFragment) {
                // If the fragment is not yet resumed, currentPosition stays unchanged so a later
                // call retries the report.
                if (fragment.isResumed) {
                    currentPosition = position
                    if (parentScreen != null && parentScreen!!.isNotEmpty())
                        fragment.vacancyView(parentScreen!!)
                    else
                        fragment.vacancyView("search")

                    progress?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val LINK = "/vacancy_page_view"
        /**
         * Same key as the literal checked in setVacancies.
         */
        const val IS_ENABLE_PAGINATION = "is_enable_pagin"
        /**
         * Batch size used to advance the load threshold.
         */
        private const val PAGE_SIZE = 20
    }
}
