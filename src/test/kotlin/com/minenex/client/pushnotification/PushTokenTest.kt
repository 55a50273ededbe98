package com.minenex.client.pushnotification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository
import alnolia.client.minenex.com.pushnotification.data.repository.api.PushNotificationApi
import alnolia.client.minenex.com.pushnotification.data.repository.preferences.Prefs
import com.google.gson.JsonArray
import com.minenex.client.api.AppApis
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** PU1 and PU2: the device's push token is registered under the customer's device id after log-in, and removed again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class PushTokenTest {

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
    fun tokenIsRegisteredForTheDeviceAndRemovedOnCancel() = runBlocking {
        val apis = AppApis(ApplicationProvider.getApplicationContext())
        val repository = PushNotificationRepository(apis.create(PushNotificationApi::class.java), apis.customerLocal, Prefs(apis.prefs))

        apis.logIn("12345678901", "Passw0rd1")
        val deviceId = apis.customerLocal.requireCustomer().uniqueId
        assertTrue(!repository.sendToken("token-1").isFailed)
        // A new token for the same device replaces the old one.
        assertTrue(!repository.sendToken("token-2").isFailed)
        val tokens = backend.state().customer("alex.morgan@example.com")["deviceTokens"] as JsonArray
        assertEquals(1, tokens.size())
        assertEquals("token-2", tokens[0].asJsonObject["deviceToken"].asString)
        assertEquals(deviceId, tokens[0].asJsonObject["deviceId"].asString)

        CancelPushTokenUseCase(repository).cancel()
        assertEquals(0, (backend.state().customer("alex.morgan@example.com")["deviceTokens"] as JsonArray).size())
    }
}
