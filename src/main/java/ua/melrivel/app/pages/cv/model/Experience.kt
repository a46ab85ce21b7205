/*
 * Holds one work-experience entry that Gson maps from JSON and turns its start and end dates into
 * display text. periodEnd and getPeriodStart feed a date's year to ddmmyyyy; calculatePeriod
 * counts whole years and months between the dates, using the current time for a missing one.
 * setPeriodStart and setPeriodEnd replace the dates with the first day of a given month, so later
 * reads see the new values.
 */
package ua.melrivel.app.pages.cv.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.extencion.getMoths
import ua.melrivel.app.utils.extencion.getYears

class Experience(
    startWork: Date? = null,
    endWork: Date? = null,
    id: Int? = null,
    branchId: Int? = null,
    position: String? = null,
    notebookCompanyId: Int? = null,
    company: String? = null,
    description: String? = null,
    period: String? = null,
    resumeId: Int? = null
) : Serializable {

    @SerializedName("startWork")
    var startWork: Date? = startWork
    @SerializedName("endWork")
    var endWork: Date? = endWork

    @SerializedName("id")
    var id: Int? = id
    @SerializedName("branchId")
    var branchId: Int? = branchId
    @SerializedName("position")
    var position: String? = position
    @SerializedName("notebookCompanyId")
    var notebookCompanyId: Int? = notebookCompanyId
    @SerializedName("company")
    var company: String? = company
    @SerializedName("description")
    var description: String? = description
    @SerializedName("period")
    var period: String? = period
    @SerializedName("resumeId")
    var resumeId: Int? = resumeId

    /**
     * Only the four-digit year reaches ddmmyyyy, so substring(8, 10) throws, the catch prints the
     * trace and returns the year: an end date in 2021 gives "2021", while a null date or the year
     * 1900 gives an empty string.
     */
    val periodEnd: String
        get() {
            if (endWork == null) return ""
            val str = SimpleDateFormat("yyyy", Locale.US).format(endWork)
            return ddmmyyyy(str)
        }

    /**
     * Follows the same path as periodEnd, for startWork.
     */
    fun getPeriodStart(): String {
        if (startWork == null) return ""
        val str = SimpleDateFormat("yyyy", Locale.US).format(startWork)
        return ddmmyyyy(str)
    }

    // Reorders "yyyy-MM-dd..." into "dd.MM.yyyy"; on shorter input the original string is returned
    private fun ddmmyyyy(b: String): String {
        return try {
            if(b.startsWith("1900")){
                ""
            }else {
               b.substring(8, 10) + "." + b.substring(5, 7) + "." + b.substring(0, 4)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            b
        }

    }

    /**
     * Example: start 20 Mar 2019 and end 10 Jan 2021 give yearDiff 2, monthDiff 0 - 2 = -2 and
     * dayDiff -10; the day borrow makes monthDiff -3, then the month borrow makes yearDiff 1 and
     * monthDiff 9, so the result joins the text for one year and nine months.
     */
    fun calculatePeriod(context: Context): String {
        var years: String = ""
        var months: String = ""

        val calendarStart = Calendar.getInstance()
        calendarStart.time = startWork ?: Date()

        val calendarEnd = Calendar.getInstance()
        calendarEnd.time = endWork ?: Date()

        var yearDiff = calendarEnd[Calendar.YEAR] - calendarStart[Calendar.YEAR]
        var monthDiff = calendarEnd[Calendar.MONTH] - calendarStart[Calendar.MONTH]
        val dayDiff = calendarEnd[Calendar.DAY_OF_MONTH] - calendarStart[Calendar.DAY_OF_MONTH]

        if (dayDiff < 0) {
            monthDiff--
            calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        if (monthDiff < 0) {
            yearDiff--
            monthDiff += 12
        }

        if (yearDiff > 0) {
            years = getYears(yearDiff, context)
        }
        // Below one full month, including zero, and with no full year, the month text is fixed to one month.
        if (monthDiff > 0) {
            months = getMoths(monthDiff, context)
        } else if (years.isEmpty()) {
            months = "1 місяць"
        }

        // The parts are joined with " і " only when both are present; otherwise whichever part is
        // non-empty is returned.
        return if (years.isNotEmpty() && months.isNotEmpty()) "$years і $months" else  years + months
    }

    fun setPeriodStart(year: Int, month: Int) {
        // Single-digit months get a leading zero, so year 2020 and month 3 become
        // "2020-03-01T00:00:00.000Z"; the month is written as given, not shifted from zero-based.
        val monthF = if (month < 10) "0$month" else month.toString()
        val dateString = "$year-$monthF-01T00:00:00.000Z"
        startWork = DateUtils.parseDate(dateString)
    }

    fun setPeriodEnd(year: Int, month: Int) {
        val monthF = if (month < 10) "0$month" else month.toString()
        val dateString = "$year-$monthF-01T00:00:00.000Z"
        endWork = DateUtils.parseDate(dateString)
    }
}
