/*
 * Collects an email address in a bottom sheet and returns it to the target fragment. The text is
 * validated when the field loses focus, on the keyboard search action and on the done button. When
 * it passes, the trimmed address goes to the target's onActivityResult as the "email" extra with
 * RESULT_OK, and the sheet dismisses.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomSearchSubscriptionBinding;
import ua.melrivel.app.utils.EmailValidator;
import ua.melrivel.app.utils.Utils;

public class SearchSubscribeEmailBottomSheet extends BottomSheetDialogFragment {

    private SheetBottomSearchSubscriptionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.sheet_bottom_search_subscription, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Gaining focus clears the error; losing focus validates immediately.
        binding.inputEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.inputContainer.setError(null);
            } else {
                isCheckError();
                Utils.finishEdit(binding.inputEmail);
            }
        });

        // Only the search action submits and consumes the event; other actions fall through to the
        // default handling.
        binding.inputEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.finishEdit(binding.inputEmail);
                doneButton();
                return true;
            }
            return false;
        });

        binding.done.setOnClickListener(v -> doneButton());
    }

    private void doneButton() {
        // Saving happens only when isCheckError reports no error, that is when it returns false.
        if (!isCheckError()) {
            Utils.finishEdit(binding.inputEmail);
            saveEmail();
        }
    }

    private void saveEmail() {
        // onActivityResult is called directly, so the target handles the email synchronously
        // before dismiss. With no target, the sheet just closes.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("email", binding.inputEmail.getText().toString().trim());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            Utils.finishEdit(binding.inputEmail);
        }
        dismiss();
    }

    private boolean isCheckError() {
        // Empty text and text that EmailValidator rejects each show their own message and return
        // true; valid text returns false. The raw text is checked here, while saveEmail sends it
        // trimmed.
        if (TextUtils.isEmpty(binding.inputEmail.getText().toString())) {
            binding.inputContainer.setError(getString(R.string.enter_email_warning));
            Utils.finishEdit(binding.inputEmail);
            return true;
        } else if (!EmailValidator.validate(binding.inputEmail.getText().toString())) {
            binding.inputContainer.setError(getString(R.string.not_email_warning));
            Utils.finishEdit(binding.inputEmail);
            return true;
        } else {
            Utils.finishEdit(binding.inputEmail);
            return false;
        }
    }
}
