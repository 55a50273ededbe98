/*
 * Supplies application-wide singletons. One shared OkHttpClient feeds the Retrofit-backed
 * ApiService. The NectarApplication instance bound in the component builder is re-exposed as
 * Application and then as Context. The navigator, SecureRandom and Calendar are each created once,
 * on first request.
 */
package com.minenex.client.alnolia.main.dag

import android.app.Application
import android.content.Context
import com.minenex.client.alnolia.data.ApiHeadersUseCase
import com.minenex.client.alnolia.data.RetrofitApiService
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.navigation.NectarNavigator
import dagger.Module
import dagger.Provides
import java.security.SecureRandom
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import alnolia.client.minenex.com.base.data.repository.ApiService
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideRetrofitApiService(
        application: Application,
        environmentConfiguration: EnvironmentConfiguration,
        networkUtils: NetworkUtils,
        headersUseCase: ApiHeadersUseCase,
        okHttpClient: OkHttpClient
    ): ApiService =
        RetrofitApiService(application, environmentConfiguration, networkUtils, headersUseCase, okHttpClient)

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().apply {
            // Writes and connects wait up to 60 seconds each; the read timeout is left at OkHttp's
            // default.
            writeTimeout(60L, TimeUnit.SECONDS)
            connectTimeout(60L, TimeUnit.SECONDS)
            followRedirects(true)
            followSslRedirects(true)
            // No HTTP response cache is attached, so OkHttp stores no responses on disk.
            cache(null)
        }.build()

    @Provides
    @Singleton
    fun provideApplication(application: NectarApplication): Application = application

    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideNavigator(): ScreenNavigator = NectarNavigator()

    @Provides
    @Singleton
    fun provideRandom(): SecureRandom = SecureRandom()

    /**
     * Created once and shared by everything that injects it, including GreetingsFormatter.
     * Calendar.getInstance sets it to the current time in the default zone at that moment.
     */
    @Provides
    @Singleton
    fun provideCalendar(): Calendar =
        Calendar.getInstance()

}
