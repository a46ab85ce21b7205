/*
 * Turns SearchFilters into a GraphQL vacancy query sorted by relevance and pages the results into
 * a VacancyList. It falls back to REST recommendations when a search yields nothing, too few
 * results or an unparsed response. Requests run on IO threads, responses are parsed in map steps,
 * and subscriber callbacks reach the view on the Android main thread. searchVacancies,
 * recommendations and similars keep pages between calls, and their counts become the offsets of
 * the next request. GraphQL subscriptions are held in a CompositeDisposable that clean() disposes.
 */
package ua.melrivel.app.pages.search.search_page.relevant;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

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
import ua.melrivel.app.type.PublishedVacanciesSearchedTypeEnum;
import ua.melrivel.app.type.PublishedVacanciesSortType;
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput;
import ua.melrivel.app.utils.Utils;

public class SearchRelevantPresenter implements SearchRelevantContract.SearchRelevantPage {
    public static final String ID_ARG = "id";
    public static final String PARENT_ID_ARG = "parentId";
    /**
     * Sent as the limit of both recommendation and similar requests; offsets grow by how many
     * items were actually accumulated, not by this number.
     */
    private static final int PAGE_SIZE = 20; // константа для размера скачиваемой пачки вакансий
    private final Context context;
    private final SearchRelevantContract.View view;
    private final String cid;
    private final int userId;
    /**
     * Recommendation pages gathered so far; null makes the next getRecommended start at offset 0.
     * After parseRecommended it can be the very same object as searchVacancies.
     */
    private VacancyList recommendations;

    /**
     * A non-empty search whose total is at or below this gets recommendations appended after its
     * results: total 10 loads recommendations, total 11 shows the search list alone.
     */
    public static final int COUNTER_VACS_TO_SHOW_RECOMMENDED = 10;
    /**
     * Search results across pages; searchGraphQL replaces it with the caller's list before every
     * query.
     */
    private VacancyList searchVacancies;
    /**
     * Holds only the RxJava 2 GraphQL subscriptions; the RxJava 1 REST calls below are not added
     * to it.
     */
    private CompositeDisposable disposables;
    private VacancyList similars;
    /**
     * True when the recommendation service reported total 0 while search results existed;
     * getRecommended then shows the search list alone instead of the empty-recommendation state.
     */
    private boolean recommendedResponseEmpty;


    public SearchRelevantPresenter(Context context, String cid, int userId, SearchRelevantContract.View view) {
        this.context = context;
        this.view = view;
        this.cid = cid;
        this.userId = userId;
    }

    /**
     * The first non-null response builds the list from the whole body; later ones append only the
     * body's "documents" array.
     */
    private VacancyList parseSearch(Response<JsonObject> response) {
        if (response == null || response.body() == null) {
            return null;
        }
        if (searchVacancies == null) {
            searchVacancies = new VacancyList(context, response.body());
        } else {
            searchVacancies.append(context, response.body().getAsJsonArray("documents"));
        }
        return searchVacancies;
    }

    /**
     * Every optional filter field is added only when the filter holds a usable value, so unset
     * filters are left out of the query rather than sent as empty values.
     */
    @Override
    public void searchGraphQL(VacancyList vac, SearchFilters filters, int pageNumber) {
        view.showProgress();
        // The converter below receives this list together with the response, and its result
        // replaces it, so the caller chooses the list the new page joins.
        searchVacancies = vac;

        PublishedVacanciesPaginationInput paginationInput = PublishedVacanciesPaginationInput.builder()
              .page(pageNumber)
              .build();

        PublishedVacanciesFilterInput.Builder builder = PublishedVacanciesFilterInput.builder();
        builder.keywords(filters.getKeywords())
              .showWithoutSalary(filters.isNoSalary())
              .showOnlyWithoutExperience(filters.isShowWithoutExperience())
              .showOnlyNoCvApplyVacancies(filters.isShowWithoutCv())
              .showOnlyNotViewed(filters.isShowNonSeen())
              .showAgencies(filters.isShowAgency())
              .showMilitary(filters.isShowMilitary())
              .showOnlySpecialNeeds(filters.isForDisabledPeople());

        // Location is sent only for a positive city id, and then as either a region id or a city
        // id, never both.
        if (filters.getCityId() > 0) {
            if (filters.isRegion()) {
                builder.regionId(String.valueOf(filters.getRegionId()));
            } else {
                builder.cityId(String.valueOf(filters.getCityId()));
            }
        }
        // Zero or negative salary leaves the field out.
        if (filters.getSalary() > 0) {
            builder.salary((int) filters.getSalary());
        }
        // Only JSON-object entries count, and from each only the value under key "ua"; e.g.
        // {"ua":"a","ru":"b"} adds "a" and a bare string entry adds nothing.
        if(filters.getClusterIds() != null && filters.getClusterIds().size() != 0){
            List<String> clusterIds = new ArrayList<>();
            for (int i = 0; i < filters.getClusterIds().size(); i++) {
                if(filters.getClusterIds().get(i).isJsonObject()) {
                    JsonObject clObj = filters.getClusterIds().get(i).getAsJsonObject().getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : clObj.entrySet()) {
                        if ("ua".equals(entry.getKey())) {
                            clusterIds.add(entry.getValue().getAsString());
                        }
                    }
                }
            }
            builder.clusterKeywords(clusterIds);
        }
        // The later scheduleIds call, made when getScheduleIds is non-empty, replaces this
        // single-id list.
        if(filters.getSchedule() != null){
            builder.scheduleIds(Collections.singletonList(String.valueOf(filters.getSchedule().get("id").getAsInt())));
        }

        // Every element must be a JSON object with an "id", read as a string.
        if (filters.getProfLevels() != null && filters.getProfLevels().size() > 0) {
            List<String> profLevels = new ArrayList();
            for (int i = 0; i < filters.getProfLevels().size(); i++) {
                JsonObject lvlObj = filters.getProfLevels().get(i).getAsJsonObject();
                profLevels.add(lvlObj.get("id").getAsString());
            }
            if (!CollectionUtils.isEmpty(profLevels)) {
                builder.profLevelIds(profLevels);
            }
        }

        if (filters.getRubricIds() != null && filters.getRubricIds().size() > 0) {
            List<String> rubric = new ArrayList<>();
            for (int i = 0; i < filters.getRubricIds().size(); i++) {
                // Only sub-rubrics are sent here: an object whose parentId is 0 is skipped, and
                // the parent rubric goes separately through parentRubricId below.
                if (filters.getRubricIds().get(i).isJsonObject()) {
                    JsonObject rubObj = filters.getRubricIds().get(i).getAsJsonObject();
                    if (rubObj.get("parentId").getAsInt() != 0) {
                        rubric.add(rubObj.get("id").getAsString());
                    }
                }
            }
            if (!CollectionUtils.isEmpty(rubric)) {
                builder.subrubricIds(rubric);
            }
        }

        if (filters.getParentId() != null) {
            builder.parentRubricId(filters.getParentId().get("id").getAsString());
        }

        if (filters.getPubTime() != null) {
            int pubTimeId = filters.getPubTime().get("id").getAsInt();
            // Id 0 maps to MONTH, 2 to DAY and 3 to WEEK; any other id, e.g. 1, sets no period.
            switch (pubTimeId) {
                case 0:
                    builder.period(PublishedVacanciesFilterPeriod.MONTH);
                    break;
                case 2:
                    builder.period(PublishedVacanciesFilterPeriod.DAY);
                    break;
                case 3:
                    builder.period(PublishedVacanciesFilterPeriod.WEEK);
                    break;
            }
        }

        if (filters.getDistrictIds() != null && filters.getDistrictIds().size() > 0) {
            List<String> districtIds = new ArrayList<>();
            for (int i = 0; i < filters.getDistrictIds().size(); i++) {
                districtIds.add(filters.getDistrictIds().get(i).getAsJsonObject().get("id").getAsString());
            }
            if (!CollectionUtils.isEmpty(districtIds)) {
                builder.districtIds(districtIds);
            }
        }

        if (filters.getScheduleIds() != null && filters.getScheduleIds().size() > 0) {
            List<String> scheduleIds = new ArrayList<>();
            for (int i = 0; i < filters.getScheduleIds().size(); i++) {
                scheduleIds.add(filters.getScheduleIds().get(i).getAsJsonObject().get("id").getAsString());
            }
            if (!CollectionUtils.isEmpty(scheduleIds)) {
                builder.scheduleIds(scheduleIds);
            }
        }

        // A HashSet merges explicitly chosen stations with whole branch lists so a station present
        // in both is sent once; list order after conversion is not defined.
        if (filters.isChooseMetro()) {
            Set<String> metroIds = new HashSet<>();
            if (filters.getMetroIds() != null) {
                for (int i = 0; i < filters.getMetroIds().size(); i++) {
                    metroIds.add(filters.getMetroIds().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            // Each branch list is read only when its flag is set.
            if (filters.isBlueBranchChoose()) {
                for (int i = 0; i < filters.getBlueBranchList().size(); i++) {
                    metroIds.add(filters.getBlueBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (filters.isRedBranchChoose()) {
                for (int i = 0; i < filters.getRedBranchList().size(); i++) {
                    metroIds.add(filters.getRedBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (filters.isGreenBranchChoose()) {
                for (int i = 0; i < filters.getGreenBranchList().size(); i++) {
                    metroIds.add(filters.getGreenBranchList().get(i).getAsJsonObject().get("id").getAsString());
                }
            }

            if (!CollectionUtils.isEmpty(metroIds)) {
                builder.metroIds(new ArrayList<>(metroIds));
            }
        }

        // Both coordinates must be non-zero; a value of exactly 0 on either axis omits the
        // location.
        if(filters.getLatitude() != 0 && filters.getLongitude() != 0) {
            builder.location(PublishedVacanciesLocationInput.builder()
                  .latitude(filters.getLatitude())
                  .longitude(filters.getLongitude())
                  .build());
        }

        builder.searchedType(PublishedVacanciesSearchedTypeEnum.RELEVANT);
        ApolloQueryCall<GetVacanciesQuery.Data> star = AplClient.getProzoraApolloClient()
              .query(new GetVacanciesQuery(paginationInput, PublishedVacanciesSortType.BY_RELEVANCE, builder.build()));
        // The response is converted on the IO thread, so searchVacancies is written off the main
        // thread before the subscriber runs.
        getCompositeDisposable().add(Rx2Apollo
              .from(star)
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              .map(this::graphSearchResponseToVacancies)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(list -> {
                  // A null list means the converter produced nothing, which is handled like a
                  // failed search by loading recommendations.
                  if (list != null) {
                      // получили вакансии
                      if (list.getTotal() != 0) {
                          // The company slider is requested for every search with a non-zero
                          // total, on any page.
                          getSearchSlideCompanies(filters);
                          // Only the first page of a keyword search is saved to history, so paging
                          // does not store the same search again.
                          if (pageNumber == 0) {
                              if (!filters.getKeywords().isEmpty()) {
                                  // The database helper is opened and closed around a single
                                  // write.
                                  UserDB userDB = new UserDB(context);
                                  userDB.addSearch(filters.getAsJson());
                                  userDB.close();
                              }
                          }
                          // Here setVacancies is not called; getRecommended shows the search
                          // results together with recommendations through parseRecommended.
                          if (list.getTotal() <= COUNTER_VACS_TO_SHOW_RECOMMENDED) {
                              getRecommended();
                          } else {
                              view.setVacancies(list);
                          }
                      } else {
                          // Zero total shows the empty state and still loads recommendations to
                          // fill the screen.
                          view.emptySearchRelevant();
                          getRecommended();
                      }
                  } else {
                      // не получили вакансии
                      getRecommended();
                  }

                  view.hideProgress();
              }, throwable -> {
                  // Progress is hidden before logging so a failed request never leaves the spinner
                  // on.
                  view.hideProgress();
                  // Network and HTTP failures are logged through Timber; anything else prints its
                  // stack trace.
                  if(throwable instanceof ApolloHttpException || throwable instanceof ApolloNetworkException) {
                      Timber.e("searchGraphQL " + throwable.getMessage());
                  } else {
                      throwable.printStackTrace();
                  }
              }));
    }

    /**
     * The static converter gets the current list and the response, and its return value becomes
     * the new searchVacancies.
     */
    private VacancyList graphSearchResponseToVacancies(com.apollographql.apollo.api.Response<GetVacanciesQuery.Data> response) {
        searchVacancies = VacancyList.graphSearchResponseToVacancies(context, searchVacancies, response);
        return searchVacancies;
    }

    @Override
    public void dislikeVacancy(int vId) {
        view.showProgress();
        // The mutation carries a one-element id list built from the int id.
        ApolloMutationCall<DislikeVacancyMutation.Data> data = AplClient.getProzoraApolloClient().mutate(DislikeVacancyMutation.builder()
              .input(DislikeSeekerVacanciesInput.builder()
                    .vacancyIds(Collections.singletonList(String.valueOf(vId)))
                    .build())
              .build());
        getCompositeDisposable().add(Rx2Apollo
              .from(data)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                  // The row is removed only when the server returned data; a null payload leaves
                  // the list unchanged.
                  if (response.getData() != null) {
                      view.deleteListItem(vId);
                  }

                  view.hideProgress();
              }, throwable -> {
                  view.hideProgress();
                  Timber.e("dislikeVacancy throwable " + throwable.getMessage());
              }));
    }

    @Override
    public void getRecommended() {
        view.showProgress();
        String excludeVac = Utils.getViewVacancyIds(context);
        int offset = recommendations == null ? 0 : recommendations.count();
        // When parseRecommended reuses searchVacancies, the count used as offset also includes the
        // search results.
        Api.getRecommendedApi().getNewRecommendFromNewApi(userId, cid, offset, PAGE_SIZE, "aid_zerosearch_new", DictionaryUtils.getLanguage(), excludeVac)
              .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io()).map(this::parseRecommended)
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(list -> {
                  if (list != null) {
                      // When a list comes back, recommendations is the same object, so counting it
                      // checks the merged list.
                      if (recommendations.count() > 0) {
                          if (searchVacancies != null) {
                              // The search count is reported before the recommended list so the
                              // screen can label the two parts.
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
                      // A null list with the flag set means the service had no recommendations for
                      // a non-empty search, so the search results are shown alone; otherwise the
                      // response was missing and the empty-recommendation state is shown.
                      if (!recommendedResponseEmpty) {
                          view.setNullRecommend(true);
                      } else {
                          view.setVacancies(searchVacancies);
                      }
                  }
                  view.hideProgress();
              }, throwable -> {
                  // Errors are handled silently and end in the empty-recommendation state.
                  Api.parseErrorSilent(throwable);
                  view.setNullRecommend(true);
                  view.hideProgress();
              });
    }

    @Override
    public void getSimilar(int vacancyId, int cityId, String place, String lang, String viewedVacancyIds) {
        view.showProgress();
        int offset = similars == null ? 0 : similars.count();
        Api.getRecommendedApi().getNewSimilarFromNewApi(userId, cid, vacancyId, cityId, offset, PAGE_SIZE, "aid_vacancy_similar", DictionaryUtils.getLanguage(), viewedVacancyIds)
              .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io()).map(this::parseSimilar)
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(list -> {
                  if (list != null && list.count() > 0) {
                      view.setVacancies(list);
                      view.fbRecomAnalytic("aid_vacancy_similar", list.get(0).getRef());
                  }
                  view.hideProgress();
              }, throwable -> {
                  Api.parseErrorSilent(throwable);
                  view.hideProgress();
              });
    }

    /**
     * Same accumulate-or-create logic as parseSearch, applied to similars.
     */
    private VacancyList parseSimilar(Response<JsonObject> response) {
        if (response == null || response.body() == null) {
            return null;
        }
        if (similars == null) {
            similars = new VacancyList(context, response.body());
        } else {
            similars.append(context, response.body().getAsJsonArray("documents"));
        }
        return similars;
    }

    /**
     * A response whose total is 0 while search results exist sets recommendedResponseEmpty and
     * returns null; a non-zero total clears the flag; a body without "total" leaves it unchanged.
     */
    private VacancyList parseRecommended(Response<JsonObject> response) {
        if (response == null || response.body() == null) {
            return null;
        }

        if (response.body().has("total")) {
            if (response.body().get("total").getAsInt() == 0) {
                // With an empty or absent search list a zero total goes on and builds a list from
                // the body.
                if (searchVacancies != null && searchVacancies.count() != 0) {
                    recommendedResponseEmpty = true;
                    return null;
                }
            } else {
                recommendedResponseEmpty = false;
            }
        }
        if (recommendations == null) {
            // The first recommendation page is appended to the search list itself, so the view
            // gets search results followed by recommendations in one list.
            if (searchVacancies != null && searchVacancies.count() != 0) {
                this.recommendations = searchVacancies;
                recommendations.append(context, response.body().getAsJsonArray("documents"));
            } else {
                recommendations = new VacancyList(context, response.body());
            }
        } else {
            recommendations.append(context, response.body().getAsJsonArray("documents"));
        }
        return recommendations;
    }

    @Override
    public void getSearchSlideCompanies(SearchFilters filters) {
        if (filters.getParentId() != null) {
            int parent = filters.getParentId().get("id").getAsInt();
            getCompaniesImagesWithRubric(filters, parent);
        } else {
            getCompaniesImages(filters);
        }
    }

    private Subscription getCompaniesImages(SearchFilters filters) {
        return Api.get().getCompaniesAbTest(filters.getKeywords()).subscribeOn(rx.schedulers.Schedulers.io())
              .observeOn(rx.schedulers.Schedulers.io()).map(this::parseSearchCompanies)
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(list -> {
                  if (list != null) {
                      view.setSearchCompanies(list);
                  } else {
                      view.setNullSearchCompanies();
                  }
              }, Api::parseErrorSilent);
    }

    private void getCompaniesImagesWithRubric(SearchFilters filters, int parent) {
        Api.get().getCompaniesAbTest(parent, filters.getKeywords()).subscribeOn(rx.schedulers.Schedulers.io())
              .observeOn(rx.schedulers.Schedulers.io()).map(this::parseSearchCompanies)
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(list -> {
                  if (list != null) {
                      view.setSearchCompanies(list);
                  } else {
                      view.setNullSearchCompanies();
                  }
              }, Api::parseErrorSilent);
    }

    /**
     * Add vacancy to favorite
     *
     * @param vacancyId vacancy id to add
     */
    @Override
    public void addVacancyToFavorites(int vacancyId) {
        // The mutation carries a one-element id list built from the int id.
        ApolloMutationCall<AddVacancyInFavoriteMutation.Data> addFavorite = AplClient.getProzoraApolloClient()
              .mutate(AddVacancyInFavoriteMutation.builder()
                    .input(AddSeekerFavoriteVacanciesInput.builder()
                          .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                          .build())
                    .build());

        getCompositeDisposable().add(Rx2Apollo
              .from(addFavorite)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                  // The local cache, analytics and view are updated only after the server returns
                  // data; a failure only logs.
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
     * Remove vacancy from favorite
     *
     * @param vacancyId vacancy id to remove
     */

    @Override
    public void removeVacancyFromFavorites(int vacancyId) {
        ApolloMutationCall<RemoveVacancyFromFavoriteMutation.Data> removeFav = AplClient.getProzoraApolloClient()
              .mutate(RemoveVacancyFromFavoriteMutation.builder()
                    .input(RemoveSeekerFavoriteVacanciesInput.builder()
                          .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                          .build())
                    .build());

        getCompositeDisposable().add(Rx2Apollo
              .from(removeFav)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                  if (response.getData() != null) {
                      // Mirrors addVacancyToFavorites but without sending analytics.
                      ViewsCache.fav(vacancyId, false);
                      view.updateVacancyAfterFavorite(vacancyId);
                  }
              }, throwable -> {
                  Timber.e("removeVacancyFromFavorites %s", throwable.getMessage());
              }));
    }

    @Override
    public void resetRecomVacs() {
        recommendations = null;
    }

    /**
     * Unsuccessful or missing responses become null, which the view receives as
     * setNullSearchCompanies.
     */
    private List<CompanySearchSlider> parseSearchCompanies(Response<List<CompanySearchSlider>> response) {
        if (response != null && response.isSuccessful()) {
            return response.body();
        } else {
            return null;
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it right away, so a new one is
     * created after clean() so later calls still run.
     */
    private CompositeDisposable getCompositeDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @Override
    public void clean() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
