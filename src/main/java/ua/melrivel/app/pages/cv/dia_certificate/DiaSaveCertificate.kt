package ua.melrivel.app.pages.cv.dia_certificate

import com.google.gson.annotations.SerializedName

/**
 * A Diia education certificate number to attach to a resume.
 */
class DiaSaveCertificate {
    @SerializedName("resumeId")
    var resumeId: Int = 0

    @SerializedName("diaCertificate")
    var diaCertificate: String = ""
}
