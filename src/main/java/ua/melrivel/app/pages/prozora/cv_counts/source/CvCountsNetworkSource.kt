/*
 * Contract for fetching CV counts data by cursor, returned wrapped in a Result.
 */
package ua.melrivel.app.pages.prozora.cv_counts.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.cv_counts.response.CvCountsData

interface CvCountsNetworkSource {
    suspend fun getCvCounts(cursor: String): Result<CvCountsData>
}
