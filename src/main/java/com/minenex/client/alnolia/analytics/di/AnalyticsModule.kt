/*
 * Dagger module that wires the analytics layer. It builds the Firebase, AppsFlyer and Teavaro
 * trackers around shared singleton FirebaseAnalytics and CookieConsent instances and combines them
 * into one Analytics. It also creates the Retrofit offer and consent APIs against the configured
 * base URL, and sets up the Room offer-event database and its DAO. Remote-config backed feature
 * flags and A/B tests are provided here too. Every provider except the user agent is a singleton,
 * so all trackers share one consent object.
 */
package com.minenex.client.alnolia.analytics.di

import android.app.Application

import androidx.room.Room

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.alnolia.analytics.CookieConsent
import com.minenex.client.alnolia.analytics.NectarAnalytics
import com.minenex.client.alnolia.analytics.NectarCookieConsent
import com.minenex.client.alnolia.analytics.UserAgent
import com.minenex.client.alnolia.analytics.data.repository.TrackingRepository
import com.minenex.client.alnolia.analytics.data.repository.api.OfferEventApi
import com.minenex.client.alnolia.analytics.data.repository.api.TrackingConsentApi
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDao
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDatabase
import com.minenex.client.alnolia.analytics.data.repository.prefs.Prefs
import com.minenex.client.alnolia.analytics.presentation.abtest.FirebaseAbTest
import com.minenex.client.alnolia.analytics.presentation.featureflag.FirebaseFeatureFlag
import com.minenex.client.alnolia.analytics.tracker.AppsFlyerTracker
import com.minenex.client.alnolia.analytics.tracker.FirebaseTracker
import com.minenex.client.alnolia.analytics.tracker.TeavaroTracker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.di.DatabaseModule
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration

@Module
@Suppress("Deprecation")
class AnalyticsModule : DatabaseModule {

    @Provides
    @Singleton
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    /**
     * The three tracker arguments come from the tracker providers below, so NectarAnalytics holds
     * the same singleton trackers that other classes can inject directly.
     */
    @Provides
    @Singleton
    fun providesAnalytics(firebaseAnalytics: FirebaseTracker,
                          appsFlyer: AppsFlyerTracker,
                          teavaroTracker: TeavaroTracker): Analytics {
        return NectarAnalytics(firebaseAnalytics, appsFlyer, teavaroTracker)
    }

    @Provides
    @Singleton
    fun providesCookieConsent(application: Application): CookieConsent {
        return NectarCookieConsent(application)
    }

    @Provides
    @Singleton
    fun providesTrackingRepository(api: TrackingConsentApi): TrackingRepository {
        return TrackingRepository(api)
    }

    @Provides
    @Singleton
    fun provideFirebaseTracker(
        prefs: Prefs,
        firebaseAnalytics: FirebaseAnalytics,
        consent: CookieConsent
    ): FirebaseTracker {
        return FirebaseTracker(prefs, firebaseAnalytics, consent)
    }

    @Provides
    @Singleton
    fun provideAppsFlyerTracker(
        application: Application,
        firebaseAnalytics: FirebaseAnalytics,
        consent: CookieConsent
    ): AppsFlyerTracker {
        return AppsFlyerTracker(application, firebaseAnalytics, consent)
    }

    /**
     * The user agent provider is unscoped, so this tracker gets its own UserAgent instance;
     * because UserAgent reads the build values and locale inside toString, the string reflects the
     * locale at the moment it is rendered.
     */
    @Provides
    @Singleton
    fun provideTeavaroTracker(
        consent: CookieConsent,
        prefs: Prefs,
        trackingRepository: TrackingRepository,
        userAgent: UserAgent
    ): TeavaroTracker {
        return TeavaroTracker(consent, prefs, trackingRepository, userAgent)
    }

    /**
     * Both API interfaces are created from a Retrofit built for the environment's base URL, so
     * offer events and consent calls use the same base URL.
     */
    @Provides
    @Singleton
    fun provideOfferApi(apiService: ApiService, environmentConfiguration: EnvironmentConfiguration): OfferEventApi {
        return apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(OfferEventApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTrackingApi(
        apiService: ApiService,
        environmentConfiguration: EnvironmentConfiguration
    ): TrackingConsentApi {
        return apiService.getRetrofitCoroutines(environmentConfiguration.baseUrl)
            .create(TrackingConsentApi::class.java)
    }

    /**
     * Main-thread queries are allowed. On a schema version change with no migration, Room drops
     * and recreates the database, which loses any offer events not yet uploaded. The file name
     * comes from getDbName, which gives OfferEventDatabase.
     */
    @Provides
    @Singleton
    fun providesDatabase(application: Application): OfferEventDatabase {
        return Room.databaseBuilder(application, OfferEventDatabase::class.java, getDbName())
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesDao(db: OfferEventDatabase): OfferEventDao {
        return db.getOfferEventDao()
    }

    /**
     * Initializes the default FirebaseApp before fetching the remote-config instance, because
     * getInstance needs an initialized default app.
     */
    @Provides
    @Singleton
    fun providesFeatureFlag(environmentConfiguration: EnvironmentConfiguration, application: Application): NectarFeatureFlag {
        FirebaseApp.initializeApp(application)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        return FirebaseFeatureFlag(remoteConfig, environmentConfiguration)
    }

    /**
     * Uses the same default remote-config instance as the feature flag, and does not initialize
     * Firebase itself.
     */
    @Provides
    @Singleton
    fun provideAbTesting(environmentConfiguration: EnvironmentConfiguration): NectarAbTest {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        return FirebaseAbTest(remoteConfig, environmentConfiguration)
    }

    /**
     * Returns the database class's simple name, which providesDatabase uses as the database file
     * name; it overrides the DatabaseModule member.
     */
    override fun getDbName(): String {
        return OfferEventDatabase::class.java.simpleName
    }

    @Provides
    fun provideUserAgent(application: Application): UserAgent {
        return UserAgent(application)
    }
}
