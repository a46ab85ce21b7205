/*
 * Shows a bottom sheet asking to confirm deleting alerts and reports the choice to the fragment
 * that opened it. The delete button sends RESULT_OK and the cancel button sends RESULT_CANCELED,
 * both under the same request code, through the target fragment's onActivityResult. Either button
 * then dismisses the sheet, and with no target set a click only dismisses.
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
import ua.melrivel.app.databinding.SheetBottomDeleteAlertBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.SingleClickListener;

public class AlertsDeleteBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomDeleteAlertBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the binding is kept so onViewCreated can reach the buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_delete_alert, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A plain lambda, unlike the cancel button, which goes through SingleClickListener.
        binding.delete.setOnClickListener(v -> {
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(Const.REQUEST_OPEN_DELETE_ALERT_BOTTOM_SHEET, Activity.RESULT_OK, null);
            }
            dismiss();
        });

        binding.cancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_OPEN_DELETE_ALERT_BOTTOM_SHEET, Activity.RESULT_CANCELED, null);
                }
                dismiss();
            }
        });
    }
}
