package ua.melrivel.app.activities

import android.app.Application
import android.content.Context
import com.facebook.FacebookSdk
import io.paperdb.Paper
import timber.log.Timber
import ua.melrivel.app.BuildConfig
import ua.melrivel.app.di.component.AppComponent
import ua.melrivel.app.di.component.DaggerAppComponent
import ua.melrivel.app.di.module.AppModule
import ua.melrivel.app.service.LiveMonitoring

/**
 * The application: opens PaperDB, which every stored setting reads, then builds the Dagger
 * component and starts LiveMonitoring.
 */
class MelrivelApplication : Application() {

    /**
     * Kotlin callers read the property or call getAppComponent(); Java callers getAppComponent().
     */
    @get:JvmName("appComponent")
    lateinit var appComponent: AppComponent
        private set

    fun getAppComponent(): AppComponent {
        return appComponent
    }

    private lateinit var liveMonitoring: LiveMonitoring

    override fun onCreate() {
        super.onCreate()
        Paper.init(this)
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // Library manifests are not merged, so the SDK is started here; it reads the app id and
        // client token from this app's manifest meta-data.
        FacebookSdk.sdkInitialize(applicationContext)
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        appComponent.inject(this)
        liveMonitoring = LiveMonitoring(this)
    }

    companion object {
        /**
         * Any context of this app works; Kotlin callers may write MelrivelApplication[context].
         */
        @JvmStatic
        operator fun get(context: Context?): MelrivelApplication {
            return context!!.applicationContext as MelrivelApplication
        }

        @JvmStatic
        fun getLiveMonitoring(context: Context?): LiveMonitoring {
            return get(context).liveMonitoring
        }
    }
}
