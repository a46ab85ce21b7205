/*
 * Runs the vacancy search screen. It turns the user's SearchFilters into a GraphQL
 * published-vacancies query, fetches one page and hands the parsed list to the view. When a search
 * finds few or no vacancies, it falls back to a REST recommendations feed that is appended after
 * the vacancies already found. It also loads similar vacancies and company slider images, and
 * sends dislike and favorite mutations. Search results, recommendations and similars are kept in
 * fields that grow across calls, so each call's result shapes the next request's offset and what
 * is shown. GraphQL calls live in a CompositeDisposable that clean() disposes; the RxJava 1 REST
 * calls are subscribed separately.
 */
package ua.melrivel.app.pages.search.search_page.search_regular;

import android.content.Context;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

import timber.log.Timber;

import ua.melrivel.app.AddVacancyInFavoriteMutation;
import ua.melrivel.app.DislikeVacancyMutation;
import ua.melrivel.app.GetVacanciesQuery;
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.AplClient;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.cache.DictionaryUtils;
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
import ua.melrivel.app.type.UserLocationRadiusFilterInput;
import ua.melrivel.app.utils.Utils;

public class SearchRegularPresenter implements SearchRegularContract.SearchRegularPage {

    public static final String ID_ARG = "id";
    public static final String PARENT_ID_ARG = "parentId";
    /**
     * Used both as the GraphQL page size and as the count requested from the recommendation and
     * similar REST endpoints.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * A search whose total is at or below this number gets recommendations loaded instead of
     * having its list shown directly, e.g. a total of 7 goes to getRecommended and a total of 35
     * goes to setVacancies.
     */
    public static final int COUNTER_VACS_TO_SHOW_RECOMMENDED = 10;
    private final Context context;
    private final SearchRegularContract.View view;

    private final String cid;
    private final int userId;
    /**
     * Starts as the list passed into searchGraphQL and is replaced by each parsed GraphQL
     * response; parseRecommended reads it to decide whether to prepend search results to
     * recommendations.
     */
    private VacancyList searchVacancies;

    /**
     * Grows across getRecommended calls, and its count is the offset for the next request; it is
     * cleared only by resetRecomVacs.
     */
    private VacancyList recommendations;
    /**
     * Grows across getSimilar calls in the same way, and its count is the offset for the next
     * similar request.
     */
    private VacancyList similars;
    /**
     * Set by parseRecommended when the server reports zero recommendations while the search did
     * find vacancies; getRecommended then shows the search results instead of an
     * empty-recommendation state.
     */
    private boolean recommendedResponseEmpty;
    /**
     * Created lazily by getCompositeDisposable, so it may be null until the first GraphQL call.
     */
    private CompositeDisposable disposables;

    public SearchRegularPresenter(Context context, String cid, int userId, SearchRegularContract.View view) {
        this.context = context;
        this.view = view;
        this.cid = cid;
        this.userId = userId;
    }

    /**
     * Builds the pagination and filter inputs from the filters, runs the query off the main
     * thread, and on the main thread picks between showing results and loading recommendations.
     * Each filter is added only when it holds a usable value, so unset filters are left out of the
     * query.
     */
    @Override
    public void searchGraphQL(VacancyList list, SearchFilters filters, int pageCounter) {
        view.showProgress();
        this.searchVacancies = list;

        // pageCounter is sent as given; the presenter keeps no page number of its own.
        PublishedVacanciesPaginationInput pagination = PublishedVacanciesPaginationInput.builder()
                .page(pageCounter)
                .count(PAGE_SIZE)
                .build();

        PublishedVacanciesFilterInput.Builder filterInputBuilder = PublishedVacanciesFilterInput.builder();

        // These keywords and boolean flags are always copied, whatever their values.
        filterInputBuilder.keywords(filters.getKeywords())
                .showWithoutSalary(filters.isNoSalary())
                .showOnlyWithoutExperience(filters.isShowWithoutExperience())
                .showOnlyNoCvApplyVacancies(filters.isShowWithoutCv())
                .showOnlyNotViewed(filters.isShowNonSeen())
                .showAgencies(filters.isShowAgency())
                .showMilitary(filters.isShowMilitary())
                .showOnlySpecialNeeds(filters.isForDisabledPeople());

        // City or region applies only when no radius is set, and isRegion chooses between them.
        // For example, radius 0, cityId 5 and isRegion true sends the region id, not the city id.
        if (filters.getRadius() == 0 && filters.getCityId() > 0) {
            if (filters.isRegion()) {
                filterInputBuilder.regionId(String.valueOf(filters.getRegionId()));
            } else {
                filterInputBuilder.cityId(String.valueOf(filters.getCityId()));
            }
        }

        // A positive radius sends a radius filter around the user's coordinates and takes
        // precedence over city and region; with no radius, the city or region rule above applies.
        if (filters.getRadius() > 0) {
            filterInputBuilder.radiusFilter(UserLocationRadiusFilterInput.builder()
                    .radius(filters.getRadius())
                    .userLocation(PublishedVacanciesLocationInput.builder()
                            .latitude(filters.getLatitude())
                            .longitude(filters.getLongitude())
                            .build())
                    .build());
        } else if (filters.getCityId() > 0) {
            if (filters.isRegion()) {
                filterInputBuilder.regionId(String.valueOf(filters.getRegionId()));
            } else {
                filterInputBuilder.cityId(String.valueOf(filters.getCityId()));
            }
        }

        // Salary is sent only when positive, and the (int) cast drops any fraction, so 15000.7
        // becomes 15000.
        if (filters.getSalary() > 0) {
            filterInputBuilder.salary((int) filters.getSalary());
        }

        // Only the "ua" value of each cluster object is kept, and non-object entries are skipped.
        // If no entry has a "ua" key, an empty keyword list is still sent.
        if (filters.getClusterIds() != null && filters.getClusterIds().size() != 0) {
            List<String> clusterKeywords = new ArrayList<>();
            for (int i = 0; i < filters.getClusterIds().size(); i++) {
                if (filters.getClusterIds().get(i).isJsonObject()) {
                    JsonObject multiLang = filters.getClusterIds().get(i).getAsJsonObject().getAsJsonObject();
                    for (Map.Entry<String, JsonElement> element : multiLang.entrySet()) {
                        if ("ua".equals(element.getKey())) {
                            clusterKeywords.add(element.getValue().getAsString());
                        }
                    }
                }
            }

            filterInputBuilder.clusterKeywords(clusterKeywords);
        }

        // A single selected schedule object becomes a one-element id list. The multi-select
        // schedule list further down is applied later, so when that list is non-empty it is the
        // one set last on the builder.
        if (filters.getSchedule() != null) {
            filterInputBuilder.scheduleIds(Collections.singletonList(String.valueOf(filters.getSchedule().get("id").getAsInt())));
        }

        // Each prof level entry is read as an object with an "id"; an entry that is not an object
        // would throw here.
        if (filters.getProfLevels() != null && filters.getProfLevels().size() > 0) {
            List<String> profLevelIds = new ArrayList<>();
            for (int i = 0; i < filters.getProfLevels().size(); i++) {
                profLevelIds.add(filters.getProfLevels().get(i).getAsJsonObject().get("id").getAsString());
            }
            if (!CollectionUtils.isEmpty(profLevelIds)) {
                filterInputBuilder.profLevelIds(profLevelIds);
            }
        }

        // Only child rubrics are sent as subrubric ids. An entry with parentId 0 is a top-level
        // rubric and is skipped, so a selection of only top-level rubrics sends no subrubric
        // filter.
        if (filters.getRubricIds() != null && filters.getRubricIds().size() > 0) {
            List<String> rubricIds = new ArrayList<>();
            for (int i = 0; i < filters.getRubricIds().size(); i++) {
                if (filters.getRubricIds().get(i).isJsonObject() && filters.getRubricIds().get(i).getAsJsonObject().get("parentId").getAsInt() != 0) {
                    rubricIds.add(filters.getRubricIds().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (!CollectionUtils.isEmpty(rubricIds)) {
                filterInputBuilder.subrubricIds(rubricIds);
            }
        }

        if (filters.getParentId() != null) {
            filterInputBuilder.parentRubricId(filters.getParentId().get("id").getAsString());
        }

        // Maps the publication-time choice to a period: id 0 is MONTH, 2 is DAY and 3 is WEEK. Any
        // other id sets no period, so no date limit is sent.
        if (filters.getPubTime() != null) {
            switch (filters.getPubTime().get("id").getAsInt()) {
                case 0:
                    filterInputBuilder.period(PublishedVacanciesFilterPeriod.MONTH);
                    break;
                case 2:
                    filterInputBuilder.period(PublishedVacanciesFilterPeriod.DAY);
                    break;
                case 3:
                    filterInputBuilder.period(PublishedVacanciesFilterPeriod.WEEK);
                    break;
            }
        }

        if (filters.getDistrictIds() != null && filters.getDistrictIds().size() > 0) {
            List<String> districtIds = new ArrayList<>();
            for (int i = 0; i < filters.getDistrictIds().size(); i++) {
                if (filters.getDistrictIds().get(i).isJsonObject()) {
                    districtIds.add(filters.getDistrictIds().get(i).getAsJsonObject().get("id").getAsString());
                }
            }
            if (!CollectionUtils.isEmpty(districtIds)) {
                filterInputBuilder.districtIds(districtIds);
            }
        }

        if (filters.getScheduleIds() != null && filters.getScheduleIds().size() > 0) {
            List<String> scheduleIds = new ArrayList<>();
            for (int i = 0; i < filters.getScheduleIds().size(); i++) {
                if (filters.getScheduleIds().get(i).isJsonObject()) {
                    scheduleIds.add(filters.getScheduleIds().get(i).getAsJsonObject().get("id").getAsString());
                }
            }
            if (!CollectionUtils.isEmpty(scheduleIds)) {
                filterInputBuilder.scheduleIds(scheduleIds);
            }
        }

        // Stations picked one by one and whole branches picked at once go into one set, so a
        // station chosen both ways is sent once. HashSet gives no fixed order to the resulting
        // list.
        if (filters.isChooseMetro()) {

            Set<String> uniqueMetroIds = new HashSet<>();

            if (filters.getMetroIds() != null) {
                for (int i = 0; i < filters.getMetroIds().size(); i++) {
                    if (filters.getMetroIds().get(i).isJsonObject()) {
                        uniqueMetroIds.add(filters.getMetroIds().get(i).getAsJsonObject().get("id").getAsString());
                    }
                }
            }

            if (filters.isBlueBranchChoose()) {
                for (int i = 0; i < filters.getBlueBranchList().size(); i++) {
                    uniqueMetroIds.add(filters.getBlueBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (filters.isRedBranchChoose()) {
                for (int i = 0; i < filters.getRedBranchList().size(); i++) {
                    uniqueMetroIds.add(filters.getRedBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (filters.isGreenBranchChoose()) {
                for (int i = 0; i < filters.getGreenBranchList().size(); i++) {
                    uniqueMetroIds.add(filters.getGreenBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (!CollectionUtils.isEmpty(uniqueMetroIds)) {
                List<String> metroIds = new ArrayList<>(uniqueMetroIds);
                filterInputBuilder.metroIds(metroIds);
            }
        }

        // The location is sent whenever both coordinates are non-zero, independently of the radius
        // filter, so a point on either zero axis counts as unset.
        if (filters.getLatitude() != 0.0 && filters.getLongitude() != 0.0) {
            filterInputBuilder.location(PublishedVacanciesLocationInput.builder()
                    .latitude(filters.getLatitude())
                    .longitude(filters.getLongitude())
                    .build()
            );
        }


        // Results are always requested sorted by date.
        ApolloQueryCall<GetVacanciesQuery.Data> call = AplClient.getProzoraApolloClient().query(new GetVacanciesQuery(pagination,
                PublishedVacanciesSortType.BY_DATE, filterInputBuilder.build()));
        // Parsing runs on the io thread inside map, which also replaces searchVacancies before the
        // main-thread subscriber sees the list.
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(this::graphSearchResponseToVacancies)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With results, the company slider is loaded, and then the list is either
                    // shown or topped up with recommendations depending on the total. With a total
                    // of zero, the empty state is shown and recommendations are loaded.
                    if (response != null) {
                        if (response.getTotal() != 0) {
                            getSearchSlideCompanies(filters);
                            // Only the first page of a keyword search is saved to search history,
                            // so paging the same search does not add duplicates. The database is
                            // opened and closed for each save.
                            if (pageCounter == 0 && !filters.getKeywords().isEmpty()) {
                                final UserDB userDB = new UserDB(context);
                                userDB.addSearch(filters.getAsJson());
                                userDB.close();
                            }

                            // Few results: complete the list with recommendations
                            if (response.getTotal() <= COUNTER_VACS_TO_SHOW_RECOMMENDED) {
                                getRecommended();
                            } else {
                                view.setVacancies(response);
                                view.canOpenVacancy(true);
                            }
                        } else {
                            view.emptySearchRegular();
                            getRecommended();
                        }
                    } else {
                        getRecommended();
                    }

                    // Progress is hidden here even when getRecommended has just shown it again;
                    // that call hides it once it completes.
                    view.hideProgress();
                }, e -> {
                    // On failure only the progress is hidden. The view gets no error state, and
                    // HTTP or network failures are logged while anything else prints its stack
                    // trace.
                    view.hideProgress();
                    if (e instanceof ApolloHttpException || e instanceof ApolloNetworkException) {
                        Timber.e("searchGraphQL " + e.getMessage());
                    } else {
                        e.printStackTrace();
                    }
                }));
    }


    /**
     * Passes the current list together with the response to VacancyList and stores what comes
     * back, so the field always holds the latest parsed list for parseRecommended to read.
     */
    private VacancyList graphSearchResponseToVacancies(Response<GetVacanciesQuery.Data> dataResponse){
        searchVacancies = VacancyList.graphSearchResponseToVacancies(context, searchVacancies, dataResponse);
        return searchVacancies;
    }

    /**
     * Sends one vacancy id as a one-element list. Only on success is the row removed from the
     * view; on failure the row stays and the error is only logged.
     */
    @Override
    public void dislikeVacancy(int vacancyId) {
        view.showProgress();
        ApolloMutationCall<DislikeVacancyMutation.Data> mutationCall = AplClient.getProzoraApolloClient().mutate(DislikeVacancyMutation.builder()
                .input(DislikeSeekerVacanciesInput.builder()
                        .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                        .build())
                .build());

        getCompositeDisposable().add(Rx2Apollo.from(mutationCall).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.deleteListItem(vacancyId);
                    view.hideProgress();
                }, throwable -> {
                    view.hideProgress();
                    Timber.e("dislikeVacancy throwable " + throwable.getMessage());
                }));
    }


    /**
     * Requests the next page of recommendations, using the current recommendations count as the
     * offset and passing the ids of viewed vacancies. On the first call after a search, the count
     * is zero, so the first page is fetched.
     */
    @Override
    public void getRecommended() {
        view.showProgress();
        String vacIds = Utils.getViewVacancyIds(context);
        int currentCount = 0;
        if (recommendations != null) {
            currentCount = recommendations.count();
        }

        Api.getRecommendedApi().getNewRecommendFromNewApi(userId, cid, currentCount, PAGE_SIZE,
                "aid_zerosearch_new", DictionaryUtils.getLanguage(), vacIds).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.schedulers.Schedulers.io()).
                map(this::parseRecommended).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(list -> {
                    // A non-null list is always the recommendations field itself. If it has items,
                    // the search count and recommendations are shown and the first item's ref is
                    // sent to analytics; if it is empty, the empty-recommendation state is shown.
                    // A null list shows search results only when recommendedResponseEmpty is set.
                    if (list != null) {
                        if (recommendations.count() > 0) {
                            if (searchVacancies != null) {
                                // The count shown is taken from the search list when one exists,
                                // and 0 otherwise.
                                view.searchVacanciesCount(searchVacancies);
                            } else {
                                view.searchVacanciesCount(0);
                            }
                            view.setRecommended(recommendations);

                            view.fbRecomAnalytic("aid_zerosearch", recommendations.get(0).getRef());
                        } else {
                            view.setNullRecommend(true);
                        }
                    } else if (!recommendedResponseEmpty) {
                        view.setNullRecommend(true);
                    } else {
                        view.setVacancies(searchVacancies);
                        view.canOpenVacancy(true);
                    }
                    view.hideProgress();
                }, e -> {
                    // Errors are parsed silently and shown as having no recommendations, so the
                    // screen never waits on a failed request.
                    Api.parseErrorSilent(e);
                    view.setNullRecommend(true);
                    view.hideProgress();
                });
    }

    /**
     * Requests the next page of similar vacancies, using the count of similars already loaded as
     * the offset. The view is updated only on a non-empty result.
     */
    @Override
    public void getSimilar(int vacancyId, int cityId, String place, String lang, String viewedVacancyIds) {
        view.showProgress();
        int currentCount = 0;
        if (similars != null) {
            currentCount = similars.count();
        }

        Api.getRecommendedApi().getNewSimilarFromNewApi(userId, cid, vacancyId,
                cityId, currentCount, PAGE_SIZE,
                "aid_vacancy_similar", DictionaryUtils.getLanguage(), viewedVacancyIds).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.schedulers.Schedulers.io()).
                map(this::parseSimilar).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(list -> {
                    // Only a non-empty list reaches the view. A null or empty result leaves the
                    // rows as they were.
                    if (list != null && list.count() > 0) {
                        view.setVacancies(list);
                        view.fbRecomAnalytic("aid_vacancy_similar", list.get(0).getRef());
                    }
                    view.hideProgress();

                }, e -> {
                    Api.parseErrorSilent(e);
                    view.hideProgress();
                });
    }

    /**
     * The first response builds the list from the whole body; later responses append only the
     * body's "documents" array. A null response or body returns null and leaves similars
     * unchanged.
     */
    private VacancyList parseSimilar(retrofit2.Response<JsonObject> response) {
        if (response != null && response.body() != null) {
            if (similars == null) {
                similars = new VacancyList(context, response.body());
            } else {
                similars.append(context, response.body().getAsJsonArray("documents"));
            }
            return similars;
        } else {
            return null;
        }
    }

    /**
     * Builds or extends the recommendations list from a REST response. A null return tells
     * getRecommended either to show the search results or to show no recommendations, depending on
     * recommendedResponseEmpty.
     */
    private VacancyList parseRecommended(retrofit2.Response<JsonObject> response) {
        if (response != null && response.body() != null) {
            if (response.body().has("total")) {
                // A total of 0 with search results already found sets the flag and stops here, so
                // those results are shown. A total of 0 with no search results falls through and
                // builds a list from the body.
                if (response.body().get("total").getAsInt() == 0) {
                    if (searchVacancies != null && searchVacancies.count() != 0) {
                        recommendedResponseEmpty = true;
                        return null;
                    }
                } else {
                    // Any non-zero total clears the flag left over from an earlier empty response.
                    recommendedResponseEmpty = false;
                }
            }
            if (recommendations == null) {
                // Recommendations follow the search results already found
                if (searchVacancies != null && searchVacancies.count() != 0) {
                    recommendations = new VacancyList(context, searchVacancies.getAsJsonObject());
                    recommendations.append(context, response.body().getAsJsonArray("documents"));
                } else {
                    recommendations = new VacancyList(context, response.body());
                }
            } else {
                // Later pages only append the new documents to the existing list.
                recommendations.append(context, response.body().getAsJsonArray("documents"));
            }
            return recommendations;
        } else {
            return null;
        }
    }


    /**
     * With a parent rubric selected, the rubric-aware company endpoint is used with the rubric's
     * id; otherwise only the keywords are sent.
     */
    @Override
    public void getSearchSlideCompanies(SearchFilters filters) {
        if (filters.getParentId() != null) {
            getCompaniesImagesWithRubric(filters, filters.getParentId().get("id").getAsInt());
        } else {
            getCompaniesImages(filters);
        }
    }

    /**
     * Returns the Subscription but keeps no reference to it. A null parse result switches the
     * slider to its empty state, and errors are parsed silently.
     */
    private Subscription getCompaniesImages(SearchFilters filters) {
        return Api.get().getCompaniesAbTest(filters.getKeywords()).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.schedulers.Schedulers.io()).
                map(this::parseSearchCompanies).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(searchCompanySliderList -> {
                    if (searchCompanySliderList != null) {
                        view.setSearchCompanies(searchCompanySliderList);
                    } else {
                        view.setNullSearchCompanies();
                    }

                }, Api::parseErrorSilent);
    }

    /**
     * Same flow as getCompaniesImages, with the parent rubric id added to the request.
     */
    private void getCompaniesImagesWithRubric(SearchFilters filters, int parentId) {
        Api.get().getCompaniesAbTest(parentId, filters.getKeywords()).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.schedulers.Schedulers.io()).
                map(this::parseSearchCompanies).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(searchCompanySliderList -> {
                    if (searchCompanySliderList != null) {
                        view.setSearchCompanies(searchCompanySliderList);
                    } else {
                        view.setNullSearchCompanies();
                    }

                }, Api::parseErrorSilent);
    }


    /**
     * Runs without a progress indicator. Only on success are the local favorite cache, analytics
     * and view updated, so a failed call leaves the vacancy unchanged and only logs the error.
     */
    @Override
    public void addVacancyToFavorites(int vacancyId) {
        ApolloMutationCall<AddVacancyInFavoriteMutation.Data> mutationCall = AplClient.getProzoraApolloClient()
                .mutate(AddVacancyInFavoriteMutation.builder()
                        .input(AddSeekerFavoriteVacanciesInput.builder()
                                .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                                .build())
                        .build());

        getCompositeDisposable().add(Rx2Apollo.from(mutationCall).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ViewsCache.fav(vacancyId,true);
                    new Analytics(context).sendAddToFavoriteAnalytics(vacancyId);
                    view.updateVacancyAfterFavorite(vacancyId);

                }, throwable -> Timber.e("addVacancyToFavorites throwable " + throwable.getMessage())));
    }


    /**
     * Mirrors addVacancyToFavorites: on success the cache flag is cleared and the view updated,
     * with no analytics event.
     */
    @Override
    public void removeVacancyFromFavorites(int vacancyId) {
        ApolloMutationCall<RemoveVacancyFromFavoriteMutation.Data> mutationCall = AplClient.getProzoraApolloClient()
                .mutate(RemoveVacancyFromFavoriteMutation.builder()
                        .input(RemoveSeekerFavoriteVacanciesInput.builder()
                                .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                                .build())
                        .build());

        getCompositeDisposable().add(Rx2Apollo.from(mutationCall).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ViewsCache.fav(vacancyId,false);
                    view.updateVacancyAfterFavorite(vacancyId);
                }, throwable -> Timber.e("removeVacancyFromFavorites %s", throwable.getMessage())));
    }

    /**
     * After this, the next getRecommended starts again at offset 0 and reseeds the list from the
     * current search results.
     */
    @Override
    public void resetRecomVacs() {
        recommendations = null;
    }


    /**
     * An unsuccessful or missing response becomes null, which the callers show as an empty slider.
     * A successful response with no body also yields null.
     */
    private List<CompanySearchSlider> parseSearchCompanies(retrofit2.Response<List<CompanySearchSlider>> response) {
        if (response == null || !response.isSuccessful()) {
            return null;
        }

        return response.body();
    }


    /**
     * Creates a new container after clean has disposed the old one, so the presenter can start
     * GraphQL calls again once cleaned.
     */
    private CompositeDisposable getCompositeDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Cancels the GraphQL calls tracked in the container. The RxJava 1 REST calls are not in it.
     */
    @Override
    public void clean() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
