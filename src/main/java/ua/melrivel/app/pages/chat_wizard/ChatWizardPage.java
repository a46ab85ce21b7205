/*
 * Runs a chat-style wizard that builds a user's CV one answer at a time. The presenter supplies
 * ChatMessage items, which are kept newest-first at index 0. The screenType of each bot message
 * goes to checkScreenType, which hides every input panel and calls one init method to show the
 * panel for that step. Each init method records the active panel and save button, wires its
 * listeners and hands validated answers to the presenter. The panel is then locked with
 * disableViews until the presenter calls addNewMsg with enabling set, or errorNewMsg. Search
 * fields feed debounced RxJava pipelines, and every step reports progress through sendAnalytics.
 */
package ua.melrivel.app.pages.chat_wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.ChatWizardAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.EducationCityAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.EducationNameAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.EmploymentTypeAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpLastCompanyAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpLastPositionAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpSkillPositionAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpSkillPositionSelectedAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpSphereAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.NoPositionRubricAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.NoPositionSubRubricAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.PositionCityAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.PositionKeyWordAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.PositionSphereRubricAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SalaryWithProzoraAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionAdapterABTest;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionClusterSelectedAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionClusterSelectedAdapterABTest;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionSearchAdapterABTest;
import ua.melrivel.app.pages.chat_wizard.datamodel.City;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationLevel;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationName;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastPosition;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpSphere;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionRubric;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionSubRubric;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionKeyWord;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg.ExpPositionSkill;
import ua.melrivel.app.pages.cv.adam.AdamViewModel;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.type.StatisticCityInput;
import ua.melrivel.app.ui.dialogs.ProgressDialog;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.UiUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.ui.bottom_sheet.ChatWizardCloseBottomSheet;
import ua.melrivel.app.ui.bottom_sheet.CreateNewOrContinueChatBotBottomSheet;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.PhoneMask;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.Utils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.DecelerateInterpolator;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import android.app.Activity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import ua.melrivel.app.datamodel.ApplySuccessModelV2;
import com.google.android.gms.common.util.CollectionUtils;
import ua.melrivel.app.pages.chat_wizard.datamodel.EmploymentType;
import ua.melrivel.app.pages.chat_wizard.datamodel.SalaryWithProzora;
import android.net.Uri;
import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;
import ua.melrivel.app.pages.chat_wizard.adapters.EducationLevelAdapter;
import ua.melrivel.app.type.DateIntervalInput;
import android.view.MotionEvent;
import androidx.core.text.TextUtilsCompat;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.BalloonAnimation;
import java.io.File;
import java.util.Locale;

/*
 * Chat-based profile creation screen.
 */
/**
 * A {@link ChatWizardPage} that asked user answers and quick creates CV
 **/
public class ChatWizardPage extends Base implements ChatWizardContract.View,
        OnBackPressedListener, OnBalloonClickListener, OnBalloonOutsideTouchListener {

    /**
     * Route string for this page; deeplink() returns the same literal value.
     */
    public static final String LINK = "/chat_wizard";
    private static final long TIMER_REMAINING = 2 * 60 * 1000; // 2 min
    private static final long TIMER_INTERVAL = 1000L;
    private static final int MIN_SALARY_LIMIT = 1000;
    private static final int MAX_SALARY_LIMIT = 6;

    /**
     * Filled by the injection in onAttach. It is read for the Adam-builder flag and the in-chat
     * apply flag, and written when a business card is published.
     */
    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    /**
     * Holds the most recent dialog made by showProgressDialog; closeProgressDialog dismisses only
     * this one.
     */
    ProgressDialog progressDialog = null;
    /**
     * Assigned in onCreateView; every panel, input and list of the page is reached through it.
     */
    private PageChatWizardBinding binding;
    /**
     * Saved in onAttach and used for resources, adapters and system services; the timer tick
     * checks it for null before updating text.
     */
    private Context context;
    /**
     * Created in onViewCreated once the chat adapter exists; it receives every answer and drives
     * the next screen type.
     */
    private ChatWizardContract.ChatWizardPresenter presenter;
    private ChatWizardAdapter chatWizardAdapter;
    /**
     * Resend countdown for the SMS code step. It is cancelled before checking, skipping or
     * resending a code, before changing the number, and in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    /**
     * Screen type of the latest bot message. Back handling, exit analytics and the faculty skip
     * call all read it.
     */
    private String screenType;
    /**
     * Built by initTooltipPublish while the position step is set up; checkNeedShowTooltip shows
     * and hides it.
     */
    private Balloon tooltipPublish;

    /**
     * Surname passed in the arguments, used with fName to prefill the name step.
     */
    private String lName;
    private String fName;
    /**
     * Birth date shown to the user as dd.MM.yyyy, built by the picker listener in initBirthDate.
     * It stays empty until the picker is moved.
     */
    private String birthDay;
    /**
     * Day, 1-based month and year are shared by the birth, work-start, work-end and graduation
     * date steps, and each step overwrites them before use.
     */
    private int days;
    private int month;
    private int year;

    /**
     * Position to save: either the suggestion picked through setPosition or a keyword wrapping the
     * raw typed text, set in the text watcher of initPosition.
     */
    private PositionKeyWord position;
    /**
     * The whole city dictionary parsed by initPositionCity; searchPositionCity filters it and
     * never changes it.
     */
    private List<City> positionCities;
    /**
     * Previous job title picked in the suggestion list through setExpLastPosition; saving the step
     * requires it to be non-empty.
     */
    private String expLastPosition;
    /**
     * Company picked from the suggestions. Any edit of the company text resets it to null, so a
     * typed name takes over.
     */
    private ExpLastCompany expLastCompany;
    private ExpSphere expSphere;
    private EmploymentTypeAdapter employmentTypeAdapter;
    /**
     * University picked from the list, or built from the typed text when the step is saved with no
     * pick.
     */
    private EducationName education;
    private EducationLevel educationLevelName;
    /**
     * Graduation year as a string, e.g. the year Y stored as "Y". It is empty until the year
     * picker moves or OK is pressed.
     */
    private String educationEndDate;
    private List<City> educationCities;
    /**
     * City of the education step, set by setEducationCity; the save button asks for it before
     * sending.
     */
    private City city;
    /**
     * Salary option picked in the list; the save button shows an error while it is empty.
     */
    private String withProzoraSalary;
    private NoPositionRubric noPositionRubric;
    private NoPositionSubRubric noPositionSphereSubRubric;
    /**
     * Rubric name from setPositionSubrubricName, reused as the answer text when the sub-rubric
     * step is skipped.
     */
    private String noPositionSphereSubRubricHint;

    /**
     * Work period bounds shown to the user as MM.yyyy strings, built by the picker listeners of
     * the start and end date steps.
     */
    private String expStartWorkDate;
    private String expEndWorkDate;
    /**
     * Panel and save control of the current step. disableViews and enableViews lock and dim
     * exactly these two views, and each init method resets one or both.
     */
    private View currentScreenBottomView;
    private View currentScreenSaveView;
    /**
     * Skill suggestions of the current position. The same list is shared by the plain and AB-test
     * skill steps; picked items are moved out of it and removed ones go back in.
     */
    private List<PositionSkill> positionSkills;
    /**
     * Skills the user picked in either skill step; it is recreated as empty each time a skill step
     * starts.
     */
    private List<PositionSkill> selectedPositionSkills;
    /**
     * Duties picked in the experience step, recreated as empty by initExpLastSkills.
     */
    private List<ExpPositionSkill> selectedExpLastPosSkills;
    private List<ExpPositionSkill> expLastPosSkills;

    private EducationCityAdapter educationCityAdapter;
    private EducationNameAdapter educationNameAdapter;
    private ExpLastCompanyAdapter expLastCompanyAdapter;
    private ExpLastPositionAdapter expLastPositionAdapter;
    private ExpSkillPositionAdapter expSkillPositionAdapter;
    private ExpSkillPositionSelectedAdapter expSkillPositionSelectedAdapter;
    private ExpSphereAdapter expSphereAdapter;
    private NoPositionRubricAdapter noPositionRubricAdapter;
    private NoPositionSubRubricAdapter noPositionSubRubricAdapter;
    private PositionCityAdapter positionCityAdapter;
    private PositionKeyWordAdapter positionKeyWordAdapter;
    private PositionSphereRubricAdapter positionSphereRubricAdapter;
    private SalaryWithProzoraAdapter salaryWithProzoraAdapter;
    private SkillPositionAdapter skillPositionAdapter;
    //Skill
    private SkillPositionAdapterABTest skillPositionAdapterABTest;
    private SkillPositionClusterSelectedAdapter skillPositionClusterSelectedAdapter;
    private SkillPositionClusterSelectedAdapterABTest skillPositionClusterSelectedAdapterABTest;
    private SkillPositionSearchAdapterABTest skillPositionSearchAdapterABTest;

    /**
     * Activity-scoped model shared with other pages of the same activity; observe() reacts to its
     * file-digitization results.
     */
    private AdamViewModel viewModel = null;
    /**
     * Chat history, newest first. Steps read messages.get(0).getCvWizard() for ids such as city,
     * experience and education ids.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    /**
     * Zero when no vacancy id was passed; initEndCvWizardFlow treats zero as "not opened from a
     * vacancy".
     */
    private int vacancyId;
    private boolean isVacancyWithQuestionnaire = false;
    /**
     * City statistics query covering the last year, built by initPopularPositionOnCity or
     * getRubricsFromCity and reused by getPopularPositionOnCity.
     */
    private StatisticCityInput statisticCityInput;

    /**
     * Gives Base the layout id through layout_2; onCreateView inflates the same layout through
     * data binding so the binding class can be used.
     */
    public ChatWizardPage() {
        super();
        layout_2 = R.layout.page_chat_wizard;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.chat_wizard_title);
    }

    /**
     * Injection has to run here, before onViewCreated reads preferencesPaperDB.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        MelrivelApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding root replaces the view Base would build, so all later view access goes
        // through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_chat_wizard, container, false);
        return binding.getRoot();
    }

    /**
     * Reads the arguments, wires the buttons of the start panels, builds the reversed chat list,
     * creates the presenter and then chooses which start panel to show.
     */
    @Override
    public void onViewCreated(View viewRoot, Bundle args) {
        super.onViewCreated(viewRoot, args);
        // Using the activity as owner makes this the same AdamViewModel instance that other
        // fragments of the activity get.
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(AdamViewModel.class);

        callbacks.getTitler().setTitle(getString(R.string.chat_wizard_title));
        // Each argument is read only when its key is present, so missing keys keep the field
        // defaults: null names, vacancy 0 and no questionnaire.
        if (getArguments() != null) {
            if (getArguments().containsKey("fName")) {
                fName = getArguments().getString("fName");
            }
            if (getArguments().containsKey("lName")) {
                lName = getArguments().getString("lName");
            }
            if (getArguments().containsKey("vacancyId")) {
                vacancyId = getArguments().getInt("vacancyId");
            }
            if (getArguments().containsKey("is_vacancy_with_questionnaire")) {
                isVacancyWithQuestionnaire = getArguments().getBoolean("is_vacancy_with_questionnaire");
            }
            // The opening event is sent only for a non-empty previousScreen. The presenter does
            // not exist yet, so the event carries no resumeId.
            if (getArguments().containsKey("previousScreen") &&
                    !TextUtils.isEmpty(getArguments().getString("previousScreen"))) {
                sendAnalytics("chat_bot", "chat profile creation",
                        "show", getArguments().getString("previousScreen"), "");

            }

        }
        callbacks.getTitler().setIcon(R.drawable.clear_white);

        // Continue, create and create-again all call createCv(false). Continue also sends an extra
        // event when the page came from the CV list.
        binding.continueChat.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.createCv(false);
                if (getArguments() != null && "my_cvs".equals(getArguments().getString("previousScreen"))) {
                    sendAnalytics("continue_create_cv", "continue_create_cv", "cvs_tab", "", "");
                }
                sendAnalytics("chat_bot", "chat profile creation", "restart", "RESTART", "next");
            }
        });

        binding.createResume.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.createCv(false);
                sendAnalytics("chat_bot", "chat profile creation", "attach file", "", "skip");
            }
        });

        binding.createResume2.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.createCv(false);
                sendAnalytics("chat_bot", "chat profile creation", "attach file", "", "skip");
            }
        });

        // The general file chooser returns through REQUEST_CHOOSE_DOCUMENTS in onActivityResult.
        binding.uploadCvFile.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                openFolder();
                sendAnalytics("chat_bot", "chat profile creation",
                        "digitization", getArguments().getString("previousScreen"), "");
            }
        });

        // The Adam chooser returns through REQUEST_CHOOSE_ADAM_DOCUMENTS, which sends the file to
        // the view model for digitization.
        binding.uploadAdamCvFile.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                sendAnalytics("chat_bot", "chat profile creation",
                        "digitization", getArguments().getString("previousScreen"), "");
                openAdamFolder();
            }
        });

        // Opens the create-or-continue sheet; its result reaches onActivityResult as
        // REQUEST_CREATE_CONTINUE_BOTTOM_SHEET.
        binding.newChatBot.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                showCreateOrContinueSheet();
            }
        });


        // Reverse layout puts adapter position 0 at the bottom, so the newest message at index 0
        // sits next to the input panels and scrollToPosition(0) shows it.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        binding.chatList.setLayoutManager(llm);
        chatWizardAdapter = new ChatWizardAdapter(context, this, this);

        llm.setStackFromEnd(true);
        binding.chatList.setAdapter(chatWizardAdapter);

        // The presenter gets the chat list and this page as view, and from here on it pushes
        // messages back through setMessageList and addNewMsg.
        presenter = new ChatWizardPresenter(context, getArguments(), callbacks, this, binding.chatList);
        // Picks the start: the attach panel whenever the is_show_attach key exists, whatever its
        // value; else the Adam panel when the preference is on and its flag is true; else the
        // presenter loads the chat state.
        if (getArguments().containsKey("is_show_attach")) {
            setAddCvFileChatToast();
            callbacks.getAnalytics().firebaseBundle("chat_bot", "chat profile creation", "attach file");
        } else if (preferencesPaperDB.getAdamBuilder() &&
                getArguments().containsKey("is_show_attach_adam") &&
                getArguments().getBoolean("is_show_attach_adam")) {
            setLoadAdamCvFileChatToast();
        } else {
            presenter.initStartInfo();
        }
        // Observers are attached after the start branch, using the view lifecycle so they stop
        // when the view is destroyed.
        observe();

    }


    /**
     * Bridges the digitization view model to this page: an opened CV routes to the CV screen, an
     * error shows a toast, and the progress flag shows or closes the dialog.
     */
    private void observe() {
        if (viewModel != null) {
            viewModel.getOpenCV().observe(getViewLifecycleOwner(), response -> {
                sendAnalytics("attach_cv_added", "attach_cv_added", "digitization", "", "");
                Bundle bundle = new Bundle();
                // The pair carries the file name first and the numeric resume id second; both go
                // to the /cv page.
                bundle.putInt("resumeId", response.getSecond().intValue());
                bundle.putString("adam_file_name", response.getFirst());
                callbacks.getRouter().open(BarActivity.class, "/cv", bundle);
            });
        }
        if (viewModel != null) {
            viewModel.getShowError().observe(getViewLifecycleOwner(), error -> {
                if (error) {
                    Toast.makeText(requireContext(), getString(R.string.file_loading_error), Toast.LENGTH_LONG).show();
                }
            });
        }
        if (viewModel != null) {
            viewModel.isShowProgressDialog().observe(getViewLifecycleOwner(), show -> {
                if (show) {
                    showProgressDialog();
                } else {
                    closeProgressDialog();
                }
            });
        }
    }

    /**
     * A new dialog is created on each show signal, and only the latest one is kept for dismissal.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog();
        progressDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        progressDialog.show(getChildFragmentManager(), "tag");
    }

    private void closeProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Disposables are cleared on pause and socket data is subscribed again in onResume, so live
     * updates stop while the page is in the background.
     */
    @Override
    public void onPause() {
        presenter.clearDisposable();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.subscribeSocketData();
    }

    /**
     * Cancelling here stops ticks from writing into timer text after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * On the Photo step, when the photo panel is not visible, back closes the page at once; every
     * other state asks through the close sheet.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(screenType) && screenType.equals("Photo") &&
                !binding.photoBottomSheet.isShown()) {
            callbacks.getRouter().popOrClose();
        } else {
            openCloseBottomSheet();
        }
    }

    /**
     * Result codes -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Each request code maps to
     * one step: photo, document, Adam document, close sheet or create-or-continue sheet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Const.REQUEST_CHOOSE_PHOTO:
                // Only an OK result whose extras hold image_uri is passed on; the string is
                // logged, then given to the presenter as the user photo.
                if (resultCode == -1 && data.getExtras() != null &&
                        data.getExtras().containsKey("image_uri")) {
                    Timber.e("data.getExtras() " + data.getExtras().getString("image_uri"));
                    String uri = data.getExtras().getString("image_uri");
                    presenter.setUserPhoto(uri);
                }
                break;
            case Const.REQUEST_CHOOSE_DOCUMENTS:
                if (resultCode == -1 && data != null) {
                    presenter.makeAttachFile(context, data.getData());
                }
                // the attached file is also sent for digitization
            case Const.REQUEST_CHOOSE_ADAM_DOCUMENTS:
                // Reached directly for Adam files and also from the document case. A picked
                // document therefore goes to the presenter and to the view model, and super runs
                // for both codes.
                if (resultCode == -1 && data != null) {
                    viewModel.makeDigitizationFile(context, data.getData());
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case Const.REQUEST_CHAT_WIZARD_DIALOG:
                // Leaving sends the answer with the current screen type, then closes with result 0
                // and no data; staying only logs.
                if (resultCode == -1) {
                    sendAnalytics("chat_bot", "chat profile creation",
                            "r u sure u want to leave?", "leave", screenType);
                    callbacks.getRouter().closeWithResult(0, null);
                } else if (resultCode == 0) {
                    sendAnalytics("chat_bot", "chat profile creation",
                            "r u sure u want to leave?", "back to profile creation", screenType);
                }
                break;
            case Const.REQUEST_CREATE_CONTINUE_BOTTOM_SHEET:
                // The sheet answers by result code: RESULT_OK maps to createCv(true), and any
                // other code maps to createCv(false).
                presenter.createCv(resultCode == -1);
                sendAnalytics("chat_bot", "chat profile creation", "restart", "RESTART", "skip");
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * Accepts any MIME type through a chooser; openAdamFolder builds the same intent and differs
     * only in request code, which picks the branch in onActivityResult.
     */
    private void openFolder() {
        Intent chooseFile = new Intent();
        chooseFile.setType("*/*");
        chooseFile.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(chooseFile, ""), Const.REQUEST_CHOOSE_DOCUMENTS);
    }

    private void openAdamFolder() {
        Intent chooseFile = new Intent();
        chooseFile.setType("*/*");
        chooseFile.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(chooseFile, ""), Const.REQUEST_CHOOSE_ADAM_DOCUMENTS);
    }

    @Override
    public void showProgress() {
        // The progress state is kept by the chat adapter, not by a separate view.
        chatWizardAdapter.showProgress();
    }

    @Override
    public void hideProgress() {
        chatWizardAdapter.hideProgress();
    }

    @Override
    public void setPositionKeyWord(List<PositionKeyWord> positionKeyWordList) {

        // A null list is ignored, so the previous suggestions stay. The current input text is
        // passed as the highlight so matching letters are marked.
        if (positionKeyWordList != null) {
            positionKeyWordAdapter.setPositions(positionKeyWordList);
            positionKeyWordAdapter.setHighlightSymbols(UiUtils.getTextFromEditText(binding.positionInput));
        }
    }

    @Override
    public void setPositionKeyWordExpLast(List<ExpLastPosition> positionList) {
        // Shows autocomplete titles for the previous job and highlights the typed text in them.
        expLastPositionAdapter.setPositions(positionList);
        expLastPositionAdapter.setHighlightSymbols(UiUtils.getTextFromEditText(binding.expLastPositionInput));
    }

    @Override
    public void setExpLastCompanies(List<ExpLastCompany> expLastCompanies) {
        expLastCompanyAdapter.setExpLastCompanies(expLastCompanies);
        expLastCompanyAdapter.setHighlightSymbols(UiUtils.getTextFromEditText(binding.expLastCompanyInput));
    }

    @Override
    public void expLastCompaniesEmpty() {
        // Clears both suggestions and highlight when the company search returns nothing.
        expLastCompanyAdapter.setExpLastCompanies(null);
        expLastCompanyAdapter.setHighlightSymbols(null);
    }


    @Override
    public void setMessageList(List<ChatMessage> messages) {
        this.messages = messages;
        chatWizardAdapter.setChatList(messages);
        if (messages.get(0).getCvWizard() != null && messages.get(0).getCvWizard().getScreenType() != null) {
            checkScreenType(messages.get(0).getCvWizard().getScreenType());
        }
        binding.chatList.scrollToPosition(0);
    }


    @Override
    public void addNewMsg(ChatMessage message, boolean isEnableView) {
        if (message != null && !messages.contains(message)) {
            messages.add(0, message);
        }
        chatWizardAdapter.appendItem(message);
        if (!message.isOwned()) {
            checkScreenType(message.getCvWizard().getScreenType());
        }
        binding.chatList.scrollToPosition(0);

        if (isEnableView) {
            enableViews();
        }
    }


    @Override
    public void errorNewMsg() {
        enableViews();
    }

    @Override
    public void setAddCvFileChatToast() {
        binding.addCvFileChatSheet.setVisibility(View.VISIBLE);
        ChatMessage message = new ChatMessage();
        message.setMessageType("Text");
        message.setOwned(false);
        message.setText(getString(R.string.chat_wizard_create_cv_hint));

        List<ChatMessage> messages = new ArrayList<>();
        messages.add(message);
        setMessageList(messages);
    }



    @Override
    public void setLoadAdamCvFileChatToast(){
        // Shows the Adam upload panel with a local greeting. The greeting uses br and font tags,
        // so the adapter is expected to render it as HTML.
        binding.addAdamCvFileChatSheet.setVisibility(View.VISIBLE);
        ChatMessage mess = new ChatMessage();
        mess.setMessageType("Text");
        mess.setOwned(false);

        String step = " Вітаю! Я — бот robota.ua і я допоможу вам створити резюме, щоб:                  " +
                "<br/><br/><font color='#ff5252'> \u2b25</font>  Швидко відгукуватися\n" +
                "на вакансії.          " +
                "<br/><br/>        <font color='#ff5252'> \u2b25</font>  Роботодавці могли пропонувати вам вакансії.         <br/><br/>        " +
                "<font color='#ff5252'> \u2b25</font>  Привернути до себе увагу роботодавців і швидше знайти роботу.       <br/><br/>" +
                "        Для цього вам треба буде відповісти на кілька питань. Це забере лише пару хвилин.";
                mess.setText(step);

        List<ChatMessage> messList = new ArrayList<>();
        messList.add(mess);
        setMessageList(messList);

    }
    @Override
    public void setOldFlowChatToast() {
        binding.continueOrNewChatSheet.setVisibility(View.VISIBLE);
        ChatMessage message = new ChatMessage();
        message.setMessageType("Text");
        message.setOwned(false);
        message.setText(getString(R.string.last_save_data_hint));
        List<ChatMessage> listChat = new ArrayList<>();
        listChat.add(message);
        setMessageList(listChat);
    }

    private void showCreateOrContinueSheet() {
        // Setting this page as target fragment is what routes the sheet result into
        // onActivityResult with REQUEST_CREATE_CONTINUE_BOTTOM_SHEET.
        CreateNewOrContinueChatBotBottomSheet bottomSheet = new CreateNewOrContinueChatBotBottomSheet();
        bottomSheet.setTargetFragment(ChatWizardPage.this, Const.REQUEST_CREATE_CONTINUE_BOTTOM_SHEET);
        Bundle bundle = new Bundle();
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public void positionKeyWordEmpty() {
        positionKeyWordAdapter.setPositions(null);
        positionKeyWordAdapter.clearPositionList();
        positionKeyWordAdapter.setHighlightSymbols(null);
        getPopularPositionOnCity();
    }

    public void setPersonName(final String fName, final String lName){
        presenter.setPersonName(fName,lName);
    }

    public void setPhoneNumber(final String phoneNumber){
        presenter.setPhoneNumber(phoneNumber);
    }

    public void setEducationUniversity(final EducationName item, final int pos){
        presenter.educationUniversityName(item,pos);
    }

    /**
     * Sends the faculty with the education id of the newest message; if that message has no wizard
     * data, nothing is sent.
     */
    public void setEducationFaculty(final String str){
        if (messages.get(0).getCvWizard() != null) {
            presenter.educationFacultyName(str, messages.get(0).getCvWizard().getEducationId(), screenType);
        }
    }

    public void scrollListToTop(){
        presenter.scrollListToTop();
    }

    /**
     * Opens login as a modal with REQUEST_SIGN_IN; that code reaches the default branch of
     * onActivityResult and goes to super.
     */
    public void login(){
        final Bundle bundle = new Bundle();
        bundle.putString("previousScreen", "chat_wizard");
        bundle.putString("login", "login");
        bundle.putBoolean("isFromChatWizard", true);
        modalActivity(NoBarActivity.class, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN);
    }



    /**
     * Logs the exit event for the current step first, then shows the confirmation sheet, whose
     * answer returns as REQUEST_CHAT_WIZARD_DIALOG.
     */
    private void openCloseBottomSheet() {
        checkExitForChatStep();
        ChatWizardCloseBottomSheet mChatWizardCloseBottomSheet = new ChatWizardCloseBottomSheet();
        mChatWizardCloseBottomSheet.setTargetFragment(this, Const.REQUEST_CHAT_WIZARD_DIALOG);
        mChatWizardCloseBottomSheet.show(getFragmentManager(), mChatWizardCloseBottomSheet.getTag());
    }

    /**
     * Stops the resend countdown before the presenter checks the code, so a reply arriving late
     * cannot race the timer.
     */
    public void checkCode(final String code) {
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        presenter.checkCode(code);
    }
    public void skipVerificationPhone(){
        if (countDownTimer !=null){
            countDownTimer.cancel();
        }
        // Skipping sends a fixed localized skip text as the user's answer.
        presenter.skipVerificationPhoneNumber(getString(R.string.chat_wizard_skip_step));
    }

    public void retryCode(){
        if (countDownTimer !=null){
            countDownTimer.cancel();
        }
        presenter.retryCode(getString(R.string.retry_send_phone_number));
    }

    /**
     * Name step. It prefills names from the arguments when present, and on Next sends both names
     * once neither field is empty.
     */
    public void initName() {
        sendAnalytics("chat_bot", "chat profile creation", "start", "START", "");
        binding.nameBottomSheet.setVisibility(View.VISIBLE);
        currentScreenBottomView = binding.nameBottomSheet;
        currentScreenSaveView = binding.chatNameNext;
        binding.firstName.requestFocus();
        // When fName is present both fields are filled (a missing lName leaves the surname empty);
        // otherwise focus is dropped and the keyboard closed.
        if(!TextUtils.isEmpty(fName)) {
            binding.firstName.setText(fName);
            binding.lastName.setText(lName);
        }else {
            binding.firstName.clearFocus();
            Utils.finishEdit(binding.firstName);
        }

        // A single-click guard keeps a double tap from sending the name twice; views are disabled
        // before sending for the same reason.
        binding.chatNameNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (!isHaveNameEmptyFields()) {
                    disableViews();
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "NAME", "next");
                    binding.firstName.clearFocus();
                    binding.lastName.clearFocus();
                    Utils.finishEdit(binding.firstName);
                    Utils.finishEdit(binding.lastName);
                    setPersonName(UiUtils.getTextFromEditText(binding.firstName),
                            UiUtils.getTextFromEditText(binding.lastName));
                }
            }
        });

        // Gaining focus clears the error, and losing focus while empty shows it, so the error only
        // appears after the user leaves the field.
        binding.firstName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.firstNameInputLayout.setError(null);
            } else {
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.firstName))) {
                    binding.firstNameInputLayout.setError(context
                            .getString(R.string.empty_input_warning_msg));
                }
            }
        });

        binding.lastName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.lastNameInputLayout.setError(null);
            } else {
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.lastName))) {
                    binding.lastNameInputLayout.setError(context
                            .getString(R.string.empty_input_warning_msg));
                }
            }
        });

        // The keyboard Done action ends editing without sending; sending is left to the Next
        // button.
        binding.firstName.setOnEditorActionListener((edv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.firstName);
                return true;
            }
            return false;
        });
        binding.lastName.setOnEditorActionListener((edv, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.lastName);
                return true;
            }
            return false;
        });
    }

    /**
     * Both fields are checked separately so both errors can show at once; the result is true if
     * either is empty.
     */
    private boolean isHaveNameEmptyFields() {

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.firstName))) {
            binding.firstNameInputLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.lastName))) {
            binding.lastNameInputLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.firstName)) ||
                TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.lastName));
    }

    /**
     * Phone step. The keyboard opens at once; Next sends the number only when it is non-empty and
     * at least 19 characters long.
     */
    public void initPhone() {
        currentScreenBottomView = binding.phoneBottomSheet;
        currentScreenSaveView = binding.chatPhoneNext;
        binding.phoneBottomSheet.setVisibility(View.VISIBLE);
        showKeyboard(binding.phoneInput);
        binding.chatPhoneNext.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (!isHaveEmptyFields() && isCorrectDigitsOfPhone()) {
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE", "next");
                    disableViews();
                    setPhoneNumber(UiUtils.getTextFromEditText(binding.phoneInput));
                    Utils.finishEdit(binding.phoneInput);
                }else if (!isHaveEmptyFields()) {

                    // The empty case already showed its error, so here the length check runs again
                    // only to show the short-number error.
                    isCorrectDigitsOfPhone();   // set error message
                }

            }
        });
        // The mask formats the input; the length check counts the masked characters, including the
        // prefix and the punctuation the mask adds.
        new PhoneMask().maskListener(binding.phoneInput);
        binding.phoneInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if(binding.phoneInput.getText().length() == 0) {
                    // An empty field gets the "+38 (" prefix on focus, so the user types only the
                    // rest of the number.
                    binding.phoneInput.setText("+38 (");
                }
                binding.phoneInputLayout.setErrorEnabled(false);
                binding.phoneInputLayout.setError(null);

            } else {
                if (!isHaveEmptyFields()) {
                    isCorrectDigitsOfPhone(); // set error message
                }
            }
        });
        binding.phoneInput.setOnEditorActionListener((edv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.phoneInput);
                // Both checks run only for their error messages; their results are not used here.
                isHaveEmptyFields();  // set error message
                isCorrectDigitsOfPhone();  // set error message
                return true;
            }
            return false;
        });
    }

    /**
     * Focuses the view, sets the window so the soft keyboard stays visible, then toggles the
     * keyboard through InputMethodManager.
     */
    private void showKeyboard(View view) {
        view.requestFocus();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Code step. It wires check, skip, resend and change-number actions, then starts the
     * two-minute resend countdown.
     */
    private void initVerificationPhoneCode() {
        currentScreenBottomView = binding.phoneCodeBottomSheet;
        currentScreenSaveView = binding.verificationPhoneNext;
        showKeyboard(binding.checkCodeInput);
        binding.phoneCodeBottomSheet.setVisibility(View.VISIBLE);


        // Any focus change scrolls the chat to the newest message and clears a previous bad-code
        // error.
        binding.checkCodeInput.setOnFocusChangeListener((v, hasFocus) -> {
            scrollListToTop();
            binding.checkCodeLayout.setError(null);
        });

        binding.checkCodeInput.setOnEditorActionListener((edv, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.checkCodeInput);
                return true;
            }
            return false;
        });

        // Resend stops the old countdown, clears the input, asks for a new code and starts a fresh
        // countdown. initTimer hides the retry link again right after it is shown.
        binding.retryCode.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                binding.timerContainer.setVisibility(View.GONE);
                binding.retryCode.setVisibility(View.VISIBLE);
                binding.checkCodeInput.setText(null);
                binding.checkCodeInput.setHint(context.getString(R.string.check_phone_date_enter_code_hint));
                retryCode();
                initTimer();
                sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE_RETRY_CODE", "next");
            }
        });

        // An empty code only shows the field error; otherwise the code is checked, editing ends
        // and the panel is locked until the reply.
        binding.verificationPhoneNext.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (!isHaveEmptyFieldsVerificationCode()) {
                    binding.checkCodeLayout.setErrorEnabled(false);
                    binding.checkCodeLayout.setError(null);
                    checkCode(getCode());
                    Utils.finishEdit(binding.checkCodeInput);
                    disableViews();
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE_CONFIRM", "next");
                }
            }
        });

        binding.phoneVerificationSkip.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE_CONFIRM", "skip");
                disableViews();
                skipVerificationPhone();
            }
        });

        // Changing the number stops the countdown and sends a fixed text; the presenter then leads
        // back to the phone step.
        binding.changePhoneNumber.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                presenter.changePhoneNumber(getString(R.string.chat_wizard_change_phone));
                disableViews();
            }
        });
        initTimer();

    }

    /**
     * Shows the timer instead of the retry link and counts down 120000 ms in 1000 ms ticks;
     * onFinish swaps them back. The field always holds the latest timer.
     */
    private void initTimer() {
        binding.retryCode.setVisibility(View.GONE);
        binding.timerContainer.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(120000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes and remaining seconds, e.g. 95000 ms gives 1 minute and 95 - 60 = 35
                // seconds, shown as "01:35".
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                // With no context the text cannot be resolved, so the timer cancels itself.
                if(context!=null) {
                    binding.timer.setText(context.getString(R.string.check_phone_page_timer_text, String.format("%02d:%02d", minutes, seconds)));
                }else {
                    if (countDownTimer!=null){
                        countDownTimer.cancel();
                    }
                }

            }
            @Override
            public void onFinish() {
                binding.timerContainer.setVisibility(View.GONE);
                binding.retryCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }
    private String getCode() {
        // Trims surrounding spaces so a pasted code with padding still matches.
        return binding.checkCodeInput.getText().toString().trim();
    }

    /**
     * Turns the error on and sets it when empty; returns true when empty.
     */
    private boolean isHaveEmptyFieldsVerificationCode(){

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.checkCodeInput))) {
            binding.checkCodeLayout.setErrorEnabled(true);
            binding.checkCodeLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.checkCodeInput));
    }

    public void verifyCodeNotValid() {
        // Called after initVerificationPhoneCode for InvalidSmsCode, so the fresh panel opens with
        // the bad-code error.
        binding.checkCodeLayout.setError(context.getString(R.string.check_phone_page_bad_code));
    }

    /**
     * Sets the empty-field error on the phone layout and returns whether the phone text is empty.
     */
    private boolean isHaveEmptyFields() {

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.phoneInput))) {
            binding.phoneInputLayout.setErrorEnabled(true);
            binding.phoneInputLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.phoneInput));
    }

    /**
     * Counts all characters of the masked text, so the 5-character prefix and the mask punctuation
     * count toward the 19.
     */
    private boolean isCorrectDigitsOfPhone() {

        if (UiUtils.getTextFromEditText(binding.phoneInput).length() < 19) {
            binding.phoneInputLayout.setErrorEnabled(true);
            binding.phoneInputLayout.setError(context
                    .getString(R.string.warning_message_short_number));
            return false;
        }
        return true;
    }

    /**
     * Birth date step. The latest allowed date is 15 years back; if the picker is never moved, a
     * default date is sent.
     */
    private void initBirthDate() {
        currentScreenBottomView = binding.birthDateBottomSheet;
        currentScreenSaveView = binding.chatDateOk;
        binding.birthDateBottomSheet.setVisibility(View.VISIBLE);
        DatePicker picker = binding.birthDatePicker;
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // set calendar max date
        DateTime today = DateTime.now(DateTimeZone.getDefault());
        // Subtracting millisOfDay moves to midnight today, then 15 years are removed; at midnight
        // of day D in year Y the limit is day D of year Y-15.
        picker.setMaxDate(today.minus(today.getMillisOfDay()).minusYears(15).getMillis());
        // In the AD era Calendar.ERA is 1, so the month argument is 0 and the picker opens on 1
        // January 1990.
        picker.init(1990, c.get(Calendar.ERA) - 1, 1, new DatePicker.OnDateChangedListener() {
            public void onDateChanged(DatePicker datePicker, int yearPicker, int monthOfYear, int dayOfMonth) {
                days = dayOfMonth;
                month = monthOfYear + 1;
                year = yearPicker;

                // Zero-pads day and month, e.g. day 5 of month 3 in 1990 gives "05.03.1990".
                birthDay = (days < 10 ? "0" + days : days) + "."
                        + (month < 10 ? "0" + month : month) + "." + year;

            }
        });
        binding.chatDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                String serverDate;
                // Untouched picker: the shown text uses day 1, the picker's month and 1990, while
                // the server date comes from the calendar view's date.
                if (TextUtils.isEmpty(birthDay)){
                    final Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(System.currentTimeMillis());
                    days =1;
                    month = picker.getMonth() + 1;
                    year = 1990;
                    birthDay = (days < 10 ? "0" + days : days) + "."
                            + (month < 10 ? "0" + month : month) + "." + year;
                    serverDate = DateFormatter.SERVER_DATE_LONG.format(picker.getCalendarView().getDate());
                } else {
                    // month holds the 1-based value, so one is subtracted for Calendar.set before
                    // formatting for the server.
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(year, month - 1, days);
                    serverDate = DateFormatter.SERVER_DATE_LONG.format(mCalendar.getTime());
                }
                disableViews();
                // The presenter gets a display form of the shown date and the server-format date.
                presenter.setUserBirthDate(UiUtils.niceDateFormatter(birthDay), serverDate);
                sendAnalytics("chat_bot", "chat profile creation", "general data", "DATE_BIRTH", "next");
            }
        });
    }


    /**
     * Photo step. The gallery returns an image uri through REQUEST_CHOOSE_PHOTO, and skip sends a
     * fixed skip text.
     */
    private void initPhotoContainer() {
        currentScreenBottomView = binding.photoBottomSheet;
        currentScreenSaveView = binding.chatDateOk;
        binding.photoBottomSheet.setVisibility(View.VISIBLE);
        binding.openPhotoGallery.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromChatWizard", true);
                modalActivity(BarActivity.class, "/photogallery", bundle, Const.REQUEST_CHOOSE_PHOTO);
            }
        });
        binding.addPhotoSkip.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                currentScreenSaveView = binding.chatDateOk;
                disableViews();
                presenter.setUserPhotoSkip(getString(R.string.chat_wizard_skip_step));
                sendAnalytics("chat_bot", "chat profile creation", "general data", "PHOTO", "skip");
            }
        });
    }

    /**
     * City step. It loads every city from the local dictionary into positionCities and lists them;
     * save needs a main city, and extra cities are optional.
     */
    public void initPositionCity() {
        currentScreenBottomView = binding.motionPositionCity;
        currentScreenSaveView = binding.savePositionCityContainer;
        binding.motionPositionCity.setVisibility(View.VISIBLE);
        binding.positionCitySheet.setVisibility(View.VISIBLE);
        binding.savePositionCityContainer.setVisibility(View.VISIBLE);
        Dictionary dictionary = new DicDB(context).allCitiesDictionary();
        JsonArray array = null;
        // A missing dictionary leaves the array null; Gson then returns null, and the search
        // method ignores a null city list.
        if (dictionary != null) {
            array = dictionary.values(-1);
        }
        Type type = new TypeToken<List<City>>() {
        }.getType();
        positionCities = new Gson().fromJson(array, type);
        binding.positionCityList.setLayoutManager(new LinearLayoutManager(context));
        positionCityAdapter = new PositionCityAdapter(context, this);
        binding.positionCityList.setAdapter(positionCityAdapter);
        positionCityAdapter.setCities(positionCities);
        // Focus expands the MotionLayout to its end state and loss of focus collapses it; either
        // way the hint colour returns to normal after an error.
        binding.positionCityInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                binding.motionPositionCity.transitionToEnd();
                binding.positionCityInputLayout.setErrorEnabled(false);
                binding.positionCityInputLayout.setError(null);
            } else {
                binding.motionPositionCity.transitionToStart();
            }
            binding.positionCityInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });
        // Done runs the filter at once instead of waiting for the debounce, then closes the
        // keyboard and collapses the sheet.
        binding.positionCityInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String query = UiUtils.getTextFromEditText(binding.positionCityInput);
                searchPositionCity(query);
                Utils.finishEdit(binding.positionCityInput);
                binding.motionPositionCity.transitionToStart();
                return true;
            }
            return false;
        });
        binding.savePositionCity.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // The main city and any extra selected cities are sent with a fixed message text
                // for the extra-city option.
                if (positionCityAdapter.getMainCity() != null) {
                    binding.positionCityInputLayout.setErrorEnabled(false);
                    binding.positionCityInputLayout.setError(null);
                    binding.motionPositionCity.transitionToStart();
                    disableViews();
                    presenter.setCityPosition(positionCityAdapter.getMainCity(), positionCityAdapter.getSelectedCity(), getString(R.string.chat_wizard_search_enother_city));
                    Utils.finishEdit(binding.positionCityInput);
                    binding.positionCityInput.clearFocus();
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "POSITION_CITY", "next");
                } else {
                    binding.positionCityInputLayout.setErrorEnabled(true);
                    binding.positionCityInputLayout.setError(getString(R.string.choose_city_error));
                    binding.positionCityInput.setHint(getString(R.string.start_enter));
                    binding.positionCityInput.setHintTextColor(ContextCompat.getColor(context,
                            R.color.colorPrimary));
                }
            }
        });
        binding.motionPositionCity.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                Timber.e("isHasMainCity " + positionCityAdapter.isHasMainCity() + " isChecked " + binding.positionCityAddCityToogle.isChecked());
                // The overlay fades when a main city exists and the toggle is on, or when neither
                // holds; a main city with the toggle off leaves the overlay as it is.
                if (positionCityAdapter.isHasMainCity() && binding.positionCityAddCityToogle.isChecked()) {
                    fadeInFadeOutMotionLayout(motionLayout, i);
                }
                if (!positionCityAdapter.isHasMainCity() && !binding.positionCityAddCityToogle.isChecked()) {
                    fadeInFadeOutMotionLayout(motionLayout, i);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
        // Each keystroke emits the text. Values are trimmed and debounced 300 ms on the main
        // thread, repeats and empty values are dropped, and the rest filter the list; typing "ab"
        // then "abc" within 300 ms searches only "abc".
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                binding.positionCityInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        subscriber.onNext(charSequence.toString());
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The empty query is filtered out of the stream, so clearing a focused
                        // field restores the full list here, at once.
                        if (binding.positionCityInput.hasFocus() && editable.toString().trim().isEmpty()) {
                            searchPositionCity(editable.toString().trim());
                        }
                    }
                });
            }
        })
                .map(String::trim)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(query -> !query.isEmpty())
                .subscribe(this::searchPositionCity);
    }

    /**
     * Case-insensitive prefix match on city names; an empty query restores the full list without
     * highlight, and a null or empty source does nothing.
     */
    private void searchPositionCity(String query) {
        if (positionCities != null && positionCities.size() > 0) {
            if (!TextUtils.isEmpty(query)) {
                List<City> cities = new ArrayList<>();
                for (int i = 0; i < positionCities.size(); i++) {
                    if (positionCities.get(i).getCity().toLowerCase()
                            .startsWith(query.trim().toLowerCase())) {
                        cities.add(positionCities.get(i));
                    }
                }
                positionCityAdapter.setCities(cities);
                positionCityAdapter.setHighlightSymbols(query);
            } else {
                positionCityAdapter.setCities(positionCities);
                positionCityAdapter.setHighlightSymbols(null);
            }
        }
    }

    /**
     * After a main city is chosen the sheet shrinks to 120 dp and shows only that city; tapping it
     * removes it and restores the 360 and 500 dp heights for start and end.
     */
    public void setPositionCityMain(final City city) {
        binding.positionCityMainTitle.setVisibility(View.GONE);
        binding.positionCityAdditionalTitle.setVisibility(View.GONE);
        binding.positionCityList.setVisibility(View.GONE);
        binding.positionCityInputContainer.setVisibility(View.GONE);
        binding.positionCityAdditionalContainer.setVisibility(View.VISIBLE);
        binding.positionCityMainName.setText(city.getCity());
        // The start and end constraint sets are kept so the click and toggle listeners below can
        // resize the same sets later.
        final ConstraintSet constraintSetStart = binding.motionPositionCity.getConstraintSet(R.id.start);
        constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
        constraintSetStart.applyTo(binding.motionPositionCity);
        final ConstraintSet constraintSetEnd = binding.motionPositionCity.getConstraintSet(R.id.end);
        constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
        constraintSetEnd.applyTo(binding.motionPositionCity);
        // The dim overlay fades out over 500 ms and is set GONE at the end, so it stops covering
        // the chat.
        binding.fadeContainer.animate().alpha(0f).setDuration(500).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> binding.fadeContainer.setVisibility(View.GONE)).start();
        binding.positionCityMainName.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                binding.positionCityAddCityToogle.setChecked(false);
                positionCityAdapter.deleteMainCity();
                binding.positionCityMainTitle.setVisibility(View.VISIBLE);
                binding.positionCityList.setVisibility(View.VISIBLE);
                binding.positionCityInputContainer.setVisibility(View.VISIBLE);
                binding.positionCityAdditionalContainer.setVisibility(View.GONE);
                constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(360));
                constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(500));
                constraintSetStart.applyTo(binding.motionPositionCity);
                binding.chatList.scrollToPosition(0);
            }
        });
        // The toggle shows the list for extra cities at the larger heights, or hides it at 120 dp
        // and fades out the overlay.
        binding.positionCityAddCityToogle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.positionCityList.setVisibility(View.VISIBLE);
                binding.positionCityInputContainer.setVisibility(View.VISIBLE);
                binding.positionCityAdditionalTitle.setVisibility(View.VISIBLE);
                constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(360));
                constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(500));
                constraintSetStart.applyTo(binding.motionPositionCity);
                binding.chatList.scrollToPosition(0);
            } else {
                binding.positionCityList.setVisibility(View.GONE);
                binding.positionCityInputContainer.setVisibility(View.GONE);
                binding.positionCityAdditionalTitle.setVisibility(View.GONE);
                constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
                constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
                constraintSetStart.applyTo(binding.motionPositionCity);
                binding.chatList.scrollToPosition(0);
                binding.fadeContainer.animate().alpha(0f).setDuration(500).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> binding.fadeContainer.setVisibility(View.GONE)).start();
            }
        });
    }

    /**
     * Same prefix filter as searchPositionCity, applied to the education city list and adapter.
     */
    private void searchEducationCity(String query) {
        if (educationCities != null && educationCities.size() > 0) {
            if (!TextUtils.isEmpty(query)) {
                List<City> cities = new ArrayList<>();
                for (int i = 0; i < educationCities.size(); i++) {
                    if (educationCities.get(i).getCity().toLowerCase()
                            .startsWith(query.trim().toLowerCase())) {
                        cities.add(educationCities.get(i));
                    }
                }
                educationCityAdapter.setCities(cities);
                educationCityAdapter.setHighlightSymbols(query);
            } else {
                educationCityAdapter.setCities(educationCities);
                educationCityAdapter.setHighlightSymbols(null);
            }
        }
    }

    public void hidePositionCityError() {
        binding.positionCityInputLayout.setErrorEnabled(false);
        binding.positionCityInputLayout.setError(null);
    }

    /**
     * Position step. It prepares the publish tooltip and the popular-positions query, shows a hint
     * naming the city, and sends a keyword and the publish flag.
     */
    public void initPosition() {
        currentScreenBottomView = binding.motionPosition;
        currentScreenSaveView = binding.savePositionContainer;
        initTooltipPublish();
        initPopularPositionOnCity();
        String popularCity = "Киев";
        try {
            // City name lookup: city id of the newest message, then the dictionary entry, then the
            // current language key; any exception keeps the hard-coded default name.
            popularCity = new DicDB(context).allCitiesDictionary().value(messages.get(0).getCvWizard().getCityId())
                    .get(DictionaryUtils.getLanguage()).getAsString();
        } catch (Exception e) {
            // keeps the default city name
        }
        binding.positionSelectedCityHint.setText(getString(R.string.chat_wizard_this_position_popular_on_city_hint, popularCity));

        binding.motionPosition.setVisibility(View.VISIBLE);
        binding.positionSheet.setVisibility(View.VISIBLE);
        binding.savePositionContainer.setVisibility(View.VISIBLE);
        binding.positionList.setLayoutManager(new LinearLayoutManager(context));
        positionKeyWordAdapter = new PositionKeyWordAdapter(context, this);
        binding.positionList.setAdapter(positionKeyWordAdapter);
        binding.positionInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                binding.motionPosition.transitionToEnd();
                binding.positionInputLayout.setErrorEnabled(false);
                binding.positionInputLayout.setError(null);
            } else {
                binding.motionPosition.transitionToStart();
            }
            binding.positionInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });
        // Done asks for autocomplete at once, skipping the debounce, then collapses the sheet.
        binding.positionInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String query = UiUtils.getTextFromEditText(binding.positionInput);
                presenter.keyWordAutocomplete(query);
                Utils.finishEdit(binding.positionInput);
                binding.motionPosition.transitionToStart();
                return true;
            }
            return false;
        });
        binding.savePosition.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // A position is needed; publishing the business card also marks in preferences and
                // in the analytics user property that the user has a CV.
                if (position != null && !TextUtils.isEmpty(position.getPosition())) {
                    binding.positionInputLayout.setErrorEnabled(false);
                    binding.positionInputLayout.setError(null);
                    binding.motionPosition.transitionToStart();
                    disableViews();
                    Utils.finishEdit(binding.positionInput);
                    binding.positionInput.clearFocus();
                    presenter.setPosition(position, binding.publishBusinessCard.isChecked());
                    if (binding.publishBusinessCard.isChecked()) {
                        sendAnalytics("published_vizitka", "published_vizitka", "", "", "");
                        preferencesPaperDB.setIsHaveCv(true);
                        callbacks.getAnalytics().firebase().setUserProperty("hasResume", "true");
                    }
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "POSITION", "next");
                } else {
                    binding.positionInputLayout.setErrorEnabled(true);
                    binding.positionInputLayout.setError(getString(R.string.chat_wizard_enter_position));
                    binding.positionInput.setHint(getString(R.string.start_enter));
                    binding.positionInput.setHintTextColor(ContextCompat.getColor(context,
                            R.color.colorPrimary));
                }
            }
        });
        // The skip control is hidden, but its handler still leads to rubric choice with a fixed
        // text.
        binding.skipPosition.setVisibility(View.GONE);
        binding.skipPosition.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.setNoPositionInitRubric(getString(R.string.chat_wizard_cant_choose_position));
                binding.motionPosition.transitionToStart();
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation", "job preferences", "POSITION", "skip");
            }
        });
        binding.motionPosition.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                binding.positionInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        subscriber.onNext(charSequence.toString());
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // While the field is focused and empty, popular positions are loaded; in
                        // every other case the current text is wrapped as a new keyword and
                        // becomes the position.
                        if (binding.positionInput.hasFocus() && editable.toString().trim().isEmpty()) {
                            getPopularPositionOnCity();
                        } else {
                            PositionKeyWord keyWord = new PositionKeyWord();
                            keyWord.setPosition(binding.positionInput.getText().toString());
                            position = keyWord;
                        }
                    }
                });
            }
        })
                .map(String::trim)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(query -> !query.isEmpty())
                .subscribe(query -> presenter.keyWordAutocomplete(query));

        // The info icon shows the publish tooltip, and a second tap hides it.
        binding.businessCardInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                checkNeedShowTooltip(v);
            }
        });
    }


    /**
     * Rubric step shown after a position. The hint names the position; save with no selected
     * rubric shows the error instead of the hint.
     */
    public void initPositionSphereRubrics() {
        currentScreenBottomView = binding.motionPositionSphereRubric;
        currentScreenSaveView = binding.savePositionSphereRubricContainer;
        binding.motionPositionSphereRubric.setVisibility(View.VISIBLE);
        binding.positionSphereRubricContainer.setVisibility(View.VISIBLE);
        binding.savePositionSphereRubricContainer.setVisibility(View.VISIBLE);

        binding.positionSphereRubricHint.setText(getString(R.string.chat_wizard_position_sphere_rubric_hint, messages.get(0).getCvWizard().getPosition()));

        binding.positionSphereRubricList.setLayoutManager(new LinearLayoutManager(context));
        positionSphereRubricAdapter = new PositionSphereRubricAdapter(context, this);
        binding.positionSphereRubricList.setAdapter(positionSphereRubricAdapter);


        binding.savePositionSphereRubric.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (positionSphereRubricAdapter.getSelectedPositionSphereRubrics() == null ||
                        positionSphereRubricAdapter.getSelectedPositionSphereRubrics().size() == 0) {
                    binding.positionSphereRubricError.setVisibility(View.VISIBLE);
                    binding.positionSphereRubricHint.setVisibility(View.GONE);
                }
            }
        });

        binding.skipPositionSphereRubric.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // Skip shows a fixed text toast.
                Toast.makeText(context, "skipPositionSphereRubric", Toast.LENGTH_SHORT).show();
            }
        });

        binding.motionPositionSphereRubric.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int state) {
                fadeInFadeOutMotionLayout(motionLayout, state);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
    }



    /**
     * Rubric choice when no position is given. Rubrics popular in the user's city are requested,
     * and save sends the rubric stored by setNoPositionSphere.
     */
    public void initNoPositionRubric() {
        getRubricsFromCity();

        currentScreenBottomView = binding.motionNoPositionRubric;
        currentScreenSaveView = binding.saveNoPositionSphereContainer;

        String cityName = "Киев";

        try {
            cityName = new DicDB(context).allCitiesDictionary().value(messages.get(0).getCvWizard().getCityId()).get(DictionaryUtils.getLanguage()).getAsString();
        } catch (Exception e) {

        }

        binding.noPositionRubricHint.setText(getString(R.string.chat_wizard_no_pos_rubric_city_hint, cityName));
        binding.motionNoPositionRubric.setVisibility(View.VISIBLE);
        binding.noPositionRubricContainer.setVisibility(View.VISIBLE);
        binding.saveNoPositionSphereContainer.setVisibility(View.VISIBLE);

        binding.noPositionRubricsList.setLayoutManager(new LinearLayoutManager(context));
        noPositionRubricAdapter = new NoPositionRubricAdapter(context, this);
        binding.noPositionRubricsList.setAdapter(noPositionRubricAdapter);


        binding.saveNoPositionSphere.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // Without a picked rubric only the error shows; otherwise the panel locks and the
                // rubric is sent.
                if (noPositionRubric == null) {
                    binding.noPositionRubricError.setVisibility(View.VISIBLE);
                } else {
                    disableViews();
                    presenter.setNoPositionRubric(noPositionRubric);
                    sendAnalytics("chat_bot", "chat profile creation",
                            "job preferences", "SPHERE", "next");
                }
            }
        });


        binding.motionNoPositionRubric.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int state) {
                fadeInFadeOutMotionLayout(motionLayout, state);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
    }

    @Override
    public void setRubricsFromCity(List<NoPositionRubric> noPositionRubrics) {
        noPositionRubricAdapter.setNoPositionRubrics(noPositionRubrics);
    }

    /**
     * Called by the rubric adapter on a pick; it hides the error and stores the choice.
     */
    public void setNoPositionSphere(NoPositionRubric noPositionSphere) {
        binding.noPositionRubricError.setVisibility(View.GONE);
        this.noPositionRubric = noPositionSphere;
    }

    /**
     * Enables skip once the name is known. A non-empty name goes into the hint and the skip label;
     * an empty one hides the hint and uses the plain skip label.
     */
    @Override
    public void setPositionSubrubricName(String name) {
        this.noPositionSphereSubRubricHint = name;
        binding.skipPositionSphereSubRubric.setEnabled(true);

        if (!TextUtils.isEmpty(name)) {
            binding.noPositionSphereSubRubricHint.setText(getString(R.string.position_subrubric_hint, name));
            binding.skipPositionSphereSubRubric.setText(getString(R.string.skipPositionSphereSubrubricSkipText, name));
        } else {
            binding.noPositionSphereSubRubricHint.setVisibility(View.GONE);
            binding.skipPositionSphereSubRubric.setText(getString(R.string.skipPositionSphereSubrubricSkipTextSimple));
        }
        binding.skipPositionSphereSubRubric.setVisibility(View.VISIBLE);
    }


    @Override
    public void applySuccess(ApplySuccessModelV2 applySuccessModel) {
        Intent intent = new Intent();
        intent.putExtra("apply_success_model", applySuccessModel);
        callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void showWarningApply() {
        // Shows a fixed error text toast after a failed apply.
        Toast.makeText(context, "Отакої, помилка", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sub-rubric step. Entries for the rubric ids of the newest message are requested; save takes
     * a picked entry or typed text, and skip stays off until setPositionSubrubricName runs.
     */
    public void initNoPositionSubRubric() {
        currentScreenBottomView = binding.motionNoPositionSubRubric;
        currentScreenSaveView = binding.saveNoPositionSphereSubRubricContainer;

        binding.motionNoPositionSubRubric.setVisibility(View.VISIBLE);
        binding.noPositionSubRubricContainer.setVisibility(View.VISIBLE);
        binding.saveNoPositionSphereSubRubricContainer.setVisibility(View.VISIBLE);

        presenter.getSubrubricsFromRubric(messages.get(0).getCvWizard().getRubricIds());

        binding.noPositionSubRubricList.setLayoutManager(new LinearLayoutManager(context));
        noPositionSubRubricAdapter = new NoPositionSubRubricAdapter(context, this);
        binding.noPositionSubRubricList.setAdapter(noPositionSubRubricAdapter);

        binding.positionSubrubricInput.setOnFocusChangeListener((view, hasFocus) -> {

            if (hasFocus) {
                binding.motionNoPositionSubRubric.transitionToEnd();
                binding.positionSubRubricLayout.setErrorEnabled(false);
                binding.positionSubRubricLayout.setError(null);
            } else
                binding.motionNoPositionSubRubric.transitionToStart();
            binding.positionSubrubricInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.positionSubrubricInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.positionSubrubricInput);
                binding.motionNoPositionSubRubric.transitionToStart();
                return true;
            }
            return false;
        });


        binding.saveNoPositionSphereSubRubric.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // Error only when nothing is picked and nothing is typed; typed text alone becomes
                // a new sub-rubric holding just the name.
                if (noPositionSphereSubRubric == null && TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.positionSubrubricInput))) {
                    binding.noPositionSphereSubRubricError.setVisibility(View.VISIBLE);
                } else {
                    if (noPositionSphereSubRubric == null) {
                        noPositionSphereSubRubric = new NoPositionSubRubric();
                        noPositionSphereSubRubric.setName(UiUtils.getTextFromEditText(binding.positionSubrubricInput));
                    }
                    binding.motionNoPositionSubRubric.transitionToStart();
                    disableViews();
                    presenter.setNoPositionSubrubric(noPositionSphereSubRubric);
                    binding.noPositionSphereSubRubricError.setVisibility(View.GONE);
                    sendAnalytics("chat_bot", "chat profile creation",
                            "job preferences", "POSITION_SPHERE", "next");
                }
            }
        });

        binding.skipPositionSphereSubRubric.setEnabled(false);
        binding.skipPositionSphereSubRubric.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // Skip sends the rubric name as answer when known, otherwise the plain skip label.
                if (noPositionSphereSubRubric == null) {
                    noPositionSphereSubRubric = new NoPositionSubRubric();
                }
                if (!TextUtils.isEmpty(noPositionSphereSubRubricHint)) {
                    noPositionSphereSubRubric.setName(noPositionSphereSubRubricHint);
                } else {
                    noPositionSphereSubRubric.setName(getString(R.string.skipPositionSphereSubrubricSkipTextSimple));
                }
                presenter.setSkipNoPositionSubrubric(noPositionSphereSubRubric);
                binding.noPositionSphereSubRubricError.setVisibility(View.GONE);
                binding.motionNoPositionSubRubric.transitionToStart();
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation",
                        "job preferences", "POSITION_SPHERE", "skip");
            }
        });


        binding.motionNoPositionSubRubric.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int state) {
                fadeInFadeOutMotionLayout(motionLayout, state);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
    }

    /**
     * Called by the sub-rubric adapter; it hides the error and stores the pick for save.
     */
    public void setNoPositionSphereSubRubric(NoPositionSubRubric noPositionSphereSubRubric) {
        binding.noPositionSphereSubRubricError.setVisibility(View.GONE);
        this.noPositionSphereSubRubric = noPositionSphereSubRubric;
    }

    @Override
    public void setNoPositionSubrubrics(List<NoPositionSubRubric> noPositionSubRubrics) {
        noPositionSubRubricAdapter.setNoPositionSpheres(noPositionSubRubrics);
    }


    /**
     * Skill step with two 2-column grids, suggestions and picked skills. Popular skills load only
     * when the newest message has a position.
     */
    private void initPositionSkills() {
        sendAnalytics("skill_screen_chat_wizard", "skill_screen_chat_wizard", "", "", "");
        currentScreenBottomView = binding.motionSkillPosition;
        currentScreenSaveView = binding.saveSkillPositionClustersContainer;

        if (!TextUtils.isEmpty(messages.get(0).getCvWizard().getPosition())) {
            presenter.getPopularSkills(messages.get(0).getCvWizard().getPosition());
            binding.skillPositionClustersHint.setText(getString(R.string.chat_wizard_position_skill_hint, messages.get(0).getCvWizard().getPosition()));
        } else {
            binding.skillPositionClustersHint.setVisibility(View.GONE);
        }

        binding.motionSkillPosition.setVisibility(View.VISIBLE);
        binding.skillPositionContainer.setVisibility(View.VISIBLE);
        binding.saveSkillPositionClustersContainer.setVisibility(View.VISIBLE);
        selectedPositionSkills = new ArrayList<>();


        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.skillPositionClustersList.setLayoutManager(staggeredGridLayoutManager);
        skillPositionAdapter = new SkillPositionAdapter(context, this);
        binding.skillPositionClustersList.setAdapter(skillPositionAdapter);

        StaggeredGridLayoutManager selsctedStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.skillPositionClustersSelectedList.setLayoutManager(selsctedStaggeredGridLayoutManager);
        skillPositionClusterSelectedAdapter = new SkillPositionClusterSelectedAdapter(context, this);
        binding.skillPositionClustersSelectedList.setAdapter(skillPositionClusterSelectedAdapter);


        // Done turns non-empty typed text into a skill marked not from a cluster and adds it to
        // the picked grid.
        binding.skillPositionInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            boolean handled = false;
            if (i == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.skillPositionInput))) {
                    PositionSkill positionCluster = new PositionSkill();
                    positionCluster.setName(UiUtils.getTextFromEditText(binding.skillPositionInput));
                    positionCluster.setFromCluster(false);
                    setSkillItem(positionCluster);
                    Utils.finishEdit(binding.positionInput);
                }
                handled = true;
            }
            return handled;
        });

        binding.skillPositionInput.setOnFocusChangeListener((view, hasFocus) -> {

            if (hasFocus) {
                binding.motionSkillPosition.transitionToEnd();
                binding.skillPositionLayout.setErrorEnabled(false);
                binding.skillPositionLayout.setError(null);
                binding.salaryWithProzoraError.setVisibility(View.GONE);
                binding.salaryWithProzoraHint.setVisibility(View.VISIBLE);
            }
            binding.skillPositionInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.skillPositionInputDone.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.skillPositionInput))) {
                    PositionSkill positionCluster = new PositionSkill();
                    positionCluster.setName(UiUtils.getTextFromEditText(binding.skillPositionInput));
                    positionCluster.setFromCluster(false);
                    setSkillItem(positionCluster);
                    Utils.finishEdit(binding.positionInput);
                }
            }
        });

        binding.saveSkillPositionCluster.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // Empty selection swaps the hint for an error; otherwise the picked list is sent
                // and the panel locks.
                if (selectedPositionSkills.isEmpty()) {
                    binding.skillPositionClustersError.setVisibility(View.VISIBLE);
                    binding.skillPositionClustersHint.setVisibility(View.GONE);
                } else {
                    presenter.setPositionSkills(selectedPositionSkills);
                    binding.motionSkillPosition.transitionToStart();
                    disableViews();

                    sendAnalytics("chat_bot", "chat profile creation",
                            "job preferences", "SKILL", "next");
                }

            }
        });


        binding.skipSaveSkillPositionCluster.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.skipPositionSkills();
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation",
                        "job preferences", "SKILL", "skip");
            }
        });


        binding.motionSkillPosition.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int state) {
                fadeInFadeOutMotionLayout(motionLayout, state);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
    }

    /**
     * Stores the suggestion list itself, so later add and remove calls change what the adapter
     * shows.
     */
    @Override
    public void setPositionSkills(List<PositionSkill> skillPositionClusters) {
        positionSkills = skillPositionClusters;
        skillPositionAdapter.setClusterTagList(skillPositionClusters);
        binding.skillPositionClustersError.setVisibility(View.GONE);
        binding.skillPositionClustersHint.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a skill unless one with the same name is already picked, then removes it from the
     * suggestions by equals so it is not offered twice.
     */
    public void setSkillItem(PositionSkill positionCluster) {
        binding.skillPositionClustersSelectedList.setVisibility(View.VISIBLE);
        if (selectedPositionSkills == null || selectedPositionSkills.isEmpty())
            selectedPositionSkills = new ArrayList<>();

        if (!isSearchSkillPositionClusterDuplicate(positionCluster)) {
            selectedPositionSkills.add(positionCluster);
            skillPositionClusterSelectedAdapter.setClusterTagList(selectedPositionSkills);
            if (positionSkills != null && !positionSkills.isEmpty()) {
                positionSkills.remove(positionCluster);
            }
        }
    }

    /**
     * Exact, case-sensitive name match: "SQL" and "sql" count as different skills.
     */
    private boolean isSearchSkillPositionClusterDuplicate(PositionSkill positionCluster) {
        for (PositionSkill skillPositionCluster : selectedPositionSkills) {
            if (positionCluster.getName().equals(skillPositionCluster.getName()))
                return true;
        }
        return false;
    }


    /**
     * Unpicks a skill. Cluster skills go back to the suggestions and the grid is refreshed; typed
     * skills are appended to the list without a refresh.
     */
    public void removeSelectionPositionSkillClusterItem(PositionSkill positionCluster) {
        binding.motionSkillPositionAbc.transitionToEnd();
        if (selectedPositionSkills != null && !selectedPositionSkills.isEmpty()) {
            if (positionCluster.isFromCluster()) {
                selectedPositionSkills.remove(positionCluster);
                positionSkills.add(positionCluster);
                setPositionSkills(positionSkills);
            } else {
                selectedPositionSkills.remove(positionCluster);
                // popular skills are never loaded when the position is empty
                if (positionSkills != null) {
                    positionSkills.add(positionCluster);
                }
            }
        }
    }

    /**
     * AB-test skill step with three 2-column grids: suggestions, picked skills and search results.
     * It is the variant that checkScreenType opens for Skills.
     */
    private void initPositionSkillsABTest() {
        currentScreenBottomView = binding.motionSkillPositionAbc;
        currentScreenSaveView = binding.saveSkillPositionClustersContainerAbc;

        if (!TextUtils.isEmpty(messages.get(0).getCvWizard().getPosition())) {
            presenter.getPopularSkillsAbc(messages.get(0).getCvWizard().getPosition());
            binding.skillPositionClustersHintAbc.setText(getString(R.string.chat_wizard_position_skill_hint,
                    messages.get(0).getCvWizard().getPosition()));
        } else {
            binding.skillPositionClustersHintAbc.setVisibility(View.GONE);
        }

        binding.motionSkillPositionAbc.setVisibility(View.VISIBLE);
        binding.skillPositionContainerAbc.setVisibility(View.VISIBLE);
        binding.saveSkillPositionClustersContainerAbc.setVisibility(View.VISIBLE);


        selectedPositionSkills = new ArrayList<>();

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.skillPositionClustersListAbc.setLayoutManager(gridLayoutManager);
        skillPositionAdapterABTest = new SkillPositionAdapterABTest(context, this);
        binding.skillPositionClustersListAbc.setAdapter(skillPositionAdapterABTest);

        StaggeredGridLayoutManager selectedSkillsGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        selectedSkillsGridLayoutManager.invalidateSpanAssignments();
        binding.skillPositionClustersSelectedListAbc.setLayoutManager(selectedSkillsGridLayoutManager);
        skillPositionClusterSelectedAdapterABTest =
                new SkillPositionClusterSelectedAdapterABTest(context, this);
        binding.skillPositionClustersSelectedListAbc.setAdapter(skillPositionClusterSelectedAdapterABTest);

        StaggeredGridLayoutManager searchGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.skillPositionTagSearchList.setLayoutManager(searchGridLayoutManager);
        skillPositionSearchAdapterABTest = new SkillPositionSearchAdapterABTest(context, this);
        binding.skillPositionTagSearchList.setAdapter(skillPositionSearchAdapterABTest);

        // Debounced like the city search; clearing the focused field empties the search grid at
        // once and hides the add button.
        Observable.create((rx.Observable.OnSubscribe<String>)
                subscriber -> binding.skillPositionInputAbc.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        subscriber.onNext(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (binding.skillPositionInputAbc.hasFocus() && editable.toString().trim().isEmpty()) {
                            searchSkillTag(editable.toString().trim());

                            if (editable.toString().trim().isEmpty()) {
                                binding.skillPositionInputDoneAbc.setVisibility(View.GONE);
                            }

                        }
                    }
                })
        ).map(String::trim)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(s -> !s.isEmpty())
                .subscribe(this::searchSkillTag);

        // Done adds the typed text as a custom skill, not from a cluster, and ends editing.
        binding.skillPositionInputAbc.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.skillPositionInputAbc))) {
                    PositionSkill skill = new PositionSkill();
                    skill.setName(UiUtils.getTextFromEditText(binding.skillPositionInputAbc));
                    skill.setFromCluster(false);
                    setSkillItemABTest(skill);
                    Utils.finishEdit(binding.skillPositionInputAbc);
                }
                return true;
            }
            return false;
        });

        // Focus swaps the suggestion grid for search results and expands the sheet; losing focus
        // brings suggestions back and keeps results only while text remains.
        binding.skillPositionInputAbc.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.skillPositionClustersHintAbc.setVisibility(View.GONE);
                binding.skillPositionClustersErrorAbc.setVisibility(View.GONE);
                binding.skillPositionClustersListAbc.setVisibility(View.GONE);
                binding.skillPositionTagSearchList.setVisibility(View.VISIBLE);
                binding.skillPositionClustersSelectedListAbc.setVisibility(View.VISIBLE);
                binding.skillPositionLayoutAbc.setErrorEnabled(false);
                binding.skillPositionLayoutAbc.setError(null);
                binding.motionSkillPositionAbc.transitionToEnd();
            } else {
                binding.skillPositionClustersHintAbc.setVisibility(View.VISIBLE);
                binding.skillPositionClustersListAbc.setVisibility(View.VISIBLE);
                binding.skillPositionClustersSelectedListAbc.setVisibility(View.VISIBLE);
                binding.skillPositionClustersErrorAbc.setVisibility(View.GONE);
                if (UiUtils.getTextFromEditText(binding.skillPositionInputAbc).isEmpty()) {
                    binding.skillPositionTagSearchList.setVisibility(View.GONE);
                } else {
                    binding.skillPositionTagSearchList.setVisibility(View.VISIBLE);
                }
            }
            binding.skillPositionInputAbc.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        // This button is shown only when the search finds nothing, and it adds the typed text as a
        // custom skill.
        binding.skillPositionInputDoneAbc.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.skillPositionInputAbc))) {
                    PositionSkill skill = new PositionSkill();
                    skill.setName(UiUtils.getTextFromEditText(binding.skillPositionInputAbc));
                    skill.setFromCluster(false);
                    setSkillItemABTest(skill);
                }
            }
        });

        binding.saveSkillPositionClusterAbc.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (selectedPositionSkills.isEmpty()) {
                    binding.skillPositionClustersErrorAbc.setVisibility(View.VISIBLE);
                    binding.skillPositionClustersHintAbc.setVisibility(View.GONE);
                } else {
                    presenter.setPositionSkills(selectedPositionSkills);
                    binding.motionSkillPositionAbc.transitionToStart();
                    disableViews();
                    sendAnalytics("chat_bot",
                            "chat profile creation",
                            "job preferences",
                            "SKILL",
                            "next");
                }
            }
        });

        binding.skipSaveSkillPositionClusterAbc.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                presenter.skipPositionSkills();
                disableViews();
                sendAnalytics("chat_bot",
                        "chat profile creation",
                        "job preferences",
                        "SKILL",
                        "skip");
            }
        });

        binding.motionSkillPositionAbc.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
    }

    /**
     * Case-insensitive prefix search over suggestions. With Java, JavaScript and SQL, the filter
     * "ja" finds two and hides the add button, while "go" finds none and shows it.
     */
    private void searchSkillTag(String filter) {
        if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(positionSkills)) {
            if (!TextUtils.isEmpty(filter)) {
                List<PositionSkill> searchList = new ArrayList<>();
                for (int i = 0; i < positionSkills.size(); i++) {
                    if (positionSkills.get(i).getName().toLowerCase().startsWith(filter.trim().toLowerCase())) {
                        searchList.add(positionSkills.get(i));
                    }
                }
                skillPositionSearchAdapterABTest.setClusterTagList(searchList);
                if (com.google.android.gms.common.util.CollectionUtils.isEmpty(searchList)) {
                    binding.skillPositionInputDoneAbc.setVisibility(View.VISIBLE);
                } else {
                    binding.skillPositionInputDoneAbc.setVisibility(View.GONE);
                }
            } else {
                // An empty filter clears the search grid; with no suggestions at all the method
                // changes nothing.
                skillPositionSearchAdapterABTest.setClusterTagList(null);
            }
        }
    }

    /**
     * Stores the suggestions for the AB-test step and shows them with the hint.
     */
    @Override
    public void setPositionSkillsABTest(List<PositionSkill> clusters) {
        this.positionSkills = clusters;
        skillPositionAdapterABTest.setClusterTagList(clusters);
        binding.skillPositionClustersErrorAbc.setVisibility(View.GONE);
        binding.skillPositionClustersHintAbc.setVisibility(View.VISIBLE);
    }

    /**
     * Same picking rule as setSkillItem, but it also expands the AB-test sheet and fills its
     * selected grid.
     */
    public void setSkillItemABTest(PositionSkill item) {
        binding.motionSkillPositionAbc.transitionToEnd();
        binding.skillPositionClustersSelectedListAbc.setVisibility(View.VISIBLE);
        if (selectedPositionSkills == null || selectedPositionSkills.isEmpty()) {
            selectedPositionSkills = new ArrayList<>();
        }

        if (!isSearchSkillPositionClusterDuplicateABTest(item)) {
            selectedPositionSkills.add(item);
            skillPositionClusterSelectedAdapterABTest.setClusterTagList(selectedPositionSkills);
            if (positionSkills != null && !positionSkills.isEmpty()) {
                positionSkills.remove(item);
            }

        }
    }

    private boolean isSearchSkillPositionClusterDuplicateABTest(PositionSkill item) {
        for (PositionSkill savedItem : selectedPositionSkills) {
            if (item.getName().equals(savedItem.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the plain removal, but a typed skill creates the suggestion list first when none
     * exists.
     */
    public void removeSelectionPositionSkillClusterItemABTest(PositionSkill item) {
        binding.motionSkillPositionAbc.transitionToEnd();
        if (selectedPositionSkills != null && !selectedPositionSkills.isEmpty()) {
            if (item.isFromCluster()) {
                selectedPositionSkills.remove(item);
                positionSkills.add(item);
                setPositionSkillsABTest(positionSkills);
            } else {
                selectedPositionSkills.remove(item);
                if (positionSkills == null) {
                    positionSkills = new ArrayList<>();
                }
                positionSkills.add(item);
            }
        }
    }

    /**
     * Schedule step. Types come from the local schedule_with_all.json dictionary; if loading fails
     * it is logged and the list stays empty.
     */
    public void initEmploymentType() {
        currentScreenBottomView = binding.motionEmployment;
        currentScreenSaveView = binding.saveEmploymentTypeContainer;
        binding.motionEmployment.setVisibility(View.VISIBLE);
        binding.employmentTypeContainer.setVisibility(View.VISIBLE);
        binding.saveEmploymentTypeContainer.setVisibility(View.VISIBLE);

        binding.employmentTypeList.setLayoutManager(new LinearLayoutManager(context));
        employmentTypeAdapter = new EmploymentTypeAdapter(context, this);

        try {
            Dictionary dictionaryUtils;

            dictionaryUtils = DictionaryUtils.getInstance(context, "schedule_with_all.json");

            List<EmploymentType> employmentTypes = new Gson().fromJson(dictionaryUtils.values(-1).toString(),
                    new TypeToken<List<EmploymentType>>() {
                    }.getType());

            employmentTypeAdapter.seEmploymentTypes(employmentTypes);
        } catch (Exception e) {
            Timber.e("initEmploymentType " + e.getMessage());
        }

        binding.employmentTypeList.setAdapter(employmentTypeAdapter);

        binding.saveEmploymentType.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // At least one schedule type is needed; the picked list goes to the presenter as
                // schedule ids.
                if (employmentTypeAdapter.getSelectedEmploymentTypes().size() == 0) {
                    binding.employmentTypeError.setVisibility(View.VISIBLE);
                } else {
                    presenter.setScheduleIds(employmentTypeAdapter.getSelectedEmploymentTypes());
                    binding.employmentTypeError.setVisibility(View.GONE);
                    disableViews();
                    sendAnalytics("chat_bot",
                            "chat profile creation",
                            "job preferences",
                            "SCHEDULE",
                            "next");
                }
            }
        });
    }

    /**
     * Salary step with options for the user's city. Its panels become visible in setSalaryList,
     * and setSimpleSalary is the free-input variant.
     */
    public void initSalaryWithProzora() {
        currentScreenBottomView = binding.motionSalaryWithProzora;
        currentScreenSaveView = binding.saveSalaryWithProzora;

        int cityId = messages.get(0).getCvWizard().getCityId();

        presenter.getSalaryFromCity(cityId);
        binding.salaryWithProzoraList.setLayoutManager(new LinearLayoutManager(context));
        salaryWithProzoraAdapter = new SalaryWithProzoraAdapter(context, this);
        binding.salaryWithProzoraList.setAdapter(salaryWithProzoraAdapter);

        binding.saveSalaryWithProzora.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (TextUtils.isEmpty(withProzoraSalary)) {
                    binding.salaryWithProzoraError.setVisibility(View.VISIBLE);
                } else {
                    presenter.setSalary(withProzoraSalary);
                    disableViews();
                    sendAnalytics("chat_bot",
                            "chat profile creation",
                            "job preferences",
                            "SALARY",
                            "next");
                }
            }
        });

        binding.skipSaveSalaryWithProzora.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // The skip button becomes the save view so disableViews dims the control that was
                // tapped.
                currentScreenSaveView = binding.skipSaveSalaryWithProzora;
                presenter.skipSalary(getString(R.string.chat_wizard_skip_step));
                disableViews();
                sendAnalytics("chat_bot",
                        "chat profile creation",
                        "job preferences",
                        "SALARY",
                        "skip");
            }
        });

        binding.motionSalaryWithProzora.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
    }

    @Override
    public void setSalaryList(List<SalaryWithProzora> salaryWithProzoras) {
        binding.motionSalaryWithProzora.setVisibility(View.VISIBLE);
        binding.salaryWithProzoraContainer.setVisibility(View.VISIBLE);
        binding.saveSalaryWithProzoraContainer.setVisibility(View.VISIBLE);

        salaryWithProzoraAdapter.setSalaryWithProzoraList(salaryWithProzoras);
        binding.chatList.scrollToPosition(0);
    }

    /**
     * Free-input salary step: Next requires a value that passes isMinMaxSalary, and skip sends a
     * fixed text.
     */
    @Override
    public void setSimpleSalary() {
        currentScreenBottomView = binding.motionSalarySimple;
        currentScreenSaveView = binding.saveSimpleSalary;

        binding.motionSalarySimple.setVisibility(View.VISIBLE);
        binding.salarySimpleContainer.setVisibility(View.VISIBLE);
        binding.saveSimpleSalary.setVisibility(View.VISIBLE);
        binding.saveSimpleSalaryContainer.setVisibility(View.VISIBLE);

        binding.chatList.scrollToPosition(0);
        binding.salaryInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                binding.salaryInputLayout.setErrorEnabled(false);
                binding.salaryInputLayout.setError(null);
            } else {
                isHaveEmptyFieldsForSimpleSalary();
            }
            binding.salaryInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.saveSimpleSalary.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (!isHaveEmptyFieldsForSimpleSalary() && !isMinMaxSalary()) {
                    presenter.setSalary(UiUtils.getTextFromEditText(binding.salaryInput));
                    disableViews();
                    sendAnalytics("chat_bot",
                            "chat profile creation",
                            "job preferences",
                            "SALARY",
                            "next");
                }
            }
        });

        binding.skipSimpleSalary.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                currentScreenSaveView = binding.skipSimpleSalary;
                presenter.skipSalary(getString(R.string.chat_wizard_skip_step));
                disableViews();
                sendAnalytics("chat_bot",
                        "chat profile creation",
                        "job preferences",
                        "SALARY",
                        "skip");
            }
        });

        binding.salaryInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.salaryInput);
                return true;
            }
            return false;
        });
    }

    /**
     * Sets the error and a highlighted hint when empty, then returns whether the field is empty.
     */
    private boolean isHaveEmptyFieldsForSimpleSalary() {
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.salaryInput))) {
            binding.salaryInputLayout.setErrorEnabled(true);
            binding.salaryInputLayout.setError(getString(R.string.chat_wizard_enter_salary_hint));
            binding.salaryInput.setHint(context.getString(R.string.salary_title));
            binding.salaryInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.salaryInput));
    }

    /**
     * Returns true when the salary is invalid: more than 6 characters, or below 1000. "999" fails
     * and "1500" passes; the length test runs first, so "12345678901" is rejected before parseInt
     * could overflow.
     */
    private boolean isMinMaxSalary() {
        if (UiUtils.getTextFromEditText(binding.salaryInput).length() > 6 || Integer.parseInt(UiUtils.getTextFromEditText(binding.salaryInput)) < 1000) {
            binding.salaryInputLayout.setErrorEnabled(true);
            binding.salaryInputLayout.setError(getString(R.string.chat_wizard_enter_salary_error));
            return true;
        }

        return false;
    }

    /**
     * Called by the option adapter; it stores the pick and swaps the error back to the hint.
     */
    public void setSalaryWithProzora(String salary) {
        this.withProzoraSalary = salary;
        binding.salaryWithProzoraError.setVisibility(View.GONE);
        binding.salaryWithProzoraHint.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the suggestion adapter; it fills the input with the picked title and closes the
     * keyboard.
     */
    public void setPosition(PositionKeyWord position) {
        this.position = position;
        binding.positionInput.setText(position.getPosition());
        binding.positionInput.clearFocus();
        Utils.finishEdit(binding.positionInput);
    }

    public void hideEmploymentTypeError() {
        binding.employmentTypeError.setVisibility(View.GONE);
    }

    /**
     * Yes-or-no experience question: yes leads to the experience steps, no skips them; only the
     * bottom panel is recorded.
     */
    private void initHaveExperience() {
        currentScreenBottomView = binding.haveExpContainer;
        binding.haveExpContainer.setVisibility(View.VISIBLE);

        binding.chatExperiencePositive.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.haveExperience(getString(R.string.chat_wizard_experience_positive));
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP", "next");
            }
        });

        binding.chatExperienceNegative.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.noHaveExperience(getString(R.string.chat_wizard_experience_negative));
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP", "skip");
            }
        });
    }

    /**
     * Previous job title step. Popular titles are loaded for the company rubric, and save sends
     * the picked title with the experience id.
     */
    public void initExpLastPosition() {
        currentScreenBottomView = binding.motionExpLastPosition;
        currentScreenSaveView = binding.saveExpLastPositionContainer;
        binding.motionExpLastPosition.setVisibility(View.VISIBLE);
        binding.expLastPositionContainer.setVisibility(View.VISIBLE);
        binding.saveExpLastPositionContainer.setVisibility(View.VISIBLE);

        final int tagId;
        // A rubric id of 0 means there is none, so the company id is used; rubric 0 with company
        // 42 gives tagId 42.
        if (messages.get(0).getCvWizard().getCompanyRubricId() == 0) {
            tagId = messages.get(0).getCvWizard().getCompanyId();
        } else {
            tagId = messages.get(0).getCvWizard().getCompanyRubricId();
        }
        presenter.getPopularProfessionTags(tagId);

        binding.expLastPositionList.setLayoutManager(new LinearLayoutManager(context));
        expLastPositionAdapter = new ExpLastPositionAdapter(context, this);
        binding.expLastPositionList.setAdapter(expLastPositionAdapter);

        binding.expLastPositionInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.motionExpLastPosition.transitionToEnd();
                binding.expLastPositionInputLayout.setErrorEnabled(false);
                binding.expLastPositionInputLayout.setError(null);
            }
            binding.expLastPositionInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });
        binding.expLastPositionInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.keyWordAutocompleteExpLastPosition(UiUtils.getTextFromEditText(binding.expLastPositionInput));
                Utils.finishEdit(binding.expLastPositionInput);
                return true;
            }
            return false;
        });

        binding.saveExpLastPosition.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (!TextUtils.isEmpty(expLastPosition)) {
                    binding.motionExpLastPosition.transitionToStart();
                    disableViews();
                    presenter.setExpLastPosition(expLastPosition, messages.get(0).getCvWizard().getExperienceId());

                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_LAST_POSITION", "next");
                } else {
                    binding.expLastPositionInputLayout.setErrorEnabled(true);
                    binding.expLastPositionInputLayout.setError(getString(R.string.chat_wizard_enter_position));
                    binding.expLastPositionInput.setHint(getString(R.string.start_enter_position));
                    binding.expLastPositionInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }
        });

        // Same debounce pipeline; a focused empty field reloads popular titles with the same
        // tagId.
        Observable.<String>create(subscriber -> binding.expLastPositionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscriber.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.expLastPositionInput.hasFocus() && s.toString().trim().isEmpty()) {
                    presenter.getPopularProfessionTags(tagId);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        }))
                .map(String::trim)
                .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(s -> !s.isEmpty())
                .subscribe(s -> presenter.keyWordAutocompleteExpLastPosition(s));

        binding.motionExpLastPosition.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {}

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {}

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {}
        });
    }

    /**
     * The company hint shows only when titles exist and the company name is known; an empty list
     * keeps the old adapter contents and hides the hint.
     */
    @Override
    public void setExpLastPopularPositions(List<ExpLastPosition> popularPositions) {
        if (!CollectionUtils.isEmpty(popularPositions)) {
            if (!TextUtils.isEmpty(messages.get(0).getCvWizard().getCompanyName())) {
                binding.expLastPositionHint.setVisibility(View.VISIBLE);
                binding.expLastPositionHint.setText(getString(R.string.chat_wizard_exp_last_pos_company_hint,
                        messages.get(0).getCvWizard().getCompanyName()));
            } else {
                binding.expLastPositionHint.setVisibility(View.GONE);
            }
            expLastPositionAdapter.setPositions(popularPositions);
        } else {
            binding.expLastPositionHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void setExpLastPopularPositionsEmpty() {
        binding.expLastPositionHint.setVisibility(View.GONE);
    }

    public void setExpLastPosition(String position) {
        this.expLastPosition = position;
    }

    /**
     * Company step. Save sends a picked company, or typed text wrapped as a new company; skip
     * sends a fixed text.
     */
    public void initExpLastCompany() {
        currentScreenBottomView = binding.motionExpLastCompany;
        currentScreenSaveView = binding.saveExpLastCompanyContainer;
        binding.motionExpLastCompany.setVisibility(View.VISIBLE);
        binding.saveExpLastCompanyContainer.setVisibility(View.VISIBLE);

        binding.expLastCompanyList.setLayoutManager(new LinearLayoutManager(context));
        expLastCompanyAdapter = new ExpLastCompanyAdapter(context, this);
        binding.expLastCompanyList.setAdapter(expLastCompanyAdapter);

        binding.expLastCompanyInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.motionExpLastCompany.transitionToEnd();
                binding.expLastCompanyInputLayout.setErrorEnabled(false);
                binding.expLastCompanyInputLayout.setError(null);
            }
            binding.expLastCompanyInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });
        binding.expLastCompanyInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.getCompanyAutocomplete(UiUtils.getTextFromEditText(binding.expLastCompanyInput));
                Utils.finishEdit(binding.expLastCompanyInput);
                return true;
            }
            return false;
        });

        binding.saveExpLastCompany.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // пользователь выбрал компанию из выпадающего списка
                if (expLastCompany != null) {
                    presenter.setExpLastCompany(expLastCompany);

                } else if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.expLastCompanyInput))) {
                    // Typed name without a pick: a new company object holds only the name.
                    binding.motionExpLastCompany.transitionToStart();
                    disableViews();
                    ExpLastCompany selectedCompany = new ExpLastCompany();
                    selectedCompany.setCompanyName(UiUtils.getTextFromEditText(binding.expLastCompanyInput));
                    presenter.setExpLastCompany(selectedCompany);

                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_LAST_COMPANY", "next");
                } else {
                    binding.expLastCompanyInputLayout.setErrorEnabled(true);
                    binding.expLastCompanyInputLayout.setError(getString(R.string.enter_company));
                    binding.expLastCompanyInput.setHint(getString(R.string.start_enter_company));
                    binding.expLastCompanyInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }
        });

        binding.skipExpLastCompany.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                binding.motionExpLastCompany.transitionToStart();
                disableViews();
                presenter.skipExpLastCompany(getString(R.string.chat_wizard_skip_company_name));

                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_LAST_COMPANY", "skip");
            }
        });

        Observable.<String>create(subscriber -> binding.expLastCompanyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the picked company, so editing after a pick sends the typed name
                // instead.
                expLastCompany = null;
                subscriber.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        }))
                .map(String::trim)
                .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(s -> !s.isEmpty())
                .subscribe(s -> presenter.getCompanyAutocomplete(s));

        binding.motionExpLastCompany.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {}

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {}

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {}
        });
    }

    /**
     * Called by the company adapter to store the pick used by save.
     */
    public void setExpLastCompany(ExpLastCompany expLastCompany) {
        this.expLastCompany = expLastCompany;
    }

    /**
     * Duties step. Suggested duties load for the position when one exists; save needs picked
     * duties or typed text.
     */
    public void initExpLastSkills() {
        currentScreenBottomView = binding.motionExpLastSkills;
        currentScreenSaveView = binding.saveExpLastSkillsContainer;
        binding.motionExpLastSkills.setVisibility(View.VISIBLE);
        binding.expLastSkillsContainer.setVisibility(View.VISIBLE);
        binding.saveExpLastSkillsContainer.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(messages.get(0).getCvWizard().getPosition())) {
            presenter.getExpLastSkills(messages.get(0).getCvWizard().getPosition());
            binding.expLastSkillsHint.setVisibility(View.VISIBLE);
            binding.expLastSkillsHint.setText(getString(R.string.chat_wizard_exp_last_skills_hint,
                    messages.get(0).getCvWizard().getPosition()));
        } else {
            binding.expLastSkillsHint.setVisibility(View.GONE);
        }

        selectedExpLastPosSkills = new ArrayList<>();

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.expLastSkillsList.setLayoutManager(staggeredGridLayoutManager);
        expSkillPositionAdapter = new ExpSkillPositionAdapter(context, this);
        binding.expLastSkillsList.setAdapter(expSkillPositionAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.expLastSkillSelectedList.setLayoutManager(staggeredGridLayoutManager2);
        expSkillPositionSelectedAdapter = new ExpSkillPositionSelectedAdapter(context, this);
        binding.expLastSkillSelectedList.setAdapter(expSkillPositionSelectedAdapter);

        binding.expLastSkillsInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) { binding.motionExpLastSkills.transitionToEnd(); }
            binding.expLastSkillsInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.saveExpLastSkills.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // Nothing picked and nothing typed only highlights the hint. Picked duties are
                // sent with the typed text; otherwise the text alone is sent with the experience
                // id.
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.expLastSkillsInput))
                        && selectedExpLastPosSkills.size() == 0) {
                    binding.expLastSkillsInput.setHint(getString(R.string.chat_wizard_enter_duties));
                    binding.expLastSkillsInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    if (!CollectionUtils.isEmpty(selectedExpLastPosSkills)) {
                        presenter.saveExpLastSkills(selectedExpLastPosSkills,
                                UiUtils.getTextFromEditText(binding.expLastSkillsInput),
                                messages.get(0).getCvWizard().getExperienceId());
                    } else {
                        presenter.saveExpLastSkills(UiUtils.getTextFromEditText(binding.expLastSkillsInput),
                                messages.get(0).getCvWizard().getExperienceId());
                    }
                    binding.motionExpLastSkills.transitionToStart();
                    disableViews();

                    sendAnalytics("chat_bot", "chat profile creation", "experience", "DUTIES", "next");
                }
            }
        });

        binding.skipExpLastSkills.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // Skipping still passes the experience id so the presenter knows which entry to
                // move on from.
                presenter.skipExpLastSkills(messages.get(0).getCvWizard().getExperienceId());
                binding.motionExpLastSkills.transitionToStart();
                disableViews();

                sendAnalytics("chat_bot", "chat profile creation", "experience", "DUTIES", "skip");
            }
        });

        binding.motionExpLastSkills.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {}

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {}

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {}
        });
    }

    /**
     * Stores the duty suggestions and shows them with the hint.
     */
    @Override
    public void setExpLastPositionSkills(List<ExpPositionSkill> skills) {
        this.expLastPosSkills = skills;
        expSkillPositionAdapter.setExpLastPosSkills(expLastPosSkills);
        binding.expLastSkillsError.setVisibility(View.GONE);
        binding.expLastSkillsHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void setExpLastPositionSkillsEmpty() {
        binding.expLastSkillsError.setVisibility(View.GONE);
        binding.expLastSkillsHint.setVisibility(View.GONE);
    }

    /**
     * Exact, case-sensitive name match against picked duties.
     */
    private boolean isSearchExpSkillDuplicate(ExpPositionSkill skill) {
        for (ExpPositionSkill selectedSkill : selectedExpLastPosSkills) {
            if (skill.getName().equals(selectedSkill.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unpicks a duty and returns it to the suggestions; only duties from a cluster also refresh
     * the suggestion grid.
     */
    public void removeSelectionExpSkillItem(ExpPositionSkill expPositionSkill) {
        if (selectedExpLastPosSkills != null && !selectedExpLastPosSkills.isEmpty()) {
            if (expPositionSkill.isFromCluster()) {
                selectedExpLastPosSkills.remove(expPositionSkill);
                expLastPosSkills.add(expPositionSkill);
                setExpLastPositionSkills(expLastPosSkills);
            } else {
                selectedExpLastPosSkills.remove(expPositionSkill);
                expLastPosSkills.add(expPositionSkill);
            }
        }
    }

    /**
     * Duty version of setSkillItem: adds unless the name is already picked, then removes the item
     * from the suggestions by equals.
     */
    public void setSkillItem(ExpPositionSkill expPositionSkill) {
        binding.expLastSkillSelectedList.setVisibility(View.VISIBLE);

        if (selectedExpLastPosSkills == null || selectedExpLastPosSkills.isEmpty()) {
            selectedExpLastPosSkills = new ArrayList<>();
        }
        if (!isSearchExpSkillDuplicate(expPositionSkill)) {
            selectedExpLastPosSkills.add(expPositionSkill);
            expSkillPositionSelectedAdapter.setClusterTagList(selectedExpLastPosSkills);

            if (expLastPosSkills != null && !expLastPosSkills.isEmpty()) {
                expLastPosSkills.remove(expPositionSkill);
            }
        }
    }

    /**
     * Company sphere step. The hint names the user's city, spheres popular there are requested,
     * and save sends the pick with the experience id.
     */
    private void initExpSphere() {
        currentScreenBottomView = binding.motionExpSphereCompany;
        currentScreenSaveView = binding.saveExpSphereContainer;
        binding.motionExpSphereCompany.setVisibility(View.VISIBLE);
        binding.expCompanySphereContainer.setVisibility(View.VISIBLE);
        binding.saveExpSphereContainer.setVisibility(View.VISIBLE);

        String city = "Киев";

        try {
            // Same lookup as in initPosition; any failure keeps the hard-coded default name.
            city = new DicDB(context)
                    .allCitiesDictionary().value(messages.get(0).getCvWizard().getCityId())
                    .get(DictionaryUtils.getLanguage())
                    .getAsString();
        } catch (Exception ignored) {}
        binding.expSphereHint.setText(getString(R.string.exp_last_company_sphere_hint, city));
        getPopularSpheresOnCity();

        expSphereAdapter = new ExpSphereAdapter(context, this);
        binding.expSphereList.setLayoutManager(new LinearLayoutManager(context));
        binding.expSphereList.setAdapter(expSphereAdapter);

        binding.saveExpSphere.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (expSphere != null) {
                    binding.expCompanySphereContainer.setVisibility(View.GONE);
                    disableViews();
                    presenter.setExpLastCompanySphere(expSphere, messages.get(0).getCvWizard().getExperienceId());
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_SPHERE", "next");
                }
                else {
                    binding.expSphereError.setVisibility(View.VISIBLE);
                    binding.expSphereHint.setVisibility(View.GONE);
                }
            }
        });

        binding.motionExpSphereCompany.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(final MotionLayout motionLayout, int currentId) {
                fadeInFadeOutMotionLayout(motionLayout, currentId);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    @Override
    public void setExpPopularSpheresFromCity(List<ExpSphere> expSphere) {
        expSphereAdapter.setExpSpheres(expSphere);
    }

    /**
     * Called by the sphere adapter; it shows the hint, hides the error and stores the pick.
     */
    public void setExpSphere(ExpSphere expSphere) {
        binding.expSphereHint.setVisibility(View.VISIBLE);
        binding.expSphereError.setVisibility(View.GONE);
        this.expSphere = expSphere;
    }

    public void openUserPhotoInWeb(String path) {
        // Opens the photo address with any app that handles ACTION_VIEW for that uri.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        startActivity(browserIntent);
    }

    /**
     * Drives the dim overlay of every expandable sheet. Reaching the end state fades it in over
     * 500 ms, reaching the start state fades it out and hides it, and any other state changes
     * nothing.
     */
    private void fadeInFadeOutMotionLayout(MotionLayout motionLayout, int currentId) {
        if (motionLayout.getEndState() ==  currentId) {
            binding.fadeContainer.setVisibility(View.VISIBLE);
            // ViewPropertyAnimator starts on its own on the next frame, so no start() call is
            // needed for the fade-in.
            binding.fadeContainer.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    ;
        } else if (motionLayout.getStartState() == currentId) {
            binding.fadeContainer.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> binding.fadeContainer.setVisibility(View.GONE))
                    .start();
        }

    }

    /**
     * Builds a one-year range ending today for the city of the newest message, stores it in
     * statisticCityInput, then loads popular positions.
     */
    private void initPopularPositionOnCity() {
        String currentDate = DateFormatter.SERVER_DATE_COMPACT.format(new java.util.Date());
        int currentYear = Integer.parseInt(currentDate.substring(0, 4));
        // Assumes the formatted date starts with its four-digit year Y; each occurrence of Y in
        // the string becomes Y-1, giving the same month and day one year back.
        String date = currentDate.replace(currentDate.substring(0, 4), String.valueOf(currentYear - 1));
        DateTime begin = new DateTime(date);
        DateTime end = new DateTime(currentDate);

        this.statisticCityInput = StatisticCityInput.builder()
                .cityId(String
                .valueOf(messages.get(0).getCvWizard().getCityId()))
                .range(
                DateIntervalInput.builder().begin(begin).end(end).build()
                ).build();

        getPopularPositionOnCity();
    }

    /**
     * Same one-year range, kept in a local variable, so statisticCityInput is left as it is.
     */
    private void getPopularSpheresOnCity() {
        String currentDate = DateFormatter.SERVER_DATE_COMPACT.format(new java.util.Date());
        int currentYear = Integer.parseInt(currentDate.substring(0, 4));
        String date = currentDate.replace(currentDate.substring(0, 4), String.valueOf(currentYear - 1));
        DateTime begin = new DateTime(date);
        DateTime end = new DateTime(currentDate);

        StatisticCityInput statisticCityInput = StatisticCityInput.builder()
                .cityId(String
                        .valueOf(messages.get(0).getCvWizard().getCityId()))
                .range(
                        DateIntervalInput.builder().begin(begin).end(end).build()
                ).build();

        presenter.getPopularSpheresFromCity(statisticCityInput);
    }

    /**
     * Same one-year range; it overwrites statisticCityInput and asks for rubrics popular in the
     * city.
     */
    private void getRubricsFromCity() {
        String currentDate = DateFormatter.SERVER_DATE_COMPACT.format(new java.util.Date());
        int currentYear = Integer.parseInt(currentDate.substring(0, 4));
        String date = currentDate.replace(currentDate.substring(0, 4), String.valueOf(currentYear - 1));
        DateTime begin = new DateTime(date);
        DateTime end = new DateTime(currentDate);

        this.statisticCityInput = StatisticCityInput.builder()
                .cityId(String
                        .valueOf(messages.get(0).getCvWizard().getCityId()))
                .range(
                        DateIntervalInput.builder().begin(begin).end(end).build()
                ).build();

        presenter.getRubricsFromCity(statisticCityInput);
    }

    /**
     * Work start step. Month and year are picked, no later than today; the first picker position
     * is today.
     */
    private void initExpStartWorkDate() {
        currentScreenBottomView = binding.startWorkDateContainer;
        binding.startWorkDateContainer.setVisibility(View.VISIBLE);
        DatePicker datePicker = binding.startWorkDatePicker;
        // Hide the day spinner so only month and year can be picked
        View dayPickerView = datePicker.findViewById(context.getResources().getIdentifier("day", "id", "android"));
        dayPickerView.setVisibility(View.GONE);
        Calendar maxCalendar = Calendar.getInstance();
        datePicker.setMaxDate(maxCalendar.getTimeInMillis());

        datePicker.init(
                maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DATE),
                (picker, selectedYear, monthOfYear, dayOfMonth) -> {
                    days = dayOfMonth;
                    month = monthOfYear + 1;
                    year = selectedYear;
                    // Shown as MM.yyyy: picker month index 2 becomes month 3, shown as "03.Y".
                    expStartWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                });

        binding.startWorkDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // An untouched picker means today, so day, month and year take today's values.
                if (TextUtils.isEmpty(expStartWorkDate)) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(System.currentTimeMillis());
                    days = cal.get(Calendar.DAY_OF_MONTH);
                    month = cal.get(Calendar.MONTH) + 1;
                    year = GregorianCalendar.getInstance().get(Calendar.YEAR);
                    expStartWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                }
                Calendar endDate = Calendar.getInstance();

                // The day is the last picked day or today, so the server date is a full date even
                // though only month and year are shown.
                endDate.set(year, month - 1, days);
                String date = DateFormatter.SERVER_DATE_LONG.format(endDate.getTime());
                presenter.setStartWorkDate(expStartWorkDate, date, messages.get(0).getCvWizard().getExperienceId());
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_PERIOD_START", "next");
                disableViews();
            }
        });
    }

    /**
     * Work end step. Dates range from the stored start date to today, and skip means the user
     * still works there.
     */
    private void initExpEndDateWork() {
        currentScreenBottomView = binding.endWorkDateContainer;
        binding.endWorkDateContainer.setVisibility(View.VISIBLE);
        DatePicker datePicker = binding.endWorkDatePicker;
        // Hide the day spinner so only month and year can be picked
        View dayPickerView = datePicker.findViewById(context.getResources().getIdentifier("day", "id", "android"));
        dayPickerView.setVisibility(View.GONE);

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(System.currentTimeMillis());
        Date minDateStart;
        try {
            // The start date of the newest message is parsed with the server format; if parsing
            // fails the stack trace is printed and no lower limit is set.
            minDateStart = DateFormatter.SERVER_DATE.parse(messages.get(0).getCvWizard().getStartWorkDate());
            datePicker.setMinDate(minDateStart.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        datePicker.setMaxDate(maxCalendar.getTimeInMillis());

        datePicker.init(
                maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DATE),
                (picker, selectedYear, monthOfYear, dayOfMonth) -> {
                    days = dayOfMonth;
                    month = monthOfYear + 1;
                    year = selectedYear;
                    expEndWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                });

        binding.endWorkDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (TextUtils.isEmpty(expEndWorkDate)) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(System.currentTimeMillis());
                    days = cal.get(Calendar.DAY_OF_MONTH);
                    month = cal.get(Calendar.MONTH) + 1;
                    year = GregorianCalendar.getInstance().get(Calendar.YEAR);
                    expEndWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                }
                Calendar endDate = Calendar.getInstance();

                endDate.set(year, month - 1, days);
                String date = DateFormatter.SERVER_DATE_LONG.format(endDate.getTime());
                presenter.setEndWorkDate(expEndWorkDate, date, messages.get(0).getCvWizard().getExperienceId());
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_PERIOD_END", "next");
                disableViews();
            }
        });

        binding.skipEndWorkDate.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // Skip sends a fixed "still work here" text with the experience id instead of an
                // end date.
                presenter.skipEndWorkDate(messages.get(0).getCvWizard().getExperienceId(), getString(R.string.chat_wizard_still_work_here));
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_PERIOD_END", "skip");
            }
        });
    }

    /**
     * Asks whether to add another job or move on to education; each button locks the panel and
     * tells the presenter.
     */
    private void initEndExperienceFlowContainer() {
        currentScreenBottomView = binding.endExpFlowContainer;
        binding.endExpFlowContainer.setVisibility(View.VISIBLE);

        binding.endExperienceFlowAddExp.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                disableViews();
                presenter.endOfExpFlowAddExp();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_MORE", "next");
            }
        });

        binding.endExperienceFlowGotoEducation.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                disableViews();
                presenter.endOfExpFlowAddEducation();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_MORE", "skip");
            }
        });
    }

    /**
     * Education level step. The adapter is local because the pick reaches the page through
     * setEducationLevel.
     */
    public void initEducationLevel() {
        currentScreenBottomView = binding.educationLevelContainer;
        currentScreenSaveView = binding.saveEducationLevelContainer;
        binding.educationLevelContainer.setVisibility(View.VISIBLE);
        binding.saveEducationLevelContainer.setVisibility(View.VISIBLE);
        binding.educationLevelList.setLayoutManager(new LinearLayoutManager(context));
        EducationLevelAdapter educationLevelAdapter = new EducationLevelAdapter(context, this);
        binding.educationLevelList.setAdapter(educationLevelAdapter);

        binding.saveEducationLevel.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // The level id and its display name are both sent; with no pick only the error
                // shows.
                if (educationLevelName != null) {
                    disableViews();
                    presenter.setEducationLevel(educationLevelName.getId(), educationLevelName.getEducationLevelName());
                    sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_LEVEL", "next");
                } else {
                    binding.educationLevelError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called by the level adapter; it stores the pick and hides the error.
     */
    public void setEducationLevel(EducationLevel name) {
        this.educationLevelName = name;
        binding.educationLevelError.setVisibility(View.GONE);
    }

    /**
     * Education city step. It has the same dictionary loading and prefix search as the work city
     * step, but only a single city is picked.
     */
    public void initEducationCity() {
        currentScreenBottomView = binding.motionEducationCity;
        currentScreenSaveView = binding.saveEducationCityContainer;

        binding.motionEducationCity.setVisibility(View.VISIBLE);
        binding.educationCityContainer.setVisibility(View.VISIBLE);
        binding.saveEducationCityContainer.setVisibility(View.VISIBLE);

        Dictionary cities = new DicDB(context).allCitiesDictionary();
        JsonArray values = null;
        if (cities != null) {
            values = cities.values(-1);
        }
        Type itemsType = new TypeToken<List<City>>() {
        }.getType();
        educationCities = new Gson().fromJson(values, itemsType);
        binding.educationCityList.setLayoutManager(new LinearLayoutManager(context));
        educationCityAdapter = new EducationCityAdapter(context, this);
        binding.educationCityList.setAdapter(educationCityAdapter);
        educationCityAdapter.setCities(educationCities);

        binding.educationCityInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.motionEducationCity.transitionToEnd();
                binding.educationCityInputLayout.setErrorEnabled(false);
                binding.educationCityInputLayout.setError(null);
            }
            binding.educationCityInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.educationCityInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's done action calls searchEducationCity at once, bypassing the
                // debounce, and then ends editing.
                searchEducationCity(UiUtils.getTextFromEditText(binding.educationCityInput));
                Utils.finishEdit(binding.educationCityInput);
                return true;
            }
            return false;
        });

        binding.saveEducationCity.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (city != null) {
                    binding.motionEducationCity.transitionToStart();
                    disableViews();
                    binding.educationCityInputLayout.setErrorEnabled(false);
                    binding.educationCityInputLayout.setError(null);
                    presenter.setCityEducation(city, messages.get(0).getCvWizard().getEducationId());
                    sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_CITY", "next");
                } else {
                    binding.educationCityInputLayout.setErrorEnabled(true);
                    binding.educationCityInputLayout.setError(getString(R.string.choose_city_error));
                    binding.educationCityInput.setHint(getString(R.string.start_enter));
                    binding.educationCityInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }
        });

        // The watcher restores the full list at once when the focused field is cleared; other text
        // goes through the 300 ms debounce.
        Observable.create(subscriber -> {
            binding.educationCityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    subscriber.onNext(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!binding.educationCityInput.hasFocus() || !s.toString().trim().isEmpty()) {
                        return;
                    }

                    searchEducationCity(s.toString().trim());
                }
            });
        })
                .map(s -> ((String) s).trim())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(term -> !term.isEmpty())
                .subscribe(this::searchEducationCity);

        binding.motionEducationCity.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(final MotionLayout motionLayout, int currentId) {
                fadeInFadeOutMotionLayout(motionLayout, currentId);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });

    }

    /**
     * Called by the city adapter; it stores the city and clears the field error.
     */
    public void setEducationCity(City city) {
        this.city = city;
        binding.educationCityInputLayout.setErrorEnabled(false);
        binding.educationCityInputLayout.setError(null);
    }
    /**
     * University step. An empty query fills the list before any typing; save takes a picked
     * university or the typed name.
     */
    public void initEducationName() {
        currentScreenBottomView = binding.motionEducationName;
        currentScreenSaveView = binding.saveEducationNameContainer;
        binding.motionEducationName.setVisibility(View.VISIBLE);
        binding.educationNameContainer.setVisibility(View.VISIBLE);
        binding.saveEducationNameContainer.setVisibility(View.VISIBLE);

        presenter.getUniversityAutocomplete("");

        binding.educationNameList.setLayoutManager(new LinearLayoutManager(context));
        educationNameAdapter = new EducationNameAdapter(context, this);
        binding.educationNameList.setAdapter(educationNameAdapter);

        binding.educationNameInput.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.motionEducationName.transitionToEnd();
                binding.educationNameInputLayout.setErrorEnabled(false);
                binding.educationNameInputLayout.setError(null);
            }
            binding.educationNameInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.educationNameInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.educationNameInput);
                return true;
            }
            return false;
        });

        /*
        Send education name
         */
        binding.saveEducationName.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {

                // Error only when nothing is picked and nothing is typed; typed text with no pick
                // becomes a new entry holding just the name.
                if (education == null && TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.educationNameInput))) {
                    binding.educationNameInputLayout.setErrorEnabled(true);
                    binding.educationNameInputLayout.setError(getString(R.string.choose_education_error));
                    binding.educationNameInput.setHint(getString(R.string.start_enter));
                    binding.educationNameInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    binding.educationNameInputLayout.setErrorEnabled(false);
                    binding.educationNameInputLayout.setError(null);

                    if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.educationNameInput)) && education == null) {
                        EducationName educationName = new EducationName();
                        educationName.setEducationName(UiUtils.getTextFromEditText(binding.educationNameInput));
                        education = educationName;
                    }

                    binding.motionEducationName.transitionToStart();
                    disableViews();

                    setEducationUniversity(education, messages.get(0).getCvWizard().getEducationId());
                    sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_NAME", "next");
                }

            }
        });

        /*
        Skip education name
         */
        binding.skipEducationName.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                binding.motionEducationName.transitionToStart();
                disableViews();

                presenter.skipEducationUniversity(messages.get(0).getCvWizard().getEducationId(), getString(R.string.chat_wizard_cant_choose_name));
                sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_NAME", "skip");
            }
        });

        /*
        Searching...
        */
        Observable.create(subscriber -> {
                    binding.educationNameInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            subscriber.onNext(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A focused empty field asks for the list at once with an empty query,
                            // matching the first load.
                            if (binding.educationNameInput.hasFocus() && s.toString().trim().isEmpty())
                                searchEducationName(s.toString().trim());
                        }
                    });
                })
                .map(Object::toString)
                .map(String::trim)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(text -> !text.isEmpty())
                .subscribe(this::searchEducationName);

        binding.motionEducationName.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });
    }

    /*
    Search education name
     */
    private void searchEducationName(String query) {
        // Every search, including the empty query, goes to the presenter's university
        // autocomplete.
        presenter.getUniversityAutocomplete(query);
    }

    @Override
    public void setEducationsUniversities(List<EducationName> universities) {
        educationNameAdapter.setHighlightSymbols(UiUtils.getTextFromEditText(binding.educationNameInput));
        educationNameAdapter.setEducationNames(universities);
    }

    /**
     * Called by the university adapter to store the pick used by save.
     */
    public void setEducationName(EducationName education) {
        this.education = education;
    }

    /**
     * Faculty step. Skip is shown only when the newest message's type is SpecialityOptional; save
     * needs typed text.
     */
    public void initEducationFacultySpeciality() {
        currentScreenBottomView = binding.motionEducationFaculty;
        currentScreenSaveView = binding.saveEducationFacultyContainer;
        binding.motionEducationFaculty.setVisibility(View.VISIBLE);
        binding.educationFacultyContainer.setVisibility(View.VISIBLE);
        binding.saveEducationFacultyContainer.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(messages.get(0).getCvWizard().getScreenType())
                && messages.get(0).getCvWizard().getScreenType().equals("SpecialityOptional"))
            binding.skipEducationFaculty.setVisibility(View.VISIBLE);
        else
            binding.skipEducationFaculty.setVisibility(View.GONE);

        /*
        Skip the faculty step
         */
        binding.skipEducationFaculty.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                binding.educationFacultyInputLayout.setErrorEnabled(false);
                binding.educationFacultyInputLayout.setError(null);
                binding.motionEducationFaculty.transitionToStart();
                disableViews();

                // Skip still sends the current text, education id and screen type with a fixed
                // skip text.
                presenter.educationFacultySkip(UiUtils.getTextFromEditText(binding.educationFacultyInput),
                        messages.get(0).getCvWizard().getEducationId(),
                        screenType, getString(R.string.chat_wizard_skip_step));
            }
        });

        binding.educationFacultyInput.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.motionEducationFaculty.transitionToEnd();
                binding.educationFacultyInputLayout.setErrorEnabled(false);
                binding.educationFacultyInputLayout.setError(null);
            }
            binding.educationFacultyInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.saveEducationFaculty.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {

                if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.educationFacultyInput))) {
                    binding.educationFacultyInputLayout.setErrorEnabled(false);
                    binding.educationFacultyInputLayout.setError(null);

                    binding.motionEducationFaculty.transitionToStart();
                    disableViews();

                    setEducationFaculty(UiUtils.getTextFromEditText(binding.educationFacultyInput));
                    sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_FACULTY", "next");
                } else {
                    binding.educationFacultyInputLayout.setErrorEnabled(true);
                    binding.educationFacultyInputLayout.setError(getString(R.string.faculty_error));
                    binding.educationFacultyInput.setHint(getString(R.string.faculty_hint));
                    binding.educationFacultyInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }


            }
        });

        binding.motionEducationFaculty.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });

    }

    private void getPopularPositionOnCity() {
        // Uses the stored statisticCityInput, so initPopularPositionOnCity must run first.
        presenter.getPopularPositionsFromCity(statisticCityInput);
    }

    /**
     * Final step. From a vacancy, with in-chat apply enabled, it offers Apply; otherwise it offers
     * the search button that closes the page.
     */
    private void initEndCvWizardFlow() {
        boolean isCameFromVacancy = vacancyId != 0 && preferencesPaperDB.isSeekerAppApplyInChatAndroid();
        binding.endCvWizardFlowContainer.setVisibility(View.VISIBLE);
        binding.endCvWizardFlowSearch.setVisibility(isCameFromVacancy ? View.GONE : View.VISIBLE);
        binding.endCvWizardFlowApply.setVisibility(isCameFromVacancy ? View.VISIBLE : View.GONE);
        currentScreenBottomView = binding.endCvWizardFlowContainer;

        // Publication is logged with the CV id of the newest message as content.
        sendAnalytics("chat_bot", "chat profile creation", "registration", "PUBLISHED_CV", String.valueOf(messages.get(0).getCvWizard().getCvId()));
        sendAnalytics("publish_resume", "publish_resume", "", "", "");

        /*
            Apply to vacancy
         */
        binding.endCvWizardFlowApply.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {

                // A vacancy with a questionnaire just closes with RESULT_OK; otherwise the CV is
                // sent to the vacancy, and applySuccess or showWarningApply reports back.
                if (!isVacancyWithQuestionnaire) {
                    presenter.sendCv(vacancyId);
                } else
                    callbacks.getRouter().closeWithResult(Activity.RESULT_OK, null);
            }
        });

        /*
        Go next
         */
        binding.endCvWizardFlowSearch.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                sendAnalytics("chat_bot", "chat profile creation", "end", "END", "next");
                callbacks.getRouter().closeWithResult(Activity.RESULT_OK, null);
            }
        });
    }

    /**
     * Asks whether to add another education or finish; each button locks the panel and sends a
     * fixed text.
     */
    private void initEndEducationFlow() {
        binding.endEducationFlowContainer.setVisibility(View.VISIBLE);
        currentScreenBottomView = binding.endEducationFlowContainer;

        /*
        Add additional education
         */
        binding.endEducationFlowAddEducation.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                disableViews();
                presenter.endOfEduFlowAddEducation(getString(R.string.chat_wizard_add_additional_education));
                sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_MORE", "next");
            }
        });

        /*
        Finish the education step
         */
        binding.endEducationFlowNext.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                disableViews();
                presenter.endOfEducationFlow(getString(R.string.chat_wizard_go_next));
                sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_MORE", "skip");

            }
        });

    }

    /**
     * Graduation step. Only the year is picked; an untouched picker sends the current year.
     */
    private void initEducationGraduationYear() {
        binding.educationEndDateContainer.setVisibility(View.VISIBLE);
        currentScreenBottomView = binding.educationEndDateContainer;

        DatePicker educationEndDatePicker = binding.educationEndDatePicker;

        // Only the year spinner stays visible
        educationEndDatePicker.findViewById(context.getResources().getIdentifier("day", "id", "android"))
                .setVisibility(View.GONE);
        educationEndDatePicker.findViewById(context.getResources().getIdentifier("month", "id", "android"))
                .setVisibility(View.GONE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        educationEndDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The lambda parameter year hides the field, so this.year is used to store it.
                    String yearString = String.valueOf(year);
                    days = dayOfMonth;
                    month = (monthOfYear + 1);
                    this.year = year;

                    this.educationEndDate = yearString;
                });

        binding.educationEndDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {

                if (TextUtils.isEmpty(educationEndDate)) {
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(System.currentTimeMillis());
                    days = now.get(Calendar.DAY_OF_MONTH);
                    month = now.get(Calendar.MONTH) + 1;
                    year = GregorianCalendar.getInstance().get(Calendar.YEAR);

                    educationEndDate = String.valueOf(year);
                }

                Calendar calendar = Calendar.getInstance();
                // The server date comes from the shared day, month and year: the last pick,
                // today's date when untouched, or values left by an earlier date step.
                calendar.set(year, month - 1, days);
                String fullDateFormat = DateFormatter.SERVER_DATE_LONG.format(calendar.getTime());

                presenter.setEducationEndWorkDate(educationEndDate, fullDateFormat, messages.get(0).getCvWizard().getEducationId());
                sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_DATE_END", "next");

                disableViews();
            }
        });

    }

    /**
     * Routes a bot message to its step. The continue-or-new panel shows for an empty type, every
     * panel is hidden, and each matching type starts its panel; an unknown type leaves all hidden.
     */
    private void checkScreenType(String screenType) {
        this.screenType = screenType;

        if (TextUtils.isEmpty(screenType))
            binding.continueOrNewChatSheet.setVisibility(View.VISIBLE);
        else
            binding.continueOrNewChatSheet.setVisibility(View.GONE);

        hideAllViews();

        if (screenType.equals("NameSurname"))
            initName();

        if (screenType.equals("PhoneNumber"))
            initPhone();

        if (screenType.equals("SmsCode"))
            initVerificationPhoneCode();

        if (screenType.equals("InvalidSmsCode")) {
            initVerificationPhoneCode();
            // The invalid-code case reopens the code panel and then shows the bad-code error on
            // it.
            verifyCodeNotValid();
        }

        if (screenType.equals("BirthDate"))
            initBirthDate();

        if (screenType.equals("Photo"))
            initPhotoContainer();

        if (screenType.equals("City"))
            initPositionCity();

        if (screenType.equals("Position"))
            initPosition();

        if (screenType.equals("RubricsOptional"))
            initPositionSphereRubrics();

        if (screenType.equals("Rubrics"))
            initNoPositionRubric();

        if (screenType.equals("PositionInRubric"))
            initNoPositionSubRubric();

        if (screenType.equals("Skills"))
            initPositionSkillsABTest();

        if (screenType.equals("Schedule"))
            initEmploymentType();

        if (screenType.equals("Salary"))
            initSalaryWithProzora();

        if (screenType.equals("StartExperienceFlow"))
            initHaveExperience();

        if (screenType.equals("CompanyName"))
            initExpLastCompany();

        if (screenType.equals("CompanyRubric"))
            initExpSphere();

        if (screenType.equals("PositionInCompany"))
            initExpLastPosition();

        if (screenType.equals("StartWorkDate"))
            initExpStartWorkDate();

        if (screenType.equals("EndWorkDate"))
            initExpEndDateWork();

        if (screenType.equals("Responsibilities"))
            initExpLastSkills();

        if (screenType.equals("EndExperienceFlow"))
            initEndExperienceFlowContainer();

        if (screenType.equals("EducationLevel"))
            initEducationLevel();

        if (screenType.equals("EducationCity"))
            initEducationCity();

        if (screenType.equals("SchoolName"))
            initEducationName();

        if (screenType.equals("Speciality"))
            initEducationFacultySpeciality();

        if (screenType.equals("SpecialityOptional"))
            initEducationFacultySpeciality();

        if (screenType.equals("GraduationYear"))
            initEducationGraduationYear();

        if (screenType.equals("EndEducationFlow"))
            initEndEducationFlow();

        if (screenType.equals("EndCvWizardFlow"))
            initEndCvWizardFlow();

    }

    /**
     * Hides every step panel, both start panels and the dim overlay, so exactly one panel shows
     * after an init method runs.
     */
    private void hideAllViews() {
        binding.addCvFileChatSheet.setVisibility(View.GONE);
        binding.addAdamCvFileChatSheet.setVisibility(View.GONE);
        binding.fadeContainer.setVisibility(View.GONE);
        binding.nameBottomSheet.setVisibility(View.GONE);
        binding.phoneBottomSheet.setVisibility(View.GONE);
        binding.phoneCodeBottomSheet.setVisibility(View.GONE);
        binding.birthDateBottomSheet.setVisibility(View.GONE);
        binding.photoBottomSheet.setVisibility(View.GONE);
        binding.motionPositionCity.setVisibility(View.GONE);
        binding.savePositionCityContainer.setVisibility(View.GONE);
        binding.savePositionContainer.setVisibility(View.GONE);
        binding.positionSheet.setVisibility(View.GONE);
        binding.motionPosition.setVisibility(View.GONE);

        // rubrics
        binding.motionPositionSphereRubric.setVisibility(View.GONE);
        binding.positionSphereRubricContainer.setVisibility(View.GONE);

        // rubric without position
        binding.motionNoPositionRubric.setVisibility(View.GONE);
        binding.saveNoPositionSphereContainer.setVisibility(View.GONE);

        // subRubrics without position
        binding.motionNoPositionSubRubric.setVisibility(View.GONE);
        binding.noPositionSubRubricContainer.setVisibility(View.GONE);
        binding.saveNoPositionSphereSubRubricContainer.setVisibility(View.GONE);

        binding.motionSkillPosition.setVisibility(View.GONE);
        binding.skillPositionContainer.setVisibility(View.GONE);
        binding.saveSkillPositionClustersContainer.setVisibility(View.GONE);
        binding.employmentTypeContainer.setVisibility(View.GONE);
        binding.saveEmploymentTypeContainer.setVisibility(View.GONE);
        binding.motionEmployment.setVisibility(View.GONE);

        binding.motionSalaryWithProzora.setVisibility(View.GONE);
        binding.salaryWithProzoraContainer.setVisibility(View.GONE);
        binding.saveSalaryWithProzoraContainer.setVisibility(View.GONE);

        binding.motionSalarySimple.setVisibility(View.GONE);
        binding.salarySimpleContainer.setVisibility(View.GONE);
        binding.saveSimpleSalary.setVisibility(View.GONE);
        binding.saveSimpleSalaryContainer.setVisibility(View.GONE);

        binding.haveExpContainer.setVisibility(View.GONE);

        binding.motionExpLastCompany.setVisibility(View.GONE);
        binding.saveExpLastCompanyContainer.setVisibility(View.GONE);

        binding.motionExpSphereCompany.setVisibility(View.GONE);
        binding.expCompanySphereContainer.setVisibility(View.GONE);
        binding.saveExpSphereContainer.setVisibility(View.GONE);

        binding.motionExpLastPosition.setVisibility(View.GONE);
        binding.expLastPositionContainer.setVisibility(View.GONE);
        binding.saveExpLastPositionContainer.setVisibility(View.GONE);

        binding.startWorkDateContainer.setVisibility(View.GONE);
        binding.endWorkDateContainer.setVisibility(View.GONE);

        binding.motionExpLastSkills.setVisibility(View.GONE);
        binding.expLastSkillsContainer.setVisibility(View.GONE);
        binding.saveExpLastSkillsContainer.setVisibility(View.GONE);

        binding.endExpFlowContainer.setVisibility(View.GONE);

        binding.educationLevelContainer.setVisibility(View.GONE);
        binding.saveEducationLevelContainer.setVisibility(View.GONE);

        binding.motionEducationCity.setVisibility(View.GONE);
        binding.educationCityContainer.setVisibility(View.GONE);
        binding.saveEducationCityContainer.setVisibility(View.GONE);

        binding.motionEducationName.setVisibility(View.GONE);
        binding.educationNameContainer.setVisibility(View.GONE);
        binding.saveEducationNameContainer.setVisibility(View.GONE);

        binding.motionEducationFaculty.setVisibility(View.GONE);
        binding.educationFacultyContainer.setVisibility(View.GONE);
        binding.saveEducationFacultyContainer.setVisibility(View.GONE);

        binding.educationEndDateContainer.setVisibility(View.GONE);

        binding.endEducationFlowContainer.setVisibility(View.GONE);

        binding.endCvWizardFlowContainer.setVisibility(View.GONE);

        // position clusters
        binding.motionSkillPositionAbc.setVisibility(View.GONE);
        binding.saveSkillPositionClustersContainerAbc.setVisibility(View.GONE);
    }

    @Override
    public void disableViews() {
        if (currentScreenBottomView != null) UiUtils.disableView(true, currentScreenBottomView);
        if (currentScreenBottomView != null) currentScreenBottomView.setAlpha(0.5f);

        if (currentScreenSaveView != null) UiUtils.disableView(true, currentScreenSaveView);
        if (currentScreenSaveView != null) currentScreenSaveView.setAlpha(0.5f);
    }

    @Override
    public void enableViews() {
        if (currentScreenBottomView != null) UiUtils.disableView(false, currentScreenBottomView);
        if (currentScreenBottomView != null) currentScreenBottomView.setAlpha(1f);

        if (currentScreenSaveView != null) UiUtils.disableView(false, currentScreenSaveView);
        if (currentScreenSaveView != null) currentScreenSaveView.setAlpha(1f);
    }

    /**
     * Logs an exit event labelled with the current step. RubricsOptional has no case and sends
     * nothing, and an empty screen type logs a restart exit.
     */
    private void checkExitForChatStep() {
        if (!TextUtils.isEmpty(screenType)) {
            switch (screenType) {
                case "NameSurname":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "NAME",
                            "exit");
                    break;
                case "PhoneNumber":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE",
                            "exit");
                    break;
                case "SmsCode":
                case "InvalidSmsCode":
                    sendAnalytics("chat_bot", "chat profile creation", "general data",
                            "PHONE_CONFIRM", "exit");
                    break;
                case "BirthDate":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "DATE_BIRTH",
                            "exit");
                    break;
                case "Photo":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHOTO",
                            "exit");
                    break;
                case "City":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "POSITION_CITY", "exit");
                    break;
                case "Position":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "POSITION", "exit");
                    break;
                case "PositionInRubric":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "POSITION_SPHERE", "exit");
                    break;
                case "Rubrics":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "SPHERE", "exit");
                    break;
                case "Skills":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "SKILL",
                            "exit");
                    break;
                case "Salary":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "SALARY",
                            "exit");
                    break;
                case "Schedule":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "SCHEDULE", "exit");
                    break;
                case "StartExperienceFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP", "exit");
                    break;
                case "CompanyName":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_LAST_COMPANY", "exit");
                    break;
                case "CompanyRubric":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_SPHERE",
                            "exit");
                    break;
                case "PositionInCompany":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_LAST_POSITION", "exit");
                    break;
                case "StartWorkDate":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_PERIOD_START", "exit");
                    break;
                case "EndWorkDate":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_PERIOD_END", "exit");
                    break;
                case "Responsibilities":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "DUTIES",
                            "exit");
                    break;
                case "EndExperienceFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_MORE",
                            "exit");
                    break;
                case "EducationLevel":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_LEVEL", "exit");
                    break;
                case "EducationCity":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_CITY", "exit");
                    break;
                case "SchoolName":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_NAME", "exit");
                    break;
                case "Speciality":
                case "SpecialityOptional":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_FACULTY", "exit");
                    break;
                case "GraduationYear":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_DATE_END", "exit");
                    break;
                case "EndEducationFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_MORE", "exit");
                    break;
                case "EndCvWizardFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "end", "END", "exit");
                    break;
            }
        } else {
            sendAnalytics("chat_bot", "chat profile creation", "restart", "RESTART", "exit");
        }
    }

    /**
     * Tooltip for the publish option: fade animation and a bottom arrow at 90 percent of the
     * width. It is tied to this fragment's lifecycle and follows the locale's direction.
     */
    private void initTooltipPublish() {
        tooltipPublish = new Balloon.Builder(getContext())
                .setLayout(R.layout.tooltip_chat_cv_publish)
                .setIsVisibleArrow(true)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setArrowSize(15)
                .setArrowPosition(0.9f)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setOnBalloonClickListener(this)
                .setOnBalloonOutsideTouchListener(this)
                .setLifecycleOwner(this)
                .setRtlSupports(isRtlLayout())
                .build();
    }

    /**
     * Toggles the tooltip, anchoring it below the given view when it opens.
     */
    public void checkNeedShowTooltip(View view) {
        if (tooltipPublish.isShowing()) {
            tooltipPublish.dismiss();
        } else {
            tooltipPublish.showAlignBottom(view);
        }
    }

    /**
     * True when the default locale writes right to left, so the tooltip mirrors its layout.
     */
    private boolean isRtlLayout() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A tap inside the tooltip or outside it dismisses it.
     */
    @Override
    public void onBalloonClick(View view) {
        tooltipPublish.dismiss();
    }

    @Override
    public void onBalloonOutsideTouch(View view, MotionEvent motionEvent) {
        tooltipPublish.dismiss();
    }

    @Override
    public void attachFileError() {
        Toast.makeText(context, getString(R.string.file_loading_error), Toast.LENGTH_LONG).show();
        sendAnalytics("chat_bot", "chat profile creation", "attach file", "", "added");
    }

    @Override
    public void setResult(String name, File file) {
        Intent intent = new Intent();
        intent.putExtra("attach_file_name", name);
        intent.putExtra("attach_file", file);
        callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
        sendAnalytics("chat_bot", "chat profile creation", "attach file", "", "added");
    }

    /**
     * Logs a Firebase event named eventName with category, action, label and content. The resumeId
     * is added only when the presenter exists and its created CV, conversation and CV are all
     * non-null.
     */
    private void sendAnalytics(
            String eventName,
            String category,
            String action,
            String label,
            String content
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", category);
        bundle.putString("eventAction", action);
        bundle.putString("eventLabel", label);
        if (presenter != null && presenter.getCreatedCV() != null
                && presenter.getCreatedCV().getConversation() != null
                && presenter.getCreatedCV().getConversation().getCv() != null) {
            bundle.putInt("resumeId",
                    presenter.getCreatedCV().getConversation().getCv().getResumeId());
        }
        bundle.putString("eventContent", content);
        callbacks.getAnalytics().firebase().logEvent(eventName, bundle);
    }

    @Override
    public String deeplink() {
        return "/chat_wizard";
    }
}
