/*
 * Confirms deleting data in a bottom sheet with a don't-show-again checkbox, storing that choice
 * in the shared preferences singleton and reporting the answer to the target fragment. Cancel and
 * delete both write the preference first. They then send RESULT_CANCELED or RESULT_OK under
 * request code 284 and dismiss.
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
import ua.melrivel.app.databinding.SheetBottomDeleteDataBinding;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.SingleClickListener;

public class DeleteDataBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomDeleteDataBinding binding;
    private SharedPreferencesPaperDB preferencesPaperDB;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_delete_data, null, false);
        // The singleton is fetched here so it is ready before the click listeners set up in
        // onViewCreated use it.
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.cancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    // The checkbox is inverted: ticked stores false, so the dialog is not shown
                    // again, and unticked stores true.
                    boolean showDialogAgain = !binding.dontShowCheck.isChecked();
                    // The preference is written only inside the target check, so with no target
                    // fragment the checkbox state is not saved.
                    preferencesPaperDB.setNeedShowDeleteDataDialog(showDialogAgain);

                    getTargetFragment().onActivityResult(284, Activity.RESULT_CANCELED, null);
                }
                dismiss();
            }
        });

        binding.delete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getTargetFragment() != null) {
                    boolean showDialogAgain = !binding.dontShowCheck.isChecked();
                    preferencesPaperDB.setNeedShowDeleteDataDialog(showDialogAgain);

                    getTargetFragment().onActivityResult(284, Activity.RESULT_OK, null);
                }
                dismiss();
            }
        });
    }
}
