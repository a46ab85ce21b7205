/*
 * Declares the view and presenter pair for the home page. Presenter methods start work:
 * recommendations, nearby recommendations, an address from coordinates, CVs, a dislike and a
 * notification check. View methods are the callbacks that push results, empty states, progress,
 * navigation and dialogs back to the screen.
 */
package ua.melrivel.app.pages.home.home_page

import android.content.Intent

import ua.melrivel.app.datamodel.CvItemWithAnnotations
import ua.melrivel.app.datamodel.VacancyList

interface HomePageContract {
    interface View {
        fun setCvs(cvs: List<CvItemWithAnnotations>)
        fun hideCvsContainer()
        fun setRecommendation(recommendations: VacancyList)
        fun setRecommendedNearList(recommendedNearList: VacancyList)
        fun setGuestUserStatus(isGuestUser: Boolean)
        fun emptyNearRecommended()
        fun emptyRecommended()
        fun emptyAddress()
        fun showProgress()
        fun hideProgress()
        fun showPosition()
        fun cvSEmpty()
        fun dislikeDeleteItem(vacancyId: Int)
        fun showUpdateMessage()
        fun openRegisterPageForCreateCv()
        fun openRegisterPage()
        fun showPushWarningDialog(showSettingIntent: Intent)
        fun openNotificationWarningDialog()
        fun notificationEnabledAnalytic()
        /**
         * Unlike the other View members this returns a value, so the presenter can query dialog
         * state.
         */
        fun isUpdateDialogShow(): Boolean
    }


    interface HomePagePresenter {
        fun getRecommended()
        fun getRecommendedNear()
        fun getLocationAddress(latitude: Double, longitude: Double)
        fun dislikeVacancy(vacancyId: Int)
        fun getCvs()
        fun toCheckNotification()
    }
}
