/*
 * Gson-serialized apply request made from a name and phone rather than a resume id, plus
 * vacancyId, addAlert and letter; every field is nullable.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

class ApplyNoCvRequest(@field:SerializedName("name")
                       val name: String?,
                       @field:SerializedName("phone")
                       val phone: String?,
                       @field:SerializedName("vacancyId")
                       val vacancyId: Int?,
                       @field:SerializedName("addAlert")
                       val addAlert: Boolean?,
                       @field:SerializedName("letter")
                       val letter: String?)
