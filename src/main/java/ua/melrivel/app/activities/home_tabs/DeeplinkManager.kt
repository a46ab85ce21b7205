/*
 * Routes an incoming app link, held in the activity's appLinkData, to an in-app screen through an
 * extension function on HomeTabsActivity. The full link text is tested with plain substring
 * checks, first for the mobile host, then for the account host or for hosts outside the site, and
 * otherwise for the main and mirror hosts. Inside each branch the checks are mostly independent if
 * blocks, so one link can trigger several screens, analytics events or requests. Parameters come
 * from getParameterFromUrl, and city and rubric ids are resolved through DicDB and DictionaryUtils
 * dictionaries. The chosen city is stored in preferencesPaperDB before router opens the search
 * screen. Some steps happen later, in Api callbacks or in 1000 ms Handler posts.
 */
package ua.melrivel.app.activities.home_tabs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.TransliterationResponse
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty

/**
 * Reads the activity's appLinkData and writes the activity's uriQuery, so appLinkData must be set
 * before the call. Returns nothing: its only results are side effects such as router.open calls,
 * activity launches, preference writes, analytics events and queued API calls. Several paths
 * return early through a bare return, which skips every check below that point.
 */
fun HomeTabsActivity.showStringRobota() {
    // appLinkData is dereferenced with !! here, so a null link throws before any routing happens;
    // the rest of the function works on this string form of the whole link.
    val stringRobota = appLinkData!!.toString()
    // The last path segment serves three purposes: a numeric vacancy or company id on the mobile
    // host, a city name in the plain-host fallback that matches city names, and the anchor that
    // marks where the company id ends in all_vacancies links.
    val id = appLinkData?.lastPathSegment
    // uriQuery is an activity field, not a local, and later blocks reassign it (keyword trimming,
    // replaceSymbolsForKeyWord, rubric extraction). Any check placed after one of those blocks
    // therefore sees the rewritten query rather than the original one.
    uriQuery = appLinkData?.query
    // The mobile host has to be tested before the else-if below, because "m.jobsite.example" also
    // contains "jobsite.example" and would otherwise be treated as the main host.
    if (stringRobota.contains("m.jobsite.example")) {

        if (stringRobota.contains("/vacancy/view/")) {
            // When the link has no last segment, the elvis return leaves showStringRobota
            // altogether, not just this block. An empty Bundle is passed, so openVacancy gets no
            // extra event marker.
            val vacancyId = id?.toInt() ?: return
            openVacancy(Bundle(), vacancyId)
        }

        // The same company-view handling is repeated for the main host further down. The bundle is
        // built even for a non-positive id, but the screen opens only when the id is above zero.
        if (stringRobota.contains("/company/view/")) {
            val companyId = id?.toInt() ?: return
            val bundle = Bundle()
            bundle.putInt("id", companyId)
            if (companyId > 0) {
                analytics.event("deep_link", "company_view")
                router.open(NoBarActivity::class.java, "/company", bundle)
            }
        }

        // Handles a keyword search with no city. contains is case-sensitive, so "keyWords" here
        // does not match the lowercase "keywords" spelling that a later block handles.
        if (uriQuery != null && stringRobota.contains("vacancy/list") && uriQuery!!.contains("keyWords") && uriQuery!!.contains("cityId").not()) {
            var keyWord = getParameterFromUrl(appLinkData, "keyWords")
            keyWord = replaceSymbolsForKeyWord(keyWord)
            val bundle = Bundle()
            // An empty keyword is left out of the bundle, but the event is still logged and the
            // search screen still opens with an empty bundle.
            if (keyWord.isNotEmpty()) {
                bundle.putString("keyWords", keyWord)
            }
            analytics.event("deep_link", "keyWords")
            router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
        }

        // Handles a city-only search. The query must have no keyword in either spelling, so this
        // block never fires together with the city-plus-keyword blocks below.
        if (uriQuery != null && stringRobota.contains("vacancy/list") && uriQuery!!.contains("cityId") && uriQuery!!.contains("keywords").not() && uriQuery!!.contains("keyWords").not()) {
            var cityId: String? = getParameterFromUrl(appLinkData, "cityId")
            // The value is cut at a stray "?", e.g. "5?utm_source=x" becomes "5", so that toInt
            // receives digits only.
            if (cityId != null && cityId.contains("?")) {
                val cut = cityId.indexOf("?")
                cityId = cityId.substring(0, cut)
            }
            // A missing parameter stays null here and is treated as 0 by the check below, which
            // sends it into the default-city branch.
            val cityIdFromDeeplink: Int? = cityId?.toInt()
            val dictionary = DicDB(this).allCitiesAndRegionsDictionary()
            // Positive ids store the dictionary entry for that id and pass the same entry as the
            // "city" string. When the dictionary is null, nothing opens and no event is logged.
            if ((cityIdFromDeeplink ?: 0) > 0) {
                if (dictionary != null) {
                    preferencesPaperDB!!.setSearchCityId(dictionary.value(cityIdFromDeeplink!!))
                    val bundle = Bundle()
                    bundle.putString("city", dictionary.value(cityIdFromDeeplink).toString())
                    analytics.event("deep_link", "city")
                    router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                }
            } else {
                preferencesPaperDB!!.setSearchCityId(preferencesPaperDB!!.defaultCity())
                val bundle = Bundle()
                if (dictionary != null) {
                    bundle.putString("city", dictionary.value(1).toString())
                }
                analytics.event("deep_link", "city")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // Repeats the city-only handling for the capitalised "CityId" parameter, which the
        // lowercase check above cannot match. Three keyword spellings are excluded so that a
        // keyword link is not handled here.
        if (uriQuery != null && stringRobota.contains("vacancy/list") && uriQuery!!.contains("CityId") && uriQuery!!.contains("keywords").not() && uriQuery!!.contains("keyWords").not() && uriQuery!!.contains("Keywords").not()) {
            val cityId: Int? = getParameterFromUrl(appLinkData, "CityId").toInt()
            val dictionary = DicDB(applicationContext).allCitiesAndRegionsDictionary()
            // cityId comes from a non-null Int, so the !! here only satisfies the declared
            // nullable type.
            if (cityId!! > 0) {
                if (dictionary != null) {
                    preferencesPaperDB!!.setSearchCityId(dictionary.value(cityId))
                    val bundle = Bundle()
                    bundle.putString("city", dictionary.value(cityId).toString())
                    analytics.event("deep_link", "city")
                    router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                }
            } else {
                preferencesPaperDB!!.setSearchCityId(preferencesPaperDB!!.defaultCity())
                val bundle = Bundle()
                if (dictionary != null) {
                    bundle.putString("city", dictionary.value(1).toString())
                }
                analytics.event("deep_link", "city")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // City plus lowercase "keywords". The keyword is taken from the query and passed through
        // replaceSymbolsForKeyWord before it goes into the bundle.
        if (uriQuery != null && stringRobota.contains("vacancy/list") && uriQuery!!.contains("cityId") && uriQuery!!.contains("keywords")) {
            val cityId: Int? = getParameterFromUrl(appLinkData, "cityId").toInt()
            var keyWord: String? = getParameterFromUrl(appLinkData, "keywords")
            keyWord = replaceSymbolsForKeyWord(keyWord)
            val dictionary = DicDB(applicationContext).allCitiesAndRegionsDictionary()
            // A positive id logs "city_keyWords". The default-city branch below logs plain
            // "keyWords" instead, even though it also carries the keyword.
            if (cityId!! > 0) {
                if (dictionary != null) {
                    preferencesPaperDB!!.setSearchCityId(dictionary.value(cityId))
                    val bundle = Bundle()
                    bundle.putString("city", dictionary.value(cityId).toString())
                    if (keyWord != null && keyWord.isNotEmpty()) {
                        bundle.putString("keyWords", keyWord)
                    }
                    analytics.event("deep_link", "city_keyWords")
                    router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                }
            } else {
                preferencesPaperDB!!.setSearchCityId(preferencesPaperDB!!.defaultCity())
                val bundle = Bundle()
                if (dictionary != null) {
                    bundle.putString("city", dictionary.value(1).toString())
                }
                if (keyWord != null && keyWord.isNotEmpty()) {
                    bundle.putString("keyWords", keyWord)
                }
                // The event name differs from the positive-id branch, so analytics can tell links
                // with an unusable city id apart from the others.
                analytics.event("deep_link", "keyWords")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // Same flow as the block above for the camelCase "keyWords" parameter. A query containing
        // both spellings would run both blocks and open the search screen twice.
        if (uriQuery != null && stringRobota.contains(
                "vacancy/list"
            ) && uriQuery!!.contains("cityId") && uriQuery!!.contains("keyWords")
        ) {
            var keyWord: String? = getParameterFromUrl(appLinkData, "keyWords")
            keyWord = replaceSymbolsForKeyWord(keyWord)
            val cityId: Int? = getParameterFromUrl(appLinkData, "cityId").toInt()
            val dictionary = DicDB(applicationContext).allCitiesAndRegionsDictionary()
            if (cityId!! > 0) {
                if (dictionary != null) {
                    preferencesPaperDB!!.setSearchCityId(dictionary.value(cityId))
                    val bundle = Bundle()
                    if (keyWord != null && keyWord.isNotEmpty()) {
                        bundle.putString("keyWords", keyWord)
                    }
                    bundle.putString("city", dictionary.value(cityId).toString())
                    analytics.event("deep_link", "city_keyWords")
                    router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                }
            } else {
                preferencesPaperDB!!.setSearchCityId(preferencesPaperDB!!.defaultCity())
                val bundle = Bundle()
                if (dictionary != null) {
                    bundle.putString("city", dictionary.value(1).toString())
                }
                if (keyWord != null && keyWord.isNotEmpty()) {
                    bundle.putString("keyWords", keyWord)
                }
                analytics.event("deep_link", "keyWords")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // The whole query prefix has to appear exactly as written, so the same path with its
        // parameters in a different order does not match here. It may still match the generic
        // "my/subscriptions?" check only if the path also matches that text.
        if (uriQuery != null && stringRobota.contains(
                "notepad/subscriptions?utm_source=viber&utm_medium=alert&utm_campaign=more"
            )
        ) {
            // The whole query string, not a single user parameter, is passed to autoLogin, and
            // only when isGuest() is true at this moment.
            if (uriQuery!!.contains("user")) {
                val user = uriQuery
                if (isGuest()) {
                    autoLogin(user, true)
                }
            }
            // The no-argument Handler posts onto the current thread's looper. The alerts activity
            // therefore starts 1000 ms later, after this function has returned and after autoLogin
            // has been called. The request code 238 is the same one the other alerts launches in
            // this function use.
            Handler().postDelayed({
                val intent = Intent(this@showStringRobota, NoBarActivity::class.java)
                intent.putExtra("url", "/alerts")
                startActivityForResult(intent, 238)
            }, 1000)
        }

        // Same login-then-alerts sequence for any "my/subscriptions?" link on the mobile host.
        if (uriQuery != null && stringRobota.contains("my/subscriptions?")) {
            if (uriQuery!!.contains("user")) {
                val user = uriQuery
                if (isGuest()) {
                    autoLogin(user, true)
                }
            }
            Handler().postDelayed({
                val intent = Intent(this@showStringRobota, NoBarActivity::class.java)
                intent.putExtra("url", "/alerts")
                startActivityForResult(intent, 238)
            }, 1000)
        }

        // Recommended-vacancies variant. After the delay it routes back to HomeTabsActivity with
        // "/recommended" instead of starting NoBarActivity directly.
        if (uriQuery != null && stringRobota.contains(
                "notepad/recommended?utm_source=viber&utm_medium=recommended&utm_campaign=more"
            )
        ) {
            if (uriQuery!!.contains("user")) {
                val user = uriQuery
                if (isGuest()) {
                    autoLogin(user, true)
                }
            }
            Handler().postDelayed({
                router.open(HomeTabsActivity::class.java, "/recommended", null)
            }, 1000)
        }

    } else if (stringRobota.contains("jobsite.example").not() && stringRobota.contains("jobsite-mirror.example").not() || stringRobota.contains("account.jobsite.example")) {

        // Reached when the link names neither site host, or when it is on the account host. The
        // else-if above groups its condition as (not main and not mirror) or account, because &&
        // binds tighter than ||. The account part is needed since "account.jobsite.example" also
        // contains "jobsite.example".
        if (stringRobota.contains("account.jobsite.example")) {

            // Each account path is tested on its own, so a link that contains more than one of
            // these paths opens more than one screen.
            if (stringRobota.contains("account.jobsite.example/jobsearch/notepad/cvs")) {
                analytics.event("deep_link", "account_my_cvs")
                router.open(HomeTabsActivity::class.java, "/my_cvs", null)
            }

            // Must stay ahead of the "vacancies" check: "vacancies_profile" contains "vacancies",
            // and the return here is what stops the saved-vacancies screen from also opening.
            // currentItem = 2 switches this activity's own pager instead of opening a new screen.
            if (stringRobota.contains("account.jobsite.example/jobsearch/notepad/vacancies_profile")) {
                analytics.event("deep_link", "recommend")
                currentItem = 2
                return
            }

            if (stringRobota.contains("account.jobsite.example/jobsearch/notepad/vacancies")) {
                analytics.event("deep_link", "account_favorites")
                router.open(BarActivity::class.java, "/saved", null)
            }

            if (stringRobota.contains("account.jobsite.example/jobsearch/notepad/application_history")) {
                analytics.event("deep_link", "account_cv_applies")
                router.open(BarActivity::class.java, "/applies", null)
            }

            if (stringRobota.contains("account.jobsite.example/jobsearch/notepad/viewers")) {
                analytics.event("deep_link", "account_cv_views")
                router.open(BarActivity::class.java, "/cv_views", null)
            }

            // chat link: log in from the query and open the conversation
            if (stringRobota.contains("account.jobsite.example/ua/jobsearch/notepad/vacancies_profile?activateChat")
            ) {
                // The "/ua/" in this path means neither of the earlier vacancies checks matches a
                // chat link. Here autoLogin gets the full query without an isGuest() check and is
                // called before getConversation.
                val conversationId = getParameterFromUrl(appLinkData, "conversationId")
                autoLogin(uriQuery, false)
                getConversation(conversationId)
            }
        } else {
            // Links to other hosts are handed to the browser component named explicitly. If
            // starting it throws, for example because that package is absent, a plain ACTION_VIEW
            // with type text/html lets the system pick a handler.
            val deepLinkViewIntent = Intent(Intent.ACTION_VIEW)
            deepLinkViewIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            deepLinkViewIntent.setClassName(
                "com.android.browser",
                "com.android.browser.BrowserActivity"
            )
            deepLinkViewIntent.data = appLinkData
            try {
                startActivity(deepLinkViewIntent)
            } catch (e: Exception) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.setDataAndType(appLinkData, "text/html")
                startActivity(openIntent)
            }
        }
    } else {
        // Main and mirror hosts. From here on the checks are independent, except where else-chains
        // or returns are noted, so their order decides which screens open and in what order.
        if (stringRobota.contains("/company/view/")) {
            val companyId = id?.toInt() ?: return
            val bundle = Bundle()
            bundle.putInt("id", companyId)
            if (companyId > 0) {
                analytics.event("deep_link", "company_view")
                router.open(NoBarActivity::class.java, "/company", bundle)
            }
        }
        // The views path is tested first because "my/resumes/views" also contains "my/resumes".
        // The else makes sure only one of the two screens opens.
        if (stringRobota.contains("my/resumes/views")) {
            analytics.event("deep_link", "account_cv_views")
            router.open(BarActivity::class.java, "/cv_views", null)
        } else {
            if (stringRobota.contains("my/resumes")) {
                analytics.event("deep_link", "account_my_cvs")
                router.open(HomeTabsActivity::class.java, "/my_cvs", null)
            }
        }
        // Groups as (notepad and recommendation) or my/recommendations, following Kotlin's &&
        // before || rule.
        if (stringRobota.contains("jobsearch/notepad") && stringRobota.contains("recommendation")
            || stringRobota.contains("my/recommendations")
        ) {
            analytics.event("deep_link", "recommended")
            router.open(HomeTabsActivity::class.java, "/recommended", null)
        }

        // Every cvUpdate link also contains "my/recommendations", so the recommended screen above
        // opens as well. The renewal itself is asynchronous and only shows a toast when it
        // succeeds.
        if (stringRobota.contains("my/recommendations") && stringRobota.contains("cvUpdate")) {
            analytics.event("deep_link", "cvUpdate")
            val resumeId: Int = getParameterFromUrl(appLinkData, "cvUpdate").toInt()
            currentItem = 2
            // The resume id comes from the cvUpdate parameter. The call is queued, and the pager
            // switch to item 2 happens before any response arrives.
            Api.get().resumeRenew(resumeId)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) Toast.makeText(
                            this@showStringRobota,
                            R.string.cv_update_message,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // A failed request is ignored: no message is shown and nothing is retried.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
        }

        // The key parameter is forwarded as key_arg, and type_arg selects the email-setting mode
        // of the account settings screen.
        if (stringRobota.contains("jobsearch/email") && stringRobota.contains("key")) {
            val bundle = Bundle()
            bundle.putString("key_arg", getParameterFromUrl(appLinkData, "key"))
            bundle.putString("type_arg", "set_mail")
            router.open(BarActivity::class.java, "/account_settings", bundle)
        }

        // Same key forwarding, but in delete mode and hosted in NoBarActivity rather than
        // BarActivity.
        if (stringRobota.contains("/delete-profile") && stringRobota.contains("key")) {
            val bundle = Bundle()
            bundle.putString("key_arg", getParameterFromUrl(appLinkData, "key"))
            bundle.putString("type_arg", "delete")
            router.open(NoBarActivity::class.java, "/account_settings", bundle)
        }

        // Vacancy pages nested under a company, excluding jobsearch paths. The id is read from the
        // link text rather than from a path segment.
        if (stringRobota.contains("company") && stringRobota.contains("vacancy") && stringRobota.contains(
                "jobsearch"
            ).not()
        ) {
            var vacancyId: Int? = null
            if (stringRobota.contains("?")) {
                val targetIndex: Int = stringRobota.indexOf("?")
                // The id is taken from after the first "vacancy" (7 is its length) up to the "?",
                // and all non-digits are stripped. For example ".../company12/vacancy345?sId=a"
                // gives "345", so the result is 345.
                vacancyId = stringRobota.substring(stringRobota.indexOf("vacancy") + 7, targetIndex)
                        .replace(Regex("[\\D]"), "").toInt()
                // Any exception from reading or sending sId is caught and logged with Timber, so
                // vacancy opening continues.
                if (stringRobota.contains("sId")) {
                    try {
                        val sid = getParameterFromUrl(appLinkData, "sId")
                        if (sid != null && sid.isNotEmpty()) {
                            sendSid(sid)
                        }
                    } catch (e: Exception) {
                        Timber.e(
                            "Exception " + e.message
                        )
                    }
                }
                // The query is captured into user before the post, and isGuest() is checked when
                // the delayed task runs, not when it is scheduled.
                if (uriQuery != null && uriQuery!!.contains("user")) {
                    val user = uriQuery
                    Handler().postDelayed({
                        if (isGuest()) {
                            autoLogin(user, false)
                        }
                    }, 1000)
                }
            } else {
                // Without a query, the id runs from after "vacancy" to the end of the link, e.g.
                // ".../vacancy345" becomes 345.
                vacancyId = stringRobota.substring(stringRobota.indexOf("vacancy") + 7)
                    .replace(Regex("[\\D]"), "").toInt()
            }
            // This local Bundle shadows the activity's analytics object inside the block. It only
            // carries an "event" marker for openVacancy.
            val analytics = Bundle()
            val mode = getParameterFromUrl(appLinkData, "mode")
            if (mode != null && mode.contains("apply")) {
                analytics.putString("event", "event_apply")
            }
            // Either an apply mode parameter or the word "apply" anywhere in the link sets the
            // same event_apply marker.
            if (appLinkData.toString().contains("apply")) {
                analytics.putString("event", "event_apply")
            }
            openVacancy(analytics, vacancyId)
        }

        // The decision between the welcome screen and the login page is made 1000 ms later. For
        // guests the login page opens with registration flags and this activity is finished.
        if (stringRobota.contains("jobsearch/cvwelcome")) {
            analytics.event("deep_link", "cv_welcome")
            Handler().postDelayed({
                if (!isGuest()) {
                    router.open(NoBarActivity::class.java, "/welcome", null)
                } else {
                    val extra = Bundle()
                    extra.putBoolean("apply_registration", true)
                    extra.putString("previousScreen", "deeplink")
                    router.open(NoBarActivity::class.java, "/login_register_main_page", extra)
                    finish()
                }
            }, 1000)
        }

        // Region plus keyword search on vacancy_list links. regionId is reduced to its digits,
        // e.g. "reg12" becomes 12.
        if (stringRobota.contains("regionId") && stringRobota.contains("keyWords") && stringRobota.contains(
                "/vacancy_list?"
            )
        ) {
            val param = getParameterFromUrl(appLinkData, "regionId")
            val cityId: Int? = param.replace(Regex("[\\D]"), "").toInt()
            var inDex = 0
            if (uriQuery != null) {
                // inDex stays 0 when there is no query, so the substring below then keeps the
                // whole string.
                inDex = uriQuery!!.indexOf("keyWords")
            }
            if (uriQuery != null && uriQuery!!.contains("user")) {
                // user is captured before uriQuery is trimmed below, so the delayed autoLogin
                // still receives the full query.
                val user = uriQuery
                Handler().postDelayed({
                    if (isGuest()) {
                        autoLogin(user, true)
                    }
                }, 1000)
            }
            if (uriQuery != null) {
                // The trimmed query starts at "keyWords" and stays in the activity field for every
                // later block.
                uriQuery = uriQuery!!.substring(inDex)
            }
            val keyWord = getParameterFromUrl(appLinkData, "keyWords")
            val dictionary = DicDB(this).allCitiesAndRegionsDictionary()
            val decodedString: String
            decodedString = replaceSymbolsForKeyWord(keyWord)
            // A non-positive region opens the search with keywords only. Unlike the mobile-host
            // blocks, it leaves the stored city unchanged.
            if (cityId!! > 0) {
                if (dictionary != null) {
                    preferencesPaperDB!!.setSearchCityId(dictionary.value(cityId))
                    val bundle = Bundle()
                    if (decodedString.isNotEmpty()) {
                        bundle.putString("keyWords", decodedString)
                    }
                    bundle.putString("city", dictionary.value(cityId).toString())
                    analytics.event("deep_link", "city_keyWords")
                    router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                }
            } else {
                val bundle = Bundle()
                if (decodedString.isNotEmpty()) {
                    bundle.putString("keyWords", decodedString)
                }
                analytics.event("deep_link", "keyWords")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // Keyword-only vacancy_list links. The bundle gets the keyword exactly as
        // getParameterFromUrl returns it, while only uriQuery is passed through
        // replaceSymbolsForKeyWord.
        if (stringRobota.contains("vacancy_list?") && stringRobota.contains("keyWords") && stringRobota.contains(
                "regionId"
            ).not()
        ) {
            if (uriQuery != null && uriQuery!!.contains("user")) {
                val user = uriQuery
                Handler().postDelayed({
                    if (isGuest()) {
                        autoLogin(user, true)
                    }
                }, 1000)
            }
            val keyWord = getParameterFromUrl(appLinkData, "keyWords")
            uriQuery = replaceSymbolsForKeyWord(uriQuery)
            val bundle = Bundle()
            if (keyWord.isNotEmpty()) {
                bundle.putString("keyWords", keyWord)
            }
            analytics.event("deep_link", "keyWords")
            router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
        }

        // "zapros" links carry the keyword and city as path segments. For
        // /zapros/developer/new_york, the city is "new_york" and the keyword is "developer".
        if (stringRobota.contains("zapros")) {
            if (uriQuery != null && uriQuery!!.contains("user")) {
                val user2 = uriQuery
                Handler().postDelayed({
                    if (isGuest()) {
                        autoLogin(user2, true)
                    }
                }, 1000)
            }
            uriQuery = replaceSymbolsForKeyWord(uriQuery)
            val params = Bundle()
            val linkData = appLinkData
            // Segments missing at either index fall back to "", because getOrNull returns null for
            // out-of-range indices, including -1 on a one-segment path.
            val segmentsList: List<String> = linkData!!.pathSegments ?: return
            val city = segmentsList.getOrNull(segmentsList.size - 1) ?: ""
            val keyWord = segmentsList.getOrNull(segmentsList.size - 2) ?: ""
            val dictionary =
                DicDB(this).allCitiesAndRegionsDictionary().values(-1)
            // The first city whose ru, ua or en name matches, ignoring case, is stored. The en
            // name is also compared with spaces replaced by underscores, so "New York" matches
            // "new_york".
            for (element in dictionary) {
                if (element.isJsonObject) {
                    val currCityJson = element.asJsonObject
                    if (currCityJson["ru"].asString.equals(city, ignoreCase = true) ||
                        currCityJson["ua"].asString.equals(city, ignoreCase = true) ||
                        currCityJson["en"].asString.equals(city, ignoreCase = true) ||
                        currCityJson["en"].asString.replace(" ", "_").equals(city, ignoreCase = true)
                    ) {
                        preferencesPaperDB!!.setSearchCityId(element.asJsonObject)
                        break
                    }
                }
            }
            // The city string is read from SharedPreferencesPaperDB.searchCityFromJson, not from
            // the element matched above.
            params.putString("city", SharedPreferencesPaperDB.searchCityFromJson.toString())
            if (keyWord.isNotEmpty()) {
                // A non-empty keyword is transliterated through the API, and the search screen
                // opens from the callback whether the call succeeds or fails. The zapros event
                // below is logged before that happens.
                Api.get().transliteration(keyWord).enqueue(object :
                    Callback<List<TransliterationResponse>> {
                    override fun onResponse(
                        call: Call<List<TransliterationResponse>>,
                        response: Response<List<TransliterationResponse>>
                    ) {
                        // Only the first result's name is used. A null or empty body leaves
                        // keyWords out of the bundle.
                        if (response.body().isNotNullOrEmpty()) {
                            val transliteration = response.body()
                                ?.first()?.name
                            params.putString("keyWords", if (transliteration != null) transliteration else "")

                        }
                        router.open(NoBarActivity::class.java, "/search_ab_test", params)
                    }

                    override fun onFailure(
                        call: Call<List<TransliterationResponse>>,
                        t: Throwable
                    ) {
                        router.open(NoBarActivity::class.java, "/search_ab_test", params)
                    }
                })
            } else {
                router.open(NoBarActivity::class.java, "/search_ab_test", params)
            }
            analytics.event("deep_link", "zapros")
        } else {
            // When the link is not a zapros link, its last path segment is treated as a city name
            // and matched against the same three names and the underscore variant.
            if (stringRobota.contains("jobsite.example/") || stringRobota.contains("jobsite-mirror.example/")) {
                try {
                    val dictionary = DicDB(this).allCitiesAndRegionsDictionary()
                    val cities = dictionary.values(-1)
                    // the first city whose name matches the last path segment
                    val result = cities.firstNotNullOfOrNull { element ->
                        if (!element.isJsonObject) return@firstNotNullOfOrNull null
                        val currCityJson = element.asJsonObject

                        if (currCityJson["ru"].asString.equals(id, ignoreCase = true) ||
                            currCityJson["ua"].asString.equals(id, ignoreCase = true) ||
                            currCityJson["en"].asString.equals(id, ignoreCase = true) ||
                            currCityJson["en"].asString.replace(" ", "_").equals(id, ignoreCase = true)
                        ) {
                            preferencesPaperDB?.setSearchCityId(element.asJsonObject)
                            return@firstNotNullOfOrNull Bundle().apply {
                                putString("city", dictionary.value(currCityJson["id"].asInt).toString())
                            }
                        } else {
                            return@firstNotNullOfOrNull null
                        }
                    }

                    // A matched city opens the search and returns, so all later checks are skipped
                    // for that link, including campaign tracking. Any exception while reading the
                    // dictionary is swallowed and routing continues below.
                    if (result != null) {
                        analytics.event("deep_link", "city")
                        router.open(NoBarActivity::class.java, "/search_ab_test", result)
                        return
                    }
                } catch (_: Exception) {
                }
            }
        }

        // Region-only vacancy_list links without rubrics. For example "regionId=r7" gives 7. A
        // non-positive region opens the search with an empty bundle and leaves the stored city
        // unchanged.
        if (uriQuery != null && stringRobota.contains("/vacancy_list?") && stringRobota.contains("regionId") && stringRobota.contains(
                "keyWords"
            ).not() && uriQuery!!.contains("rubricIds").not()
        ) {
            if (uriQuery != null && uriQuery!!.contains("user")) {
                val user = uriQuery
                Handler().postDelayed({
                    if (isGuest()) {
                        autoLogin(user, true)
                    }
                }, 1000)
            }
            val cityIdPrefix = getParameterFromUrl(appLinkData, "regionId")
            val cityId: Int? = cityIdPrefix.replace(Regex("[\\D]"), "").toInt()
            val dictionary = DicDB(this).allCitiesAndRegionsDictionary()
            if (cityId!! > 0) {
                if (dictionary != null) {
                    preferencesPaperDB!!.setSearchCityId(dictionary.value(cityId))
                    val bundle = Bundle()
                    bundle.putString("city", dictionary.value(cityId).toString())
                    analytics.event("deep_link", "city")
                    router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                }
            } else {
                val bundle = Bundle()
                analytics.event("deep_link", "city")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // Rubric-only links whose query contains "&". uriQuery is overwritten with the rubricIds
        // value, and only the first id in a list is used: "12,34" gives 12.
        if (stringRobota.contains("jobsearch") && stringRobota.contains("/vacancy_list?") && stringRobota.contains(
                "rubricIds"
            ) && stringRobota.contains("regionId").not() && uriQuery != null && uriQuery!!.contains(
                "&"
            ) == true
        ) {
            uriQuery = getParameterFromUrl(appLinkData, "rubricIds")
            val rbcId: Int?
            if (uriQuery?.contains(",") == true) {
                val getInt = uriQuery?.substring(0, uriQuery!!.indexOf(","))
                rbcId = getInt?.replace(Regex("[\\D]"), "")!!.toInt()
            } else {
                rbcId = uriQuery?.toInt()
            }
            // The subrubric dictionary is loaded only when a rubric id was parsed, and nothing
            // opens when it is null.
            val dictionary = rbcId?.let {
                DictionaryUtils.getInstance(
                    this@showStringRobota,
                    "subrubric.json"
                )
            }
            if (dictionary != null) {
                val bundle = Bundle()
                bundle.putString("rubric_deeplink", dictionary.value(rbcId).toString())
                analytics.event("deep_link", "rubrics")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // Region plus rubric without keywords. uriQuery is cut to the text after its first "&",
        // and the rubric takes the first comma-separated id.
        if (stringRobota.contains("jobsearch") && stringRobota.contains("/vacancy_list?") && stringRobota.contains(
                "keyWords"
            ).not() && stringRobota.contains("regionId") && stringRobota.contains(
                "rubricIds"
            ) && uriQuery != null && uriQuery!!.contains("&") == true
        ) {
            val firstIndex: Int = uriQuery!!.indexOf("&")
            val rbcIdText = getParameterFromUrl(appLinkData, "rubricIds")
            val rbcId = if (rbcIdText.contains(",")) {
                rbcIdText.substring(
                    0,
                    rbcIdText.indexOf(",")
                )
                    .replace(Regex("[\\D]"), "").toInt()
            } else {
                rbcIdText.toInt()
            }
            uriQuery = uriQuery!!.substring(firstIndex + 1)
            val cityIdPrefix =
                getParameterFromUrl(appLinkData, "regionId").replace(Regex("[\\D]"), "").toInt()
            val dictionary =
                DictionaryUtils.getInstance(this@showStringRobota, "subrubric.json")
            val cityDictionary = DicDB(this@showStringRobota).allCitiesAndRegionsDictionary()
            // With a positive region, both the city and the rubric go into the bundle. Otherwise
            // the dictionary entry for the non-positive id is stored and passed, and the rubric is
            // dropped.
            if (cityIdPrefix > 0) {
                if (cityDictionary != null && dictionary != null) {
                    preferencesPaperDB!!.setSearchCityId(cityDictionary.value(cityIdPrefix))
                    val bundle = Bundle()
                    bundle.putString("rubric_deeplink", dictionary.value(rbcId).toString())
                    bundle.putString("city", cityDictionary.value(cityIdPrefix).toString())
                    analytics.event("deep_link", "rubrics_city")
                    router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                }
            } else {
                preferencesPaperDB!!.setSearchCityId(cityDictionary!!.value(cityIdPrefix))
                val bundle = Bundle()
                bundle.putString("city", cityDictionary.value(cityIdPrefix).toString())
                analytics.event("deep_link", "rubrics_city")
                router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
            }
        }

        // Company pages outside vacancy, view and notepad paths. The id is read from after the
        // first "company" (7 characters) and all non-digits are stripped.
        if (stringRobota.contains("/company") && stringRobota.contains("vacancy")
                .not() && stringRobota.contains("/view/").not() && stringRobota.contains("notepad").not()
        ) {
            val companyId: Int
            val inDex = stringRobota.indexOf("company")
            if (stringRobota.contains("all_vacancies")) {
                // For ".../company42/all_vacancies", the segment "all_vacancies" marks the end,
                // and cut - 1 drops the slash before it, which gives 42. With no last segment the
                // id stays 0 and nothing opens.
                if (id != null) {
                    val cut = stringRobota.indexOf(id)
                    companyId = stringRobota.substring(inDex + 7, cut - 1)
                        .replace(Regex("[\\D]"), "").toInt()
                } else {
                    companyId = 0
                }
            } else if (stringRobota.contains("?")) {
                val trash = stringRobota.indexOf("?")
                companyId = stringRobota.substring(inDex + 7, trash).replace(Regex("[\\D]"), "")
                    .toInt()
            } else {
                companyId = stringRobota.substring(inDex + 7, stringRobota.length)
                    .replace(Regex("[\\D]"), "").toInt()
            }

            val bundle = Bundle()
            bundle.putInt("id", companyId)
            if (companyId > 0) {
                analytics.event("deep_link", "company_view")
                router.open(NoBarActivity::class.java, "/company", bundle)
            }
        }

        // The route string "/feedbeck" has to match the router's registration exactly as it is
        // spelled here.
        if (stringRobota.contains("service") && stringRobota.contains("feedback")) {
            analytics.event("deep_link", "feedback")
            router.open(NoBarActivity::class.java, "/feedbeck", null)
        }

        // Any utm marker sends a screen view named home_tabs with the campaign parameters parsed
        // from the whole link, plus a second campaign report through Analytics. The local
        // analytics here shadows the activity's analytics object.
        if (stringRobota.contains("utm_source") || stringRobota.contains("utm_medium") || stringRobota.contains(
                "utm_campaign"
            )
        ) {
            val analytics = GoogleAnalytics.getInstance(this)
            val tracker = analytics.newTracker("UA-XXXXXXXX-X")
            tracker.setScreenName("home_tabs")
            tracker.send(HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(stringRobota).build())
            Analytics(this).sendFirebaseCampaign(stringRobota)
        }

        // Email subscription gate. The t, id, p, synId and user parameters are forwarded unchanged
        // to getDeeplinkUrl, and autoLogin with the user value runs before the request is sent.
        // Nothing happens in onFailure.
        if (stringRobota.contains("mails/subscribegate")) {
            val t = getParameterFromUrl(appLinkData, "t")
            val id = getParameterFromUrl(appLinkData, "id")
            val p = getParameterFromUrl(appLinkData, "p")
            val synId = getParameterFromUrl(appLinkData, "synId")
            val user = getParameterFromUrl(appLinkData, "user")
            autoLogin(user, false)
            Api.get().getDeeplinkUrl(t, id, p, synId, user)
                .enqueue(object : Callback<Void?> {
                    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                        // deeplinkUrl is an activity field and holds the Retrofit response's text
                        // form, which includes the final request URL. No response body is read.
                        deeplinkUrl = response.toString()
                        if (deeplinkUrl!!.isNotEmpty() && deeplinkUrl!!.contains("url")) {
                            var company: String?
                            var rubric: String?
                            var userChose: String?
                            var cityID = 0
                            // take the target link out of the response description
                            deeplinkUrl = deeplinkUrl!!.substring(
                                deeplinkUrl!!.indexOf("url=") + 4,
                                deeplinkUrl!!.length - 1
                            )
                            try {
                                deeplinkUrl = URLDecoder.decode(deeplinkUrl, "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }

                            if (deeplinkUrl!!.contains("company")) {
                                val qIndex = deeplinkUrl!!.indexOf("?").takeIf { it >= 0 } ?: deeplinkUrl!!.length
                                val cIndex = deeplinkUrl!!.indexOf("company")
                                val companyId = deeplinkUrl!!.substring(cIndex + 7, qIndex)
                                    .replace(Regex("[\\D]"), "").toInt()
                                val bundle = Bundle()
                                bundle.putInt("id", companyId)
                                if (companyId > 0) {
                                    analytics.event("deep_link", "company_view")
                                    router.open(NoBarActivity::class.java, "/company", bundle)
                                }
                            } else {
                                var inDex = 0
                                var separatedStr: Array<String>? = null
                                try {
                                    val url = URL(deeplinkUrl)
                                    val path = url.path
                                    // The path is split into segments, dropping trailing empty
                                    // ones. A malformed URL leaves separatedStr null, which makes
                                    // the fallback below a no-op.
                                    val line = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    separatedStr = line

                                } catch (e2: MalformedURLException) {
                                    e2.printStackTrace()
                                }
                                var url: String? = deeplinkUrl
                                val dictionary = DicDB(applicationContext).allCitiesAndRegionsDictionary()
                                if (deeplinkUrl!!.contains("keywords")) {
                                    userChose = getParameterFromUrl(Uri.parse(deeplinkUrl), "keywords")
                                    userChose = replaceSymbolsForKeyWord(userChose)
                                } else {
                                    userChose = ""
                                    // Without a keywords parameter, the keyword is the segment
                                    // after "zapros/", e.g. ".../zapros/developer/city" gives
                                    // "developer", and inDex keeps that slash's position.
                                    if (deeplinkUrl!!.contains("zapros")) {
                                        url = url!!.substring(url.indexOf("zapros") + 7)
                                        inDex = url.indexOf("/")
                                        userChose = url.substring(0, inDex)
                                    }
                                }
                                // regionId wins. Otherwise only zapros targets containing
                                // "rubricIDs" try getCityId on the text between that slash and
                                // "?", and cityIdFromDeeplink is used only if it is positive.
                                if (deeplinkUrl!!.contains("regionId")) {
                                    val param = getParameterFromUrl(Uri.parse(deeplinkUrl), "regionId")
                                    cityID = param.toInt()
                                } else {
                                    if (url != null && url.isNotEmpty()) {
                                        if (deeplinkUrl!!.contains("zapros")) {
                                            if (deeplinkUrl!!.contains("rubricIDs")) {
                                                if (inDex > 0) {
                                                    rubric = url.substring(inDex + 1)
                                                    rubric = rubric.substring(0, rubric.indexOf("?"))
                                                    getCityId(rubric)
                                                    if (cityIdFromDeeplink > 0) {
                                                        cityID = cityIdFromDeeplink
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // A resolved city id stores that city and opens the search with it
                                // and the keyword, when one was found.
                                if (cityID > 0) {
                                    if (dictionary != null) {
                                        preferencesPaperDB!!.setSearchCityId(dictionary.value(cityID))
                                        val bundle = Bundle()
                                        bundle.putString("city", dictionary.value(cityID).toString())
                                        if (!userChose.isNullOrEmpty()) {
                                            bundle.putString("keyWords", userChose)
                                        }
                                        analytics.event("deep_link", "city_keyWords_email")
                                        router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                                    }
                                } else {
                                    // Otherwise the city is reset to defaultCity(), and the last
                                    // path segment, held in company, is compared with ru, ua and
                                    // en names without the underscore variant. The search opens
                                    // even when no city matched, and the bundle then has no city.
                                    if (separatedStr != null && separatedStr.isNotEmpty()) {
                                        preferencesPaperDB!!.setSearchCityId(preferencesPaperDB!!.defaultCity())
                                        val bundle = Bundle()
                                        company = separatedStr[separatedStr.size - 1]

                                        for (element in dictionary!!.values(-1)) {
                                            if (!element.isJsonObject) continue
                                            val currCityJson = element.asJsonObject
                                            if (currCityJson["ru"].asString.equals(company, ignoreCase = true) ||
                                                    currCityJson["ua"].asString.equals(company, ignoreCase = true) ||
                                                    currCityJson["en"].asString.equals(company, ignoreCase = true)){
                                                preferencesPaperDB!!.setSearchCityId(element.asJsonObject)
                                                bundle.putString("city", dictionary.value(currCityJson["id"].asInt).toString())
                                                break
                                            }
                                        }
                                        if (!userChose.isNullOrEmpty()) {
                                            bundle.putString("keyWords", userChose)
                                        }
                                        analytics.event("deep_link", "city_keyWords_email")
                                        router.open(NoBarActivity::class.java, "/search_ab_test", bundle)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Void?>, t: Throwable) {
                    }
                })
        }

        // These site sections are handed to the browser with the same
        // explicit-browser-then-fallback sequence used for hosts outside the site. Earlier blocks
        // may already have acted on the same link.
        if (stringRobota.contains("https://jobsite.example/%D1%80%D0%B5%D0%B7%D1%8E%D0%BC%D0%B5")
            || stringRobota.contains("https://jobsite.example/резюме")
            || stringRobota.contains("https://jobsite.example/r-zapros")
            || stringRobota.contains("https://jobsite.example/employer")
            || stringRobota.contains("https://jobsite.example/ua/cv")
            || stringRobota.contains("https://jobsite.example/ru/cv")
            || stringRobota.contains("quiz.aspx?q=jobalertua")
        ) {
            val deepLinkViewIntent = Intent(Intent.ACTION_VIEW)
            deepLinkViewIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            deepLinkViewIntent.setClassName(
                "com.android.browser",
                "com.android.browser.BrowserActivity"
            )
            deepLinkViewIntent.data = appLinkData
            try {
                startActivity(deepLinkViewIntent)
            } catch (e: Exception) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.setDataAndType(appLinkData, "text/html")
                startActivity(openIntent)
            }
        }

        // The registration key is passed to getVerificationEmail only when the query contains
        // "key".
        if (stringRobota.contains("jobsearchregistrationconfirm")) {
            if (uriQuery!!.contains("key")) {
                val verifyKey = getParameterFromUrl(appLinkData, "key")
                getVerificationEmail(verifyKey)
            }
        }

        //email subs
        if (stringRobota.contains("subscribe_center") && stringRobota.contains("email")) {
            // The subscription event is sent for guests too, but the alerts screen opens only for
            // signed-in users. The mail id and action are nested in a "params" bundle.
            emailSubsSendEvent()
            if (!isGuest()) {
                val mailId = getParameterFromUrl(appLinkData, "id")
                val action = getParameterFromUrl(appLinkData, "action")
                val intent = Intent(this, NoBarActivity::class.java)
                val extras = Bundle()
                extras.putString("id", mailId)
                extras.putString("action", action)
                intent.putExtra("params", extras)
                intent.putExtra("url", "/alerts")
                startActivityForResult(intent, 238)
            }
        } else {
            // Subscription links without "email" open alerts after the 1000 ms delay and carry no
            // params. isGuest() is checked before scheduling, not when the task runs.
            if (stringRobota.contains("subscribe_center") || stringRobota.contains("my/subscriptions")) {
                emailSubsSendEvent()
                if (!isGuest()) {
                    Handler().postDelayed({
                        val intent = Intent(this@showStringRobota, NoBarActivity::class.java)
                        intent.putExtra("url", "/alerts")
                        startActivityForResult(intent, 238)
                    }, 1000)
                }
            } else {
                //restore password
                if (stringRobota.contains("passwordrecovery")) {
                    // Password recovery is reached only when the link matched neither subscription
                    // check. The key goes to the forgot-password screen for guests, and to account
                    // settings in recovery_pass mode for signed-in users.
                    val userId = getParameterFromUrl(appLinkData, "key")
                    val extra = Bundle()
                    extra.putString("key", userId)
                    if (isGuest()) {
                        router.open(BarActivity::class.java, "/link_forgot", extra)
                    } else {
                        extra.putString("type_arg", "recovery_pass")
                        router.open(BarActivity::class.java, "/account_settings", extra)
                    }
                }
            }
        }
    }
}
