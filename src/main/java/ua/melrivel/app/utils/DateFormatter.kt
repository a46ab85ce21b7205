/*
 * Rewrites relative "N units ago" text between Russian and Ukrainian wording, choosing the
 * direction from DictionaryUtils.getLanguage(). It also holds shared SimpleDateFormat patterns and
 * helpers that build period and month-year labels. Each converter runs a fixed chain of unit
 * checks. A matching check cuts the string at the first unit word it finds and appends the other
 * language's word. A last step adds the "ago" word. formatPeriod expands numbered placeholders
 * through formatMonth and formatYear.
 */
package ua.melrivel.app.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import ua.melrivel.app.R
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.fullUpdatedAgo

class DateFormatter {

    /**
     * A value of "ru" turns Ukrainian wording into Russian. Any other value, "ua" included, turns
     * Russian wording into Ukrainian.
     */
    fun formatDateString(date: String): String {
        return when (DictionaryUtils.getLanguage()) {
            "ru" -> formatDateUAToRU(date)
            "ua" -> formatDateRUToUA(date)
            else -> formatDateRUToUA(date)
        }
    }

    /**
     * Each step keeps only the text before the matched Russian word and then appends the Ukrainian
     * word, so any text after a unit word is dropped. Example: "5 лет назад" becomes "5 років",
     * and the last step makes it "5 років тому".
     */
    private fun formatDateRUToUA(date: String): String {
        var date = date
        // Plural "лет" is tested before "год". The "годин" exclusion stops the year rule from
        // firing on Ukrainian hour words, which begin with "год".
        if (date.contains(YEARS_RU)) {
            date = date.substring(0, date.indexOf(YEARS_RU))
            date += YEARS_UA
        } else if (date.contains(YEAR_RU) && !date.contains("годин")) {
            date = date.substring(0, date.indexOf(YEAR_RU))
            date += YEAR_UA
        }

        // "месяцев" is tested first because "месяц" is its prefix. Testing the singular first
        // would cut the plural and give the singular Ukrainian word.
        if (date.contains(MONTHS_RU)) {
            date = date.substring(0, date.indexOf(MONTHS_RU))
            date += MONTHS_UA
        } else if (date.contains(MONTH_RU)) {
            date = date.substring(0, date.indexOf(MONTH_RU))
            date += MONTH_UA
        }

        // Each if/else chain applies at most one replacement per unit group, taken in the order
        // shown.
        if (date.contains(DAYS_RU_2)) {
            date = date.substring(0, date.indexOf(DAYS_RU_2))
            date += DAYS_UA_2
        } else if (date.contains(DAYS_RU)) {
            date = date.substring(0, date.indexOf(DAYS_RU))
            date += DAYS_UA
        } else if (date.contains(DAY_RU) && date.contains(WEEK_UA)) {
            date = date.substring(0, date.indexOf(DAY_RU))
            date += DAY_RU
        }

        if (date.contains(WEEKS_RU)) {
            date = date.substring(0, date.indexOf(WEEKS_RU))
            date += WEEKS_UA
        } else if (date.contains(WEEK_RU)) {
            date = date.substring(0, date.indexOf(WEEK_RU))
            date += WEEK_UA
        }

        // "часов" and "часа" come before "час" because "час" is a prefix of both. Example: "3 часа
        // назад" becomes "3 години", then "3 години тому".
        if (date.contains(HOURS_RU)) {
            date = date.substring(0, date.indexOf(HOURS_RU))
            date += HOURS_UA
        } else if (date.contains(HOURS_1_RU)) {
            date = date.substring(0, date.indexOf(HOURS_1_RU))
            date += HOURS_1_UA
        } else if (date.contains(HOUR_RU)) {
            date = date.substring(0, date.indexOf(HOUR_RU))
            date += HOUR_UA
        }

        // "минуту" is tested before "минут" because the shorter word is its prefix.
        if (date.contains(MINUTE_RU)) {
            date = date.substring(0, date.indexOf(MINUTE_RU))
            date += MINUTE_UA
        } else if (date.contains(MINUTS_RU)) {
            date = date.substring(0, date.indexOf(MINUTS_RU))
            date += MINUTES_UA
        }

        // Both languages use the same seconds stem, so this step only drops the ending and
        // whatever follows it.
        if (date.contains(SECOND_RU)) {
            date = date.substring(0, date.indexOf(SECOND_RU))
            date += SECOND_UA
        }

        if (date.contains(SECOND_RU)) {
            date = date.substring(0, date.indexOf(SECOND_RU))
            date += SECOND_UA
        }


        // Cuts the Russian "ago" word and anything after it when it is still present.
        if (date.contains(BEFORE_RU)) {
            date = date.substring(0, date.indexOf(BEFORE_RU))
            date += BEFORE_UA
        }

        // Adds the Ukrainian "ago" word after a space whenever no earlier step left it in the
        // string, which is the usual case once a unit word has been cut.
        if (!date.contains(BEFORE_UA)) {
            date += " " + BEFORE_UA
        }
        return date
    }

    /**
     * Mirror of the Russian-to-Ukrainian chain, matching Ukrainian words and appending Russian
     * ones. Example: "2 години тому" matches "години", becomes "2 часа", and then gets " назад".
     */
    private fun formatDateUAToRU(date: String): String {
        var date = date
        if (date.contains(YEARS_UA)) {
            date = date.substring(0, date.indexOf(YEARS_UA))
            date += YEARS_RU
        } else if (date.contains(YEAR_UA)) {
            date = date.substring(0, date.indexOf(YEAR_UA))
            date += YEAR_RU
        }
        if (date.contains(MONTHS_UA)) {
            date = date.substring(0, date.indexOf(MONTHS_UA))
            date += MONTHS_RU
        } else if (date.contains(MONTH_UA)) {
            date = date.substring(0, date.indexOf(MONTH_UA))
            date += MONTH_RU
        }
        if (date.contains(DAYS_UA)) {
            date = date.substring(0, date.indexOf(DAYS_UA))
            date += DAYS_RU
        } else if (date.contains(DAY_UA)) {
            date = date.substring(0, date.indexOf(DAY_UA))
            date += DAY_RU
        }
        if (date.contains(WEEKS_UA)) {
            date = date.substring(0, date.indexOf(WEEKS_UA))
            date += WEEK_RU
        } else if (date.contains(WEEK_UA)) {
            date = date.substring(0, date.indexOf(WEEK_UA))
            date += WEEK_RU
        }

        // "годину" and "години" are tested before "годин" because "годин" is a prefix of both.
        if (date.contains(HOUR_UA)) {
            date = date.substring(0, date.indexOf(HOUR_UA))
            date += HOUR_RU
        } else if (date.contains(HOURS_1_UA)) {
            date = date.substring(0, date.indexOf(HOURS_1_UA))
            date += HOURS_1_RU
        } else if (date.contains(HOURS_UA)) {
            date = date.substring(0, date.indexOf(HOURS_UA))
            date += HOURS_RU
        }
        if (date.contains(MINUTE_UA)) {
            date = date.substring(0, date.indexOf(MINUTE_UA))
            date += MINUTE_RU
        }
        if (date.contains(SECOND_UA)) {
            date = date.substring(0, date.indexOf(SECOND_UA))
            date += SECOND_RU
        }

        // Adds the Russian "ago" word after a space when it is missing.
        if (!date.contains(BEFORE_RU)) {
            date += " " + BEFORE_RU
        }
        return date
    }

    companion object {
        private const val YEAR_UA = "рік"
        private const val YEARS_UA = "років"
        private const val MONTH_UA = "місяць"
        private const val MONTHS_UA = "місяців"
        private const val DAY_UA = "день"
        private const val DAYS_UA = "дні"
        private const val WEEK_UA = "тиждень"
        private const val WEEKS_UA = "тижнів"
        private const val DAYS_UA_2 = "днів"
        private const val HOUR_UA = "годину"
        private const val HOURS_UA = "годин"
        private const val HOURS_1_UA = "години"
        private const val MINUTES_UA = "хвилин"
        private const val MINUTE_UA = "хвилину"
        private const val SECOND_UA = "секунд"
        private const val BEFORE_UA = "тому"
        private const val YEAR_RU = "год"
        private const val YEARS_RU = "лет"
        private const val MONTH_RU = "месяц"
        private const val MONTHS_RU = "месяцев"
        private const val DAY_RU = "день"
        private const val DAYS_RU = "дня"
        private const val DAYS_RU_2 = "дней"
        private const val WEEK_RU = "неделю"
        private const val WEEKS_RU = "недели"
        private const val HOUR_RU = "час"
        private const val HOURS_RU = "часов"
        private const val HOURS_1_RU = "часа"
        private const val MINUTS_RU = "минут"
        private const val MINUTE_RU = "минуту"
        private const val SECOND_RU = "секунд"
        private const val BEFORE_RU = "назад"
        /**
         * Every pattern here uses Locale.US, so digits and English month or weekday names do not
         * follow the device locale. This instance is private and is reached through
         * getNICE_DATETIME.
         */
        private val NICE_DATETIME = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US)

        fun getNICE_DATETIME(): SimpleDateFormat {
            return NICE_DATETIME
        }

        @JvmField
        val NICE_DATE = SimpleDateFormat("dd.MM.yyyy", Locale.US)

        @JvmField
        val NICE_DATE_H_M = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

        /**
         * Millisecond timestamp with no zone field. It is parsed in the formatter's default time
         * zone.
         */
        @JvmField
        val SERVER_DATE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)

        /**
         * The quoted 'Z' is matched as a literal character, not as a zone, so the time is still
         * read in the default zone.
         */
        @JvmField
        val SERVER_DATE_LONG =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        /**
         * The unquoted Z reads a numeric RFC 822 offset such as +0200.
         */
        @JvmField
        val SERVER_DATE_LONG_2 =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.US)

        @JvmField
        val SERVER_DATE_COMPACT =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        @JvmField
        val SERVER_DATE_COMPACT_2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /**
         * EEEE expects the full English weekday name, and MMM expects the short month name.
         */
        @JvmField
        val RSS_DATE =
            SimpleDateFormat("EEEE, dd MMM yyyy HH:mm:ssZ", Locale.US)

        /**
         * Builds a Date from epoch milliseconds and delegates the wording to fullUpdatedAgo. Every
         * language branch returns that same text.
         */
        @JvmStatic
        fun formatDate(context: Context, ms: Long): String {
            val date = Date()
            date.time = ms

            val time = date.fullUpdatedAgo(context)
            return when (DictionaryUtils.getLanguage()) {
                "ru" -> {
                    "$time"
                }
                "ua" -> {
                    "$time"
                }
                else -> "$time"
            }
        }

        /**
         * Zero or negative counts give an empty string, and so does any language other than ru, en
         * and ua. The Russian form depends on the count: 1 gives "год", 2 to 4 give "года", and 5
         * or more give "лет".
         */
        private fun formatYear(years: Int): String {
            if (years <= 0) return ""
            return when (DictionaryUtils.getLanguage()) {
                "ru" -> {
                    if (years == 1) "$years год" else if (years < 5) "$years года" else "$years лет"
                }
                "en" -> {
                    if (years == 1) "$years year" else "$years years"
                }
                "ua" -> {
                    if (years == 1) "$years рік" else "$years років"
                }
                else -> ""
            }
        }

        /**
         * Gives an abbreviated unit in ru and ua and the full word in en. It returns "" under the
         * same conditions as formatYear.
         */
        private fun formatMonth(months: Int): String {
            if (months <= 0) return ""
            return when (DictionaryUtils.getLanguage()) {
                "ru" -> {
                    "$months мес"
                }
                "en" -> {
                    "$months months"
                }
                "ua" -> {
                    "$months міс"
                }
                else -> ""
            }
        }

        // Replaces "N {0}" with a month count and "N {1}" with a year count, recursively
        @JvmStatic
        fun formatPeriod(period: String): String {
            var result = period

            // Group 1 holds the count digits and group 2 the placeholder index, 0 for months and 1
            // for years. Each call replaces only the first match and recurses on the result. The
            // recursion ends because the inserted text has no braces. With "en", "3 {0} 2 {1}"
            // becomes "3 months 2 {1}" and then "3 months 2 years". A count of 0 removes its
            // placeholder and leaves the spaces around it.
            var p = Pattern.compile("(\\d+)\\s\\{([0-1])\\}");
            var m = p.matcher(period);
            if (m.find()) {
                if (m.group(2) == "0") {
                    result = formatPeriod(m.replaceFirst(formatMonth(m.group(1).toInt())));
                } else if (m.group(2) == "1") {
                    result = formatPeriod(m.replaceFirst(formatYear(m.group(1).toInt())));
                }
            }
            return result;
        }

        @JvmStatic
        fun monthYear(
            context: Context,
            date: Date
        ): String {
            // Calendar.MONTH is zero-based, so R.array.months must start with January and list
            // twelve entries, each at least three characters long, or substring fails. A March
            // date yields the fourth entry's first three letters in lowercase, then a space and
            // the year.
            val calendar = GregorianCalendar.getInstance()
            calendar.time = date
            val months = context.resources.getStringArray(R.array.months)
            val month = months[calendar.get(Calendar.MONTH)].substring(0, 3)
                .lowercase(Locale.getDefault())
            return month + " " + calendar.get(Calendar.YEAR)
        }
    }
}
