/*
 * Keeps the app's small persistent settings in PaperDB's default book, one key per value, and each
 * read falls back to a fixed default when its key is absent. Most members are plain get/set pairs
 * for flags, strings, counters and JSON objects. Time-based checks store an absolute deadline and
 * compare it with the current clock, while the avatar check keeps its window only in memory.
 * Account state follows the auth token: setAuthToken writes the token first and then stores or
 * deletes the decoded User, which isLogged and getAccountUserId read back. Some keys, such as
 * "hasResume", "isUserViberSubscribe" and "seekerAppABTestDigitizationAndroid", are written or
 * read by several methods, so the last write wins for all of them.
 */
package ua.melrivel.app.storage

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.paperdb.Paper
import java.util.concurrent.TimeUnit
import retrofit2.Response
import ua.melrivel.app.datamodel.OpenStreetMapPostAddress
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.utils.JWTUtils

object SharedPreferencesPaperDB {

    /**
     * Fourteen days is 1,209,600,000 ms, added to the current time when the dictionaries are
     * marked fresh.
     */
    private val DICTIONARIES_EXPIRATION_TIMEOUT = TimeUnit.DAYS.toMillis(14)
    /**
     * Seven days is 604,800,000 ms, added to the current time by setRateDialogTimeout.
     */
    private val RATE_DIALOG_TIMEOUT = TimeUnit.DAYS.toMillis(7)
    /**
     * One hour is 3,600,000 ms, the minimum gap between two true results of
     * shouldRefreshProfileAvatar.
     */
    private val AVATAR_REFRESH_TIMEOUT = TimeUnit.HOURS.toMillis(1)
    /**
     * Held only in memory and never written to the book, so it is 0 after each process start and
     * the first check then returns true; setProfileAvatarURL also moves it forward.
     */
    private var avatarRefreshTime = 0L

    /**
     * Returns true at most once per window and starts a new window when it does: with the last
     * refresh at t, a call at t + 1,800,000 returns false and a call at t + 3,600,001 returns true
     * and resets the time.
     */
    fun shouldRefreshProfileAvatar(): Boolean {
        if (System.currentTimeMillis() - avatarRefreshTime > AVATAR_REFRESH_TIMEOUT) {
            avatarRefreshTime = System.currentTimeMillis()
            return true;
        }
        return false
    }

    /**
     * Stores the first non-empty photo URL found in list order; a null or non-String photoUrl is
     * skipped by the safe cast, and when no resume has one the stored URL is left unchanged.
     */
    fun updateProfileAvatarURLFromCVList(cvs: List<SeekerResumesQuery.SeekerResume>) {
        cvs.forEach {
            (it.personal().photoUrl() as? String)?.let { photoUrl ->
                if (photoUrl.isNotEmpty()) {
                    setProfileAvatarURL(photoUrl)
                    // This is a non-local return from the inline forEach, so it ends the whole
                    // method after the first match rather than skipping to the next resume.
                    return
                }
            }
        }
    }

    fun getLocalAvatarUri(): String {
        return Paper.book().read("AVATAR_PHOTO", "")
    }

    fun setLocalAvatarUri(value: String) {
        Paper.book().write("AVATAR_PHOTO", value)
    }

    fun getProfileAvatarURL(): String? {
        return Paper.book().read("PROFILE_AVATAR_URL", "")
    }

    fun setProfileAvatarURL(value: String?) {
        Paper.book().write("PROFILE_AVATAR_URL", value)
        // Setting a URL also restarts the refresh window, so shouldRefreshProfileAvatar returns
        // false for the following hour.
        avatarRefreshTime = System.currentTimeMillis()
    }

    fun getLanguageSkill(): Int {
        return Paper.book().read("LANGUAGE_SKILL", 0)
    }

    fun setLanguageSkill(numberOgRadioButton: Int) {
        Paper.book().write("LANGUAGE_SKILL", numberOgRadioButton)
    }

    fun getKeywordFromSearchPage(): String? {
        return Paper.book().read("KEYWORD_FROM_SEARCH_PAGE", "")
    }

    fun setKeywordFromSearchPage(keyWord: String) {
        Paper.book().write("KEYWORD_FROM_SEARCH_PAGE", keyWord)
    }

    fun isSkipButton(): Boolean {
        return Paper.book().read("SKIP_BUTTON", false)
    }

    fun setSkipButton(buttonState: Boolean) {
        Paper.book().write("SKIP_BUTTON", buttonState)
    }

    fun isSplashLogin(): Boolean {
        return Paper.book().read("SET_SPLASH_LOGIN", false)
    }

    fun setSplashLogin(buttonState: Boolean) {
        Paper.book().write("SET_SPLASH_LOGIN", buttonState)
    }

    fun isSplashRegister(): Boolean {
        return Paper.book().read("SET_SPLASH_REGISTER", false)
    }

    fun setSplashRegister(buttonState: Boolean) {
        Paper.book().write("SET_SPLASH_REGISTER", buttonState)
    }

    fun isDictionariesExpired(): Boolean {
        // The -1 default makes a missing key count as expired, because the current time is never
        // below -1.
        val dictionariesExpirationTime = Paper.book().read("DIC_EXPIRE_TIME", -1L)
        // Example: after setDictionariesUpToDate at time T this stays false until T +
        // 1,209,600,000 and is true from then on.
        return System.currentTimeMillis() >= dictionariesExpirationTime
    }

    fun setDictionariesUpToDate() {
        // Stores the deadline, not the time of the update, so the check above needs only one
        // comparison.
        Paper.book().write("DIC_EXPIRE_TIME", System.currentTimeMillis() + DICTIONARIES_EXPIRATION_TIMEOUT)
    }

    fun setIsNeedUpdateDictionaries() {
        // Writing -1 forces the next isDictionariesExpired call to return true, whatever deadline
        // was stored before.
        Paper.book().write("DIC_EXPIRE_TIME", -1L)
    }

    fun isShownRateDialog(): Boolean {
        return Paper.book().read("IS_SHOWN_RATE_DIALOG", false)
    }

    fun setShownRateDialog(value: Boolean) {
        Paper.book().write("IS_SHOWN_RATE_DIALOG", value)
    }

    fun isRateDialogTimeout(): Boolean {
        // As with the dictionaries, a missing deadline defaults to -1, so the timeout counts as
        // reached until setRateDialogTimeout has run once.
        val rateDialogTimeout = Paper.book().read("RATE_DIALOG", -1L)
        return System.currentTimeMillis() >= rateDialogTimeout
    }

    fun setRateDialogTimeout() {
        // Example: a call at T keeps isRateDialogTimeout false until T + 604,800,000.
        Paper.book().write("RATE_DIALOG", System.currentTimeMillis() + RATE_DIALOG_TIMEOUT)
    }

    fun isShownRateDialogCancel(): Boolean {
        return Paper.book().read("IS_SHOWN_RATE_DIALOG_CANCEL", false)
    }

    fun setShownRateDialogCancel(value: Boolean) {
        Paper.book().write("IS_SHOWN_RATE_DIALOG_CANCEL", value)
    }

    fun getSystemLanguage(): String? {
        return Paper.book().read("SYSTEM_LANGUAGE", "uk")
    }

    fun setSystemLanguage(value: String?) {
        Paper.book().write("SYSTEM_LANGUAGE", value)
    }

    /**
     * Builds a new object on each call, so a caller that edits the returned default does not
     * change later defaults; both ids are -1, and centerName is the four-letter text "null", not a
     * JSON null.
     */
    fun defaultCity(): JsonObject {
        return JsonObject().apply {
            addProperty("centerId", -1)
            addProperty("centerName", "null")
            addProperty("id", -1)
            addProperty("ru", "Вся Украина")
            addProperty("ua", "Вся Україна")
            addProperty("en", "All Ukraine")
        }
    }

    fun getSearchCityFromJson(): JsonObject {
        // Returns defaultCity() until setSearchCityId has stored an object.
        return Paper.book().read("SEARCH_CITY_ID", defaultCity())
    }

    fun setSearchCityId(`object`: JsonObject) {
        Paper.book().write("SEARCH_CITY_ID", `object`)
    }

    fun getNewDialogUUID(): String? {
        return Paper.book().read("UUID_NEW_DIALOG", "")
    }

    fun setNewDialogUUID(newUUID: String) {
        Paper.book().write("UUID_NEW_DIALOG", newUUID)
    }

    fun getOldDialogUUID(): String? {
        return Paper.book().read("UUID_OLD_DIALOG", "")
    }

    fun setOldDialogUUID(value: String?) {
        Paper.book().write("UUID_OLD_DIALOG", value)
    }

    fun getSearchSubsViberNewUUID(): String {
        return Paper.book().read("UUID_NEW_BLOCK", "")
    }

    fun setSearchSubsViberNewUUID(newUUID: String) {
        Paper.book().write("UUID_NEW_BLOCK", newUUID)
    }

    fun getSearchSubsViberOldUUID(): String {
        return Paper.book().read("UUID_OLD_BLOCK", "")
    }

    fun setSearchSubsViberOldUUID(newUUID: String) {
        Paper.book().write("UUID_OLD_BLOCK", newUUID)
    }

    fun getCountCloseSearchSubsViber(): Int {
        return Paper.book().read("COUNT_CLOSE_NOT_FINISHED_CV", 0)
    }

    fun setNewPhotoTooltipUUID(newUUID: String) {
        Paper.book().write("UUID_NEW_PHOTO_TOOLTIP", newUUID)
    }

    fun setNewBannerWorkHomeUUID(newUUID: String) {
        Paper.book().write("uuidNewWorkHomeBanner", newUUID)
    }

    fun getOldLocationDialogUUID(): String? {
        return Paper.book().read("uuidOldLocationDialog", "")
    }

    fun setOldLocationDialogUUID(newUUID: String?) {
        Paper.book().write("uuidOldLocationDialog", newUUID)
    }

    fun getNewLocationDialogUUID(): String? {
        return Paper.book().read("uuidNewLocationDialog", "")
    }

    fun setNewLocationDialogUUID(value: String?) {
        Paper.book().write("uuidNewLocationDialog", value)
    }

    fun getPushUserToken(): String {
        return Paper.book().read("PUSH_USER_TOKEN", "")
    }

    fun setPushUserToken(pushToken: String) {
        Paper.book().write("PUSH_USER_TOKEN", pushToken)
    }

    fun getNoCvName(): String {
        return Paper.book().read("NO_CV_NAME", "")
    }

    fun setNoCvName(value: String) {
        Paper.book().write("NO_CV_NAME", value)
    }

    fun getNoCvPhone(): String {
        return Paper.book().read("NO_CV_PHONE", "")
    }

    fun setNoCvPhone(value: String) {
        Paper.book().write("NO_CV_PHONE", value)
    }

    fun isShowPushWarning(): Boolean {
        return Paper.book().read("IS_PUSH_WARNING_SHOW", false)
    }

    fun setShowPushWarning(isShow: Boolean) {
        Paper.book().write("IS_PUSH_WARNING_SHOW", isShow)
    }

    fun getVacancyView(): Int {
        return Paper.book().read("IS_VACANCY_VIEW", 0)
    }

    fun getVacancyList(): VacancyList? {
        return Paper.book().read("search", null)
    }

    fun setVacancyList(value: VacancyList?) {
        Paper.book().write("search", value)
    }

    fun getAccountUserId(): Int {
        // When a User is stored, its userId is returned; otherwise the separate ACCOUNT_USER_ID
        // entry is used, and that is 0 if it is also absent.
        val user = Paper.book().read<User?>("ACCOUNT_USER", null)
        val userId = Paper.book().read("ACCOUNT_USER_ID", 0)
        return user?.userId ?: userId
    }

    fun isLogged(): Boolean {
        val user = Paper.book().read<User?>("ACCOUNT_USER", null)
        // Counts as logged in only with a stored user whose id is positive, so a user with id 0
        // counts as logged out.
        return user != null && user.userId > 0
    }

    fun getAccount(): User? {
        return Paper.book().read("ACCOUNT_USER", null)
    }

    fun setAccount(value: User?) {
        // A null value does not write null; it calls deleteAccount, which removes both account
        // keys.
        value?.let {
            Paper.book().write("ACCOUNT_USER", value)
        } ?: deleteAccount()
    }

    fun deleteAccount() {
        // Removing both keys makes getAccountUserId return 0 and isLogged return false.
        Paper.book().delete("ACCOUNT_USER")
        Paper.book().delete("ACCOUNT_USER_ID")
    }

    fun isSlideDialogShow(): Boolean {
        return Paper.book().read("SHOW_VACANCY_SLIDE_DIALOG", false)
    }

    fun setSlideDialogShow(isShow: Boolean) {
        Paper.book().write("SHOW_VACANCY_SLIDE_DIALOG", isShow)
    }

    fun needOpenRecommendedTabFromSplash(): Boolean {
        return Paper.book().read("OPEN_RECOMMENDED_TAB_FROM_SPLASH", false)
    }

    fun setOpenRecommendedTabFromSplash(isNeedOpen: Boolean) {
        Paper.book().write("OPEN_RECOMMENDED_TAB_FROM_SPLASH", isNeedOpen)
    }

    fun getRemoteConfigVersionCode(): Long {
        return Paper.book().read("REMOTE_CONFIG_VERSION_CODE", 0L)
    }

    fun setRemoteConfigVersionCode(versionCode: Long) {
        Paper.book().write("REMOTE_CONFIG_VERSION_CODE", versionCode)
    }

    fun getLatLonAddress(): JsonObject {
        // An empty JsonObject comes back when no location has been stored.
        return Paper.book().read("LOCATION_LAT_LON_AND_ADDRESS", JsonObject())
    }

    fun setLatLonAddress(value: JsonObject?) {
        Paper.book().write("LOCATION_LAT_LON_AND_ADDRESS", value)
    }

    /** Stores a reverse-geocoding answer for these coordinates in the object form written above. */
    fun setLatLonAddress(latitude: Double, longitude: Double, response: Response<OpenStreetMapPostAddress>) {
        // The body is read before the status check, and a missing body or address ends the method
        // through the same guard.
        val address = response.body()?.address
        // On a failed response or a missing address the stored location is left as it was.
        if (!response.isSuccessful || address == null) return
        setLatLonAddress(JsonObject().apply {
            // Road and house number are joined with a space and trimmed, so road "Main" with no
            // number gives "Main", and both missing give "".
            addProperty("address", "${address.road.orEmpty()} ${address.houseNumber.orEmpty()}".trim())
            // Gson's addProperty stores a null city as JSON null instead of leaving the key out.
            addProperty("city", address.city)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        })
    }

    fun isNeedShowLocationTooltip(): Boolean {
        return Paper.book().read("IS_SHOW_LOCATION_TOOLTIP", true)
    }

    fun setShowLocationTooltip(isNeedShowCase: Boolean) {
        Paper.book().write("IS_SHOW_LOCATION_TOOLTIP", isNeedShowCase)
    }

    fun getAuthCookies(): String? {
        return Paper.book().read("API_COOKIE", "")
    }

    fun setAuthCookies(value: String?) {
        Paper.book().write("API_COOKIE", value)
    }

    fun getAuthToken(): String? {
        return Paper.book().read("API_TOKEN", "")
    }

    fun setAuthToken(token: String?) {
        // A null token is stored as "", so getAuthToken returns "" rather than null after the
        // token is cleared.
        Paper.book().write("API_TOKEN", token ?: "")
        // The account is rebuilt from the decoded token payload, or deleted when the token is
        // empty, so isLogged and getAccountUserId always follow the latest token written here.
        if (!token.isNullOrEmpty()) {
            setAccount(User(JWTUtils.getDecoded(token)))
        } else {
            deleteAccount()
        }
    }

    fun isNeedShowDislikeWarning(): Boolean {
        return Paper.book().read("VACANCY_DISLIKE_SHOW_WARNING", true)
    }

    fun setNeedShowDislikeWarning(value: Boolean) {
        Paper.book().write("VACANCY_DISLIKE_SHOW_WARNING", value)
    }

    fun getRecomKeyword(): String {
        return Paper.book().read("RECOMMEND_KEYWORD", "")
    }

    fun setRecomKeyword(keyWord: String) {
        Paper.book().write("RECOMMEND_KEYWORD", keyWord)
    }

    fun getRecomRubric(): Int {
        return Paper.book().read("RECOMMEND_RUBRIC", 0)
    }

    fun setRecomRubric(keyWord: Int) {
        Paper.book().write("RECOMMEND_RUBRIC", keyWord)
    }

    fun isNeedShowVacSwipeOnboarding(): Boolean {
        return Paper.book().read("searchVacSwipe", true)
    }

    fun setShowVacSwipeOnboarding(isNeed: Boolean) {
        Paper.book().write("searchVacSwipe", isNeed)
    }

    fun getShowSetLocationDialogCount(): Int {
        return Paper.book().read("showSetLocationDialog", 0)
    }

    fun setShowSetLocationDialogCount() {
        // Reads the count, adds one and writes it back, so the first call stores 1.
        val count = getShowSetLocationDialogCount() + 1
        Paper.book().write("showSetLocationDialog", count)
    }

    fun isUserSubscribeViber(): Boolean {
        return Paper.book().read("isUserViberSubscribe", false)
    }

    fun setUserSubscribeViber(value: Boolean?) {
        // Shares its key with the non-null overload further down; Kotlin picks that overload for a
        // non-null Boolean argument, and this one for a Boolean? argument.
        Paper.book().write("isUserViberSubscribe", value)
    }

    fun isSurveySowed(): Boolean? {
        return Paper.book().read("isSurveyShowed", false)
    }

    fun setSurveySowed(value: Boolean?) {
        Paper.book().write("isSurveyShowed", value)
    }

    fun getSurveyHash(): String? {
        return Paper.book().read("seekerAppAndroidSurveyHash", "")
    }

    fun setSurveyHash(value: String?) {
        Paper.book().write("seekerAppAndroidSurveyHash", value)
    }

    fun setUserSubscribeViber(isSubscribe: Boolean) {
        Paper.book().write("isUserViberSubscribe", isSubscribe)
    }

    fun isUserSubscribeTelegram(): Boolean {
        return Paper.book().read("isUserTelegramSubscribe", false)
    }

    fun setUserSubscribeTelegram(isSubscribe: Boolean) {
        Paper.book().write("isUserTelegramSubscribe", isSubscribe)
    }

    fun isMessengersPromoBannersSubscribe(): Boolean {
        // The elvis operator binds tighter than &&, so this is true only when both subscribe flags
        // are stored as true; a missing flag reads as false.
        return isUserSubscribeViber() ?: false && isUserSubscribeTelegram()
    }

    fun isFirstOpenMap(): Boolean {
        return Paper.book().read("firstOpenMapAddAddress", false)
    }

    fun setFirstOpenMap(isFirstOpen: Boolean) {
        Paper.book().write("firstOpenMapAddAddress", isFirstOpen)
    }

    fun isFirstShowLocationPermit(): Boolean {
        return Paper.book().read("firstShowAdditionalLocationPermit", false)
    }

    fun setFirstShowLocationPermit(isNeedShow: Boolean) {
        Paper.book().write("firstShowAdditionalLocationPermit", isNeedShow)
    }

    fun getCountEmployerShowEmploPanel(): Int? {
        // Reads the same counter as getCountEmployerShowEmploPanel2, but with a nullable return
        // type.
        return Paper.book().read("countShowEmployerPanelOnLogin", 0)
    }

    fun getCountEmployerShowEmploPanel2(): Int {
        return Paper.book().read("countShowEmployerPanelOnLogin", 0)
    }

    fun setCountEmployerShowEmploPanel() {
        // Uses the non-null getter so that the + 1 needs no null handling; the first call stores
        // 1.
        val count = this.getCountEmployerShowEmploPanel2() + 1
        Paper.book().write("countShowEmployerPanelOnLogin", count)
    }

    ///seekerAppSuggestCountAndroid
    fun getSuggestCount(): String {
        return Paper.book().read("seekerAppSuggestCountAndroid", "12")
    }

    fun setSuggestCount(suggestCount: String) {
        Paper.book().write("seekerAppSuggestCountAndroid", suggestCount)
    }

    ///searchNearShow
    fun isShowSearchNearPageABTest(): Int {
        // Despite the is- prefix, this returns a counter that setShowSearchNearPageABTest raises
        // by one on each call.
        return Paper.book().read("searchNearShow", 0)
    }

    fun setShowSearchNearPageABTest() {
        val count = SharedPreferencesPaperDB.isShowSearchNearPageABTest() + 1
        Paper.book().write("searchNearShow", count)
    }

    ///isNeedShowDeleteDataDialog
    fun setNeedShowDeleteDataDialog(checked: Boolean) {
        Paper.book().write("isNeedShowDeleteDataDialog", checked)
    }

    fun isNeedShowDeleteDataDialog(): Boolean {
        // Defaults to true, so the dialog counts as needed until
        // setNeedShowDeleteDataDialog(false) is called.
        return Paper.book().read("isNeedShowDeleteDataDialog", true)
    }

    fun setIsShowCityDialogInSearch(value: Boolean) {
        Paper.book().write("isShowCityDialogInSearch", value)
    }

    fun getIsShowCityDialogInSearch(): Boolean {
        return Paper.book().read("isShowCityDialogInSearch", false)
    }

    fun setIsShowDog(value: Boolean) {
        Paper.book().write("seekerAppABTestShowDogAndroid", value)
    }

    fun getIsShowDog(): Boolean {
        return Paper.book().read("seekerAppABTestShowDogAndroid", false)
    }

    fun setIsShowNewApply(value: Boolean) {
        Paper.book().write("seekerAppABTestNewApply", value)
    }

    fun getIsShowNewApply(): Boolean {
        return Paper.book().read("seekerAppABTestNewApply", false)
    }

    fun setIsShowNewChats(value: Boolean) {
        Paper.book().write("seekerAppABTestNewChats", value)
    }

    fun getIsShowNewChats(): Boolean {
        return Paper.book().read("seekerAppABTestNewChats", false)
    }

    fun setIsShowDialogOnDashboard(value: Boolean) {
        Paper.book().write("seekerAppABTestDialogOnDashboardingAndroid", value)
    }

    fun getIsShowDialogOnDashboard(): Boolean {
        return Paper.book().read("seekerAppABTestDialogOnDashboardingAndroid", false)
    }

    fun setIsShowDigitizationTnxForApply(value: Boolean) {
        Paper.book().write("seekerAppABTestDigitizationTnxForApply", value)
    }

    fun getIsShowDigitizationTnxForApply(): Boolean {
        return Paper.book().read("seekerAppABTestDigitizationTnxForApply", false)
    }

    fun setIsShowHotVacancies(value: Boolean) {
        Paper.book().write("seekerAppABTestHotVacancies", value)
    }

    fun getIsShowHotVacancies(): Boolean {
        return Paper.book().read("seekerAppABTestHotVacancies", false)
    }

    fun setIsShowNew24(value: Boolean) {
        Paper.book().write("seekerAppABTestNewRecom24", value)
    }

    fun getIsShowNew24(): Boolean {
        return Paper.book().read("seekerAppABTestNewRecom24", false)
    }

    fun setIsNewSubscribe(value: Boolean) {
        Paper.book().write("seekerAppABTestNewSubscribeButtonAndroid", value)
    }

    fun getIsNewSubscribe(): Boolean {
        return Paper.book().read("seekerAppABTestNewSubscribeButtonAndroid", false)
    }

    fun setIsShowCourses(value: Boolean) {
        Paper.book().write("seekerAppABTestIsShowCoursesAndroid", value)
    }

    fun getIsShowCourses(): Boolean {
        return Paper.book().read("seekerAppABTestIsShowCoursesAndroid", false)
    }

    fun setAdamBuilder(value: Boolean) {
        Paper.book().write("seekerAppABTestDigitizationAndroid", value)
    }

    fun getAdamBuilder(): Boolean {
        return Paper.book().read("seekerAppABTestDigitizationAndroid", false)
    }

    fun getAdamBuilder2(): Boolean? {
        // Reads the same key as getAdamBuilder, only typed as nullable.
        return Paper.book().read("seekerAppABTestDigitizationAndroid", false)
    }

    fun setCid(value: String) {
        Paper.book().write("ga_cid", value)
    }

    fun getCid(): String? {
        // Gives null, not an empty string, until setCid has run, so callers can tell a missing id
        // from a stored one.
        return Paper.book().read("ga_cid", null)
    }

    fun setIsHaveCv(value: Boolean) {
        // "hasResume" is written by five methods here, and whichever ran last decides what
        // isHaveCv returns.
        Paper.book().write("hasResume", value)
    }

    fun setIsHaveCvByCvList(array: JsonArray?) {
        // A null or empty array skips the loop and ends with false below.
        array?.forEach {
            // Only object elements with a present, non-null activeLevelId are checked; anything
            // else is passed over.
            if (it.isJsonObject && it.asJsonObject.has("activeLevelId") && !it.asJsonObject["activeLevelId"].isJsonNull) {
                val activeLevelId = it.asJsonObject["activeLevelId"].asInt
                // Example: [{"activeLevelId":null},{"activeLevelId":2}] writes true at the second
                // element; an array holding only other ids ends with false.
                if (activeLevelId == 1 || activeLevelId == 2 || activeLevelId == 3) {
                    Paper.book().write("hasResume", true)
                    // A non-local return from the inline forEach over the JsonArray, which skips
                    // the false write below.
                    return
                }
            }
        }
        // Reached only when no element matched, including for a null array.
        Paper.book().write("hasResume", false)
    }

    fun isHaveCv(): Boolean? {
        // Nullable return type, with false when nothing has been stored.
        return Paper.book().read("hasResume", false)
    }

    fun setHaveCv(value: Boolean?) {
        Paper.book().write("hasResume", value)
    }

    fun setIsHaveCvByCvList(cvList: List<SeekerResumesQuery.SeekerResume>) {
        cvList.forEach {
            // The first resume whose state is ACTIVE decides the result; an empty list leaves the
            // loop and writes false.
            if (it.state().state() == ResumeActiveStateEnum.ACTIVE) {
                Paper.book().write("hasResume", true)
                // Ends the whole method, as in the JsonArray overload, so the false write is
                // skipped.
                return
            }
        }

        Paper.book().write("hasResume", false)
    }

    // The accessors above as the properties that the Kotlin callers read and write; their JVM
    // names differ, so the Java callers keep the get/set/is methods.
    var latLonAddress: JsonObject
        /**
         * The setter goes through the JsonObject? overload of setLatLonAddress, not the one that
         * reads a geocoding response.
         */
        @JvmName("latLonAddressProperty") get() = getLatLonAddress()
        @JvmName("latLonAddressProperty") set(value) = setLatLonAddress(value)
    val searchCityFromJson: JsonObject @JvmName("searchCityFromJsonProperty") get() = getSearchCityFromJson()
    val accountUserId: Int @JvmName("accountUserIdProperty") get() = getAccountUserId()
    var account: User?
        @JvmName("accountProperty") get() = getAccount()
        /**
         * Assigning null deletes both account keys through setAccount, rather than storing null.
         */
        @JvmName("accountProperty") set(value) = setAccount(value)
    var authToken: String?
        @JvmName("authTokenProperty") get() = getAuthToken()
        /**
         * Assigning a token here also replaces or deletes the stored account, through
         * setAuthToken.
         */
        @JvmName("authTokenProperty") set(value) = setAuthToken(value)
    val authCookies: String? @JvmName("authCookiesProperty") get() = getAuthCookies()
    var systemLanguage: String?
        @JvmName("systemLanguageProperty") get() = getSystemLanguage()
        @JvmName("systemLanguageProperty") set(value) = setSystemLanguage(value)
    val newDialogUUID: String? @JvmName("newDialogUUIDProperty") get() = getNewDialogUUID()
    var oldDialogUUID: String?
        @JvmName("oldDialogUUIDProperty") get() = getOldDialogUUID()
        @JvmName("oldDialogUUIDProperty") set(value) = setOldDialogUUID(value)
    var vacancyList: VacancyList?
        @JvmName("vacancyListProperty") get() = getVacancyList()
        @JvmName("vacancyListProperty") set(value) = setVacancyList(value)
    val pushUserToken: String @JvmName("pushUserTokenProperty") get() = getPushUserToken()
    val noCvName: String @JvmName("noCvNameProperty") get() = getNoCvName()
    val noCvPhone: String @JvmName("noCvPhoneProperty") get() = getNoCvPhone()
    val suggestCount: String @JvmName("suggestCountProperty") get() = getSuggestCount()
    val remoteConfigVersionCode: Long @JvmName("remoteConfigVersionCodeProperty") get() = getRemoteConfigVersionCode()
    /**
     * Keeps the nullable type of getCountEmployerShowEmploPanel.
     */
    val countEmployerShowEmploPanel: Int? @JvmName("countEmployerShowEmploPanelProperty") get() = getCountEmployerShowEmploPanel()
    val isShowDigitizationTnxForApply: Boolean @JvmName("isShowDigitizationTnxForApplyProperty") get() = getIsShowDigitizationTnxForApply()
    val isShowNew24: Boolean @JvmName("isShowNew24Property") get() = getIsShowNew24()
    /**
     * Each read repeats the book lookup in isLogged(); nothing is cached in the property.
     */
    val isLogged: Boolean @JvmName("isLoggedProperty") get() = isLogged()
    val isSlideDialogShow: Boolean @JvmName("isSlideDialogShowProperty") get() = isSlideDialogShow()
    val isRateDialogTimeout: Boolean @JvmName("isRateDialogTimeoutProperty") get() = isRateDialogTimeout()
    val isMessengersPromoBannersSubscribe: Boolean @JvmName("isMessengersPromoBannersSubscribeProperty") get() = isMessengersPromoBannersSubscribe()
    val isHaveCv: Boolean? @JvmName("isHaveCvProperty") get() = isHaveCv()
    var isShownRateDialog: Boolean
        @JvmName("isShownRateDialogProperty") get() = isShownRateDialog()
        @JvmName("isShownRateDialogProperty") set(value) = setShownRateDialog(value)
    var isShownRateDialogCancel: Boolean
        @JvmName("isShownRateDialogCancelProperty") get() = isShownRateDialogCancel()
        @JvmName("isShownRateDialogCancelProperty") set(value) = setShownRateDialogCancel(value)
    var isShowPushWarning: Boolean
        @JvmName("isShowPushWarningProperty") get() = isShowPushWarning()
        @JvmName("isShowPushWarningProperty") set(value) = setShowPushWarning(value)
    var isNeedShowDislikeWarning: Boolean
        @JvmName("isNeedShowDislikeWarningProperty") get() = isNeedShowDislikeWarning()
        @JvmName("isNeedShowDislikeWarningProperty") set(value) = setNeedShowDislikeWarning(value)
    var isFirstShowLocationPermit: Boolean
        @JvmName("isFirstShowLocationPermitProperty") get() = isFirstShowLocationPermit()
        @JvmName("isFirstShowLocationPermitProperty") set(value) = setFirstShowLocationPermit(value)
    var isUserSubscribeTelegram: Boolean
        @JvmName("isUserSubscribeTelegramProperty") get() = isUserSubscribeTelegram()
        @JvmName("isUserSubscribeTelegramProperty") set(value) = setUserSubscribeTelegram(value)

    /** The vacancy page's local favourite mark, kept where the lists read it (ViewsCache). */
    fun addFavVacancy(id: Int) = ua.melrivel.app.storage.cache.ViewsCache.fav(id, true)

    /**
     * Forwards the id to the same ViewsCache.fav call as addFavVacancy, with false instead of
     * true.
     */
    fun removeFavVacancy(id: Int) = ua.melrivel.app.storage.cache.ViewsCache.fav(id, false)

    /** Whether a vacancy's CV wizard offers applying in the chat; nothing in the app turns it on. */
    fun isSeekerAppApplyInChatAndroid(): Boolean = Paper.book().read("SEEKER_APP_APPLY_IN_CHAT_ANDROID", false)
}
