/*
 * Plain data holder for optional analytics event fields, each defaulting to null.
 */
package ua.melrivel.app.promote

data class AnalyticsModel(
    val logEvent: String? = null,
    val eventCategory: String? = null,
    val eventAction: String? = null,
    val eventLabel: String? = null,
    val eventContent: String? = null,
    val eventContext: String? = null
)
