package ua.melrivel.app.pages.chat_wizard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.EducationNameAdapter;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationName;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.type.StatisticCityInput;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * Chat-style CV wizard screen. Each step arrives as a screen-type string, and checkScreenType
 * shows the matching bottom input panel. Most handlers read the wizard state from messages.get(0),
 * so messages must hold at least one entry before any button is clicked.
 */
public class ChatWizardPage
        extends Base
        implements ChatWizardContract.View, OnBackPressedListener, OnBalloonClickListener, OnBalloonOutsideTouchListener {
    private PageChatWizardBinding binding;

    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    private ChatWizardContract.ChatWizardPresenter presenter;

    private List<ChatMessage> messages = new ArrayList<>();
    private Context context;
    private String screenType;
    private boolean isVacancyWithQuestionnaire = false;
    private int vacancyId;
    private EducationNameAdapter educationNameAdapter;
    private int month;
    private int year;
    private int days;
    private String educationEndDate;
    private EducationName education;
    private StatisticCityInput statisticCityInput;
    /**
     * These track which panel belongs to the current step. The end-of-flow screens set only the
     * bottom view and leave the save view as it was.
     */
    private View currentScreenBottomView, currentScreenSaveView;
    public void initEducationName() {
        currentScreenBottomView = binding.motionEducationName;
        currentScreenSaveView = binding.saveEducationNameContainer;
        binding.motionEducationName.setVisibility(View.VISIBLE);
        binding.educationNameContainer.setVisibility(View.VISIBLE);
        binding.saveEducationNameContainer.setVisibility(View.VISIBLE);

        // An empty query loads the unfiltered university list before the user types anything.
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

                // The error shows only when nothing was picked from the list and the field is
                // empty. Either one alone is enough to continue.
                if (education == null && TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.educationNameInput))) {
                    binding.educationNameInputLayout.setErrorEnabled(true);
                    binding.educationNameInputLayout.setError(getString(R.string.choose_education_error));
                    binding.educationNameInput.setHint(getString(R.string.start_enter));
                    binding.educationNameInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    binding.educationNameInputLayout.setErrorEnabled(false);
                    binding.educationNameInputLayout.setError(null);

                    // Free text becomes a new EducationName only when no list item was chosen. A
                    // chosen item wins even if the text was edited afterwards.
                    if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.educationNameInput)) && education == null) {
                        EducationName educationName = new EducationName();
                        educationName.setEducationName(UiUtils.getTextFromEditText(binding.educationNameInput));
                        education = educationName;
                    }

                    binding.motionEducationName.transitionToStart();
                    disableViews();

                    // The education record id comes from the first message's wizard state, not
                    // from the current screen.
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
                    // Every edit is pushed into the stream. Typing "K", "Ki", "Kie" within 300 ms
                    // triggers one search for "Kie" only.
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
                            // The stream below filters out empty text, so a cleared, focused field
                            // reloads the full list here at once, without the debounce.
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
        presenter.getUniversityAutocomplete(query);
    }

    @Override
    public void setEducationsUniversities(List<EducationName> universities) {
        // The highlight uses the field's text at the time results arrive, which may differ from
        // the query that produced them.
        educationNameAdapter.setHighlightSymbols(UiUtils.getTextFromEditText(binding.educationNameInput));
        educationNameAdapter.setEducationNames(universities);
    }

    /**
     * Set when a list item is picked. It is reset only by assigning a new value, so an earlier
     * pick survives later typing.
     */
    public void setEducationName(EducationName education) {
        this.education = education;
    }

    public void initEducationFacultySpeciality() {
        currentScreenBottomView = binding.motionEducationFaculty;
        currentScreenSaveView = binding.saveEducationFacultyContainer;
        binding.motionEducationFaculty.setVisibility(View.VISIBLE);
        binding.educationFacultyContainer.setVisibility(View.VISIBLE);
        binding.saveEducationFacultyContainer.setVisibility(View.VISIBLE);

        // The skip button appears only for the optional variant. "Speciality" and
        // "SpecialityOptional" share this panel.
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

                // The current text is passed even when skipping and may be empty. screenType tells
                // the presenter which variant was skipped.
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

                // Saving requires non-empty text, unlike the optional skip path.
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
        presenter.getPopularPositionsFromCity(statisticCityInput);
    }

    private void initEndCvWizardFlow() {
        // The apply path needs both a non-zero vacancy id and the feature flag. Otherwise only the
        // search button is shown, because the two visibilities are exclusive.
        boolean isCameFromVacancy = vacancyId != 0 && preferencesPaperDB.isSeekerAppApplyInChatAndroid();
        binding.endCvWizardFlowContainer.setVisibility(View.VISIBLE);
        binding.endCvWizardFlowSearch.setVisibility(isCameFromVacancy ? View.GONE : View.VISIBLE);
        binding.endCvWizardFlowApply.setVisibility(isCameFromVacancy ? View.VISIBLE : View.GONE);
        currentScreenBottomView = binding.endCvWizardFlowContainer;

        sendAnalytics("chat_bot", "chat profile creation", "registration", "PUBLISHED_CV", String.valueOf(messages.get(0).getCvWizard().getCvId()));
        sendAnalytics("publish_resume", "publish_resume", "", "", "");

        /*
            Apply to vacancy
         */
        binding.endCvWizardFlowApply.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {

                // For a vacancy with a questionnaire, the CV is not sent here. The screen closes
                // with RESULT_OK instead.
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

        // The picker starts at today, so an untouched picker and the fallback below give the same
        // year.
        educationEndDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, monthOfYear, dayOfMonth) -> {
                    String yearString = String.valueOf(year);
                    days = dayOfMonth;
                    // DatePicker months are 0-based. They are stored 1-based here, so 0 becomes 1,
                    // and converted back with month - 1 when the date is built.
                    month = (monthOfYear + 1);
                    this.year = year;

                    // Only the year is sent as the visible answer. Day and month still feed the
                    // full server date.
                    this.educationEndDate = yearString;
                });

        binding.educationEndDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {

                // If the picker was never changed, educationEndDate is still empty and today's
                // day, month and year are used. The field is not cleared after sending, so a later
                // visit keeps the earlier choice.
                if (TextUtils.isEmpty(educationEndDate)) {
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(System.currentTimeMillis());
                    days = now.get(Calendar.DAY_OF_MONTH);
                    month = now.get(Calendar.MONTH) + 1;
                    year = GregorianCalendar.getInstance().get(Calendar.YEAR);

                    educationEndDate = String.valueOf(year);
                }

                Calendar calendar = Calendar.getInstance();
                // The full date uses the hidden day and month fields, which equal today unless the
                // picker fired a change.
                calendar.set(year, month - 1, days);
                String fullDateFormat = DateFormatter.SERVER_DATE_LONG.format(calendar.getTime());

                presenter.setEducationEndWorkDate(educationEndDate, fullDateFormat, messages.get(0).getCvWizard().getEducationId());
                sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_DATE_END", "next");

                disableViews();
            }
        });

    }

    private void checkScreenType(String screenType) {
        this.screenType = screenType;

        // An empty type shows the continue-or-new-chat sheet. No equals check below matches an
        // empty string, so no step panel opens.
        if (TextUtils.isEmpty(screenType))
            binding.continueOrNewChatSheet.setVisibility(View.VISIBLE);
        else
            binding.continueOrNewChatSheet.setVisibility(View.GONE);

        // Every panel is hidden before exactly one is reopened. The checks below compare against
        // fixed strings, and an unknown type leaves all panels hidden.
        hideAllViews();

        if (screenType.equals("NameSurname"))
            initName();

        if (screenType.equals("PhoneNumber"))
            initPhone();

        if (screenType.equals("SmsCode"))
            initVerificationPhoneCode();

        // A wrong code reuses the code-entry screen and then marks it invalid. The second call
        // depends on the first having set the screen up.
        if (screenType.equals("InvalidSmsCode")) {
            initVerificationPhoneCode();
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

}
