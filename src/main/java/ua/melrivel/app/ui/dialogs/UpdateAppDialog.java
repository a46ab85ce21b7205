/*
 * Prompts the user to update and reports the choice to the target fragment through
 * onActivityResult. The confirm button sends RESULT_OK and "not now" sends RESULT_CANCELED, each
 * passing the hosting activity's intent as data. The view is built in onCreateView, and click
 * handlers are attached in onViewCreated, which depends on the binding created there.
 */
package ua.melrivel.app.ui.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import ua.melrivel.app.databinding.DialogUpdateAppBinding;

public class UpdateAppDialog extends DialogFragment {

    public static final String UPDATE_DIALOG = "ua.melrivel.app.ui.dialogs.UPDATE_DIALOG";

    /**
     * Package-private and assigned in onCreateView; onViewCreated needs it to be non-null.
     */
    DialogUpdateAppBinding binding = null;
    public UpdateAppDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogUpdateAppBinding.inflate(inflater);
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.dialogUpdateNotNow.setOnClickListener( v -> {
            UpdateAppDialog.this.negativeButton();
        });

        binding.dialogUpdateOk.setOnClickListener( v -> {
            UpdateAppDialog.this.positiveButton();
        });
    }

    /**
     * A result is sent only when both a target fragment and an activity are present; the dialog is
     * dismissed either way.
     */
    protected void negativeButton() {
        if (getTargetFragment() != null && getActivity() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, getActivity().getIntent());
        }

        dismiss();
    }

    /**
     * Mirrors negativeButton but sends RESULT_OK.
     */
    protected void positiveButton() {
        if(getTargetFragment() != null && getActivity() != null){
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
        }

        dismiss();
    }
}
