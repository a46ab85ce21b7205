package ua.melrivel.app.pages.account.user_profile.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the account's name change: first name and last name.
 */
class UserLastFirstNameModel {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("surname")
    var surname: String? = null
}
