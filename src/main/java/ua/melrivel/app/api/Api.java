/*
 * Builds Retrofit service interfaces for the app's backends and several outside services, all on
 * OkHttp clients with 30-second timeouts. Most services go through httpClient, whose interceptors
 * add a User-Agent, re-send failed GETs, record a Firebase HTTP metric, attach JSON, locale, cid,
 * bearer-token and cookie headers, and store auth cookies from responses. The chat service uses a
 * slimmer chain with its own locale. Some getters cache their service in a static field, others
 * build a new one on every call. RetryCallback adds progress-view handling and delayed re-sending
 * of failed GET calls, sharing one static retry counter.
 */
package ua.melrivel.app.api;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;

public class Api {

    /**
     * Set on the first get() call; every later call returns this same instance.
     */
    private static MelrivelApi api;

    /**
     * Creates the main service lazily. Retrofit asks call adapter factories in order, so RxJava 1
     * return types are served by the first and RxJava 2 types by the second.
     */
    public static MelrivelApi get() {
        if (api == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            api = new Retrofit.Builder()
                    .baseUrl("https://api.jobsite.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(MelrivelApi.class);
        }
        return api;
    }

    /**
     * Same lazy pattern as get(), with its own cached field and base URL.
     */
    private static AdamApi adamApi;

    public static AdamApi getAdamApi() {
        if (adamApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            adamApi = new Retrofit.Builder()
                    .baseUrl("https://adam-api.jobsite.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(AdamApi.class);
        }
        return adamApi;
    }

    private static RecommendedApi recommendedApi;

    public static RecommendedApi getRecommendedApi() {
        if (recommendedApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // Only the RxJava 1 adapter is registered here, so this interface can return RxJava 1
            // types or plain Call but not RxJava 2 types.
            recommendedApi = new Retrofit.Builder()
                    .baseUrl("https://recommended.jobsite.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(RecommendedApi.class);
        }
        return recommendedApi;
    }

    private static ApplyApi applyApi;

    public static ApplyApi getApplyApi() {
        if (applyApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            applyApi = new Retrofit.Builder()
                    .baseUrl("https://apply-api.jobsite.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(ApplyApi.class);
        }
        return applyApi;
    }


    private static VacancySearchApi vacancySearchApi;

    public static VacancySearchApi getVacancySearchApi() {
        if (vacancySearchApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            vacancySearchApi = new Retrofit.Builder()
                    .baseUrl("https://vacancy-search-api.jobsite.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(VacancySearchApi.class);
        }
        return vacancySearchApi;
    }

    private static CloudApi cloudApi;

    public static CloudApi getCloudApi() {
        if (cloudApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            cloudApi = new Retrofit.Builder()
                    .baseUrl("https://cloud-functions-a.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(CloudApi.class);
        }
        return cloudApi;
    }

    private static StreetRouteApi streetRouteApi;

    public static StreetRouteApi getStreetRouteMapApi() {
        if (streetRouteApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            streetRouteApi = new Retrofit.Builder()
                    .baseUrl("https://cloud-functions-b.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(StreetRouteApi.class);
        }
        return streetRouteApi;
    }

    private static OpenMapApi openMapApi;

    public static OpenMapApi getOpenMapApi() {
        if (openMapApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            openMapApi = new Retrofit.Builder()
                    .baseUrl("https://nominatim.openstreetmap.org/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(OpenMapApi.class);
        }
        return openMapApi;
    }

    private static EsputnikApi esputnikApi;

    public static EsputnikApi getEsputnikApi() {
        if (esputnikApi == null) {
            OkHttpClient.Builder text = httpClient();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            esputnikApi = new Retrofit.Builder()
                    .baseUrl("https://esputnik.com/api/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(text.build())
                    .build()
                    .create(EsputnikApi.class);
        }
        return esputnikApi;
    }

    /**
     * Unlike the cached getters, this builds a new Retrofit and OkHttp client on each call; the
     * token is added per request by the headers interceptor reading storage, not by this method.
     */
    public static AuthMelrivel getApiDevMelrivelWithToken() {
        OkHttpClient.Builder text = httpClient();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return new Retrofit.Builder()
                .baseUrl("https://auth-api.jobsite.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(text.build())
                .build()
                .create(AuthMelrivel.class);
    }

    /**
     * Uses chatApiHttpClient, so requests skip the Content-Type, Accept and cid headers of
     * provideHeadersInterceptor; ChatInterceptor supplies token, cookie and chat locale instead. A
     * new instance is built on each call.
     */
    public static ChatApi chatApi(){
        OkHttpClient.Builder text = chatApiHttpClient();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return new Retrofit.Builder()
                .baseUrl("https://chat-api.jobsite.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(text.build())
                .build()
                .create(ChatApi.class);
    }

    public static TagsSuggester getApiTagsSuggester() {
        OkHttpClient.Builder text = httpClient();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return new Retrofit.Builder()
                .baseUrl("https://tags-suggester.jobsite.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(text.build())
                .build()
                .create(TagsSuggester.class);
    }

    /**
     * ChatInterceptor is added first, so each of its GET retries passes again through the cookie
     * interceptor, which sees every attempt's response.
     */
    private static OkHttpClient.Builder chatApiHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ChatInterceptor())
                .addInterceptor(provideReceiveCookiesInterceptor());
        return httpClient;
    }

    private static boolean isChatApiHost(String hostname, SSLSession session){
        return  "https://api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://cloud-functions-a.example/".toLowerCase().contains(hostname)
                || "https://nominatim.openstreetmap.org/".toLowerCase().contains(hostname)
                || "https://cloud-functions-b.example/".toLowerCase().contains(hostname)
                || "https://esputnik.com/api/".toLowerCase().contains(hostname)
                || "https://auth-api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://socket-api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://chat-api.jobsite.example/".toLowerCase().contains(hostname);
    }

    public static SocketApi getSocketApi() {
        OkHttpClient.Builder text = httpClient();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return new Retrofit.Builder()
                .baseUrl("https://socket-api.jobsite.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(text.build())
                .build()
                .create(SocketApi.class);
    }

    /**
     * OkHttp runs application interceptors in the order added: CustomInterceptor is outermost, so
     * each of its retries goes back through the headers interceptor, which re-reads token and
     * cookies from storage, and through the cookie interceptor. A fresh builder is returned each
     * call.
     */
    private static OkHttpClient.Builder httpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new CustomInterceptor())
                .addInterceptor(provideHeadersInterceptor())
                .addInterceptor(provideReceiveCookiesInterceptor());

        return httpClient;
    }

    private static boolean isApiHost(String hostname, SSLSession session){
        return  "https://api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://cloud-functions-a.example/".toLowerCase().contains(hostname)
                || "https://nominatim.openstreetmap.org/".toLowerCase().contains(hostname)
                || "https://cloud-functions-b.example/".toLowerCase().contains(hostname)
                || "https://esputnik.com/api/".toLowerCase().contains(hostname)
                || "https://auth-api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://socket-api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://chat-api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://apply-api.jobsite.example/".toLowerCase().contains(hostname)
                || "https://adam-api.jobsite.example/".toLowerCase().contains(hostname);
    }

    private static X509TrustManager getX509TrustManager() {
        return new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) { }
            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }
            @Override public X509Certificate[] getAcceptedIssuers() {return new X509Certificate[0]; }
        };
    }


    public static FeedbackApi getFeedbackApi() {
        OkHttpClient.Builder text = httpClient();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return new Retrofit.Builder()
                .baseUrl("https://feedback-api.jobsite.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(text.build())
                .build()
                .create(FeedbackApi.class);
    }

    /**
     * Headers are added with addHeader, which appends rather than replaces, so a header also
     * declared on a service method would be sent twice.
     */
    private static Interceptor provideHeadersInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder ongoing = chain.request().newBuilder();
                ongoing.addHeader("Content-Type", "application/json");
                ongoing.addHeader("Accept", "application/json");
                ongoing.addHeader("Accept-Language", DictionaryUtils.getLocale());
                String cid = getPreferencesPaperDB().getCid();
                // cid is sent only when stored and non-empty; an empty token likewise leaves out
                // Authorization.
                if (cid != null && !cid.isEmpty())
                    ongoing.addHeader("cid", cid);

                String authToken = getPreferencesPaperDB().getAuthToken();
                String authCookies = getPreferencesPaperDB().getAuthCookies();
                if (!TextUtils.isEmpty(authToken))
                    ongoing.addHeader("Authorization", "Bearer " + authToken);
                // Unlike Authorization, the stored cookie value is sent whether or not a token
                // exists.
                ongoing.addHeader("Cookie", authCookies);
                return chain.proceed(ongoing.build());
            }
        };
    }

    /**
     * Saves auth cookies the server sets. Each Set-Cookie line starting with either prefix is
     * stored whole, attributes included, and a later match overwrites an earlier one, so the last
     * in the response wins. Since the dev name begins with the prod name, ".RAB2AUTHEM=x" already
     * passes the first check.
     */
    private static Interceptor provideReceiveCookiesInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {

                // The request is sent unchanged; only the response is inspected, and it is
                // returned as received.
                Response originalResponse = chain.proceed(chain.request());

                if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                    for (String cookie : originalResponse.headers("Set-Cookie")) {
                        if (cookie.startsWith(AUTH_COOKIE_PROD) || cookie.startsWith(AUTH_COOKIE_DEV)) {
                            getPreferencesPaperDB().setAuthCookies(cookie);
                        }
                    }
                }
                return originalResponse;
            }
        };
    }

    private static FirebasePerformance firebasePerformance;

    /**
     * Fetched once and shared by both interceptors' metric code.
     */
    private static FirebasePerformance getFirebasePerformance() {
        if (firebasePerformance == null) {
            firebasePerformance = FirebasePerformance.getInstance();
        }
        return firebasePerformance;
    }

    private static SharedPreferencesPaperDB preferencesPaperDB;

    /**
     * Interceptors call this on every request, so they pick up tokens and cookies saved after a
     * client was built.
     */
    public static SharedPreferencesPaperDB getPreferencesPaperDB() {
        if (preferencesPaperDB == null)
            preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        return preferencesPaperDB;
    }

    /**
     * NUMBER_OF_TRY caps RetryCallback's delayed retries; retries is one static counter shared by
     * every RetryCallback, so concurrent failing calls draw on the same budget and any response
     * resets it.
     */
    private static final int NUMBER_OF_TRY = 5;
    private static int retries = 0;
    private static final String METHOD_GET = "GET";
    private static final String AUTH_COOKIE_PROD = ".RAB2AUTH";
    private static final String AUTH_COOKIE_DEV = ".RAB2AUTHEM";

    /**
     * Outermost interceptor on the shared client: stamps the User-Agent, re-sends failed GETs and
     * records a metric for the final response.
     */
    private static class CustomInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request newRequest = request.newBuilder()
                    .addHeader("User-Agent", "ua.melrivel.app.android/2.29.2")
                    .build();
            Response response = chain.proceed(newRequest);

            int retryNum = 0;
            // A non-2xx GET is re-sent up to three times, so at most four attempts; other methods
            // get one attempt, and an IOException from proceed ends the call at once.
            while (!response.isSuccessful() && request.method().equals(METHOD_GET) && retryNum < 3) {
                retryNum++;
                // Each superseded response is closed so its body and connection are released; only
                // the last one is returned open.
                response.close();
                response = chain.proceed(newRequest);
            }

            long responseLength = 0;
            if (response.body() != null) {
                // contentLength is -1 when the length is unknown. If there is no body, 0 is
                // reported.
                responseLength = response.body().contentLength();
            }

            // Any exception while recording is logged and swallowed, so a metric failure never
            // changes the returned response.
            try {
                HttpMetric metric =
                        Api.getFirebasePerformance()
                                .newHttpMetric(response.request().url().toString(), response.request().method());
                metric.start();
                metric.setResponsePayloadSize(responseLength);
                metric.setHttpResponseCode(response.code());
                metric.stop();
            } catch (Exception e){
                Timber.e("HttpMetric ex " + e.getMessage());
            }


            return response;
        }
    }

    /**
     * Chat counterpart of CustomInterceptor: since the chat client has no headers interceptor, it
     * adds the chat locale, bearer token and stored cookie itself; retry and metric steps are the
     * same.
     */
    private static class ChatInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder newRequestBuilder = request.newBuilder()
                    .addHeader("User-Agent", "ua.melrivel.app.android/2.29.2")
                    .addHeader("Accept-Language", DictionaryUtils.getLocaleForChatWizard());

            String authToken = getPreferencesPaperDB().getAuthToken();
            String authCookies = getPreferencesPaperDB().getAuthCookies();
            if (!android.text.TextUtils.isEmpty(authToken))
                newRequestBuilder.addHeader("Authorization", "Bearer " + authToken);
            newRequestBuilder.addHeader("Cookie", authCookies);

            Request newRequest = newRequestBuilder.build();
            Response response = chain.proceed(newRequest);

            int retryNum = 0;
            // Up to three more attempts for non-2xx GETs, each reusing the request built once,
            // with token and cookie read before the first try.
            while (!response.isSuccessful() && request.method().equals(METHOD_GET) && retryNum < 3) {
                retryNum++;
                response.close();
                response = chain.proceed(newRequest);
            }

            long responseLength = 0;
            if (response.body() != null) {
                responseLength = response.body().contentLength();
            }

            try {
                HttpMetric metric =
                        getFirebasePerformance()
                                .newHttpMetric(response.request().url().toString(), response.request().method());
                metric.start();
                metric.setResponsePayloadSize(responseLength);
                metric.setHttpResponseCode(response.code());
                metric.stop();
            } catch (Exception e){
                Timber.e("HttpMetric ex " + e.getMessage());
            }

            return response;
        }
    }

    /**
     * Logs the error with its stack trace through Timber and returns; nothing is rethrown or shown
     * to the user.
     */
    public static void parseErrorSilent(Throwable e) {
        Timber.e(e, "Error: %s", e.getMessage());
    }

    /**
     * Base Retrofit callback that shows a progress view when created, hides it on any response,
     * retries failed GETs after five seconds, and re-sends retryCall when clicked. Subclasses
     * supply root(), the view holding a child with id progress.
     */
    public abstract static class RetryCallback<T> implements Callback<T>, View.OnClickListener {
        /**
         * When false, showProgress does nothing.
         */
        boolean hasProgress = true;

        /**
         * Errors from root() or the lookup, such as a null root, are printed and swallowed, so
         * progress handling never breaks the callback.
         */
        private void showProgress(boolean show) {
            if (hasProgress) {
                try {
                    View progressBar = root().findViewById(R.id.progress);
                    if (progressBar != null) {
                        if (show) progressBar.setVisibility(View.VISIBLE);
                        else progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Must be set before onClick and not yet executed, since Retrofit lets a Call be enqueued
         * only once.
         */
        Call<T> retryCall;

        /**
         * root() runs here, before a subclass's own field initializers, so its implementation must
         * not rely on them.
         */
        public RetryCallback() {
            showProgress(true);
        }

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            showProgress(false);
            retries = 0;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            t.printStackTrace();

            // The counter is checked before it rises, so failures at counts 0 through 5 each
            // schedule a retry, six in all, and a failure at count 6 stops. Non-GET calls and
            // exhausted retries leave the progress view showing.
            if (retries <= NUMBER_OF_TRY) {
                if (call.request().method().equals(METHOD_GET)) {
                    // Handler binds to the current thread's Looper; Retrofit on Android delivers
                    // callbacks on the main thread, so the retry is posted there after 5000 ms.
                    new Handler().postDelayed(() -> retryRequestAfterFailure(call, this), 5000);
                }
            }
        }

        private void retryRequestAfterFailure(Call<T> call, Callback<T> callback) {
            Timber.e("retries " + retries);
            // A call that has run cannot be enqueued again, so a clone carries the same request
            // back to this callback; the counter rises after enqueue.
            call.clone().enqueue(callback);
            retries++;
        }

        @Override
        public void onClick(View v) {
            showProgress(true);
            retryCall.enqueue(this);
        }

        /**
         * Returns the view searched for the progress child; it is used from the constructor,
         * onResponse and onClick.
         */
        public abstract View root();
    }
}
