/*
 * Shows a year-only picker in a bottom sheet and sends the chosen year to the target fragment.
 * onViewCreated hides the platform picker's day and month views, starts the picker at the current
 * date and installs a listener that stores the year in year and its text in pickerDate. Save falls
 * back to the current year while pickerDate is still empty, then passes year as an extra with
 * request code 281 and closes the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomYearPickerBinding;
import ua.melrivel.app.utils.LongDelayClickListener;

public class YearPickerBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomYearPickerBinding binding;
    /**
     * Null until the user changes the picker, so it serves as the "changed yet" check in save.
     */
    private String pickerDate;
    private int year;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_year_picker, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DatePicker datePicker = binding.educationEndDatePicker;
        datePicker.findViewById(getContext().getResources().getIdentifier("day",
                "id",
                "android")).setVisibility(View.GONE);
        // With day and month both hidden, only the year spinner is left.
        datePicker.findViewById(getContext().getResources().getIdentifier("month",
                "id",
                "android")).setVisibility(View.GONE);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        // The listener runs only on a change, so until then year stays 0 and pickerDate null,
        // which save handles.
        datePicker.init(instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), (view1, year, monthOfYear, dayOfMonth) -> {
                    this.year = year;
                    pickerDate = String.valueOf(year);
                });

        binding.save.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // Empty means the picker was never moved; opening the sheet and saving at once
                // sends the current year.
                if (TextUtils.isEmpty(pickerDate)) {
                    // set default date
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(System.currentTimeMillis());
                    year = GregorianCalendar.getInstance().get(Calendar.YEAR);

                    pickerDate = String.valueOf(year);
                }
                Intent intent = new Intent();
                // Only the int year is sent; pickerDate is not passed on.
                intent.putExtra("year", year);
                if (getTargetFragment() != null) {
                    // The result is delivered only when a target fragment is set; the sheet closes
                    // either way.
                    getTargetFragment().onActivityResult(281,
                            Activity.RESULT_OK, intent);
                }
                dismiss();
            }
        });
    }
}
