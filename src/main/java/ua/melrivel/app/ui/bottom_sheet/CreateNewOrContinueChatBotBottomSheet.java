/*
 * Offers a choice in a bottom sheet between starting a new chat-bot conversation and closing, and
 * passes the choice to the target fragment. Start new chat sends RESULT_OK and close sends
 * RESULT_CANCELED, both under the same request code. Each click dismisses the sheet, and without a
 * target fragment a click only dismisses.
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
import ua.melrivel.app.databinding.SheetBottomCreateOrContinueChatBotBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.SingleClickListener;

public class CreateNewOrContinueChatBotBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomCreateOrContinueChatBotBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_create_or_continue_chat_bot, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Close reports RESULT_CANCELED; leaving the sheet by other means reports nothing.
        binding.close.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_CREATE_CONTINUE_BOTTOM_SHEET, Activity.RESULT_CANCELED, null);
                }
                dismiss();
            }
        });
        // Only this button yields RESULT_OK, so the target can tell a new-chat request apart from
        // closing.
        binding.startNewChat.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_CREATE_CONTINUE_BOTTOM_SHEET, Activity.RESULT_OK, null);
                }
                dismiss();
            }
        });
    }
}
