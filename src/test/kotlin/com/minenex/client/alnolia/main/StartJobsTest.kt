package com.minenex.client.alnolia.main

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonObject
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.component.AppComponent
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.landing.ui.LandingActivity
import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog
import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity
import com.minenex.client.walletTransactions.WalletTransactionHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity

/** The start jobs, injection and navigation, from the launcher with the backend stand-in running. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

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

    /** The application is injected by its component and saves its version at start. */
    @Test
    fun applicationStartsWithItsComponent() {
        assertNotNull(app.analytics)
        assertNotNull(app.pushNotificationClient)
        val prefs = app.getSharedPreferences("piano123secret", Context.MODE_PRIVATE)
        assertEquals("10.37.0.103750", prefs.getString("VERSION_KEY", null))
    }

    /** Without a session the launcher opens the landing screen; "existing" opens log-in. */
    @Test
    fun launchWithoutSessionShowsLandingAndOpensLogin() {
        val landing = StartHost.follow(StartHost.launch(app), hops = 1)
        assertTrue(landing is LandingActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(landing).contains(app.getString(R.string.landing_title)))
        // The progress button's own inner button takes the tap.
        landing.findViewById<View>(R.id.existingUserButton).findViewById<View>(R.id.progressBtn).performClick()
        val started = generateSequence { StartHost.nextStarted(landing, 2)?.component?.className }.toList()
        assertTrue(started.toString(), NewLoginActivity::class.java.name in started)
    }

    /** On a rooted device the landing screen first shows the rooted-device dialog. */
    @Test
    fun rootedDeviceShowsTheWarning() {
        ShadowBuild.setTags("test-keys")
        val landing = StartHost.follow(StartHost.launch(app), hops = 1) as FragmentActivity
        StartHost.settle()
        val dialog = landing.supportFragmentManager.fragments.filterIsInstance<RootedDeviceDialog>().single()
        assertFalse(dialog.isCancelable)
    }

    /** A build below the minimum version the backend names gets the force-upgrade screen. */
    @Test
    fun oldBuildIsForcedToUpgrade() {
        val upgrade = StartHost.backend.state().get("upgrade") as JsonObject
        val minimum = upgrade.get("minimumVersion").asString
        upgrade.addProperty("minimumVersion", "99.0.0")
        try {
            // The launch checks store the status; the next screen that resumes shows it.
            StartHost.follow(StartHost.launch(app), hops = 1)
            StartHost.settle()
            val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
            val shown = StartHost.follow(landing, hops = 1)
            assertTrue(shown is UpgradeActivity)
            assertNotNull(shown.findViewById(R.id.updateNow))
            // The greeting is followed by the backend's one note, and by no empty paragraph.
            StartHost.settle()
            val paragraphs = shown.findViewById<ViewGroup>(R.id.textLayout)
            assertEquals(2, paragraphs.childCount)
            assertEquals("Bug fixes and improvements.", (paragraphs.getChildAt(1) as TextView).text.toString())
        } finally {
            upgrade.addProperty("minimumVersion", minimum)
        }
    }

    /** With a session the launcher opens the home shell, whose menu hands over to the chosen tab. */
    @Test
    fun launchWithSessionOpensHomeTabs() {
        StartHost.logIn(app, "alex.morgan@example.com")
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        assertTrue(home is HomeActivity)
        StartHost.settle()
        val menu = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(
            R.id.navigationView
        )
        menu.selectedItemId = R.id.action_transaction
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.action_transaction, menu.selectedItemId)
        val tab = (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_content)
        assertTrue(tab.toString(), tab is WalletTransactionHistoryFragment)
    }

    /** The landing's terms link opens, through its Navigator, the web view screen with the terms page. */
    @Test
    fun termsLinkOpensThePageInTheWebView() {
        val landing = StartHost.follow(StartHost.launch(app), hops = 1) as LandingActivity
        val terms = landing.findViewById<TextView>(R.id.mobileTerms)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        val screen = StartHost.follow(landing, hops = 1)
        assertTrue(screen is WebViewActivity)
        val webView = screen.findViewById<WebView>(R.id.webView)
        assertEquals(landing.environmentConfiguration.nectarBaseUrl + "/nectar-app#terms", shadowOf(webView).lastLoadedUrl)
    }

    /** The screen the launcher opens gets its members from the app's component. */
    @Test
    fun landingGetsItsMembersFromTheComponent() {
        val landing = StartHost.follow(StartHost.launch(app), hops = 1) as LandingActivity
        val component = app.generatedComponent() as AppComponent
        assertSame(component.navigatorProvider.get(), landing.screenNavigator)
        assertSame(AppComponent.getAnalyticsConfig(component).get(), landing.consent)
    }

    /**
     * A build that the pre-prod versions file lists shows the environment switch on the
     * landing screen; choosing an environment there starts the app again in it.
     */
    @Test
    fun listedBuildSwitchesEnvironmentFromTheLanding() {
        val config = AppComponent.getEnvironment(app.generatedComponent() as AppComponent)
        val file = FirebaseStorage.getInstance().getReferenceFromUrl(config.firebaseStorageUrl + "android_preprod_versions_1_0.json")
        file.putBytes("""{"versions":["10.37.0"]}""".toByteArray())
        try {
            val landing = StartHost.follow(StartHost.launch(app), hops = 1)
            StartHost.settle()
            val environment = landing.findViewById<TextView>(R.id.environment)
            assertEquals(View.VISIBLE, environment.visibility)
            environment.performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
            val started = generateSequence { StartHost.nextStarted(landing, 2)?.component?.className }.toList()
            assertTrue(started.toString(), LaunchActivity::class.java.name in started)
            assertTrue(config.isPreprod())
        } finally {
            file.putBytes("""{"versions":[]}""".toByteArray())
        }
    }
}
