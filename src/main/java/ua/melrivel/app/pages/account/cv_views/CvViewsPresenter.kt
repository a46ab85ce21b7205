/*
 * Loads the first page of views for one CV, then pages of recommended vacancies, and reports each
 * result to the view contract on the main thread. CV views are fetched in one request of at most
 * three. Recommendations are fetched on demand and accumulate in one VacancyList whose size
 * becomes the next request's offset. Each request shows progress first and hides it when the
 * stream completes or fails.
 */
package ua.melrivel.app.pages.account.cv_views

import android.content.Context
import com.google.gson.JsonArray
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.CvViewItem
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.Utils

class CvViewsPresenter(
	private val context: Context,
	private val view: CvViewsContract.View,
	private val cvId: Int
) : CvViewsContract.CvViewsPresenter {
	private val listCvView: MutableList<CvViewItem> = ArrayList()
	private var recomList: VacancyList? = null
	private var userId = 0
	/**
	 * Viewed vacancy ids read once at construction and sent unchanged with every recommendation
	 * request.
	 */
	private val vacancyViewedArray: String

	init {
		val uidStored = SharedPreferencesPaperDB.getAccountUserId()
		// userId stays 0 unless the stored id is positive.
		if (uidStored > 0) {
			userId = uidStored
		}
		vacancyViewedArray = Utils.getViewVacancyIds(context)
	}

	override fun getCvViews() {
		view.showProgress()
		Api
			.get()
			.resumeViews(0, CV_VIEW_PAGE_SIZE, cvId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response ->
					if (response.isSuccessful && response.body() != null) {
						val jResponse = response.body()!!
						val documents = jResponse.getAsJsonArray("documents")
						// Items are added only when documents is non-empty and the body also has a
						// total field; with documents but no total, nothing is shown.
						if (documents != null && documents.size() > 0) {
							if (response.body()!!.has("total")) {
								append(documents)
							}
						} else {
							view.setEmptyCvViewContent()
						}
					} else {
						view.setEmptyCvViewContent()
					}
				},
				{ e: Throwable? ->
					Api.parseErrorSilent(e)
					// RxJava does not run the completion callback after an error, so progress is
					// hidden here as well.
					view.hideProgress()
					view.setEmptyCvViewContent()
				}
			) { view.hideProgress() }
	}

	override fun getRecommended() {
		view.showProgress()
		// The offset equals the vacancies held so far: 0 on the first call, 20 after one full
		// page, 40 after two.
		val listSize = if (recomList == null) 0 else recomList!!.count()
		val gaCid = Analytics(context).gaCid
		Api
			.getRecommendedApi()
			.getNewRecommendFromNewApi(
				userId,
				gaCid,
				listSize,
				RECOMMEND_LIST_PAGE_SIZE,
				"aid_recomtab",
				DictionaryUtils.getLanguage(),
				vacancyViewedArray
			)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response ->
					if (response.isSuccessful && response.body() != null) {
						// The first response builds the list; later responses append their
						// documents to the same instance that the adapter holds.
						if (recomList == null) {
							recomList = VacancyList(context, response.body())
						} else {
							recomList!!.append(context, response.body()!!.getAsJsonArray("documents"))
							view.setVacancies(recomList)
						}
						if (recomList!!.count() > 0) {
							view.setVacancies(recomList)
						} else {
							// Reached when the list is still empty after this response.
							view.setEmptyRecommend()
						}
					} else {
						view.setEmptyRecommend()
					}
				},
				{ e: Throwable? ->
					Api.parseErrorSilent(e)
					view.setEmptyRecommend()
					view.hideProgress()
				}
			) { view.hideProgress() }
	}

	fun append(documents: JsonArray) {
		// Items build up across calls, and the whole list is handed to the view each time.
		for (documentData in documents) {
			val cvViewItem = CvViewItem(documentData.asJsonObject)
			listCvView.add(cvViewItem)
		}
		view.setCvViewItems(listCvView)
	}

	companion object {
		private const val CV_VIEW_PAGE_SIZE = 3
		private const val RECOMMEND_LIST_PAGE_SIZE = 20
	}
}
