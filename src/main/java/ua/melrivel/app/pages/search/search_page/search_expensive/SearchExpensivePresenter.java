/*
 * Runs the vacancy search screen. searchGraphQL turns the user's filters into a GraphQL vacancy
 * query sorted by salary. Its result decides whether to show the list, load the company slider,
 * save the search through UserDB, or fall back to recommendations. Recommendations and similar
 * vacancies build up in fields that each response appends to, and their current size is sent as
 * the offset of the next request. Apollo calls run on RxJava 2 and go into a CompositeDisposable
 * that clean disposes. The Retrofit recommendation, similar and company calls run on RxJava 1 and
 * are not added to it. Every result reaches the View on the Android main thread.
 */
package ua.melrivel.app.pages.search.search_page.search_expensive;

import android.content.Context;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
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
import java.util.Iterator;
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
import ua.melrivel.app.utils.Utils;

/**
 * One instance keeps search, recommendation and similar state between calls. Only resetRecomVacs
 * clears any of it, and it clears recommendations only.
 */
public class SearchExpensivePresenter implements SearchExpensiveContract.SearchExpensivePage {
    /**
     * Keys read from filter JSON objects. ID_ARG reads each selected item's id. PARENT_ID_ARG
     * separates rubric entries with a non-zero parent from those with parent 0.
     */
    public static final String ID_ARG = "id";
    public static final String PARENT_ID_ARG = "parentId";
    /**
     * Replaced by the list passed to searchGraphQL and then by the mapped query response.
     * getRecommended and parseRecommended read it to decide how recommendations are shown.
     */
    private VacancyList searchVacancies;
    /**
     * Result totals at or below 10 make the search fall back to recommendations instead of showing
     * the list alone. Example: total 7 goes to getRecommended, while total 11 goes to
     * setVacancies.
     */
    public static final int COUNTER_VACS_TO_SHOW_RECOMMENDED = 10;
    /**
     * Used as the count of the GraphQL query and as the limit of the recommendation and similar
     * requests.
     */
    private static final int PAGE_SIZE = 20;
    private final int userId;
    private final String cid;
    /**
     * Set by parseRecommended when a recommendation response reports total 0 while search results
     * exist. getRecommended then shows the search list on its own. The flag keeps its last value
     * until a response carrying a non-zero total clears it.
     */
    private boolean recommendedResponseEmpty;
    private final Context context;
    private final SearchExpensiveContract.View view;
    private VacancyList recommendations;
    private VacancyList similars;

    /**
     * Created lazily by getCompositeDisposable and created again after clean has disposed it.
     */
    private CompositeDisposable disposables;

    public SearchExpensivePresenter(Context context, String cid, int userId, SearchExpensiveContract.View view) {
        this.context = context;
        this.view = view;
        this.cid = cid;
        this.userId = userId;
    }

    /**
     * Builds searchVacancies from the first response body and appends the "documents" array of
     * later ones to the same list. It returns null for a null response or a null body.
     */
    private VacancyList parseSearch(retrofit2.Response<JsonObject> t) {
        if (t != null && t.body() != null) {
            if (searchVacancies == null) {
                searchVacancies = new VacancyList(context, t.body());
            } else {
                searchVacancies.append(context, t.body().getAsJsonArray("documents"));
            }
            return searchVacancies;
        }
        return null;
    }

    /**
     * Shows progress, then builds the filter input step by step. Each optional filter is added
     * only when set, so an unset filter is left out of the query rather than sent empty.
     */
    @Override
    public void searchGraphQL(VacancyList vacs, SearchFilters filters, int pageNumber) {
        view.showProgress();

        // The caller's list becomes the base that graphSearchResponseToVacancies merges the
        // response into.
        searchVacancies = vacs;
        // page is the caller's page number, and count is always 20.
        PublishedVacanciesPaginationInput publishedVacanciesPaginationInput = PublishedVacanciesPaginationInput.builder().page(pageNumber).count(PAGE_SIZE).build();
        PublishedVacanciesFilterInput.Builder publishedVacanciesFilterInput = PublishedVacanciesFilterInput.builder();
        publishedVacanciesFilterInput
                .keywords(filters.getKeywords())
                .showWithoutSalary(filters.isNoSalary())
                .showOnlyWithoutExperience(filters.isShowWithoutExperience())
                .showOnlyNoCvApplyVacancies(filters.isShowWithoutCv())
                .showOnlyNotViewed(filters.isShowNonSeen())
                .showAgencies(filters.isShowAgency())
                .showMilitary(filters.isShowMilitary())
                .showOnlySpecialNeeds(filters.isForDisabledPeople());
        // Location is sent only when getCityId() is positive. When isRegion is true, the region id
        // is sent in place of the city id.
        if (filters.getCityId() > 0) {
            if (filters.isRegion())
                publishedVacanciesFilterInput.regionId(String.valueOf(filters.getRegionId()));
            else
                publishedVacanciesFilterInput.cityId(String.valueOf(filters.getCityId()));
        }
        // Only a positive salary is sent, and the cast narrows it to int.
        if (filters.getSalary() > 0) {
            publishedVacanciesFilterInput.salary((int) filters.getSalary());
        }
        // Each cluster entry that is a JSON object gives only its value under the "ua" key, and
        // non-object entries are skipped. Example: [{"ua":"5","en":"7"}, "x"] yields ["5"]. This
        // list is sent even if no entry matched.
        if (filters.getClusterIds() != null && filters.getClusterIds().size() != 0) {
            List<String> clusterKeywordIds = new ArrayList<>();
            for (int i = 0; i < filters.getClusterIds().size(); i++) {
                if (filters.getClusterIds().get(i).isJsonObject()) {
                    JsonObject clusters = filters.getClusterIds().get(i).getAsJsonObject().getAsJsonObject();
                    Iterator<Map.Entry<String, JsonElement>> it = clusters.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, JsonElement> number = it.next();
                        if ("ua".equals(number.getKey())) {
                            clusterKeywordIds.add(number.getValue().getAsString());
                        }
                    }
                }
            }
            publishedVacanciesFilterInput.clusterKeywords(clusterKeywordIds);
        }
        // A single schedule object gives a one-item id list. The scheduleIds call further down
        // overrides it when getScheduleIds is non-empty.
        if (filters.getSchedule() != null) {
            List<String> list = Collections.singletonList(String.valueOf(filters.getSchedule().get(ID_ARG).getAsInt()));
            publishedVacanciesFilterInput.scheduleIds(list);
        }

        if (filters.getProfLevels() != null && filters.getProfLevels().size() > 0) {
            List<String> profLevelIds = new ArrayList<>();
            for (int i = 0; i < filters.getProfLevels().size(); i++) {
                profLevelIds.add(filters.getProfLevels().get(i).getAsJsonObject().get(ID_ARG).getAsString());
            }
            if (!CollectionUtils.isEmpty(profLevelIds))
                publishedVacanciesFilterInput.profLevelIds(profLevelIds);
        }

        // Entries whose parentId is 0 are skipped. Each entry must be an object with a parentId,
        // or getAsInt fails.
        if (filters.getRubricIds() != null && filters.getRubricIds().size() > 0) {
            List<String> rubricList = new ArrayList<>();
            for (int i = 0; i < filters.getRubricIds().size(); i++) {
                if (filters.getRubricIds().get(i).isJsonObject() && filters.getRubricIds().get(i).getAsJsonObject().get(PARENT_ID_ARG).getAsInt() != 0) {
                    rubricList.add(filters.getRubricIds().get(i).getAsJsonObject().get(ID_ARG).getAsString());
                }
            }
            if (!CollectionUtils.isEmpty(rubricList))
                publishedVacanciesFilterInput.subrubricIds(rubricList);
        }

        if (filters.getParentId() != null) {
            publishedVacanciesFilterInput.parentRubricId(String.valueOf(filters.getParentId().get(ID_ARG).getAsString()));
        }

        // Publication-time id 0 maps to MONTH, 2 to DAY and 3 to WEEK. Any other id, 1 included,
        // sets no period.
        if (filters.getPubTime() != null) {
            switch (filters.getPubTime().get(ID_ARG).getAsInt()) {
                case 0:
                    publishedVacanciesFilterInput.period(PublishedVacanciesFilterPeriod.MONTH);
                    break;
                case 2:
                    publishedVacanciesFilterInput.period(PublishedVacanciesFilterPeriod.DAY);
                    break;
                case 3:
                    publishedVacanciesFilterInput.period(PublishedVacanciesFilterPeriod.WEEK);
                    break;
            }
        }

        if (filters.getDistrictIds() != null && filters.getDistrictIds().size() > 0) {
            List<String> districtKeywordIds = new ArrayList<>();
            for (int i = 0; i < filters.getDistrictIds().size(); i++) {
                districtKeywordIds.add(filters.getDistrictIds().get(i).getAsJsonObject().get(ID_ARG).getAsString());
            }
            if (!CollectionUtils.isEmpty(districtKeywordIds))
                publishedVacanciesFilterInput.districtIds(districtKeywordIds);
        }

        if (filters.getScheduleIds() != null && filters.getScheduleIds().size() > 0) {
            List<String> scheduleList = new ArrayList<>();
            for (int i = 0; i < filters.getScheduleIds().size(); i++) {
                scheduleList.add(filters.getScheduleIds().get(i).getAsJsonObject().get(ID_ARG).getAsString());
            }
            if (!CollectionUtils.isEmpty(scheduleList))
                publishedVacanciesFilterInput.scheduleIds(scheduleList);
        }

        // Metro ids from the explicit list and from each chosen branch list are merged in a set,
        // so a station picked both ways is sent once. The order of the resulting list is not
        // defined.
        if (filters.isChooseMetro()) {
            Set<String> metroIds = new HashSet<>();

            if (filters.getMetroIds() != null) {
                for (int i = 0; i < filters.getMetroIds().size(); i++) {
                    metroIds.add(filters.getMetroIds().get(i).getAsJsonObject().get(ID_ARG).getAsString());
                }
            }
            if (filters.isBlueBranchChoose()) {
                for (int i = 0; i < filters.getBlueBranchList().size(); i++) {
                    metroIds.add(filters.getBlueBranchList().get(i).getAsJsonObject().get(ID_ARG).getAsString());
                }
            }
            if (filters.isRedBranchChoose()) {
                for (int i = 0; i < filters.getRedBranchList().size(); i++) {
                    metroIds.add(filters.getRedBranchList().get(i).getAsJsonObject().get(ID_ARG).getAsString());
                }
            }
            if (filters.isGreenBranchChoose()) {
                for (int i = 0; i < filters.getGreenBranchList().size(); i++) {
                    metroIds.add(filters.getGreenBranchList().get(i).getAsJsonObject().get(ID_ARG).getAsString());
                }
            }
            if (!CollectionUtils.isEmpty(metroIds))
                publishedVacanciesFilterInput.metroIds(new ArrayList<>(metroIds));
        }

        // Location is sent only when both coordinates are non-zero. A point with either coordinate
        // exactly 0 counts as no location.
        if (filters.getLatitude() != 0D && filters.getLongitude() != 0D) {
            publishedVacanciesFilterInput.location(PublishedVacanciesLocationInput.builder()
                    .latitude(filters.getLatitude())
                    .longitude(filters.getLongitude())
                    .build());
        }
        ApolloQueryCall<GetVacanciesQuery.Data> vacanciesQuery = AplClient.getProzoraApolloClient()
                .query(new GetVacanciesQuery(publishedVacanciesPaginationInput,
                        PublishedVacanciesSortType.BY_SALARY, publishedVacanciesFilterInput.build()));

        // The response is merged into searchVacancies on the io thread and handled on the main
        // thread.
        getCompositeDisposable().add(Rx2Apollo.from(vacanciesQuery)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(this::graphSearchResponseToVacancies)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(vacancyList -> {
                    if (vacancyList != null) {
                        // A non-zero total first loads the company slider. Totals up to
                        // COUNTER_VACS_TO_SHOW_RECOMMENDED then go to getRecommended, which shows
                        // the results merged with recommendations. Larger totals show the list
                        // directly.
                        if (vacancyList.getTotal() != 0) {
                            getSearchSlideCompanies(filters);
                            // Only the first page of a keyword search is saved, so loading later
                            // pages of the same search does not save it again.
                            if (pageNumber == 0 && !(filters.getKeywords().isEmpty())) {
                                UserDB userDB = new UserDB(context);
                                userDB.addSearch(filters.getAsJson());
                                userDB.close();
                            }
                            if (vacancyList.getTotal() <= SearchExpensivePresenter.COUNTER_VACS_TO_SHOW_RECOMMENDED) {
                                getRecommended();
                            } else {
                                view.setVacancies(vacancyList);
                            }
                        } else {
                            // Zero results tell the view the search is empty and then ask for
                            // recommendations. A null mapped list falls back to recommendations
                            // too.
                            view.emptySearchExpensive();
                            getRecommended();
                        }
                    } else {
                        getRecommended();
                    }
                    view.hideProgress();
                }, throwable -> {
                    view.hideProgress();
                    if (throwable instanceof ApolloHttpException || throwable instanceof ApolloNetworkException) {
                        Timber.e("searchGraphQL " + throwable.getMessage());
                    } else {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * VacancyList merges the response into the current searchVacancies, and the returned list
     * becomes the new state.
     */
    private VacancyList graphSearchResponseToVacancies(com.apollographql.apollo.api.Response<GetVacanciesQuery.Data> o) {
        searchVacancies = VacancyList.graphSearchResponseToVacancies(context, searchVacancies, o);
        return searchVacancies;
    }

    /**
     * Sends a dislike mutation for one vacancy. The item is removed from the list only when the
     * response carries data, and an error only hides progress and logs.
     */
    @Override
    public void dislikeVacancy(int vacId) {
        view.showProgress();

        ApolloMutationCall<DislikeVacancyMutation.Data> call = AplClient.getProzoraApolloClient()
                .mutate(DislikeVacancyMutation
                        .builder()
                        .input(DislikeSeekerVacanciesInput.builder()
                                .vacancyIds(Collections.singletonList(String.valueOf(vacId))).build())
                        .build());
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        view.deleteListItem(vacId);
                    }
                    view.hideProgress();
                }, throwable -> {
                    view.hideProgress();
                    Timber.e("dislikeVacancy throwable " + throwable.getMessage());
                }));
    }

    /**
     * Requests the next recommendation page, using the size of the list held so far as the offset.
     * Repeated calls therefore page forward until resetRecomVacs clears the list.
     */
    @Override
    public void getRecommended() {
        view.showProgress();
        String viewedIds = Utils.getViewVacancyIds(context);
        // Example: with 30 recommendations held, the request asks for 20 more from offset 30.
        int counter = recommendations == null ? 0 : recommendations.count();
        Api.getRecommendedApi()
                .getNewRecommendFromNewApi(userId, cid, counter, PAGE_SIZE, "aid_zerosearch_new", DictionaryUtils.getLanguage(), viewedIds)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(this::parseRecommended)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(vacancyList -> {
                    // A non-empty result first reports the search count (0 when no search list
                    // exists), then the merged list, and sends analytics with the first item's
                    // ref. An empty result marks recommendations as missing.
                    if (vacancyList != null) {
                        if (recommendations.count() > 0) {
                            if (searchVacancies != null) {
                                view.searchVacanciesCount(searchVacancies);
                            } else {
                                view.searchVacanciesCount(0);
                            }
                            view.setRecommended(recommendations);
                            view.fbRecomAnalytic("aid_zerosearch", recommendations.get(0).getRef());
                        } else {
                            view.setNullRecommend(true);
                        }
                    } else {
                        // A null result shows the search list alone when recommendedResponseEmpty
                        // is set. Otherwise it marks recommendations as missing.
                        if (recommendedResponseEmpty) {
                            view.setVacancies(searchVacancies);
                        } else {
                            view.setNullRecommend(true);
                        }
                    }
                    view.hideProgress();
                }, throwable -> {
                    // Api handles the error silently, and the recommendation area is marked empty.
                    Api.parseErrorSilent(throwable);
                    view.setNullRecommend(true);
                    view.hideProgress();
                });
    }

    /**
     * Works like getRecommended but for vacancies similar to one vacancy, using the size of
     * similars as the offset. A non-empty result goes to setVacancies and sends analytics. An
     * empty or null one only hides progress.
     */
    @Override
    public void getSimilar(int vacancyId, int cityId, String place, String lang, String viewedVacancyIds) {
        view.showProgress();
        int counter = similars == null ? 0 : similars.count();
        Api.getRecommendedApi()
                .getNewSimilarFromNewApi(userId, cid, vacancyId, cityId, counter, PAGE_SIZE, "aid_vacancy_similar", DictionaryUtils.getLanguage(), viewedVacancyIds)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(this::parseSimilar)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(vacancyList -> {
                    if (vacancyList != null) {
                        if (vacancyList.count() > 0) {
                            view.setVacancies(vacancyList);
                            view.fbRecomAnalytic("aid_vacancy_similar", vacancyList.get(0).getRef());
                        }
                    }
                    view.hideProgress();
                }, throwable -> {
                    Api.parseErrorSilent(throwable);
                    view.hideProgress();
                });
    }

    /**
     * The first response creates similars and later ones append their "documents". similars is
     * never reset in this class, so the offset keeps growing across calls.
     */
    private VacancyList parseSimilar(retrofit2.Response<JsonObject> t) {
        if (t != null && t.body() != null) {
            if (similars == null) {
                similars = new VacancyList(context, t.body());
            } else {
                similars.append(context, t.body().getAsJsonArray("documents"));
            }
            return similars;
        }
        return null;
    }

    /**
     * A total of 0 while search results exist sets recommendedResponseEmpty and returns null. A
     * non-zero total clears the flag. A body without "total" leaves the flag as it was.
     */
    private VacancyList parseRecommended(retrofit2.Response<JsonObject> t) {
        if (t != null && t.body() != null) {

            if (t.body().has("total")) {
                if (t.body().get("total").getAsInt() == 0) {
                    if (searchVacancies != null && searchVacancies.count() != 0) {
                        recommendedResponseEmpty = true;
                        return null;
                    }
                } else
                    recommendedResponseEmpty = false;
            }
            // On the first page the search results, when present, become the recommendations list
            // and the recommendations are appended after them, so the view gets one list with
            // search hits first. recommendations and searchVacancies are then the same object, so
            // later appends grow both. With total 0 and no search results, the body is still
            // parsed and returned.
            if (recommendations == null) {
                if (searchVacancies != null && searchVacancies.count() != 0) {
                    recommendations = searchVacancies;
                    recommendations.append(context, t.body().getAsJsonArray("documents"));
                } else
                    recommendations = new VacancyList(context, t.body());
            } else {
                recommendations.append(context, t.body().getAsJsonArray("documents"));
            }
            return recommendations;
        }
        return null;
    }

    /**
     * Uses the rubric-specific company request with the parent rubric's id when one is set, and
     * the keyword-only request otherwise.
     */
    @Override
    public void getSearchSlideCompanies(SearchFilters filters) {
        if (filters.getParentId() != null)
            getCompaniesImagesWithRubric(filters, filters.getParentId().get(ID_ARG).getAsInt());
        else
            getCompaniesImages(filters);
    }

    /**
     * A null or unsuccessful response tells the view there are no companies. Errors are handled
     * silently by Api.
     */
    private Subscription getCompaniesImages(SearchFilters filters) {
        return Api.get()
                .getCompaniesAbTest(filters.getKeywords())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(this::parseSearchCompanies)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(searchCompanies -> {
                    if (searchCompanies != null) {
                        view.setSearchCompanies(searchCompanies);
                    } else {
                        view.setNullSearchCompanies();
                    }
                }, Api::parseErrorSilent);
    }

    private void getCompaniesImagesWithRubric(SearchFilters filters, int vacProfAreaId) {
        Api.get()
                .getCompaniesAbTest(vacProfAreaId, filters.getKeywords())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .map(this::parseSearchCompanies)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(searchCompanies -> {
                    if (searchCompanies != null) {
                        view.setSearchCompanies(searchCompanies);
                    } else {
                        view.setNullSearchCompanies();
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * On a response with data, marks the vacancy as a favourite in ViewsCache, sends analytics and
     * refreshes the item. Failures are only logged, so the view stays unchanged.
     */
    @Override
    public void addVacancyToFavorites(int vacancyId) {
        ApolloMutationCall<AddVacancyInFavoriteMutation.Data> call =
                AplClient.getProzoraApolloClient().mutate(AddVacancyInFavoriteMutation.builder()
                        .input(AddSeekerFavoriteVacanciesInput.builder()
                                .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                                .build())
                        .build()
                );

        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        ViewsCache.fav(vacancyId, true);
                        new Analytics(context).sendAddToFavoriteAnalytics(vacancyId);
                        view.updateVacancyAfterFavorite(vacancyId);
                    }
                }, throwable -> {
                    Timber.e("addVacancyToFavorites throwable " + throwable.getMessage());
                }));
    }

    /**
     * Mirrors addVacancyToFavorites, clearing the favourite flag and sending no analytics.
     */
    @Override
    public void removeVacancyFromFavorites(int vacancyId) {
        ApolloMutationCall<RemoveVacancyFromFavoriteMutation.Data> call =
                AplClient.getProzoraApolloClient().mutate(
                        RemoveVacancyFromFavoriteMutation.builder()
                                .input(RemoveSeekerFavoriteVacanciesInput.builder()
                                        .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                                        .build())
                                .build()
                );

        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        ViewsCache.fav(vacancyId, false);
                        view.updateVacancyAfterFavorite(vacancyId);
                    }
                }, throwable -> {
                    Timber.e("removeVacancyFromFavorites %s", throwable.getMessage());
                }));
    }

    /**
     * The next getRecommended then starts at offset 0 and rebuilds the list from the current
     * search results.
     */
    @Override
    public void resetRecomVacs() {
        recommendations = null;
    }

    /**
     * Returns null for a null or unsuccessful response. A successful one returns its body, which
     * may itself be null.
     */
    private List<CompanySearchSlider> parseSearchCompanies(retrofit2.Response<List<CompanySearchSlider>> t) {
        if (t != null && t.isSuccessful()) {
            return t.body();
        }
        return null;
    }

    /**
     * Replaces the container when it is absent or already disposed. Calls made after clean
     * therefore get a live container, instead of being disposed as soon as they are added.
     */
    private CompositeDisposable getCompositeDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Disposes the search, dislike and favourites calls. The RxJava 1 recommendation, similar and
     * company requests are not in this container.
     */
    @Override
    public void clean() {
        if (disposables != null)
            disposables.dispose();
    }
}
