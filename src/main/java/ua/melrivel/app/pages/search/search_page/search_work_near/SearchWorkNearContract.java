/*
 * Declares the two-way contract between a screen showing a vacancy list and the page logic that
 * searches, favorites, dislikes and clears vacancies and resolves an address from coordinates.
 */
package ua.melrivel.app.pages.search.search_page.search_work_near;

import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;

public interface SearchWorkNearContract {

    interface View {

        void setVacancies(VacancyList VacancyList);

        void hideProgress();

        void showProgress();

        void updateVacancyAfterFavorite(int vacancyId);

        void deleteListItem(int position);

        String getKeyWord();

        void emptySearchWorkNear();
    }

    interface SearchWorkNearPage {
        void searchGraphQL(VacancyList vacancyList, SearchFilters searchFilters, int pageNo);

        void addVacancyToFavorites(int vacancyId);

        void removeVacancyFromFavorites(int vacancyId);

        void clear();

        /**
         * Carries the list position alongside the id, the same kind of position that
         * deleteListItem on the view accepts.
         */
        void dislikeVacancy(int id, int position);

        void getLocationAddress(double latitude, double longitude);
    }
}
