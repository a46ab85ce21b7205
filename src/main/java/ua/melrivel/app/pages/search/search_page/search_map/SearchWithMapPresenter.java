/*
 * Runs map-based vacancy search by turning SearchFilters into primitive query fields and the
 * visible map bounds into corner coordinates. searchWithMap fetches cluster markers for the whole
 * region. getVacanciesFromCluster fetches the first page of one geohash cluster and resets paging,
 * while getVacanciesFromClusterNext increments the page and reuses the filter fields stored by the
 * previous parse, so it must follow a getVacanciesFromCluster call. getLocationAddress
 * reverse-geocodes a point and saves the result to shared storage. All filter, bounds and page
 * fields are instance state overwritten by each call.
 */
package ua.melrivel.app.pages.search.search_page.search_map;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.OpenStreetMapPostAddress;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public class SearchWithMapPresenter implements SearchWithMapContract.SearchWithMapPresenter {
    private final SearchWithMapContract.View view;
    /**
     * Passed unchanged as the first argument of every search request.
     */
    private final int uid;
    /**
     * Both id arrays start empty and are replaced as a whole each time filters are parsed.
     */
    private int[] profLevelIds;
    private int[] rubricIds;
    /**
     * A filter that is absent is sent as 0 or as an empty array. Fields are reset to these values
     * when the matching filter is absent.
     */
    private int salary = 0;
    private int scheduleId = 0;
    private int parentId = 0;
    private int period = 0;
    /**
     * Zero-based page index for cluster requests: reset to 0 by getVacanciesFromCluster and
     * increased by getVacanciesFromClusterNext.
     */
    private int page;
    /**
     * Page size for each cluster request.
     */
    private static final int COUNT = 20;
    /**
     * Corner coordinates filled by convertMapVisibleRegionToElastic and sent only by
     * searchWithMap.
     */
    private double topLeftLat;
    private double bottomRightLon;
    private double bottomRightLat;
    private double topLeftLon;
    private final SharedPreferencesPaperDB paperDB;

    private static final String ID_ARG = "id";
    public static final String LATITUDE_ARG = "latitude";
    public static final String LONGITUDE_ARG = "longitude";
    public static final String CITY_ARG = "city";
    public static final String ADDRESS_ARG = "address";

    public SearchWithMapPresenter(int uid, SearchWithMapContract.View vi) {
        this.uid = uid;
        this.view = vi;

        this.profLevelIds = new int[0];
        this.rubricIds = new int[0];
        this.paperDB = SharedPreferencesPaperDB.INSTANCE;
    }


    @Override
    public void searchWithMap(SearchFilters searchFilters, LatLngBounds region, String sortField, int maxZoom) {
        // Progress is hidden in the error or completion callback, not in the success callback.
        view.showProgress();

        // Filters and bounds must be stored in the fields before the request reads them.
        getFilterParametersForSearch(searchFilters);
        convertMapVisibleRegionToElastic(region);

        Api.getVacancySearchApi()
                .searchWithMapABTest(uid,
                        searchFilters.getKeywords(),
                        salary,
                        searchFilters.isNoSalary(),
                        scheduleId,
                        profLevelIds,
                        parentId,
                        rubricIds,
                        period,
                        searchFilters.isShowAgency(),
                        topLeftLat,
                        topLeftLon,
                        bottomRightLat,
                        bottomRightLon,
                        sortField,
                        maxZoom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty or missing geoAgg leaves the view's markers untouched.
                    if (response.isSuccessful() && response.body() != null &&
                            (response.body().getGeoAgg() != null && response.body().getGeoAgg().size() > 0)) {
                        view.setMarkersToGoogleMap(response.body());
                    }
                }, throwable -> {
                    view.hideProgress();
                    Timber.e("searchWithMap %s", throwable.getMessage());
                }, () -> view.hideProgress());
    }

    @Override
    public void getVacanciesFromCluster(SearchFilters searchFilters, LatLngBounds region, String geoHash, double latitude, double longitude) {
        // Paging restarts with each newly chosen cluster.
        page = 0;
        view.showProgress();
        getFilterParametersForSearch(searchFilters);
        convertMapVisibleRegionToElastic(region);
        // Requests page 0 with the "geo" sort; the corner fields set above are not part of this
        // request.
        Api.getVacancySearchApi()
                .searchWithMapGeoHashABTest(uid,
                        searchFilters.getKeywords(),
                        salary,
                        searchFilters.isNoSalary(),
                        scheduleId,
                        profLevelIds,
                        parentId,
                        rubricIds,
                        period,
                        searchFilters.isShowAgency(),
                        geoHash,
                        latitude,
                        longitude,
                        "geo",
                        0,
                        COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty document list leaves the bottom list as it was.
                    if (response.isSuccessful() && response.body() != null &&
                            response.body().getDocuments().size() > 0) {
                        view.setVacanciesToBottomList(response.body().getDocuments(), response.body().getTotal());
                    }
                }, throwable -> {
                    view.hideProgress();
                    Timber.e("getVacanciesFromGeoHash %s", throwable.getMessage());
                }, () -> view.hideProgress());
    }

    @Override
    public void getVacanciesFromClusterNext(SearchFilters searchFilters, LatLngBounds region, String geoHash, double latitude, double longitude) {
        // Filters are not parsed again; the values from the last parse are sent.
        view.showProgress();
        convertMapVisibleRegionToElastic(region);
        // Incremented before the request and never rolled back, so a failed or empty page is
        // skipped on the next call; the first call after a cluster load asks for page 1.
        page++;

        Api.getVacancySearchApi()
                .searchWithMapGeoHashABTest(uid,
                        searchFilters.getKeywords(),
                        salary,
                        searchFilters.isNoSalary(),
                        scheduleId,
                        profLevelIds,
                        parentId,
                        rubricIds,
                        period,
                        searchFilters.isShowAgency(),
                        geoHash,
                        latitude,
                        longitude,
                        "geo",
                        page,
                        COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null &&
                            response.body().getDocuments().size() > 0) {
                        view.appendVacanciesToBottomList(response.body().getDocuments());
                    }
                }, throwable -> {
                    view.hideProgress();
                    Timber.e("getVacanciesFromClusterNext %s", throwable.getMessage());
                }, () -> view.hideProgress());
    }

    @Override
    public void getLocationAddress(double latitude, double longitude) {
        // Results are also observed on the IO scheduler; the handler only writes to storage and
        // never touches the view.
        Api.getOpenMapApi().getAddressOpenMapRx("jsonv2", latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        OpenStreetMapPostAddress mapPostAddress = response.body();
                        String road = mapPostAddress.getAddress().getRoad();
                        String houseNumber = mapPostAddress.getAddress().getHouseNumber();
                        // Missing parts become empty and the result is trimmed: road "Main St"
                        // with no house number gives "Main St", and neither part gives "".
                        String address = ((road != null ? road : "") + " " + (houseNumber != null ? houseNumber : "")).trim();

                        JsonObject object = new JsonObject();
                        object.addProperty(ADDRESS_ARG, address);
                        object.addProperty(CITY_ARG, mapPostAddress.getAddress().getCity());
                        object.addProperty(LATITUDE_ARG, latitude);
                        object.addProperty(LONGITUDE_ARG, longitude);

                        // Saved even when the address is empty, together with the city and the
                        // queried coordinates.
                        paperDB.setLatLonAddress(object);

                        // The location tooltip is switched off only once a non-empty street
                        // address is known.
                        if (!TextUtils.isEmpty(address)) {
                            paperDB.setShowLocationTooltip(false);
                        }
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Top-left is (north latitude, west longitude) and bottom-right is (south latitude, east
     * longitude); e.g. SW (50.40, 30.40) and NE (50.50, 30.60) give top-left (50.50, 30.40) and
     * bottom-right (50.40, 30.60).
     */
    private void convertMapVisibleRegionToElastic(LatLngBounds bounds) {
        topLeftLat = bounds.northeast.latitude;
        topLeftLon = bounds.southwest.longitude;
        bottomRightLat = bounds.southwest.latitude;
        bottomRightLon = bounds.northeast.longitude;
    }

    private void getFilterParametersForSearch(SearchFilters searchFilters) {
        if (searchFilters.getSchedule() != null) {
            // Expects a schedule object to hold an integer "id"; 0 means no schedule filter.
            scheduleId = searchFilters.getSchedule().get(ID_ARG).getAsInt();
        } else {
            scheduleId = 0;
        }
        // The cast to int drops any fractional part of the salary.
        int min_payment = (int) searchFilters.getSalary();
        this.salary = min_payment;

        if (searchFilters.getProfLevels() != null && searchFilters.getProfLevels().size() > 0) {
            // Each element must be a JSON object with an integer "id"; order is kept, e.g.
            // [{"id":2},{"id":5}] becomes [2, 5].
            profLevelIds = new int[searchFilters.getProfLevels().size()];
            for (int i = 0; i < searchFilters.getProfLevels().size(); i++) {
                profLevelIds[i] = searchFilters.getProfLevels().get(i).getAsJsonObject().get(ID_ARG).getAsInt();
            }
        } else {
            profLevelIds = new int[0];
        }

        if (searchFilters.getParentId() != null) {
            // Unlike the rubric lists, a single parent object is read directly by its "id".
            parentId = searchFilters.getParentId().get(ID_ARG).getAsInt();
        } else {
            parentId = 0;
        }

        if (searchFilters.getRubricIds() != null && searchFilters.getRubricIds().size() > 0) {
            rubricIds = new int[searchFilters.getRubricIds().size()];

            for (int i = 0; i < searchFilters.getRubricIds().size(); i++) {
                rubricIds[i] = searchFilters.getRubricIds().get(i).getAsJsonObject().get(ID_ARG).getAsInt();
            }
        } else {
            rubricIds = new int[0];
        }

        if (searchFilters.getPubTime() != null) {
            // The publication-time choice is sent as period, with 0 meaning no limit was picked.
            period = searchFilters.getPubTime().get(ID_ARG).getAsInt();
        } else {
            period = 0;
        }
    }
}
