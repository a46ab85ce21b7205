/*
 * Retrofit declarations for Nominatim reverse and forward geocoding. The paths are relative to the
 * base URL the Retrofit instance is built with.
 */
package ua.melrivel.app.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

import ua.melrivel.app.datamodel.OpenStreetMapPostAddress;

/**
 * OpenStreetMap Nominatim geocoding: "reverse" turns coordinates into an address, "search" an
 * address into places.
 */
public interface OpenMapApi {

    /**
     * The Rx form of the reverse lookup parses into OpenStreetMapPostAddress and wraps it in
     * Response, so callers can read the HTTP status.
     */
    @GET("reverse")
    Observable<Response<OpenStreetMapPostAddress>> getAddressOpenMapRx(
            @Query("format") String format,
            @Query("lat") double latitude,
            @Query("lon") double longitude
    );

    @GET("reverse")
    Call<JsonObject> getAddressOpenMap(
            @Query("format") String format,
            @Query("lat") double latitude,
            @Query("lon") double longitude
    );

    /**
     * countrycodes narrows the matches to the listed countries, and limit caps how many results
     * come back.
     */
    @GET("search")
    Call<JsonArray> getOpenMapsLocation(
            @Query("format") String format,
            @Query("q") String query,
            @Query("countrycodes") String countryCodes,
            @Query("limit") int limit
    );
}
