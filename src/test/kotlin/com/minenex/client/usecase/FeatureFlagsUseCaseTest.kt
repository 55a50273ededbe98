package com.minenex.client.usecase

import androidx.test.core.app.ApplicationProvider
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's feature flags are kept in AppPrefs and read through FeatureFlags; only "ON" turns one on. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsUseCaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startHost() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun serverFlagsAreKeptAndOnlyOnCountsAsOn() = runBlocking {
        StartHost.asPhone(app)
        val component = app.generatedComponent() as AppComponent
        val flags = AppComponent.getFeatureFlags(component).get()
        component.commonRepository().getFeatureFlags()

        // The stand-in's seed: digital receipts, savings pod and key tags "ON"; biometric and CMS brands "OFF".
        assertTrue(flags.isDigitalReceiptsOn)
        assertTrue(flags.isNectarPricesSavingsPodOn)
        assertTrue(flags.isKeyTagOrderingOn)
        assertFalse(flags.isBiometricLoginOn)
        assertFalse(flags.isMagnoliaBrandsOn)
    }
}
