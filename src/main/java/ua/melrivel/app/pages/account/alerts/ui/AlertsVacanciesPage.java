/*
 * Lists the vacancies that match one job alert and lets the user change the alert or hide
 * vacancies from the list. The alert comes as JSON in the "alert" argument. The presenter loads
 * pages of matches for it, page 0 first and then each page the endless scroll listener asks for,
 * and reports back through setVacancies, showNoContent, the progress methods and
 * deleteVacancyAfterDisliked. The pencil menu opens the filter page under code 271. An update
 * result from that page replaces the alert, sets a new title and is passed to the presenter; a
 * delete result closes this page with the same code and result. Back and home close with code 271
 * and no data.
 */
package ua.melrivel.app.pages.account.alerts.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.adapters.EndlessOnScrollListener;
import ua.melrivel.app.adapters.SearchVacanciesAdapter;
import ua.melrivel.app.databinding.PageAlertsVacanciesBinding;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.account.alerts.AlertsVacanciesPageContract;
import ua.melrivel.app.pages.account.alerts.AlertsVacanciesPagePresenter;
import ua.melrivel.app.pages.account.alerts.models.Alert;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.SingleClickListener;

public class AlertsVacanciesPage extends Base implements AlertsVacanciesPageContract.View,
        VacancyItemsClickListener, OnBackPressedListener {

    private static final String IS_FROM_VACANCY_ARG = "isFromVacancy";
    private static final String PREVIOUS_SCREEN_ARG = "previousScreen";

    public static final String PARENT_SCREEN_ARG = "parentScreen";
    public static final String LINK = "/alerts_vacancies_page";

    private PageAlertsVacanciesBinding binding;
    private AlertsVacanciesPageContract.AlertsVacanciesPagePresenter presenter;
    private SharedPreferencesPaperDB preferencesPaperDB;
    private SearchVacanciesAdapter vacancyAdapter;

    private Alert alert;

    /**
     * Id of the vacancy the user last tried to dislike, kept so the dislike can be retried when
     * the register screen returns RESULT_OK under code 139.
     */
    private int dislikedVacancyId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_alerts_vacancies, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public String deeplink() {
        return LINK;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;

        if (getArguments() != null) {
            if (getArguments().containsKey("alert")) {
                String alertJson = getArguments().getString("alert");
                alert = new Gson().fromJson(alertJson, Alert.class);
                // The first title is the alert name from the arguments; later updates set the
                // title from keywords or rubric in onActivityResult.
                callbacks.getTitler().setTitle(alert.getName());
            }
        }

        vacancyAdapter = new SearchVacanciesAdapter(getContext(), callbacks);
        vacancyAdapter.setEventContent("alerts_vacancies_page");
        vacancyAdapter.setNeedShowFavorite(false);
        vacancyAdapter.setOnVacancyItemsClickListener(this);
        vacancyAdapter.setShowDislike(true);
        // Each item view carries its Vacancy as a tag, and its fields are saved into the bundle
        // for the vacancy page. A failure while saving is only printed, so the page still opens
        // with the parent screen marker.
        vacancyAdapter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle bundle = new Bundle();
                try {
                    ((Vacancy) v.getTag()).saveTo(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bundle.putString(PARENT_SCREEN_ARG, "alerts_vacancies_page");
                callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // onLoadMore only runs on later scrolls, after the presenter below exists, and it reads
        // the current alert field, so pages loaded after an update use the new filters.
        binding.alertsList.addOnScrollListener(new EndlessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.getAlerts(alert, page);
            }
        });
        binding.alertsList.setLayoutManager(layoutManager);
        binding.alertsList.setAdapter(vacancyAdapter);

        // The empty-state settings button opens the filter page with a plain open and no request
        // code, unlike the pencil menu, which asks for a result.
        binding.emptyAlertsSettingsButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                bundle.putString("alert", gson.toJson(alert));
                callbacks.getAnalytics().firebaseBundle("subscription_ja", "subscription_ja", "settings", "click", "");
                callbacks.getRouter().open(BarActivity.class, AlertsFilterPage.LINK, bundle);
            }
        });

        presenter = new AlertsVacanciesPagePresenter(getContext(), this);
        // The first load asks for page 0.
        presenter.getAlerts(alert, 0);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.white_pencil, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_pencil) {
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            bundle.putString("alert", gson.toJson(alert));
            callbacks.getAnalytics().firebaseBundle("subscription_ja", "subscription_ja", "settings", "click", "");
            // Opened for a result under 271, the same code the filter page uses when it closes
            // with an update or a delete.
            modalActivity(BarActivity.class, AlertsFilterPage.LINK, bundle, 271);
        } else if (item.getItemId() == android.R.id.home) {
            // Home closes the same way as a back press: code 271 and no intent.
            callbacks.getRouter().closeWithResult(271, null);
        }
        return super.onOptionsItemSelected(item);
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
    public void setVacancies(VacancyList vacancies) {
        binding.alertsList.setVisibility(View.VISIBLE);
        binding.alertsVacsEmptyContent.setVisibility(View.GONE);
        binding.alertsVacsTotal.setText(getString(R.string.found_total, vacancies.getTotal()));
        vacancyAdapter.setVacancies(vacancies);
    }

    @Override
    public void showNoContent() {
        binding.alertsList.setVisibility(View.GONE);
        binding.alertsVacsEmptyContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteVacancyAfterDisliked(int position) {
        vacancyAdapter.deleteItem(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 139 belongs to the register screen opened by openRegisterPage. On success the
            // stored dislike is retried through dislikeVacancy, which checks the account id again.
            case 139:
                if (resultCode == Activity.RESULT_OK) {
                    dislikeVacancy(dislikedVacancyId);
                }
                break;
            case 271:
                // Results with no non-empty "result" extra, such as a close with no data, change
                // nothing here.
                if (data != null && data.hasExtra("result") && !TextUtils.isEmpty(data.getStringExtra("result"))) {
                    if (data.getStringExtra("result").equals("delete")) {
                        Intent intent = new Intent();
                        intent.putExtra("alert", new Gson().toJson(alert));
                        intent.putExtra("result", "delete");
                        callbacks.getRouter().closeWithResult(271, intent);
                    }
                    if (data.getStringExtra("result").equals("update")) {
                        String alertStr = data.getStringExtra("alert");
                        Gson gson = new Gson();
                        Alert resAlert = gson.fromJson(alertStr, Alert.class);
                        // Title order: the keywords if there are any; otherwise, when a rubric is
                        // set, the rubric name, joined with " - " and the city name when a city id
                        // is also set. For example, rubric "Sales" with city "Lviv" gives "Sales -
                        // Lviv". With neither keywords nor rubric, the title stays as it is.
                        if (!TextUtils.isEmpty(resAlert.getKeywords())) {
                            callbacks.getTitler().setTitle(resAlert.getKeywords());
                        } else if (resAlert.getRubricId() != 0) {
                            Dictionary rubricDictionary = DictionaryUtils.getInstance(getContext(), "rubric.json");
                            JsonObject rubricByIdObj = rubricDictionary.value(resAlert.getRubricId());
                            String rubricName = rubricByIdObj.get(DictionaryUtils.getLanguage()).getAsString();
                            if (resAlert.getCityId() != 0) {
                                DicDB dicDB = new DicDB(getContext());
                                JsonObject cityByIdObj = dicDB.allCitiesDictionary().value(resAlert.getCityId());
                                String cityName = cityByIdObj.get(DictionaryUtils.getLanguage()).getAsString();
                                callbacks.getTitler().setTitle(rubricName + " - " + cityName);
                            } else {
                                callbacks.getTitler().setTitle(rubricName);
                            }
                        }
                        // The updated alert replaces the local one, so later page loads use it,
                        // and the presenter is asked to save it.
                        alert = resAlert;
                        presenter.updateAlert(alert);
                        callbacks.getAnalytics().firebaseBundle("subscription_ja", "subscription_ja", "settings", "save", "");
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void dislikeVacancy(int id) {
        // The id is stored before the account check so the dislike can be repeated after
        // registration.
        dislikedVacancyId = id;
        // An account id above 0 counts as signed in; otherwise the register page opens instead of
        // sending the dislike.
        if (preferencesPaperDB.getAccountUserId() > 0) {
            Bundle params = new Bundle();
            params.putString("eventCategory", "vacancy");
            params.putString("eventAction", "dislike");
            params.putString("eventContent", "click");
            params.putInt("eventLabel", id);
            callbacks.getAnalytics().firebase().logEvent("vacancy_dislike", params);
            presenter.dislikeVacancy(dislikedVacancyId);
        } else {
            openRegisterPage();
        }
    }

    /**
     * Opens the register flow as a modal under code 139, with flags that name this page as the
     * screen it was opened from.
     */
    private void openRegisterPage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_VACANCY_ARG, true);
        bundle.putString(PREVIOUS_SCREEN_ARG, "alerts_vacancies_page");
        bundle.putString("register", "register");
        modalActivity(NoBarActivity.class, "/login_register_main_page", bundle, 139);
    }

    @Override
    public void onBackPressed() {
        callbacks.getRouter().closeWithResult(271, null);
    }
}
