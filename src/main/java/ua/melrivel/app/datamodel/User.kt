/*
 * Holds an account profile, built either from a raw JsonObject through JsonObjectHelper or from a
 * JWTUser, and exposes a guest check and display strings. A user whose username is missing or
 * empty counts as a guest.
 */
package ua.melrivel.app.datamodel

import com.google.gson.JsonObject
import java.util.regex.Pattern
import ua.melrivel.app.utils.JsonObjectHelper

class User {
    var userId = 0
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var password: String? = null
    var isJobsearcher = false
    var phone: String? = null

    constructor(json: JsonObject) {
        val jsonObjectHelper = JsonObjectHelper(json)
        // Each read passes its own fallback (0, an empty string or false), and phone is never set
        // on this path.
        userId = jsonObjectHelper.getInt("uid", 0)
        firstName = jsonObjectHelper.getString("firstName", "")
        lastName = jsonObjectHelper.getString("lastName", "")
        username = jsonObjectHelper.getString("username", "")
        password = jsonObjectHelper.getString("password", "")
        isJobsearcher = jsonObjectHelper.getBoolean("jobsearcher", false)
    }

    constructor(user: JWTUser?) {
        // emailId must parse as an integer, so "42" gives 42, while a null user or a non-numeric
        // id gives 0.
        userId = user?.emailId?.toIntOrNull() ?: 0
        firstName = user?.userName
        lastName = user?.companyName
        username = user?.email
        isJobsearcher = (user != null && user.isEmployer == 0)
        // Without a phone, take the 9 digits before '@' of a phone-based login
        if (user?.phone.isNullOrEmpty() && (user?.email?.contains("380") == true)) {
            val pattern = Pattern.compile("(?:\\+?3?8?)?(\\d{9})@")
            val m = pattern.matcher(user.email)
            // When several matches exist, the last one wins; an email that contains 380 but has no
            // match leaves phone null.
            while(m.find()) {
                phone = m.group(1)
            }
        }
        else {
            phone = user?.phone
        }
    }

    fun isGuest(): Boolean {
        return username == null || username!!.isEmpty()
    }

    /** isGuest() as the property that the Kotlin callers read. */
    val isGuest: Boolean @JvmName("isGuestProperty") get() = isGuest()

    fun name(): String {
        return "$firstName $lastName"
    }

    fun userEmail(): String {
        return username ?: ""
    }
}
