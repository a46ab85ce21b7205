/*
 * Hands out x-axis labels from a preset list of strings in call order, ignoring the axis value,
 * and wraps back to the first entry after the ninth.
 */
package ua.melrivel.app.pages.prozora.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class SalaryRangeXAxisValueFormatter extends ValueFormatter {

    private List<String> formattedList;
    private int index = 0;

    public void setBarEntryList(List<String> formattedList) {
        this.formattedList = formattedList;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The label depends only on how many times this has been called, so setBarEntryList must
        // run first, and the list must hold at least nine entries.
        String format = formattedList.get(index);
        toIndex();
        return format;
    }

    private void toIndex() {
        if (index == 8) {
            index = 0;
        } else {
            index++;
        }
    }

}
