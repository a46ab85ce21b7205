/*
 * Runs the flow that confirms a phone number and then applies to a vacancy without a CV, reporting
 * each step to an IConfirmPhoneFragment.View. checkPhone asks for an SMS code.
 * loginByPhoneOrConfirmPhoneNumber then checks that code for a user who is already logged in, or
 * logs in by phone for one who is not. Both paths lead to checkHaveProfCv, which loads the resume
 * list and either applies at once or first builds a CV from the view's name, phone and vacancy. Rx
 * calls run on the io scheduler and deliver results on the main thread. fName and lName are shared
 * between login and CV creation.
 */
package ua.melrivel.app.pages.account.apply_cv.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.ApplyNoCvRequest;
import ua.melrivel.app.datamodel.ApplySuccessModelV2;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.pages.chat_wizard.datamodel.ChatWizardItemModel;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public class ConfirmPhonePresenter implements IConfirmPhoneFragment.ConfirmPhonePresenter {

    @Inject
    protected SharedPreferencesPaperDB paperDB;
    @Inject
    protected LocalBroadcastManager localBroadcastManager;

    /**
     * Set only by splitUserName, so they stay null until a name is split and keep older values if
     * a later split throws.
     */
    private String fName = null;
    private String lName = null;

    private int vacancyId;
    private boolean isLogged;
    private final IConfirmPhoneFragment.View view;
    private final Context context;

    public ConfirmPhonePresenter(Context context, IConfirmPhoneFragment.View view){
        this.context = context;
        this.view = view;
        // The app component fills paperDB and localBroadcastManager here, before any method can
        // read them.
        MelrivelApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public void setVacancyId(int vacancyId){
        this.vacancyId = vacancyId;
    }

    @Override
    public void loginByPhoneOrConfirmPhoneNumber(String phone, String code, String name){
        view.showProgress();
        // The login state is read again on each call, so a login or logout after construction
        // picks the right branch.
        isLogged = paperDB.isLogged();
        if(isLogged){
            checkCode(code,phone);
        } else {
            // Splits before the request so that fName and lName hold the parts that loginByPhone
            // sends.
            splitUserName(name);
            Api.get()
                    .loginByPhone(phone, code,fName,lName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isSuccessful()) {
                            // refresh and checkHaveProfCv start separately; the CV check does not
                            // wait for the new token to be stored.
                            refresh();
                            checkHaveProfCv();
                        } else {
                            // Any unsuccessful HTTP status counts as a wrong code here. The
                            // progress indicator is hidden by the completion handler.
                            view.codeNotValid();
                        }
                    }, e -> {
                        Timber.e("confirmPhone %s", e.getMessage());
                        view.hideProgress();
                    }, () -> view.hideProgress());
        }
    }

    @Override
    public void applyWitNoCv(String name, String phone, Vacancy vacancy){
        view.showProgress();
        // vacancy must not be null, since its id is read here.
        ApplyNoCvRequest request = new ApplyNoCvRequest(
                name,phone,vacancy.getId(),false,null
        );
        Api.getApplyApi()
                .applyNoCv(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.isSuccessful()) {
                        // Sent after each successful apply, tagged with the vacancy id.
                        new Analytics(context).event("apply_no_cv_apply_without_cv", "apply_no_cv", String.valueOf(vacancy.getId()));
                        // The extra first-apply event is sent only when a body exists and marks a
                        // first apply, with the transaction id taken for the NO_CV type.
                        if(response.body() != null && response.body().isFirstApply()) {
                            Bundle bundleFirstApply = new Bundle();
                            bundleFirstApply.putString("eventCategory", "isFirstApply");
                            bundleFirstApply.putString("eventAction", "NO_CV");
                            bundleFirstApply.putString("transactionId", response.body().getTransactionId(ApplySuccessModelV2.ApplyType.NO_CV));
                            new Analytics(context).firebase().logEvent("isFirstApply", bundleFirstApply);
                        }
                        view.gaEcommerceTransaction(response.body());
                    } else {
                        // An unsuccessful status is only logged; the completion handler still
                        // hides progress.
                        Timber.e("response "+response.errorBody()+" "+response.code()+" "+response.message());
                    }
                }, e -> {
                    Timber.e("applyWitNoCv %s", e.getMessage());
                    view.hideProgress();
                }, () -> view.hideProgress());
    }

    @Override
    public void checkPhone(String phone){
        view.showProgress();
        Api.get()
                .checkPhoneNumber(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Timber.e("res "+response.code()+" "+String.valueOf(response.body()));
                    if(response.isSuccessful() && response.body() != null){
                        // Reads result.error from the JSON body. For example, 0 starts the resend
                        // timer and 102 shows the SMS limit message. Any other value changes
                        // nothing in the view except that progress is hidden on completion.
                        int error = response.body().get("result").getAsJsonObject().get("error").getAsInt();
                        if(error == 0){
                            view.initTimer();
                        } else if (error == 102) {
                            view.showLimitOfSms();
                        }
                    } else {
                        Timber.e("not success "+response.code()+" "+response.errorBody()+" "+response);
                    }
                }, e -> {
                    Timber.e("checkPhone %s", e.getMessage());
                    view.hideProgress();
                }, () -> view.hideProgress());
    }

    /**
     * Verifies the code for a user who is already logged in. Success goes on to the CV check, a
     * 400 marks the code invalid, and other statuses are ignored. Errors go to
     * Api.parseErrorSilent.
     */
    private void checkCode(String code, String phone){
        Api.get()
                .checkPhoneCode(code, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.isSuccessful()) {
                        checkHaveProfCv();
                    } else {
                        if(response.code() == 400){
                            view.codeNotValid();
                        }
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Splits at the first space, so "a b c" gives fName "a" and lName "b c". With no space, lName
     * is cleared. A null name throws, is only logged, and leaves both fields as they
     * were.
     */
    private void splitUserName(String fName){
        try {
            if(fName.contains(" ")) {
                int start = fName.indexOf(" ");
                this.fName = fName.substring(0, start);
                this.lName = fName.substring(start + 1);
            } else {
                this.fName = fName;
                this.lName = null;
            }
        } catch (Exception e){
            Timber.e("fName lName %s",e.getMessage());
        }
    }

    /**
     * Applies to the vacancy if the user already has a CV, otherwise creates one first.
     */

    private void checkHaveProfCv(){
        // A non-empty array means at least one resume exists. An unsuccessful status does nothing,
        // and a network failure is only logged.
        Api.get().resumeList().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        // Name, phone and vacancy are read from the view at this moment, not from
                        // the values given at login.
                        applyWitNoCv(view.getName(), view.getPhone(), view.getVacancy());
                    } else {
                        createCvWithNameAndPhone();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                Timber.e("checkHaveProfCv onFailure %s", t.getMessage());
            }
        });
    }

    private void createCvWithNameAndPhone(){
        // Splits the view's current name again, overwriting any parts left from the login request.
        splitUserName(view.getName());
        ChatWizardItemModel item = new ChatWizardItemModel();
        item.setPhone(view.getPhone());
        item.setFirstName(fName);
        item.setLastName(lName);
        // The vacancy's city and name become the new CV's search city and position, so getVacancy
        // must not return null here.
        item.setSearchCityId(view.getVacancy().getCityId());
        item.setPosition(view.getVacancy().getName());

        Api.get().createChatCv(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        Bundle bundleAnalytics = new Bundle();
                        bundleAnalytics.putString("eventCategory", "published_vizitka");
                        // The response body is logged as the id of the new resume.
                        bundleAnalytics.putString("resumeId", response.body());
                        new Analytics(context).firebase().logEvent("published_vizitka", bundleAnalytics);
                    }
                    // Runs once the CV request returns, whatever its HTTP status.
                    applyWitNoCv(view.getName(), view.getPhone(), view.getVacancy());
                    // On error this call does not apply, so the flow ends with no application
                    // sent.
                    view.hideProgress();
                }, e -> {
                    Timber.e("createCvWithNameAndPhone %s", e.getMessage());
                    view.hideProgress();
                });
    }


    /**
     * Updates the stored auth token and broadcasts the login.
     */

    private void refresh(){
        // The token is stored only for a successful response with a non-empty body. It is stored
        // before the login broadcast goes out, so receivers that read paperDB get the new token.
        Api.getApiDevMelrivelWithToken().refresh()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if(response.isSuccessful() && !TextUtils.isEmpty(response.body())){
                                paperDB.setAuthToken(response.body());
                                localBroadcastManager.sendBroadcast(new Intent("this.rua.service.ACTION_LOGIN"));
                            }
                        },
                        e -> Timber.e("refresh %s",e.getMessage())
                );
    }
}
