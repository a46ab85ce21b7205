// Stands in for the device: Retrofit picks its callback thread by VM name, the main looper on a phone (Dalvik), OkHttp's
// threads on the JVM. Registered in src/test/resources/robolectric.properties for every test and the start command.
package ua.melrivel.app

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Retrofit's Platform answers on the main looper, as its Android platform does. */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class MainThreadRetrofit {
    @Implementation
    fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
