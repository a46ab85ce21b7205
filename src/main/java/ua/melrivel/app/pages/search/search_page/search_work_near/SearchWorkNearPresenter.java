/*
 * Presenter for a nearby-vacancies search. It turns SearchFilters into a GraphQL vacancy query
 * sorted by distance, merges each result page into a running VacancyList and hands that list to
 * the view, and sends dislike and favorite mutations for single vacancies. It also
 * reverse-geocodes coordinates through an OpenStreetMap API and stores the address in preferences.
 * The RxJava 2 subscriptions go into one CompositeDisposable, which clear() disposes; the next
 * request then creates a new one. The constructor injects preferencesPaperDB before any method can
 * run.
 */
package ua.melrivel.app.pages.search.search_page.search_work_near;

import android.content.Context;
import android.text.TextUtils;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

import ua.melrivel.app.AddVacancyInFavoriteMutation;
import ua.melrivel.app.DislikeVacancyMutation;
import ua.melrivel.app.GetVacanciesQuery;
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.AplClient;
import ua.melrivel.app.datamodel.OpenStreetMapPostAddress;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.storage.db.UserDB;
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput;
import ua.melrivel.app.type.DislikeSeekerVacanciesInput;
import ua.melrivel.app.type.PublishedVacanciesFilterInput;
import ua.melrivel.app.type.PublishedVacanciesFilterPeriod;
import ua.melrivel.app.type.PublishedVacanciesLocationInput;
import ua.melrivel.app.type.PublishedVacanciesPaginationInput;
import ua.melrivel.app.type.PublishedVacanciesSortType;
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput;

public class SearchWorkNearPresenter implements SearchWorkNearContract.SearchWorkNearPage {
    public static final String ID_ARG = "id";
    public static final String PARENT_ID_ARG = "parentId";
    /**
     * Keys of the address JsonObject that getLocationAddress saves to preferences.
     */
    private static final String CITY_ARG = "city";
    private static final String LATITUDE_ARG = "latitude";
    private static final String LONGITUDE_ARG = "longitude";
    private static final String ADDRESS_ARG = "address";
    /**
     * Filled by the app component's inject(this) in the constructor; it is null until that call
     * returns.
     */
    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    private final Context context;
    private final SearchWorkNearContract.View view;
    /**
     * Running result list. Each searchGraphQL call sets it from its argument, and the map step
     * replaces it with what VacancyList.graphSearchResponseToVacancies builds from this list and
     * the response.
     */
    private VacancyList searchVacancies;
    /**
     * Created lazily by getCompositeDisposable, so it stays null until the first request.
     */
    private CompositeDisposable disposables;


    public SearchWorkNearPresenter(Context context, SearchWorkNearContract.View view) {
        this.context = context;
        this.view = view;
        // Injection comes after context and view are assigned; it sets preferencesPaperDB, which
        // getLocationAddress needs.
        MelrivelApplication.get(context).getAppComponent().inject(this);
    }


    @Override
    public void searchGraphQL(VacancyList vacancies, SearchFilters searchFilters, int page) {
        // Both subscriber branches hide this progress indicator, including the success branch when
        // the mapped list is null.
        view.showProgress();

        // Stored here so that graphSearchResponseToVacancies, running as the map step, merges the
        // response into the caller's list.
        this.searchVacancies = vacancies;

        // The page number is passed through unchanged; page 0 also decides below whether the
        // search goes into history.
        PublishedVacanciesPaginationInput pagination = PublishedVacanciesPaginationInput.builder()
                .page(page)
                .build();


        PublishedVacanciesFilterInput.Builder filter = PublishedVacanciesFilterInput.builder();
        // These keyword and boolean flags are always sent, whatever their values.
        filter.keywords(searchFilters.getKeywords())
                .showWithoutSalary(searchFilters.isNoSalary())
                .showOnlyWithoutExperience(searchFilters.isShowWithoutExperience())
                .showOnlyNoCvApplyVacancies(searchFilters.isShowWithoutCv())
                .showOnlyNotViewed(searchFilters.isShowNonSeen())
                .showAgencies(searchFilters.isShowAgency())
                .showMilitary(searchFilters.isShowMilitary())
                .showOnlySpecialNeeds(searchFilters.isForDisabledPeople());

        // The place filter applies only when a city is chosen (cityId > 0), and it sends either
        // the region id or the city id, never both. For example, cityId 5 with isRegion true sends
        // only regionId.
        if (searchFilters.getCityId() > 0) {
            if (searchFilters.isRegion())
                filter.regionId(String.valueOf(searchFilters.getRegionId()));
            else {
                filter.cityId(String.valueOf(searchFilters.getCityId()));
            }
        }

        // A salary of zero or less sends no salary filter; the int cast drops any fraction.
        if (searchFilters.getSalary() > 0) {
            filter.salary((int) searchFilters.getSalary());
        }

        // Only object elements count, and from each one only the value under the "ua" key is
        // taken; other keys and non-object elements are skipped. Unlike the later list filters,
        // the list is sent even when no value matched.
        if (searchFilters.getClusterIds() != null && searchFilters.getClusterIds().size() != 0) {
            List<String> clusterList = new ArrayList<>();
            for (int i = 0; i < searchFilters.getClusterIds().size(); i++) {
                if (searchFilters.getClusterIds().get(i).isJsonObject()) {
                    for (Map.Entry<String, JsonElement> item :
                            searchFilters.getClusterIds().get(i).getAsJsonObject().getAsJsonObject().entrySet()) {
                        if ("ua".equals(item.getKey())) {
                            clusterList.add(item.getValue().getAsString());
                        }
                    }
                }
            }
            filter.clusterKeywords(clusterList);
        }

        // A single schedule sets scheduleIds here. A non-empty getScheduleIds list further down
        // calls scheduleIds again, and that later value overwrites this one.
        if (searchFilters.getSchedule() != null) {
            filter.scheduleIds(Collections.singletonList(String.valueOf(searchFilters.getSchedule().get("id").getAsInt())));
        }

        // Every element is read as an object with an "id" member.
        if (searchFilters.getProfLevels() != null && searchFilters.getProfLevels().size() > 0) {
            List<String> profLevels = new ArrayList<>();
            for (int i = 0; i < searchFilters.getProfLevels().size(); i++) {
                profLevels.add(searchFilters.getProfLevels().get(i).getAsJsonObject().get("id").getAsString());
            }

            if (!CollectionUtils.isEmpty(profLevels)) {
                filter.profLevelIds(profLevels);
            }
        }

        // Only subrubrics are collected, meaning object elements whose parentId is nonzero;
        // top-level rubrics (parentId 0) are skipped here, and the parent rubric is sent
        // separately through getParentId below.
        if (searchFilters.getRubricIds() != null && searchFilters.getRubricIds().size() > 0) {
            List<String> subrubricIds = new ArrayList<>();
            for (int i = 0; i < searchFilters.getRubricIds().size(); i++) {
                if (searchFilters.getRubricIds().get(i).isJsonObject() &&
                        searchFilters.getRubricIds().get(i).getAsJsonObject().get("parentId").getAsInt() != 0) {
                    subrubricIds.add(searchFilters.getRubricIds().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (!CollectionUtils.isEmpty(subrubricIds))
                filter.subrubricIds(subrubricIds);
        }

        if (searchFilters.getParentId() != null) {
            filter.parentRubricId(searchFilters.getParentId().get("id").getAsString());
        }

        // Maps the period id to a period filter: 0 gives MONTH, 2 gives DAY and 3 gives WEEK. Id
        // 1, and any id not listed, leaves the period unset.
        if (searchFilters.getPubTime() != null) {
            int pubTime = searchFilters.getPubTime().get("id").getAsInt();
            switch (pubTime) {
                case 0: {
                    filter.period(PublishedVacanciesFilterPeriod.MONTH);
                    break;
                }
                case 1: {
                    break;
                }
                case 2: {
                    filter.period(PublishedVacanciesFilterPeriod.DAY);
                    break;
                }
                case 3: {
                    filter.period(PublishedVacanciesFilterPeriod.WEEK);
                    break;
                }
            }
        }

        // Non-object entries are skipped; the filter is set only if at least one id was collected.
        if (searchFilters.getDistrictIds() != null && searchFilters.getDistrictIds().size() > 0) {
            List<String> districtIds = new ArrayList<>();
            for (int i = 0; i < searchFilters.getDistrictIds().size(); i++) {
                JsonElement districtId = searchFilters.getDistrictIds().get(i);
                if (districtId.isJsonObject()) {
                    districtIds.add(districtId.getAsJsonObject().get("id").getAsString());
                }
            }

            if (!CollectionUtils.isEmpty(districtIds))
                filter.districtIds(districtIds);
        }

        if (searchFilters.getScheduleIds() != null && searchFilters.getScheduleIds().size() > 0) {
            List<String> scheduleIds = new ArrayList<>();
            for (int i = 0; i < searchFilters.getScheduleIds().size(); i++) {
                scheduleIds.add(searchFilters.getScheduleIds().get(i).getAsJsonObject().get("id").getAsString());
            }

            if (!CollectionUtils.isEmpty(scheduleIds))
                filter.scheduleIds(scheduleIds);
        }

        // The metro filter is the union of the explicitly chosen stations and every station of
        // each chosen line. The HashSet removes duplicates, so a station that is both picked and
        // on a chosen line is sent once; the order of the ids follows the set, not the input.
        if (searchFilters.isChooseMetro()) {

            Set<String> metroIds = new HashSet<>();

            if (searchFilters.getMetroIds() != null) {
                for (int i = 0; i < searchFilters.getMetroIds().size(); i++) {
                    metroIds.add(searchFilters.getMetroIds().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (searchFilters.isBlueBranchChoose()) {
                for (int i = 0; i < searchFilters.getBlueBranchList().size(); i++) {
                    metroIds.add(searchFilters.getBlueBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }
            if (searchFilters.isRedBranchChoose()) {
                for (int i = 0; i < searchFilters.getRedBranchList().size(); i++) {
                    metroIds.add(searchFilters.getRedBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }
            if (searchFilters.isGreenBranchChoose()) {
                for (int i = 0; i < searchFilters.getGreenBranchList().size(); i++) {
                    metroIds.add(searchFilters.getGreenBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (!CollectionUtils.isEmpty(metroIds))
                filter.metroIds(new ArrayList<>(metroIds));
        }

        // The location is sent only when both coordinates are nonzero, so a point with latitude or
        // longitude exactly 0 counts as no location.
        if (searchFilters.getLatitude() != 0 && searchFilters.getLongitude() != 0) {
            PublishedVacanciesLocationInput publishedVacanciesLocationInput =
                    PublishedVacanciesLocationInput.builder()
                            .latitude(searchFilters.getLatitude())
                            .longitude(searchFilters.getLongitude())
                            .build();
            filter.location(publishedVacanciesLocationInput);
        }


        // Results are always sorted BY_DISTANCE, whatever the filters say.
        ApolloQueryCall<GetVacanciesQuery.Data> apolloQueryCall = AplClient.getProzoraApolloClient().query(new GetVacanciesQuery(pagination, PublishedVacanciesSortType.BY_DISTANCE, filter.build()));
        // The request and the merge in map both run on the io scheduler, which keeps list building
        // off the main thread; only the view callbacks switch to the main thread.
        getCompositeDisposable().add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::graphSearchResponseToVacancies)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vacancyList -> {
                    if (vacancyList != null) {
                        // A total of 0 shows the empty state instead of the list; otherwise
                        // geoCount is set to the total.
                        if (vacancyList.getTotal() != 0) {
                            vacancyList.setGeoCount(vacancyList.getTotal());
                            // The search is saved to history only for the first page and only with
                            // non-empty keywords, so loading later pages adds nothing. The
                            // database is opened and closed for each save.
                            if (page == 0 && !searchFilters.getKeywords().isEmpty()) {
                                UserDB userDB = new UserDB(context);
                                userDB.addSearch(searchFilters.getAsJson());
                                userDB.close();
                            }
                            view.setVacancies(vacancyList);
                        } else view.emptySearchWorkNear();
                    }
                    view.hideProgress();
                }, throwable -> {
                    // The view gets no error callback; it only loses the progress indicator.
                    // Apollo HTTP and network failures are logged through Timber, and any other
                    // error prints its stack trace.
                    view.hideProgress();
                    if (throwable instanceof ApolloHttpException || throwable instanceof ApolloNetworkException) {
                        Timber.e("searchGraphQL " + throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Runs as the map step on an io thread; it both returns the merged list and stores it in
     * searchVacancies for the next page.
     */
    private VacancyList graphSearchResponseToVacancies(Response<GetVacanciesQuery.Data> response) {

        this.searchVacancies = VacancyList.graphSearchResponseToVacancies(context, this.searchVacancies, response);

        return this.searchVacancies;
    }

    /**
     * Dislikes one vacancy. The row is removed by id, not by position, and only when the response
     * carries data; errors are only logged.
     */
    @Override
    public void dislikeVacancy(int position, int id) {
        view.showProgress();

        ApolloMutationCall<DislikeVacancyMutation.Data> apolloMutationCall = AplClient.getProzoraApolloClient().mutate(DislikeVacancyMutation.builder()
                .input(DislikeSeekerVacanciesInput.builder().vacancyIds(Collections.singletonList(String.valueOf(id))).build()).build());
        getCompositeDisposable().add(Rx2Apollo.from(apolloMutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    if (dataResponse.getData() != null)
                        view.deleteListItem(id);
                    view.hideProgress();
                }, throwable -> {
                    view.hideProgress();
                    Timber.e("dislikeVacancy throwable " + throwable.getMessage());
                }));
    }

    /**
     * Uses the RxJava 1 schedulers of the OpenMap API observable. This subscription is not added
     * to disposables, so clear() does not cancel it.
     */
    @Override
    public void getLocationAddress(double latitude, double longitude) {
        Api.getOpenMapApi()
                .getAddressOpenMapRx("jsonv2", latitude, longitude)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        OpenStreetMapPostAddress address = response.body();
                        String road = address.getAddress().getRoad();
                        String houseNumber = address.getAddress().getHouseNumber();
                        // Null parts become empty and the result is trimmed. For example, road
                        // "Main" with no house number gives "Main"; if both are missing, the
                        // result is "".
                        String addressStr = ((road != null ? road : "") + " " + (houseNumber != null ? houseNumber : "")).trim();
                        JsonObject addressObj = new JsonObject();
                        addressObj.addProperty(ADDRESS_ARG, addressStr);
                        addressObj.addProperty(CITY_ARG, address.getAddress().getCity());
                        addressObj.addProperty(LATITUDE_ARG, latitude);
                        addressObj.addProperty(LONGITUDE_ARG, longitude);
                        // The address object is saved even when the street text is empty; the
                        // location tooltip is turned off only when the text is non-empty.
                        preferencesPaperDB.setLatLonAddress(addressObj);
                        if (!TextUtils.isEmpty(addressStr)) {
                            preferencesPaperDB.setShowLocationTooltip(false);
                        }
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Adds one vacancy to favorites without a progress indicator. Only on a response with data
     * does it mark the vacancy in ViewsCache, send analytics and refresh that vacancy in the view.
     */
    @Override
    public void addVacancyToFavorites(int id) {
        ApolloMutationCall<AddVacancyInFavoriteMutation.Data> apolloMutationCall = AplClient.getProzoraApolloClient().mutate(AddVacancyInFavoriteMutation.builder().input(AddSeekerFavoriteVacanciesInput.builder().vacancyIds(Collections.singletonList(String.valueOf(id))).build()).build());
        getCompositeDisposable().add(Rx2Apollo.from(apolloMutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    if (dataResponse.getData() != null) {
                        ViewsCache.fav(id, true);
                        Analytics analytics = new Analytics(context);
                        analytics.sendAddToFavoriteAnalytics(id);
                        view.updateVacancyAfterFavorite(id);
                    }
                }, throwable -> Timber.e("addVacancyToFavorites throwable " + throwable.getMessage())));
    }

    /**
     * Mirrors addVacancyToFavorites: on success it clears the cache flag and refreshes the view,
     * but sends no analytics.
     */
    @Override
    public void removeVacancyFromFavorites(int id) {
        ApolloMutationCall<RemoveVacancyFromFavoriteMutation.Data> apolloMutationCall = AplClient.getProzoraApolloClient().mutate(RemoveVacancyFromFavoriteMutation.builder().input(RemoveSeekerFavoriteVacanciesInput.builder().vacancyIds(Collections.singletonList(String.valueOf(id))).build()).build());
        getCompositeDisposable().add(Rx2Apollo.from(apolloMutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse -> {
                    if (dataResponse.getData() != null) {
                        ViewsCache.fav(id, false);
                        view.updateVacancyAfterFavorite(id);
                    }
                }, throwable -> Timber.e("removeVacancyFromFavorites %s", throwable.getMessage())));
    }

    /**
     * Creates a new composite when none exists or the old one was disposed, so requests still work
     * after clear().
     */
    private CompositeDisposable getCompositeDisposable() {
        if (disposables == null || disposables.isDisposed())
            disposables = new CompositeDisposable();
        return disposables;
    }

    /**
     * Disposing cancels pending RxJava 2 requests so their callbacks no longer reach the view; a
     * later request gets a new composite.
     */
    @Override
    public void clear() {
        if (disposables != null) disposables.dispose();
    }
}
