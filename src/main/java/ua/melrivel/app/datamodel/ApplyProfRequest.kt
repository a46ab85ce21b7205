/*
 * Data class for an apply request that pairs cvId with vacancyId, plus addAlert and letter; Gson
 * maps each field to the JSON key of the same name.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

data class ApplyProfRequest(@field:SerializedName("cvId")
                            val cvId: Int?,
                            @field:SerializedName("vacancyId")
                            val vacancyId: Int?,
                            @field:SerializedName("addAlert")
                            val addAlert: Boolean?,
                            @field:SerializedName("letter")
                            val letter: String?)
