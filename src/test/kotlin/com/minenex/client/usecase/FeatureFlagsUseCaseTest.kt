package com.minenex.client.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import com.minenex.client.alnolia.common.data.repository.CommonRepository
import com.minenex.client.alnolia.common.data.repository.api.CommonApi
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import com.minenex.client.api.AppApis
import com.minenex.client.flags.FeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** AN6: the server's feature flags are kept in AppPrefs and read through FeatureFlags; only "ON" turns one on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class FeatureFlagsUseCaseTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun serverFlagsAreKeptAndOnlyOnCountsAsOn() = runBlocking {
        val apis = AppApis(ApplicationProvider.getApplicationContext())
        val repository = CommonRepository(AppPrefs(apis.prefs), apis.create(CommonApi::class.java))
        val flags: FeatureFlags = FeatureFlagsUseCase(repository)
        repository.getFeatureFlags()

        // The stand-in's seed: digital receipts, savings pod and key tags "ON"; biometric and CMS brands "OFF".
        assertTrue(flags.isDigitalReceiptsOn)
        assertTrue(flags.isNectarPricesSavingsPodOn)
        assertTrue(flags.isKeyTagOrderingOn)
        assertFalse(flags.isBiometricLoginOn)
        assertFalse(flags.isMagnoliaBrandsOn)
    }
}
