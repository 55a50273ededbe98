package com.minenex.client.pushnotification

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.alnolia.main.pushnotification.service.PushNotificationMessagingService
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The token Firebase Messaging hands the app's messaging service reaches the
 * stand-in's push registration under the device id of the customer the home screen keeps, and
 * is removed again.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    /** Hands the service a new token, as Firebase Messaging does (its NEW_TOKEN intent). */
    private fun newToken(token: String) {
        val service = Robolectric.buildService(PushNotificationMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tokenIsRegisteredForTheDeviceAndRemovedOnCancel() = runBlocking {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        // The home screen the launcher opens keeps the customer's profile.
        StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        val component = app.generatedComponent() as AppComponent
        val deviceId = AppComponent.getCustomerLocalRepository(component).requireCustomer().uniqueId

        // The service sends in the background: wait for each token to reach the backend.
        newToken("token-1")
        awaitTokens(deviceId) { it == listOf("token-1") }
        // A new token for the same device replaces the old one.
        newToken("token-2")
        assertEquals(listOf("token-2"), awaitTokens(deviceId) { it == listOf("token-2") })

        CancelPushTokenUseCase(AppComponent.getPushStorage(component)).cancel()
        assertEquals(emptyList<String>(), awaitTokens(deviceId) { it.isEmpty() })
    }

    /** The tokens the stand-in holds for this device, once they are as expected or 10 s have passed. */
    private fun awaitTokens(deviceId: String, arrived: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val tokens = (StartHost.backend.state().customer("alex.morgan@example.com")["deviceTokens"] as JsonArray? ?: JsonArray())
                .map { it.asJsonObject }.filter { it["deviceId"].asString == deviceId }.map { it["deviceToken"].asString }
            if (arrived(tokens) || System.currentTimeMillis() > end) return tokens
            Thread.sleep(20)
        }
    }
}
