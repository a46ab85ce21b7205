/*
 * Shows a bottom sheet with a single button that sends RESULT_OK under its request code to the
 * target fragment and then dismisses. No Intent data goes with the result.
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
import ua.melrivel.app.databinding.SheetBottomLoginEmployerBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.SingleClickListener;

public class LoginEmployerBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomLoginEmployerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the binding is kept so onViewCreated can reach the button.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_login_employer, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // There is no cancel result: closing the sheet any other way reports nothing, so the
        // target only ever sees RESULT_OK from this sheet.
        binding.gotoEmployerApp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_LOGIN_EMPLO_BOTTOM_SHEET, Activity.RESULT_OK, null);
                }
                dismiss();
            }
        });
    }
}
