package ua.melrivel.app.pages.chat_wizard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.EmploymentTypeAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SalaryWithProzoraAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionAdapterABTest;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionClusterSelectedAdapterABTest;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionSearchAdapterABTest;
import ua.melrivel.app.pages.chat_wizard.datamodel.EmploymentType;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionKeyWord;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.pages.chat_wizard.datamodel.SalaryWithProzora;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * Chat wizard page that runs the job-preference steps: skills, employment type and salary. Each
 * init method points currentScreenBottomView and currentScreenSaveView at its own step's views.
 */
public class ChatWizardPage extends Base implements ChatWizardContract.View,
        OnBackPressedListener, OnBalloonClickListener,
        OnBalloonOutsideTouchListener {

    /**
     * Only the first message is read, for its CV wizard data. The skill and salary steps call
     * get(0), so this list must be non-empty before they start.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private PageChatWizardBinding binding;

    private View currentScreenBottomView;
    private View currentScreenSaveView;

    //Skill
    private SkillPositionAdapterABTest skillPositionAdapterABTest;
    private SkillPositionClusterSelectedAdapterABTest skillPositionClusterSelectedAdapterABTest;
    private SkillPositionSearchAdapterABTest skillPositionSearchAdapterABTest;
    /**
     * Skills not yet chosen. Picking a skill moves it from this list into selectedPositionSkills,
     * and removing it moves it back.
     */
    private List<PositionSkill> positionSkills;
    private List<PositionSkill> selectedPositionSkills;

    private String withProzoraSalary;
    private PositionKeyWord position;

    private SalaryWithProzoraAdapter salaryWithProzoraAdapter;
    private EmploymentTypeAdapter employmentTypeAdapter;
    private ChatWizardContract.ChatWizardPresenter presenter;

    private Context context;

    /**
     * Sets up the skill step: three two-column grids for suggested, selected and searched skills.
     * It also wires a debounced search on the input field. Popular skills are requested only when
     * the CV already has a position. Otherwise the hint is hidden, positionSkills stays unset, and
     * searching finds nothing.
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


        // Each run of this step starts with an empty selection.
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

        // Emits the text on every keystroke. It is trimmed, then held until the text has not
        // changed for 300 ms on the main thread. Typing "ja" then "jav" within that time searches
        // once, for "jav". distinctUntilChanged runs before the empty filter, so "java", then "",
        // then "java" still searches again. Trailing spaces are trimmed first, so "java " after
        // "java" does not.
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
                        // Empty text is dropped by the filter below, so clearing the field is
                        // handled here instead. This clears the search results and hides the done
                        // button at once, without the debounce.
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

        // IME Done adds the typed text as a custom skill, one not from a cluster, and closes
        // editing. Returning true consumes only the Done action. Other actions fall through to
        // default handling.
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

        // Focus switches from the suggestion grid to the search grid and moves the motion layout
        // to its end state. On blur the search results stay visible while text remains.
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

        // Same as IME Done, but editing stays open so more skills can be typed.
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

        // Saving needs at least one selected skill. With none, the error replaces the hint and
        // nothing is sent.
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
     * Case-insensitive prefix match over the unchosen skills. "ja" matches "Java" and "JavaScript"
     * but not "Django". Does nothing while positionSkills is null or empty. The done button for a
     * custom skill shows only when nothing matches.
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
                // An empty filter clears the results by passing null.
                skillPositionSearchAdapterABTest.setClusterTagList(searchList);
                if (com.google.android.gms.common.util.CollectionUtils.isEmpty(searchList)) {
                    binding.skillPositionInputDoneAbc.setVisibility(View.VISIBLE);
                } else {
                    binding.skillPositionInputDoneAbc.setVisibility(View.GONE);
                }
            } else {
                skillPositionSearchAdapterABTest.setClusterTagList(null);
            }
        }
    }

    /**
     * Keeps this exact list, not a copy, as the pool. Later add and remove calls change the list
     * the caller passed in.
     */
    @Override
    public void setPositionSkillsABTest(List<PositionSkill> clusters) {
        this.positionSkills = clusters;
        skillPositionAdapterABTest.setClusterTagList(clusters);
        binding.skillPositionClustersErrorAbc.setVisibility(View.GONE);
        binding.skillPositionClustersHintAbc.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a skill to the selection unless one with the same name is already there. The chosen
     * skill is then removed from the pool, matched by equals.
     */
    public void setSkillItemABTest(PositionSkill item) {
        binding.motionSkillPositionAbc.transitionToEnd();
        binding.skillPositionClustersSelectedListAbc.setVisibility(View.VISIBLE);
        // An empty selection is swapped for a fresh list. The selected adapter is handed the list
        // again after every add.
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

    /**
     * Names are compared exactly and case-sensitively, so "Java" and "java" both count as separate
     * skills.
     */
    private boolean isSearchSkillPositionClusterDuplicateABTest(PositionSkill item) {
        for (PositionSkill savedItem : selectedPositionSkills) {
            if (item.getName().equals(savedItem.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a deselected skill to the pool. Cluster skills also refresh the suggestion grid and
     * hint. Custom skills are only appended, which makes them findable by search but not shown in
     * the grid. Does nothing when the selection is empty.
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
     * Employment-type step. Types come from the "schedule_with_all.json" dictionary. If loading or
     * parsing fails, the error is logged and the list is shown without types.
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
            DictionaryUtils dictionaryUtils;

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
                // At least one type must be selected before the schedule ids are sent.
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
     * Salary step with suggested values for the CV's city. The panel stays hidden until the
     * presenter answers through setSalaryList.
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
                // Set only through setSalaryWithProzora. Until a value is picked, saving shows the
                // error.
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
                // Reassigned before disableViews() runs, so that call sees the skip button as the
                // active save view.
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

    /**
     * Reveals the salary panel only once suggestions arrive, then scrolls the chat to its first
     * position.
     */
    @Override
    public void setSalaryList(List<SalaryWithProzora> salaryWithProzoras) {
        binding.motionSalaryWithProzora.setVisibility(View.VISIBLE);
        binding.salaryWithProzoraContainer.setVisibility(View.VISIBLE);
        binding.saveSalaryWithProzoraContainer.setVisibility(View.VISIBLE);

        salaryWithProzoraAdapter.setSalaryWithProzoraList(salaryWithProzoras);
        binding.chatList.scrollToPosition(0);
    }

    /**
     * Free-input salary step, used in place of the suggested list.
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
                // && stops at the empty check, so isMinMaxSalary never parses an empty field. Both
                // checks show their own error.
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
                // Reassigned before disableViews() runs, so that call sees the skip button as the
                // active save view.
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
     * Returns true when the salary field is empty and, in that case, shows the error and
     * highlights the hint. Runs on blur as well as on save.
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
     * Accepts 1000 to 999999. The length check comes first, so text longer than six characters is
     * rejected before parseInt could overflow. For example, "500" is rejected as too low, and
     * "1234567" is rejected by length alone. The text must be digits, or parseInt throws.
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
     * Stores the picked suggested salary, which unlocks saving, and swaps the error back for the
     * hint.
     */
    public void setSalaryWithProzora(String salary) {
        this.withProzoraSalary = salary;
        binding.salaryWithProzoraError.setVisibility(View.GONE);
        binding.salaryWithProzoraHint.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the position field and drops focus, so editing ends after a position is chosen.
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
}
