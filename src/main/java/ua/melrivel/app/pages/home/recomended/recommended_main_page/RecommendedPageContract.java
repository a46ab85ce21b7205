/*
 * Declares the two sides of the recommended page. The presenter side starts the near, moment,
 * regular, dislike, favourite and address requests. The view side receives their results: lists,
 * empty states, counters and progress or skeleton toggles. The presenter calls back into the view
 * once responses arrive.
 */
package ua.melrivel.app.pages.home.recomended.recommended_main_page;

import java.util.List;

import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.home.recomended.models.Vacancy;

public interface RecommendedPageContract {

    interface View {

        void setRecommendedNearList(VacancyList recommendedList);

        void setNoAuthorizedUser();

        void updateVacancyAfterFavorite(int vacancyId);

        void deleteVacancyAfterDisliked(int vacancyId);

        void showProgress();

        void hideProgress();

        void showSkeleton();

        void hideSkeleton();

        void setVisibleContent();

        void emptyNearRecommended();

        void emptyAddress();

        void emptyRecommended();

        /**
         * The presenter passes the server's total count for the moment feed here, not the number
         * of items it kept.
         */
        void showInstantRecomPage(int momentCnt);

        /**
         * Receives the whole list built up so far, plus the server total, rather than only the
         * newest page.
         */
        void setRegularRecommended(List<Vacancy> vacsRegular, int totalVacsCnt);

        void setEmptyRegularRecommend();

        /**
         * False tells the view that the moment feed came back empty and regular results will
         * follow.
         */
        void haveRecommendMomentVacancies(boolean isMoment);

        void setRecommendMomentCounter(int cnt);

        void setDefaultPaginationRegularRecommended();
    }

    interface RecommendedPagePresenter {

        void getRecommendedNear();

        void dislikeVacancy(int vacId);

        void getLocationAddress(double lat, double lon);

        void addVacancyToFavorites(int vacancyId);

        void removeVacancyFromFavorites(int vacancyId);

        void initRecommendedRegular();

        void getMomentRecommended();

        void getRecommendedRegular();
    }
}
