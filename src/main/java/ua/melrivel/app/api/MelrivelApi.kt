/*
 * Declares the HTTP contract that Retrofit turns into a client at runtime. Each method maps one
 * request (verb, relative path, path and query values, optional body) to a return type, and
 * nothing is sent until a caller executes a Call or subscribes to an Observable or Single. The
 * endpoints cover dictionaries and autocomplete, vacancy search and tracking events, resume
 * sections, account and login flows, alert subscriptions, company pages and push settings. Many
 * paths are declared several times with different body or return types, so a path change must be
 * applied to every sibling. Returning both rx.Observable and io.reactivex.Single means the
 * Retrofit instance needs call adapters for both RxJava generations.
 */
package ua.melrivel.app.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

import ua.melrivel.app.datamodel.ChangeVisibilityCv
import ua.melrivel.app.datamodel.ClusterList
import ua.melrivel.app.datamodel.CvItemWithAnnotations
import ua.melrivel.app.datamodel.LoginModel
import ua.melrivel.app.datamodel.RegistrationUserModel
import ua.melrivel.app.datamodel.TransliterationResponse
import ua.melrivel.app.pages.account.alerts.models.Alert
import ua.melrivel.app.pages.account.alerts_favorites.models.AlertModel
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.change_email.ChangeEmailModel
import ua.melrivel.app.pages.account.change_password.ChangePasswordModel
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByEmail
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByPhone
import ua.melrivel.app.pages.account.tnx_for_apply.model.ListModelResponse
import ua.melrivel.app.pages.account.tnx_for_apply.model.SalaryStatisticResponse
import ua.melrivel.app.pages.account.tnx_for_apply.model.SetExperienceAndSalaryRequest
import ua.melrivel.app.pages.account.user_profile.models.UserLastFirstNameModel
import ua.melrivel.app.pages.chat_wizard.datamodel.ChatWizardItemModel
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpLastCompany
import ua.melrivel.app.pages.cv.dia_certificate.DiaSaveCertificate
import ua.melrivel.app.pages.cv.model.request.Additional
import ua.melrivel.app.pages.cv.model.request.Contact
import ua.melrivel.app.pages.cv.model.request.Education
import ua.melrivel.app.pages.cv.model.request.Experience
import ua.melrivel.app.pages.cv.model.request.Language
import ua.melrivel.app.pages.cv.model.request.Personal
import ua.melrivel.app.pages.cv.model.request.ResumeResponse
import ua.melrivel.app.pages.cv.model.request.Skill
import ua.melrivel.app.pages.cv.model.request.State
import ua.melrivel.app.pages.cv.model.request.Training
import ua.melrivel.app.pages.cv.position.api.model.PersonalRequest
import ua.melrivel.app.pages.cv.position.api.model.PositionRequest
import ua.melrivel.app.pages.search.company.model.CompanyMiniProfile
import ua.melrivel.app.pages.search.company.model.FullCustomDesign
import ua.melrivel.app.pages.search.company.model.PublishedVacanciesWithFilter
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse
import ua.melrivel.app.pages.search.filter_page.models.MetroResponse
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider

/**
 * The return type decides how failures arrive. A Call must be executed or enqueued only once, and
 * must be cloned to retry. A Response wrapper hands back non-2xx replies as values carrying a
 * status code. A bare Observable, such as getProfCvsForApply, signals non-2xx replies as errors
 * instead. Each subscription to an Observable or Single issues a fresh request. Relative paths
 * resolve against the base URL given when the Retrofit instance is built.
 */
interface MelrivelApi {

    @GET("dictionary/city")
    fun getCitiesList(): Call<JsonArray>

    /**
     * The city id becomes a query value, so getDistrictList(12) requests
     * dictionary/districts?cityId=12. Because the list is wrapped in Response, callers check
     * isSuccessful before reading body(), which can be null.
     */
    @GET("dictionary/districts")
    fun getDistrictList(@Query("cityId") cityId: Int): Observable<Response<List<DistrictResponse>>>

    @GET("dictionary/metro")
    fun getMetroList(@Query("cityId") cityId: Int): Observable<Response<List<MetroResponse>>>

    @GET("dictionary/cities-and-regions")
    fun getCitiesAndRegionsList(): Call<JsonArray>

    @GET("dictionary/rubric")
    fun getDictionaryRubric(): Call<JsonArray>

    @GET("dictionary/subrubric")
    fun getDictionarySubRubric(): Call<JsonArray>

    @GET("autocomplete/city")
    fun autocompleteCity(@Query("term") term: String): Call<JsonArray>

    /**
     * autocompletePosition, autocompleteKeyword and autocompleteKeywordRx send the same request,
     * with term and language as query values. They differ only in how the reply is typed and
     * delivered.
     */
    @GET("autocomplete/keyword")
    fun autocompletePosition(@Query("term") term: String, @Query("language") lang: String): Observable<Response<List<String>>>

    @GET("autocomplete/company")
    fun autocompleteCompany(@Query("term") term: String): Call<JsonArray>

    /**
     * Uses the same path and query as autocompleteCompany, but the reply is parsed into a typed
     * list instead of a raw JsonArray.
     */
    @GET("autocomplete/company")
    fun autocompleteExpLastCompany(@Query("term") term: String): Observable<Response<List<ExpLastCompany>>>

    @GET("autocomplete/keyword")
    fun autocompleteKeyword(@Query("term") term: String, @Query("language") lang: String): Call<JsonArray>

    @GET("autocomplete/keyword")
    fun autocompleteKeywordRx(@Query("term") term: String, @Query("language") lang: String): Observable<Response<JsonArray>>

    @GET("autocomplete/rubricbyposition")
    fun autocompleteRubric(@Query("term") term: String): Call<JsonArray>

    /**
     * The caller builds the whole search request as a JsonObject. searchRx sends the same request
     * through an Observable.
     */
    @POST("vacancy/search")
    fun searchVacancies(@Body request: JsonObject): Call<JsonObject>

    @POST("vacancy/search")
    fun searchRx(@Body request: JsonObject): Observable<Response<JsonObject>>

    /**
     * Uses the same path as autocompleteCompany, but sends a POST with the id list as the
     * serialized body rather than a GET with a term.
     */
    @POST("autocomplete/company")
    fun companiesByIds(@Body request: ArrayList<Int>): Call<JsonArray>

    /**
     * ukrainian is a Boolean, so it is written into the query as true or false, for example
     * vacancy?id=5&ukrainian=true&cid=abc.
     */
    @GET("vacancy")
    fun getVacancy(
        @Query("id") id: String,
        @Query("ukrainian") language: Boolean,
        @Query("cid") cid: String
    ): Observable<Response<JsonObject>>

    @GET("vacancy/questions")
    fun vacancyQuestions(@Query("id") id: String): Call<JsonArray>

    /**
     * resumeCurrent sends this same GET resume request through a Call.
     */
    @GET("resume")
    fun getResumeCurrent(): Observable<Response<JsonArray>>

    /**
     * Returns the raw ResponseBody, which the caller must close or fully consume to release the
     * connection. The same applies to every ResponseBody result in this interface.
     */
    @POST("resume/{resumeId}/uilanguage")
    fun resumeUILanguage(@Path("resumeId") resumeId: String, @Body request: JsonObject): Call<ResponseBody>

    @POST("resume")
    fun createEmptyResume(): Call<JsonObject>

    @POST("wizard-chat/resume")
    fun createChatCv(@Body chatWizardItemModel: ChatWizardItemModel): Observable<Response<String>>

    /**
     * resume and getResume fetch the same path. One gives an untyped JsonObject through a Call;
     * the other gives a parsed ResumeResponse through a Single.
     */
    @GET("resume/{resumeId}")
    fun resume(@Path("resumeId") resumeId: String): Call<JsonObject>

    @GET("resume/{resumeId}")
    fun getResume(@Path("resumeId") resumeId: String): Single<Response<ResumeResponse>>

    /**
     * Targets the same path as deleteResume but takes an Int, which Retrofit renders with
     * toString, so 42 becomes resume/42. Deprecation only produces compile-time warnings for
     * callers.
     */
    @Deprecated("graph")
    @DELETE("resume/{resumeId}")
    fun resumeDelete(@Path("resumeId") resumeId: Int): Call<ResponseBody>

    @DELETE("resume/{resumeId}")
    fun deleteResume(@Path("resumeId") resumeId: String): Call<ResponseBody>

    @POST("resume/{resumeId}/copy")
    fun resumeCopy(@Path("resumeId") resumeId: String): Call<String>

    @POST("resume/{resumeId}/contact")
    fun resumeContact(@Path("resumeId") resumeId: String, @Body request: Contact): Call<ResponseBody>

    /**
     * With Response<Void> the body is always null, so success can only be read from the status
     * code. The same holds for the other save* methods that return Single<Response<Void>>.
     */
    @POST("resume/{resumeId}/contact")
    fun saveResumeContact(@Path("resumeId") resumeId: String, @Body request: Contact): Single<Response<Void>>

    /**
     * The three resumePersonal overloads share one path, and Kotlin picks one at compile time by
     * the body's type. Personal and JsonObject bodies return a Call, while PersonalRequest returns
     * a Single.
     */
    @Deprecated("graph")
    @POST("resume/{resumeId}/personal")
    fun resumePersonal(@Path("resumeId") resumeId: String, @Body request: Personal): Call<ResponseBody>

    @POST("resume/{resumeId}/personal")
    fun resumePersonal(@Path("resumeId") resumeId: String, @Body request: JsonObject): Call<ResponseBody>

    @Deprecated("graph")
    @POST("resume/{resumeId}/personal")
    fun resumePersonal(@Path("resumeId") resumeId: String, @Body request: PersonalRequest): Single<Response<Void>>

    /**
     * The experience section has three methods on this path: a raw JsonObject body, a deprecated
     * Experience body on a Call, and saveResumeExperience with an Experience body on a Single.
     */
    @POST("resume/{resumeId}/experience")
    fun resumeExperience(@Path("resumeId") resumeId: String, @Body request: JsonObject): Call<ResponseBody>

    @Deprecated("use graph")
    @POST("resume/{resumeId}/experience")
    fun resumeExperience(@Path("resumeId") resumeId: String, @Body request: Experience): Call<ResponseBody>

    @POST("resume/{resumeId}/experience")
    fun saveResumeExperience(@Path("resumeId") resumeId: String, @Body request: Experience): Single<Response<Void>>

    @Deprecated("graph")
    @DELETE("resume/{resumeId}/experience/{experienceId}")
    fun deleteResumeExperience(@Path("resumeId") resumeId: String, @Path("experienceId") experienceId: String): Call<ResponseBody>

    /**
     * Both ids are required path segments. The reply is returned as a JsonObject rather than an
     * empty body.
     */
    @POST("resume/{resumeId}/experience/{experienceId}/recommendation")
    fun resumeExperienceRecommendation(@Path("resumeId") resumeId: String, @Path("experienceId") experienceId: String, @Body request: JsonObject): Call<JsonObject>

    @DELETE("resume/{resumeId}/experience/{experienceId}/recommendation/{recommendationId}")
    fun deleteResumeExperienceRecommendation(@Path("resumeId") resumeId: String, @Path("experienceId") experienceId: String, @Path("recommendationId") recommendationId: String): Call<ResponseBody>

    /**
     * There is no experience id in the path, unlike deleteResumeExperience, which names a single
     * entry.
     */
    @DELETE("resume/{resumeId}/experience")
    fun deleteResumeAllExperience(@Path("resumeId") resumeId: String): Call<ResponseBody>

    @Deprecated("use graph")
    @POST("resume/{resumeId}/education")
    fun resumeEducation(@Path("resumeId") resumeId: String, @Body request: Education): Call<ResponseBody>

    @POST("resume/{resumeId}/education")
    fun saveResumeEducation(@Path("resumeId") resumeId: String, @Body request: Education): Single<Response<Void>>

    /**
     * Shares its name with the POST overload above, but the arguments select a DELETE of one
     * education entry instead. It builds exactly the same request as deleteResumeEducation.
     */
    @DELETE("resume/{resumeId}/education/{educationId}")
    fun resumeEducation(@Path("resumeId") resumeId: String, @Path("educationId") educationId: String): Call<ResponseBody>

    @Deprecated("use graph")
    @DELETE("resume/{resumeId}/education/{educationId}")
    fun deleteResumeEducation(@Path("resumeId") resumeId: String, @Path("educationId") educationId: String): Call<ResponseBody>

    @Deprecated("use graph")
    @POST("resume/{resumeId}/training")
    fun resumeTraining(@Path("resumeId") resumeId: String, @Body request: Training): Call<ResponseBody>

    /**
     * Follows the same save pattern as the other resume sections: Training is serialized as the
     * body, and the result carries only a status code.
     */
    @POST("resume/{resumeId}/training")
    fun saveResumeTraining(@Path("resumeId") resumeId: String, @Body request: Training): Single<Response<Void>>

    @Deprecated("graph")
    @DELETE("resume/{resumeId}/training/{trainingId}")
    fun deleteResumeTraining(@Path("resumeId") resumeId: String, @Path("trainingId") trainingId: String): Call<ResponseBody>

    @Deprecated("use graph")
    @POST("resume/{resumeId}/language")
    fun resumeLanguage(@Path("resumeId") resumeId: String, @Body request: Language): Call<ResponseBody>

    /**
     * The language section mirrors education and training: one body-based save on a Call, one on a
     * Single, a per-entry DELETE and a DELETE of the whole section.
     */
    @POST("resume/{resumeId}/language")
    fun saveResumeLanguage(@Path("resumeId") resumeId: String, @Body request: Language): Single<Response<Void>>

    @Deprecated("use graph")
    @DELETE("resume/{resumeId}/language/{languageId}")
    fun deleteResumeLanguage(@Path("resumeId") resumeId: String, @Path("languageId") languageId: String): Call<ResponseBody>

    /**
     * Clears every language of the resume, since no language id appears in the path.
     */
    @DELETE("resume/{resumeId}/language")
    fun deleteResumeAllLanguages(@Path("resumeId") resumeId: String): Call<ResponseBody>

    /**
     * resumeSkill and saveResumeSkill post to the same path; only the body type (JsonObject or
     * Skill) and the return style differ.
     */
    @POST("resume/{resumeId}/skill")
    fun resumeSkill(@Path("resumeId") resumeId: String, @Body request: JsonObject): Call<ResponseBody>

    @POST("resume/{resumeId}/skill")
    fun saveResumeSkill(@Path("resumeId") resumeId: String, @Body request: Skill): Single<Response<Void>>

    /**
     * No skill id is taken, so the DELETE covers the resume's skill section as a whole.
     */
    @DELETE("resume/{resumeId}/skill")
    fun deleteSkill(@Path("resumeId") resumeId: String): Call<ResponseBody>

    @Deprecated("use graph")
    @POST("resume/{resumeId}/additional")
    fun resumeAdditional(@Path("resumeId") resumeId: String, @Body request: Additional): Call<ResponseBody>

    @Deprecated("use graph")
    @DELETE("resume/{resumeId}/additional/{additionalId}")
    fun deleteResumeAdditional(@Path("resumeId") resumeId: String, @Path("additionalId") additionalId: String): Call<ResponseBody>

    /**
     * The non-deprecated counterpart of resumeAdditional; it sends the same request but returns a
     * Single.
     */
    @POST("resume/{resumeId}/additional")
    fun saveResumeAdditional(@Path("resumeId") resumeId: String, @Body request: Additional): Single<Response<Void>>

    /**
     * A RequestBody is passed through without a converter. The caller's RequestBody therefore
     * supplies both the bytes and the content type of the upload.
     */
    @POST("resume/{resumeId}/photo")
    fun resumePhoto(@Path("resumeId") resumeId: String, @Body file: RequestBody): Observable<Response<String>>

    @DELETE("resume/{resumeId}/photo")
    fun deleteResumePhoto(@Path("resumeId") resumeId: String): Call<ResponseBody>

    /**
     * The state travels as a query value on a POST with no body, for example
     * resume/7/searchstate?state=x. The other state methods send a JSON body instead.
     */
    @Deprecated("graph")
    @POST("resume/{resumeId}/searchstate")
    fun resumeSearchState(@Path("resumeId") resumeId: String, @Query("state") state: String): Call<ResponseBody>

    /**
     * Four methods post to resume/{resumeId}/state, each with a different body: JsonObject,
     * ChangeVisibilityCv, and two distinct State classes. Which JSON is sent therefore depends on
     * the overload chosen.
     */
    @POST("resume/{resumeId}/state")
    fun resumeState(@Path("resumeId") resumeId: String, @Body request: JsonObject): Call<ResponseBody>

    @POST("resume/{resumeId}/state")
    fun resumeStateRx(
        @Path("resumeId") resumeId: String,
        @Body visibilityCv: ChangeVisibilityCv
    ): Observable<Response<ResponseBody>>

    /**
     * Fully qualified because the imported State is a different class from
     * ua.melrivel.app.pages.cv.model.request.
     */
    @Deprecated("graph")
    @POST("resume/{resumeId}/state")
    fun resumeState2(@Path("resumeId") resumeId: String?, @Body request: ua.melrivel.app.pages.cv.model.State): Call<ResponseBody>

    /**
     * This overload takes the State imported from the request model package. Kotlin separates it
     * from the JsonObject overload by argument type.
     */
    @POST("resume/{resumeId}/state")
    fun resumeState(@Path("resumeId") resumeId: String, @Body request: State): Call<ResponseBody>

    @POST("account/jobsearch/cvlist")
    fun resumeList(): Call<JsonArray>

    /**
     * resumeList, resumeListRx and getProfCvsForApply all POST to the same cvlist path with no
     * body. They differ only in reply type and error delivery.
     */
    @POST("account/jobsearch/cvlist")
    fun resumeListRx(): Observable<Response<List<CvItemWithAnnotations>>>

    /**
     * The paging values are passed through as given, for example start=20, count=10 and cvId=7
     * give account/jobsearch/cvview?start=20&count=10&cvId=7.
     */
    @GET("account/jobsearch/cvview")
    fun resumeViews(
        @Query("start") start: Int,
        @Query("count") count: Int,
        @Query("cvId") cvId: Int
    ): Observable<Response<JsonObject>>

    /**
     * The id is nullable in the signature, but Retrofit rejects a null path value with
     * IllegalArgumentException when it builds the request. Callers must pass a real id, and
     * resumeRenewRx has the same rule.
     */
    @POST("resume/{resumeId}/date")
    fun resumeRenew(@Path("resumeId") id: Int?): Call<ResponseBody>

    @POST("resume/{resumeId}/date")
    fun resumeRenewRx(@Path("resumeId") id: Int?): Observable<Response<ResponseBody>>

    @GET("resume")
    fun resumeCurrent(): Call<JsonArray>

    @Deprecated("graph")
    @POST("resume/{resumeId}/diiacertificate")
    fun saveDiaCertificate(
        @Path("resumeId") resumeId: Int,
        @Body diaSaveCertificate: DiaSaveCertificate
    ): Observable<Response<ResponseBody>>

    /**
     * Takes the resume id as an Int, like saveDiaCertificate, while most resume methods take it as
     * a String.
     */
    @DELETE("resume/{resumeId}/diiacertificate")
    fun deleteDiaCertificate(@Path("resumeId") resumeId: Int): Call<ResponseBody>

    /**
     * Fire-and-forget tracking calls. The vacancy id goes in the query here and in
     * openVacancyEvent, but in the path for webViewLinkClickEvent.
     */
    @POST("vacancy/phoneclick")
    fun showPhoneEvent(@Query("id") vacancyId: Int): Observable<Response<ResponseBody>>

    /**
     * An absolute URL overrides the base URL, so this request goes to a different host from the
     * rest of the interface.
     */
    @GET("https://tags-suggester.jobsite.example/suggest/name/")
    fun getClusters(@Query("profession_tag") professionTag: String): Single<Response<ClusterList>>

    @POST("resume/{resumeId}/position")
    fun resumePosition(
        @Path("resumeId") resumeId: String,
        @Body request: PositionRequest
    ): Single<Response<Void>>

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("fcm/tokenpush/")
    fun sendUserToken(@Body request: JsonObject): Call<ResponseBody>

    @POST("vacancy/applyclick")
    fun openVacancyEvent(@Query("id") vacancyId: Int): Observable<Response<ResponseBody>>

    @POST("vacancy/linkclick/{vacancyId}")
    fun webViewLinkClickEvent(@Path("vacancyId") vacancyId: Int): Observable<Response<ResponseBody>>

    /**
     * Every value is a query parameter on a POST with no body. A Boolean is rendered as true or
     * false, and a String is URL-encoded.
     */
    @POST("vacancy/vacancyview")
    fun vacancyViewEvent(
        @Query("id") vacancyId: Int,
        @Query("notebookId") notebookId: Int,
        @Query("email") email: String,
        @Query("android") isAndroid: Boolean
    ): Observable<Response<ResponseBody>>

    /**
     * The path placeholder is named id, while the Kotlin argument is sid.
     */
    @POST("account/jobsearch/markactive/{id}")
    fun sendSid(@Path("id") sid: Int): Call<ResponseBody>

    /**
     * Both arguments are appended to the query of the relative path geocode/json, which is
     * resolved against the same base URL as everything else.
     */
    @GET("geocode/json?")
    fun getLoc(@Query("latlng") latlng: String, @Query("key") key: String): Call<JsonObject>

    @GET("account/photo")
    fun accountPhoto(): Call<String>

    /**
     * The signed-in account: uid, firstName, lastName, username, jobsearcher (read by User).
     */
    @GET("account")
    fun getAccount(): Observable<Response<JsonObject>>

    /**
     * pushAlert, getAlertsTags and getAlerts fetch the same alert list. They parse it as a raw
     * JsonObject, as AlertModel items or as Alert items respectively.
     */
    @GET("account/jobsearch/alert")
    fun pushAlert(): Call<JsonObject>

    @GET("account/jobsearch/alert")
    fun getAlertsTags(): Observable<Response<List<AlertModel>>>

    @GET("account/jobsearch/alert")
    fun getAlerts(): Observable<Response<List<Alert>>>

    @GET("account/jobsearch/alert/{id}")
    fun alert(@Path("id") id: String): Call<JsonArray>

    /**
     * Only paging values are sent, as query parameters; the POST itself has no body.
     */
    @POST("account/jobsearch/recommended")
    fun recommended(@Query("start") start: Int, @Query("count") count: Int): Observable<Response<JsonObject>>

    @GET("account/jobsearch/likevacancy")
    fun getFavoritesVacancies(
        @Query("start") start: Int,
        @Query("count") count: Int
    ): Observable<Response<JsonObject>>

    /**
     * The same path as getFavoritesVacancies, but sent as a POST that sets the like state. For
     * example, likeVacancy(false, 9) posts account/jobsearch/likevacancy?like=false&id=9.
     */
    @POST("account/jobsearch/likevacancy")
    fun likeVacancy(@Query("like") like: Boolean, @Query("id") id: Int): Observable<Response<ResponseBody>>

    /**
     * The return type is a bare Observable without Response, so a non-2xx reply arrives as an
     * error rather than as a value. getAttachCvsForApply behaves the same way.
     */
    @POST("account/jobsearch/cvlist")
    fun getProfCvsForApply(): Observable<List<ApplyCvProf>>

    @GET("account/jobsearch/attachlist")
    fun getAttachCvsForApply(): Observable<List<ApplyCvAttach>>

    /**
     * Both values are URL-encoded path segments, so getApplyVacancyInfo(3, "attach") requests
     * account/jobsearch/application_history/3/attach.
     */
    @GET("account/jobsearch/application_history/{applyId}/{resumeType}")
    fun getApplyVacancyInfo(
        @Path("applyId") applyId: Int,
        @Path("resumeType") resumeType: String
    ): Observable<Response<JsonObject>>

    @GET("account/jobsearch/application_history")
    fun applies(@Query("start") start: Int, @Query("count") count: Int): Observable<Response<JsonObject>>

    /**
     * Pages by a page number rather than the start offset used by applies and resumeViews.
     */
    @GET("account/jobsearch/alert-subscription-vacancies/{id}")
    fun getAlertsVacancyById(
        @Path("id") alertId: Int, @Query("page") page: Int,
        @Query("count") count: Int
    ): Observable<Response<JsonObject>>

    /**
     * Same path as getAttachCvsForApply, but sent as a POST, so the two are not interchangeable.
     */
    @POST("account/jobsearch/attachlist")
    fun getResumeAttachlist(): Observable<Response<JsonArray>>

    /**
     * Retrofit requires HEAD methods to return Void, so only the status code and headers of the
     * reply are available. The absolute URL overrides the base URL.
     */
    @HEAD("https://jobsite.example/mails/subscribegate.aspx?")
    fun getDeeplinkUrl(
        @Query("t") t: String,
        @Query("id") id: String,
        @Query("p") p: String,
        @Query("synId") synId: String,
        @Query("user") user: String
    ): Call<Void>

    /**
     * Null query values are left out, so getStatistic(null, 15) requests
     * account/jobsearch/statusapplication?applyId=15.
     */
    @GET("account/jobsearch/statusapplication")
    fun getStatistic(
        @Query("attach") attach: Boolean?,
        @Query("applyId") applyId: Int?
    ): Observable<Response<SalaryStatisticResponse>>

    /**
     * Same path as getStatistic, but posts a request body and parses the same statistic response.
     */
    @POST("account/jobsearch/statusapplication")
    fun sendDataAndGetStatistic(@Body request: SetExperienceAndSalaryRequest):
            Observable<Response<SalaryStatisticResponse>>

    @GET("dictionary/statusapplication/experience")
    fun getExperienceDictionary(): Observable<Response<List<ListModelResponse>>>

    @GET("dictionary/statusapplication/salary")
    fun getSalaryDictionary(): Observable<Response<List<ListModelResponse>>>

    @GET("dictionary/keywords-with-transliteration")
    fun transliteration(@Query("transliteredkeyword") transliteredkeyword: String): Call<List<TransliterationResponse>>

    /**
     * company and getCompany fetch the same profile, one through a Call and one through an
     * Observable.
     */
    @GET("company/{id}")
    fun company(@Path("id") id: Int): Call<JsonObject>

    @GET("company/{id}")
    fun getCompany(@Path("id") id: Int): Observable<Response<JsonObject>>

    /**
     * A bare Observable<String>, so a non-2xx reply surfaces as an error. The same applies to the
     * full-custom-design and mini-profile calls.
     */
    @GET("company/{id}/customdesign")
    fun getCompanyCustomDesign(@Path("id") id: Int): Observable<String>

    @GET("companies/{notebookId}/full-custom-design")
    fun getCompanyFullCustomDesign(@Path("notebookId") notebookId: Int): Observable<FullCustomDesign>

    @GET("companies/{notebookId}/mini-profile")
    fun getCompanyMiniProfile(@Path("notebookId") notebookId: Int): Observable<CompanyMiniProfile>

    /**
     * Null cityId or rubricId values are dropped from the query, so getCompanyVacancies(5, null,
     * 3) requests companies/5/published-vacancies?rubricId=3. The three narrower overloads below
     * build subsets of this same request.
     */
    @GET("companies/{notebookId}/published-vacancies")
    fun getCompanyVacancies(@Path("notebookId") notebookId: Int,
                            @Query("cityId") cityId: Int?,
                            @Query("rubricId") rubricId: Int?): Observable<Response<PublishedVacanciesWithFilter>>

    @GET("companies/{notebookId}/published-vacancies")
    fun getCompanyVacanciesWithCity(@Path("notebookId") notebookId: Int,
                            @Query("cityId") cityId: Int?): Observable<Response<PublishedVacanciesWithFilter>>

    @GET("companies/{notebookId}/published-vacancies")
    fun getCompanyVacanciesWithRubric(@Path("notebookId") notebookId: Int,
                            @Query("rubricId") rubricId: Int?): Observable<Response<PublishedVacanciesWithFilter>>

    @GET("companies/{notebookId}/published-vacancies")
    fun getCompanyVacancies(@Path("notebookId") notebookId: Int): Observable<Response<PublishedVacanciesWithFilter>>

    /**
     * getCompanies and the two-argument getCompaniesAbTest send identical requests. The
     * one-argument getCompaniesAbTest leaves out rubricId entirely.
     */
    @GET("companies")
    fun getCompanies(@Query("rubricId") rubricId: Int, @Query("keyword") keyword: String): Observable<Response<List<CompanySearchSlider>>>

    @GET("companies")
    fun getCompaniesAbTest(@Query("rubricId") rubricId: Int, @Query("keyword") keyword: String): Observable<Response<List<CompanySearchSlider>>>

    @GET("companies")
    fun getCompaniesAbTest(@Query("keyword") keyword: String): Observable<Response<List<CompanySearchSlider>>>

    @POST("account/jobsearch/addalertbyvacancy/{id}")
    fun addAlertByVacancyId(@Path("id") id: Int): Observable<Response<ResponseBody>>

    @GET("account/jobsearch/email")
    fun confirmationEmail(@Query("key") key: String): Observable<Response<ResponseBody>>

    @POST("account/logout")
    fun accountLogout(): Call<ResponseBody>

    /**
     * Deletion and lookup address a subscription by id in the path. updateAlertData instead PUTs
     * the whole Alert to the collection path.
     */
    @DELETE("account/jobsearch/alert-subscription/{id}")
    fun deleteAlert(@Path("id") id: Int): Observable<Response<ResponseBody>>

    @GET("account/jobsearch/alert-subscription/{id}")
    fun getSubscriptionInfo(@Path("id") id: Int): Observable<Response<Alert>>

    @PUT("account/jobsearch/alert-subscription")
    fun updateAlertData(@Body alert: Alert): Observable<Response<ResponseBody>>

    /**
     * Returns a Boolean parsed from the reply body, wrapped in Response so that failures keep
     * their status code.
     */
    @GET("account/jobsearch/alert-subscription")
    fun checkHasSubscription(@Query("cityId") cityId: Int,
                             @Query("keywords") keywords: String,
                             @Query("rubricId") rubricId: Int,
                             @Query("email") email: String): Observable<Response<Boolean>>

    /**
     * email is nullable; when it is null, Retrofit omits it from the query rather than sending an
     * empty value.
     */
    @GET("account/jobsearch/alert-subscription/company")
    fun checkCompanyHasSubscription(@Query("companyId") companyId: Int,
                             @Query("cityId") cityId: Int,
                             @Query("rubricId") rubricId: Int,
                             @Query("email") email: String?): Observable<Response<Boolean>>

    /**
     * All subscription fields are query values on a POST with no body.
     */
    @POST("account/jobsearch/addalert")
    fun setSubscription(@Query("cityId") cityId: Int,
                             @Query("keywords") keywords: String,
                             @Query("rubricId") rubricId: Int,
                             @Query("email") email: String): Observable<Response<ResponseBody>>

    @POST("account/jobsearch/addalertbycompany/{id}")
    fun makeAlertByCompany(@Path("id") companyId: Int,
                                @Query("cityId") cityId: Int,
                                @Query("rubricId") rubricId: Int,
                                @Query("email") email: String?): Observable<Response<ResponseBody>>

    @POST("account/login")
    fun accountLoginRx(@Body loginModel: LoginModel): Observable<Response<ResponseBody>>

    /**
     * Every field, including the message text, is sent as a URL-encoded query value rather than in
     * a body.
     */
    @POST("account/feedback")
    fun accountFeedback(@Query("url") url: String,
                        @Query("message") message: String,
                        @Query("name") name: String,
                        @Query("email") email: String): Call<ResponseBody>

    @POST("account/jobsearch/register")
    fun userRegistry(@Body request: RegistrationUserModel): Observable<Response<String>>

    /**
     * Facebook login uses GET, while Google login (loginGoogle and loginGoogleRx) uses POST. Each
     * provider has both a Call and an Observable variant.
     */
    @GET("login/facebook/token")
    fun loginFacebook(@Query("token") facebookToken: String): Call<ResponseBody>

    @GET("login/facebook/token")
    fun loginFacebookRx(@Query("token") facebookToken: String): Observable<Response<ResponseBody>>

    @POST("login/google/token")
    fun loginGoogle(@Query("id_token") googleToken: String): Call<ResponseBody>

    @POST("account/autologin")
    fun autologin(@Query("key") keyAutologin: String): Call<ResponseBody>

    /**
     * The code, phone and names all travel as query values on a POST with no body.
     */
    @POST("account/login-by-phone")
    fun loginByPhone(@Query("code") code: String,
                     @Query("phone") phone: String,
                     @Query("firstName") firstName: String,
                     @Query("lastName") lastName: String): Observable<Response<ResponseBody>>

    @POST("login/google/token")
    fun loginGoogleRx(@Query("id_token") googleToken: String): Observable<Response<ResponseBody>>

    @PUT("account/jobsearch/password")
    fun changePassword(@Body changePasswordByEmail: ChangePasswordByEmail) : Observable<Response<ResponseBody>>

    /**
     * The email becomes a path segment that Retrofit percent-encodes before sending.
     */
    @POST("account/jobsearch/password/recovery-email/{email}")
    fun passwordRecoveryByEmail(@Path("email") email: String): Observable<Response<ResponseBody>>

    @POST("account/password/recovery-phone")
    fun passwordRecoveryByPhone(@Query("phone") phone: String): Observable<Response<ResponseBody>>

    @GET("account/password/recovery-phone/code-validation")
    fun passwordPhoneCodeValidation(@Query("phone") phone: String, @Query("code") code: String): Observable<Response<ResponseBody>>

    @PUT("account/password/reason/forgotten-phone")
    fun changePasswordWithPhoneCode(@Body changePasswordByPhone: ChangePasswordByPhone): Observable<Response<ResponseBody>>

    @POST("account/jobsearch/email")
    fun changeEmail(@Body changeEmailModel: ChangeEmailModel): Observable<Response<ResponseBody>>

    @GET("account/jobsearch/password/recovery-email/{cachedKey}")
    fun getStatusOfRestoreKey(@Path("cachedKey") cachedKey: String): Observable<Response<ResponseBody>>

    /**
     * Both values are path segments, so changeStatusOfNotificationSubs(3, false) PUTs
     * account/jobsearch/email-settings/notification-subscriptions/type/3/status/false.
     */
    @PUT("account/jobsearch/email-settings/notification-subscriptions/type/{type}/status/{isActive}")
    fun changeStatusOfNotificationSubs(
        @Path("type") type: Int,
        @Path("isActive") isActive: Boolean
    ): Observable<Response<ResponseBody>>

    /**
     * status is rendered as true or false in the path, while the token and email go into the
     * query. getStatusOfPush reads back the status for the same type and token.
     */
    @PUT("fcm/push-type/{type}/status/{status}")
    fun changeStatusOfPush(
        @Path("type") type: String,
        @Path("status") status: Boolean,
        @Query("token") token: String,
        @Query("email") email: String
    ): Call<ResponseBody>

    @GET("fcm/push-type/{type}/status")
    fun getStatusOfPush(@Path("type") type: String, @Query("token") token: String): Call<String>

    /**
     * The nullable key is omitted from the query when it is null. Note that confirmationEmail
     * calls a different path, account/jobsearch/email.
     */
    @GET("account/jobsearch/email-confirmation")
    fun verificationEmail(@Query("key") key: String?): Observable<Response<ResponseBody>>

    @PUT("account/userinfo")
    fun changeUserLastFirstName(@Body userLastFirstName: UserLastFirstNameModel): Observable<Response<ResponseBody>>

    @PUT("account/password/reason/changed")
    fun changeUserPassword(@Body changePasswordModel: ChangePasswordModel): Observable<Response<ResponseBody>>

    /**
     * The phone number is sent as a query value. The reply is parsed as a JsonObject, whereas
     * checkPhoneCode returns a raw body.
     */
    @POST("service/checkphone")
    fun checkPhoneNumber(@Query("phone") phoneNumber: String): Observable<Response<JsonObject>>

    @POST("service/checkphonecode")
    fun checkPhoneCode(@Query("phone") phone: String, @Query("code") code: String): Observable<Response<ResponseBody>>
}
