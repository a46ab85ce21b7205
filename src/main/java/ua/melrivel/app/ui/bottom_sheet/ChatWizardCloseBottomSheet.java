/*
 * Asks in a bottom sheet whether to leave the chat wizard and reports the answer to the target
 * fragment. Both buttons share one request code: the close button sends RESULT_OK and the back
 * button sends RESULT_CANCELED. Each button dismisses the sheet afterwards, whether or not a
 * target fragment is set.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomChatWizardCloseBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.SingleClickListener;

public class ChatWizardCloseBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomChatWizardCloseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_chat_wizard_close, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // RESULT_OK from here is the only result that tells the target the close button was
        // chosen.
        binding.dialogChatClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_CHAT_WIZARD_DIALOG, Activity.RESULT_OK, null);
                }
                dismiss();
            }
        });
        // Dismissing by swipe or back press sends no result, so the target sees RESULT_CANCELED
        // only from this button.
        binding.dialogChatBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_CHAT_WIZARD_DIALOG, Activity.RESULT_CANCELED, null);
                }
                dismiss();
            }
        });
    }
}
