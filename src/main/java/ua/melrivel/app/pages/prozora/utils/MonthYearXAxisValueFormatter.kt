/*
 * Turns chart x values into axis labels by reading each value as epoch milliseconds, formatting it
 * with the app's date utility, removing dots and capitalising the first letter.
 */
package ua.melrivel.app.pages.prozora.utils

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale
import org.joda.time.DateTime
import ua.melrivel.app.utils.Utils

class MonthYearXAxisValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return parseString(value)
    }

    private fun parseString(value: Float): String {
        return Utils.getDateChartMonthAnYear(
            DateTime(value.toLong())
        ).replace("[.]".toRegex(), "").let {
            // Capitalises with the default locale, and needs at least one character left after dot
            // removal, because substring(0, 1) fails on an empty string.
            it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1)
        }
    }
}
