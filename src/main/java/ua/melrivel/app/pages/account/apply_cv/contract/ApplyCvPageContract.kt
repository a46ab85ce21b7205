/*
 * Declares the two sides of the apply-with-CV screen as nested interfaces. View exposes a few
 * getters for the vacancy and the entered name and phone, plus Unit methods for showing lists,
 * warnings, progress and outcomes. ApplyCvPageNewPresenter declares the loading and apply
 * operations and also takes file events as an AttachFileManager.FileManagerListener. Most apply
 * and load operations come in overload pairs: a base form, and one adding questionnaire answers or
 * an init flag.
 */
package ua.melrivel.app.pages.account.apply_cv.contract

import android.net.Uri

import ua.melrivel.app.datamodel.ApplyProfRequest
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.RegistrationUserModel
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvsModel
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.type.GiveAnswerInput
import ua.melrivel.app.utils.file_utils.AttachFileManager

interface ApplyCvPageContract {
    /**
     * Only getVacancy, getEnterName and getEnterPhone return data; every other member returns
     * nothing and serves as an output.
     */
    interface View {
        fun getVacancy(): Vacancy?
        fun selectAttachCv()
        fun selectProfCvTab()
        fun getEnterName(): String
        fun getEnterPhone(): String
        fun codeNotValid()
        fun showWarningMsg()
        fun setWarningMessageEmail()
        fun setWarningMessageFirstName()
        fun setWarningMessageLastName()
        fun hasResume()
        fun hasAttachedCv()
        fun hasResumeAttachedCv()
        fun showTabView()
        fun setAttachCvs(attachCvs: List<ApplyCvAttach>)
        fun setProfCvs(profCvs: List<ApplyCvProf>)
        fun addCvProfItem(cvProf: ApplyCvProf)
        fun showAttachCvList()
        fun showProfCvList()
        fun showPublishBusinessCardCheckBox()
        /**
         * Two overloads: one also passes the apply-without-resume flag. The resume itself is
         * untyped (`Any?`).
         */
        fun setResume(isShowApplyWithoutResume: Boolean, any: Any?)
        fun setResume(any: Any?)
        fun addAttachFileToList(cvAttach: ApplyCvAttach)
        fun applyWitNoCVAnalytics(isAddAlert: Boolean)
        fun successRegistration()
        fun emailWasRegisteredBefore()
        /**
         * Accepts a null model, unlike the two success methods below, which require one.
         */
        fun gaEcommerceTransaction(applySuccessModel: ApplySuccessModelV2?)
        fun attachApplySuccess(applySuccessModel: ApplySuccessModelV2, addAlert: Boolean)
        fun regularApplySuccess(applySuccessModel: ApplySuccessModelV2, addAlert: Boolean)
        fun attachFileError(fileName: String)
        fun withoutCv()
        fun setUserModel(user: User)
        fun showRegistration()
        fun showProgress()
        fun hideProgress()
        fun setAdditionalQuestionListGraf(id: String, questionList: List<ApplyVacancyQuestionnaire.Question>)
    }

    /**
     * An implementation must also provide the members of AttachFileManager.FileManagerListener.
     */
    interface ApplyCvPageNewPresenter : AttachFileManager.FileManagerListener {
        fun getCVList(): ApplyCvsModel?
        fun isShowApplyWithoutResume(): Boolean
        fun isShowApplyWithoutResume(state: Boolean)
        fun isShowCreateResume(): Boolean
        fun isShowCreateResume(state: Boolean)
        fun applyProfCv(applyModel: ApplyProfRequest)
        /**
         * Each apply path has a plain form and a questionnaire form that adds the questionnaire id
         * and answer list.
         */
        fun applyProfCv(applyModel: ApplyProfRequest, questionnaireId: String, answersModelList: List<GiveAnswerInput>)
        fun applyWithAttach(applyModel: ApplyModelV2)
        fun applyWithAttach(applyModel: ApplyModelV2, questionnaireId: String, answersModelList: List<GiveAnswerInput>)
        /**
         * Takes a nullable model, unlike applyWithAttach.
         */
        fun applyWithRepeatedAttach(applyModel: ApplyModelV2?)
        fun applyWithRepeatedAttach(applyModel: ApplyModelV2?, questionnaireId: String, answersModelList: List<GiveAnswerInput>)
        fun applyWitNoCv(name: String?, phone: String?, isAddAlert: Boolean, vacancy: Vacancy?)
        /**
         * Here the questionnaire id and answers are nullable, while the other questionnaire
         * overloads require them.
         */
        fun applyWitNoCv(name: String?, phone: String?, isAddAlert: Boolean, vacancy: Vacancy?, questionnaireId: String?, answersModelList: List<GiveAnswerInput>?)
        fun createCvWithNameAndPhone(name: String?, phone: String?, isAddAlert: Boolean, vacancy: Vacancy?)
        fun vacancyApplyEvent(vacancyId: Int)
        fun userRegistry(registrationUserModel: RegistrationUserModel)
        fun getCvs()
        /**
         * getCvs and getAccount each pair a no-argument form with one taking isInitWithoutResume.
         */
        fun getCvs(isInitWithoutResume: Boolean)
        fun getAccount()
        fun getAccount(isInitWithoutResume: Boolean)
        fun getProfCvsForApply()
        fun makeAttachFile(uri: Uri)
        /**
         * Both take a CV id as Int.
         */
        fun setPublishCv(cvId: Int)
        fun setUpdateCv(cvId: Int)
        fun getVacancyQuestionsGraph(vacancyId: Int)
    }
}
