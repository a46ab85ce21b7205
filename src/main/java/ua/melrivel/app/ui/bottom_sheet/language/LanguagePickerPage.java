/*
 * A bottom sheet that lists languages from the cached "language.json" dictionary, filters them by
 * the typed prefix, and hands the chosen one back to its target fragment. onCreateDialog adds a
 * show listener that sizes the sheet to 75% of the window height and expands it. onViewCreated
 * parses the list, assigns flags by id, gives the list to LanguagesAdapter and wires up the search
 * field. The full list in languages is never changed; searches pass filtered copies to the
 * adapter. A row tap in the adapter calls onChoose, which returns the model and closes the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet.language;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.databinding.SheetBottomLanguagePickerBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.storage.cache.DictionaryUtils;

public class LanguagePickerPage extends BottomSheetDialogFragment {

    private SheetBottomLanguagePickerBinding binding;

    private LanguagesAdapter languagesAdapter;
    /**
     * The full parsed list that every search filters from; it is null or empty when the dictionary
     * yields nothing.
     */
    private List<LanguageModel> languages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_language_picker, null, false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Runs once the dialog is shown, when the design_bottom_sheet view exists and can be
        // resized.
        dialog.setOnShowListener(dialog12 -> setupRatio((BottomSheetDialog) dialog12));
        return dialog;
    }

    /**
     * Forces a fixed height and the expanded state, so the sheet opens at full size instead of its
     * collapsed peek height.
     */
    private void setupRatio(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = getBottomSheetDialogDefaultHeight();
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getBottomSheetDialogDefaultHeight() {
        // Multiplies before dividing so integer math keeps precision, e.g. a 2000 px window gives
        // 2000*75/100 = 1500 px.
        return getWindowHeight() * 75 / 100;
    }

    /**
     * Casts the context to Activity, so this only works while the fragment is attached to an
     * Activity.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        languagesAdapter = new LanguagesAdapter(getContext(), this);
        binding.list.setAdapter(languagesAdapter);

        // The dictionary values are turned into a JSON string, and Gson parses it as a List of
        // LanguageModel; the anonymous TypeToken keeps the generic element type.
        String languagesDictionary = DictionaryUtils.getInstance(getContext(), "language.json").values(-1).toString();
        languages = new Gson().fromJson(languagesDictionary, new TypeToken<List<LanguageModel>>() {
        }.getType());

        // With a null or empty list the adapter stays empty, and searchLanguage does nothing
        // either.
        if (!CollectionUtils.isEmpty(languages)) {
            // Known ids get a flag drawable; any other id keeps image 0 and is shown without a
            // flag.
            for (LanguageModel language : languages) {
                if (language.getId() == 1)
                    language.setImage(R.drawable.ic_flag_english);

                if (language.getId() == 2)
                    language.setImage(R.drawable.ic_flag_german);

                if (language.getId() == 3)
                    language.setImage(R.drawable.ic_flag_french);

                if (language.getId() == 130)
                    language.setImage(R.drawable.ic_flag_polish);

                if (language.getId() == 133)
                    language.setImage(R.drawable.ic_flag_russian);

                if (language.getId() == 145)
                    language.setImage(R.drawable.ic_flag_ukraine);

            }
            // The adapter receives the same list instance that is kept in languages.
            languagesAdapter.setLanguages(languages);

        }

        // Typed text is trimmed, stripped of repeats, debounced 300 ms on the main thread and
        // filtered to non-empty. Only settled, non-empty queries reach searchLanguage through this
        // stream.
        Observable.create(subscriber -> binding.languageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emits the whole current text on every change, not just the edited part.
                subscriber.onNext(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Handles the case the stream filters out: when the focused field is cleared, an
                // empty query restores the full list and removes highlighting.
                if (binding.languageInput.hasFocus() && editable.toString().trim().isEmpty()) {
                    searchLanguage(editable.toString().trim());
                }
            }
        }))
                .map(text -> ((String) text).trim())
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(text -> !text.isEmpty())
                .subscribe(text -> this.searchLanguage(text), Api::parseErrorSilent);
    }

    /**
     * Keeps names whose localized text starts with the query, ignoring case, e.g. "PO" matches a
     * name beginning "Po" but not one that only contains "po" later.
     */
    private void searchLanguage(String text) {
        if (!CollectionUtils.isEmpty(languages)) {
            if (!TextUtils.isEmpty(text)) {
                List<LanguageModel> filteredLanguages = new ArrayList<>();
                for (int i = 0; i < languages.size(); i++) {
                    if (languages.get(i).getLanguageName().toLowerCase().startsWith(text.trim().toLowerCase())) {
                        filteredLanguages.add(languages.get(i));
                    }
                }
                // setLanguages only schedules a rebind, so the highlight set on the next line is
                // still in place when the rows bind.
                languagesAdapter.setLanguages(filteredLanguages);
                languagesAdapter.setHighlightSymbols(text);
            } else {
                languagesAdapter.setLanguages(languages);
                languagesAdapter.setHighlightSymbols(null);
            }
        }
    }

    /**
     * Called by the adapter when a row is tapped. The model travels as a Serializable extra under
     * "language" with request code Const.REQUEST_OPEN_LANGUAGE_BOTTOM_SHEET.
     */
    public void onChoose(LanguageModel language) {
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("language", language);
        mIntent.putExtras(mBundle);
        if (getTargetFragment() != null)
            getTargetFragment().onActivityResult(Const.REQUEST_OPEN_LANGUAGE_BOTTOM_SHEET, Activity.RESULT_OK, mIntent);
        // Dismisses even when no target fragment is set, in which case the choice is not
        // delivered.
        dismiss();
    }
}
