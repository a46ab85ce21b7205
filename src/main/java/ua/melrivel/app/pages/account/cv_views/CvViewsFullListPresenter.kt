/*
 * Fetches the views of a CV page by page from the API and feeds the growing list to the view.
 * getCvViews works out the next offset, sends the request off the main thread and handles the
 * reply on it. append adds the documents and then pushes the whole list. loadMore lets the scroll
 * listener trigger the next request only while pages remain, and pages stays 0 until a first reply
 * with documents and a total arrives.
 */
package ua.melrivel.app.pages.account.cv_views

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.CvViewItem

@SuppressLint("CheckResult")
class CvViewsFullListPresenter(
    private val context: Context, private val view: CvViewsFullListContract.View, private val cvId: Int
) : CvViewsFullListContract.CvViewsFullList {
    /**
     * Holds every item loaded so far across pages; nothing here ever clears it.
     */
    private val listCvView = ArrayList<CvViewItem>();
    /**
     * Total page count, 0 until the first successful reply. While it is 0, the next call starts
     * again at offset 0.
     */
    private var pages = 0
    private var count = 0

    override fun getCvViews(): Unit? {
        view.showProgress()
        val from: Int
        // The first call sends from 0, later calls from 20, then 40; each asks for count 20.
        if (pages == 0) {
            from = 0
            count = PAGE_SIZE
        } else {
            from = count;
            count += PAGE_SIZE;
        }
        Api.get().resumeViews(from, PAGE_SIZE, cvId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<JsonObject> ->
                if (response.isSuccessful && response.body() != null) {
                    val documents = response.body()!!.getAsJsonArray("documents")
                    if (documents != null && documents.size() > 0) {
                        // A reply without total appends nothing, so the list is left as it was.
                        if (response.body()!!.has("total")) {
                            if (pages == 0) {
                                val total = response.body()!!["total"].asInt
                                // The page count is computed once. Math.ceil counts a partial last
                                // page, so total 45 gives 3 and total 40 gives 2.
                                pages = Math.ceil(total.toDouble() / PAGE_SIZE).toInt()
                            }
                            append(documents)
                        }
                    } else {
                        view.showEmptyContent()
                    }
                } else {
                    view.showEmptyContent()
                }
            }, { throwable: Throwable ->
                Timber.e("getCvViews " + throwable.message)
                // An error hides the progress and shows the empty state; a normal completion only
                // hides the progress.
                view.hideProgress()
                view.showEmptyContent()
            }, { view.hideProgress() })
        return Unit
    }

    override fun loadMore(page: Int) {
        // With total 45, pages is 3, so page values 1 and 2 fetch more and 3 does not.
        if (page < pages) {
            getCvViews()
        }
    }

    fun append(documents: JsonArray) {
        for (element in documents) {
            listCvView.add(CvViewItem(element.asJsonObject))
        }
        view.setCvViewItems(listCvView)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
