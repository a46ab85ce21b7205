/*
 * Drives the splash screen's startup work against the app's REST and recommendation services and
 * the local store behind paperDB. Network calls run on the io scheduler, and most deliver results
 * on the main thread, where they update paperDB and call back into the view. Social sign-in is a
 * chain: loginFacebook or loginGoogle, then refresh, which stores the token, then
 * getAccountAfterSignIn, which picks the next screen. The progress shown at the start stays on
 * until one step in that chain hides it. The dictionary loader also chains three requests, and
 * each starts only after the previous one succeeded.
 */
package ua.melrivel.app.pages.splash;

import android.content.Context;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.OpenStreetMapPostAddress;
import ua.melrivel.app.datamodel.User;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;

import static ua.melrivel.app.pages.search.search_page.SearchConstant.ADDRESS_ARG;
import static ua.melrivel.app.pages.search.search_page.SearchConstant.CITY_ARG;
import static ua.melrivel.app.pages.search.search_page.SearchConstant.LATITUDE_ARG;
import static ua.melrivel.app.pages.search.search_page.SearchConstant.LONGITUDE_ARG;

/**
 * Splash logic: the account check on start, Google and Facebook sign-in, the first location and
 * whether home opens on the recommendations tab.
 */
public class SplashPresenter implements SplashContract.SplashPresenter {

    /**
     * Holds session, token, account and flag state. It is filled by the inject call in the
     * constructor, so it is null until that call returns.
     */
    @Inject
    SharedPreferencesPaperDB paperDB;

    @Inject
    LocalBroadcastManager localBroadcastManager;

    private final Context context;
    private final SplashContract.View view;

    public SplashPresenter(Context context, SplashContract.View view) {
        this.context = context;
        this.view = view;
        // Injection runs after context and view are set, so every method can rely on paperDB once
        // the presenter is constructed.
        MelrivelApplication.get(context)
                .getAppComponent()
                .inject(this);
    }

    /**
     * Fills the cities and rubrics tables from the server when they are empty or their 14 days
     * are up; they count as up to date only once all three lists are stored.
     */
    @Override
    public void loadDictionaries() {
        DicDB dicDB = new DicDB(context);
        // Returns early only when the expiry check says fresh and checkDB also passes. A fresh
        // date over failed tables, or an expired date over full ones, reloads all three lists.
        if (!paperDB.isDictionariesExpired() && dicDB.checkDB()) return;
        // Each loadDictionary call gets the next as its continuation, so the order is cities,
        // rubrics, subrubrics and then the up-to-date mark. A failure at any step stops the chain,
        // leaves the mark unset and keeps the tables already written.
        loadDictionary(Api.get().getCitiesAndRegionsList(), dicDB::updateCities, () ->
                loadDictionary(Api.get().getDictionaryRubric(), rubrics -> dicDB.updateRubrics(false, rubrics), () ->
                        loadDictionary(Api.get().getDictionarySubRubric(), subrubrics -> dicDB.updateRubrics(true, subrubrics),
                                paperDB::setDictionariesUpToDate)));
    }

    /**
     * Enqueues the call asynchronously. On a usable answer it stores the list first and then runs
     * next, so the continuation starts only after the store is done.
     */
    private void loadDictionary(Call<JsonArray> call, Consumer<JsonArray> update, Runnable next) {
        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // A non-2xx code or an empty body falls through silently: neither update nor next
                // runs, and nothing is reported.
                if (response.isSuccessful() && response.body() != null) {
                    update.accept(response.body());
                    next.run();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // Transport failures go to the shared silent handler and also end the chain.
                Api.parseErrorSilent(t);
            }
        });
    }

    /**
     * A signed-in user with recommendations from the last 24 hours starts on the recommendations
     * tab; anyone else starts on home.
     */
    @Override
    public void loadNewRecommendation() {
        // Signed-out users get the flag cleared at once without a request, so a true left from an
        // earlier session cannot open the recommendations tab.
        if (!paperDB.isLogged()) {
            paperDB.setOpenRecommendedTabFromSplash(false);
            return;
        }
        // Only the total of the response is used. An unsuccessful response or an empty body stores
        // false, while a thrown error leaves the flag as it was stored before.
        Api.getRecommendedApi()
                .getRecommendedUserProfileAll(paperDB.getAccountUserId(), new Analytics(context).getGACid(),
                        0, "splash", 0, 1, DictionaryUtils.getLanguage(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> paperDB.setOpenRecommendedTabFromSplash(response.isSuccessful()
                                && response.body() != null && response.body().getTotal() > 0),
                        Api::parseErrorSilent);
    }

    @Override
    public void loginFacebook(String token) {
        // Progress stays visible across refresh and getAccountAfterSignIn, and each branch that
        // stops the chain hides it.
        view.showProgress();
        Api.get().loginFacebookRx(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // 404: no job seeker account for this Facebook user.
                    if (response.isSuccessful()) {
                        refresh();
                    } else {
                        // Any non-2xx answer, not only 404, ends sign-in here with only the
                        // progress hidden; the view is not told why.
                        view.hideProgress();
                    }
                }, e -> {
                    view.hideProgress();
                    Api.parseErrorSilent(e);
                });
    }

    @Override
    public void loginGoogle(String token) {
        view.showProgress();
        // Same steps as loginFacebook with a different endpoint, feeding the same refresh chain.
        Api.get().loginGoogleRx(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // 404: no job seeker account for this Google user.
                    if (response.isSuccessful()) {
                        refresh();
                    } else {
                        view.hideProgress();
                    }
                }, e -> {
                    view.hideProgress();
                    Api.parseErrorSilent(e);
                });
    }

    /**
     * The social login set the auth cookie; Refresh turns it into the token.
     */
    private void refresh() {
        // The response body is the token string itself.
        Api.getApiDevMelrivelWithToken().refresh()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or empty body counts as failure, so this path never stores an empty
                    // token.
                    if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                        paperDB.setAuthToken(response.body());
                        // The next step reads the account already held in paperDB and makes no
                        // account request of its own.
                        getAccountAfterSignIn();
                    } else {
                        view.hideProgress();
                    }
                }, e -> {
                    view.hideProgress();
                    Api.parseErrorSilent(e);
                });
    }

    /**
     * Stores the address of the first location fix, as the home and search pages read it.
     */
    @Override
    public void getLocationAddress(double lat, double lng) {
        // Both schedulers are io, so the store write at the end runs off the main thread and no
        // view method is called.
        Api.getOpenMapApi().getAddressOpenMapRx("jsonv2", lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null
                            && response.body().getAddress() != null) {
                        OpenStreetMapPostAddress.Address address = response.body().getAddress();
                        // Road and house number are joined with a space and trimmed, so a missing
                        // part leaves no stray space. For example, road null and number "12" gives
                        // " 12", which trims to "12"; if both are null the result is empty.
                        String street = ((address.getRoad() == null ? "" : address.getRoad()) + " "
                                + (address.getHouseNumber() == null ? "" : address.getHouseNumber())).trim();
                        JsonObject location = new JsonObject();
                        location.addProperty(ADDRESS_ARG, street);
                        // City may be null, and addProperty then stores a JSON null for it.
                        location.addProperty(CITY_ARG, address.getCity());
                        location.addProperty(LATITUDE_ARG, lat);
                        location.addProperty(LONGITUDE_ARG, lng);
                        // Overwrites any earlier location. A failed or addressless reply keeps the
                        // previous value.
                        paperDB.setLatLonAddress(location);
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Checks the stored session on start: a known account is announced as logged in, a rejected
     * one (401) is logged out.
     */
    @Override
    public void getAccount() {
        // With no stored session there is no request and no broadcast.
        if (!paperDB.isLogged()) {
            return;
        }
        Api.get().getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        User user = new User(response.body());
                        // Only a job seeker with a positive id replaces the stored account. The
                        // login broadcast below still goes out for any successful body, even one
                        // that was not stored.
                        if (user.isJobsearcher() && user.getUserId() > 0) {
                            paperDB.setAccount(user);
                        }
                        view.sendLoginBroadCast();
                    } else if (response.code() == 401) {
                        // The token is cleared before the logout broadcast goes out.
                        paperDB.setAuthToken(null);
                        view.sendLogOutBroadCast();
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Only job seekers stay signed in. One without a CV is offered to create one; otherwise home
     * opens.
     */
    @Override
    public void getAccountAfterSignIn() {
        // A null or non-job-seeker account drops the token that refresh just stored and broadcasts
        // logout instead.
        User user = paperDB.getAccount();
        if (user == null || !user.isJobsearcher()) {
            paperDB.setAuthToken(null);
            view.hideProgress();
            view.sendLogOutBroadCast();
            return;
        }
        // Login is broadcast before the CV check, so it is sent even if that check fails.
        view.sendLoginBroadCast();
        Api.get().getResumeCurrent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideProgress();
                    // Only a successful answer with an empty list opens the chat wizard. A
                    // non-empty list, an error code or a null body all open home.
                    if (response.isSuccessful() && response.body() != null && response.body().size() == 0) {
                        view.openChatWizard(null, DictionaryUtils.getLanguage());
                    } else {
                        view.openHomeTabsActivity();
                    }
                }, e -> {
                    view.hideProgress();
                    Api.parseErrorSilent(e);
                    // A transport error still opens home after hiding progress, so this request
                    // never leaves the user on the splash.
                    view.openHomeTabsActivity();
                });
    }
}
