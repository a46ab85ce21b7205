/*
 * Declares the two sides of the vacancy screen as nested interfaces with no state or default code.
 * Every View method returns void and takes data to show, or nothing. VacancyPresenter mostly holds
 * requests keyed by vacancy, employer, location or CV identifiers, plus a few getters that return
 * a model or a boolean. Because both are plain signatures, the order of calls between them is set
 * entirely by whatever implements them.
 */
package ua.melrivel.app.pages.search.vacancy;

import android.net.Uri;

import ua.melrivel.app.datamodel.ApplySuccessModelV2;
import ua.melrivel.app.datamodel.User;
import ua.melrivel.app.datamodel.VacancyExtended;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvsModel;
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2;
import ua.melrivel.app.pages.search.vacancy.model.NotebookProfile;

public interface VacancyContract {
    /**
     * Callbacks the presenter drives. Most setters take a loaded model or a flag, and several come
     * as show/hide pairs, such as progress, the apply button, the vacancy and the route.
     */
    interface View {
        void setNotebookProfile(NotebookProfile notebookProfile);

        void showCreatePromo(boolean vacancyApplyWithoutCv, boolean createResume);

        void hideRecommendVacs();

        void hideSimilarVacs();

        void setFavorite(boolean isFavorite);

        void loginFromFavorites();

        void setUserModel(User user);

        void showVacancyRoute(String routeLinkUrl);

        void hideVacancyRoute();

        void showVacancy(VacancyExtended vacancy);

        void setRecommendVacs(VacancyList recommendList);

        void openWebViewLink(String link);

        void attachFileError(String s);

        void attachApplySuccess(ApplySuccessModelV2 successModelV2);

        void regularApplySuccess(ApplySuccessModelV2 applySuccessModelV2);

        void showApplyButton();

        void hideApplyButton();

        void setResume(Object object);

        void hideVacancy();

        void setSimilarVacs(VacancyList recommendList);

        void showProgress();

        void hideProgress();

        void setCountCvs(int countCvs);

        void openRegisterPage();

        void showWarningMsg();

        void showOneClickApply();

        void dislikeVacancy();
    }

    /**
     * Requests from the screen. Nearly all of them return void, so results can reach the screen
     * only through the View callbacks rather than through return values.
     */
    interface VacancyPresenter {

        ApplyCvsModel getCVList();

        void applyProfCv(ApplyModelV2 applyModelV2);

        void getProfCvsForApply();

        void getCvs();

        void applyWithAttach(ApplyModelV2 applyModelV2);

        void makeAttachFile(Uri pdfFileUri);

        void getAccount();

        void setIsNoCvApply(boolean b);

        void eventOpenWebViewLink(int vacancyId, String link);

        boolean isShowCreateResume();

        boolean isShowApplyWithoutResume();

        void getResumeCount();

        void pressFavorite(boolean isFavorite, int idVacancy);

        /**
         * getRecommend and getSimilar take the same nine parameters in the same order, so callers
         * can build one argument set and pass it to either.
         */
        void getRecommend(int cv, String rad, int notificationId, int radius, int idVacancy, int idDetails, String exp, String schedule, String hightLight);

        void getSimilar(int cv, String rad, int notificationId, int radius, int idVacancy, int idDetails, String exp, String schedule, String hightLight);

        void getVacancyQuestions(int idVacancy);

        void getVacancyQuestionsGraph(int idVacancy);

        void addAlertByVacancyId(int idVacancies);

        void vacancyViewEvent(int id, int source);

        void getVacancy();

        void getDislikeClickListener(int idVacancy);

        void getEmployerProfileInfo(int employerIdProfile);

        void getVacancyRoute(String countryId, String cityId);

        void showPhoneEvent(int idVacancy);


    }
}
