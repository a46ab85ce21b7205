/*
 * Shows the user's alert subscriptions in a vertical list, with a SubscriptionsPresenter fetching
 * the alerts and calling back into this view through SubscriptionsContract.View. onViewCreated
 * wires the list, the endless scroll listener and the empty-state search button, then creates the
 * presenter and asks for the first load. openAlertsFilter and openAlertsListPage open modal pages
 * with request code 271 and pass the alert as Gson JSON. onActivityResult reads that JSON back and
 * hands a delete or an update to the presenter, or reloads the whole list when no result came
 * back.
 */
package ua.melrivel.app.pages.account.alerts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.adapters.EndlessOnScrollListener;
import ua.melrivel.app.databinding.PageSubscriptionsBinding;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.account.alerts.SubscriptionsContract;
import ua.melrivel.app.pages.account.alerts.SubscriptionsPresenter;
import ua.melrivel.app.pages.account.alerts.adapters.AlertsAdapter;
import ua.melrivel.app.pages.account.alerts.models.Alert;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.SingleClickListener;

public class SubscriptionsPage extends Base implements SubscriptionsContract.View {

	/**
	 * Path returned by deeplink() to identify this page.
	 */
	public static final String LINK = "/alerts";

	private AlertsAdapter alertsAdapter;
	private SubscriptionsContract.SubscriptionsPresenter presenter;
	private PageSubscriptionsBinding binding;

	public SubscriptionsPage() {
		// Points Base's layout_2 at the same layout that onCreateView inflates through data
		// binding.
		layout_2 = R.layout.page_subscriptions;
	}

	@Override
	protected String getTitle() {
		return getString(R.string.alerts);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned root to the
		// container itself; the binding is kept so later methods can reach the views.
		binding = DataBindingUtil.inflate(
				inflater,
				R.layout.page_subscriptions,
				container,
				false
		);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Only the presence of the "push" key decides whether the open event is tracked; its value
		// is never read.
		if (getArguments() != null && getArguments().containsKey("push")) {
			trackEvent("push", "alerts", "open");
		}

		callbacks.getTitler().setTitle(getString(R.string.alerts));
		final RecyclerView list = binding.list;
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		list.setLayoutManager(layoutManager);
		// Every load-more request calls presenter.getAlerts() without a page number, so the page
		// argument is ignored and the presenter decides what to fetch.
		list.addOnScrollListener(new EndlessOnScrollListener(layoutManager) {
			@Override
			public void onLoadMore(int page) {
				presenter.getAlerts();
			}
		});
		binding.emptyAlertsSearchButton.setOnClickListener(new SingleClickListener() {
			@Override
			public void onClicked(View view) {
				Bundle bundle = new Bundle();
				// The saved search city goes to the search page as a string under "city".
				bundle.putString("city", SharedPreferencesPaperDB.INSTANCE.getSearchCityFromJson().toString());
				callbacks.getRouter().open(NoBarActivity.class, "/search_ab_test", bundle);
			}
		});

		alertsAdapter = new AlertsAdapter(this);
		list.setAdapter(alertsAdapter);
        // The scroll listener above reads this field only when it fires, so creating the presenter
        // here, after the adapter is attached, is enough.
        presenter = new SubscriptionsPresenter(this);
		presenter.getAlerts();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 271 is the request code used when opening the alert pages
		if (requestCode == 271) {
			// A null intent or one without "result" leads to a full reload. Otherwise only a
			// non-empty "delete" or "update" value acts, and any other value does nothing. For
			// example, "update" parses the "alert" JSON into an Alert, passes it to updateAlert
			// and logs an update event.
			if (data != null && data.hasExtra("result")) {
				if (!TextUtils.isEmpty(data.getStringExtra("result"))) {
					if (data.getStringExtra("result").equals("delete")) {
						String str = data.getStringExtra("alert");
						Alert alert = new Gson().fromJson(str, Alert.class);
						presenter.deleteAlert(alert);
					}
					if (data.getStringExtra("result").equals("update")) {
						String str = data.getStringExtra("alert");
						Alert alert = new Gson().fromJson(str, Alert.class);
						presenter.updateAlert(alert);
						callbacks
								.getAnalytics()
								.firebaseBundle("subscription_ja", "subscription_ja", "settings", "update", "");
					}
				}

			} else {
				presenter.getAlerts();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Keeps exactly one of the list and the empty-state content visible.
	 */
	private void setVisibilityList(boolean visible) {
		if (!visible) {
			binding.list.setVisibility(View.GONE);
			binding.subscriptionEmptyContent.setVisibility(View.VISIBLE);
		} else {
			binding.list.setVisibility(View.VISIBLE);
			binding.subscriptionEmptyContent.setVisibility(View.GONE);
		}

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
	public void setAlerts(List<Alert> alerts) {
		// A null list and an empty list both show the empty state and leave the adapter's current
		// contents untouched.
		if (alerts == null || alerts.isEmpty()) {
			setVisibilityList(false);
		} else {
			alertsAdapter.setAlerts(alerts);
            setVisibilityList(true);
		}

	}

	@Override
	public void setEmptyAlerts() {
		setVisibilityList(false);
	}

    @Override
    public void showDeleteToast() {
	    // The delete analytics event is sent before the toast appears.
	    callbacks.getAnalytics().firebaseBundle("subscription_ja", "subscription_ja", "settings", "delete", "");
        Toast.makeText(getContext(), getString(R.string.alert_deleting), Toast.LENGTH_SHORT).show();
    }

	public void openAlertsFilter(Alert alert) {
		Bundle bundle = new Bundle();
		// The alert is serialised under "alert", the same key onActivityResult reads when the
		// opened page returns it.
		bundle.putString("alert", new Gson().toJson(alert));

		callbacks.getAnalytics().firebaseBundle("subscription_ja", "subscription_ja", "settings", "click", "");

		// Request code 271 routes the returned result into the matching branch of
		// onActivityResult.
		modalActivity(BarActivity.class, "/alerts_filter_page", bundle, 271);
	}

	public void openAlertsListPage(Alert alert) {
		Bundle bundle = new Bundle();
		bundle.putString("alert", new Gson().toJson(alert));
		// The alert id, turned into a string, is the event value, so each alert's list opens are
		// told apart.
		callbacks
				.getAnalytics()
				.firebaseBundle("subscription_ja", "subscription_ja",
						"vacancy_list", String.valueOf(alert.getAlertId()), "");

		modalActivity(BarActivity.class, "/alerts_vacancies_page", bundle, 271);
	}

	@Override
	public String deeplink() {
		return LINK;
	}
}
