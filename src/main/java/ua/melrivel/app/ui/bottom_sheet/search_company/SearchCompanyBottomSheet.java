/*
 * A bottom sheet that searches companies through the server's autocomplete. It returns either the
 * checked companies or a single company to the target fragment with request code 282. The mode
 * comes from the boolean argument "isSingleChoice" and defaults to multi-choice. Text edits call
 * searchCompany, which sends a request. Only a response whose query still matches the field
 * replaces companies, and those results are then prefix-filtered into CompanyAdapter. In
 * multi-choice mode Save sends the checked companies under "companies". In single-choice mode Save
 * is hidden, and a row tap or the Done key sends one company under "company".
 */
package ua.melrivel.app.ui.bottom_sheet.search_company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.melrivel.app.api.Api;
import ua.melrivel.app.databinding.SheetBottomCompanySearchBinding;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany;
import ua.melrivel.app.utils.SingleClickListener;

public class SearchCompanyBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomCompanySearchBinding binding;
    private CompanyAdapter companyAdapter;
    private List<ExpLastCompany> companies;
    /**
     * Read from the arguments in onViewCreated, before the adapter is created and given the mode.
     */
    private boolean isSingleChoice;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog12 -> setupRatio((BottomSheetDialog) dialog12));
        return dialog;
    }

    /**
     * Gives the sheet the same sizing as the language picker: a fixed height and the expanded
     * state, applied once the dialog is shown.
     */
    private void setupRatio(BottomSheetDialog bottomSheetDialog) {
        // R here is the material library's R, so app resources use the full ua.melrivel.app.R name.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = getBottomSheetDialogDefaultHeight();
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getBottomSheetDialogDefaultHeight() {
        // For example, an 1800 px window gives 1800*75/100 = 1350 px.
        return getWindowHeight() * 75 / 100;
    }

    /**
     * Needs the host context to be an Activity for the cast to work.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the full app R name because the imported R is the material library's.
        binding = DataBindingUtil.inflate(inflater, ua.melrivel.app.R.layout.sheet_bottom_company_search, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without the key, isSingleChoice stays false and the sheet works in multi-choice mode.
        if(getArguments() != null && getArguments().containsKey("isSingleChoice"))
        isSingleChoice = getArguments().getBoolean("isSingleChoice");

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        companyAdapter = new CompanyAdapter(getContext(), this);
        // Set before setAdapter so that the first bind already uses the right mode.
        companyAdapter.setSingleChoice(isSingleChoice);
        binding.list.setAdapter(companyAdapter);

        showKeyboard();

        // Here the debounce runs before distinctUntilChanged, so only settled texts are compared,
        // and a settled query equal to the previous one is dropped.
        Observable.create(subscriber -> binding.companyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emits the full current text on every edit.
                subscriber.onNext(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sends a request on every edit without debounce, even for blank text. The
                // response check and setCompanies decide whether the result is shown.
                searchCompany(editable.toString().trim());
            }
        }))
                .map(text -> ((String) text).trim())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(text -> !text.isEmpty())
                .subscribe(text -> this.searchCompany(text), Api::parseErrorSilent);
        // Single-choice mode returns its result on tap or Done, so the Save button is hidden.
        if(isSingleChoice){
            binding.save.setVisibility(View.GONE);
        }else{
            binding.save.setVisibility(View.VISIBLE);
        }

        // Handles only the Done action; any other action returns false and gets the default
        // handling.
        binding.companyInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A failure while hiding the keyboard, such as a missing context, is printed and
                // does not stop the Done handling.
                try {
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(binding.companyInput.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In single-choice mode the typed text becomes a new company that has only a name,
                // so a company missing from the results can still be returned. In multi-choice
                // mode Done only hides the keyboard.
                if(isSingleChoice){
                    ExpLastCompany company = new ExpLastCompany();
                    company.setCompanyName(binding.companyInput.getText().toString().trim());
                    setSingleCompany(company);
                }
                // Returning true consumes the action.
                return true;
            }
            return false;
        });

        binding.save.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                // Wrapped in an ArrayList because putSerializable needs a Serializable type, which
                // List is not. The list may be empty.
                mBundle.putSerializable("companies", new ArrayList<>(companyAdapter.getCheckedCompanies()));
                mIntent.putExtras(mBundle);
                // Without a target fragment nothing is delivered, but the sheet still closes.
                if (getTargetFragment() != null)
                    getTargetFragment().onActivityResult(282, Activity.RESULT_OK, mIntent);
                dismiss();
            }
        });

    }

    private void showKeyboard() {
        binding.companyInput.requestFocus();
        // Focus is requested first and the forced toggle is posted 200 ms later, once the dialog
        // window is showing. A sheet closed by then has no context, and the toggle is skipped.
        new Handler().postDelayed(() -> {
            Context context = getContext();
            InputMethodManager keyboard = context == null ? null : (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 200);
    }

    /**
     * Requests on the io scheduler and handles the result on the main thread. An unsuccessful
     * response, or one for a text that is no longer typed, is ignored and the previous rows stay.
     * A successful body replaces companies.
     */
    private void searchCompany(String text) {
        Api.get().autocompleteExpLastCompany(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A stale response is dropped, e.g. the reply for "ab" arriving after the
                    // field reads "abc".
                    if (response.isSuccessful() && text.equals(binding.companyInput.getText().toString().trim())) {
                        // A null or empty body is stored too, but setCompanies then leaves the
                        // adapter's previous rows in place.
                        companies = response.body();
                        setCompanies(text);
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Filters the server results down to names that start with the query, ignoring case, and
     * highlights the query. An empty query shows all results without highlighting.
     */
    private void setCompanies(String text) {
        if(!CollectionUtils.isEmpty(companies)){
            if (!TextUtils.isEmpty(text)) {
                List<ExpLastCompany> filteredPositions = new ArrayList<>();
                for (int i = 0; i < companies.size(); i++) {
                    if (companies.get(i).getCompanyName().toLowerCase().startsWith(text.trim().toLowerCase())) {
                        filteredPositions.add(companies.get(i));
                    }
                }
                companyAdapter.setCompanies(filteredPositions);
                companyAdapter.setHighlightSymbols(text);
            } else {
                companyAdapter.setCompanies(companies);
                companyAdapter.setHighlightSymbols(null);
            }
        }

    }

    /**
     * Public so that a row tap in single-choice mode can call it; the Done key calls it as well.
     * It sends the company under "company" with code 282 and always dismisses the sheet.
     */
    public void setSingleCompany(ExpLastCompany company){
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("company", company);
        mIntent.putExtras(mBundle);
        if (getTargetFragment() != null)
            getTargetFragment().onActivityResult(282, Activity.RESULT_OK, mIntent);
        dismiss();
    }
}
