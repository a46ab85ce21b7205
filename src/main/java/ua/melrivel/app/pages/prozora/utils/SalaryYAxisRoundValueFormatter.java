/*
 * Turns y-axis values into whole-number labels. The rounding step grows with the number of integer
 * digits, so larger values are shown more coarsely. Every result passes through deleteSymbols,
 * which strips minus signs and then applies the shared number spacing.
 */
package ua.melrivel.app.pages.prozora.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class SalaryYAxisRoundValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The cast truncates toward zero, so -250.7 gives "-250", which is later shown as "250".
        String result = String.valueOf((int) value);
        if (value > 0) {
            float roundValue = (int) value;
            String valueString = String.valueOf(roundValue);
            // The digit count is taken before the decimal point of the float's string, so 123456
            // counts as 6 digits. It is then rounded to 1000 * Math.round(123.456) = 123000.
            switch (countDigits(valueString)) {
                case 7:
                    return deleteSymbols(roundValue(roundValue, 10000));
                case 6:
                    return deleteSymbols(roundValue(roundValue, 1000));
                case 5:
                    return deleteSymbols(roundValue(roundValue, 100));
                case 4:
                    return deleteSymbols(roundValue(roundValue, 10));
                default:
                    return deleteSymbols(String.valueOf( (int) roundValue));
            }
        }
        return deleteSymbols(result);
    }

    private String deleteSymbols(String input) {
        // Only non-positive input reaches this method with a sign, so negative values are
        // displayed as their absolute value.
        if (input.contains("-")) {
            input = input.replaceAll("-", "");
        }
        return UtilsKt.makeSpaceOnNumber(input);
    }

    private String roundValue(float roundValue, int count) {
        // Math.round on a float returns an int, so for 4567 and a step of 10 the result is 10 *
        // 457 = "4570", with no decimal part.
        return String.valueOf(count * Math.round(roundValue / count));
    }

    private int countDigits(String number) {
        return number.split("\\.")[0].length();
    }
}
