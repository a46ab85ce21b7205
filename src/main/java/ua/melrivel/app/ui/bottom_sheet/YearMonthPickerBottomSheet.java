/*
 * Shows a month-and-year picker in a bottom sheet and reports the choice to its target fragment
 * through onActivityResult. onViewCreated reads the optional arguments for minimum, maximum and
 * initial dates and for showing a skip button. One of two init methods then seeds the fields year,
 * month, days and date and installs a change listener that keeps those fields in step with the
 * picker. The save handler turns the fields into a server date string plus month and year extras,
 * while the skip handler sends a fixed date string instead.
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
import java.util.Date;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomMonthYearDatePickerBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.SingleClickListener;

public class YearMonthPickerBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomMonthYearDatePickerBinding binding;
    /**
     * Current pick as dd.MM.yyyy text; save does nothing while it is null or empty.
     */
    private String date;
    /**
     * Month is kept 1-based, so save subtracts one before handing it to Calendar.
     */
    private int month;
    private int days;
    private int year;
    private Date minDate;
    private boolean isNeedShowUntilNow;
    private Date maxDate;
    /**
     * Initial date from the "date_key" argument; when it is null, each init method chooses its own
     * starting date.
     */
    private Date choosedDate;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the binding is kept so onViewCreated can reach
        // the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_month_year_date_picker, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each key is read only if present, so a missing key leaves its field null or false.
        if (getArguments() != null) {
            if (getArguments().containsKey("isNeedShowUntilNow")) {
                isNeedShowUntilNow = getArguments().getBoolean("isNeedShowUntilNow");
            }
            if (getArguments().containsKey("minDate")) {
                minDate = (Date) getArguments().getSerializable("minDate");
            }
            if (getArguments().containsKey("maxDate")) {
                maxDate = (Date) getArguments().getSerializable("maxDate");
            }
            if (getArguments().containsKey("date_key")) {
                choosedDate = (Date) getArguments().getSerializable("date_key");
            }
        }
        if (isNeedShowUntilNow) {
            binding.skipEndWorkDate.setVisibility(View.VISIBLE);
        } else {
            binding.skipEndWorkDate.setVisibility(View.GONE);
        }
        DatePicker datePicker = binding.birthDatePicker;
        // Hides the picker's child view with the platform id "day", so only month and year can be
        // changed; this relies on the picker layout having such a view.
        datePicker.findViewById(getContext().getResources().getIdentifier("day",
                "id",
                "android")).setVisibility(View.GONE);
        // Keeps the picker's inner fields from taking focus, so the keyboard does not open on
        // them.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        Calendar instance = Calendar.getInstance();
        // The upper limit is maxDate when given, otherwise the current moment; the same calendar
        // goes to the init methods, which set it as the maximum again.
        instance.setTimeInMillis(maxDate != null ? maxDate.getTime() : System.currentTimeMillis());

        datePicker.setMaxDate(instance.getTimeInMillis());

        if (minDate != null) {
            initMinDatePicker(datePicker, instance);
        } else {
            initDefaultPicker(datePicker, instance);
        }

        binding.save.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (!TextUtils.isEmpty(date)) {
                    Calendar instance = Calendar.getInstance();
                    // The fields become a Calendar date that keeps the current time of day; for
                    // example month 3 and days 15 give set(year, 2, 15), the 15th of March.
                    instance.set(year, month - 1, days);
                    String format = DateFormatter.SERVER_DATE_LONG.format(instance.getTime());
                    Intent intent = new Intent();
                    intent.putExtra("date", format);
                    intent.putExtra("month", month);
                    intent.putExtra("year", year);
                    // The result reaches only a target fragment; without one the sheet still
                    // closes and nothing is reported.
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(Const.REQUEST_YEAR_MONTH_PICKER_BOTTOM_SHEET,
                                Activity.RESULT_OK, intent);
                    }
                    dismiss();
                }
            }
        });
        binding.skipEndWorkDate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                Intent intent = new Intent();
                // The skip result carries only this fixed date string, with no month or year
                // extras.
                intent.putExtra("date", "01.01.1900");
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_YEAR_MONTH_PICKER_BOTTOM_SHEET,
                            Activity.RESULT_OK, intent);
                }
                dismiss();
            }
        });
    }

    /**
     * Starts at choosedDate when given; otherwise at the current date, moved back two years when
     * the skip button is hidden.
     */
    private void initDefaultPicker(DatePicker datePicker, Calendar instance) {
        Calendar chooseDate = Calendar.getInstance();
        if (choosedDate != null) {
            chooseDate.setTime(choosedDate);
        } else {
            if (!isNeedShowUntilNow) {
                // For example, with no initial date and no skip button, the picker opens on
                // today's day and month two years earlier.
                chooseDate.set(Calendar.YEAR, chooseDate.get(Calendar.YEAR) - 2);
            }
        }
        // The fields are seeded before init because the listener runs only when the user changes
        // the date, so saving straight away still has a value.
        setDefaultDate(chooseDate);
        datePicker.setMaxDate(instance.getTimeInMillis());
        datePicker.init(chooseDate.get(Calendar.YEAR),
                chooseDate.get(Calendar.MONTH),
                chooseDate.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    days = day;
                    this.month = month + 1;
                    this.year = year;
                    // Pads day and month to two digits, so day 5 and month 3 give "05.03."
                    // followed by the year.
                    date = (days < 10 ? "0" + days : days) + "." + (this.month < 10 ? "0" + this.month : this.month) + "." + this.year;
                });
    }

    /**
     * The picker opens at the passed date or today, and the fields are seeded from the date it
     * shows.
     */
    private void initMinDatePicker(DatePicker datePicker, Calendar instance) {
        // If setting the limits or initialising the picker throws, the message is logged and
        // initDefaultPicker sets up the picker instead.
        try {
            datePicker.setMinDate(minDate.getTime());
            datePicker.setMaxDate(instance.getTimeInMillis());
            Calendar chooseDate = Calendar.getInstance();
            if (choosedDate != null) {
                chooseDate.setTime(choosedDate);
            }
            datePicker.init(chooseDate.get(Calendar.YEAR),
                    chooseDate.get(Calendar.MONTH),
                    chooseDate.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> {
                        days = day;
                        this.month = month + 1;
                        this.year = year;
                        date = (days < 10 ? "0" + days : days) + "." + (this.month < 10 ? "0" + this.month : this.month) + "." + this.year;
                    });
            // If chooseDate fell outside the limits, the picker shows a different date; copying
            // back its year, month and day keeps the fields equal to what is shown.
            chooseDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            setDefaultDate(chooseDate);
        } catch (Exception e) {
            Timber.e("initMinDatePicker %s", e.getMessage());
            initDefaultPicker(datePicker, instance);
        }
    }

    /**
     * month is kept here 1-based, the same as the change listeners store it.
     */
    private void setDefaultDate(Calendar chooseDate) {
        year = chooseDate.get(Calendar.YEAR);
        month = chooseDate.get(Calendar.MONTH) + 1;
        days = chooseDate.get(Calendar.DAY_OF_MONTH);
        // Same dd.MM.yyyy format as the change listeners, so the text is alike whether it comes
        // from seeding or from a change.
        date = (days < 10 ? "0" + days : days) + "." + (month < 10 ? "0" + month : month) + "." + year;
    }
}
