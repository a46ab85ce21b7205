package ua.melrivel.app.pages.chat_wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.datamodel.ApplySuccessModelV2;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.NoPositionRubricAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.NoPositionSubRubricAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.PositionSphereRubricAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.SkillPositionClusterSelectedAdapter;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionRubric;
import ua.melrivel.app.pages.chat_wizard.datamodel.NoPositionSubRubric;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionSkill;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * Screen of the chat wizard that shows one step at a time. Each init method makes its step's
 * motion layout and save container visible, records them in currentScreenBottomView and
 * currentScreenSaveView, builds the step's list adapter and wires its buttons.
 */
public class ChatWizardPage extends Base
        implements ChatWizardContract.View,
        OnBackPressedListener,
        OnBalloonClickListener,
        OnBalloonOutsideTouchListener {


    private Context context;
    private PageChatWizardBinding binding;
    private PositionSphereRubricAdapter positionSphereRubricAdapter;
    private NoPositionSubRubricAdapter noPositionSubRubricAdapter;
    private NoPositionRubricAdapter noPositionRubricAdapter;

    private List<PositionSkill> positionSkills;
    private List<PositionSkill> selectedPositionSkills;
    private SkillPositionClusterSelectedAdapter skillPositionClusterSelectedAdapter;
    private SkillPositionAdapter skillPositionAdapter;
    private NoPositionSubRubric noPositionSphereSubRubric;
    private NoPositionRubric noPositionRubric;
    private String noPositionSphereSubRubricHint;
    /**
     * Every init method reads messages.get(0).getCvWizard(), so this list must hold at least one
     * message before any step is shown, or get(0) throws IndexOutOfBoundsException.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private ChatWizardContract.ChatWizardPresenter presenter;
    /**
     * Set at the start of every init method to the step's motion layout, so it always refers to
     * the step shown last.
     */
    private View currentScreenBottomView;
    /**
     * Same rule as above, but for the container holding that step's save button.
     */
    private View currentScreenSaveView;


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
                // A null selection and an empty one both count as nothing chosen; either one swaps
                // the hint for the error text.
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



    public void initNoPositionRubric() {
        getRubricsFromCity();

        currentScreenBottomView = binding.motionNoPositionRubric;
        currentScreenSaveView = binding.saveNoPositionSphereContainer;

        // Fallback label, kept whenever the dictionary lookup below throws.
        String cityName = "Киев";

        try {
            // Looks up the city by the wizard's city id, then takes the entry for the current
            // dictionary language. An exception at any step of this chain leaves the fallback name
            // in place.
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
                // noPositionRubric stays null until setNoPositionSphere is called with a choice,
                // so the error shows only when no rubric was picked.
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
        // Needs the adapter created in initNoPositionRubric. A call that arrives before that
        // adapter exists throws NullPointerException.
        noPositionRubricAdapter.setNoPositionRubrics(noPositionRubrics);
    }

    public void setNoPositionSphere(NoPositionRubric noPositionSphere) {
        // Picking a rubric hides any error that an earlier save attempt showed.
        binding.noPositionRubricError.setVisibility(View.GONE);
        this.noPositionRubric = noPositionSphere;
    }

    @Override
    public void setPositionSubrubricName(String name) {
        this.noPositionSphereSubRubricHint = name;
        // The skip button starts disabled in initNoPositionSubRubric and is enabled only here,
        // once the presenter has delivered a name.
        binding.skipPositionSphereSubRubric.setEnabled(true);

        // For a null or empty name the hint is hidden and the skip button gets the text that needs
        // no name.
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
        // The caller receives the result under the key "apply_success_model" and must read it with
        // that same key.
        callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void showWarningApply() {
        Toast.makeText(context, "Отакої, помилка", Toast.LENGTH_SHORT).show();
    }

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
                binding.motionPosition.transitionToStart();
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
                // Saving needs either a sub-rubric picked from the list or non-empty typed text. A
                // picked item wins over typed text.
                if (noPositionSphereSubRubric == null && TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.positionSubrubricInput))) {
                    binding.noPositionSphereSubRubricError.setVisibility(View.VISIBLE);
                } else {
                    if (noPositionSphereSubRubric == null) {
                        // Typed text becomes a sub-rubric that carries only a name.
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
                if (noPositionSphereSubRubric == null) {
                    noPositionSphereSubRubric = new NoPositionSubRubric();
                }
                // If an item was already picked from the list, skipping renames that same object
                // rather than making a new one.
                if (!TextUtils.isEmpty(noPositionSphereSubRubricHint)) {
                    noPositionSphereSubRubric.setName(noPositionSphereSubRubricHint);
                } else {
                    noPositionSphereSubRubric.setName(getString(R.string.skipPositionSphereSubrubricSkipText));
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

    public void setNoPositionSphereSubRubric(NoPositionSubRubric noPositionSphereSubRubric) {
        binding.noPositionSphereSubRubricError.setVisibility(View.GONE);
        this.noPositionSphereSubRubric = noPositionSphereSubRubric;
    }

    @Override
    public void setNoPositionSubrubrics(List<NoPositionSubRubric> noPositionSubRubrics) {
        // Needs the adapter created in initNoPositionSubRubric. Results that arrive before it
        // exists throw NullPointerException.
        noPositionSubRubricAdapter.setNoPositionSpheres(noPositionSubRubrics);
    }


    private void initPositionSkills() {
        sendAnalytics("skill_screen_chat_wizard", "skill_screen_chat_wizard", "", "", "");
        currentScreenBottomView = binding.motionSkillPosition;
        currentScreenSaveView = binding.saveSkillPositionClustersContainer;

        // Popular skills are requested only when a position is set. Without one, positionSkills
        // stays null, which is why later code checks it for null.
        if (!TextUtils.isEmpty(messages.get(0).getCvWizard().getPosition())) {
            presenter.getPopularSkills(messages.get(0).getCvWizard().getPosition());
            binding.skillPositionClustersHint.setText(getString(R.string.chat_wizard_position_skill_hint, messages.get(0).getCvWizard().getPosition()));
        } else {
            binding.skillPositionClustersHint.setVisibility(View.GONE);
        }

        binding.motionSkillPosition.setVisibility(View.VISIBLE);
        binding.skillPositionContainer.setVisibility(View.VISIBLE);
        binding.saveSkillPositionClustersContainer.setVisibility(View.VISIBLE);
        // Selected skills start empty each time this step is initialized.
        selectedPositionSkills = new ArrayList<>();


        // Two-column vertical grid, so skill tags of uneven width share rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.skillPositionClustersList.setLayoutManager(staggeredGridLayoutManager);
        skillPositionAdapter = new SkillPositionAdapter(context, this);
        binding.skillPositionClustersList.setAdapter(skillPositionAdapter);

        StaggeredGridLayoutManager selsctedStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.skillPositionClustersSelectedList.setLayoutManager(selsctedStaggeredGridLayoutManager);
        skillPositionClusterSelectedAdapter = new SkillPositionClusterSelectedAdapter(context, this);
        binding.skillPositionClustersSelectedList.setAdapter(skillPositionClusterSelectedAdapter);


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
                // DONE is consumed even when the input is empty, so an empty field never passes
                // the action on.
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
                // Save needs at least one selected skill. The skip button below is the only way to
                // go on without one.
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

    @Override
    public void setPositionSkills(List<PositionSkill> skillPositionClusters) {
        // Keeps the same list that is passed to the adapter. setSkillItem and
        // removeSelectionPositionSkillClusterItem then edit this list in place.
        positionSkills = skillPositionClusters;
        skillPositionAdapter.setClusterTagList(skillPositionClusters);
        binding.skillPositionClustersError.setVisibility(View.GONE);
        // Any new batch of skills also clears an error that an empty save left behind and shows
        // the hint again.
        binding.skillPositionClustersHint.setVisibility(View.VISIBLE);
    }

    public void setSkillItem(PositionSkill positionCluster) {
        binding.skillPositionClustersSelectedList.setVisibility(View.VISIBLE);
        // A null or empty list is replaced by a fresh one before the first skill is added.
        if (selectedPositionSkills == null || selectedPositionSkills.isEmpty())
            selectedPositionSkills = new ArrayList<>();

        // Duplicates are matched by exact, case-sensitive name, so "Java" and "java" are both
        // kept.
        if (!isSearchSkillPositionClusterDuplicate(positionCluster)) {
            selectedPositionSkills.add(positionCluster);
            skillPositionClusterSelectedAdapter.setClusterTagList(selectedPositionSkills);
            if (positionSkills != null && !positionSkills.isEmpty()) {
                // Takes the chosen skill out of the popular list so it isn't offered twice. This
                // runs only once popular skills have loaded.
                positionSkills.remove(positionCluster);
            }
        }
    }

    private boolean isSearchSkillPositionClusterDuplicate(PositionSkill positionCluster) {
        for (PositionSkill skillPositionCluster : selectedPositionSkills) {
            // The incoming skill's name must be non-null. Both input paths in initPositionSkills
            // add only non-empty text.
            if (positionCluster.getName().equals(skillPositionCluster.getName()))
                return true;
        }
        return false;
    }


    public void removeSelectionPositionSkillClusterItem(PositionSkill positionCluster) {
        binding.motionSkillPositionAbc.transitionToEnd();
        if (selectedPositionSkills != null && !selectedPositionSkills.isEmpty()) {
            // A skill from a cluster goes back into the popular list, and setPositionSkills
            // refreshes that list on screen. A typed skill is only appended to the list's data.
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
}
