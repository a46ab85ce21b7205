/*
 * Turns a past date into a localized "N units ago" string. fullUpdatedAgo measures the age in
 * whole seconds and picks the largest unit that fits. It then passes the count to one of the Int
 * plural helpers below, which resolve it through Android quantity strings.
 */
package ua.melrivel.app.utils.extencion

import android.content.Context

import java.util.Date

import ua.melrivel.app.R

fun Date.fullUpdatedAgo(context: Context): String {

    // Age in whole seconds; integer division drops the milliseconds, so an age under one second
    // gives 0.
    val difference = (Date().time - this.time) / 1000

    // Only a date in the future yields the "now" text; an age of 0 still goes to the seconds
    // branch.
    if (difference < 0) return context.getString(R.string.now_time)

    return when {

        difference < 60 -> {
            difference.toInt().getSeconds(context) + ' ' + context.getString(R.string.date_ago)
        }

        // Each branch divides the age again; e.g. 90,000 s is 1,500 min and 25 h, so it falls
        // through to days and shows 1.
        difference / 60 < 60 -> {
            (difference / 60).toInt().getMinutes(context) + ' ' + context.getString(R.string.date_ago)
        }

        difference / 60 / 60 < 24 -> {
            (difference / 60 / 60).toInt().getHours(context) + ' ' + context.getString(R.string.date_ago)
        }

        difference / 60 / 60 / 24 < 10 -> {
            (difference / 60 / 60 / 24).toInt().getDays(context) + ' ' + context.getString(R.string.date_ago)
        }

        // From 10 to 29 days the count is whole weeks, e.g. 20 days gives 2.
        difference / 60 / 60 / 24 < 30 -> {
            ((difference / 60 / 60 / 24).toInt() / 7).getWeeks(context) + ' ' + context.getString(R.string.date_ago)
        }

        // From 30 to 364 days it counts 30-day months, e.g. 45 days gives 1; from 365 on, it
        // counts 365-day years.
        difference / 60 / 60 / 24 < 365 -> {
            ((difference / 60 / 60 / 24).toInt() / 30).getMoths(context) + ' ' + context.getString(R.string.date_ago)
        }

        else -> {
            ((difference / 60 / 60 / 24).toInt() / 365).getYears(context) + ' ' + context.getString(R.string.date_ago)
        }
    }

}


/**
 * Each helper passes the count twice: once to pick the plural form, once as the format argument.
 */
fun Int.getSeconds(context: Context): String {
    return context.resources.getQuantityString(R.plurals.seconds, this, this)
}

fun Int.getMinutes(context: Context): String {
    return context.resources.getQuantityString(R.plurals.minutes, this, this)
}

fun Int.getHours(context: Context): String {
    return context.resources.getQuantityString(R.plurals.hours, this, this)
}

fun Int.getDays(context: Context): String {
    return context.resources.getQuantityString(R.plurals.days, this, this)
}

fun Int.getWeeks(context: Context): String {
    return context.resources.getQuantityString(R.plurals.weeks, this, this)
}

fun Int.getMoths(context: Context): String {
    return context.resources.getQuantityString(R.plurals.month, this, this)
}

fun Int.getYears(context: Context): String {
    return context.resources.getQuantityString(R.plurals.years, this, this)
}
