/*
 * Dagger module that supplies two singletons, so each component shares one instance: persisted
 * security storage built on the injected SharedPreferences, and a CaptchaClient backed by
 * NectarCaptchaClient.
 */
package alnolia.client.minenex.com.security.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import alnolia.client.minenex.com.security.domain.captcha.CaptchaClient
import alnolia.client.minenex.com.security.domain.captcha.NectarCaptchaClient

@Module
class SecureModule {

    @Provides
    @Singleton
    fun provideSecurityPersistedStorage(
        prefs: SharedPreferences): SecurityPersistedStorage {
        return SecurityPersistedStorage(prefs)
    }

    /**
     * Anything injecting the CaptchaClient interface receives a NectarCaptchaClient created from
     * the injected Context.
     */
    @Provides
    @Singleton
    fun provideCaptchaClient(context: Context): CaptchaClient {
        return NectarCaptchaClient(context)
    }
}
