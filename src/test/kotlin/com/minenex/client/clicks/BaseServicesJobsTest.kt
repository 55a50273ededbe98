package com.minenex.client.clicks

import org.junit.BeforeClass
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.auth.data.repository.api.TimeApi
import alnolia.client.minenex.com.brand.presentation.ui.detail.TermsAndConditionsActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.common.data.repository.DocumentRepository
import com.minenex.client.alnolia.event.presentation.ui.OfferEventActivity
import com.minenex.client.alnolia.auth.presentation.ui.WebViewLogoutActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity
import com.lansano.otpublishers.headless.Public.OTConsentActivity
import com.minenex.client.alnolia.landing.ui.LandingActivity
import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog
import com.minenex.client.closeaccount.DeleteAccountRequestReceivedSheet
import com.minenex.client.consent.ConsentHelper
import com.minenex.client.webview.ErrorHandler
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.eligibility.SecurityUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** Base services of every screen and the session-error recovery, as the app's component joins them. */
@RunWith(RobolectricTestRunner::class)
class BaseServicesJobsTest {

    companion object {
        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppComponent

    @Before
    fun phone() = StartHost.asPhone(app)

    /** In the detail screen's frame, the terms screen shows the HTML without its markup, with live links, under the title it is given; back closes it. */
    @Test
    fun termsScreenShowsTheTextInTheDetailFrame() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TermsAndConditionsActivity2.Launcher.launch(host, TermsAndConditionsActivity::class.java,
            "<p>Collect <a href=\"https://example.com/terms\">double points</a> on Tuesdays.</p>", R.string.terms_and_conditions_title)
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals(app.getString(R.string.terms_and_conditions_title), terms.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val text = terms.findViewById<TextView>(R.id.tAndCTextView)
        assertEquals("Collect double points on Tuesdays.", text.text.toString())
        assertTrue(text.movementMethod is LinkMovementMethod)
        terms.findViewById<View>(R.id.backArrowView).performClick()
        assertTrue(terms.isFinishing)
    }

    /**
     * The rooted-device dialog's button reaches its screen under the dialog's name: the landing that the account
     * deletion opens waits for it, and only then shows the deletion sheet.
     */
    @Test
    fun dialogButtonReachesItsScreen() {
        ShadowBuild.setTags("test-keys")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        component.navigatorProvider.get().openLandingAfterAccountDeletion(host, true)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = landing.supportFragmentManager
        val dialog = fragments.fragments.filterIsInstance<RootedDeviceDialog>().single()
        assertTrue(fragments.fragments.none { it is DeleteAccountRequestReceivedSheet })

        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.fragments.any { it is DeleteAccountRequestReceivedSheet })
    }

    /**
     * A page that fails to load in the log-out web view goes to the web views' error handler that the component
     * gives the screen (ConsentHelper: it only words the failure); the screen stays open.
     */
    @Test
    fun pageErrorReachesTheErrorHandler() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebViewLogoutActivity.Starter.start(host, StartHost.backend.baseUrl() + "/logout", "/logged-out",
            host.activityResultRegistry.register("logout", StartActivityForResult()) {})
        val screen = Robolectric.buildActivity(WebViewLogoutActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(screen.errorHandler is ConsentHelper)

        val webView = screen.findViewById<WebView>(R.id.webView)
        val failed = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(StartHost.backend.baseUrl() + "/missing.css")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, failed, null)
        assertFalse(screen.isFinishing)
        // The screen's client hands the failed request itself to the handler it is given.
        val reached = mutableListOf<WebResourceRequest?>()
        WebViewLogoutActivity.LogoutWebViewClient(screen, "/logged-out", screen.findViewById(R.id.progressBar),
            object : ErrorHandler { override fun handleError(request: WebResourceRequest?) { reached.add(request) } })
            .onReceivedError(webView, failed, null)
        assertEquals(listOf(failed), reached)
    }

    /**
     * A screen whose call finds the session expired drops the session and sends the customer to log in again:
     * the landing screen opens the log-in by itself.
     */
    @Test
    fun expiredSessionSendsTheCustomerToLogIn() {
        val security = AppComponent.getSecurityUseCase(component).get() as SecurityUseCase
        runBlocking { security.addCookie("pianoSession=expired") }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/offer-event?id=EVT1"))
            .setClass(app, OfferEventActivity::class.java)
        val screen = Robolectric.buildActivity(OfferEventActivity::class.java, link).setup().get()

        val next = StartHost.nextStarted(screen)!!
        assertEquals(LandingActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("AUTO_CLICK_LOGIN", false))
        assertTrue(screen.isFinishing)
        assertEquals("", runBlocking { security.getPianoSession() })

        val landing = Robolectric.buildActivity(LandingActivity::class.java, next).setup().get()
        val login = generateSequence { StartHost.nextStarted(landing) }.first { it.component?.className != OTConsentActivity::class.java.name }
        assertEquals(NewLoginActivity::class.java.name, login.component?.className)
    }

    /** The documents cache keeps a document by id until it is cleared. */
    @Test
    fun documentsAreCachedUntilCleared() = runBlocking {
        val documents = DocumentRepository(AppComponent.getDocumentDao(component).get())
        assertNull(documents.getDocument("how-it-works"))
        documents.saveDocument("how-it-works", "{\"title\":\"How offers work\"}")
        documents.saveDocument("how-it-works", "{\"title\":\"How offers work now\"}")
        assertEquals("{\"title\":\"How offers work now\"}", documents.getDocument("how-it-works"))
        documents.clearAll()
        assertNull(documents.getDocument("how-it-works"))
    }

    /** The server-time and temporary-session calls that nothing in the app makes yet still reach their endpoints. */
    @Test
    fun serverTimeAndTempSession() = runBlocking {
        val api = component.apiServiceProvider.get().forBaseUrl(AppComponent.getEnvironment(component).getBaseUrl())
        val before = System.currentTimeMillis()
        assertTrue(api.create(TimeApi::class.java).getTime().body()!! >= before)

        val sessions = SessionRepository(AppComponent.getSessionApi(component).get() as SessionApi)
        assertTrue(sessions.getTempSession("pianoSession=unknown").isFailed())
        StartHost.logIn(app, "alex.morgan@example.com")
        val session = (AppComponent.getSecurityUseCase(component).get() as SecurityUseCase).getPianoSession()
        assertTrue(sessions.getTempSession(session).data!!.token!!.isNotEmpty())
    }
}
