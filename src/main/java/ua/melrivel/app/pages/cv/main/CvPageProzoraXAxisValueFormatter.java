/*
 * Supplies x-axis labels for a chart from a fixed nine-slot list: the first date, seven blanks,
 * then the last date. Labels are handed out in call order and the value argument is ignored. After
 * the last slot the list wraps back to the start.
 */
package ua.melrivel.app.pages.cv.main;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class CvPageProzoraXAxisValueFormatter extends ValueFormatter {

    private int index = 0;

    private final List<String> formattedList;

    public CvPageProzoraXAxisValueFormatter(String firstDate, String lastDate) {
        formattedList = new ArrayList<>();

        formattedList.add(firstDate);
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add(lastDate);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        String date = formattedList.get(index);

        toIndex();

        return date;
    }

    private void toIndex() {
        // The slot after index 8 is index 0, so the tenth call returns firstDate again. Which
        // label appears depends only on how many times the chart has asked so far.
        if (index == 8) {
            index = 0;
        } else {
            ++index;
        }
    }
}
