package ua.melrivel.app.pages.search.filter_v2

/**
 * A stateless object, so one shared instance serves every caller.
 */
internal object ClustersErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Cluster loading errors are ignored.
    }
}
