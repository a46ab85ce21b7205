/*
 * Alerts tab showing a horizontal row of alert tags and a vertical list of vacancies for the
 * selected alert, with empty and signed-out states. Dagger injects the preferences in onAttach.
 * onViewCreated wires the buttons and adapters and creates AlertsTabPresenter, and onResume asks
 * that presenter for the login status every time the page resumes. The shared field alert holds
 * the selected alert: setAlertsTagsList, getNewAlertsList and setAlertItem write it, and the
 * endless scroll listener reads it to load further pages. The sign-in and register buttons open a
 * modal with code 101, and the alerts reload when it returns.
 */
package ua.melrivel.app.pages.account.alerts_favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.adapters.EndlessOnScrollListener;
import ua.melrivel.app.adapters.SearchVacanciesAdapter;
import ua.melrivel.app.databinding.PageTabAlertsBinding;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.account.alerts_favorites.adapters.AlertsTagsAdapter;
import ua.melrivel.app.pages.account.alerts_favorites.models.AlertModel;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.SingleClickListener;

public class AlertsTabPage extends Base implements
		AlertsTabContract.View, VacancyItemsClickListener {

	/**
	 * Path returned by deeplink() to identify this tab.
	 */
	public static final String LINK = "/alerts_home_tab";
	/**
	 * Bundle key that tells the login flow which screen opened it.
	 */
	private static final String PREVIOUS_SCREEN_ARG = "previousScreen";

	private SearchVacanciesAdapter searchVacanciesAdapter;
	private AlertsTagsAdapter alertsTagsAdapter;
	private AlertsTabContract.AlertsFavoritesPresenter presenter;
	/**
	 * Currently selected alert; null until the presenter delivers tags or a tag is chosen.
	 */
	private AlertModel alert;
	private PageTabAlertsBinding binding;
	/**
	 * Kept as a field so resetAlertsEndlessListener can restart its paging count.
	 */
	private EndlessOnScrollListener endlessOnScrollListenerAlerts;

	@Override
	protected String getTitle() {
		return null;
	}

	@Inject
	protected SharedPreferencesPaperDB preferencesPaperDB;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// onAttach runs before any view is created, so preferencesPaperDB is set before the
		// favorite handlers can read it.
		MelrivelApplication.get(context).getAppComponent().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.page_tab_alerts, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Opens the search page with the saved search city under "city".
		binding.emptyAlertsSearchButton.setOnClickListener(view1 -> {
			Bundle bundle = new Bundle();
			bundle.putString("city", SharedPreferencesPaperDB.INSTANCE.getSearchCityFromJson().toString());
			callbacks.getRouter().open(NoBarActivity.class, "/search_ab_test", bundle);
		});
		// 101 is the request code for the login / register flow
		binding.alertsContainerSignIn.setOnClickListener(new SingleClickListener() {
			@Override
			public void onClicked(View view) {
				Bundle bundle =  new Bundle();
				// Both buttons open the same page with code 101; only the extra "login" or
				// "register" key differs.
				bundle.putString(PREVIOUS_SCREEN_ARG, "alerts_home_tab");
				bundle.putString("login", "login");
				modalActivity(NoBarActivity.class, "/login_register_main_page", bundle, 101);
			}
		});
		binding.alertsContainerRegister.setOnClickListener(new SingleClickListener() {
			@Override
			public void onClicked(View view) {
				Bundle bundle =  new Bundle();
				bundle.putString(PREVIOUS_SCREEN_ARG, "alerts_home_tab");
				bundle.putString("register", "register");
				modalActivity(NoBarActivity.class, "/login_register_main_page", bundle, 101);
			}
		});
		initAdapters();
		// The presenter is created last, after the adapters exist; onResume, which follows
		// onViewCreated, relies on it being non-null.
		presenter = new AlertsTabPresenter(getContext(), this);
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.getLoginStatus();
		if (searchVacanciesAdapter != null) {
			// Refreshes the viewed markers on rows, for example after returning from a vacancy
			// page.
			searchVacanciesAdapter.checkViewedVacancies();
		}
	}

	private void initAdapters() {
		alertsTagsAdapter = new AlertsTagsAdapter(this);
		binding.alertsTagList.setLayoutManager(
				new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
		);
		binding.alertsTagList.setAdapter(alertsTagsAdapter);

		searchVacanciesAdapter = new SearchVacanciesAdapter(getContext(), callbacks);
		final LinearLayoutManager layoutManagerVacs = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		binding.alertsVacsList.setLayoutManager(layoutManagerVacs);
		endlessOnScrollListenerAlerts = new EndlessOnScrollListener(layoutManagerVacs) {
			@Override
			public void onLoadMore(int page) {
				// The presenter is told about the scroll first; the next page for the current
				// alert is requested only when isNeedRequestNewAlertsVacs returns false.
				presenter.hasScrolled();
				if (!presenter.isNeedRequestNewAlertsVacs()) {
					presenter.getAlertsVacsList(alert, page);
				}
			}
		};
		binding.alertsVacsList.addOnScrollListener(endlessOnScrollListenerAlerts);
		binding.alertsVacsList.setAdapter(searchVacanciesAdapter);
		searchVacanciesAdapter.setEventContent("alerts_tab");
		searchVacanciesAdapter.setShowDislike(true);
		searchVacanciesAdapter.setOnVacancyItemsClickListener(this);
		searchVacanciesAdapter.setOnClickListener(new SingleClickListener() {
			@Override
			public void onClicked(View view) {
				Bundle bundle = new Bundle();
				// Each row's tag holds its Vacancy, which is saved into the bundle together with
				// the parent screen name.
				Vacancy vacancy = (Vacancy) view.getTag();
				vacancy.saveTo(bundle);
				bundle.putString("parentScreen", "alerts_home_tab");
				callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
			}
		});
	}

	@Override
	public void showProgress() {
		binding.progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		binding.progress.setVisibility(View.GONE);
	}

	@Override
	public void setAlertsTagsList(List<AlertModel> alerts) {
		binding.alertsTagList.setVisibility(View.VISIBLE);
		alertsTagsAdapter.setAlerts(alerts);
		// The first alert becomes the selection and its vacancies are requested at once, so the
		// list is expected to be non-empty.
		this.alert = alerts.get(0);
		presenter.getAlertsVacsList(alert);
	}

	@Override
	public void setEmptyAlerts() {
		// The empty state hides both the login prompt and the vacancy list.
		binding.userNotLoggedAlertsContainer.setVisibility(View.GONE);
		binding.alertsVacsList.setVisibility(View.GONE);
		binding.subscriptionEmptyContent.setVisibility(View.VISIBLE);
	}

	@Override
	public void setVacancies(VacancyList vacs) {
		// All three other states are hidden before the vacancy list is shown.
		binding.subscriptionEmptyContent.setVisibility(View.GONE);
		binding.userNotLoggedAlertsContainer.setVisibility(View.GONE);
		binding.alertsVacsEmptyContainer.setVisibility(View.GONE);
		binding.alertsVacsList.setVisibility(View.VISIBLE);

		searchVacanciesAdapter.setVacancies(vacs);
	}

	@Override
	public void showNoVacs() {
		binding.alertsVacsList.setVisibility(View.GONE);
		binding.alertsVacsEmptyContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void showNotRegisteredContent() {
		binding.userNotLoggedAlertsContainer.setVisibility(View.VISIBLE);
	}

	public void getNewAlertsList(AlertModel alert) {
		// Logs the chosen alert's name, then makes it the selection and loads its vacancies
		// without a page number.
		callbacks.getAnalytics().firebaseBundle("alerts_keyword", "alerts_keyword", alert.getName());
		this.alert = alert;
		presenter.getAlertsVacsList(alert);
	}

	@Override
	public void resetAlertsEndlessListener() {
		endlessOnScrollListenerAlerts.reset();
	}

	@Override
	public void setAlertItem(AlertModel alert) {
		this.alert = alert;
		// Keeps the highlighted tag in step with the alert the presenter reports.
		alertsTagsAdapter.setCheckedItemWhenScroll(alert);
	}

	@Override
	public void scrollListOfVacsToTop() {
		binding.alertsVacsList.scrollToPosition(0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result for code 101, whatever its resultCode, hides the empty content and reloads
		// the alerts; this branch skips the superclass call.
		if (requestCode == 101) {
			binding.subscriptionEmptyContent.setVisibility(View.GONE);
			presenter.getAlerts();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void scrollToPosition(int position) {
		binding.alertsTagList.scrollToPosition(position);
	}

	@Override
	public void deleteListItem(int position) {
		searchVacanciesAdapter.deleteItem(position);
	}

	@Override
	public void dislikeVacancy(int position) {
		presenter.dislikeVacancy(position);
	}

	@Override
	public void addVacancyFavorite(int position) {
		// Favorite changes go to the presenter only for a stored account id above 0; otherwise the
		// tap is ignored without feedback.
		if (preferencesPaperDB.getAccountUserId() > 0) {
			presenter.addVacancyToFavorites(position);
		}
	}

	@Override
	public void removeVacancyFromFavorites(int position) {
		if (preferencesPaperDB.getAccountUserId() > 0) {
			presenter.removeVacancyFromFavorites(position);
		}
	}

	@Override
	public void updateVacancyAfterFavorite(int position) {
		searchVacanciesAdapter.updateFavorite(position);
	}

	@Override
	public String deeplink() {
		return LINK;
	}
}
