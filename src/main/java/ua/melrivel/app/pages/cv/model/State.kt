/*
 * Holds a resume's state as nullable, Gson-mapped properties (level, anonymity flag, company ids,
 * ban reasons, resume id) and can produce an independent copy of itself.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class State(
        @SerializedName("level") var level: Int? = null,
        @SerializedName("anonymous") var anonymous: Boolean? = null,
        @SerializedName("companyIds") var companyIds: ArrayList<Int>? = null,
        @SerializedName("banReason") var banReason: ArrayList<BanReason>? = null,
        @SerializedName("resumeId") var resumeId: Int? = null
) {
        // Deep copy through a JSON round trip
        fun clone(): State {
                var json = Gson().toJson(this, State::class.java)
                // Gson builds a fresh State with new lists from the JSON text, so changing the
                // copy's lists does not touch the original's.
                val state: State = Gson().fromJson(json, State::class.java)
                return state;
        }
}
