/*
 * Shows who has viewed one CV and, below that, an endlessly scrolling list of recommended
 * vacancies. The fragment builds a RecyclerView whose adapter carries a header holder for the CV
 * views. It then hands the CV id to a presenter, which loads the views first and the
 * recommendations once the views arrive; more pages are requested as the list scrolls. The
 * presenter calls back through the view contract to toggle progress, fill the header, fill the
 * list or show empty states.
 */
package ua.melrivel.app.pages.account.cv_views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.adapters.SearchVacanciesAdapter
import ua.melrivel.app.databinding.PageCvViewsBinding
import ua.melrivel.app.datamodel.CVItem
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.CvViewItem
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.Base
import ua.melrivel.app.utils.SingleClickListener

class CvViewsPage : Base(), CvViewsContract.View {
	var presenter: CvViewsContract.CvViewsPresenter? = null
	private var binding: PageCvViewsBinding? = null
	private var header: CvViewsRecommendHolder? = null
	private var cvItem: CVItem? = null
	private var recommendAdapter: SearchVacanciesAdapter? = null

	init {
		layout_2 = R.layout.page_cv_views
	}

	override fun getTitle(): String? {
		return getString(R.string.cv_views_title)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.page_cv_views, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		callbacks.titler.setTitle(getString(R.string.cv_views_title))
		// Stays 0 when the page opens without arguments, so the presenter is then built with CV id
		// 0.
		var cvId = 0
		arguments?.let {
			// The CV item is also passed into the header, so it has to be set before initAdapter
			// creates the header below.
			cvItem = CVItem(it)
			cvId = cvItem!!.id

			checkIfOpenFromPush()
		}
		binding?.cvViewCreateCv?.setOnClickListener(object : SingleClickListener() {
			override fun onClicked(v: View) {
				val bundle = Bundle()
				bundle.putString("previousScreen", "cv_views")
				// Launched with REQUEST_CHAT_WIZARD; a RESULT_OK coming back is handled in
				// onActivityResult.
				modalActivity(
					NoBarActivity::class.java, "/two_step_builder",
					bundle, Const.REQUEST_CHAT_WIZARD
				)
			}
		})
		initAdapter()

		// The presenter is created only after initAdapter, so the scroll listener reaches it
		// through a safe call, and any load-more fired before this line does nothing.
		presenter = CvViewsPresenter(context!!, this, cvId)
		presenter!!.getCvViews()
	}

	private fun initAdapter() {
		binding?.recommendList?.apply {
			isFocusable = false
			isNestedScrollingEnabled = false
		}
		var layoutManager: LinearLayoutManager? = null
		binding?.recommendList?.let {
			// The same manager instance is handed to the endless scroll listener below so it can
			// track the visible positions.
			layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
			it.layoutManager = layoutManager
		}
		binding?.recommendList?.addOnScrollListener(object : EndlessOnScrollListener(layoutManager) {
			// currentPage is not used: the presenter derives the next offset from how many
			// vacancies it already holds.
			override fun onLoadMore(currentPage: Int) {
				presenter?.getRecommended()
			}
		})
		recommendAdapter = SearchVacanciesAdapter(context, callbacks)
		recommendAdapter?.eventContent = "cv_views/recommended"
		recommendAdapter?.vacancyType = "recom"
		recommendAdapter?.setNeedShowFavorite(false)
		recommendAdapter?.let { adapter ->
			header = createHeader()
			adapter.addHeader(header!!)
		}
		binding?.recommendList?.adapter = recommendAdapter

		recommendAdapter?.setOnClickListener(object : SingleClickListener() {
			override fun onClicked(v: View) {
				val bundle = Bundle()
				try {
					// If the tag is not a Vacancy, the exception is printed and the vacancy page
					// opens with only parentScreen in the bundle.
					val vacancy = v.tag as Vacancy
					vacancy.saveTo(bundle)
				} catch (e: Exception) {
					e.printStackTrace()
				}
				bundle.putString("parentScreen", CvViewsPage.LINK)
				callbacks.router.open(BarActivity::class.java, "/vacancy", bundle)
			}
		})
	}

	private fun checkIfOpenFromPush() {
		// requireArguments throws when there are no arguments, so the null check comes first.
		if (arguments != null) {
			if (requireArguments().containsKey("push")) {
				trackEvent("push", "cv_view_summary", "open")
			}
		}
	}

	override fun showProgress() {
		binding?.progress?.visibility = View.VISIBLE
	}

	override fun hideProgress() {
		binding?.progress?.visibility = View.GONE
	}

	/**
	 * Called by the presenter once CV views load; it fills the header and then starts the first
	 * recommendation request.
	 */
	override fun setCvViewItems(listCvView: List<CvViewItem>?) {
		binding?.emptyContent?.visibility = View.GONE
		getHeader().setCvItems(listCvView)
		presenter?.getRecommended()
	}

	override fun setVacancies(vacancies: VacancyList?) {
		binding?.recommendList?.visibility = View.VISIBLE
		// The presenter passes the same VacancyList instance each time and appends to it between
		// calls.
		recommendAdapter?.vacancies = vacancies
	}

	override fun setEmptyCvViewContent() {
		// Hiding the list also hides the header it carries, so the whole page shows only the empty
		// block.
		binding?.recommendList?.visibility = View.GONE
		binding?.emptyContent?.visibility = View.VISIBLE
	}

	override fun setEmptyRecommend() {
		// Only the header's recommendation title is hidden; the CV views in the header stay
		// visible.
		getHeader().hideTitleRecommend()
	}

	// Lazily creates the header when it has not been set up yet
	private fun getHeader(): CvViewsRecommendHolder {
		var current = header
		if (current == null) {
			current = createHeader()
			header = current
		}
		return current
	}

	private fun createHeader(): CvViewsRecommendHolder {
		// Inflated against the list without attaching it; the holder receives the CV item and this
		// page.
		return CvViewsRecommendHolder(
			LayoutInflater.from(context).inflate(
				R.layout.block_header_cv_views_recommend,
				binding?.recommendList, false
			), cvItem, this
		)
	}

	fun openFullCviViewPage() {
		callbacks.router.open(BarActivity::class.java, "/cv_views_full", null)
	}

	fun openCompany(item: CvViewItem) {
		// Views with a notebook id of 0 or below are ignored.
		if (item.notebookId <= 0) return
		val bundle = Bundle()
		bundle.putInt("id", item.notebookId)
		bundle.putString("name", item.companyName)
		callbacks.router.open(NoBarActivity::class.java, "/company", bundle)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			Const.REQUEST_CHAT_WIZARD -> {
				// Only a wizard that returns RESULT_OK leads on to the search screen; other
				// results do nothing.
				if (resultCode == Activity.RESULT_OK) {
					callbacks.router.open(
						NoBarActivity::class.java, "/search_ab_test",
						null
					)
				}
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun deeplink(): String? {
		// The same LINK is sent as parentScreen when a recommended vacancy is opened.
		return LINK
	}

	companion object {
		const val LINK = "/cv_views"
	}
}
