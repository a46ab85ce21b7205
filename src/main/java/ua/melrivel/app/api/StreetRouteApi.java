/*
 * Declares one Retrofit GET on entry that sends origin, dest and mode as query parameters and
 * emits the full response as a JsonObject.
 */
package ua.melrivel.app.api;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface StreetRouteApi {
    @GET("entry?")
    Observable<Response<JsonObject>> getStreetRoute(
            @Query("origin") String origin,
            @Query("dest") String dest,
            @Query("mode") String mode
    );
}
