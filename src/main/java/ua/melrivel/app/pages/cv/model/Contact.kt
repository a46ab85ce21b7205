/*
 * Holds a resume's contact data that Gson maps from JSON: email, phone and its confirmation flag,
 * extra phones, portfolio entries and social networks.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName

class Contact(
    email: String? = null,
    isPhoneConfirmed: Boolean? = null,
    phone: String? = null,
    additionalPhones: List<String>? = null,
    portfolio: ArrayList<String>? = null,
    socialNetworks: ArrayList<SocialNetwork>? = null,
    resumeId: Int? = null
) {
    @SerializedName("email")
    var email: String? = email
    @SerializedName("isPhoneConfirmed")
    var isPhoneConfirmed: Boolean? = isPhoneConfirmed
    @SerializedName("phone")
    var phone: String? = phone

    /**
     * additionalPhones is a read-only List, while portfolio and socialNetworks are ArrayList and
     * can be changed in place.
     */
    @SerializedName("additionalPhones")
    var additionalPhones: List<String>? = additionalPhones
    @SerializedName("portfolio")
    var portfolio: ArrayList<String>? = portfolio

    @SerializedName("socialNetworks")
    var socialNetworks: ArrayList<SocialNetwork>? = socialNetworks

    @SerializedName("resumeId")
    var resumeId: Int? = resumeId
}
