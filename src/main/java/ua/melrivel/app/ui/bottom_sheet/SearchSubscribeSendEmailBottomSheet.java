/*
 * Shows a one-button bottom sheet. When the arguments carry "user_email", the title is the
 * new-user text resource formatted with that address; otherwise the layout's own title stays. The
 * ok button only dismisses the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomSearchSendEmailBinding;

public class SearchSubscribeSendEmailBottomSheet extends BottomSheetDialogFragment {

    private SheetBottomSearchSendEmailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.sheet_bottom_search_send_email, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey("user_email")) {
            binding.sendEmailTitle.setText(getString(R.string.bottom_sheet_new_user_text, getArguments().getString("user_email")));
        }
        // Nothing is returned to any caller; closing the sheet is the only effect.
        binding.sendEmailOk.setOnClickListener(v -> dismiss());
    }
}
