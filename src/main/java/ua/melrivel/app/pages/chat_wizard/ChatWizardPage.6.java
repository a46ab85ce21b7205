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
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpLastCompanyAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpLastPositionAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpSkillPositionAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpSkillPositionSelectedAdapter;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastPosition;
import ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg.ExpPositionSkill;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * This page hosts the experience steps of the chat wizard. Each init method records the container
 * of its step in currentScreenBottomView, and, where there is one, the save container in
 * currentScreenSaveView.
 */
public class ChatWizardPage extends Base implements ChatWizardContract.View, OnBackPressedListener,
                                                    OnBalloonClickListener, OnBalloonOutsideTouchListener {
    private List<ChatMessage> messages = new ArrayList<>();
    private ChatWizardContract.ChatWizardPresenter presenter;
    private PageChatWizardBinding binding;
    private Context context;
    private ExpLastCompanyAdapter expLastCompanyAdapter;
    private ExpLastPositionAdapter expLastPositionAdapter;
    private ExpSkillPositionAdapter expSkillPositionAdapter;
    private ExpSkillPositionSelectedAdapter expSkillPositionSelectedAdapter;
    private ExpLastCompany expLastCompany;
    private String expLastPosition;
    private List<ExpPositionSkill> expLastPosSkills;
    private List<ExpPositionSkill> selectedExpLastPosSkills;
    private View currentScreenBottomView;
    private View currentScreenSaveView;

    /**
     * Both answers pass their label text to the presenter and then call disableViews, so the step
     * cannot be answered twice.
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
     * This sets up the last-position step: popular tags for the company, a debounced autocomplete,
     * and a save action.
     */
    public void initExpLastPosition() {
        currentScreenBottomView = binding.motionExpLastPosition;
        currentScreenSaveView = binding.saveExpLastPositionContainer;
        binding.motionExpLastPosition.setVisibility(View.VISIBLE);
        binding.expLastPositionContainer.setVisibility(View.VISIBLE);
        binding.saveExpLastPositionContainer.setVisibility(View.VISIBLE);

        // tagId must stay final because the text watcher captures it. A rubric id of 0 means there
        // is no rubric, so the company id is used. messages must be non-empty, because the wizard
        // state is read from its first element.
        final int tagId;
        if (messages.get(0).getCvWizard().getCompanyRubricId() == 0) {
            tagId = messages.get(0).getCvWizard().getCompanyId();
        } else {
            tagId = messages.get(0).getCvWizard().getCompanyRubricId();
        }
        presenter.getPopularProfessionTags(tagId);

        binding.expLastPositionList.setLayoutManager(new LinearLayoutManager(context));
        expLastPositionAdapter = new ExpLastPositionAdapter(context, this);
        binding.expLastPositionList.setAdapter(expLastPositionAdapter);

        // Focus expands the motion layout and clears any error. The hint colour is reset on every
        // focus change, which undoes the highlight from a failed save.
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
                searchPositionCity(UiUtils.getTextFromEditText(binding.expLastPositionInput));
                Utils.finishEdit(binding.expLastPositionInput);
                return true;
            }
            return false;
        });

        binding.saveExpLastPosition.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // expLastPosition is set only through setExpLastPosition, never from the typed
                // text. Text in the field alone therefore fails this check and shows the error
                // hint.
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

        // Typed text reaches the presenter only after 300 ms without further changes, and trimmed,
        // so one request is made per pause. Example: "dev" followed by "dev " trims to the same
        // value and is sent once. Empty text is filtered out, so clearing the field is handled in
        // afterTextChanged instead.
        Observable.<String>create(subscriber -> binding.expLastPositionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscriber.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field never passes the filter below. This reloads the popular tags,
                // but only while the field has focus.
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

        // Only a completed transition matters. It hands off to fadeInFadeOutMotionLayout with the
        // state that was reached.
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
     * The company hint appears only when there are suggestions and the wizard state has a company
     * name. Otherwise it is hidden.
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
     * This sets up the last-company step. The company is either picked from the autocomplete list,
     * typed by hand, or skipped.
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
                searchPositionCity(UiUtils.getTextFromEditText(binding.expLastCompanyInput));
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
                    binding.motionExpLastCompany.transitionToStart();
                    disableViews();
                    // A company typed by hand carries only its name.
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

        // This works like the position search: trimmed, debounced for 300 ms, repeats and empty
        // text skipped.
        Observable.<String>create(subscriber -> binding.expLastCompanyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops a company picked from the list, so saving falls back to the typed
                // name. If a pick also writes its name into this field, the text must be set
                // before setExpLastCompany, or the pick is cleared at once.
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

    public void setExpLastCompany(ExpLastCompany expLastCompany) {
        this.expLastCompany = expLastCompany;
    }

    /**
     * This sets up the duties step: suggested skills in one two-column grid and selected skills in
     * another.
     */
    public void initExpLastSkills() {
        currentScreenBottomView = binding.motionExpLastSkills;
        currentScreenSaveView = binding.saveExpLastSkillsContainer;
        binding.motionExpLastSkills.setVisibility(View.VISIBLE);
        binding.expLastSkillsContainer.setVisibility(View.VISIBLE);
        binding.saveExpLastSkillsContainer.setVisibility(View.VISIBLE);

        // Skills are requested and the hint shown only when the wizard state already holds a
        // position.
        if (!TextUtils.isEmpty(messages.get(0).getCvWizard().getPosition())) {
            presenter.getExpLastSkills(messages.get(0).getCvWizard().getPosition());
            binding.expLastSkillsHint.setVisibility(View.VISIBLE);
            binding.expLastSkillsHint.setText(getString(R.string.chat_wizard_exp_last_skills_hint,
                    messages.get(0).getCvWizard().getPosition()));
        } else {
            binding.expLastSkillsHint.setVisibility(View.GONE);
        }

        // Each time this screen opens, the selection starts empty.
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
                // Saving needs either free text or at least one selected skill. Without both, only
                // the hint turns red and the screen stays open.
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.expLastSkillsInput))
                        && selectedExpLastPosSkills.size() == 0) {
                    binding.expLastSkillsInput.setHint(getString(R.string.chat_wizard_enter_duties));
                    binding.expLastSkillsInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    // Selected skills are sent along with the free text. The text-only call is
                    // used when nothing is selected.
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
     * The same list instance is kept here and later changed by setSkillItem and
     * removeSelectionExpSkillItem.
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
     * Skills are matched by name, case-sensitively, not by object equality. "Java" and "java" are
     * both accepted.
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
     * This moves a skill back from the selected list to the suggestions. Only skills marked
     * isFromCluster rebind the suggestion adapter. Others rejoin expLastPosSkills and show up the
     * next time it is rebound. With nothing selected the call does nothing.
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
     * This adds a skill to the selected list, unless one with the same name is already there, and
     * drops it from the suggestions. An empty selected list is replaced by a fresh one before the
     * add, and the adapter then gets that new list.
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

}
