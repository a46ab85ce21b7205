/*
 * Declares, as plain method signatures, the two sides of the regular search screen. View lists
 * calls that hand results, counts, progress state and list changes to the screen.
 * SearchRegularPage lists the requests for favourites, dislikes, recommendations, similar
 * vacancies, paged search and company sliders.
 */
package ua.melrivel.app.pages.search.search_page.search_regular;

import java.util.List;

import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider;

public interface SearchRegularContract {

    interface View {

        void canOpenVacancy(boolean isCan);

        void setRecommended(VacancyList vacancies);

        void setVacancies(VacancyList vacancies);

        void showProgress();

        void hideProgress();

        String getKeyWord();

        void emptySearchRegular();

        void fbRecomAnalytic(String docId, String docName);

        void searchVacanciesCount(int count);

        /**
         * Overloads the int version, taking the whole VacancyList instead of a ready count.
         */
        void searchVacanciesCount(VacancyList vacancies);

        void setNullSearchCompanies();

        void setSearchCompanies(List<CompanySearchSlider> listCompanies);

        void updateVacancyAfterFavorite(int docId);

        void deleteListItem(int docId);

        void setNullRecommend(boolean setNullRecommend);

    }

    interface SearchRegularPage {

        void addVacancyToFavorites(int docId);

        void removeVacancyFromFavorites(int docId);

        void dislikeVacancy(int docId);

        void getRecommended();

        void getSimilar(int vacancyId, int cityId, String place, String lang, String viewedVacancyIds);

        void resetRecomVacs();

        void searchGraphQL(VacancyList vacancyList, SearchFilters searchFilters, int pageNumber);

        void clean();

        void getSearchSlideCompanies(SearchFilters searchFilters);
    }
}
