/*
 * Analytics strings for the search filter screen. They hold the event names, the shared category
 * and action, and one label per filter control or button, such as keyword, city, metro, salary,
 * save, close and reset. Two content values distinguish metro lines from stations. Reporting code
 * combines a category, an action and one of these labels, so renaming a value changes what
 * analytics receives for that control.
 */
package ua.melrivel.app.pages.search.filter_page;

public class Const {
    /**
     * The general filter event and the event that starts filtering use different names, so the two
     * stay separate in reports.
     */
    public static final String LOG_EVENT = "search_filter";
    public static final String LOG_EVENT_START = "filter";

    public static final String EVENT_CATEGORY = "search";
    public static final String EVENT_ACTION = "filter";
    public static final String EVENT_LABEL_KEYWORD = "keyword";
    public static final String EVENT_LABEL_CITY = "city";
    public static final String EVENT_LABEL_RUBRIC = "rubric";
    public static final String EVENT_LABEL_SAVE = "save";
    public static final String EVENT_LABEL_CLOSE = "close";
    public static final String EVENT_LABEL_RESET = "reset";
    public static final String EVENT_LABEL_METRO = "metro";
    public static final String EVENT_LABEL_DISTRICT = "district";
    public static final String EVENT_LABEL_SCHEDULE = "schedule";
    public static final String EVENT_LABEL_PERIOD = "period";
    public static final String EVENT_LABEL_SALARY = "salary";
    public static final String EVENT_LABEL_WITH_SALARY = "with_salary";
    public static final String EVENT_LABEL_WITHOUT_AGENCY = "without_agency";
    public static final String EVENT_LABEL_JOB_FEATURES = "job_features";
    public static final String EVENT_LABEL_SUB_RUBRIC = "subrubric";
    /**
     * These content values separate metro line selections from station selections, which share the
     * metro label.
     */
    public static final String EVENT_CONTENT_LINES = "lines";
    public static final String EVENT_CONTENT_STATIONS = "stations";
}
