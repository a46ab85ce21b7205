/*
 * Lets the user edit one job-alert subscription. The alert arrives as JSON in the "alert"
 * argument, and its position, city and rubric are shown in a form. Each choice made through the
 * position, city or rubric pickers comes back by request code in onActivityResult and is written
 * into the alert field. getSubscriptionInfo fetches the alert again by id from the Api and then
 * reveals the form through checkSourceType. Saving or deleting closes the page with code 271 and
 * an intent that holds the alert JSON and a "result" extra of "update" or "delete".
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.databinding.PageAlertsFilterBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.account.alerts.models.Alert;
import ua.melrivel.app.pages.cv.trainigs_page.City;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.ui.bottom_sheet.AlertsDeleteBottomSheet;
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet;
import ua.melrivel.app.utils.SingleClickListener;

public class AlertsFilterPage extends Base {

    /**
     * Extra key under which the position autocomplete screen returns the chosen text, read in the
     * REQUEST_POSITION_AUTOCOMPLETE case of onActivityResult.
     */
    private static final String POSITION = "position";

    private static final String IS_CITY_FROM_PREF_ARG = "isCityFromPref";
    private static final String SHOW_ALL_UKRAINE_ARG = "showAllUkraineItem";
    private static final String ID_ARG = "id";
    private static final String AUTOCOMPLETE_CITY_ARG = "autocomplete_city";

    public static final String LINK = "/alerts_filter_page";

    /**
     * Working copy of the alert being edited: set from the arguments, replaced by a successful
     * server response, changed by each picker result and serialized into the closing intent.
     */
    private Alert alert;
    private PageAlertsFilterBinding binding;
    private SharedPreferencesPaperDB preferencesPaperDB;
    /**
     * Kept so onDestroyView can unsubscribe the pending info request before the binding it updates
     * goes away.
     */
    private Subscription subscriptionInfoSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_alerts_filter, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("alert")) {
                String alertJson = getArguments().getString("alert");
                alert = new Gson().fromJson(alertJson, Alert.class);
            }
        }

        // The request starts before the form is filled, so the fields below read the alert from
        // the arguments; the response only replaces the alert object once it arrives on the main
        // thread.
        getSubscriptionInfo(alert.getAlertId());

        callbacks.getTitler().setTitle(alert.getName());
        callbacks.getTitler().setIcon(R.drawable.clear_white);

        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        binding.inputPosition.clearFocus();

        binding.filterCityContainer.setOnClickListener(view1 -> {
            callAutocompleteCity();
        });

        // The city name is looked up in the autocomplete dictionary by city id, taking the entry
        // for the current language. Any failure here, such as an id missing from the dictionary,
        // falls back to the default city name stored in preferences.
        try {
            DicDB dicDB = new DicDB(getContext());
            JsonObject cityByIdObj = dicDB.allCitiesAutocompleteDictionary().value(alert.getCityId()).getAsJsonObject();

            String cityName = cityByIdObj.get(DictionaryUtils.getLanguage()).getAsString();
            binding.filterCity.setText(cityName);

        } catch (Exception e) {
            binding.filterCity.setText(preferencesPaperDB.defaultCity().get(DictionaryUtils.getLanguage()).getAsString());
        }

        // Posted so it runs after layout. Turning off the hint animation around clearFocus lets
        // the hint settle without animating, and the animation is then turned back on for later
        // focus changes.
        binding.inputPosition.post(() -> {
            binding.inputPositionTextInputLayout.setHintAnimationEnabled(false);
            binding.inputPosition.clearFocus();
            binding.inputPositionTextInputLayout.setHintAnimationEnabled(true);
        });

        // The alert name carries a suffix in parentheses that is cut off for the position field
        int startTagStar = alert.getName().indexOf("(");
        // Example: for "Driver (Kyiv)" the "(" is at index 7, so the field shows "Driver " with
        // its trailing space; a name without "(" gives -1 and is used whole.
        String aName = startTagStar >= 0 ? alert.getName().substring(0, startTagStar) : alert.getName();
        binding.inputPosition.setText(aName);

        // The field cannot take focus by touch, so the user cannot type into it; the position
        // changes only through the autocomplete screen opened by the listeners below.
        binding.inputPosition.setFocusable(false);
        binding.inputPositionContainer.setFocusable(false);
        binding.inputPositionContainer.clearFocus();

        // The focus listener and the click listener open the same autocomplete screen, so a gain
        // of focus from any source also launches it; the choice returns under
        // REQUEST_POSITION_AUTOCOMPLETE.
        binding.inputPosition.setOnFocusChangeListener((view1, b) -> {
            if (b)
                modalActivity(NoBarActivity.class, "/auto_complete_position", null, Const.REQUEST_POSITION_AUTOCOMPLETE);
        });
        binding.inputPosition.setOnClickListener(view1 -> modalActivity(NoBarActivity.class, "/auto_complete_position", null, Const.REQUEST_POSITION_AUTOCOMPLETE));

        // Delete asks for confirmation in a bottom sheet whose target is this fragment; its reply
        // is handled in the REQUEST_OPEN_DELETE_ALERT_BOTTOM_SHEET case, which closes the page
        // with a delete result on RESULT_OK.
        binding.deleteAlert.setOnClickListener(view1 -> {
            AlertsDeleteBottomSheet alertsDeleteBottomSheet = new AlertsDeleteBottomSheet();
            alertsDeleteBottomSheet.setTargetFragment(this, Const.REQUEST_OPEN_DELETE_ALERT_BOTTOM_SHEET);
            Bundle args = new Bundle();
            args.putString("alert_name", alert.getName());
            alertsDeleteBottomSheet.setArguments(args);
            alertsDeleteBottomSheet.show(getFragmentManager(), alertsDeleteBottomSheet.getTag());
        });

        binding.saveAlert.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                // When the alert has a name but no keywords, the name cut at its first "(" becomes
                // both keywords and name, so the list page can use the keywords as its title.
                if (TextUtils.isEmpty(alert.getKeywords()) && !TextUtils.isEmpty(alert.getName())) {
                    int startTagStar = alert.getName().indexOf("(");
                    String aName = startTagStar >= 0 ? alert.getName().substring(0, startTagStar) : alert.getName();
                    alert.setKeywords(aName);
                    alert.setName(aName);
                }
                Intent intent = new Intent();
                intent.putExtra("alert", new Gson().toJson(alert));
                intent.putExtra("result", "update");
                // Code 271 is the same request code the alerts vacancies page uses to open this
                // page and to read the update or delete result.
                callbacks.getRouter().closeWithResult(271, intent);
            }
        });
        binding.rubricEmptyContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("all_rubrics", true);
                modalActivity(BarActivity.class, "/rubrics", bundle, Const.REQUEST_OPEN_RUBRIC_PAGE_ALL_RUBRICS);
            }
        });
        // A rubric id of 0 means no rubric is set, so the label keeps its layout text. Otherwise
        // the name comes from the rubric dictionary in the current language, and the lookup is
        // skipped when that dictionary is not available.
        if (alert.getRubricId() != 0) {
            Dictionary rubricDictionary = DictionaryUtils.getInstance(getContext(), "rubric.json");
            if (rubricDictionary != null) {
                JsonObject rubricByIdObj = rubricDictionary.value(alert.getRubricId());
                String rubricName = rubricByIdObj.get(DictionaryUtils.getLanguage()).getAsString();
                binding.rubricName.setText(rubricName);
            }
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.white_check, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The check menu item saves like the save button but skips the keyword fill-in, so the
        // alert is sent exactly as it stands.
        if (item.getItemId() == R.id.menu_check) {
            Intent intent = new Intent();
            intent.putExtra("alert", new Gson().toJson(alert));
            intent.putExtra("result", "update");
            callbacks.getRouter().closeWithResult(271, intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the city search sheet with request code 280 and this fragment as receiver; the chosen
     * City comes back in the 280 case of onActivityResult.
     */
    private void callAutocompleteCity() {
        Bundle bundle = new Bundle();
        bundle.putString(AUTOCOMPLETE_CITY_ARG, AUTOCOMPLETE_CITY_ARG);
        bundle.putBoolean(IS_CITY_FROM_PREF_ARG, false);
        bundle.putBoolean(SHOW_ALL_UKRAINE_ARG, true);
        SearchCityBottomSheet.Companion
                .show(getParentFragmentManager(), this, true, 280);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each case belongs to one screen or sheet opened from this page; any other code goes to
        // the base handler.
        switch (requestCode) {
            case Const.REQUEST_POSITION_AUTOCOMPLETE:
                if (resultCode == Activity.RESULT_OK && data.hasExtra(POSITION)) {
                    String position = data.getStringExtra(POSITION);
                    binding.inputPosition.setText(position);
                    alert.setKeywords(position);
                    alert.setName(position);
                }
                // Focus is cleared whatever the result, so that a later focus on the field fires
                // the focus listener and opens autocomplete again.
                binding.inputPosition.clearFocus();
                break;
            case Const.REQUEST_OPEN_DELETE_ALERT_BOTTOM_SHEET:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("alert", new Gson().toJson(alert));
                    intent.putExtra("result", "delete");
                    callbacks.getRouter().closeWithResult(271, intent);
                }
                break;
            case Const.REQUEST_OPEN_RUBRIC_PAGE_ALL_RUBRICS:
                // The rubric picker reports its choice as "parent_id". A value of 0 resets the
                // label to the generic rubric string and leaves the alert's rubric id at 0; any
                // other id is shown by its dictionary name.
                if (resultCode == Activity.RESULT_OK
                        && data != null
                        && data.getExtras() != null) {
                    int rubricId = data.getExtras().getInt("parent_id");
                    alert.setRubricId(rubricId);
                    if (rubricId != 0) {
                        Dictionary rubricDictionary = DictionaryUtils.getInstance(getContext(), "rubric.json");
                        if (rubricDictionary != null) {
                            JsonObject rubricByIdObj = rubricDictionary.value(rubricId);
                            String rubricName = rubricByIdObj.get(DictionaryUtils.getLanguage()).getAsString();
                            binding.rubricName.setText(rubricName);
                        }
                    } else {
                        binding.rubricName.setText(getString(R.string.resume_rubric));
                        alert.setRubricId(0);
                    }
                }
                break;
            case 280:
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("city")) {
                    // Only the city's display name and id are taken; the alert's other filters
                    // stay as they are.
                    City city = (City) data.getExtras().getSerializable("city");
                    binding.filterCity.setText(city.getCity());
                    alert.setCityId(city.getId());
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Shows the progress bar while the alert is reloaded by id on an IO thread, with the result
     * delivered on the main thread. A successful response replaces alert, and an unsuccessful one
     * keeps the copy from the arguments. Both the error path and the completion path hide the
     * progress and call checkSourceType, so the form is revealed either way.
     */
    private void getSubscriptionInfo(int id) {
        binding.progress.setVisibility(View.VISIBLE);
        subscriptionInfoSubscription = Api.get().getSubscriptionInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        alert = response.body();
                    }
                }, e -> {
                    Timber.e("getSubscriptionInfo %s", e.getMessage());
                    binding.progress.setVisibility(View.GONE);
                    checkSourceType();
                }, () -> {
                    checkSourceType();
                    binding.progress.setVisibility(View.GONE);
                });
    }

    private void checkSourceType() {
        // For source types 2 and 7 the position field is hidden and the company name is shown in
        // its place. Both branches then make the save button and the main container visible.
        if (alert.getSourceType() == 2 || alert.getSourceType() == 7) {
            binding.companyName.setVisibility(View.VISIBLE);
            binding.inputPositionContainer.setVisibility(View.GONE);
            binding.companyName.setText(getString(R.string.alerts_company_filter_company_name_title, alert.getCompanyName()));
        } else {
            binding.inputPositionContainer.setVisibility(View.VISIBLE);
        }
        binding.saveAlert.setVisibility(View.VISIBLE);
        binding.mainContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before any request was made; setting the field to
        // null prevents a second unsubscribe on the same subscription.
        if (subscriptionInfoSubscription != null) {
            subscriptionInfoSubscription.unsubscribe();
            subscriptionInfoSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
