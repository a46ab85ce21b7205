/*
 * Bottom sheet that shows the education level list and forwards the picked level to its target
 * fragment. The adapter loads the levels itself and calls setEducationLevel on a tap, which
 * delivers the level under "educationLevel" with RESULT_OK and closes the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet.education_level;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomEducationLevelBinding;
import ua.melrivel.app.datamodel.Const;

public class EducationLevelBottomSheet extends BottomSheetDialogFragment {

    private SheetBottomEducationLevelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_education_level, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.educationLevelList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads its own data from the dictionary, so no arguments are read here.
        EducationLevelAdapter adapter = new EducationLevelAdapter(getContext(), this);
        binding.educationLevelList.setAdapter(adapter);
    }

    public void setEducationLevel(EducationLevel educationLevel) {
        if (getTargetFragment() != null) {
            Intent i = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("educationLevel", educationLevel);
            i.putExtras(bundle);

            // Sends the fixed request code from Const, not getTargetRequestCode, so the receiver
            // must match on that constant.
            getTargetFragment().onActivityResult(Const.REQUEST_EDUCATION_TYPE_BOTTOM_SHEET, Activity.RESULT_OK, i);
        }
        // Dismissed whether or not a target fragment exists.
        dismiss();
    }
}
