/*
 * Asks the user to enable location access and offers a button that opens settings and a close
 * button. Each choice is forwarded to the hosting context when that context implements
 * SetLocationDialogListener. The listener is captured in onAttach, so a host without the interface
 * gets no callbacks, but both buttons still dismiss the dialog.
 */
package ua.melrivel.app.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.DialogSetLocationPermissionBinding;
import ua.melrivel.app.interfaces.SetLocationDialogListener;

public class SetLocationPermissionDialog extends DialogFragment {

    public static final String SET_LOCATION_DIALOG_ARG = "ua.melrivel.app.ui.dialogs.SetLocationPermissionDialog";

    /**
     * Stays null unless the attaching context implements the interface, and both callback sites
     * check for that.
     */
    private SetLocationDialogListener listener;

    public SetLocationPermissionDialog() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SetLocationDialogListener){
            listener = (SetLocationDialogListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSetLocationPermissionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_set_location_permission, null, false);

        // Tapping outside is blocked, so the dialog closes only through one of the two buttons or
        // the back key.
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(false);

        binding.openSettings.setOnClickListener(v -> {
            if (listener != null)
                listener.openSettingLocationPermission();

            getDialog().dismiss();
        });

        binding.btnClose.setOnClickListener(v -> {
            if (listener != null)
                listener.closeSetLocationDialog();

            getDialog().dismiss();
        });

        return binding.getRoot();
    }
}
