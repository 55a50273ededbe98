package com.minenex.client.pushnotification

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PU1 and PU2: the device's push token is registered under the customer's device id after log-in, and removed again. */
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

    @Test
    fun tokenIsRegisteredForTheDeviceAndRemovedOnCancel() = runBlocking {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        // The home screen the launcher opens keeps the customer's profile.
        StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        val component = app.generatedComponent() as AppComponent
        val deviceId = AppComponent.getCustomerLocalRepository(component).requireCustomer().uniqueId

        // The use case sends in the background: wait for each token to reach the backend.
        component.sendPushTokenUseCase().sendToken("token-1")
        awaitTokens { it.any { token -> token.asJsonObject["deviceToken"].asString == "token-1" } }
        // A new token for the same device replaces the old one.
        component.sendPushTokenUseCase().sendToken("token-2")
        val tokens = awaitTokens { it.any { token -> token.asJsonObject["deviceToken"].asString == "token-2" } }
        assertEquals(1, tokens.size())
        assertEquals("token-2", tokens[0].asJsonObject["deviceToken"].asString)
        assertEquals(deviceId, tokens[0].asJsonObject["deviceId"].asString)

        CancelPushTokenUseCase(AppComponent.getPushStorage(component)).cancel()
        assertEquals(0, (StartHost.backend.state().customer("alex.morgan@example.com")["deviceTokens"] as JsonArray).size())
    }

    private fun awaitTokens(arrived: (JsonArray) -> Boolean): JsonArray {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val tokens = StartHost.backend.state().customer("alex.morgan@example.com")["deviceTokens"] as JsonArray
            if (arrived(tokens) || System.currentTimeMillis() > end) return tokens
            Thread.sleep(20)
        }
    }
}
