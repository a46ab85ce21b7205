/*
 * Loads a company's profile, vacancies, custom design, recommended vacancies, account state and
 * alert subscription through Api, and passes each result to CompanyContract.View. Every request is
 * subscribed on the io scheduler, and any map step parses there before switching to the main
 * thread for the view calls. When loadCompany finds a mobile design it chains into
 * getFullCustomDesign, which either shows that design and then the mini profile, or falls back to
 * the older design endpoint. loadAccount stores the guest flag before it requests the current
 * resumes, because the resume handler reads that flag. The Company passed to the constructor is
 * shared: parseCompany fills it, and the alert methods take its id.
 */
package ua.melrivel.app.pages.search.company;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.User;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.search.company.model.Alert;
import ua.melrivel.app.pages.search.company.model.Company;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;

public class CompanyPresenter implements CompanyContract.CompanyPresenter {

    private static final int RESPONSE_CODE_401 = 401;

    /**
     * The same instance is filled by each company load and returned to the view, so repeated loads
     * overwrite it rather than creating new objects.
     */
    private final Company company;
    private final Context context;

    private final CompanyContract.View view;
    /**
     * Written only in loadAccount, just before getResumeAccount is chained, so the promo decision
     * reads the current user's guest status.
     */
    private boolean isGuestUser;

    public CompanyPresenter(Context context, CompanyContract.View view, Company company) {
        this.isGuestUser = false;
        this.context = context;
        this.view = view;
        this.company = company;
    }

    @Override
    public void loadCompany(int companyId) {
        // Progress is hidden in the error and completion callbacks, not in onNext, so the view
        // stays busy until the stream ends.
        view.showProgress();

        Api.get().getCompany(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseCompany)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(company -> {
                            if (company != null) {
                                // Only companies with a mobile design start the design chain, and
                                // that request runs concurrently with setCompanyData below.
                                if (company.getHasMobileDesign()) {
                                    getFullCustomDesign(companyId);
                                }

                                view.setCompanyData(company);
                            } else {
                                view.hideCompany();
                            }
                        }, throwable -> {
                            view.hideProgress();
                            Api.parseErrorSilent(throwable);
                        },
                        () -> view.hideProgress());
    }

    private Company parseCompany(Response<JsonObject> response) {
        // Returns the shared company field, not a new object, so onNext receives the constructor's
        // instance.
        company.loadFrom(response.body());

        return company;
    }

    @Override
    public void loadVacancies(int companyId) {
        Api.get().getCompanyVacancies(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseCompanyVacs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vacancies -> {
                            if (vacancies != null) {
                                view.setVacancies(vacancies);
                            }
                        },
                        Api::parseErrorSilent);
    }

    private VacancyList parseCompanyVacs(Response<JsonObject> response) {
        if (response.body() != null) {
            // If totalVacanciesCount is absent, getAsJsonPrimitive gives null and the call throws,
            // so the error goes to parseErrorSilent instead of the view.
            final JsonArray filteredVacanciesJSONArray = response.body().getAsJsonArray("filteredVacancies");
            final int filteredVacanciesCount = response.body().getAsJsonPrimitive("totalVacanciesCount").getAsInt();

            // The total count is passed for both count arguments of VacancyList.
            return new VacancyList(context, filteredVacanciesJSONArray, filteredVacanciesCount, filteredVacanciesCount);
        }

        // A null result is skipped in onNext, leaving the view's vacancy list unchanged.
        return null;
    }

    @Override
    public void getFullCustomDesign(int companyId) {
        Api.get().getCompanyFullCustomDesign(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customDesign -> {
                            // getCanShow is a nullable Boolean. Null or false falls back to the
                            // older design, and only an approved full design also loads the mini
                            // profile.
                            if (customDesign != null && customDesign.getCanShow() != null && customDesign.getCanShow()) {
                                view.setFullCustomDesign(customDesign);
                                getCompanyMiniProfile(companyId);
                            } else {
                                getOldCompanyCustomDesign(companyId);
                            }
                        },
                        Api::parseErrorSilent);
    }

    private void getOldCompanyCustomDesign(int companyId) {
        Api.get().getCompanyCustomDesign(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(design -> {
                    // A null or empty design string tells the view the company has no custom
                    // design at all.
                    if (!TextUtils.isEmpty(design)) {
                        view.setOldCustomDesign(design);
                    } else {
                        view.dontHaveCompanyCustomDesign();
                    }
                }, Api::parseErrorSilent);
    }

    @Override
    public void getCompanyMiniProfile(int companyId) {
        Api.get().getCompanyMiniProfile(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    if (profile != null) {
                        view.setCompanyMiniProfile(profile);
                    }
                }, Api::parseErrorSilent);
    }

    @Override
    public void getRecommend(int cityId, String recommendKeyWords, int experienceLevel, int vacancyCount, String cityName, String companyName) {
        Api.getRecommendedApi().getNewRecommendFromNewApi(cityId, recommendKeyWords, experienceLevel, vacancyCount, cityName, DictionaryUtils.getLanguage(), companyName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseRecommended)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommend -> {
                            // An empty result is treated like a null one, for example a count of 0
                            // hides the recommendations block.
                            if (recommend != null && recommend.count() > 0) {
                                view.setRecommendVacancies(recommend);
                            } else {
                                view.hideRecommendContainer();
                            }
                        },
                        Api::parseErrorSilent);
    }

    private VacancyList parseRecommended(Response<JsonObject> response) {
        if (response != null && response.body() != null) {
            return new VacancyList(context, response.body());
        }

        return null;
    }

    @Override
    public void loadAccount() {
        Api.get().getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                            if (user != null) {
                                // The flag is stored before getResumeAccount runs, because that
                                // handler reads it to decide the promo.
                                isGuestUser = user.isGuest();
                                new SharedPreferencesPaperDB().setAccount(user);
                                view.setStateOfUser(isGuestUser);
                                getResumeAccount();
                            } else {
                                view.setStateOfUser(false);
                            }
                        },
                        Api::parseErrorSilent);
    }

    private User parseAccount(Response<JsonObject> response) {
        return new User(response.body());
    }

    private void getResumeAccount() {
        Api.get().getResumeCurrent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The outer check passes failed responses and successful ones with a
                            // body. For example, a non-guest with a 200 and an empty array sees
                            // the promo, one resume hides it, and a guest never sees it on
                            // success.
                            if (!response.isSuccessful() || response.body() != null) {
                                if (response.isSuccessful()) {
                                    view.setShowCreatePromo(!isGuestUser && (response.body().size() == 0));
                                } else {
                                    // A 401 still shows the promo, while other failures hide it. A
                                    // successful response with a null body changes nothing.
                                    view.setShowCreatePromo(response.code() == RESPONSE_CODE_401);
                                }
                            }
                        },
                        Api::parseErrorSilent);
    }

    @Override
    public void checkIfAlertWasAdd(Alert alert) {
        // A null alert sends no request and gives the view no callback.
        if (alert != null) {
            Api.get().checkCompanyHasSubscription(company.getId(), alert.getCityId(), alert.getRubricId(), alert.getEmail())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                // Only a successful response with a non-null Boolean is acted on:
                                // true reports an existing subscription, false creates the alert
                                // through makeAlert.
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body()) {
                                        view.alertWasSubscribed();
                                    } else {
                                        makeAlert(alert);
                                    }
                                }
                            },
                            Api::parseErrorSilent);
        }
    }

    @Override
    public void makeAlert(Alert alert) {
        if (alert != null) {
            Api.get().makeAlertByCompany(company.getId(), alert.getCityId(), alert.getRubricId(), alert.getEmail())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                // Unsuccessful responses are dropped without notifying the view;
                                // only success adds the alert.
                                if (response.isSuccessful()) {
                                    view.addAlert();
                                }
                            },
                            Api::parseErrorSilent);
        }
    }
}
