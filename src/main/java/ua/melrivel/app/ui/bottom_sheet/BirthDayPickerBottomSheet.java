/*
 * Lets the user pick a birth date in a bottom sheet and returns it to the target fragment.
 * onViewCreated seeds the DatePicker from an optional Date argument or a fixed default, caps
 * selectable dates at fifteen years before today, and records each change in the day, month and
 * year fields and the birthDay text. The save button builds a server-formatted string from those
 * fields, or from the picker's own values if nothing changed. It sends that string and the three
 * numbers in an Intent under RESULT_OK.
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

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomBirthDatePickerBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.LongDelayClickListener;

public class BirthDayPickerBottomSheet extends BottomSheetDialogFragment {
    private SheetBottomBirthDatePickerBinding binding;

    /**
     * Day-month-year text such as 05.03.1995; it stays null until the change listener or the save
     * fallback fills it, so it marks whether the picker was moved.
     */
    private String birthDay;
    /**
     * Day of month; the month field below is 1-based, unlike Calendar and DatePicker.
     */
    private int days;
    private int month;
    private int year;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_birth_date_picker, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DatePicker picker = binding.birthDatePicker;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // keep the picker's fields from taking focus
        picker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        //get Default date if have
        if (getArguments() != null && getArguments().containsKey("date_key")) {
            // The argument must hold a non-null java.util.Date under this key.
            Date birthDate = (Date) getArguments().getSerializable("date_key");
            calendar.setTimeInMillis(birthDate.getTime());
        } else {
            calendar.set(Calendar.YEAR, 1990);
            calendar.set(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        //max date: today's midnight 15 years ago
        DateTime now = DateTime.now(DateTimeZone.getDefault());
        // Subtracting the millis already elapsed today lands on local midnight, and the result is
        // then moved fifteen years back; at 14:30 on a given day the cap is 00:00 of that calendar
        // day fifteen years earlier.
        long midnightTimestamp = now.minus(now.getMillisOfDay()).minusYears(15).getMillis();
        picker.setMaxDate(midnightTimestamp);

        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), (view1, year, monthOfYear, dayOfMonth) -> {
                    days = dayOfMonth;
                    // DatePicker reports a 0-based month, so index 2 becomes 3; with day 5 the
                    // text reads 05.03. followed by the year.
                    month = monthOfYear + 1;
                    this.year = year;

                    birthDay = new StringBuilder()
                            .append(days < 10 ? "0" + days : days).append(".").append(month < 10 ? "0" + month : month).append(".").append(this.year).toString();
                });

        binding.save.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                String birthDate;
                // The listener has set the fields, so the date is rebuilt from them; the unset
                // fields keep the current time of day from getInstance.
                if (!TextUtils.isEmpty(birthDay)) {
                    Calendar calendar = Calendar.getInstance();
                    // month is stored 1-based, Calendar expects 0-based
                    calendar.set(year, month - 1, days);

                    birthDate = DateFormatter.SERVER_DATE_LONG.format(calendar.getTime());
                } else {
                    // No change has fired yet, so the shown date is read straight from the picker
                    // and copied into the same fields so the Intent carries them too.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());

                    days = picker.getDayOfMonth();
                    month = picker.getMonth() + 1;
                    year = picker.getYear();

                    birthDay = new StringBuilder()
                            .append(days < 10 ? "0" + days : days).append(".").append(month < 10 ? "0" + month : month).append(".").append(year).toString();

                    birthDate = DateFormatter.SERVER_DATE_LONG.format(picker.getCalendarView().getDate());
                }

                Intent intent = new Intent();
                intent.putExtra("birthDate", birthDate);
                intent.putExtra("days", days);
                intent.putExtra("month", month);
                intent.putExtra("year", year);

                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Const.REQUEST_BIRTH_DATE_PICKER_BOTTOM_SHEET, Activity.RESULT_OK, intent);
                }
                dismiss();
            }
        });
    }

}
