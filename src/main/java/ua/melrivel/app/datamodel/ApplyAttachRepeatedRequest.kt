/*
 * Gson-serialized apply request that pairs attachId with vacancyId, plus the addAlert flag and a
 * letter that defaults to null.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

class ApplyAttachRepeatedRequest(@SerializedName("attachId") private val attachId: Int?,
                                 @SerializedName("vacancyId") var vacancyId: Int?,
                                 @SerializedName("addAlert") var isAddAlert: Boolean?,
                                 @SerializedName("letter") var letter: String? = null)
