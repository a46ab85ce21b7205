/*
 * Gson root of the cvCounts reply, whose data property holds the parsed result.
 */
package ua.melrivel.app.pages.prozora.cv_counts.response

import com.google.gson.annotations.SerializedName

data class CvCountsData(

	@field:SerializedName("data")
	val data: Data? = null
)
