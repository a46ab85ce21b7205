/*
 * Declares the splash screen's two sides: the view exposes progress, navigation and login/logout
 * broadcast hooks, and the presenter exposes loading, social login, account and location-address
 * operations.
 */
package ua.melrivel.app.pages.splash;

public interface SplashContract {
    interface View {

        void showProgress();

        void hideProgress();

        void openHomeTabsActivity();

        void openChatWizard(String cvId, String len);

        void sendLoginBroadCast();

        void sendLogOutBroadCast();
    }
    interface SplashPresenter {

        void loadNewRecommendation();

        void loadDictionaries();

        void loginFacebook(String token);

        void loginGoogle(String token);

        void getLocationAddress(double lat, double lng);

        void getAccount();

        void getAccountAfterSignIn();
    }


}
