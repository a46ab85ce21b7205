/*
 * Holds one work-experience entry of a resume and converts between year/month input and the Date
 * fields startWork and endWork. The setters build a timestamp string and parse it with DateUtils;
 * the getters format the stored Date with SimpleDateFormat and pass the text through ddmmyyyy.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import ua.melrivel.app.utils.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Experience(
        @SerializedName("startWork") var startWork: Date? = null,
        @SerializedName("endWork") var endWork: Date? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("branchId") var branchId: Int? = null,
        @SerializedName("notebookCompanyId") var notebookCompanyId: Int? = null,
        @SerializedName("position") var position: String? = null,
        @SerializedName("company") var company: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("period") var period: String? = null,
        @SerializedName("recommendationList") var recommendationList: List<Recommendation>? = null,
        @SerializedName("resumeId") var resumeId: Int? = null
) : Serializable {
    /**
     * Builds a UTC timestamp for the first day of the month and parses it into startWork; year
     * 2019, month 3 gives "2019-03-01T00:00:00.000Z".
     */
    fun setPeriodStart(year: Int, month: Int) {
        var y = year.toString()
        var m = month.toString()
        // Months below 10 get a leading zero, so 3 becomes "03" while 12 stays "12".
        if (month < 10) m = "0$m"
        startWork = DateUtils.parseDate("$y-$m-01T00:00:00.000Z")
    }

    /**
     * Same steps as setPeriodStart, but the result goes to endWork.
     */
    fun setPeriodEnd(year: Int, month: Int) {
        var y = year.toString()
        var m = month.toString()
        if (month < 10) m = "0$m"
        endWork = DateUtils.parseDate("$y-$m-01T00:00:00.000Z")
    }

    fun getPeriodEnd(): String? {
        // A null endWork gives an empty string, not null.
        return if (endWork == null) "" else ddmmyyyy(SimpleDateFormat("yyyy", Locale.US).format(endWork))
    }

    fun getPeriodStart(): String? {
        return if (startWork == null) "" else ddmmyyyy(SimpleDateFormat("yyyy", Locale.US).format(startWork))
    }

    // Reorders a "yyyy-MM-dd..." string to "dd.MM.yyyy"; years starting with 1900 give an empty string
    private fun ddmmyyyy(b: String): String? {
        try {
            if (b.startsWith("1900")) return ""
            val dd = b.substring(8, 10)
            val mm = b.substring(5, 7)
            val yyyy = b.substring(0, 4)
            return "$dd.$mm.$yyyy"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when a substring call fails on text shorter than ten characters; the input then
        // comes back unchanged.
        return b
    }
}
