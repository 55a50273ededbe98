package com.minenex.client.pushnotification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.alnolia.main.WebViewActivity
import com.minenex.client.alnolia.main.pushnotification.service.PushNotificationMessagingService
import com.minenex.client.pushmessage.PushNotificationMessage.PushNotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PU3, PU5: pushes handed to the app's messaging service as Firebase Messaging hands them on, from the start. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun phone() {
        StartHost.asPhone(app)
    }

    /** Delivers a push (PU3): the OS's intent to the manifest's messaging service. */
    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(PushNotificationMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*data)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * PU5, PU4: with marketing consent given on the banner, a Marketing Cloud push is shown as a
     * notification; its tap starts the app, whose home screen then opens the push's link.
     */
    @Test
    fun marketingPushNotificationOpensItsLink() {
        val landing = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        StartHost.follow(landing, hops = 1) // answers the consent banner: Accept all
        val link = StartHost.backend.baseUrl() + "/nectar-app"
        deliver("_sid" to "SFMC", "title" to "Double points", "alert" to "Double points this weekend", "_od" to link)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LaunchActivity::class.java.name, tap.component?.className)
        StartHost.logIn(app, "alex.morgan@example.com")
        val home = StartHost.follow(Robolectric.buildActivity(LaunchActivity::class.java, tap).setup().get(), hops = 1)
        val opened = generateSequence { StartHost.nextStarted(home, 2) }.toList()
        assertTrue(opened.toString(), opened.any { it.component?.className == WebViewActivity::class.java.name && it.getStringExtra("URL_EXTRA") == link })
    }
}
