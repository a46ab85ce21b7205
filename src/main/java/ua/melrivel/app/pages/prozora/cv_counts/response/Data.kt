/*
 * Maps the reply's cvCounts object onto the vacancyCounts property.
 */
package ua.melrivel.app.pages.prozora.cv_counts.response

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("cvCounts")
	val vacancyCounts: VacancyCounts? = null
)
