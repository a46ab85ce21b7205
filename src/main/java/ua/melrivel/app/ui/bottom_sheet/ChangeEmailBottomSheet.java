/*
 * Shows a bottom sheet about changing the account email and, when OK is pressed, reports RESULT_OK
 * under its request code to the target fragment before closing. The message text is filled from a
 * user_email argument when one is given.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.BottomSheetChangeEmailBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.SingleClickListener;

public class ChangeEmailBottomSheet extends BottomSheetDialogFragment {
    private BottomSheetChangeEmailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed so the root's layout params are resolved against it;
        // attachToRoot is false because the fragment adds the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_change_email, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a present, non-empty email replaces the text; otherwise the content keeps what the
        // layout defines.
        if (getArguments() != null && getArguments().containsKey("user_email") &&
                !TextUtils.isEmpty(getArguments().getString("user_email"))) {
            String email = getArguments().getString("user_email");
            binding.content.setText(getString(R.string.change_email_bottom_sheet_content, email));
        }

        binding.okButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_CHANGE_EMAIL_BOTTOM_SHEET, Activity.RESULT_OK, null);
                }
                dismiss();
            }
        });
    }
}
