/*
 * Checks whether a calendar falls on today's year and day of year.
 */
package ua.melrivel.app.utils.extencion

import java.util.Calendar

fun Calendar.isToday(): Boolean {
    val today = Calendar.getInstance()
    return (today.get(Calendar.YEAR) == get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == get(Calendar.DAY_OF_YEAR))
}
