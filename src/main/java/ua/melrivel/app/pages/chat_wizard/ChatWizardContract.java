/*
 * Declares the chat wizard screen as a pair of nested interfaces: ChatWizardPresenter, whose
 * methods take the user's answers, skips and lookup queries, and View, whose methods receive chat
 * messages, suggestion lists and screen state. Calls made against ChatWizardPresenter carry user
 * input in, and results come back through View setters such as setPositionKeyWord or
 * setSalaryList, several of which have a matching no-argument empty callback such as
 * positionKeyWordEmpty. Because ChatWizardPresenter extends AttachFileManager.FileManagerListener,
 * any implementation can be passed wherever that listener type is expected. The interfaces hold no
 * state and enforce no call order; both live in the implementations.
 */
package ua.melrivel.app.pages.chat_wizard;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import ua.melrivel.app.datamodel.ApplySuccessModelV2;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.datamodel.City;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationName;
import ua.melrivel.app.pages.chat_wizard.datamodel.EmploymentType;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastPosition;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpSphere;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionRubric;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionSubRubric;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionKeyWord;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.pages.chat_wizard.datamodel.SalaryWithProzora;
import ua.melrivel.app.pages.chat_wizard.datamodel.createCv.CreateCv;
import ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg.ExpPositionSkill;
import ua.melrivel.app.type.StatisticCityInput;
import ua.melrivel.app.utils.file_utils.AttachFileManager;

public interface ChatWizardContract {

    /**
     * An implementation must also provide every method of AttachFileManager.FileManagerListener,
     * since this interface extends it.
     */
    interface ChatWizardPresenter extends AttachFileManager.FileManagerListener {

        void initStartInfo();

        void subscribeSocketData();

        void clearDisposable();

        void scrollListToTop();

        void setPhoneNumber(String phoneNumber);

        void skipVerificationPhoneNumber(String skipedPhoneNumber);

        void changePhoneNumber(String changedPhoneNumber);

        void retryCode(String phone);

        void checkCode(String code);

        void setPersonName(String firstName, String lastName);

        void setUserBirthDate(String month, String year);

        void sendCv(int param);

        void getCompanyAutocomplete(String company);

        void setExpLastCompany(ExpLastCompany expLastCompany);

        void setExpLastCompanySphere(ExpSphere expSphere, int position);

        void skipExpLastCompany(String answer);

        void keyWordAutocompleteExpLastPosition(String search_keyword);

        void setExpLastPosition(String position, int fromId);

        void getExpLastSkills(String search_page);

        /**
         * Overloaded with the next method; Java picks between them by parameter list, so a
         * (String, int) call lands here and a (List, String, int) call lands on the other.
         */
        void saveExpLastSkills(String fromDate, int toId);

        void saveExpLastSkills(List<ExpPositionSkill> expPositionSkills, String answer, int param);

        void skipExpLastSkills(int param);

        void skipEndWorkDate(int param, String flowStep);

        void endOfEduFlowAddEducation(String param);

        void endOfEducationFlow(String param);

        void endOfExpFlowAddEducation();

        void endOfExpFlowAddExp();

        void getUniversityAutocomplete(String universityName);

        void educationUniversityName(EducationName education_faculties_ids, int param);

        void skipEducationUniversity(int param, String education_level);

        /**
         * Same first three parameter types as educationFacultyName below, plus one more String,
         * extra_param.
         */
        void educationFacultySkip(String education_level, int param, String answer, String extra_param);

        void educationFacultyName(String education_level, int param, String answer);

        /**
         * Receives both the chosen City and a whole list of City objects, plus an extra String.
         */
        void setCityPosition(City city, List<City> cities, String extra_param);

        void getRubricsFromCity(StatisticCityInput statistic_area);

        void setNoPositionRubric(NoPositionRubric noPositionRubric);

        void getSubrubricsFromRubric(String setPositionKeyWord);

        void setNoPositionSubrubric(NoPositionSubRubric noPositionSubRubric);

        /**
         * Takes a whole NoPositionSubRubric, the same type as setNoPositionSubrubric, despite the
         * parameter name.
         */
        void setSkipNoPositionSubrubric(NoPositionSubRubric position_id);

        void getSalaryFromCity(int city_id);

        void setSalary(String salary);

        void skipSalary(String spinner);

        void setNoPositionInitRubric(String setPositionKeyWord);

        void getPopularSkills(String setPositionKeyWord);

        void getPopularSkillsAbc(String setPositionKeyWord);

        void getPopularProfessionTags(int id);

        void setPositionSkills(List<PositionSkill> positionSkills);

        void skipPositionSkills();

        void keyWordAutocomplete(String search_keyword);

        void setPosition(PositionKeyWord positionKeyWord, boolean setPositionKeyWord);

        void setScheduleIds(List<EmploymentType> scheduleIds);

        void setCityEducation(City educationFacultyIds, int param);

        /**
         * This and the next two methods share one signature, (String answer, String
         * children_quantity, int param), so only the method name tells the steps apart.
         */
        void setStartWorkDate(String answer, String children_quantity, int param);

        void setEducationEndWorkDate(String answer, String children_quantity, int param);

        void setEndWorkDate(String answer, String children_quantity, int param);

        void haveExperience(String answer);

        void noHaveExperience(String answer);

        void setEducationLevel(int id, String setPositionKeyWord);

        void createCv(boolean changingMode);

        void setUserPhoto(String messageModel);

        void setUserPhotoSkip(String messageModel);

        void getPopularPositionsFromCity(StatisticCityInput statistic_area);

        void getPopularSpheresFromCity(StatisticCityInput statistic_area);

        /**
         * The only presenter method that takes Android framework types, a Context and a Uri.
         */
        void makeAttachFile(Context context, Uri data);

        /**
         * The only method in either interface that returns a value; every other one is void.
         */
        CreateCv getCreatedCV();
    }

    /**
     * Every method here is void, so the view answers nothing back through this interface.
     */
    interface View {

        void addNewMsg(ChatMessage chatMessage, boolean getStatusCV);

        /**
         * Paired with hideProgress below; the interface does not require that each show be
         * followed by a hide.
         */
        void showProgress();

        void hideProgress();

        void errorNewMsg();

        void setMessageList(List<ChatMessage> messages);

        void showWarningApply();

        /**
         * Empty-result partner of setPositionKeyWord; the same pairing appears for exp-last
         * skills, exp-last popular positions and exp-last companies.
         */
        void positionKeyWordEmpty();

        void setPositionKeyWord(List<PositionKeyWord> positionKeyWordModels);

        void setPositionSkills(List<PositionSkill> positionSkillModels);

        /**
         * Takes the same List of PositionSkill as setPositionSkills above.
         */
        void setPositionSkillsABTest(List<PositionSkill> positionSkillModels);

        void setPositionKeyWordExpLast(List<ExpLastPosition> positionKeyWordModels);

        void setExpLastPositionSkills(List<ExpPositionSkill> expLastPositionSkillModels);

        void setExpLastPositionSkillsEmpty();

        void setExpLastPopularPositions(List<ExpLastPosition> message);

        void setExpLastPopularPositionsEmpty();

        void setRubricsFromCity(List<NoPositionRubric> message);

        void setPositionSubrubricName(String selectedPositionSubRubric);

        void setNoPositionSubrubrics(List<NoPositionSubRubric> message);

        void setExpPopularSpheresFromCity(List<ExpSphere> statisticCityInput);

        void setSalaryList(List<SalaryWithProzora> message);

        /**
         * Takes no data, unlike setSalaryList above, which receives a List of SalaryWithProzora.
         */
        void setSimpleSalary();

        void setEducationsUniversities(List<EducationName> educationNames);

        void applySuccess(ApplySuccessModelV2 message);

        void setExpLastCompanies(List<ExpLastCompany> expLastCompanies);

        void expLastCompaniesEmpty();

        /**
         * The only View method that receives file data: a temporary name and the File itself.
         */
        void setResult(String tempFileName, File tempFile);

        void attachFileError();

        void setOldFlowChatToast();

        void setAddCvFileChatToast();

        void setLoadAdamCvFileChatToast();

        /**
         * Paired with disableViews; neither takes arguments, so the view decides which of its
         * controls they affect.
         */
        void enableViews();

        void disableViews();
    }

}
