/*
 * Gson-mapped contact details for the resume given by resumeId: email, main phone with its
 * confirmation flag, additional phones, skype, portfolio entries and social network links, all
 * nullable and null by default.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName

class Contact(
        @SerializedName("email") var email: String? = null,
        @SerializedName("isPhoneConfirmed") var isPhoneConfirmed: Boolean? = null,
        @SerializedName("phone") var phone: String? = null,
        @SerializedName("skype") var skype: String? = null,
        @SerializedName("additionalPhones") var additionalPhones: List<String>? = null,
        @SerializedName("portfolio") var portfolio: ArrayList<String>? = null,
        @SerializedName("socialNetworks") var socialNetworks: ArrayList<SocialNetwork>? = null,
        @SerializedName("resumeId") var resumeId: Int? = null
)
