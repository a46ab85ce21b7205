/*
 * Holds one resume, filled from a server JSON object, a resume query result or a Bundle. load
 * reads the JSON; loadFrom reads the Bundle that saveTo writes, so an item can be carried through
 * Android Bundles and rebuilt. Both readers turn server-format dates into display text as they go.
 * The getters then format salary with its currency, strip a leading zero from display dates and
 * map activeLevelId to an event label.
 */
package ua.melrivel.app.datamodel

import android.content.Context
import android.os.Bundle

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.text.ParseException
import java.util.Date

import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.JsonObjectHelper
import ua.melrivel.app.utils.UiUtils

/**
 * The date is kept twice: date holds the parsed server value and addDateString the display text
 * that getStringDate returns; saveTo prefers date when it is set.
 */
open class CVItem {
    var isAnonymous: Boolean = false
    var isActive: Boolean = false
    var id: Int = 0
    private var name: String? = null
    var photo: String? = null
        private set
    var cvTitle: String? = null
        private set
    private var addDateString: String? = null
    var date : Date? = null
        private set
    private var salary: Int = 0
    private var stateId: Int = 0
    private var currencyId: Int = 0
    var activeLevelId: Int = 0
    private var lastSentDate: String? = null
    var city: String? = null
    var fileName: String? = null
        private set
    var path: String? = null
        private set
    var countShownResume = 0
        private set
    var searchState = 0
    var banReason: JsonArray? = null
    var isBannedByModerator: Boolean = false
        private set

    /**
     * Runs on a fresh object, so the fallbacks in load that reuse current values get the declared
     * defaults.
     */
    constructor(data: JsonObject) {
        load(data)
    }

    /**
     * Fills only id, photo, name, title and the display date; every other field, date included,
     * keeps its default, so saveTo would write the display text as addDate.
     */
    constructor(item: SeekerResumesQuery.SeekerResume, context: Context) {
        this.id = item.id().toInt()
        this.photo = item.personal().photoUrl() as String
        this.name = item.personal().firstName() + " " + item.personal().surName()
        // A null or empty title falls back to the localized placeholder string.
        this.cvTitle = if (item.title().isNullOrEmpty()) {
            context.resources.getString(R.string.apply_empty_title) } else { item.title() }
        try {
            this.addDateString = UiUtils.formatDate(DateUtils.parseDate(item.updateDate().toString()))
        } catch (e: java.lang.Exception) {
            // Any parse or format failure leaves an empty display date, which getStringDate
            // returns unchanged.
            this.addDateString = ""
        }

    }

    /**
     * A null Bundle leaves every field at its default, with addDateString and lastSentDate null.
     */
    constructor(params: Bundle?) {
        if (params != null) {
            loadFrom(params)
        }
    }

    /**
     * load is public; on a repeat call, missing booleans and level keep their current values,
     * while strings and ints fall back to the defaults given here.
     */
    fun load(data: JsonObject) {
        val obj = JsonObjectHelper(data)
        try {
            // resumeId wins over id when both are present; with neither, id keeps its current
            // value (0 on a new item).
            if (data.has("resumeId")) {
                this.id = obj.getInt("resumeId", 0)
            } else if (data.has("id")) {
                this.id = obj.getInt("id", 0)
            }
        } catch (e: Exception) {
            Timber.e("ResumeItem ERROR resumeId or id" + this.id)
        }

        this.name = obj.getString("name", "")
        this.city = obj.getString("cityName", "")
        this.photo = obj.getString("photo", "")
        this.cvTitle = obj.getString("speciality", "")
        try {
            // On a parse failure date keeps its previous value, null on a new item.
            this.date = DateFormatter.SERVER_DATE.parse(obj.getString("addDate", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.addDateString = obj.getString("addDate", "")
        if (addDateString!=null && this.addDateString!!.length > 0) {
            try {
                // On success the raw server text becomes display text; on failure the raw text
                // stays.
                this.addDateString = UiUtils.formatDate(DateFormatter.SERVER_DATE.parse(this.addDateString))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A value of 0 or below counts as no salary in hasSalary and getSalary.
        this.salary = obj.getInt("salary", 0)
        this.stateId = obj.getInt("stateId", 0)
        this.currencyId = obj.getInt("currencyId", 0)
        this.activeLevelId = obj.getInt("activeLevelId", 0)
        this.stateId = obj.getInt("stateId", 0)
        this.searchState = obj.getInt("searchState", 0)
        this.countShownResume = obj.getInt("countShown", 0)
        this.fileName = obj.getString("fileName", "")
        this.path = obj.getString("path", "")
        this.lastSentDate = obj.getString("lastSentDate", "")
        if (lastSentDate!=null && this.lastSentDate!!.length > 0) {
            try {
                this.lastSentDate = UiUtils.formatDate(DateFormatter.SERVER_DATE.parse(lastSentDate))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            }
        isActive = obj.getBoolean("active", isActive)

        isAnonymous = obj.getBoolean("isAnonymous", isAnonymous)
        isHasEnoughInfoForApply = obj.getBoolean("hasEnoughInfoForApply", isHasEnoughInfoForApply)
        // Set to null unless the key holds a JSON array, so a string or object there is dropped.
        banReason = data.get("banReason")?.takeIf { it.isJsonArray }?.asJsonArray
        // Both JSON and Bundle carry stateVisibility under the key "level".
        stateVisibility = obj.getInt("level", stateVisibility)
        isBannedByModerator = obj.getBoolean("isBannedByModerator", isBannedByModerator)
        isPhoneConfirmed = obj.getBoolean("isPhoneConfirmed", isPhoneConfirmed)
    }

    private fun loadFrom(params: Bundle) {

        // Without a default, getInt gives 0 when resumeId is absent, and name and city become
        // null; the other strings get the empty string when absent or null.
        this.id = params.getInt("resumeId")
        this.name = params.getString("name")
        this.city = params.getString("cityName")
        this.photo = params.getString("photo", "")
        this.cvTitle = params.getString("speciality", "")

        // saveTo wrote server-format text when date was set, so this turns it back into display
        // text.
        this.addDateString = params.getString("addDate", "")
        if (addDateString!=null && this.addDateString!!.length > 0) {
            try {
                this.addDateString = UiUtils.formatDate(DateFormatter.SERVER_DATE.parse(this.addDateString))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Parsed from the raw Bundle value, not from the reformatted addDateString; only
        // ParseException is caught.
        try {
            this.date = DateFormatter.SERVER_DATE.parse(params.getString("addDate", ""))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        this.salary = params.getInt("salary", 0)
        this.stateId = params.getInt("stateId", 0)
        this.currencyId = params.getInt("currencyId", 0)
        this.activeLevelId = params.getInt("activeLevelId", 0)
        this.stateId = params.getInt("stateId", 0)
        this.searchState = params.getInt("searchState", 0)
        this.countShownResume = params.getInt("countShown", 0)
        this.fileName = params.getString("fileName", "")
        this.path = params.getString("path", "")

        this.lastSentDate = params.getString("lastSentDate", "")
        // saveTo stores display text, so when it does not parse in the server format the catch
        // keeps the text unchanged.
        if (lastSentDate!=null && this.lastSentDate!!.length > 0) {
            try {
                this.lastSentDate = UiUtils.formatDate(DateFormatter.SERVER_DATE.parse(lastSentDate))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        isActive = params.getBoolean("active", isActive)

        isAnonymous = params.getBoolean("isAnonymous", isAnonymous)
        isHasEnoughInfoForApply = params.getBoolean("hasEnoughInfoForApply", isHasEnoughInfoForApply)
        // The key exists only when saveTo had a non-null banReason; its stored JSON text is parsed
        // back into an array.
        banReason = params.getString("banReason")?.let { JsonParser().parse(it).asJsonArray }
        stateVisibility = params.getInt("level", stateVisibility)
        isBannedByModerator = params.getBoolean("isBannedByModerator", isBannedByModerator)
        isPhoneConfirmed = params.getBoolean("isPhoneConfirmed", isPhoneConfirmed)
    }


    /**
     * addDate is saved in the server format when a date was parsed, so loadFrom reads date back
     * and formats the display string again; otherwise it is the display string. lastSentDate is
     * saved display-formatted. banReason is stored as its JSON text.
     */
    fun saveTo(params: Bundle) {
        params.putInt("resumeId", this.id)
        params.putString("name", this.name)
        params.putString("cityName", this.city)
        params.putString("photo", this.photo)
        params.putString("speciality", this.cvTitle)
        params.putString("addDate", date?.let { DateFormatter.SERVER_DATE.format(it) } ?: this.addDateString)
        params.putInt("salary", this.salary)
        params.putInt("stateId", this.stateId)
        params.putInt("currencyId", this.currencyId)
        params.putInt("activeLevelId", this.activeLevelId)
        params.putInt("stateId", this.stateId)
        params.putInt("searchState", this.searchState)
        params.putInt("countShown", this.countShownResume)
        params.putString("fileName", this.fileName)
        params.putString("path", this.path)
        params.putString("lastSentDate", lastSentDate)
        params.putBoolean("active", isActive)
        params.putBoolean("isAnonymous", isAnonymous)
        params.putBoolean("hasEnoughInfoForApply", isHasEnoughInfoForApply)
        // Skipped when null, so loadFrom finds no key and leaves banReason null.
        if (banReason != null) params.putString("banReason", banReason.toString())
        params.putInt("level", stateVisibility)
        params.putBoolean("isBannedByModerator", isBannedByModerator)
        params.putBoolean("isPhoneConfirmed", isPhoneConfirmed)
    }

    /**
     * Declared after the methods, but property initializers run before any constructor body, so
     * these defaults never overwrite what load or loadFrom set.
     */
    var stateVisibility: Int = 0
    var isHasEnoughInfoForApply: Boolean = false
    var isPhoneConfirmed: Boolean = false
        private set

    /**
     * currencyId 2 puts a dollar sign in front, e.g. "$1 500"; any other id appends грн, e.g. "1
     * 500 грн".
     */
    private fun addCurrency(salary: String): String {
        return if (currencyId == 2) {
            "$$salary"
        } else {
            "$salary грн"
        }
    }

    /**
     * Zero or negative salary gives empty text. Otherwise, e.g. 1500000 becomes "1,500,000" in a
     * locale that groups with commas, the commas turn into spaces and the currency is added,
     * giving "1 500 000 грн". String.format uses the default locale, so other group separators
     * pass through unchanged.
     */
    fun getSalary(): String {
        return if (salary <= 0) {
            ""
        } else addCurrency(String.format("%,d", salary).replace(",", " "))
    }

    val stateForEventLabel: String
        get() {
            // Ids 1 to 3 give "published"; 6 gives "hide" when the resume has enough information
            // to apply and "blank" otherwise; any other id gives empty text.
            return when (activeLevelId) {
                1, 2, 3 -> {
                    "published"
                }
                6 -> {
                    if (isHasEnoughInfoForApply) {
                        "hide"
                    } else {
                        "blank"
                    }
                }
                else -> {
                    ""
                }
            }
        }

    fun hasPhoto(): Boolean {
        return this.photo != null && this.photo!!.isNotEmpty()
    }

    /**
     * Drops one leading zero from the display date, so "05…" becomes "5…"; requires a non-null
     * addDateString, since !! throws otherwise.
     */
    fun getStringDate(): String{
        return if (addDateString!!.startsWith("0"))
                addDateString!!.substring(1)
            else
                addDateString!!
    }

    /**
     * Changes only the display text; date is untouched, so saveTo still writes date when it is
     * set.
     */
    fun setDateString(date: Date?){
        addDateString = UiUtils.formatDate(date)
    }

    fun hasSalary(): Boolean {
        return salary > 0
    }

    /**
     * Same leading-zero rule as getStringDate, applied to lastSentDate, which must also be
     * non-null.
     */
    fun getLastSentDate(): String{
        return if (lastSentDate!!.startsWith("0"))
                    lastSentDate!!.substring(1)
                else
                    lastSentDate!!
    }
}
