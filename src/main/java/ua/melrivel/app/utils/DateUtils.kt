package ua.melrivel.app.utils

import android.content.Context
import ua.melrivel.app.R
import ua.melrivel.app.utils.extencion.getMoths
import ua.melrivel.app.utils.extencion.getYears
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtils {
    companion object {
        fun parseDate(date: String?): Date? {
            // A null, empty or literal "null" string gives null without trying any format.
            if (date.equals("null") || date == null || date.length == 0) return null
            // SimpleDateFormat reads the "S" digits as a count of milliseconds, so a longer fraction
            // (e.g. ".1234567") is cut to its first three digits and stays a fraction of a second.
            val text = date.replaceFirst(Regex("(\\.\\d{3})\\d+"), "$1")
            // The first format that parses wins. `parse` may stop before the end of the text, so the
            // longer patterns come first: a shorter one would accept a longer string and drop its tail.
            val formats = arrayOf(
                    DateFormatter.SERVER_DATE_LONG_2,
                    DateFormatter.SERVER_DATE_LONG,
                    DateFormatter.SERVER_DATE,
                    DateFormatter.SERVER_DATE_COMPACT,
                    DateFormatter.SERVER_DATE_COMPACT_2)
            for (format in formats) {
                try {
                    // Text without an explicit offset is read in the device time zone.
                    format.setTimeZone(TimeZone.getDefault())
                    format.setTimeZone(TimeZone.getDefault())
                    // A parse failure falls through to the next format; null is returned only when
                    // all fail.
                    return format.parse(text) as Date
                } catch (e: Exception) {
                }
            }
            return null
        }

        /**
         * Only the year and month fields are compared; days are ignored, and a null end means now.
         * Example: start Nov 2020, end Feb 2022 gives years 2, months 1 - 10 = -9, so the result
         * is 1 year 3 months.
         */
        fun getPeriodYearsMonth(context: Context, startDate: Date, endDate: Date?): String { // Date (Y,M,D) WithStartTime ,EndTime = now
            var last = startDate
            val today = Calendar.getInstance()
            today.time = last

            val next = Calendar.getInstance()
            if (endDate != null)
                next.time = endDate
            var years = 0
            years += next[Calendar.YEAR] - today[Calendar.YEAR]
            var months = next[Calendar.MONTH] - today[Calendar.MONTH]
            // The raw month difference lies in -11..11, so after this step months stays in 0..11.
            if (months < 0)
            {
                years--
                months = 12 + months
            }
            if (months > 12)
            {
                years++
                months = months - 12
            }
            return context.getString(R.string.apply_work_years_formatt, getYears(years, context), getMoths(months, context))


        }

        /**
         * Same calculation as getPeriodYearsMonth, returned as (years, months) instead of a
         * formatted string.
         */
        fun getPeriodPairYearsMonth(startDate: Date, endDate: Date?): Pair<Int, Int> { // Date (Y,M,D) WithStartTime ,EndTime = now
            var last = startDate
            val today = Calendar.getInstance()
            today.time = last

            val next = Calendar.getInstance()
            // An end date at or before this threshold is treated like null, so the period runs to
            // now.
            if (endDate != null && endDate.time > -2200000000)
                next.time = endDate
            var years = 0
            years += next[Calendar.YEAR] - today[Calendar.YEAR]
            var months = next[Calendar.MONTH] - today[Calendar.MONTH]
            if (months < 0)
            {
                years--
                months = 12 + months
            }
            if (months > 12)
            {
                years++
                months = months - 12
            }
            return (Pair(years, months))


        }

    }

}
