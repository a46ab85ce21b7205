/*
 * Labels a chart's x-axis by call order rather than by the axis value. Nine slots hold the first
 * label, seven blanks and the last label, and each getAxisLabel call returns the next slot.
 */
package ua.melrivel.app.pages.search.search_page;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class SearchPageProzoraXAxisValueFormatter extends ValueFormatter {
    private int index = 0;
    private final List<String> formattedList= new ArrayList<>();
    public SearchPageProzoraXAxisValueFormatter(String firstValue, String lastValue) {
        formattedList.add(firstValue);
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add("");
        formattedList.add(lastValue);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String result = formattedList.get(index);
        toIndex();
        return result;
    }

    private void toIndex() {
        // The index wraps after slot 8. Nine calls give the first label, seven blanks, then the
        // last label, and a tenth call gives firstValue again.
        if (index == 8) {
            index = 0;
        } else {
            index++;
        }
    }


}
