package ua.melrivel.app.pages.home.recomended.recommended_with_tags

import ua.melrivel.app.datamodel.VacancyListWithRecomTags
import ua.melrivel.app.pages.home.recomended.models.UserProfileModel

/**
 * Contract between the recommendations tab with profile tags and its presenter.
 */
interface RecommendedWithTagsContract {

    interface View {
        fun showProgress()
        fun hideProgress()
        fun showSkeleton()
        fun hideSkeleton()
        fun showFirstLoading()
        fun setUserProfileTags(userProfileTags: ArrayList<UserProfileModel>)
        fun setEmptyUserProfileTags()
        fun setVacancies(vacancyList: VacancyListWithRecomTags)
        fun showNoVacs()
        fun deleteVacancyAfterDisliked(vacancyId: Int)
        fun updateVacancyAfterFavorite(vacancyId: Int)
        fun resetTagsEndlessListener()
        fun setUserTagItem(profileModel: UserProfileModel)
        fun scrollListOfVacsToTop()
    }

    interface RecommendedWithTagsPresenter {
        /** The loaded vacancies of the picked tag (and of the tags scrolled into after it). */
        val vacancyList: VacancyListWithRecomTags?

        /**
         * True when the list was scrolled to the end of the picked tag's vacancies and the next
         * tag's first page was requested instead; the page loads further pages only while false.
         */
        val isNeedRequestNewTagsVacs: Boolean

        fun setAccountUserId(accountUserId: Int)
        fun getUserProfileTags()

        /** Page 0 (the default) is a new pick of the tag: the list starts again with its vacancies. */
        fun getVacsFromUserTag(userProfileTag: UserProfileModel?, page: Int = 0)
        fun hasScrolled()
        fun addVacancyToFavorites(vacancyId: Int)
        fun removeVacancyFromFavorites(vacancyId: Int)
        fun dislikeVacancy(vacancyId: Int)
    }
}
