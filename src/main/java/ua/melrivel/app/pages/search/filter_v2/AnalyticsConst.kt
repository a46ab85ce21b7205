/*
 * Reports filter changes to analytics by comparing the view model's firstRequest with its
 * lastRequest, field by field. For each field that differs, sendAnalytics sends a filter_suggest
 * event through Analytics.firebaseBundle, carrying the view model's current UI state for that
 * field rather than the request's own value. List filters are flattened into comma-separated id
 * strings built in a StringBuffer that later blocks reset before reuse. A null request makes every
 * getter on that side compare as null.
 */
package ua.melrivel.app.pages.search.filter_v2

import android.content.Context
import android.util.Log
import ua.melrivel.app.promote.Analytics

/**
 * Holds event names and parameter values whose strings are the same as the literals passed to
 * firebaseBundle below.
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

/**
 * Sends one fixed event with the value last_search; nothing is read from the view model.
 */
fun sendAnalyticsLastSearch(viewModel: NewFilterViewModel, context: Context) {
    Analytics(context).firebaseBundle("filter_suggest", "filter_suggest", "last_search")
}

fun NewFilterViewModel.sendAnalytics(context: Context) {
    var buffer = StringBuffer()
    var bufferSub = StringBuffer()
    val analytics = Analytics(context)
    // The equals call works on a nullable receiver, so two null city ids count as equal and no
    // event is sent.
    if (!firstRequest?.cityId().equals(lastRequest?.cityId())) {
        Log.e("AAAA", "cityId")
        analytics.firebaseBundle("filter_suggest", "filter_suggest", "city", lastRequest?.cityId(), "")
    }

    // Runs only when the first request had schedule ids. It reports whether the jobCharacter item
    // of type 3 is checked, and sends nothing if no such item exists.
    if (firstRequest?.scheduleIds() != null && firstRequest?.scheduleIds() != lastRequest?.scheduleIds()) {
        // Schedule type 3 is remote work
        jobCharacter.firstOrNull { it.type == 3 }?.let {
            analytics.firebaseBundle("filter_suggest",
                "filter_suggest",
                "remote",
                if (jobCharacter.first { it.type == 3 }.isChecked.value) "on" else "off",
                ""
            )
        }
    }

    // The event value is the current withoutExperience flag, not the value taken from either
    // request.
    if (firstRequest?.showOnlyWithoutExperience() != lastRequest?.showOnlyWithoutExperience()) {
        Log.e("AAAA", "showOnlyWithoutExperience")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "without_exp",
            if (withoutExperience.value) "on" else "off",
            ""
        )
    }

    // The keyword block fires only when the last request has at least one cluster keyword and its
    // list is not the same as the first one.
    if (lastRequest?.clusterKeywords() != null && lastRequest?.clusterKeywords()!!
            .isNotEmpty() && firstRequest?.clusterKeywords() !== lastRequest?.clusterKeywords()
    ) {

        // Groups with no checked tags add nothing, so they leave no stray commas.
        specialSettings.forEach { settingsVacancies ->
            val countChecked =
                settingsVacancies.tags?.count { it.isChecked.value } ?: 0
            if (countChecked > 0) {
                if (buffer.isNotEmpty()) {
                    buffer.append(",")
                }
                // Each group with checked tags is written as "<groupId>-" followed by its checked
                // tag ids with no separator. Groups are joined by commas. For example, group id 5
                // with tags 1 and 2 checked gives "5-12".
                buffer.append(
                    "${settingsVacancies.id}-"
                )
                // Reset for each group so that tag ids from one group do not carry over into the
                // next.
                bufferSub = StringBuffer()
                settingsVacancies.tags?.forEach {
                    if (it.isChecked.value) {
                        bufferSub.append(
                            "${it.id}"
                        )
                    }
                }

                buffer.append(bufferSub.toString())
                Log.e("AAAA", bufferSub.toString())
            }
        }
        Log.e("AAAA", "clusterKeywords")
        Log.e("AAAA", buffer.toString())
        // The encoded group string goes in the last argument, and the current position value is
        // passed in the value slot.
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "job_features",
            position.value,
            buffer.toString()
        )
    }
    if (firstRequest?.salary() != lastRequest?.salary()) {
        Log.e("AAAA", "salary")
        analytics.firebaseBundle("filter_suggest", "filter_suggest", "salary", salary.value, "")
    }

    // Compares the string forms of the id lists, so order matters. For example, [1, 2] against [2,
    // 1] counts as a change, while two nulls count as equal.
    if ("${firstRequest?.scheduleIds()}" != "${lastRequest?.scheduleIds()}") {
        Log.e("AAAA", "scheduleIds")
        buffer = StringBuffer()
        // busyType and jobCharacter types share one comma-separated list. For example, busyType 1
        // and jobCharacter 3 checked give "1,3".
        busyType.forEach {
            if (it.isChecked.value) {
                if (buffer.isNotEmpty()) {
                    buffer.append(",")
                }

                buffer.append(
                    "${it.type}"
                )
            }
        }

        jobCharacter.forEach {
            if (it.isChecked.value) {
                if (buffer.isNotEmpty()) {
                    buffer.append(",")
                }
                buffer.append(
                    "${it.type}"
                )
            }
        }
        Log.e("AAAA", buffer.toString())
        analytics.firebaseBundle("filter_suggest", "filter_suggest", "schedule", buffer.toString(), "")
    }

    if ("${firstRequest?.subrubricIds()}" != "${lastRequest?.subrubricIds()}") {
        Log.e("AAAA", "subrubricIds")
        buffer = StringBuffer()
        bufferSub = StringBuffer()
        specialProfessionSpare.forEach {
            // A rubric with every subrubric checked is reported as the rubric itself
            if (it.subrubric.count { it.isCheckedSubRubricState.value } == it.subrubric.size) {
                if (buffer.isNotEmpty()) {
                    buffer.append(",")
                }
                buffer.append("${it.rubric.id}")
            } else {
                it.subrubric.forEach {
                    if (it.isCheckedSubRubricState.value) {
                        if (bufferSub.isNotEmpty()) {
                            bufferSub.append(",")
                        }
                        bufferSub.append("${it.id}")
                    }

                }
            }
        }
        // Each of the two events is sent only when its list has at least one id.
        if (buffer.isNotEmpty()) {
            analytics.firebaseBundle("filter_suggest",
                "filter_suggest",
                "rubric",
                buffer.toString(),
                ""
            )
        }

        if (bufferSub.isNotEmpty()) {
            analytics.firebaseBundle("filter_suggest",
                "filter_suggest",
                "subrubric",
                bufferSub.toString(),
                ""
            )
        }
    }

    if ("${firstRequest?.districtIds()}" != "${lastRequest?.districtIds()}") {
        Log.e("AAAA", "districtIds")
        buffer = StringBuffer()
        // Null entries and unchecked districts are skipped. The event is still sent when none are
        // checked, with an empty string.
        partOfCity.forEach {
            if (it?.isCheckedState?.value == true) {
                if (buffer.isNotEmpty()) {
                    buffer.append(",")
                }
                buffer.append("${it.id}")
            }
        }
        analytics.firebaseBundle("filter_suggest", "filter_suggest", "district", buffer.toString(), "")
    }

    if ("${firstRequest?.metroIds()}" != "${lastRequest?.metroIds()}") {
        Log.e("AAAA", "metroIds")
        buffer = StringBuffer()
        metroList.forEach {
            // Stations of a fully selected line are reported with the line instead
            if (metroLineList.filter { item -> item?.isCheckedState?.value == true }
                    .find { item -> item?.id == it?.metroLineColor?.id } == null) {
                if (it?.isCheckedState?.value == true) {
                    if (buffer.isNotEmpty()) {
                        buffer.append(",")
                    }
                    buffer.append("${it.id}")
                }
            }
        }
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "metro",
            "stations",
            buffer.toString()
        )
    }

    // Unlike the other blocks, this one does not compare the requests: it sends the lines event on
    // every call in which at least one line is checked.
    if (metroLineList.count { item -> item?.isCheckedState?.value == true } > 0) {
        Log.e("AAAA", "metroBranches")
        buffer = StringBuffer()
        metroLineList.forEach {
            if (it?.isCheckedState?.value == true) {
                if (buffer.isNotEmpty()) {
                    buffer.append(",")
                }
                buffer.append("${it.id}")
            }
        }
        analytics.firebaseBundle("filter_suggest", "filter_suggest", "metro", "lines", buffer.toString())
    }

    // The period is compared by string form, and the current publishTime value is sent as text.
    if ("${firstRequest?.period()}" != "${lastRequest?.period()}") {
        Log.e("AAAA", "period")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "period",
            "${publishTime.value}",
            ""
        )
    }

    // This block and the on/off blocks after it each report the view model's current toggle, as
    // "on" or "off", when the matching request flag differs.
    if (firstRequest?.showOnlyNoCvApplyVacancies() != lastRequest?.showOnlyNoCvApplyVacancies()) {
        Log.e("AAAA", "showOnlyNoCvApplyVacancies")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "without_cv",
            if (applyWithoutCv.value) "on" else "off",
            ""
        )
    }

    if (firstRequest?.showOnlyNotViewed() != lastRequest?.showOnlyNotViewed()) {
        Log.e("AAAA", "showOnlyNotViewed")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "unviewed_only",
            if (justNoSeen.value) "on" else "off",
            ""
        )
    }

    if (firstRequest?.showOnlySpecialNeeds() != lastRequest?.showOnlySpecialNeeds()) {
        Log.e("AAAA", "showOnlySpecialNeeds")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "with_disabilities",
            if (forDisabledPeople.value) "on" else "off",
            ""
        )
    }

    // The without_agency event takes its value from hideAgency.
    if (firstRequest?.showAgencies() != lastRequest?.showAgencies()) {
        Log.e("AAAA", "showAgencies")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "without_agency",
            if (hideAgency.value) "on" else "off",
            ""
        )
    }

    if (firstRequest?.showMilitary() != lastRequest?.showMilitary()) {
        Log.e("AAAA", "military")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "hide_military",
            if (hideMilitary.value) "on" else "off",
            ""
        )
    }

    if (firstRequest?.showWithoutSalary() != lastRequest?.showWithoutSalary()) {
        Log.e("AAAA", "showWithoutSalary")
        analytics.firebaseBundle("filter_suggest",
            "filter_suggest",
            "with_salary",
            if (withoutSalary.value) "on" else "off",
            ""
        )
    }

    // The elvis operator binds tighter than >, so a null new radius becomes 0. A radius changed to
    // null or 0 sends no event.
    if (firstRequest?.radiusFilter()?.radius() != lastRequest?.radiusFilter()?.radius()) {
        if (lastRequest?.radiusFilter()?.radius() ?: 0 > 0) {
            Log.e("AAAA", "radius")
            analytics.firebaseBundle("filter_suggest",
                "filter_suggest",
                "search_radius",
                "${radius.value} км",
                ""
            )
        }
    }
}
