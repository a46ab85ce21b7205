/*
 * Gathers fixed values as static final fields, with no methods or state: string keys and values
 * for bundle arguments, analytics events, categories, labels and actions, and search and sort
 * parameters. It also holds float map zoom levels, a double latitude/longitude pair, and five int
 * tab indices inside the nested Tab annotation. Callers read these fields directly, so editing a
 * string here changes every key or event name built from it.
 */
package ua.melrivel.app.pages.search.search_page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchConstant {

    //CONSTANTS
    public static final String PARENT_SCREEN_ARG = "parentScreen";
    public static final String SHOW_FOOTER = "show_footer_autocomplete";
    public static final String ITEM_CLICK_FOOTER = "item_click_footer_autocomplete";
    public static final String CITY_ARG = "city";
    public static final String AUTOCOMPLETE_CITY = "autocomplete_city";
    public static final String SHOW_ALL_CITY = "showAllUkraineItem";
    public static final String SEARCH_GEO_PAGE_NAME = "search_geo_list";
    public static final String NULL_SEARCH = "null_search";
    public static final String SHOW_GEO_LIST = "show_geo_list";
    /**
     * The value is the literal four-letter text "None", not a null reference, so it is sent or
     * compared as ordinary text.
     */
    public static final String SEARCH_LANG_PARAM = "None";
    public static final String LANG_UA_PARAM = "ukrainian";
    public static final String LANG_UA_ARG = "ua";
    public static final String SEARCH_TYPE_GEO_AGG = "geo_agg";
    public static final String SORT_TYPE_GEO = "geo";
    /**
     * Holds the same "id" text as CompanySlideAdapter.ID_ARG, but the two are separate fields, so
     * changing one leaves the other as it is.
     */
    public static final String ID_ARG = "id";
    public static final String EMAIL = "email";
    public static final String UID_ARG = "uid";
    public static final String ADDRESS_ARG = "address";
    public static final String DISLIKE_EVENT_NAME = "vacancy_dislike";
    /**
     * Several fields share a value and must each be edited separately: OPEN_APPLY_EVENT_CONTENT
     * also holds "eventContent", SWIPE_ONBOARDING_EVENT equals POPUP_ONBOARDING_CATEGORY, and the
     * two fields in each GEO_LOCATION_ACCESS and CURRENT_LOCATION pair are equal.
     */
    public static final String DISLIKE_EVENT_CONTENT = "eventContent";
    public static final String DISLIKE_EVENT_SWIPE = "swipe";
    public static final String DISLIKE_EVENT_CLICK = "click";
    public static final String APPLY_EVENT_SWIPE = "apply_swipe";
    public static final String APPLY_EVENT_CLICK = "apply_click";
    public static final String SEARCH_WITH_MAP_ARG = "search_with_map";
    public static final String EVENT_ACTION_KEY = "eventAction";
    public static final String EVENT_CATEGORY_KEY = "eventCategory";
    public static final String EVENT_CATEGORY_VALUE = "vacancy";
    public static final String EVENT_ACTION_VALUE = "dislike";
    public static final String IS_NEED_PUBLISH_ARG = "isNeedToPublish";
    public static final String SIMILAR_VACANCIES_ARG = "similar_vacancies";
    public static final String SIMILAR_VACANCIES_ID = "similar_vacancies_id";
    public static final String SIMILAR_VACANCIES_CITY_ID = "similar_vacancies_city_id";
    public static final String IS_FROM_ARG = "isFromVacancy";
    public static final String JOB_POSITION_ARG = "jobPosition";
    public static final String VACANCY_APPLY_EVENT = "vacancy_apply";
    public static final String SHOW_ONBOARDING_LABEL = "show";
    public static final String CLOSE_ONBOARDING_LABEL_CLOSE = "close";
    public static final String SWIPE_ONBOARDING_LABEL_OK = "click ok";
    public static final String SWIPE_ONBOARDING_ACTION = "swipe popup";
    public static final String SWIPE_ONBOARDING_EVENT = "popup";
    public static final String POPUP_ONBOARDING_CATEGORY = "popup";
    public static final String KEYWORD_NULL_ARG = "keyWord_null";
    public static final String PREVIOUS_SCREEN = "previousScreen";
    public static final String CLICK_SEARCH_ON_MAP_EVENT = "search_on_map";
    public static final String SEARCH_ON_MAP_CATEGORY = "search";
    public static final String IS_CITY_FROM_PREF = "isCityFromPref";
    public static final String GEO_LOCATION_ACCESS_EVENT_CATEGORY = "geo_location_access";
    public static final String GEO_LOCATION_ACCESS_EVENT = "geo_location_access";
    public static final String OPEN_APPLY_EVENT_CONTENT = "eventContent";
    public static final String CURRENT_LOCATION_EVENT_CATEGORY = "current_location";
    public static final String CURRENT_LOCATION_EVENT = "current_location";
    public static final String EVENT_ACTION_MAP = "map";
    public static final String EVENT_LABEL = "eventLabel";
    public static final String EVENT_LABEL_HOME =  "home";
    public static final String RESUME_ID_ARG = "resumeId";
    public static final String APPEND_DOCUMENT_ARG = "documents";
    public static final String FILTER = "filter";
    public static final String BACK_SEARCH = "back_search";
    /**
     * These are written with int literals, which widen to float without loss. The default zoom of
     * 15 lies between GOOGLE_MAP_MIN_ZOOM (6) and this maximum of 20.
     */
    public static final float MAP_MAX_ZOOM = 20;
    public static final float DEFAULT_MAP_ZOOM = 15;
    public static final float GOOGLE_MAP_MIN_ZOOM = 6f;
    /**
     * Stored as a double because the value has ten significant digits; a float keeps only about
     * seven and would round away its last decimals.
     */
    public static final double KYIV_LATITUDE = 50.44746580;
    public static final double KYIV_LONGITUDE = 30.52202570;
    public static final String LATITUDE_ARG = "latitude";
    public static final String LONGITUDE_ARG = "longitude";
    public static final String PAGE = "page";
    public static final String ZERO_RECOMMEND_PAGE_NAME = "zero_recommended";

    /**
     * SOURCE retention keeps this annotation out of the class file, so it serves only source-level
     * checks. Its int fields are implicitly public static final and can be read as Tab.SEARCH_NEW
     * and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Tab {
        /**
         * The five indices run from 0 to 4 without gaps, so a new tab needs a value that none of
         * these already uses.
         */
        int SEARCH_NEW = 0;
        int SEARCH_NEAR = 1;
        int SEARCH_MAP = 2;
        int SEARCH_EXPENSIVE = 3;
        int SEARCH_RELEVANT = 4;
    }
}
