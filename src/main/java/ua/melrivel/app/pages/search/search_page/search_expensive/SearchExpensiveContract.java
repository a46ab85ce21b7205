/*
 * Declares the two sides of a vacancy search screen. The View side is what the presenter drives:
 * results, recommendations, company sliders, progress state and list updates. The page side holds
 * the actions the screen calls: search, dislike, recommended and similar vacancies, companies and
 * favourites. The page side answers only through View callbacks.
 */
package ua.melrivel.app.pages.search.search_page.search_expensive;

import java.util.List;

import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider;

public interface SearchExpensiveContract {

    interface View {
        void setVacancies(VacancyList vacancies);

        void setRecommended(VacancyList recommendations);

        /**
         * Two overloads report the search count: one takes a list and one takes a plain number.
         * The presenter passes 0 to the number form when it holds no search list.
         */
        void searchVacanciesCount(VacancyList searchVacancies);

        void searchVacanciesCount(int vacanciesFounds);

        void showProgress();

        void hideProgress();

        void setNullRecommend(boolean setNullRecommend);

        void setSearchCompanies(List<CompanySearchSlider> companies);

        void setNullSearchCompanies();

        void fbRecomAnalytic(String analyticAid, String ref);

        void deleteListItem(int vacancyId);

        void updateVacancyAfterFavorite(int vacancyId);

        void emptySearchExpensive();

        String getKeyWord();

        void canOpenVacancy(boolean isChecked);
    }

    interface SearchExpensivePage {
        /**
         * The presenter saves a keyword search through UserDB only when pageNumber is 0.
         */
        void searchGraphQL(VacancyList vacs, SearchFilters filters, int pageNumber);

        void dislikeVacancy(int vacId);

        void getRecommended();

        void getSimilar(int vacancyId, int cityId, String place, String lang, String viewedVacancyIds);

        void getSearchSlideCompanies(SearchFilters filters);

        void addVacancyToFavorites(int id);

        void removeVacancyFromFavorites(int id);

        /**
         * The presenter implementation drops its collected recommendations, so the next
         * getRecommended starts again at offset 0.
         */
        void resetRecomVacs();

        void clean();
    }
}
