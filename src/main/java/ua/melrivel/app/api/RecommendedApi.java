/*
 * Declares the Retrofit endpoints for recommended vacancies and user profiles. Retrofit generates
 * the implementation, resolves each relative path against the Retrofit base URL, and appends every
 * @Query argument to the query string. Several methods share a path and differ only in their
 * parameters or return type. Call methods return a call that the caller runs itself. Observable
 * methods emit the whole Response, so the HTTP status and error body stay readable. Primitive
 * arguments are always sent, while a null String or Boolean leaves its parameter out.
 */
package ua.melrivel.app.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import ua.melrivel.app.pages.home.recomended.models.RecommendedResponse;
import ua.melrivel.app.pages.home.recomended.models.UserProfileResponse;

public interface RecommendedApi {

    /**
     * Returns a Call with the body left as a raw JsonObject. Nothing is sent until the caller runs
     * execute or enqueue, and a Call can run only once, so it must be cloned to repeat the
     * request.
     */
    @GET("recommended/user_profile")
    Call<JsonObject> newRecommended(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed
    );

    /**
     * Same path and first seven parameters as newRecommended, plus search_params. The body is
     * parsed into RecommendedResponse and delivered through an Observable.
     */
    @GET("recommended/user_profile")
    Observable<Response<RecommendedResponse>> getRecommended(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed,
            @Query("search_params") String searchParams
    );

    /**
     * Same request as newRecommended, but it is returned as an Observable of the full Response
     * with a raw JsonObject body.
     */
    @GET("recommended/user_profile")
    Observable<Response<JsonObject>> getNewRecommendFromNewApi(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed
    );

    /**
     * Overload that adds search_params. Passing null there produces the same URL as the
     * seven-parameter form.
     */
    @GET("recommended/user_profile")
    Observable<Response<JsonObject>> getNewRecommendFromNewApi(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed,
            @Query("search_params") String searchParams
    );

    /**
     * Uses the recommended path instead of recommended/user_profile and adds vacancyId and cityId.
     * Both are primitive ints, so a cityId of 0 still appears as cityId=0.
     */
    @GET("recommended")
    Call<JsonObject> newSimilar(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("vacancyId") int vacancyId,
            @Query("cityId") int cityId,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed
    );

    @GET("recommended")
    Observable<Response<JsonObject>> getNewSimilarFromNewApi(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("vacancyId") int vacancyId,
            @Query("cityId") int cityId,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed
    );

    /**
     * Takes no parameters. The body is requested as a String rather than parsed JSON.
     */
    @GET("health")
    Observable<Response<String>> getHealthRecommended();

    /**
     * Pages with page instead of start. This overload sends uid, while the next one omits it.
     */
    @GET("recommended")
    Observable<Response<RecommendedResponse>> getRecommendedUserProfileAllOld(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("professionId") int professionId,
            @Query("place") String place,
            @Query("page") int page,
            @Query("count") int count,
            @Query("lang") String lang
    );

    /**
     * Without uid, the request carries only cid, professionId, place, page, count and lang.
     */
    @GET("recommended")
    Observable<Response<RecommendedResponse>> getRecommendedUserProfileAllOld(
            @Query("cid") String cid,
            @Query("professionId") int professionId,
            @Query("place") String place,
            @Query("page") int page,
            @Query("count") int count,
            @Query("lang") String lang
    );

    /**
     * only_last_24h is a boxed Boolean, so null drops the parameter, while true or false sends it
     * explicitly.
     */
    @GET("recommended/user_profile")
    Observable<Response<RecommendedResponse>> getRecommendedUserProfileAll(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("professionId") int professionId,
            @Query("place") String place,
            @Query("page") int page,
            @Query("count") int count,
            @Query("lang") String lang,
            @Query("only_last_24h") Boolean only_last_24h
    );

    @GET("recommended/user_profile")
    Observable<Response<RecommendedResponse>> getRecommendedUserProfileAll(
            @Query("cid") String cid,
            @Query("professionId") int professionId,
            @Query("place") String place,
            @Query("page") int page,
            @Query("count") int count,
            @Query("lang") String lang
    );

    /**
     * cityId is a String here, so null can leave it out, unlike the int cityId of the
     * recommended-path methods.
     */
    @GET("recommended/user_profile")
    Observable<Response<JsonObject>> getRecommendedUserProfileVacs(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("professionId") int professionId,
            @Query("cityId") String cityId,
            @Query("lang") String lang,
            @Query("page") int page,
            @Query("count") int count
    );

    @GET("recommended/user_profile")
    Observable<Response<JsonObject>> getRecommendedUserProfileVacs(
            @Query("cid") String cid,
            @Query("professionId") int professionId,
            @Query("cityId") String cityId,
            @Query("lang") String lang,
            @Query("page") int page,
            @Query("count") int count
    );

    /**
     * Same parameters as getNewSimilarFromNewApi plus add_boost_to_hot_package, a boxed Boolean
     * that is omitted when null. The request goes to the recommended_hot path.
     */
    @GET("recommended_hot")
    Observable<Response<JsonObject>> getRecommendedHotApi(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("vacancyId") int vacancyId,
            @Query("cityId") int cityId,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed,
            @Query("add_boost_to_hot_package") Boolean addBoostToHotPackage
    );

    /**
     * uid is substituted into the path, so uid 42 gives user_profile/42. lang, cid, page, count
     * and start go to the query string.
     */
    @GET("user_profile/{uid}")
    Observable<Response<UserProfileResponse>> getUserProfile(
            @Path("uid") int uid,
            @Query("lang") String lang,
            @Query("cid") String cid,
            @Query("page") int page,
            @Query("count") int count,
            @Query("start") int start
    );

    @GET("user_profile/{uid}")
    Observable<Response<UserProfileResponse>> getUserProfile(
            @Query("lang") String lang,
            @Query("cid") String cid,
            @Query("page") int page,
            @Query("count") int count,
            @Query("start") int start
    );

    /**
     * lat and lon are doubles and are always sent. For example, 50.45 and 30.52 append
     * lat=50.45&lon=30.52.
     */
    @GET("recommended")
    Observable<Response<JsonObject>> getRecommendedNearMelrivel(
            @Query("uid") int uid,
            @Query("cid") String cid,
            @Query("start") int start,
            @Query("count") int count,
            @Query("place") String place,
            @Query("lang") String lang,
            @Query("vacancies_viewed") String vacanciesViewed,
            @Query("search_params") String searchParams,
            @Query("lat") double lat,
            @Query("lon") double lon
    );
}
