/*
 * Declares one Retrofit GET to v1/connect that emits the full response with a JsonObject body.
 */
package ua.melrivel.app.api;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface SocketApi {
    @GET("v1/connect")
    Observable<Response<JsonObject>> connect();
}
