/*
 * Shows the signed-in seeker's disliked recommended vacancies in a paged list with a count header,
 * and lets each one be restored. onResume and the scroll listener ask the presenter for the next
 * page, and the presenter answers through setDislikedRecommendedList or showEmptyScreen. A restore
 * tap reaches restoreDislikedVacancy and goes to the presenter, which sends it to the server; on
 * success deleteItemWithToast removes the row and lowers the count. The presenter is created in
 * onViewCreated, so it exists before onResume asks for the first page.
 */
package ua.melrivel.app.pages.home.recomended.recommended_dislike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.adapters.SearchVacanciesAdapter
import ua.melrivel.app.adapters.SimpleTitleHolder
import ua.melrivel.app.databinding.PageDislikedRecommendedBinding
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener

class DislikedPage : Base(), DislikedRecommendedContract.View, VacancyItemsClickListener {
    companion object {
        const val LINK = "/disliked_recommended"
    }

    override fun deeplink(): String {
        return LINK
    }

    var presenter: DislikedRecommendedContract.DislikedRecommendedPresenter? = null
    private var binding: PageDislikedRecommendedBinding? = null
    private var recommendAdapter: SearchVacanciesAdapter? = null
    private var header: SimpleTitleHolder? = null
    /**
     * Server total from the latest loaded page, not the row count; restores lower it locally so
     * the header updates without a reload.
     */
    private var totalCounter = 0

    override fun getTitle(): String {
        return getString(R.string.disliked_recommended_title)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_disliked_recommended, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbacks.titler.setTitle(getString(R.string.disliked_recommended_title))
        presenter = DislikedRecommendedPresenter(context!!, this)

        binding?.listOfDislikes?.isFocusable = false
        binding?.listOfDislikes?.isNestedScrollingEnabled = true

        // Set inside the also block so the same manager is both attached to the list and passed to
        // the scroll listener; it stays null if the binding is null.
        var layoutManager: LinearLayoutManager? = null


        binding?.listOfDislikes?.also {
            layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            it.layoutManager = layoutManager
        }

        // The page number passed in is ignored, because the presenter works out its offset from
        // the vacancies it already holds.
        binding?.listOfDislikes?.addOnScrollListener(object : EndlessOnScrollListener(layoutManager) {
            override fun onLoadMore(currentPage: Int) {
                presenter?.getDislikedRecommendedGraphList()
            }
        })

        recommendAdapter = SearchVacanciesAdapter(getContext(), callbacks)
        recommendAdapter!!.eventContent = "disliked_recommended"
        recommendAdapter!!.addHeader(createHeader().also { header = it })
        // Dislike and favourite buttons are hidden and the restore button is shown. Restore taps
        // come back to restoreDislikedVacancy because this page is the item listener.
        recommendAdapter!!.setShowDislike(false)
        recommendAdapter!!.setNeedShowFavorite(false)
        recommendAdapter!!.setShowRestoreDislikedVacancies(true)
        recommendAdapter!!.setOnVacancyItemsClickListener(this)
        binding?.listOfDislikes?.adapter = recommendAdapter

        recommendAdapter!!.setOnClickListener(
            object : SingleClickListener() {
                override fun onClicked(v: View) {
                    val bundle = Bundle()
                    // If the tapped view's tag is not a Vacancy, the exception is only printed and
                    // the vacancy screen still opens with just parentScreen in the bundle.
                    try {
                        val vacancy = v.tag as Vacancy
                        vacancy.saveTo(bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    bundle.putString("parentScreen", LINK)
                    callbacks.router.open(BarActivity::class.java, "/vacancy", bundle)
                }
            }
        )


        binding?.search?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val bundle = Bundle()
                bundle.putString("city", SharedPreferencesPaperDB.getSearchCityFromJson().toString())
                callbacks.router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        presenter?.getDislikedRecommendedGraphList()
    }

    private fun createHeader(): SimpleTitleHolder {
        return SimpleTitleHolder(
            LayoutInflater.from(getContext())
                .inflate(R.layout.block_recommended_header,
                    binding?.listOfDislikes, false), "")
    }

    private fun getHeader(): SimpleTitleHolder {
        // Reuses the header made in onViewCreated, or creates and keeps a new one if none exists.
        return header ?: createHeader().also { header = it }
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    /**
     * Called with the presenter's stored list each time a page arrives. It replaces the adapter's
     * contents and shows the server total in the header.
     */
    override fun setDislikedRecommendedList(vacancyList: VacancyList) {
        totalCounter = vacancyList.total
        binding?.listOfDislikes?.visibility = View.VISIBLE
        binding?.emptyContent?.visibility = View.GONE
        recommendAdapter?.vacancies = vacancyList
        getHeader().setTitle(getString(R.string.disliked_recommended_count, totalCounter.toString()))
    }

    override fun showEmptyScreen() {
        binding?.listOfDislikes?.visibility = View.GONE
        binding?.emptyContent?.visibility = View.VISIBLE

    }

    override fun deleteItemWithToast(vacancyId: Int) {
        Toast.makeText(getContext(), R.string.vacancy_was_restored, Toast.LENGTH_SHORT).show()
        recommendAdapter?.deleteItem(vacancyId)
        // A count of 0 leaves nothing to lower, so only the empty screen is shown. Otherwise the
        // header drops by one, for example from 3 to 2, and reaching 0 also switches to the empty
        // screen.
        if (totalCounter == 0) {
            showEmptyScreen()
        } else {
            totalCounter--
            getHeader().setTitle(getString(R.string.disliked_recommended_count, totalCounter.toString()))
            if (totalCounter == 0) {
                showEmptyScreen()
            }
        }

    }

    /**
     * The row is removed only later, when the presenter reports success. The analytics event is
     * logged right away, whatever the outcome.
     */
    override fun restoreDislikedVacancy(vacancyId: Int) {
        presenter?.restoreDislikedVacancy(vacancyId)

        val bundle = Bundle()
        bundle.putString("eventCategory", "vacancy")
        bundle.putString("eventAction", "restore_dislike")
        bundle.putInt("eventLabel", vacancyId)
        callbacks.analytics.firebase().logEvent("restore_dislike_vacancy", bundle)
    }
}
