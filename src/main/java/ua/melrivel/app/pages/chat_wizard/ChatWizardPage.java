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

/*
 * Chat-based profile creation screen.
 */
public class ChatWizardPage extends Base implements ChatWizardContract.View,
        OnBackPressedListener, OnBalloonClickListener, OnBalloonOutsideTouchListener {

    public static final String LINK = "/chat_wizard";
    /**
     * 2 * 60 * 1000 = 120000 ms. With the 1000 ms interval below, that gives about 120 ticks.
     */
    private static final long TIMER_REMAINING = 2 * 60 * 1000; // 2 min
    private static final long TIMER_INTERVAL = 1000L;
    private static final int MIN_SALARY_LIMIT = 1000;
    private static final int MAX_SALARY_LIMIT = 6;

    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    ProgressDialog progressDialog = null;
    private PageChatWizardBinding binding;
    private Context context;
    private ChatWizardContract.ChatWizardPresenter presenter;
    private ChatWizardAdapter chatWizardAdapter;
    private CountDownTimer countDownTimer;
    private String screenType;
    private Balloon tooltipPublish;

    private String lName;
    private String fName;
    private String birthDay;
    private int days;
    private int month;
    private int year;

    private PositionKeyWord position;
    private List<City> positionCities;
    private String expLastPosition;
    private ExpLastCompany expLastCompany;
    private ExpSphere expSphere;
    private EmploymentTypeAdapter employmentTypeAdapter;
    private EducationName education;
    private EducationLevel educationLevelName;
    private String educationEndDate;
    private List<City> educationCities;
    private City city;
    private String withProzoraSalary;
    private NoPositionRubric noPositionRubric;
    private NoPositionSubRubric noPositionSphereSubRubric;
    private String noPositionSphereSubRubricHint;

    private String expStartWorkDate;
    private String expEndWorkDate;
    private View currentScreenBottomView;
    private View currentScreenSaveView;
    private List<PositionSkill> positionSkills;
    private List<PositionSkill> selectedPositionSkills;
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
    private SkillPositionAdapterABTest skillPositionAdapterABTest;
    private SkillPositionClusterSelectedAdapter skillPositionClusterSelectedAdapter;
    private SkillPositionClusterSelectedAdapterABTest skillPositionClusterSelectedAdapterABTest;
    private SkillPositionSearchAdapterABTest skillPositionSearchAdapterABTest;

    private AdamViewModel viewModel = null;
    private List<ChatMessage> messages = new ArrayList<>();
    private int vacancyId;
    private boolean isVacancyWithQuestionnaire = false;
    private StatisticCityInput statisticCityInput;

    public ChatWizardPage() {
        super();
        layout = R.layout.page_chat_wizard;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.chat_wizard_title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Injection must happen here, before onViewCreated reads preferencesPaperDB.
        MelrivelApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_chat_wizard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View viewRoot, Bundle args) {
        super.onViewCreated(viewRoot, args);
        // Scoped to the activity, so this AdamViewModel instance is shared with other fragments of
        // that activity and outlives this fragment's view. NewInstanceFactory needs a public
        // no-argument constructor.
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(AdamViewModel.class);

        callbacks.getTitler().setTitle(getString(R.string.chat_wizard_title));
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
            // The show event is sent only when previousScreen is present and non-empty.
            if (getArguments().containsKey("previousScreen") &&
                    !TextUtils.isEmpty(getArguments().getString("previousScreen"))) {
                sendAnalytics("chat_bot", "chat profile creation",
                        "show", getArguments().getString("previousScreen"), "");

            }

        }
        callbacks.getTitler().setIcon(R.drawable.clear_white);

        binding.continueChat.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.createCv(false);
                // The extra continue event is sent only when the wizard was opened from the my_cvs
                // screen.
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

        binding.uploadCvFile.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                openFolder();
                sendAnalytics("chat_bot", "chat profile creation",
                        "digitization", getArguments().getString("previousScreen"), "");
            }
        });

        binding.uploadAdamCvFile.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                sendAnalytics("chat_bot", "chat profile creation",
                        "digitization", getArguments().getString("previousScreen"), "");
                openAdamFolder();
            }
        });

        binding.newChatBot.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                showCreateOrContinueSheet();
            }
        });


        // With reverseLayout set to true, adapter position 0 sits at the bottom of the list. The
        // newest message therefore lives at index 0, and scrollToPosition(0) brings it into view.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        binding.chatList.setLayoutManager(llm);
        chatWizardAdapter = new ChatWizardAdapter(context, this, this);

        llm.setStackFromEnd(true);
        binding.chatList.setAdapter(chatWizardAdapter);

        // The adapter is set before the presenter is built and started. View callbacks such as
        // showProgress and setMessageList dereference chatWizardAdapter, so it must already exist.
        presenter = new ChatWizardPresenter(context, getArguments(), callbacks, this, binding.chatList);
        // Exactly one start path runs: the attach-file hint, the Adam upload hint, or the
        // presenter's normal start. The Adam hint needs both the builder flag and a true argument,
        // and neither hint calls initStartInfo.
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
        observe();

    }


    private void observe() {
        if (viewModel != null) {
            // Observing with the view lifecycle owner drops these observers when the view is
            // destroyed. Recreating the view therefore does not register them twice.
            viewModel.getOpenCV().observe(getViewLifecycleOwner(), response -> {
                sendAnalytics("attach_cv_added", "attach_cv_added", "digitization", "", "");
                Bundle bundle = new Bundle();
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
     * Each call creates a new dialog and overwrites the reference, so closeProgressDialog only
     * dismisses the most recent one.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog();
        progressDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        progressDialog.show(getChildFragmentManager(), "tag");
    }

    private void closeProgressDialog() {
        // The field is null before the first show, so a hide event that arrives first is ignored.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        // Socket subscriptions are dropped while paused and re-created in onResume.
        presenter.clearDisposable();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is only created in onViewCreated, hence the null check.
        if (presenter != null)
            presenter.subscribeSocketData();
    }

    @Override
    public void onDestroyView() {
        // Cancel the timer so it stops ticking once the view is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onBackPressed() {
        // On the Photo screen with the photo sheet closed, back leaves the wizard. In every other
        // case it goes to openCloseBottomSheet.
        if (!TextUtils.isEmpty(screenType) && screenType.equals("Photo") &&
                !binding.photoBottomSheet.isShown()) {
            callbacks.getRouter().popOrClose();
        } else {
            openCloseBottomSheet();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED. Codes 113
        // and 308 match the ones openFolder and openAdamFolder start the picker with.
        switch (requestCode) {
            case 106:
                // Request code 106 passes the returned image_uri extra to the presenter as the
                // user photo. Results without that extra are ignored.
                if (resultCode == -1 && data.getExtras() != null &&
                        data.getExtras().containsKey("image_uri")) {
                    Timber.e("data.getExtras() " + data.getExtras().getString("image_uri"));
                    String uri = data.getExtras().getString("image_uri");
                    presenter.setUserPhoto(uri);
                }
                break;
            // Request code 113 comes from openFolder. There is no break here, so a picked file is
            // attached through the presenter and then also runs the 308 branch, which includes the
            // call to super.onActivityResult.
            case 113:
                if (resultCode == -1 && data != null) {
                    presenter.makeAttachFile(context, data.getData());
                }
                // the attached file is also sent for digitization
            case 308:
                if (resultCode == -1 && data != null) {
                    viewModel.makeDigitizationFile(context, data.getData());
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case 261:
                // A confirmed leave closes the wizard. A cancel only records the choice and keeps
                // the user in the chat.
                if (resultCode == -1) {
                    sendAnalytics("chat_bot", "chat profile creation",
                            "r u sure u want to leave?", "leave", screenType);
                    callbacks.getRouter().closeWithResult(0, null);
                } else if (resultCode == 0) {
                    sendAnalytics("chat_bot", "chat profile creation",
                            "r u sure u want to leave?", "back to profile creation", screenType);
                }
                break;
            case 277:
                // An OK result passes true to createCv. Any other result, including cancel, passes
                // false.
                presenter.createCv(resultCode == -1);
                sendAnalytics("chat_bot", "chat profile creation", "restart", "RESTART", "skip");
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

    private void openFolder() {
        Intent chooseFile = new Intent();
        chooseFile.setType("*/*");
        chooseFile.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(chooseFile, ""), 113);
    }

    private void openAdamFolder() {
        Intent chooseFile = new Intent();
        chooseFile.setType("*/*");
        chooseFile.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 308 sends the picked file only to digitization, not to the attach path.
        startActivityForResult(Intent.createChooser(chooseFile, ""), 308);
    }

    @Override
    public void showProgress() {
        chatWizardAdapter.showProgress();
    }

    @Override
    public void hideProgress() {
        chatWizardAdapter.hideProgress();
    }

    @Override
    public void setPositionKeyWord(List<PositionKeyWord> positionKeyWordList) {

        // A null list is ignored, so the previous suggestions stay on screen.
        if (positionKeyWordList != null) {
            positionKeyWordAdapter.setPositions(positionKeyWordList);
            // Matching characters are highlighted using the text currently typed in the input.
            positionKeyWordAdapter.setHighlightSymbols(UiUtils.getTextFromEditText(binding.positionInput));
        }
    }

    @Override
    public void setPositionKeyWordExpLast(List<ExpLastPosition> positionList) {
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
        expLastCompanyAdapter.setExpLastCompanies(null);
        // Clears both the suggestion list and the highlight text.
        expLastCompanyAdapter.setHighlightSymbols(null);
    }


    @Override
    public void setMessageList(List<ChatMessage> messages) {
        this.messages = messages;
        chatWizardAdapter.setChatList(messages);
        // Expects a non-empty, newest-first list. The screen type is taken from the newest message
        // at index 0, and get(0) throws on an empty list.
        if (messages.get(0).getCvWizard() != null && messages.get(0).getCvWizard().getScreenType() != null) {
            checkScreenType(messages.get(0).getCvWizard().getScreenType());
        }
        binding.chatList.scrollToPosition(0);
    }


    @Override
    public void addNewMsg(ChatMessage message, boolean isEnableView) {
        if (message != null && !messages.contains(message)) {
            // Prepending keeps the local list newest-first, which matches the reversed layout. The
            // contains check stops a message already in the list from being added to it twice.
            messages.add(0, message);
        }
        chatWizardAdapter.appendItem(message);
        // Only incoming messages, those not owned by the user, can switch the wizard to a new
        // screen.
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
        // Restores the inputs after a failed send, as addNewMsg does when isEnableView is true.
        enableViews();
    }

    @Override
    public void setAddCvFileChatToast() {
        binding.addCvFileChatSheet.setVisibility(View.VISIBLE);
        ChatMessage message = new ChatMessage();
        message.setMessageType("Text");
        message.setOwned(false);
        message.setText(getString(R.string.chat_wizard_create_cv_hint));

        // Replaces the whole chat with a single local bot message rather than appending to it.
        // This local list shadows the field, and setMessageList then stores it in the field.
        List<ChatMessage> messages = new ArrayList<>();
        messages.add(message);
        setMessageList(messages);
    }

}
