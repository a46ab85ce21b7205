package ua.melrivel.app.pages.search.filter_v2

/**
 * Analytics names and values. The suggest screen, event category and log event all share
 * "filter_suggest". ON and OFF are toggle values.
 */
interface AnalyticsConst {

    companion object {
        const val FILTER_SUGGEST_SCREEN = "filter_suggest"
        const val FILTER_SUGGEST_EVENT_CATEGORY = "filter_suggest"
        const val FILTER_SUGGEST_LOG_EVENT = "filter_suggest"
        const val ON = "on"
        const val OFF = "off"
        const val LAST_SEARCH = "last_search"
        const val AGENCY = "without_agency"
        const val SALARY = "salary"
        const val WITH_SALARY = "with_salary"
        const val REMOTE = "remote"
        const val MILITARY = "hide_military"
        const val WITHOUT_CV = "without_cv"
        const val RUBRIC = "rubric"
        const val SUBRUBRIC = "subrubric"
        const val CITY = "city"
        const val METRO = "metro"
        const val DISTRICT = "district"
        const val WITHOUT_EXP = "without_exp"
        const val RADIUS = "search_radius"
        const val JOB_FEATURES = "job_features"
        const val SCHEDULE = "schedule"
        const val PERIOD = "period"
        const val DISABLED = "with_disabilities"
        const val UNVIEWED_ONLY = "unviewed_only"

    }
}
