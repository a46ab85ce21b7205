/*
 * Drives a chat-style CV-creation wizard. createCv opens a bot conversation over REST and stores
 * the returned conversation id and CV. Each wizard step then fills the single shared SendMsg with
 * a screen type, a bot command and step-specific fields, and setMessageText posts it; the bot's
 * reply is appended to the view. Suggestion lists for positions, rubrics, spheres, skills,
 * universities, salaries and companies are fetched separately, mostly through Apollo GraphQL
 * queries on RxJava 2, and mapped into unchecked selectable models for the view. Nothing can be
 * sent until createCv has succeeded and set the conversation id.
 */
package ua.melrivel.app.pages.chat_wizard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

import ua.melrivel.app.GetPositionSuggestQuery;
import ua.melrivel.app.GetUniversityAutocompeteQuery;
import ua.melrivel.app.NoPositionRubricFromCityQuery;
import ua.melrivel.app.NoPositionSubrubricFromRubricQuery;
import ua.melrivel.app.PopularPositionsFromCityQuery;
import ua.melrivel.app.PopularProfessionTagsQuery;
import ua.melrivel.app.PopularSkillsQuery;
import ua.melrivel.app.SalaryFromCityQuery;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.AplClient;
import ua.melrivel.app.datamodel.ApplyProfRequest;
import ua.melrivel.app.datamodel.ChatItem;
import ua.melrivel.app.pages.Base;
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
import ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg.SendMsg;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.type.StatisticCityInput;
import ua.melrivel.app.utils.file_utils.AttachFileManager;
import ua.melrivel.app.websockets.RxSocketNotification;
import ua.melrivel.app.websockets.model.MessageResp;

public class ChatWizardPresenter implements ChatWizardContract.ChatWizardPresenter {

    /**
     * Result limit passed to every PopularSkillsQuery built here: getPopularSkills,
     * getPopularSkillsAbc and getExpLastSkills all ask for at most 10 skills.
     */
    public static final int POPULAR_SKILLS_COUNT = 10;

    private final Base.Callbacks callbacks;
    private final ChatWizardContract.View view;
    /**
     * Arguments the screen was opened with; the only key read is "previousScreen", which becomes
     * the eventAction of the create_cv analytics event. It may be null, and that event then has no
     * eventAction.
     */
    private final Bundle bundle;
    /**
     * Holds only the RxJava 2 subscriptions (Apollo queries and the socket stream). The RxJava 1
     * REST calls in this class are not added to it, so clearDisposable does not cancel them.
     * Always read through getCompositeDisposable, which recreates it after disposal.
     */
    private CompositeDisposable disposables;
    /**
     * Null until a createCv response arrives. setMessageText sends nothing while it is empty, and
     * the socket filter compares incoming messages against it.
     */
    private String conversationId;
    /**
     * Last successful createCvWithChatWizard body. sendCv reads its resume id without a null
     * check, so sendCv must only run after a CV was created.
     */
    private CreateCv createCv;
    /**
     * One request object reused by every wizard step. A field set by one step is still set on
     * later messages unless a later step sets it to null. Several steps do that on purpose, for
     * example for experienceId, startWorkDate or rubricIds. initSendMsgModel replaces it with a
     * fresh instance when a conversation starts.
     */
    private SendMsg sendMsg;
    /**
     * Chat RecyclerView handed in by the view; used only by scrollListToTop.
     */
    private final RecyclerView list;
    private final List<ChatItem> chatItems;
    /**
     * Last non-empty number given to setPhoneNumber; skipVerificationPhoneNumber reads it.
     */
    private String phoneNumber;

    @Inject
    protected SharedPreferencesPaperDB paperDB;
    @Inject
    protected LocalBroadcastManager localBroadcastManager;

    @Inject
    RxSocketNotification rxSocketNotification;

    /**
     * Builds the presenter and a first SendMsg. That SendMsg is replaced by initSendMsgModel once
     * a conversation is created.
     */
    ChatWizardPresenter(Context context,
                        Bundle bundle,
                        Base.Callbacks callbacks,
                        ChatWizardContract.View view,
                        RecyclerView list) {
        this.callbacks = callbacks;
        this.view = view;
        this.bundle = bundle;
        sendMsg = new SendMsg();
        this.list = list;
        chatItems = new ArrayList<>();

        // Must run before any method that touches paperDB, localBroadcastManager or
        // rxSocketNotification. Those fields are filled only here.
        MelrivelApplication.get(context)
                .getAppComponent()
                .inject(this);

        // Sets the app's live-monitoring flag setNeedShowChatNotification to false as soon as the
        // presenter is built.
        MelrivelApplication.getLiveMonitoring(context).setNeedShowChatNotification(false);
    }

    @Override
    public void subscribeSocketData() {
        // Listens on the shared socket stream. It keeps only MessageResp items for the current
        // conversation, filtering on the io thread and switching to the main thread to append.
        // This is how the bot reply after the photo upload reaches the view. setMessageText
        // re-subscribes when the screen type is "Photo". A matching message or completion hides
        // the progress that setMessageText left showing.
        getCompositeDisposable().add(rxSocketNotification.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(o -> o instanceof MessageResp)
                .map(o -> (MessageResp) o)
                .filter(resp -> resp.checkConversation(conversationId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // true marks the message as coming from the socket. setMessageText passes
                    // false for replies to its own REST post.
                    view.addNewMsg(resp.getMessage(), true);
                    view.hideProgress();
                }, e -> Timber.e(e, "subscribeSocketData: %s", e.getMessage()),
                        () -> view.hideProgress()));
    }

    /**
     * Starts a conversation for a non-first CV; initStartInfo uses it and so does the retry after
     * a token refresh. Only the new flow is handled. Otherwise the view shows the old-flow toast
     * and conversationId stays unset, so later steps send nothing.
     */
    public void createCv() {
        view.showProgress();
        Api.chatApi()
                .createCvWithChatWizard(false)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        createCv = response.body();
                        if (createCv != null) {
                            if (createCv.isNewFlow()) {
                                sendAnalyticsCreateNewCV(createCv.getConversation().getCv().getResumeId());
                                initSendMsgModel();
                                // initSendMsgModel runs first, so no step field left over from an
                                // earlier conversation is sent with the new one.
                                conversationId = createCv.getConversation().getConversationId();
                                // The progress indicator is hidden by showMessages, or by the
                                // completion or error handler when there are no messages.
                                if (!CollectionUtils.isEmpty(createCv.getConversation().getMessages())) {
                                    showMessages(createCv.getConversation().getMessages());
                                }
                            } else {
                                view.setOldFlowChatToast();
                            }
                        }
                    } else if (response.code() == 401) {
                        refresh();
                    }
                }, e -> {
                    view.hideProgress();
                    Timber.e("createCvWithChatWizard %s", e.getMessage());
                }, () -> view.hideProgress());
    }

    /**
     * Logs the create_cv Firebase event. The local bundle shadows the field, so this.bundle is the
     * screen's arguments and bundle is the event payload.
     */
    private void sendAnalyticsCreateNewCV(int resumeId) {
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "create_cv");
        if(this.bundle != null) {
            bundle.putString("eventAction", this.bundle.getString("previousScreen"));
        }
        bundle.putInt("resumeId", resumeId);
        callbacks.getAnalytics().firebase().logEvent("create_cv", bundle);
    }

    @Override
    public void createCv(boolean isFirstCV) {
        view.showProgress();
        Api.chatApi()
                .createCvWithChatWizard(isFirstCV)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        createCv = response.body();
                        if (createCv != null) {
                            initSendMsgModel();
                            conversationId = createCv.getConversation().getConversationId();
                            if (createCv.getConversation().getMessages() != null && createCv.getConversation().getMessages().size() > 0) {
                                showMessages(createCv.getConversation().getMessages());
                            }
                        }
                    } else if (response.code() == 401) {
                        refresh();
                    }
                }, e -> {
                    view.hideProgress();
                    Timber.e("createCvWithChatWizard %s", e.getMessage());
                }, () -> view.hideProgress());
    }

    /**
     * Hides progress before handing the server's opening messages to the view as the whole list.
     */
    private void showMessages(List<ChatMessage> messages) {
        view.hideProgress();
        view.setMessageList(messages);
    }

    /**
     * Posts the shared SendMsg to the current conversation. Callers set the step fields first and
     * then call this. It runs with RxJava 1 schedulers and is not tracked by disposables, so it
     * keeps running after clearDisposable. Errors mark the last message as failed in the view.
     */
    public void setMessageText(SendMsg sendMsg) {
        if (!TextUtils.isEmpty(conversationId))
            Api.chatApi()
                    .sendMessage(conversationId, sendMsg)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isSuccessful()) {
                            // The bot's reply goes into the chat. Progress is turned on again
                            // here, and this subscription has no completion handler to hide it;
                            // subscribeSocketData's handlers do that.
                            view.addNewMsg(response.body(),false);
                            view.showProgress();
                            // The Photo screen gets its next message over the socket. clear()
                            // cancels every pending RxJava 2 subscription, including suggestion
                            // queries in flight, but leaves the container usable. Then a single
                            // new socket subscription is added, so repeated Photo replies do not
                            // stack listeners.
                            if (response.body().getCvWizard().getScreenType().equals("Photo")) {
                                getCompositeDisposable().clear();
                                subscribeSocketData();
                            }

                        }

                    }, e -> {
                        view.errorNewMsg();
                        view.hideProgress();
                        Timber.e("setMessageText %s", e.getMessage());
                    });
    }

    @Override
    public void setUserPhoto(String photoUri) {
        view.showProgress();
        if (TextUtils.isEmpty(photoUri)) {
            view.hideProgress();
            return;
        }
        File file = fileFromUri(photoUri);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            view.hideProgress();
            return;
        }
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        // Re-encodes the whole bitmap as JPEG at quality 30 before upload, whatever the source
        // format was. The original file name is still used as the part's filename.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bao);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), bao.toByteArray()));
        if (!TextUtils.isEmpty(photoUri)) {
            Api.chatApi()
                    .addUserPhoto(part)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isSuccessful())
                            try {
                                // The body is read as a plain string holding the stored image's
                                // path. A read failure only hides progress, and no Photo step is
                                // sent.
                                String image = response.body().string();
                                setImageWithPhoto(image);
                            } catch (IOException e) {
                                view.hideProgress();
                            }
                    }, e -> {
                        view.hideProgress();
                        Timber.e("addUserPhoto %s", e.getMessage());
                    }, () -> view.hideProgress());
        }
    }

    /**
     * Sends the Photo step for an uploaded image. The chat text is the part after the last slash.
     * For example, "users/7/pic.jpg" gives "pic.jpg". A value without "/" gives lastIndexOf -1,
     * and substring(0) keeps the whole string. The full value still goes in the image field.
     */
    private void setImageWithPhoto(String image) {
        sendAnalyticsImageWithPhoto();
        sendMsg.setScreenType("Photo");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");

        int substringFromPoint = image.lastIndexOf("/");
        String fileName = image.substring(substringFromPoint + 1);
        sendMsg.setText(fileName);

        sendMsg.setImage(image);
        // Clears birthDate left from the BirthDate step so it is not sent again with the photo.
        sendMsg.setBirthDate(null);
        setMessageText(sendMsg);
    }

    /**
     * Logs a chat_bot event for the photo step. resumeId is added only when the CV, conversation
     * and CV object are all present.
     */
    private void sendAnalyticsImageWithPhoto() {
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "chat profile creation");
        bundle.putString("eventAction", "general data");
        bundle.putString("eventLabel", "PHOTO");
        if((createCv != null) && (createCv.getConversation() != null) && (createCv.getConversation().getCv()!= null)){
            bundle.putInt("resumeId", createCv.getConversation().getCv().getResumeId());
        }
        bundle.putString("eventContent", "next");
        callbacks.getAnalytics().firebase().logEvent("chat_bot", bundle);
    }

    @Override
    public void getPopularPositionsFromCity(StatisticCityInput input) {
        ApolloQueryCall<PopularPositionsFromCityQuery.Data> call = AplClient.getProzoraApolloClient().query(new PopularPositionsFromCityQuery(input));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<PopularPositionsFromCityQuery.TopByCount> topProfessionList = null;
                        try {
                            topProfessionList = response.getData()
                                    .statistics()
                                    .structure()
                                    .vacancy()
                                    .professions()
                                    .topByCount();
                            List<PositionKeyWord> positionKeyWords = new ArrayList<>();

                            if (!CollectionUtils.isEmpty(topProfessionList)) {
                                for (int i = 0; i < topProfessionList.size(); i++) {
                                    PositionKeyWord positionKeyWord = new PositionKeyWord();
                                    positionKeyWord.setPosition(topProfessionList.get(i).profession().name());
                                    // Ids arrive as strings and are parsed to int. One non-numeric
                                    // id aborts the whole list through the catch below.
                                    positionKeyWord.setId(Integer.parseInt(topProfessionList.get(i).profession().id()));
                                    positionKeyWord.setChecked(false);
                                    positionKeyWords.add(positionKeyWord);
                                }
                                view.setPositionKeyWord(positionKeyWords);
                            } else {
                                view.setPositionKeyWord(null);
                            }

                        } catch (Exception e) {
                            // malformed response is ignored
                        }
                    }
                }, e -> Timber.e("getPopularPositionsFromCity " + e.getMessage())));
    }

    @Override
    public void getRubricsFromCity(StatisticCityInput input) {

        ApolloQueryCall<NoPositionRubricFromCityQuery.Data> call = AplClient.getProzoraApolloClient().query(new NoPositionRubricFromCityQuery(input));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<NoPositionRubricFromCityQuery.Branch> branchList = null;
                        try {
                            branchList = response.getData()
                                    .statistics()
                                    .structure()
                                    .vacancy()
                                    .domain()
                                    .get(0)
                                    .branches();
                            if (!CollectionUtils.isEmpty(branchList)) {
                                List<NoPositionRubric> rubrics = new ArrayList<>();
                                for (NoPositionRubricFromCityQuery.Branch branch : branchList) {
                                    NoPositionRubric noPositionRubric = new NoPositionRubric();
                                    noPositionRubric.setChecked(false);
                                    noPositionRubric.setRubricId(Integer.parseInt(branch.branch().id()));
                                    noPositionRubric.setSphereName(branch.branch().name());
                                    rubrics.add(noPositionRubric);
                                }
                                view.setRubricsFromCity(rubrics);
                            }
                        } catch (Exception e) {
                            // malformed response is ignored
                        }
                    }
                }, e -> Timber.e("getRubricsFromCity " + e.getMessage())));
    }

    @Override
    public void getPopularSpheresFromCity(StatisticCityInput input) {

        ApolloQueryCall<NoPositionRubricFromCityQuery.Data> call = AplClient.getProzoraApolloClient().query(new NoPositionRubricFromCityQuery(input));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<NoPositionRubricFromCityQuery.Branch> branchList = null;
                        try {
                            branchList = response.getData()
                                    .statistics()
                                    .structure()
                                    .vacancy()
                                    .domain()
                                    .get(0)
                                    .branches();
                            if (!CollectionUtils.isEmpty(branchList)) {
                                List<ExpSphere> noPositionRubrics = new ArrayList<>();
                                for (NoPositionRubricFromCityQuery.Branch branch : branchList) {
                                    ExpSphere expSphere = new ExpSphere();
                                    expSphere.setChecked(false);
                                    expSphere.setId(Integer.parseInt(branch.branch().id()));
                                    expSphere.setSphereName(branch.branch().name());
                                    noPositionRubrics.add(expSphere);
                                }
                                view.setExpPopularSpheresFromCity(noPositionRubrics);
                            }
                        } catch (Exception e) {
                            // malformed response is ignored
                        }
                    }
                }, e -> Timber.e("getPopularSpheresFromCity " + e.getMessage())));
    }

    @Override
    public void setExpLastCompanySphere(ExpSphere sphere, int experienceId) {
        sendMsg.setScreenType("CompanyRubric");
        sendMsg.setCommandToBot("Next");
        sendMsg.setText(sphere.getCompanyName());
        sendMsg.setCompanyRubricId(sphere.getId());
        sendMsg.setExperienceId(experienceId);
        sendMsg.setMessageType("Text");
        setMessageText(sendMsg);
    }

    @Override
    public void setExpLastPosition(String position, int experienceId) {
        sendMsg.setScreenType("PositionInCompany");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(position);
        sendMsg.setExperienceId(experienceId);
        setMessageText(sendMsg);
    }

    @Override
    public void setStartWorkDate(String startWorkDate, String date, int experienceId) {
        sendMsg.setScreenType("StartWorkDate");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        String monthYear = monthYearDateFormatter(startWorkDate);
        sendMsg.setText(monthYear);
        sendMsg.setStartWorkDate(date);
        sendMsg.setExperienceId(experienceId);
        setMessageText(sendMsg);
    }

    @Override
    public void setEndWorkDate(String endWorkDate, String date, int experienceId) {
        sendMsg.setScreenType("EndWorkDate");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        String monthYear = monthYearDateFormatter(endWorkDate);
        sendMsg.setText(monthYear);
        sendMsg.setStartWorkDate(null);
        sendMsg.setCompanyId(null);
        sendMsg.setCompanyRubricId(null);
        sendMsg.setEndWorkDate(date);
        sendMsg.setExperienceId(experienceId);
        setMessageText(sendMsg);
    }

    @Override
    public void skipEndWorkDate(int experienceId, String workNow) {
        sendMsg.setScreenType("EndWorkDate");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(workNow);
        sendMsg.setStartWorkDate(null);
        sendMsg.setCompanyId(null);
        sendMsg.setCompanyRubricId(null);
        sendMsg.setEndWorkDate(null);
        sendMsg.setExperienceId(experienceId);
        setMessageText(sendMsg);
    }

    @Override
    public void saveExpLastSkills(List<ExpPositionSkill> skills, String skillsListInput, int experienceId) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < skills.size(); i++) {
            sb.append(skills.get(i).getName());
            if (i != skills.size() - 1) {
                sb.append(", ");
            }
        }
        if (!CollectionUtils.isEmpty(skills)) {
            if (!TextUtils.isEmpty(skillsListInput)) {
                sb.append(", ");
                sb.append(skillsListInput);
            }
        } else {
            sb.append(skillsListInput);
        }
        sendMsg.setScreenType("Responsibilities");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(sb.toString());
        sendMsg.setExperienceId(experienceId);
        setMessageText(sendMsg);
    }

    @Override
    public void saveExpLastSkills(String skill, int experienceId) {
        sendMsg.setScreenType("Responsibilities");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(skill);
        sendMsg.setExperienceId(experienceId);
        setMessageText(sendMsg);
    }

    @Override
    public void skipExpLastSkills(int experienceId) {
        sendMsg.setScreenType("Responsibilities");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText("Пропустить этот шаг");
        sendMsg.setExperienceId(experienceId);
        setMessageText(sendMsg);
    }

    @Override
    public void endOfExpFlowAddExp() {
        sendMsg.setScreenType("EndExperienceFlow");
        sendMsg.setCommandToBot("Repeat");
        sendMsg.setMessageType("Text");
        sendMsg.setText("Добавить еще одно место работы");
        setMessageText(sendMsg);
    }

    @Override
    public void endOfExpFlowAddEducation() {
        sendMsg.setScreenType("EndExperienceFlow");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText("Перейти к образованию");
        setMessageText(sendMsg);
    }

    @Override
    public void setEducationLevel(int level, String educationLevel) {
        sendMsg.setScreenType("EducationLevel");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(educationLevel);
        sendMsg.setEducationLevel(level);
        sendMsg.setExperienceId(null);
        setMessageText(sendMsg);
    }

    @Override
    public void setCityEducation(City city, int educationId) {
        sendMsg.setScreenType("EducationCity");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(city.getCity());
        sendMsg.setEducationCityId(city.getId());
        sendMsg.setEducationId(educationId);
        setMessageText(sendMsg);
    }

    @Override
    public void educationUniversityName(EducationName name, int educationId) {
        sendMsg.setScreenType("SchoolName");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(name.getEducationName());
        sendMsg.setEducationCityId(null);
        sendMsg.setEducationId(educationId);
        setMessageText(sendMsg);
    }

    @Override
    public void skipEducationUniversity(int educationId, String universityText) {
        sendMsg.setScreenType("SchoolName");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(universityText);
        sendMsg.setEducationCityId(null);
        sendMsg.setEducationId(educationId);
        setMessageText(sendMsg);
    }

    @Override
    public void setEducationEndWorkDate(String monthYear, String educationDate, int educationId) {
        sendMsg.setScreenType("GraduationYear");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(monthYear);
        sendMsg.setGraduationYear(educationDate);
        sendMsg.setEducationId(educationId);
        setMessageText(sendMsg);
    }

    @Override
    public void endOfEduFlowAddEducation(String text) {
        sendMsg.setScreenType("EndEducationFlow");
        sendMsg.setCommandToBot("Repeat");
        sendMsg.setMessageType("Text");
        sendMsg.setText(text);
        sendMsg.setGraduationYear(null);
        setMessageText(sendMsg);
    }

    @Override
    public void endOfEducationFlow(String text) {
        sendMsg.setScreenType("EndEducationFlow");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(text);
        sendMsg.setGraduationYear(null);
        setMessageText(sendMsg);
    }

    @Override
    public void educationFacultyName(String name, int educationId, String type) {
        sendMsg.setScreenType(type);
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(name);
        sendMsg.setEducationCityId(null);
        sendMsg.setEducationId(educationId);
        setMessageText(sendMsg);
    }

    @Override
    public void educationFacultySkip(String name, int educationId, String type, String text) {
        sendMsg.setScreenType(type);
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(text);
        sendMsg.setEducationCityId(null);
        sendMsg.setEducationId(educationId);
        setMessageText(sendMsg);
    }

    @Override
    public void setNoPositionRubric(NoPositionRubric noPositionRubric) {
        if (TextUtils.isEmpty(paperDB.getRecomKeyword())) {
            paperDB.setRecomKeyword(noPositionRubric.getRubricName());
        }
        sendMsg.setScreenType("Rubrics");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(noPositionRubric.getRubricName());
        sendMsg.setRubricIds(Collections.singletonList(noPositionRubric.getRubricId()));
        setMessageText(sendMsg);
    }

    @Override
    public void getUniversityAutocomplete(String query) {
        ApolloQueryCall<GetUniversityAutocompeteQuery.Data> call = AplClient.getProzoraApolloClient().query(new GetUniversityAutocompeteQuery(20, query));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<GetUniversityAutocompeteQuery.University> list = null;
                        try {
                            list = response.getData().universities();
                            if (!CollectionUtils.isEmpty(list)) {
                                List<EducationName> names = new ArrayList<>();
                                for (GetUniversityAutocompeteQuery.University u : response.getData().universities()) {
                                    if (!TextUtils.isEmpty(u.name())) {
                                        EducationName educationName = new EducationName();
                                        educationName.setChecked(false);
                                        educationName.setEducationName(u.name());
                                        educationName.setId(Integer.parseInt(u.id()));
                                        names.add(educationName);
                                    }
                                }
                                view.setEducationsUniversities(names);
                            }
                        } catch (Exception e) {
                            // malformed response is ignored
                        }
                    }
                }, e -> Timber.e("getUniversityAutocomplete " + e.getMessage())));
    }

    @Override
    public void getSubrubricsFromRubric(String rubricId) {
        ApolloQueryCall<NoPositionSubrubricFromRubricQuery.Data> call =
                AplClient.getProzoraApolloClient().
                        query(new NoPositionSubrubricFromRubricQuery(rubricId));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<NoPositionSubrubricFromRubricQuery.PopularProfessionsTag> tags = null;
                        try {
                            tags = response.getData().branch().popularProfessionsTags();
                            List<NoPositionSubRubric> subRubrics = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(tags)) {
                                for (NoPositionSubrubricFromRubricQuery.PopularProfessionsTag t : tags) {
                                    if (!TextUtils.isEmpty(t.name())) {
                                        NoPositionSubRubric noPositionSubRubric = new NoPositionSubRubric();
                                        noPositionSubRubric.setChecked(false);
                                        noPositionSubRubric.setId(Integer.parseInt(t.id()));
                                        noPositionSubRubric.setName(t.name());
                                        subRubrics.add(noPositionSubRubric);
                                    }
                                }
                                view.setNoPositionSubrubrics(subRubrics);
                                view.setPositionSubrubricName(response.getData().branch().name());
                            }
                        } catch (Exception e) {
                            // malformed response is ignored
                        }
                    }
                }, e -> Timber.e("getSubrubricsFromRubric " + e.getMessage())));
    }

    @Override
    public void getSalaryFromCity(int cityId) {
        ApolloQueryCall<SalaryFromCityQuery.Data> call = AplClient.getProzoraApolloClient()
                .query(new SalaryFromCityQuery(String.valueOf(cityId)));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<SalaryFromCityQuery.SalaryDistribution> salaryList;
                        List<SalaryWithProzora> salaries = new ArrayList<>();
                        // This chain has no try. A null link throws inside onNext, and RxJava 2
                        // routes that to the error handler, which only logs, so neither salary
                        // view method is called.
                        if (!CollectionUtils.isEmpty(response.getData()
                                .city()
                                .statistic()
                                .vacancy()
                                .total()
                                .salaryDistribution())) {
                            salaryList = response.getData()
                                    .city()
                                    .statistic()
                                    .vacancy()
                                    .total()
                                    .salaryDistribution();
                            for (SalaryFromCityQuery.SalaryDistribution salary : salaryList) {
                                SalaryWithProzora salaryWithProzora = new SalaryWithProzora();
                                salaryWithProzora.setChecked(false);
                                salaryWithProzora.setSalary(String.valueOf(salary.begin()));
                                salaryWithProzora.setVacancyCount(String.valueOf(salary.value()));
                                salaries.add(salaryWithProzora);
                                view.setSalaryList(salaries);
                            }
                        } else {
                            view.setSimpleSalary();
                        }
                    } else {
                        view.setSimpleSalary();
                    }
                }, e -> Timber.e("getSalaryFromCity " + e.getMessage())));
    }

    @Override
    public void getPopularSkills(String query) {
        ApolloQueryCall<PopularSkillsQuery.Data> call = AplClient.getProzoraApolloClient().
                query(new PopularSkillsQuery(query, POPULAR_SKILLS_COUNT));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<PopularSkillsQuery.PopularSkill> popularSkills = null;
                        List<PositionSkill> positionSkills = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(response.getData()
                                .popularSkills())) {
                            popularSkills = response.getData()
                                    .popularSkills();
                            for (PopularSkillsQuery.PopularSkill s : popularSkills) {
                                if (!TextUtils.isEmpty(s.name())) {
                                    PositionSkill positionSkill = new PositionSkill();
                                    positionSkill.setName(s.name());
                                    positionSkill.setId(Integer.parseInt(s.id()));
                                    positionSkills.add(positionSkill);
                                }
                            }
                            view.setPositionSkills(positionSkills);
                        }
                    }
                }, e -> Timber.e("getPopularSkills " + e.getMessage())));
    }

    @Override
    public void getPopularSkillsAbc(String query) {
        ApolloQueryCall<PopularSkillsQuery.Data> call = AplClient.getProzoraApolloClient().
                query(new PopularSkillsQuery(query, POPULAR_SKILLS_COUNT));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<PopularSkillsQuery.PopularSkill> popularSkills = null;
                        List<PositionSkill> positionSkills = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(response.getData()
                                .popularSkills())) {
                            popularSkills = response.getData()
                                    .popularSkills();
                            for (PopularSkillsQuery.PopularSkill s : popularSkills) {
                                if (!TextUtils.isEmpty(s.name())) {
                                    PositionSkill positionSkill = new PositionSkill();
                                    positionSkill.setName(s.name());
                                    positionSkill.setId(Integer.parseInt(s.id()));
                                    positionSkills.add(positionSkill);
                                }
                            }
                            view.setPositionSkillsABTest(positionSkills);
                        }
                    }
                }, e -> Timber.e("getPopularSkills " + e.getMessage())));
    }

    @Override
    public void getPopularProfessionTags(int rubricId) {
        ApolloQueryCall<PopularProfessionTagsQuery.Data> call = AplClient.getProzoraApolloClient().
                query(new PopularProfessionTagsQuery(String.valueOf(rubricId)));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null && response.getData().branch() != null) {
                        List<PopularProfessionTagsQuery.PopularProfessionsTag> tags;
                        try {
                            if (!CollectionUtils.isEmpty(response.getData().branch().popularProfessionsTags())) {
                                List<ExpLastPosition> positions = new ArrayList<>();
                                tags = response.getData().branch().popularProfessionsTags();
                                for (PopularProfessionTagsQuery.PopularProfessionsTag tag : tags) {
                                    if (!TextUtils.isEmpty(tag.name())) {
                                        ExpLastPosition expLastPosition = new ExpLastPosition();
                                        expLastPosition.setChecked(false);
                                        expLastPosition.setId(Integer.parseInt(tag.id()));
                                        expLastPosition.setName(tag.name());
                                        positions.add(expLastPosition);
                                    }
                                }
                                view.setExpLastPopularPositions(positions);
                            } else {
                                view.setExpLastPopularPositionsEmpty();
                            }
                        } catch (Exception e) {
                            view.setExpLastPopularPositionsEmpty();
                        }
                    } else {
                        view.setExpLastPopularPositionsEmpty();
                    }
                }, e -> Timber.e("getPopularSpheresFromCity " + e.getMessage())));
    }

    @Override
    public void getExpLastSkills(String query) {
        ApolloQueryCall<PopularSkillsQuery.Data> call = AplClient.getProzoraApolloClient().
                query(new PopularSkillsQuery(query, POPULAR_SKILLS_COUNT));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        List<PopularSkillsQuery.PopularSkill> popularSkills = null;
                        List<ExpPositionSkill> positionSkills = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(response.getData()
                                .popularSkills())) {
                            popularSkills = response.getData()
                                    .popularSkills();
                            for (PopularSkillsQuery.PopularSkill s : popularSkills) {
                                if (!TextUtils.isEmpty(s.name())) {
                                    ExpPositionSkill positionSkill = new ExpPositionSkill();
                                    positionSkill.setName(s.name());
                                    positionSkill.setId(Integer.parseInt(s.id()));
                                    positionSkills.add(positionSkill);
                                }
                            }
                            view.setExpLastPositionSkills(positionSkills);
                        } else {
                            view.setExpLastPositionSkillsEmpty();
                        }
                    } else {
                        view.setExpLastPositionSkillsEmpty();
                    }
                }, e -> Timber.e("getExpLastSkills " + e.getMessage())));
    }

    @Override
    public void setNoPositionSubrubric(NoPositionSubRubric noPositionSubRubric) {
        sendMsg.setScreenType("PositionInRubric");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(noPositionSubRubric.getName());
        sendMsg.setRubricIds(null);
        setMessageText(sendMsg);
    }

    @Override
    public void setSkipNoPositionSubrubric(NoPositionSubRubric noPositionSubRubric) {
        sendMsg.setScreenType("PositionInRubric");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(noPositionSubRubric.getName());
        sendMsg.setRubricIds(null);
        setMessageText(sendMsg);
    }

    @Override
    public CreateCv getCreatedCV() {
        return createCv;
    }

    @Override
    public void setPositionSkills(List<PositionSkill> skills) {
        sendMsg.setScreenType("Skills");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < skills.size(); i++) {
            sb.append(skills.get(i).getName());
            if (i != skills.size() - 1) {
                sb.append(", ");
            }
        }
        sendMsg.setText(sb.toString());
        setMessageText(sendMsg);
    }

    @Override
    public void skipPositionSkills() {
        sendMsg.setScreenType("Skills");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText("Пропустить этот шаг");
        setMessageText(sendMsg);
    }

    @Override
    public void setScheduleIds(List<EmploymentType> selectedEmployment) {
        StringBuilder schedule = new StringBuilder();
        List<Integer> scheduleIds = new ArrayList<>();
        for (int i = 0; i < selectedEmployment.size(); i++) {
            if(selectedEmployment.get(i).getId() != 0) {
                if (schedule.length() > 0) {
                    schedule.append(", ");
                }
                schedule.append(selectedEmployment.get(i).getScheduleName());
                scheduleIds.add(selectedEmployment.get(i).getId());
            }
        }
        sendMsg.setScreenType("Schedule");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(schedule.toString());
        sendMsg.setPositionId(null);
        sendMsg.setScheduleIds(scheduleIds);
        setMessageText(sendMsg);
    }

    @Override
    public void skipSalary(String salary) {
        sendMsg.setScreenType("Salary");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(salary);
        sendMsg.setScheduleIds(null);
        setMessageText(sendMsg);
    }

    @Override
    public void setSalary(String salary) {
        sendMsg.setScreenType("Salary");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(salary);
        sendMsg.setScheduleIds(null);
        sendMsg.setSalary(Integer.valueOf(salary));
        setMessageText(sendMsg);
    }

    @Override
    public void haveExperience(String text) {
        sendMsg.setScreenType("StartExperienceFlow");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(text);
        setMessageText(sendMsg);
    }

    @Override
    public void noHaveExperience(String text) {
        sendMsg.setScreenType("StartExperienceFlow");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(text);
        setMessageText(sendMsg);
    }

    @Override
    public void setExpLastCompany(ExpLastCompany expLastCompany) {
        sendMsg.setScreenType("CompanyName");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(expLastCompany.getCompanyName());
        if (expLastCompany.getBranchId() != 0)
            sendMsg.setCompanyRubricId(expLastCompany.getBranchId());
        if (expLastCompany.getNotebookId() != 0)
            sendMsg.setCompanyId(expLastCompany.getNotebookId());
        setMessageText(sendMsg);
    }

    @Override
    public void skipExpLastCompany(String skip) {
        sendMsg.setScreenType("CompanyName");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(skip);
        setMessageText(sendMsg);
    }

    /**
     * Fresh request for a new conversation: text messages addressed to the wizard bot with the
     * Next command. Steps that never set messageType rely on this default.
     */
    private void initSendMsgModel() {
        sendMsg = new SendMsg();
        sendMsg.setMessageType("Text");
        sendMsg.setReceiverType("CvWizardBot");
        sendMsg.setCommandToBot("Next");
    }

    @Override
    public void initStartInfo() {
        createCv();
    }

    @Override
    public void setPersonName(String firstName, String lastName) {
        sendMsg.setText(firstName + " " + lastName);
        sendMsg.setScreenType("NameSurname");
        sendMsg.setCommandToBot("Next");
        setMessageText(sendMsg);
    }

    @Override
    public void setPhoneNumber(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            phoneNumber = phone;
            sendMsg.setText(phone);
            sendMsg.setScreenType("PhoneNumber");
            sendMsg.setCommandToBot("Next");
            setMessageText(sendMsg);
        }
    }

    @Override
    public void skipVerificationPhoneNumber(String text) {
        sendMsg.setText(phoneNumber);
        sendMsg.setScreenType("SmsCode");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setText(text);
        setMessageText(sendMsg);

    }

    @Override
    public void changePhoneNumber(String text) {
        sendMsg.setText(text);
        sendMsg.setScreenType("SmsCode");
        sendMsg.setCommandToBot("Previous");
        setMessageText(sendMsg);

    }

    @Override
    public void setUserPhotoSkip(String text) {
        sendMsg.setScreenType("Photo");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(text);
        sendMsg.setImage(null);
        sendMsg.setBirthDate(null);
        setMessageText(sendMsg);
    }

    @Override
    public void retryCode(String text) {
        sendMsg.setText(text);
        sendMsg.setScreenType("SmsCode");
        sendMsg.setCommandToBot("Repeat");
        setMessageText(sendMsg);
    }

    @Override
    public void checkCode(String code) {
        sendMsg.setScreenType("SmsCode");
        sendMsg.setCommandToBot("Next");
        sendMsg.setText(code);
        setMessageText(sendMsg);
    }

    @Override
    public void setUserBirthDate(String date, String sendDate) {
        sendMsg.setScreenType("BirthDate");
        sendMsg.setCommandToBot("Next");
        sendMsg.setText(date);
        sendMsg.setBirthDate(sendDate);
        setMessageText(sendMsg);
    }

    @Override
    public void setCityPosition(City city, List<City> additionalCities, String title) {
        sendMsg.setScreenType("City");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(city.getCity());
        sendMsg.setCityId(city.getId());

        if (!CollectionUtils.isEmpty(additionalCities)) {
            for (City cityN : additionalCities) {
                // Only the first match is removed. Breaking right after remove is needed, because
                // continuing a for-each over a list just modified would throw
                // ConcurrentModificationException.
                if (cityN.getId() == city.getId()) {
                    additionalCities.remove(cityN);
                    break;
                }
            }
            List<Integer> citiesId = new ArrayList<>();
            for (int i = 0; i < additionalCities.size(); i++) {
                citiesId.add(additionalCities.get(i).getId());
            }
            sendMsg.setAdditionalCities(citiesId);

            StringBuilder sb = new StringBuilder();
            sb.append(city.getCity());
            sb.append(".");
            sb.append("\n");
            sb.append(title);
            sb.append("\n");
            for (int i = 0; i < additionalCities.size(); i++) {
                sb.append(additionalCities.get(i).getCity());
                if (i != additionalCities.size() - 1) {
                    sb.append(", ");
                }
            }
            sendMsg.setText(sb.toString());
        }
        setMessageText(sendMsg);
    }

    @Override
    public void setPosition(PositionKeyWord keyWord, boolean isPublic) {
        paperDB.setRecomKeyword(keyWord.getPosition());
        sendMsg.setPublishCV(isPublic);
        sendMsg.setScreenType("Position");
        sendMsg.setCommandToBot("Next");
        sendMsg.setMessageType("Text");
        sendMsg.setText(keyWord.getPosition());
        sendMsg.setCityId(null);
        if (keyWord.getId() != 0) {
            sendMsg.setPositionId(keyWord.getId());
        }
        setMessageText(sendMsg);
    }

    @Override
    public void setNoPositionInitRubric(String text) {
        sendMsg.setScreenType("Position");
        sendMsg.setCommandToBot("Skip");
        sendMsg.setMessageType("Text");
        sendMsg.setText(text);
        sendMsg.setCityId(null);
        setMessageText(sendMsg);
    }

    @Override
    public void scrollListToTop() {
        // The list's layout is reversed, so position 0 is the newest message.
        list.scrollToPosition(0);
    }

    @Override
    public void keyWordAutocomplete(String autocompleteText) {
        ApolloQueryCall<GetPositionSuggestQuery.Data> call = AplClient.getProzoraApolloClient()
                .query(new GetPositionSuggestQuery(autocompleteText, 20,
                        new Input<>(Integer.valueOf(-1), false)));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parsePositionSuggest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseList -> {
                    if (!CollectionUtils.isEmpty(responseList))
                        view.setPositionKeyWord(responseList);
                    else view.positionKeyWordEmpty();
                }, e -> Timber.e("keyWordAutocomplete " + e.getMessage())));
    }

    @Override
    public void keyWordAutocompleteExpLastPosition(String autocompleteText) {
        ApolloQueryCall<GetPositionSuggestQuery.Data> call = AplClient.getProzoraApolloClient()
                .query(new GetPositionSuggestQuery(autocompleteText, 20,
                        new Input<>(Integer.valueOf(-1), false)));
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseLastPositionSuggest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseList -> {
                    if (!CollectionUtils.isEmpty(responseList))
                        view.setPositionKeyWordExpLast(responseList);
                    else view.positionKeyWordEmpty();
                }, e -> Timber.e("keyWordAutocomplete " + e.getMessage())));
    }

    /**
     * Returns the suggests of the first group whose type is "PROFESSION", or null when there is no
     * data, the group list is empty, or no such group exists.
     */
    private List<PositionKeyWord> parsePositionSuggest(Response<GetPositionSuggestQuery.Data> response) {
        if ((response.getData() != null) && !CollectionUtils.isEmpty(response.getData().vacancySearchSuggestsV2().getVacancySearchSuggests().list())) {
            List<GetPositionSuggestQuery.List> suggestList = response.getData().vacancySearchSuggestsV2().getVacancySearchSuggests().list();
            for (int i = 0; i < ((suggestList != null) ? suggestList.size() : 0); i++) {
                if (suggestList.get(i).type().rawValue().equals("PROFESSION")) {
                    return parseSuggests(suggestList.get(i).suggests());
                }
            }
            return null;
        } else return null;
    }

    /**
     * Only names are copied; the ids of the resulting keywords stay unset. An empty or null list
     * gives null, not an empty list.
     */
    private List<PositionKeyWord> parseSuggests(List<GetPositionSuggestQuery.Suggest> suggestList) {
        List<PositionKeyWord> keyWords = new ArrayList<>();
        if (!CollectionUtils.isEmpty(suggestList)) {
            for (int i = 0; i < suggestList.size(); i++) {
                PositionKeyWord keyWord = new PositionKeyWord();
                keyWord.setPosition(suggestList.get(i).name());
                keyWord.setChecked(false);
                keyWords.add(keyWord);
            }
            return keyWords;
        } else return null;
    }

    /**
     * Same lookup as parsePositionSuggest, delegating to parseLastSuggests.
     */
    private List<ExpLastPosition> parseLastPositionSuggest(Response<GetPositionSuggestQuery.Data> response) {
        if ((response.getData() != null) && !CollectionUtils.isEmpty(response.getData().vacancySearchSuggestsV2().getVacancySearchSuggests().list())) {
            List<GetPositionSuggestQuery.List> suggestList = response.getData().vacancySearchSuggestsV2().getVacancySearchSuggests().list();
            for (int i = 0; i < ((suggestList != null) ? suggestList.size() : 0); i++) {
                if (suggestList.get(i).type().rawValue().equals("PROFESSION")) {
                    return parseLastSuggests(suggestList.get(i).suggests());
                }
            }
            return null;
        } else return null;
    }

    /**
     * Maps suggest names into unchecked ExpLastPosition items; an empty input gives null.
     */
    private List<ExpLastPosition> parseLastSuggests(List<GetPositionSuggestQuery.Suggest> suggestList) {
        List<ExpLastPosition> keyWords = new ArrayList<>();
        if (!CollectionUtils.isEmpty(suggestList)) {
            for (int i = 0; i < suggestList.size(); i++) {
                ExpLastPosition keyWord = new ExpLastPosition();
                keyWord.setName(suggestList.get(i).name());
                keyWord.setChecked(false);
                keyWords.add(keyWord);
            }
            return keyWords;
        } else return null;
    }

    @Override
    public void getCompanyAutocomplete(String company) {
        Api.get().autocompleteExpLastCompany(company)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && (response.body() != null)) {
                        view.setExpLastCompanies(response.body());
                    } else view.expLastCompaniesEmpty();
                }, e -> {
                    Api.parseErrorSilent(e);
                });
    }

    @Override
    public void sendCv(int professionId) {
        view.showProgress();
        ApplyProfRequest applyProfRequest = new ApplyProfRequest(
                createCv.getConversation().getCv().getResumeId(),
                professionId, false, null);
        Api.getApplyApi()
                .applyProf(applyProfRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful())
                        view.applySuccess(response.body());
                    else if (response.code() == 400) {
                        view.showWarningApply();
                    }
                }, e -> {
                    Timber.e("sendCv %s", e.getMessage());
                    view.hideProgress();
                }, () -> view.hideProgress());
    }

    /**
     * Lazily creates the container, and creates a new one after clearDisposable has disposed the
     * old one. A disposed CompositeDisposable would dispose anything added to it at once.
     */
    private CompositeDisposable getCompositeDisposable() {
        if ((disposables == null) || disposables.isDisposed())
            disposables = new CompositeDisposable();
        return disposables;
    }

    @Override
    public void clearDisposable() {
        if ((disposables != null) && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    private File fileFromUri(String path) {
        if (path.startsWith("file://"))
            path = path.substring("file://".length());
        return new File(path);
    }

    /**
     * Turns "MM.yyyy" into a month abbreviation, a comma and the year in the device locale. The
     * parser is lenient, so a month of 13 rolls over into January of the next year. Unparsable
     * input leaves the result as "", which is returned since it does not start with "0".
     */
    public static String monthYearDateFormatter(String monthYearDate) {
        String dateFormatted = "";
        SimpleDateFormat sourceFormat = new SimpleDateFormat("MM.yyyy", Locale.US);
        DateFormat mDateFormatMMYYYY = new SimpleDateFormat("MMM, yyyy", Locale.getDefault());
        try {
            dateFormatted = mDateFormatMMYYYY.format(sourceFormat.parse(monthYearDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A single leading zero is dropped from the formatted text before it is returned.
        if (dateFormatted.startsWith("0")) {
            return dateFormatted.substring(1);
        } else return dateFormatted;
    }

    /**
     * Gets a new auth token, stores it, and on success calls the no-argument createCv again. A
     * failed or empty response stops the retry.
     */
    private void refresh() {
        Api.getApiDevMelrivelWithToken()
                .refresh()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                        paperDB.setAuthToken(response.body());
                        createCv();
                    }
                }, e -> Timber.e("refresh %s", e.getMessage()));
    }

    @Override
    public void attachFileError(String error) {
        view.attachFileError();
    }

    @Override
    public void attachFileIncorrectFormatWarning(String error) {
        view.attachFileError();
    }

    @Override
    public void createAttachBody(String name, File attachFile, Context context) {
        view.setResult(name, attachFile);
    }

    @Override
    public void makeAttachFile(Context context, Uri uri) {
        AttachFileManager manager = new AttachFileManager(context, this, 4999999);
        manager.makeAttachFile(uri);
    }

    @Override
    public void sendAnalFileLoadingError(String eventLabel, String apiUrl,
                                         String request, String response, Context cont) {
        ArrayList<Pair<String, String>> contentList = new ArrayList<>();
        contentList.add(new Pair<>("eventLabel", eventLabel));
        if (apiUrl != null) {
            contentList.add(new Pair<>("api_url", apiUrl));
        }
        if (request != null) {
            request = cutLongAnal(request);
            contentList.add(new Pair<>("request", request));
        }
        if (response != null) {
            response = cutLongAnal(response);
            contentList.add(new Pair<>("response", response));
        }
        Analytics analytics = new Analytics(FacebookSdk.getApplicationContext());
        analytics.firebaseBundleOld("attach_cv_error", "attach_cv_error", "attach",
                contentList);
    }

    /**
     * Strings over 199 characters are cut to their first 195. For example, 250 characters become
     * 195, 199 stay whole, and 200 become 195.
     */
    private String cutLongAnal(String string) {
        if (string.length() > 199) string = string.substring(0, 195);
        return string;
    }
}
