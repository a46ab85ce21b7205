/*
 * Gson-mapped resume state: level, visibility and deletion flags, branch and company ids, ban
 * reasons and view count; clone builds an independent copy through a JSON round trip.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys absent from JSON stay null.
 */
class State (
    @SerializedName("level")
    var level: Int? = null,

    @SerializedName("anonymous")
    var anonymous : Boolean? = null,

    @SerializedName("branchIds")
    var branchIds : List<Int>? = null,

    @SerializedName("companyIds")
    var companyIds : ArrayList<Int>? = null,

    @SerializedName("viewCount")
    var viewCount : Int? = null,

    @SerializedName("banReason")
    var banReason : ArrayList<BanReason>? = null,

    @SerializedName("active")
    var active : Boolean? = null,

    @SerializedName("isDeleted")
    var isDeleted : Boolean? = null,

    @SerializedName("ukrainian")
    var ukrainian : Boolean? = null,

    @SerializedName("resumeId")
    var resumeId: Int? = null)
{
    /**
     * Deep-copies by serializing to JSON and parsing back, so the lists and BanReason objects in
     * the copy are new instances.
     */
    fun clone(): State {
        val state: State? = Gson().fromJson(
            Gson().toJson(this, State::class.java),
            State::class.java
        )
        // toJson of a non-null State yields a JSON object, so fromJson does not return null here.
        return state!!
    }
}
