/*
 * Shows five experience rows as radio buttons, titles them from the cached experience.json
 * dictionary, and reports the chosen level id to the target fragment. onViewCreated first fills
 * the titles and the radio-button list, then wires each row. A row click unchecks every button,
 * checks its own, calls the target's onActivityResult with RESULT_OK and the id under EXP_LEVEL,
 * and schedules dismissal. Cancel reports RESULT_CANCELED and dismisses at once. Each row sends
 * the same id that initExpList uses to title it, so the label and the result agree.
 */
package ua.melrivel.app.ui.dialogs.experience_level_dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.DialogExperienceLevelBinding;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.SingleClickListener;

public class ExperienceLevelDialog extends DialogFragment {

    public static final String EXP_DIALOG_ARG = "ua.melrivel.app.ui.dialogs.experience_level_dialog.ExperienceLevelDialog";

    /**
     * Intent extra key under which the chosen level id goes back to the target fragment.
     */
    private static final String EXP_LEVEL = "exp_level";

    private DialogExperienceLevelBinding binding;

    /**
     * Every row's radio button, filled by initRadioButtonList. Each row click walks this list to
     * uncheck all buttons, so it must be filled before any click arrives.
     */
    private List<RadioButton> radioButtons;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_experience_level, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Titles are set before any row can be tapped, and radioButtons must exist before the
        // click handlers below run.
        initExpList();
        initRadioButtonList();

        // The none row sends id 4, and unlike the other rows it uses a plain lambda rather than
        // SingleClickListener. Without a target fragment the button is still checked, but the
        // dialog stays open.
        binding.experienceNoneContainer.setOnClickListener(v -> {
            toCheckFalseAllRadioButton();
            binding.experienceNoneRadioButton.setChecked(true);
            if (getTargetFragment() != null) {
                Intent intent = new Intent();
                intent.putExtra(EXP_LEVEL, 4);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                closeDialog();
            }
        });

        binding.experienceOneYearContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
            toCheckFalseAllRadioButton();
            binding.experienceOneYearRadioButton.setChecked(true);
                if (getTargetFragment() != null) {
                    Intent intent = new Intent();
                    // Id 5 is the id initExpList uses for experienceOneYearTitle.
                    intent.putExtra(EXP_LEVEL, 5);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    closeDialog();
                }
            }
        });

        binding.experienceOneTwoYearContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                toCheckFalseAllRadioButton();
                binding.experienceOneTwoYearRadioButton.setChecked(true);
                if (getTargetFragment() != null) {
                    Intent intent = new Intent();
                    // Ids here and below follow initExpList's table: 1 for the one-to-two-year
                    // row, 2 for two-to-five, 3 for more-than-five.
                    intent.putExtra(EXP_LEVEL, 1);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    closeDialog();
                }
            }
        });

        binding.experienceTwoFiveYearContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                toCheckFalseAllRadioButton();
                binding.experienceTwoFiveYearRadioButton.setChecked(true);
                if (getTargetFragment() != null) {
                    Intent intent = new Intent();
                    intent.putExtra(EXP_LEVEL, 2);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    closeDialog();
                }
            }
        });

        binding.experienceMoreFiveYearContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                toCheckFalseAllRadioButton();
                binding.experienceMoreFiveYearRadioButton.setChecked(true);
                if (getTargetFragment() != null) {
                    Intent intent = new Intent();
                    intent.putExtra(EXP_LEVEL, 3);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    closeDialog();
                }
            }
        });

        // Cancel passes the hosting activity's own Intent as the data and dismisses immediately,
        // even when no target fragment is set.
        binding.cancelButton.setOnClickListener(v -> {
            if (getTargetFragment() != null)
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, getActivity().getIntent());
            dismiss();
        });
    }

    /**
     * Fetches the dictionary as a JsonArray, parses it into ExperienceLevel items, and writes each
     * item's localized name into the title of the row that sends the same id. A null or empty
     * array, or ids outside 1..5, leave the layout's own titles in place. Example: the item with
     * id 2 sets experienceTwoFiveYearTitle.
     */
    private void initExpList() {
        JsonArray array = DictionaryUtils.getInstance(getContext(), "experience.json").values(-1);
        if (array != null && array.size() > 0) {
            List<ExperienceLevel> expList = new Gson().fromJson(array, new TypeToken<List<ExperienceLevel>>(){}.getType());
            if (expList != null && expList.size() > 0) {
                for (int i = 0; i < expList.size(); i++) {
                    switch (expList.get(i).getId()) {
                        case 1:
                            binding.experienceOneTwoYearTitle.setText(expList.get(i).getExpName());
                            break;
                        case 2:
                            binding.experienceTwoFiveYearTitle.setText(expList.get(i).getExpName());
                            break;
                        case 3:
                            binding.experienceMoreFiveYearTitle.setText(expList.get(i).getExpName());
                            break;
                        case 4:
                            binding.experienceNoneTitle.setText(expList.get(i).getExpName());
                            break;
                        case 5:
                            binding.experienceOneYearTitle.setText(expList.get(i).getExpName());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Dismisses through a Handler on the current thread's Looper 5 ms later, so the dismissal runs
     * after the click handler has returned rather than inside it.
     */
    private void closeDialog() {
        new Handler().postDelayed(this::dismiss, 5);
    }

    private void initRadioButtonList() {
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.experienceNoneRadioButton);
        radioButtons.add(binding.experienceOneYearRadioButton);
        radioButtons.add(binding.experienceOneTwoYearRadioButton);
        radioButtons.add(binding.experienceTwoFiveYearRadioButton);
        radioButtons.add(binding.experienceMoreFiveYearRadioButton);
    }

    /**
     * Clears every listed button; the caller then checks exactly one, so the five rows act as one
     * exclusive choice.
     */
    private void toCheckFalseAllRadioButton() {
        for (RadioButton rb : radioButtons) {
            rb.setChecked(false);
        }
    }
}
