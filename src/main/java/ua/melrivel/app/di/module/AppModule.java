/*
 * Supplies three app-wide objects to the Dagger graph: the local broadcast manager, the shared
 * preference store and the socket notification object. The module keeps the Application it was
 * built with and uses it only to get the broadcast manager.
 */
package ua.melrivel.app.di.module;

import android.app.Application;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.RxSocketNotification;

/**
 * The three app-wide bindings. Each is created once per component, on first use.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    LocalBroadcastManager provideLocalBroadcastManager() {
        // LocalBroadcastManager.getInstance already returns one shared instance for the app, so
        // @Singleton here adds no second copy.
        return LocalBroadcastManager.getInstance(application);
    }

    @Provides
    @Singleton
    SharedPreferencesPaperDB providePaperDb() {
        return SharedPreferencesPaperDB.INSTANCE;
    }

    @Provides
    @Singleton
    RxSocketNotification provideRxSocketNotification() {
        // A new object is built on each call, but @Singleton makes the component call this once
        // and hand the same instance to every injection point.
        return new RxSocketNotification();
    }
}
