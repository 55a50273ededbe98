/*
 * Supplies application-wide singletons to the dependency graph, each built from the injected
 * Application: utility wrappers, resources, a private preferences file, system services cast to
 * their manager types, and the alert helper. Singleton scope means each provider runs once per
 * component and every injection site shares the result.
 */
package alnolia.client.minenex.com.base.di

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.utils.ImageStorage
import alnolia.client.minenex.com.base.utils.NetworkUtils

/**
 * Module that provides dependency Injection for application level objects
 */
@Module
class CoreModule {

    /**
     * Receives the Application, matching the singleton lifetime of the provided instance.
     */
    @Provides
    @Singleton
    fun provideNetworkUtils(application: Application): NetworkUtils = NetworkUtils(application)

    /**
     * Resources come from the Application, so they follow the application configuration rather
     * than an activity's.
     */
    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    /**
     * Every injected SharedPreferences, including the one Prefs reads, is this single named
     * private file; renaming it would leave stored values behind.
     */
    @Provides
    @Singleton
    fun provideSharedPreference(application: Application): SharedPreferences =
            application.getSharedPreferences("piano123secret", Context.MODE_PRIVATE)

    /**
     * ImageStorage is created once with the Application and shared.
     */
    @Provides
    @Singleton
    fun providesImageStorage(application: Application): ImageStorage = ImageStorage(application)

    /**
     * Returns the instance of ClipboardManager from application level
     */
    @Provides
    @Singleton
    fun provideClipManager(application: Application): ClipboardManager = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * To return ConnectivityManager to check network connectivity state
     */
    @Provides
    @Singleton
    fun providesConnectivityManager(application: Application): ConnectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Returns the instance of [PianoAlertViewUtils] to show the alerts
     */
    @Provides
    @Singleton
    fun provideAlertViewUtils(): PianoAlertViewUtils = PianoAlertViewUtils()
}
