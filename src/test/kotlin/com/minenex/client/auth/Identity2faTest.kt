package com.minenex.client.auth

import org.junit.After
import org.junit.BeforeClass
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import alnolia.client.minenex.com.auth.R
import alnolia.client.minenex.com.auth.presentation.ui.EXTRA_IDENTITY_2FA_METHOD
import alnolia.client.minenex.com.auth.presentation.ui.EXTRA_IDENTITY_2FA_SENT_TO
import alnolia.client.minenex.com.auth.presentation.ui.EXTRA_IDENTITY_2FA_SESSION_TOKEN
import alnolia.client.minenex.com.auth.presentation.ui.Identity2faActivity
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.result.TfaState
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.customer.FetchCollectorHashUseCase
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.identity2.IdentityUrlBuilder
import com.minenex.client.identity2.IdentityLogoutUseCase
import com.minenex.client.identity.LogoutState
import com.minenex.client.auth3.AuthStateStore
import com.minenex.client.auth4.IdentityService
import com.minenex.client.flags.FeatureFlags
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import java.security.SecureRandom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An identity log-in of a customer with a second factor: the identity provider's page takes the
 * texted code after the password, and the web login's code then opens the session at the 2FA
 * check, whose cookie the app keeps. Then the log-out (IdentityLogoutUseCase) ends that
 * session and gives the identity provider's log-out page.
 */
@RunWith(RobolectricTestRunner::class)
class Identity2faTest {

    companion object {
        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's identity token. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun codeOfAnIdentityLogInOpensTheSession() = runBlocking {
        StartHost.asPhone(app)
        val backend = StartHost.backend
        val component = app.generatedComponent() as AppComponent
        val security = AppComponent.getSecurityUseCase(component).get() as SecurityUseCase
        val environment = AppComponent.getEnvironment(component)
        val sessions = SessionRepository(AppComponent.getSessionApi(component).get() as SessionApi)
        val hash = FetchCollectorHashUseCase(CustomerRepository(AppComponent.getCustomerApi(component).get() as CustomerApi,
            AppComponent.getCustomerLocalRepository(component)), component.analyticsTrackerProvider.get(), component.consentTrackerProvider.get())
        val identity = Identity2faUseCase(sessions, hash)

        // The browser's part: the login page asks for the texted code after the password, then answers the app's redirect with a code.
        val login = IdentityUrlBuilder(SecureRandom(), environment).buildLoginUrl(backend.baseUrl() + "/oauth2/auth", null, null, null, "login")
        assertNull(backend.signIn(login.loginUrl!!, "sam.taylor@example.com", "Secure2pass"))
        val redirect = backend.signInCode(login.loginUrl!!, "sam.taylor@example.com", backend.state().lastCode())
        val code = Uri.parse(redirect).getQueryParameter("code")!!

        val tfa = identity.check2fa(code, login.verificationCode!!, login.redirectUrl).value!!
        assertFalse(tfa.isRequired)
        val session = security.getPianoSession()
        assertTrue(session.startsWith("pianoSession="))
        assertTrue(backend.state().hasSession("sam.taylor@example.com"))

        // The log-out's data path: log-out ends the session and gives the identity provider's log-out page.
        val registration = NewestRegistrationRepository(AppComponent.getRegistrationApi(component).get() as NewRegistrationApi,
            AppComponent.getAnonymousCustomerApi(component).get() as AnonymousCustomerApi)
        val identityService = IdentityService(app, AuthStateStore(component.sharedPreferencesProvider.get()),
            AppComponent.getFeatureFlags(component).get() as FeatureFlags)
        val logout = IdentityLogoutUseCase(identityService, DeleteSessionUseCase(sessions), registration, security).logout()
        assertNull(logout.error)
        val page = logout.data as LogoutState.Logout
        assertTrue(page.sessionToken!!.contains("/oauth2/sessions/logout"))
        assertNull(backend.state().sessionOwner(session.removePrefix("pianoSession=").substringBefore(";")))
    }

    /**
     * The browser's part for the seed's customer whose second factor is checked in the app: the login page
     * answers the app's redirect with a code at once, and the app's check holds the log-in back for the texted code.
     */
    private suspend fun check(identity: Identity2faUseCase, urls: IdentityUrlBuilder): TfaState {
        val login = urls.buildLoginUrl(StartHost.backend.baseUrl() + "/oauth2/auth", null, null, null, "login")
        val redirect = StartHost.backend.signIn(login.loginUrl!!, "robin.patel@example.com", "Textcode2pass")!!
        val code = Uri.parse(redirect).getQueryParameter("code")!!
        return identity.check2fa(code, login.verificationCode!!, login.redirectUrl).value!!
    }

    /**
     * The identity 2FA code on its screen, started with the sent-to and session token of that log-in as its extras say:
     * a wrong code shows the message and opens nothing, the right one opens the session and home.
     */
    @Test
    fun codeScreenOpensTheSessionAndHome() {
        StartHost.asPhone(app)
        val component = app.generatedComponent() as AppComponent
        val sessions = SessionRepository(AppComponent.getSessionApi(component).get() as SessionApi)
        val hash = FetchCollectorHashUseCase(CustomerRepository(AppComponent.getCustomerApi(component).get() as CustomerApi,
            AppComponent.getCustomerLocalRepository(component)), component.analyticsTrackerProvider.get(), component.consentTrackerProvider.get())
        val tfa = runBlocking { check(Identity2faUseCase(sessions, hash), IdentityUrlBuilder(SecureRandom(), AppComponent.getEnvironment(component))) }
        val intent = Intent(app, Identity2faActivity::class.java).putExtra(EXTRA_IDENTITY_2FA_METHOD, tfa.sentBy)
            .putExtra(EXTRA_IDENTITY_2FA_SENT_TO, tfa.sentTo).putExtra(EXTRA_IDENTITY_2FA_SESSION_TOKEN, tfa.encryptedSessionJwt)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val screen = Robolectric.buildActivity(Identity2faActivity::class.java, intent).setup().get()
        val button = screen.findViewById<View>(R.id.primaryButton).findViewById<Button>(R.id.progressBtn)
        assertEquals(app.getString(R.string.continue_btn), button.text)
        val sent = StartHost.backend.state().lastCode()
        val code = screen.findViewById<NectarEditText>(R.id.codeEditText)

        code.inputText = "%06d".format((sent.toInt() + 1) % 1_000_000)
        button.performClick()
        StartHost.settle()
        assertTrue(StartHost.texts(screen).contains("The code you entered is incorrect."))
        assertNull(shadowOf(screen).nextStartedActivity)

        code.inputText = sent
        button.performClick()
        assertEquals(HomeActivity::class.java.name, StartHost.nextStarted(screen)?.component?.className)
        assertTrue(StartHost.backend.state().hasSession("robin.patel@example.com"))
        val security = AppComponent.getSecurityUseCase(component).get() as SecurityUseCase
        assertTrue(runBlocking { security.getPianoSession() }.startsWith("pianoSession="))
        // The session is ended again, so the stand-in holds none of robin's for the next test.
        runBlocking { DeleteSessionUseCase(sessions).deleteSession() }
    }
}
