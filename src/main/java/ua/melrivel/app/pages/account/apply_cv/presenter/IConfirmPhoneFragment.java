/*
 * Defines the contract between the phone-confirmation screen and its presenter. The presenter
 * drives progress, timer and error display through View, and reads the name, phone and vacancy
 * back from it when it applies or builds a CV.
 */
package ua.melrivel.app.pages.account.apply_cv.presenter;

import ua.melrivel.app.datamodel.ApplySuccessModelV2;
import ua.melrivel.app.datamodel.Vacancy;

public interface IConfirmPhoneFragment {

    /**
     * getVacancy should return a non-null value while the presenter applies or creates a CV,
     * because the presenter reads fields from it.
     */
    interface View {

        void showProgress();

        void hideProgress();

        void codeNotValid();

        void initTimer();

        void showLimitOfSms();

        String getName();

        String getPhone();

        Vacancy getVacancy();

        void gaEcommerceTransaction(ApplySuccessModelV2 response);
    }

    /**
     * loginByPhoneOrConfirmPhoneNumber chooses login or code check from the stored login state.
     */
    interface ConfirmPhonePresenter {

        void setVacancyId(int vacancyId);

        void loginByPhoneOrConfirmPhoneNumber(String phone, String code, String name);

        void applyWitNoCv(String name, String phone, Vacancy vacancy);

        void checkPhone(String phone);
    }
}
