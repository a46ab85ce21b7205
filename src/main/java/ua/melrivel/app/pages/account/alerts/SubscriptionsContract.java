/*
 * Pairs the saved alerts list screen with its presenter, which loads, deletes and updates alerts
 * and answers through the View's progress, list, empty-state and delete-toast callbacks.
 */
package ua.melrivel.app.pages.account.alerts;

import java.util.List;

import ua.melrivel.app.pages.account.alerts.models.Alert;

public interface SubscriptionsContract {

    interface View {
        void hideProgress();

        void showProgress();

        void setAlerts(List<Alert> alerts);

        void setEmptyAlerts();

        void showDeleteToast();
    }

    interface SubscriptionsPresenter {

        void getAlerts();

        void deleteAlert(Alert alert);

        void updateAlert(Alert alert);
    }
}
