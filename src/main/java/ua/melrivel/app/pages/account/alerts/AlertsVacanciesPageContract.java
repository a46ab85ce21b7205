/*
 * Pairs the vacancy list screen of one saved alert with its presenter: the presenter loads pages,
 * dislikes vacancies and saves alert edits, and reports back only through the View callbacks.
 */
package ua.melrivel.app.pages.account.alerts;

import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.account.alerts.models.Alert;

public interface AlertsVacanciesPageContract {

    interface View {

        void showProgress();

        void hideProgress();

        void showNoContent();

        void setVacancies(VacancyList vacancyList);

        void deleteVacancyAfterDisliked(int vacancyId);
    }

    interface AlertsVacanciesPagePresenter {
        void getAlerts(Alert alert, int page);

        void dislikeVacancy(int vacancyId);

        void updateAlert(Alert alert);
    }
}
