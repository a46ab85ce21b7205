/*
 * Presenter for the instant-recommendation list. It fetches pages of recommended vacancies over
 * REST with RxJava 1 and sends dislikes as an Apollo GraphQL mutation with RxJava 2; both deliver
 * their results on the Android main thread. Loaded vacancies build up in vacsMoment, and its size
 * is the offset for the next request, so pages are expected in order. Dagger fills the preferences
 * field in the constructor, before any request can read it.
 */
package ua.melrivel.app.pages.home.recomended.instant;

import android.content.Context;

import com.apollographql.apollo.rx2.Rx2Apollo;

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
import ua.melrivel.app.pages.home.recomended.models.Vacancy;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.type.DislikeSeekerVacanciesInput;
import ua.melrivel.app.utils.Utils;

public class InstantRecommendedPresenter implements InstantRecommendedContract.InstantRecommendedPresenter {

    private static final int PAGE_SIZE = 20;

    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;

    private final Context context;
    private final InstantRecommendedContract.View view;
    private final Analytics analytics;

    /**
     * Stays null until the first non-empty page arrives. That page's list object is kept, and
     * later pages are appended to it.
     */
    private List<Vacancy> vacsMoment;

    public InstantRecommendedPresenter(Context context, InstantRecommendedContract.View view) {
        this.context = context;
        this.view = view;
        analytics = new Analytics(context);
        vacsMoment = null;
        // Injection runs in the constructor because getMomentRecommended reads preferencesPaperDB.
        MelrivelApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public void getMomentRecommended() {
        view.showProgress();
        final String clientId = analytics.getGACid();
        final int userId = preferencesPaperDB.getAccountUserId();
        final String viewedIds = Utils.getViewVacancyIds(context);
        // The offset is captured before the request. For example, with 40 vacancies held the call
        // asks for 20 items starting at 40.
        final int offset = vacsMoment == null ? 0 : vacsMoment.size();

        Api.getRecommendedApi()
                .getRecommended(userId, clientId, offset, PAGE_SIZE, "aid_from_push_new", DictionaryUtils.getLanguage(), viewedIds, Utils.getSearchParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A successful reply with no documents changes nothing and leaves the current
                    // list on screen. Only a failed HTTP status shows the empty state.
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getDocuments() != null
                                && !response.body().getDocuments().isEmpty()) {
                            // A first-page reply replaces the list with the response's own list
                            // object; later replies append to it.
                            if (offset == 0) {
                                vacsMoment = response.body().getDocuments();
                            } else if (vacsMoment != null) {
                                vacsMoment.addAll(response.body().getDocuments());
                            }

                            view.setMomentRecommended(vacsMoment, response.body().getTotal());
                        }
                    } else {
                        view.noContent();
                    }
                }, throwable -> {
                    // Progress is hidden here as well because, in RxJava, onCompleted is not
                    // called after onError.
                    view.noContent();
                    view.hideProgress();
                    Timber.e("getRecommendedRegular %s", throwable.getMessage());
                }, () -> view.hideProgress());
    }

    @Override
    public void dislikeVacancy(int vacancyId) {
        // Sends the one vacancy id as a single-element string list. Any response, including one
        // carrying GraphQL errors, removes the card; only a failed call is logged.
        Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(
                DislikeVacancyMutation
                        .builder()
                        .input(
                                DislikeSeekerVacanciesInput.builder()
                                        .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                                        .build())
                        .build()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> view.deleteVacancyAfterDisliked(vacancyId),
                        throwable -> Timber.e("dislikeVacancy throwable " + throwable.getMessage())
                );
    }
}
