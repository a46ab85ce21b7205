/*
 * Pairs the map search screen with its presenter. The presenter loads cluster markers for the
 * visible map bounds, then pages through the vacancies of one cluster, first replacing and then
 * appending to the bottom list. It wraps each of these requests in showProgress/hideProgress,
 * while getLocationAddress resolves coordinates to an address without calling back into View.
 */
package ua.melrivel.app.pages.search.search_page.search_map;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.pages.search.search_page.models.DocumentsItem;
import ua.melrivel.app.pages.search.search_page.models.SearchWithMapModel;

public interface SearchWithMapContract {
    interface View {
        void showProgress();

        void hideProgress();

        void setMarkersToGoogleMap(SearchWithMapModel markers);

        /**
         * total is the server's full match count for the cluster, which can exceed the size of the
         * first page in vacancies.
         */
        void setVacanciesToBottomList(List<DocumentsItem> vacancies, int total);

        void appendVacanciesToBottomList(List<DocumentsItem> vacancies);
    }

    interface SearchWithMapPresenter {
        void searchWithMap(SearchFilters searchFilters, LatLngBounds region, String sortField, int maxZoom);

        void getVacanciesFromCluster(SearchFilters searchFilters, LatLngBounds region, String geoHash, double latitude, double longitude);

        void getVacanciesFromClusterNext(SearchFilters searchFilters, LatLngBounds region, String geoHash, double latitude, double longitude);

        void getLocationAddress(double latitude, double longitude);
    }
}
