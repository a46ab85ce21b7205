/*
 * Shows and edits recommendation settings: a list of city ids, a list of keywords and two hide
 * switches. onViewCreated builds a RecommendedSettingsPresenter with the analytics client id,
 * wires every control to it, then sets up both lists; the last step asks the presenter to load
 * settings, so the adapters already exist when setCities and setKeywords arrive. Adding a city or
 * keyword opens the autocomplete screen modally, and the pick comes back through onActivityResult
 * to the presenter. Saving closes the page with RESULT_OK after a short delay.
 */
package ua.melrivel.app.pages.home.recomended.recommended_settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.databinding.PageRecommendedSettingsBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.home.recomended.recommended_settings.adapters.RSCityAdapter;
import ua.melrivel.app.pages.home.recomended.recommended_settings.adapters.RSKeywordAdapter;
import ua.melrivel.app.utils.SingleClickListener;

public class RecommendedSettingsPage extends Base implements RecommendedSettingsContract.View {

    /**
     * Returned by deeplink as this page's route.
     */
    public static final String LINK = "/recommended_settings";

    private PageRecommendedSettingsBinding binding;
    private RecommendedSettingsContract.RecommendedSettingsPresenter presenter;

    private RSCityAdapter cityAdapter;
    private RSKeywordAdapter keywordAdapter;

    @Override
    protected String getTitle() {
        return getString(R.string.recommended_settings_title);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_recommended_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callbacks.getTitler().setTitle(getString(R.string.recommended_settings_title));

        // Must be created before any listener fires or initAdapters runs, since all of them call
        // the presenter.
        presenter = new RecommendedSettingsPresenter(this, callbacks.getAnalytics().getGACid());

        // Tapping the row flips the checkbox in code and then reports the new state; tapping the
        // checkbox itself lets it toggle on its own, so its listener below only reports.
        binding.hideAgencyContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(android.view.View v) {
                binding.hideAgency.setChecked(!binding.hideAgency.isChecked());
                presenter.hideAgency(binding.hideAgency.isChecked());
            }
        });
        binding.hideAgency.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(android.view.View v) {
                presenter.hideAgency(binding.hideAgency.isChecked());
            }
        });

        // Same row-versus-checkbox split as the agency switch above.
        binding.hideRegionsContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(android.view.View v) {
                binding.hideRegions.setChecked(!binding.hideRegions.isChecked());
                presenter.hideRegions(binding.hideRegions.isChecked());
            }
        });
        binding.hideRegions.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(android.view.View v) {
                presenter.hideRegions(binding.hideRegions.isChecked());
            }
        });

        binding.addCity.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The request code, not the extras, decides how the result is read back in
            // onActivityResult; the "city" extra of the reply is what gets used.
            bundle.putString("autocomplete_city", "autocomplete_city");
            bundle.putBoolean("isCityFromPref", false);
            bundle.putBoolean("showAllUkraineItem", false);
            modalActivity(NoBarActivity.class, "/auto_complete", bundle, Const.REQUEST_CITY_AUTOCOMPLETE);
        });

        binding.addKeyword.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("autocomplete_keyword", "autocomplete_keyword");
            // The keyword picker replies with a "keyWords" string extra, handled in
            // onActivityResult.
            bundle.putBoolean("keyword_field", true);
            bundle.putBoolean("showAllUkraineItem", true);
            modalActivity(NoBarActivity.class, "/auto_complete", bundle, Const.REQUEST_KEYWORD_AUTOCOMPLETE);
        });

        binding.save.setOnClickListener(v -> presenter.saveSettings());

        // Kept last because initAdapters ends by loading settings, which fills these adapters.
        initAdapters();
    }

    private void initAdapters() {
        cityAdapter = new RSCityAdapter(getContext());
        binding.listOfCities.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listOfCities.setAdapter(cityAdapter);
        // Each row's tag holds its city id as an Integer; the presenter ignores removal of the
        // last remaining city.
        cityAdapter.setOnClickListener(v -> {
            Integer cityId = (Integer) v.getTag();
            presenter.removeCity(cityId);
        });

        keywordAdapter = new RSKeywordAdapter(getContext());
        binding.listOfKeywords.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listOfKeywords.setAdapter(keywordAdapter);
        // Row tags hold the keyword string; as with cities, the last keyword cannot be removed.
        keywordAdapter.setOnClickListener(v -> {
            String keyword = (String) v.getTag();
            presenter.removeKeyword(keyword);
        });

        presenter.getSettings();
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progress.setVisibility(android.view.View.GONE);
    }

    @Override
    public void setKeywords(List<String> keywords) {
        keywordAdapter.setKeywords(keywords);
    }

    @Override
    public void setCities(List<Integer> cities) {
        cityAdapter.setCities(cities);
    }

    @Override
    public void hideRegions(boolean hide) {
        binding.hideRegions.setChecked(hide);
    }

    @Override
    public void hideAgency(boolean hide) {
        binding.hideAgency.setChecked(hide);
    }

    @Override
    public void toCloseScreen() {
        // The close waits 1500 ms with the progress indicator still visible, then hides it and
        // returns RESULT_OK with no data to the caller.
        new Handler().postDelayed(() -> {
            hideProgress();
            callbacks.getRouter().closeWithResult(Activity.RESULT_OK, null);
        }, 1500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Const.REQUEST_CITY_AUTOCOMPLETE: {
                if (resultCode == Activity.RESULT_OK) {
                    // Results other than RESULT_OK, or replies without a "city" extra, are dropped
                    // and the list stays as it was.
                    if (data.getExtras() != null && data.hasExtra("city")) {
                        // The default 1 is returned only if the "city" extra does not hold an int,
                        // because hasExtra has already confirmed the key exists.
                        presenter.setCity(data.getIntExtra("city", 1));
                    }
                }
                break;
            }
            case Const.REQUEST_KEYWORD_AUTOCOMPLETE: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getExtras() != null && !TextUtils.isEmpty(data.getStringExtra("keyWords"))) {
                        // All double quotes are stripped before adding, e.g. "\"java dev\""
                        // becomes java dev; an empty or missing keyword is skipped by the check
                        // above.
                        presenter.setKeyword(data.getStringExtra("keyWords").replaceAll("\"", ""));
                    }
                }
                break;
            }
            default: {
                // Any other request code is left to Base.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
