/*
 * Builds the Apollo GraphQL client on an OkHttp client with 30-second connect, write and read
 * timeouts and three request interceptors. OkHttp runs application interceptors in the order they
 * are added. Each request therefore first gets a locale header, and its response is reported to
 * Firebase Performance. It then gets client-identity headers, and last the content-type and auth
 * headers read from the shared preferences store. Firebase Performance and the preferences store
 * are cached lazily in static fields.
 */
package ua.melrivel.app.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.apollographql.apollo.ApolloClient;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;

public class AplClient {
    private static ApolloClient apolloClient;
    private static FirebasePerformance firebasePerformance;
    private static SharedPreferencesPaperDB preferencesPaperDB;

    /**
     * Each call builds a new OkHttp and Apollo client and replaces the static field, so keep the
     * returned instance rather than calling this per request.
     */
    public static ApolloClient getProzoraApolloClient() {
        OkHttpClient.Builder builder = httpClient(); // client okhttp headers & timeout

        // This is added after the locale interceptor from httpClient(), so its header() call
        // replaces the Accept-Language value set there with getLocaleForProzora().
        builder.addInterceptor(provideClientHeadersInterceptor()); // заголовки, идентифицирующие клиента
        builder.addInterceptor(provideAuthHeadersInterceptor()); // заголовки авторизации - cid/токен

        apolloClient = ApolloClient.builder()
              .serverUrl("https://graphql.example/")
              .okHttpClient(builder.build())
              .build();
        return apolloClient;
    }

    @NonNull
    private static Interceptor provideClientHeadersInterceptor() {
        return chain -> {
            // Add new header(s) to the rewritten request
            Request.Builder requestBuilder = chain
                  .request()
                  .newBuilder();

            requestBuilder.addHeader("apollographql-client-name", "ua.melrivel.app.android");
            requestBuilder.addHeader("apollographql-client-version", "2.29.2");
            // header() replaces rather than appends, so the request leaves with a single
            // Accept-Language value.
            requestBuilder.header("Accept-Language", DictionaryUtils.getLocaleForProzora());

            return chain.proceed(requestBuilder.build());
        };
    }

    @NonNull
    private static Interceptor provideAuthHeadersInterceptor() {
        return chain -> {
            // Add new header(s) to the rewritten request
            Request.Builder requestBuilder = chain
                  .request()
                  .newBuilder();

            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("Accept", "application/json");

            // Preferences are read on every request, so a cid or token saved after the client was
            // built is used without rebuilding it.
            final String cid = getPreferencesPaperDB().getCid();
            if (cid != null && !cid.isEmpty()) requestBuilder.addHeader("cid", cid);

            final String authToken = getPreferencesPaperDB().getAuthToken();
            final String accessTokenCookie = getPreferencesPaperDB().getAuthCookies();

            // Authorization is sent only for a non-empty token, as "Bearer " plus the token. The
            // Cookie header on the next line is added whatever the stored cookie value is.
            if (!TextUtils.isEmpty(authToken)) requestBuilder.addHeader("Authorization", "Bearer " + authToken);
            requestBuilder.addHeader("Cookie", accessTokenCookie);
            return chain.proceed(requestBuilder.build());
        };
    }

    /**
     * Returns SharedPreferencesPaperDB.INSTANCE, cached in a static field on first use.
     */
    public static SharedPreferencesPaperDB getPreferencesPaperDB() {
        if (preferencesPaperDB == null) {
            preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        }
        return preferencesPaperDB;
    }

    @NonNull
    private static OkHttpClient.Builder httpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(provideHeadersInterceptor());
        return builder;
    }

    @NonNull
    private static Interceptor provideHeadersInterceptor() {
        return chain -> {
            // Add new header(s) to the rewritten request
            Request.Builder requestBuilder = chain
                    .request()
                    .newBuilder();

            requestBuilder.addHeader("Accept-Language", DictionaryUtils.getLocale());

            Request newRequest = requestBuilder.build();
            // The request proceeds before any metric work, so a request that throws here never
            // reaches the metric code.
            final Response response = chain.proceed(newRequest);

            // contentLength() is -1 when the length is unknown. responseLength is local to each
            // request.
            final ResponseBody body = response.body();
            long responseLength = -1;
            if (body != null)
                responseLength = body.contentLength();

            try {

                // Records each response's payload size and status code against its URL and method.
                // Any exception is only logged, and the response is still returned.
                HttpMetric metric =
                        getFirebasePerformance().newHttpMetric(response.request().url().toString(), response.request().method());

                metric.start();
                metric.setResponsePayloadSize(responseLength);
                metric.setHttpResponseCode(response.code());
                metric.stop();
            } catch (Exception ex) {
                Timber.e("HttpMetric ex " + ex.getMessage());
            }

            return response;
        };
    }

    /**
     * Caches FirebasePerformance.getInstance() in a static field on first use.
     */
    private static FirebasePerformance getFirebasePerformance() {
        if (firebasePerformance == null) {
            firebasePerformance = FirebasePerformance.getInstance();
        }
        return firebasePerformance;
    }
}
