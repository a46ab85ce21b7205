/*
 * Holds the settings model fetched from the cloud API and applies each edit to it in memory until
 * saveSettings sends the whole model back. Both requests run on the io scheduler and report on the
 * Android main thread, so view methods are always called on the UI thread. Edit methods do nothing
 * until a load has succeeded, since settingsModel stays null before that. The view is always given
 * copies of the lists, so adapters never share the model's own lists.
 */
package ua.melrivel.app.pages.home.recomended.recommended_settings;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.melrivel.app.api.Api;
import ua.melrivel.app.pages.home.recomended.recommended_settings.models.RSModel;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public class RecommendedSettingsPresenter implements RecommendedSettingsContract.RecommendedSettingsPresenter {

    private final RecommendedSettingsContract.View view;
    private final String cId;
    /**
     * Null until the first successful load; every toggle, add and remove mutates this one object.
     */
    private RSModel settingsModel;

    RecommendedSettingsPresenter(RecommendedSettingsContract.View view, String cId) {
        this.view = view;
        this.cId = cId;
    }

    @Override
    public void getSettings() {
        view.showProgress();

        Api.getCloudApi()
                .getRecomSettings(SharedPreferencesPaperDB.INSTANCE.getAccountUserId(), cId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On a failed response or empty body the model stays unset, and progress is
                    // hidden by the completion callback.
                    if (response.isSuccessful() && response.body() != null) {
                        setModel(response.body());
                    }
                }, th -> {
                    Api.parseErrorSilent(th);
                    view.hideProgress();
                }, () -> view.hideProgress());
    }

    @Override
    public void saveSettings() {
        view.showProgress();

        // Sends the current model with all in-memory edits; the user id comes from the shared
        // preferences store and cId from the analytics client.
        Api.getCloudApi()
                .saveRecomSettings(settingsModel, SharedPreferencesPaperDB.INSTANCE.getAccountUserId(), cId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Progress stays visible on success; toCloseScreen hides it when the
                        // screen closes.
                        view.toCloseScreen();
                    } else {
                        view.hideProgress();
                    }
                }, th -> {
                    Api.parseErrorSilent(th);
                    view.hideProgress();
                });
    }

    @Override
    public void hideRegions(boolean hide) {
        if (settingsModel != null)
            settingsModel.setHideRegionsVac(hide);
    }

    @Override
    public void hideAgency(boolean hide) {
        if (settingsModel != null)
            settingsModel.setHideAgency(hide);
    }

    @Override
    public void setCity(Integer cityId) {
        // Ids are not checked for duplicates, so picking a city already in the list appends it
        // again.
        if (settingsModel != null && settingsModel.getCities() != null) {
            settingsModel.getCities().add(cityId);
            view.setCities(new ArrayList<>(settingsModel.getCities()));
        }
    }

    @Override
    public void setKeyword(String keyword) {
        if (settingsModel != null && settingsModel.getKeywords() != null) {
            settingsModel.getKeywords().add(keyword);
            view.setKeywords(new ArrayList<>(settingsModel.getKeywords()));
        }
    }

    @Override
    public void removeCity(Integer cityId) {
        // The size > 1 rule keeps at least one city: with [5, 7], removing 7 leaves [5], and
        // removing 5 then does nothing. remove takes an Integer object, so it removes by value,
        // not by index.
        if (settingsModel != null && settingsModel.getCities() != null && settingsModel.getCities().size() > 1) {
            settingsModel.getCities().remove(cityId);
            view.setCities(new ArrayList<>(settingsModel.getCities()));
        }
    }

    @Override
    public void removeKeyword(String keyword) {
        // Same rule for keywords: the last remaining keyword cannot be removed, and remove(String)
        // drops only the first match.
        if (settingsModel != null && settingsModel.getKeywords() != null && settingsModel.getKeywords().size() > 1) {
            settingsModel.getKeywords().remove(keyword);
            view.setKeywords(new ArrayList<>(settingsModel.getKeywords()));
        }
    }

    /**
     * Stores the model first so later edits have a target, then pushes lists and switch states;
     * null lists are skipped and leave the adapters unchanged.
     */
    private void setModel(RSModel settingsModel) {
        this.settingsModel = settingsModel;

        if (settingsModel.getCities() != null) view.setCities(new ArrayList<>(settingsModel.getCities()));
        if (settingsModel.getKeywords() != null) view.setKeywords(new ArrayList<>(settingsModel.getKeywords()));
        view.hideAgency(settingsModel.isHideAgency());
        view.hideRegions(settingsModel.isHideRegionsVac());
    }
}
