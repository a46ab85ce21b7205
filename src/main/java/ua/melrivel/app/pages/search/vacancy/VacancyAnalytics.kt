/*
 * Copies up to five analytics values from the fragment's arguments into its fields. A field is
 * replaced only when its key is present and its string is non-empty, so missing or empty values
 * keep what the field already holds. With no arguments at all, nothing changes.
 */
package ua.melrivel.app.pages.search.vacancy

import android.text.TextUtils

internal fun VacancyFragment.getAnalyticsVal() {
    if (arguments != null) {
        if (arguments!!.containsKey("eventAction")) {
            // getString yields null for a non-string value, and TextUtils.isEmpty treats null as
            // empty, so such values are skipped too.
            if (!TextUtils.isEmpty(arguments!!.getString("eventAction")))
                eventAction = arguments!!.getString("eventAction")
        }
        if (arguments!!.containsKey("parentScreen")) {
            if (!TextUtils.isEmpty(arguments!!.getString("parentScreen")))
                parentScreen = arguments!!.getString("parentScreen")
        }
        if (arguments!!.containsKey("eventCategory")) {
            if (!TextUtils.isEmpty(arguments!!.getString("eventCategory")))
                eventCategory = arguments!!.getString("eventCategory")
        }

        if (arguments!!.containsKey("eventLabel")) {
            if (!TextUtils.isEmpty(arguments!!.getString("eventLabel")))
                eventLabel = arguments!!.getString("eventLabel")
        }

        if (arguments!!.containsKey("eventValue")) {
            if (!TextUtils.isEmpty(arguments!!.getString("eventValue")))
                eventValue = arguments!!.getString("eventValue")
        }
    }
}
