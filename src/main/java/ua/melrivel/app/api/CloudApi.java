/*
 * Retrofit declaration of the recommendation endpoints: recommendation settings, disliked
 * vacancies and restoring them, publishing a dislike, and keyword suggestions. Every method
 * returns an RxJava Observable of the Retrofit Response, so callers check the status code
 * themselves. The user id is sent as uid in most queries but as userId in saveRecomSettings and
 * dislike.
 */
package ua.melrivel.app.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import ua.melrivel.app.pages.home.recomended.recommended_settings.models.RSModel;

public interface CloudApi {

    @POST("user_profile")
    Observable<Response<RSModel>> saveRecomSettings(
            @Body RSModel rsModel,
            @Query("userId") int userId,
            @Query("cid") String cid
    );


    /**
     * User profile.
     *
     * @param uid the uid
     * @param cid the cid
     * @return the observable
     */
    @GET("user_profile")
    Observable<Response<RSModel>> getRecomSettings(
            @Query("uid") int uid,
            @Query("cid") String cid
    );

    @GET("disliked_vacancies")
    Observable<Response<JsonObject>> getDislikedRecommendedList(
            @Query("uid") int uid,
            @Query("start") int start,
            @Query("count") int count,
            @Query("lang") String lang,
            @Query("responseFields") String responseFields
    );

    @GET("remove_vacancy_dislike")
    Observable<Response<JsonObject>> restoreVacancyDislike(
            @Query("uid") int uid,
            @Query("vid") int vid
    );


    /**
     * The topic query parameter is fixed in the path, and Retrofit appends userId and vacancyId
     * after it, so the dislike goes out as a GET with all three parameters.
     */
    @GET("bitbucket-rabotaua-hub_gcp_publisher?topic=hub_vacancy_was_disliked")
    Observable<Response<ResponseBody>> dislike(
            @Query("userId") int uid,
            @Query("vacancyId") int vid
    );


    @GET("similar_keywords")
    Observable<Response<JsonArray>> getNewSimilarFromCloud(
            @Query("keyWords") String keyWords,
            @Query("cityId") int cityId
    );

    @GET("autocomplete")
    Observable<Response<JsonArray>> getKeyword(
            @Query("keyWords") String keyWords
    );

    @GET("suggest")
    Observable<Response<JsonObject>> getClusterTags(
            @Query("query") String query
    );

}
