/*
 * Forwards CV counts lookups straight to the network source, with no caching or mapping of its
 * own.
 */
package ua.melrivel.app.pages.prozora.cv_counts.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.cv_counts.response.CvCountsData

class CvCountsRepository(private val cvCountsNetworkSource: CvCountsNetworkSource) {

    suspend fun getCvCounts(cursor: String): Result<CvCountsData> =
        cvCountsNetworkSource.getCvCounts(cursor)

}
