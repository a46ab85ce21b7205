package ua.melrivel.app.api;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * eSputnik push reports: the status (e.g. DELIVERED, OPENED) of one message interaction.
 */
public interface EsputnikApi {

    /**
     * The body carries token, status and time.
     */
    @POST("v1/interactions/{interactionId}/status")
    Observable<Response<Void>> interactionStatus(
            @Path("interactionId") String interactionId,
            @Body JsonObject body
    );
}
