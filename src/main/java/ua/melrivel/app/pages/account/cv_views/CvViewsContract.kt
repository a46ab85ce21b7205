/*
 * Pairs a presenter that loads CV views and recommendations with the view it drives, which
 * receives the items or vacancies, the empty-state calls and the progress toggles.
 */
package ua.melrivel.app.pages.account.cv_views

import android.annotation.SuppressLint
import ua.melrivel.app.datamodel.CvViewItem
import ua.melrivel.app.datamodel.VacancyList

@SuppressLint("CheckResult")
interface CvViewsContract {
    interface CvViewsPresenter {
        fun getCvViews()
        fun getRecommended()
    }

    interface View {
        fun setCvViewItems(listCvView: List<CvViewItem>?)
        fun setVacancies(vacancies: VacancyList?)
        fun setEmptyCvViewContent()
        fun setEmptyRecommend()
        fun showProgress()
        fun hideProgress()
    }
}
