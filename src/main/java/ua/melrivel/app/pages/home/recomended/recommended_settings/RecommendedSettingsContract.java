/*
 * Pairs the recommendation settings screen with its presenter: the presenter loads, edits and
 * saves cities, keywords and two hide flags, and pushes the current state back through the View
 * methods.
 */
package ua.melrivel.app.pages.home.recomended.recommended_settings;

import java.util.List;

public interface RecommendedSettingsContract {

    interface View {
        void showProgress();
        void hideProgress();
        void setKeywords(List<String> keywords);
        /**
         * Cities are passed as integer ids, not names; the adapter turns them into rows.
         */
        void setCities(List<Integer> cities);
        void hideRegions(boolean hide);
        void hideAgency(boolean hide);
        void toCloseScreen();
    }

    interface RecommendedSettingsPresenter {
        void getSettings();
        void saveSettings();

        void hideRegions(boolean hide);
        void hideAgency(boolean hide);

        void setCity(Integer cityId);
        void setKeyword(String keyword);

        void removeCity(Integer cityId);
        void removeKeyword(String keyword);
    }
}
