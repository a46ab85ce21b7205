/*
 * Gson-mapped apply data carrying the CV, client, phone, letter, alert, error and vacancy values.
 * The full constructor assigns every serialized field, while isError and isAddedFile are left at
 * false.
 */
package ua.melrivel.app.pages.account.apply_cv.model

import com.google.gson.annotations.SerializedName

class ApplyModelV2 {

    constructor(
        cvId: Int = 0,
        clientId: String? = null,
        isProfCv: Boolean = false,
        phone: String? = null,
        letter: String? = null,
        isAddAlert: Boolean = false,
        error: String? = null,
        isHasCQ: Boolean = false,
        vacancyId: Int = 0
    ) {
        this.cvId = cvId
        this.clientId = clientId
        this.isProfCv = isProfCv
        this.phone = phone
        this.letter = letter
        this.isAddAlert = isAddAlert
        this.error = error
        this.isHasCQ = isHasCQ
        this.vacancyId = vacancyId
    }

    /**
     * Explicit no-argument constructor that passes the same defaults as the full one.
     */
    constructor() : this(0, null, false, null, null, false, null, false, 0)

    @SerializedName("cvId")
    var cvId = 0

    @SerializedName("clientId")
    var clientId: String? = null

    /**
     * Wire names drop the "is" prefix: isProfCv maps to profCv, isAddAlert to addAlert, and
     * isHasCQ to hasCQ.
     */
    @SerializedName("profCv")
    var isProfCv = false

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("letter")
    var letter: String? = null

    @SerializedName("addAlert")
    var isAddAlert = false

    @SerializedName("error")
    var error: String? = null

    @SerializedName("hasCQ")
    var isHasCQ = false

    @SerializedName("vacancyId")
    var vacancyId = 0

    var isError = false
    var isAddedFile = false

}
