/*
 * Declares the paired interfaces for the alerts tab. View lists the screen changes a presenter can
 * push, such as progress, vacancies, alert tags, empty and signed-out states, and favorite
 * refreshes. AlertsFavoritesPresenter lists the requests a view sends back.
 */
package ua.melrivel.app.pages.account.alerts_favorites;

import java.util.List;

import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.account.alerts_favorites.models.AlertModel;

public interface AlertsTabContract {
	interface View {
		void showProgress();

		void hideProgress();

		void scrollListOfVacsToTop();

		void setVacancies(VacancyList vacs);

		void showNoVacs();

		/**
		 * Positions here and in the favorite and dislike calls are positions in the vacancy list
		 * adapter.
		 */
		void deleteListItem(int position);

		void setAlertsTagsList(List<AlertModel> alerts);

		void setEmptyAlerts();

		void updateVacancyAfterFavorite(int position);

		void showNotRegisteredContent();

		void resetAlertsEndlessListener();

		void setAlertItem(AlertModel alert);
	}

	interface AlertsFavoritesPresenter {
		void getAlerts();

		void getAlertsVacsList(AlertModel alert);

		/**
		 * Page-aware overload used for endless scrolling; the one-argument form loads an alert's
		 * vacancies without a page.
		 */
		void getAlertsVacsList(AlertModel alert, int page);

		void addVacancyToFavorites(int position);

		void removeVacancyFromFavorites(int position);

		void dislikeVacancy(int position);

		void getLoginStatus();

		boolean isNeedRequestNewAlertsVacs();

		void hasScrolled();
	}
}
