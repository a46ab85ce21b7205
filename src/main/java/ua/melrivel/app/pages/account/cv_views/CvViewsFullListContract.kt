/*
 * Defines the presenter and view for the paged full list of CV views: the presenter loads pages,
 * and the view shows items, emptiness or progress.
 */
package ua.melrivel.app.pages.account.cv_views

import android.annotation.SuppressLint
import ua.melrivel.app.datamodel.CvViewItem

@SuppressLint("CheckResult")
interface CvViewsFullListContract {
    interface CvViewsFullList {
        fun getCvViews(): Unit?
        fun loadMore(page: Int)
    }

    interface View {
        fun setCvViewItems(listCvView: List<CvViewItem>)
        fun showEmptyContent()
        fun showProgress()
        fun hideProgress()
    }
}
