/*
 * Formats salary chart labels by axis type: positive x values become short strings with a "к"
 * suffix, positive y values are rounded to thousands, and anything else is printed as a plain
 * float.
 */
package ua.melrivel.app.pages.prozora.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class SalaryXAxisValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (axis instanceof XAxis && value > 0) {
            String valueString = String.valueOf(value);
            // For example, 15000f prints as "15000.0", which becomes "150000" and then "15к".
            return valueString.replaceAll("\\.", "").replaceAll("0", "") + "к";
        } else if ((axis instanceof YAxis && value > 0)) {
            // For example, 14600 gives 14.6, which rounds to 15 and prints as "15000.0".
            return String.valueOf(Math.round(value / 1000) * 1000f);
        }
        return String.valueOf(value);
    }
}
