/*
 * Gson model for the response data, holding the vacancy counts and CV counts objects, each
 * nullable.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.response

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("vacancyCounts")
	val vacancyCounts: VacancyCounts? = null,

	@field:SerializedName("cvCounts")
	val cvCounts: CvCounts? = null
)
