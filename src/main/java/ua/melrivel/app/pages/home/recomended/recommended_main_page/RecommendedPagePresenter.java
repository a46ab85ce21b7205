/*
 * Loads three vacancy feeds for the recommended page and pushes them to the view: nearby, moment
 * and regular. Each feed pages by passing its current size as the offset with a page size of 20.
 * The constructor starts the nearby and moment requests. An empty or failed moment request falls
 * through to the regular request. Once initRecommendedRegular has run, regular pages are also
 * appended to the moment list and shown together with it. Dislike, favourite and reverse-geocoding
 * calls update the view, a view cache or the stored location. getRecommendedNear later reads that
 * stored location back.
 */
package ua.melrivel.app.pages.home.recomended.recommended_main_page;

import android.content.Context;
import android.text.TextUtils;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.DislikeVacancyMutation;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.AplClient;
import ua.melrivel.app.datamodel.OpenStreetMapPostAddress;
import ua.melrivel.app.datamodel.User;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.home.recomended.models.Vacancy;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.type.DislikeSeekerVacanciesInput;
import ua.melrivel.app.utils.Utils;

public class RecommendedPagePresenter implements RecommendedPageContract.RecommendedPagePresenter {

    /**
     * These four keys name the stored location object. getLocationAddress writes them and
     * getRecommendedNear reads the latitude and longitude back.
     */
    private static final String CITY_ARG = "city";
    private static final String LATITUDE_ARG = "latitude";
    private static final String LONGITUDE_ARG = "longitude";
    private static final String ADDRESS_ARG = "address";
    /**
     * Used as the limit on every request. The offset is the size of the list already held, so for
     * example 20 items held asks for items 20 to 39.
     */
    private static final int PAGE_SIZE = 20;
    private final Context context;
    private final RecommendedPageContract.View view;
    private final Analytics analytics;

    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    private User user;

    private VacancyList recommendedNearList;
    /**
     * Holds at most 10 items after the first page, because extra documents are cut off. Later
     * pages append to it.
     */
    private List<Vacancy> vacsMoment;
    /**
     * Either null or the same list object as vacsMoment, so anything appended through it also
     * grows vacsMoment.
     */
    private List<Vacancy> vacsGeneral;
    private List<Vacancy> vacsRegular;

    public RecommendedPagePresenter(Context context, RecommendedPageContract.View view) {
        this.context = context;
        this.view = view;
        // Must come before getRecommendedNear and getMomentRecommended below, because both read
        // preferencesPaperDB, which is set only by this injection.
        MelrivelApplication.get(context).getAppComponent().inject(this);
        analytics = new Analytics(context);
        recommendedNearList = null;
        vacsMoment = null;
        vacsGeneral = null;
        vacsRegular = null;
        getRecommendedNear();
        getMomentRecommended();
    }

    @Override
    public void getMomentRecommended() {
        view.showProgress();
        String cid = analytics.getGACid();
        int userId = preferencesPaperDB.getAccountUserId();
        String mainVacIds = Utils.getViewVacancyIds(context);
        int collectionSize = vacsMoment == null ? 0 : vacsMoment.size();
        // A one-element array lets the lambdas record that the regular request was started,
        // because a lambda cannot assign a captured local.
        final boolean[] regularRequested = {false};
        Api.getRecommendedApi()
                .getRecommended(userId, cid, collectionSize, PAGE_SIZE, "aid_from_push_new",
                        DictionaryUtils.getLanguage(), mainVacIds, Utils.getSearchParams())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getDocuments() != null
                                && !response.body().getDocuments().isEmpty()) {
                            // The offset was captured before the request, so 0 marks the first
                            // page.
                            if (collectionSize == 0) {
                                vacsMoment = response.body().getDocuments();
                                view.haveRecommendMomentVacancies(true);
                                if (response.body() != null && !response.body().getDocuments().isEmpty() &&
                                        response.body().getDocuments().size() > 10) {
                                    // Keeps the first 10 items. For example, 20 documents with a
                                    // total of 57 leave 10 items, the counter shows 10, and
                                    // pagination is reset.
                                    vacsMoment.subList(10, vacsMoment.size()).clear();
                                    view.setRecommendMomentCounter(vacsMoment.size());
                                    view.setDefaultPaginationRegularRecommended();
                                } else {
                                    // With 10 or fewer documents the counter shows the server
                                    // total, not the list size.
                                    view.setRecommendMomentCounter(response.body().getTotal());
                                }
                                if (!vacsMoment.isEmpty()) {
                                    view.showInstantRecomPage(response.body().getTotal());
                                }
                            } else if (vacsMoment != null) {
                                vacsMoment.addAll(response.body().getDocuments());
                            }
                            // This line is reached only with a non-null vacsMoment, because a
                            // first page assigns it and a later page needs it to be non-null to
                            // append.
                            view.setRegularRecommended(vacsMoment, response.body().getTotal());
                            // Once every item the server reported is loaded, pagination is reset.
                            // For example, 57 loaded out of a total of 57.
                            if (vacsMoment.size() == response.body().getTotal()) {
                                view.setDefaultPaginationRegularRecommended();
                            }
                        } else {
                            view.haveRecommendMomentVacancies(false);
                            // The flag stops the completion handler from showing the no-user state
                            // while the regular request is still running.
                            regularRequested[0] = true;
                            getRecommendedRegular();
                        }
                    }
                }, e -> {
                    view.hideProgress();
                    Timber.e("getRecommendedRegular %s", e.getMessage());
                    // A failure falls back to the regular feed, the same as an empty result.
                    getRecommendedRegular();
                }, () -> {
                    // Runs on completion. The no-authorized-user state appears only when neither
                    // list holds items and no regular request was started here.
                    if(!regularRequested[0] && CollectionUtils.isEmpty(vacsMoment)
                            && CollectionUtils.isEmpty(vacsRegular)) {
                        view.setNoAuthorizedUser();
                    }
                    view.hideProgress();
                });
    }

    @Override
    public void initRecommendedRegular() {
        // Precondition: vacsMoment must be non-null, that is, the moment request has already
        // delivered a first page. When it holds items, vacsGeneral refers to that same list
        // instead of a copy.
        if(!vacsMoment.isEmpty()) {
            vacsGeneral = vacsMoment;
        }
        getRecommendedRegular();
    }

    @Override
    public void getRecommendedRegular() {
        view.showProgress();
        String cid = analytics.getGACid();
        int userId = preferencesPaperDB.getAccountUserId();
        String mainVacIds = Utils.getViewVacancyIds(context);
        // The offset counts only regular items, even when moment items are shown together with
        // them.
        int collectionSize = vacsRegular == null ? 0 : vacsRegular.size();
        Api.getRecommendedApi()
                .getRecommended(userId, cid, collectionSize, PAGE_SIZE, "aid_recomtab_new",
                        DictionaryUtils.getLanguage(), mainVacIds, Utils.getSearchParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getDocuments() != null &&
                                !response.body().getDocuments().isEmpty()) {
                            if (vacsGeneral == null) {
                                if (collectionSize == 0) {
                                    vacsRegular = response.body().getDocuments();
                                } else if(vacsRegular != null) {
                                    vacsRegular.addAll(response.body().getDocuments());
                                }
                                view.setRegularRecommended(vacsRegular, response.body().getTotal());
                            } else {
                                if (collectionSize == 0) {
                                    vacsRegular = response.body().getDocuments();
                                } else {
                                    vacsRegular.addAll(response.body().getDocuments());
                                }
                                vacsGeneral.addAll(response.body().getDocuments());
                                view.setRegularRecommended(vacsGeneral, response.body().getTotal());
                            }
                        } else {
                            if (collectionSize == 0) {
                                // Records a keyword_click event only when the first regular page
                                // comes back empty.
                                new Analytics(context)
                                        .firebaseBundle("keyword_click", "keyword_click",
                                                "all", "0", "");
                            }
                            if(CollectionUtils.isEmpty(vacsRegular) && CollectionUtils.isEmpty(vacsGeneral)) {
                                view.setNoAuthorizedUser();
                            }
                        }
                    }
                }, e -> {
                    view.hideProgress();
                    Timber.e("getRecommendedRegular %s", e.getMessage());
                }, () -> {
                    view.hideProgress();
                    // The completion repeats the emptiness check, so an unsuccessful response with
                    // nothing loaded still shows the no-user state.
                    if(CollectionUtils.isEmpty(vacsRegular) && CollectionUtils.isEmpty(vacsGeneral)) {
                        view.setNoAuthorizedUser();
                    }
                });
    }

    @Override
    public void getRecommendedNear() {
        view.showProgress();
        // The offset is the count of the VacancyList held so far, or 0 before the first nearby
        // page.
        int collectionSize = recommendedNearList == null ? 0 : recommendedNearList.count();
        String mainVacIds = Utils.getViewVacancyIds(context);
        int userId = preferencesPaperDB.getAccountUserId();
        String cid = analytics.getGACid();
        // Zero is the default when no location is stored or either key is missing.
        double lat = 0;
        double lon = 0;
        if(preferencesPaperDB.getLatLonAddress() != null) {
            if (preferencesPaperDB.getLatLonAddress().has(LATITUDE_ARG)
                    && preferencesPaperDB.getLatLonAddress().has(LONGITUDE_ARG)) {
                lat = preferencesPaperDB.getLatLonAddress().get(LATITUDE_ARG).getAsDouble();
                lon = preferencesPaperDB.getLatLonAddress().get(LONGITUDE_ARG).getAsDouble();
            }
        }
        // The request is sent only when both values are strictly positive. Zero, negative or
        // absent coordinates all lead to emptyAddress.
        if(lat > 0 && lon > 0) {
            Api.getRecommendedApi()
                    .getRecommendedNearMelrivel(userId, cid, collectionSize, PAGE_SIZE, "aid_vacancies_near",
                            DictionaryUtils.getLanguage(), mainVacIds, Utils.getSearchParams(), lat, lon)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(jsonObjectResponse -> {
                        // Builds a new list on the first page, appends documents to the existing one otherwise
                        if (jsonObjectResponse != null && jsonObjectResponse.body() != null) {
                            // Appending changes recommendedNearList in place, so this runs on
                            // the main thread, before the assignment below.
                            VacancyList vacanciesList = recommendedNearList;
                            if (vacanciesList == null) {
                                vacanciesList = new VacancyList(context, jsonObjectResponse.body());
                            } else {
                                // Later pages take only the "documents" array from the body. The
                                // first page builds the list from the whole body.
                                vacanciesList.append(context, jsonObjectResponse.body().getAsJsonArray("documents"));
                            }
                            return vacanciesList;
                        }
                        // A null result is passed on and reported as an empty nearby feed in the
                        // subscriber.
                        return null;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newVacancyList -> {
                        if (newVacancyList != null) {
                            // A list whose count is 0 is not stored, so the next call still uses
                            // offset 0.
                            if (newVacancyList.count() > 0) {
                                recommendedNearList = newVacancyList;
                                view.setRecommendedNearList(recommendedNearList);
                            } else {
                                view.emptyNearRecommended();
                            }
                        } else {
                            view.emptyNearRecommended();
                        }
                    }, throwable -> {
                        // On failure the progress indicator is hidden here, because the completion
                        // handler does not run after an error.
                        Api.parseErrorSilent(throwable);
                        view.hideProgress();
                        view.emptyNearRecommended();
                    }, () -> {
                        view.hideProgress();
                    });
        } else {
            view.emptyAddress();
        }
    }

    @Override
    public void dislikeVacancy(int vacId) {
        // This call uses RxJava 2 schedulers, because Rx2Apollo returns an RxJava 2 stream. The
        // other requests use RxJava 1.
        Rx2Apollo
                .from(AplClient.getProzoraApolloClient().mutate(
                        DislikeVacancyMutation.builder()
                                .input(DislikeSeekerVacanciesInput.builder()
                                        .vacancyIds(Collections.singletonList(String.valueOf(vacId)))
                                        .build())
                                .build()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view removes the vacancy only after the server accepts the dislike.
                    // Failures are logged and the vacancy stays.
                    view.deleteVacancyAfterDisliked(vacId);
                }, throwable -> Timber.e("dislikeVacancy throwable " + throwable.getMessage()));
    }

    @Override
    public void getLocationAddress(double lat, double lon) {
        Api.getOpenMapApi()
                .getAddressOpenMapRx("jsonv2", lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(mapResponse -> {
                    if (mapResponse.isSuccessful() && mapResponse.body() != null) {
                        OpenStreetMapPostAddress mapRespAddress = mapResponse.body();
                        String road = mapRespAddress.getAddress().getRoad();
                        String houseNumber = mapRespAddress.getAddress().getHouseNumber();
                        // Missing parts become empty strings and the result is trimmed. For
                        // example, road "Main St" with no house number gives "Main St", and
                        // neither part gives "".
                        String address = ((road == null ? "" : road)
                                + " " + (houseNumber == null ? "" : houseNumber)).trim();
                        JsonObject addrJsonObject = new JsonObject();
                        addrJsonObject.addProperty(ADDRESS_ARG, address);
                        addrJsonObject.addProperty(CITY_ARG, mapRespAddress.getAddress().getCity());
                        addrJsonObject.addProperty(LATITUDE_ARG, lat);
                        addrJsonObject.addProperty(LONGITUDE_ARG, lon);
                        // Replaces the stored location object that getRecommendedNear reads on its
                        // next call.
                        preferencesPaperDB.setLatLonAddress(addrJsonObject);
                        if(!TextUtils.isEmpty(address)) {
                            // The tooltip is turned off only when a readable street address was
                            // found. The coordinates are stored either way.
                            preferencesPaperDB.setShowLocationTooltip(false);
                        }
                    }
                }, Api::parseErrorSilent);
    }

    @Override
    public void addVacancyToFavorites(int vacancyId) {
        Api.get()
                .likeVacancy(true, vacancyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // The cache is updated only after a successful response, so a failed
                        // request leaves the cached state unchanged.
                        ViewsCache.fav(vacancyId, true);
                        new Analytics(context)
                                .firebaseBundle("vacancy_add_favorites", "vacancy",
                                        "apply_click", String.valueOf(vacancyId), "");
                        view.updateVacancyAfterFavorite(vacancyId);
                    }
                }, throwable -> Timber.e("addVacancyToFavorites throwable " + throwable.getMessage()));
    }

    @Override
    public void removeVacancyFromFavorites(int vacancyId) {
        Api.get().likeVacancy(false, vacancyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // Mirrors addVacancyToFavorites but sets the cache flag to false and sends
                        // no analytics event.
                        ViewsCache.fav(vacancyId, false);
                        view.updateVacancyAfterFavorite(vacancyId);
                    }
                }, throwable -> Timber.e("deleteFromFavorites throwable " + throwable.getMessage()));
    }
}
