/*
 * Serializable result of an apply, holding its id, parentId and isFirstApply; getTransactionId
 * builds a string id from it.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ApplySuccessModelV2(@SerializedName("id") val applyId: Int?,
                          @SerializedName("parentId") val parentId: Int?,
                          @SerializedName("isFirstApply") val isFirstApply: Boolean = false): Serializable{

    /**
     * Example: applyId 42 with ATTACH gives "a42"; a null applyId gives "anull".
     */
    fun getTransactionId(applyType: ApplyType): String = when(applyType){
        ApplyType.PROF -> "p" + applyId
        ApplyType.ATTACH -> "a" + applyId
        ApplyType.NO_CV -> "n" + applyId
    }

    enum class ApplyType {
        PROF,
        ATTACH,
        NO_CV
    }
}
