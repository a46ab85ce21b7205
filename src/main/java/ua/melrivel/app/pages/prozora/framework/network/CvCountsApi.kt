/*
 * Declares the Retrofit contract for CV counts: one suspend POST that sends a Query body and
 * decodes the reply as CvCountsData.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.cv_counts.response.CvCountsData
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

interface CvCountsApi {
    @POST("/")
    suspend fun getCvCounts(@Body input: Query): CvCountsData
}
