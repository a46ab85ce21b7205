/*
 * Builds the Retrofit instance for API calls: Gson conversion, 30-second timeouts and one
 * application interceptor. The interceptor adds a User-Agent header to each request and times the
 * call with a Firebase Performance HTTP metric. It retries once over HTTPS when a plain-HTTP call
 * is rejected with a 500 or 501 whose message is "HTTPS Required".
 */
package ua.melrivel.app.pages.prozora.framework.core

import com.google.firebase.perf.FirebasePerformance
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object ApiFactory {

    /**
     * Filled on first use by getFirebasePerformance and reused after that.
     */
    private var firebasePerformance: FirebasePerformance? = null

    fun retrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://api.jobs.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient().build())
            .build()

    private fun httpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            addInterceptor(CustomInterceptor())
        }
    }

    private fun getFirebasePerformance(): FirebasePerformance? =
        firebasePerformance ?: FirebasePerformance.getInstance().also {
            firebasePerformance = it
        }

    private class CustomInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val url = chain.request().url
            var newRequest = request.newBuilder()
                .addHeader("User-Agent", "ua.melrivel.app.android/2.29.2")
                .build()

            // The metric starts before the request is sent, so it measures the call's duration.
            val httpMetric = try {
                // If creating the metric throws, the error is logged and the metric is null, so
                // Firebase problems do not stop the network call.
                getFirebasePerformance()?.newHttpMetric(newRequest.url.toString(), newRequest.method)
                    ?.also { it.start() }
            } catch (e: Exception) {
                Timber.e("HttpMetric ex " + e.message)
                null
            }

            val response = chain.proceed(newRequest)


            // OkHttp reports -1 when the body length is unknown. The value 0 is used only when
            // there is no body.
            val responseLength = response.body?.contentLength() ?: 0


            // Reports the finished call to Firebase Performance
            try {
                httpMetric?.setResponsePayloadSize(responseLength)
                httpMetric?.setHttpResponseCode(response.code)
                httpMetric?.stop()
            } catch (e: Exception) {
                Timber.e("HttpMetric ex " + e.message)
            }

            // The check uses the original URL, so an HTTPS call is not retried. Example: an http
            // request answered with 501 "HTTPS Required" is resent once with the https scheme, and
            // that second response is returned without a metric.
            if (!url.isHttps && (response.code == 501 || response.code == 500)
                && response.message == "HTTPS Required"
            ) {
                println("Upgrading $url to HTTPS and trying again after 501")
                // The first response is closed before the chain proceeds again, so its connection
                // is released.
                response.close()
                newRequest = newRequest.newBuilder()
                    .url(url.newBuilder().scheme("https").build())
                    .build()
                return chain.proceed(newRequest)
            }

            return response
        }
    }

}
