/*
 * Manages the user's list of saved alerts over the REST API with RxJava 1, running each request on
 * the io scheduler and handling results on the main thread. Delete and update both call getAlerts
 * again when they succeed, so after a successful change the view shows the list as the server
 * returns it. Failures are parsed silently and end in the empty state.
 */
package ua.melrivel.app.pages.account.alerts;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.melrivel.app.api.Api;
import ua.melrivel.app.pages.account.alerts.models.Alert;

public class SubscriptionsPresenter implements SubscriptionsContract.SubscriptionsPresenter {
    private final SubscriptionsContract.View view;

    public SubscriptionsPresenter(SubscriptionsContract.View view) {
        this.view = view;
    }

    @Override
    public void getAlerts() {
        view.showProgress();
        Api.get()
                .getAlerts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed response or a null body is shown as the empty state, the same as a
                    // network error; the completion callback then hides the spinner.
                    if (response.isSuccessful() && response.body() != null)
                        view.setAlerts(response.body());
                    else
                        view.setEmptyAlerts();

                }, throwable -> {
                    Api.parseErrorSilent(throwable);
                    view.setEmptyAlerts();
                    view.hideProgress();
                }, () -> view.hideProgress());
    }

    @Override
    public void deleteAlert(Alert alert) {
        view.showProgress();
        Api.get().deleteAlert(alert.getAlertId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful delete shows the toast and refetches the list; on any
                    // other response nothing more happens here, and the completion callback hides
                    // the spinner.
                    if (response.isSuccessful()) {
                        view.showDeleteToast();
                        getAlerts();
                    }
                }, throwable -> {
                    Api.parseErrorSilent(throwable);
                    view.setEmptyAlerts();
                    view.hideProgress();
                }, () -> view.hideProgress());
    }

    @Override
    public void updateAlert(Alert alert) {
        view.showProgress();
        // keywords are cleared for source types 2 and 7
        if (alert.getSourceType() == 2 ||
            alert.getSourceType() == 7) {
            // The caller's own Alert object is changed, so it loses its keywords even if the
            // request then fails.
            alert.setKeywords("");
        }
        Api.get().updateAlertData(alert)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful response triggers the refetch, which shows progress again
                    // before this stream's completion hides it.
                    if (response.isSuccessful())
                        getAlerts();
                }, throwable -> {
                    Api.parseErrorSilent(throwable);
                    view.setEmptyAlerts();
                    view.hideProgress();
                }, () -> view.hideProgress());
    }
}
