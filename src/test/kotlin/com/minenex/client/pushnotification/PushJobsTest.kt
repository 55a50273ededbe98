package com.minenex.client.pushnotification

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.alnolia.main.WebViewActivity
import com.minenex.client.alnolia.main.pushnotification.service.PushNotificationMessagingService
import com.minenex.client.component.AppComponent
import com.minenex.client.pushmessage.MessageViewModel
import com.minenex.client.pushmessage.PushNotificationMessage.PushNotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Pushes handed to the app's messaging service as Firebase Messaging hands them on, from the start. */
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

    /**
     * Delivers a push: the OS's intent to the manifest's messaging service. Then a tenth of
     * a second of the looper's clock passes, with the frames a phone's display gives meanwhile: a
     * screen that asked for a layout holds the main looper's other messages (the in-app bar's
     * show among them) until the next frame.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(PushNotificationMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*data)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * With marketing consent given on the banner, a Marketing Cloud push is shown as a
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

    /**
     * A link push that arrives while the home screen is open shows its title in the
     * in-app bar; tapping the bar opens its link.
     */
    @Test
    fun pushWhileOpenShowsTheInAppBarThatOpensItsLink() {
        StartHost.logIn(app, "alex.morgan@example.com")
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        val link = StartHost.backend.baseUrl() + "/points"
        deliver("gcm.n.e" to "1", "gcm.notification.title" to "Points added", "gcm.notification.body" to PushNotificationType.OPEN_LINK.key, "url" to link)

        val title = StartHost.views(home.window.decorView).filterIsInstance<TextView>().singleOrNull { it.text == "Points added" }
        assertNotNull(StartHost.texts(home).toString(), title)
        generateSequence<View>(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val opened = generateSequence { StartHost.nextStarted(home, 2) }.toList()
        assertTrue(opened.toString(), opened.any { it.component?.className == WebViewActivity::class.java.name && it.getStringExtra("URL_EXTRA") == link })
    }

    /**
     * A balance push that comes while the phone is locked is shown by Firebase Messaging as a
     * notification whose tap is the push's action; the launcher takes that action, and home shows the
     * push's message in its dialog.
     */
    @Test
    fun balancePushTapOpensHomeWithItsMessage() {
        StartHost.logIn(app, "alex.morgan@example.com")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setinRestrictedInputMode(true)
        deliver("gcm.n.e" to "1", "gcm.notification.title" to "Points added", "gcm.notification.body" to "Your balance has changed",
            "gcm.notification.click_action" to PushNotificationType.BALANCE_UPDATE.action, "message" to "You collected 500 points")

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        val target = app.packageManager.resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        assertEquals(LaunchActivity::class.java.name, target)
        val home = StartHost.follow(Robolectric.buildActivity(LaunchActivity::class.java, Intent(tap).setClassName(app, target)).setup().get(), hops = 1)
        StartHost.settle()
        assertTrue(home.toString(), ShadowDialog.getShownDialogs().any { dialog ->
            StartHost.views(dialog.window!!.decorView).any { it is TextView && it.text.toString() == "You collected 500 points" }
        })
    }

    /**
     * A push is shown only with a title and a body, and a link push only with its
     * link; a link push is shown with its link and no action, any other with its body as the action.
     */
    @Test
    fun onlyPushesWithTitleBodyAndLinkAreShown() {
        val shown = mutableListOf<MessageViewModel.NectarPushMessage>()
        AppComponent.getMessageRepository(app.generatedComponent() as AppComponent).get().getMessages().observeForever { it?.let(shown::add) }
        deliver("gcm.n.e" to "1", "gcm.notification.title" to "No body")
        deliver("gcm.n.e" to "1", "gcm.notification.title" to "No link", "gcm.notification.body" to PushNotificationType.OPEN_LINK.key)
        deliver("gcm.n.e" to "1", "gcm.notification.title" to "Link", "gcm.notification.body" to PushNotificationType.OPEN_LINK.key, "url" to "https://example.com/a")
        deliver("gcm.n.e" to "1", "gcm.notification.title" to "Balance", "gcm.notification.body" to PushNotificationType.BALANCE_UPDATE.action)
        assertEquals(
            listOf(
                MessageViewModel.NectarPushMessage("Link", null, "https://example.com/a"),
                MessageViewModel.NectarPushMessage("Balance", PushNotificationType.BALANCE_UPDATE.action, null),
            ),
            shown,
        )
    }

}
