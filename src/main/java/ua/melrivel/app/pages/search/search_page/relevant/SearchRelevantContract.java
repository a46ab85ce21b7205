/*
 * Declares the two sides of the relevance search screen. View is what the presenter drives:
 * progress, result and recommendation lists, the company slider, favourite refreshes and
 * analytics. SearchRelevantPage is what the screen calls to start searches, recommendation and
 * similar loads, favourite and dislike changes, and clean-up.
 */
package ua.melrivel.app.pages.search.search_page.relevant;

import java.util.List;

import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider;

public interface SearchRelevantContract {

    interface View {

        void canOpenVacancy(boolean canOpen);

        void showProgress();

        void hideProgress();

        void deleteListItem(int vacancyId);

        void setRecommended(VacancyList list);

        void setNullRecommend(boolean nullRecommend);

        void searchVacanciesCount(int count);

        /**
         * Overload used when a search list exists; the int form is called with 0 when there is
         * none.
         */
        void searchVacanciesCount(VacancyList vacancies);

        void emptySearchRelevant();

        String getKeyWord();

        void setVacancies(VacancyList vacancies);

        void updateVacancyAfterFavorite(int vacancyId);

        void setSearchCompanies(List<CompanySearchSlider> slider);

        void setNullSearchCompanies();

        /**
         * Called with a source tag and the ref of the first vacancy in the list just shown.
         */
        void fbRecomAnalytic(String ga4Alternative, String refVac);
    }

    interface SearchRelevantPage {

        void clean();

        void searchGraphQL(VacancyList vac, SearchFilters filters, int curPageFeed);

        void dislikeVacancy(int vacancyID);

        void getRecommended();

        void getSimilar(int vacancyId, int cityId, String place, String lang, String viewedVacancyIds);

        void addVacancyToFavorites(int vacancyId);

        void removeVacancyFromFavorites(int vacancyId);

        void resetRecomVacs();

        void getSearchSlideCompanies(SearchFilters filters);
    }
}
