/*
 * Drives the vacancy list screen of one saved alert. getAlerts fetches a page of the alert's
 * vacancies from the REST API with RxJava 1 and grows a single VacancyList kept in a field.
 * dislikeVacancy sends a GraphQL mutation through Apollo with RxJava 2 and asks the view to drop
 * that row. updateAlert saves the alert, clears the cached list and reloads from offset zero. Each
 * call shows progress first, and the results come back on the main thread.
 */
package ua.melrivel.app.pages.account.alerts;

import android.content.Context;

import com.apollographql.apollo.rx2.Rx2Apollo;

import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.DislikeVacancyMutation;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.AplClient;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.account.alerts.models.Alert;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.type.DislikeSeekerVacanciesInput;

public class AlertsVacanciesPagePresenter
        implements AlertsVacanciesPageContract.AlertsVacanciesPagePresenter {

    /**
     * Passed as the third argument of every getAlertsVacancyById call, next to the offset the
     * caller gives.
     */
    private static final int PAGE_SIZE = 20;

    private final Context context;
    private final AlertsVacanciesPageContract.View view;
    private final SharedPreferencesPaperDB preferencesPaperDB;
    /**
     * Holds every page loaded so far; null means nothing is loaded yet, and updateAlert sets it
     * back to null so the next load builds a new list instead of appending.
     */
    private VacancyList vacancyList;

    public AlertsVacanciesPagePresenter(Context context,
                                        AlertsVacanciesPageContract.View view) {
        this.context = context;
        this.view = view;
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
    }

    @Override
    public void getAlerts(Alert alert, int offset) {
        view.showProgress();
        Api.get()
                .getAlertsVacancyById(alert.getAlertId(), offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response or body is ignored, so the view keeps its content and only
                    // the completion callback hides the spinner.
                    if (response != null && response.body() != null) {
                        // The first page creates the list and later pages are appended to the same
                        // object, so setVacancies always receives the whole accumulated list, not
                        // just the new page.
                        if (vacancyList == null)
                            vacancyList = new VacancyList(context, response.body());
                        else
                            vacancyList.append(context, response.body());
                        // Counts the accumulated list, so an empty later page after a non-empty
                        // first one still shows vacancies; no content is shown only when nothing
                        // has been loaded at all.
                        if (vacancyList.count() > 0)
                            view.setVacancies(vacancyList);
                        else
                            view.showNoContent();
                    }
                }, throwable -> {
                    // Errors are parsed without being shown to the user, and the cached list stays
                    // as it was.
                    Api.parseErrorSilent(throwable);
                    view.hideProgress();
                }, () -> view.hideProgress());
    }

    @Override
    public void dislikeVacancy(int vacancyId) {
        view.showProgress();

        // Wraps the single id in a one-item list of strings, e.g. 42 becomes ["42"], because the
        // mutation input takes a list of string ids.
        DislikeVacancyMutation dislikeVacancyMutation = DislikeVacancyMutation.builder()
                .input(DislikeSeekerVacanciesInput.builder()
                        .vacancyIds(Collections.singletonList(String.valueOf(vacancyId)))
                        .build())
                .build();
        // Rx2Apollo returns an RxJava 2 stream, so the schedulers here come from the io.reactivex
        // packages rather than the RxJava 1 imports used by the REST calls.
        Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(dislikeVacancyMutation))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(dislike -> {
                    // The row is removed only after the server answers, and the local vacancyList
                    // is not changed here.
                    view.deleteVacancyAfterDisliked(vacancyId);
                    view.hideProgress();
                }, throwable -> {
                    view.hideProgress();
                    Timber.e("dislikeVacancy throwable " + throwable.getMessage());
                });
    }

    @Override
    public void updateAlert(Alert alert) {
        view.showProgress();
        Api.get().updateAlertData(alert)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the cache is dropped and the list is reloaded from offset 0 to
                    // match the edited alert; the spinner stays up because getAlerts shows it
                    // again and hides it when the reload ends, and the empty completion callback
                    // below leaves it alone.
                    if (response.isSuccessful()) {
                        vacancyList = null;
                        getAlerts(alert, 0);
                    } else {
                        view.hideProgress();
                    }
                }, throwable -> {
                    Api.parseErrorSilent(throwable);
                    view.hideProgress();
                }, () -> {
                });
    }
}
