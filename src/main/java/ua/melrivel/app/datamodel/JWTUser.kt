/*
 * Gson model whose fields map to the listed keys exactly as written, including case; User(JWTUser)
 * turns it into a profile and treats an isEmployer of 0 as a job seeker.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

class JWTUser (
    @SerializedName(value = "IsEmployer") val isEmployer: Int,
    @SerializedName(value = "exp") val exp: Long,
    @SerializedName(value = "idStr") val idStr: String,
    @SerializedName(value = "EmailId") val emailId: String,
    @SerializedName(value = "email") val email: String,
    @SerializedName(value = "UserName") val userName: String,
    @SerializedName(value = "CompanyName") val companyName: String,
    @SerializedName(value = "Phone") val phone: String
    )
