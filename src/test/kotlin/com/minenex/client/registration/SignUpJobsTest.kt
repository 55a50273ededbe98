package com.minenex.client.registration

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.registration.presentation.ui.TermsAndConditionsActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebIdentityRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer
import alnolia.client.minenex.com.registration.presentation.ui.widget.DateOfBirthNectarEditText
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnAccessTokenActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnLoginActivity
import com.ga.loyalty.android.nectar.activities.R
import com.lansano.otpublishers.headless.Public.OTConsentActivity
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.landing.ui.LandingActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.component.AppComponent
import com.minenex.client.howoffers3.ScreenSteps
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.accountsafe.AccountSafeWhySheet
import com.minenex.client.countries.CountryPickerFragment
import com.minenex.client.registration.error.ErrorCardBlockedFragment
import com.minenex.client.registration3.AccountTypeScreen
import com.minenex.client.registration3.AddressFragment
import com.minenex.client.registration3.CardInputFragment
import com.minenex.client.registration3.CardInputScreen
import com.minenex.client.registration3.EmailStep
import com.minenex.client.registration3.HaveNectarCardStep
import com.minenex.client.registration3.PasswordStep
import com.minenex.client.registration3.PhoneNumberFragment
import com.minenex.client.registration3.PrivacyPolicyFragment
import com.minenex.client.registration3.RegistrationDoneScreen
import com.minenex.client.registration3.SingleAddressFragment
import com.minenex.client.registration3.UserDetailsFragment
import com.minenex.client.registration3.VerifyEmailFragment
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-up jobs, from the landing screen with the backend stand-in running. */
@RunWith(RobolectricTestRunner::class)
class SignUpJobsTest {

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

    /** The AppAuth log-in's tests switch a flag in the stand-in's flag data; the sign-ups add customers. */
    @After
    fun restoreData() {
        StartHost.restoreData()
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** The step's own button: the docked one, else the footer of an undocked step. */
    private fun next(activity: Activity) {
        val skeleton = (activity as FragmentActivity).supportFragmentManager.fragments.last().requireView()
        val button = skeleton.findViewById<View>(R.id.buttonDock).takeIf { it.visibility == View.VISIBLE }
            ?.findViewById<View>(R.id.primaryButton)?.findViewById(R.id.progressBtn) ?: skeleton.findViewById<View>(R.id.footerButton)
        button.performClick()
        StartHost.settle()
    }

    private fun step(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments.last()

    /** The labels of the buttons that the step shows. */
    private fun shownButtons(activity: Activity) = StartHost.views(step(activity).requireView())
        .filterIsInstance<android.widget.Button>().filter { it.isShown }.map { it.text.toString() }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<MineNexEditText>(id).inputText = text
    }

    /** Opens the screen that the intent names, as the system would. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { StartHost.settle() }
    }

    /** The landing screen, which the launcher opens when no one is logged in. */
    private fun landing(): Activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get().also { StartHost.settle() }

    /** The wizard as the landing screen's "new user" opens it. */
    private fun wizard(): Activity {
        val landing = landing()
        landing.findViewById<View>(R.id.newUserButton).findViewById<View>(R.id.progressBtn).performClick()
        return StartHost.follow(landing, hops = 1).also { StartHost.settle() }
    }

    /** The browser's part at the identity provider: signs in on the page the web view shows and hands back the redirect. */
    private fun signInOnPage(web: Activity, email: String, password: String?) {
        val view = web.findViewById<WebView>(R.id.webView)
        val page = shadowOf(view).lastLoadedUrl
        val redirect = if (password != null) StartHost.backend.signIn(page, email, password) else {
            val connection = URL(page).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.getHeaderField("Location")
        }
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, redirect)
        repeat(20) { if (!web.isFinishing) StartHost.settle(500) }
    }

    /** Hands the result of a finished screen to the one that started it for a result. */
    private fun returnResult(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        StartHost.settle()
    }

    /** For a new customer: the address, and the link of the e-mail the stand-in sent, opened as the phone would. */
    private fun emailLink(email: String): Activity {
        val wizard = wizard()
        tap(wizard.findViewById(R.id.noOption))
        next(wizard)
        type(wizard, R.id.emailAddressInput, email)
        next(wizard)
        val outbox = StartHost.backend.state().outbox()
        val link = outbox.get(outbox.size() - 1).asJsonObject.get("link").asString
        return open(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, NewVerifiedEmailRegistrationActivity::class.java))
    }

    /**
     * For a new customer: the address, the link of the e-mail the stand-in
     * sent, opened as the phone would, and a new identity made in the identity provider's web view.
     */
    private fun verifiedWizard(email: String): Activity {
        val verify = emailLink(email)
        val web = open(StartHost.nextStarted(verify)!!)
        assertTrue(web is NewWebIdentityRegistrationActivity)
        signInOnPage(web, email, "Sunny4days")
        returnResult(web, verify)
        return verify
    }

    /** A customer's details and address, up to the mobile number step. */
    private fun phoneStep(wizard: Activity) {
        wizard.findViewById<View>(R.id.customerOption).performClick()
        StartHost.settle()
        wizard.findViewById<Spinner>(R.id.titleSpinner).setSelection(1)
        type(wizard, R.id.firstNameEditText, "Robin")
        type(wizard, R.id.surnameEditText, "Hart")
        wizard.findViewById<DateOfBirthNectarEditText>(R.id.dateOfBirthEditText).dateString = "01/02/1990"
        next(wizard)
        type(wizard, R.id.postcodeEditText, "AB1 2CD")
        type(wizard, R.id.propertyNumberEditText, "14")
        next(wizard)
        next(wizard)
    }

    /** A customer's details, address and mobile number, up to the password step. */
    private fun detailsGiven(wizard: Activity) {
        phoneStep(wizard)
        type(wizard, R.id.memorableNameEditText, "Pebble")
        type(wizard, R.id.phoneNumberEditText, "07700900456")
        next(wizard)
    }

    /**
     * "new user" checks that sign-up is open and opens the wizard, whose options are
     * labelled; without a card the e-mail step follows, which refuses an address that isn't one; a
     * new address gets the verification e-mail and the "check your inbox" step, which sends it again.
     */
    @Test
    fun newUserGivesTheirEmailAndIsSentTheLink() {
        val landing = landing()
        landing.findViewById<View>(R.id.newUserButton).findViewById<View>(R.id.progressBtn).performClick()
        val wizard = StartHost.follow(landing, hops = 1)
        assertTrue(wizard is NewRegistrationActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_have_nectar_card_title)))
        assertTrue(StartHost.texts(wizard).containsAll(listOf(
            app.getString(R.string.registration_have_nectar_card_yes_bold), app.getString(R.string.registration_have_nectar_card_no_bold))))

        tap(wizard.findViewById(R.id.noOption))
        next(wizard)
        assertTrue(step(wizard) is EmailStep)

        val email = wizard.findViewById<MineNexEditText>(R.id.emailAddressInput)
        email.inputText = "not-an-address"
        next(wizard)
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_validation_email_format)))

        email.inputText = "new.customer@example.com"
        next(wizard)
        assertTrue(step(wizard) is VerifyEmailFragment)
        assertTrue(StartHost.texts(wizard).contains("new.customer@example.com"))
        val outbox = StartHost.backend.state().outbox()
        val mail = outbox.get(outbox.size() - 1).asJsonObject
        assertEquals("new.customer@example.com", mail.get("sentTo").asString)

        val sent = outbox.size()
        val again = app.getString(R.string.registration_new_verify_email_resend_snackbar_title)
        step(wizard).requireView().findViewById<View>(R.id.tertiaryButton).performClick()
        repeat(50) { if (again !in StartHost.texts(wizard)) StartHost.settle(100) }
        assertTrue(again in StartHost.texts(wizard))
        assertEquals(sent + 1, outbox.size())
    }

    /** Sign-up after a log-in: the e-mail step that "no card" leads to goes back to the card question, though a log-in showed it first. */
    @Test
    fun emailStepGoesBackToTheCardQuestionAfterALogIn() {
        val landing = landing()
        landing.findViewById<View>(R.id.existingUserButton).findViewById<View>(R.id.progressBtn).performClick()
        assertTrue(step(StartHost.follow(landing, hops = 1).also { StartHost.settle() }) is EmailStep)
        val wizard = wizard()
        tap(wizard.findViewById(R.id.noOption))
        next(wizard)
        assertTrue(step(wizard) is EmailStep)
        (wizard as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        StartHost.settle()
        assertTrue(!wizard.isFinishing && step(wizard) is HaveNectarCardStep)
    }

    /**
     * "existing user" opens the log-in, whose first step is the e-mail address; an empty
     * address is refused; the e-mail of a customer the stand-in holds leads to the identity
     * provider's log-in.
     */
    @Test
    fun existingCustomerIsSentToTheIdentityLogin() {
        val landing = landing()
        landing.findViewById<View>(R.id.existingUserButton).findViewById<View>(R.id.progressBtn).performClick()
        val login = StartHost.follow(landing, hops = 1)
        assertTrue(login is NewLoginActivity)
        StartHost.settle()
        assertTrue(step(login) is EmailStep)

        next(login)
        assertTrue(StartHost.texts(login).contains(app.getString(R.string.registration_validation_email_empty)))

        login.findViewById<MineNexEditText>(R.id.emailAddressInput).inputText = "alex.morgan@example.com"
        next(login)
        val identity = StartHost.follow(login, hops = 1)
        assertTrue(identity.javaClass.name, identity is WebAuthnLoginActivity || identity is NewWebLoginActivity)
    }

    /**
     * A card number of the wrong length is refused; a blocked card gets its own screen; a
     * paper card the stand-in knows is checked and the e-mail step follows. The card check runs
     * in the app's pre-production environment, where the app itself skips the reCAPTCHA.
     */
    @Test
    fun cardHolderEntersTheirCardNumber() {
        AppComponent.getEnvironment(app.generatedComponent() as AppComponent).switchEnvironment(app, EnvironmentConfiguration.PREPROD)
        val wizard = wizard()
        tap(wizard.findViewById(R.id.yesOption))
        next(wizard)
        assertTrue(step(wizard) is CardInputScreen)

        type(wizard, R.id.cardInputEditText, "1234")
        next(wizard)
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_validation_nectar_input_length)))

        type(wizard, R.id.cardInputEditText, "45678901233")
        next(wizard)
        assertTrue(step(wizard) is ErrorCardBlockedFragment)

        (wizard as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        StartHost.settle()
        type(wizard, R.id.cardInputEditText, "34567890129")
        next(wizard)
        assertTrue(step(wizard) is EmailStep)
    }

    /**
     * The card step in production: an empty card number is refused; a reCAPTCHA that the phone's
     * service refuses (a site key that reCAPTCHA doesn't know) ends the check on the card step with
     * the app's error message (the status's name), the step's button ready again; with the app's site
     * key the token goes with the card, the stand-in checks it and the e-mail step follows.
     */
    @Test
    fun cardIsCheckedWithRecaptchaInProduction() {
        val wizard = wizard()
        tap(wizard.findViewById(R.id.yesOption))
        next(wizard)
        next(wizard)
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_validation_nectar_input_empty)))

        type(wizard, R.id.cardInputEditText, "34567890129")
        val siteKey = System.getProperty(EnvironmentConfiguration.SITE_KEY_PROPERTY)
        System.setProperty(EnvironmentConfiguration.SITE_KEY_PROPERTY, "unknown-site-key")
        val button = step(wizard).requireView().findViewById<View>(R.id.primaryButton)
        // The failure's message is read while its snackbar shows: next()'s settle outlasts it.
        button.findViewById<View>(R.id.progressBtn).performClick()
        assertEquals("unknown status code: 12007", ScreenSteps.message(wizard))
        repeat(10) { if (!button.isEnabled) StartHost.settle(500) }
        assertTrue(button.isEnabled)
        assertTrue(step(wizard) is CardInputScreen)

        System.setProperty(EnvironmentConfiguration.SITE_KEY_PROPERTY, siteKey)
        next(wizard)
        repeat(10) { if (step(wizard) !is EmailStep) StartHost.settle(500) }
        assertTrue(step(wizard) is EmailStep)
    }

    /**
     * The card and e-mail steps' error path: after a paper card's check, the e-mail of a customer who holds another
     * card is refused: the wizard stays on the e-mail step and opens no log-in to that account.
     */
    @Test
    fun emailOfACustomerWithAnotherCardIsRefused() {
        AppComponent.getEnvironment(app.generatedComponent() as AppComponent).switchEnvironment(app, EnvironmentConfiguration.PREPROD)
        val wizard = wizard()
        tap(wizard.findViewById(R.id.yesOption))
        next(wizard)
        type(wizard, R.id.cardInputEditText, "34567890129")
        next(wizard)
        type(wizard, R.id.emailAddressInput, "alex.morgan@example.com")
        next(wizard)
        assertTrue(step(wizard) is EmailStep)
        val opened = generateSequence { StartHost.nextStarted(wizard, 2) }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), opened.none { it == NewWebLoginActivity::class.java.name || it == WebAuthnLoginActivity::class.java.name })
    }

    /**
     * The log-in's error path: with the AppAuth flag off, as the stand-in's flags have it, the log-in goes to the
     * identity provider's web view; leaving it there cancels the log-in, which closes.
     */
    @Test
    fun leavingTheIdentityLoginClosesTheLogin() {
        val landing = landing()
        landing.findViewById<View>(R.id.existingUserButton).findViewById<View>(R.id.progressBtn).performClick()
        val login = StartHost.follow(landing, hops = 1)
        StartHost.settle()
        type(login, R.id.emailAddressInput, "alex.morgan@example.com")
        next(login)
        val web = StartHost.follow(login, hops = 1)
        assertTrue(web is NewWebLoginActivity)
        val toolbar = web.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        returnResult(web, login)
        assertTrue(login.isFinishing)
    }

    /**
     * The log-in of a customer with 2FA: after the password the identity provider's page asks for
     * the texted code and refuses a wrong one there; with the right code it hands back the auth code,
     * the app's 2fa-check opens the session and home opens.
     */
    @Test
    fun customerWithTwoFactorEntersTheTextedCodeAtTheIdentityProvider() {
        val email = "sam.taylor@example.com"
        val landing = landing()
        landing.findViewById<View>(R.id.existingUserButton).findViewById<View>(R.id.progressBtn).performClick()
        val login = StartHost.follow(landing, hops = 1)
        StartHost.settle()
        type(login, R.id.emailAddressInput, email)
        next(login)
        val web = StartHost.follow(login, hops = 1)
        assertTrue(web is NewWebLoginActivity)
        val view = web.findViewById<WebView>(R.id.webView)
        val page = shadowOf(view).lastLoadedUrl
        assertEquals(null, StartHost.backend.signIn(page, email, "Secure2pass"))
        assertEquals("The code you entered is incorrect.", StartHost.backend.signInCode(page, email, "123"))

        val redirect = StartHost.backend.signInCode(page, email, StartHost.backend.state().lastCode())
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, redirect)
        repeat(20) { if (!web.isFinishing) StartHost.settle(500) }
        returnResult(web, login)
        assertTrue(StartHost.backend.state().hasSession(email))
        val next = generateSequence { StartHost.nextStarted(login, 5) }.first { it.component?.className != OTConsentActivity::class.java.name }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    /**
     * The AppAuth log-in's start: the server's biometric login flag on (the stand-in's flag data), the phone's
     * Chrome, a phone on which the app has run the issuer discovery (the e-mail link screen runs
     * it, over https at the stand-in's identity provider, stores its configuration and goes on to
     * AppAuth), and the log-in of an existing customer up to AppAuth's log-in screen. Gives the
     * log-in and that screen.
     */
    private fun appAuthLogin(): Pair<Activity, Activity> {
        StartHost.backend.state().get("featureFlags").asJsonObject.addProperty("BIOMETRIC_LOGIN_ANDROID", "ON")
        val google = app.packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES).signatures
        val chrome = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = chrome.packageName
            versionName = "120.0.6099.43"
            @Suppress("DEPRECATION")
            signatures = google
            applicationInfo = ApplicationInfo().apply { packageName = chrome.packageName; enabled = true }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(chrome)
        shadowOf(app.packageManager).addIntentFilterForActivity(chrome, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
        val component = app.generatedComponent() as AppComponent
        // The app fetched the flags as it started, before the change: it fetches them again as at its next start.
        runBlocking { component.commonRepository().getFeatureFlags() }
        assertTrue(AppComponent.getFeatureFlags(component).get().isEnabled())
        val verify = emailLink("appauth.customer@example.com")
        assertEquals(WebAuthnAccessTokenActivity::class.java.name, StartHost.nextStarted(verify)!!.component!!.className)

        val landing = landing()
        landing.findViewById<View>(R.id.existingUserButton).findViewById<View>(R.id.progressBtn).performClick()
        val login = StartHost.follow(landing, hops = 1)
        StartHost.settle()
        type(login, R.id.emailAddressInput, "alex.morgan@example.com")
        next(login)
        val webAuthn = StartHost.follow(login, hops = 1)
        assertTrue(webAuthn.javaClass.name, webAuthn is WebAuthnLoginActivity)

        return login to webAuthn
    }

    /**
     * With the server's biometric login flag on (the stand-in's flag data), the log-in goes to
     * the identity provider through AppAuth (startIdentityFlow, openWebAuthnLogin) instead of
     * the web view. The phone's Chrome, signed with Google's certificate as Play services is, opens
     * AppAuth's authorization request; the customer signs in there and the redirect comes back
     * through AppAuth's redirect screen; the code and PKCE verifier are checked and home opens.
     */
    @Test
    fun existingCustomerLogsInThroughAppAuth() {
        val (login, webAuthn) = appAuthLogin()
        val authorize = StartHost.nextStarted(webAuthn)!!
        val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorize).setup()
        val browser = shadowOf(manager.get()).nextStartedActivity
        assertEquals("com.android.chrome", browser.`package`)
        assertTrue(browser.dataString, browser.dataString.startsWith(StartHost.backend.identityUrl() + "/oauth2/auth?"))
        val redirect = StartHost.backend.signIn(browser.dataString, "alex.morgan@example.com", "Passw0rd1")
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup().get()
        manager.pause().newIntent(shadowOf(receiver).nextStartedActivity).resume()
        assertTrue(manager.get().isFinishing)
        shadowOf(webAuthn).receiveResult(authorize, shadowOf(manager.get()).resultCode, shadowOf(manager.get()).resultIntent)
        repeat(20) { if (!webAuthn.isFinishing) StartHost.settle(500) }
        returnResult(webAuthn, login)
        assertTrue(StartHost.backend.state().hasSession("alex.morgan@example.com"))
        val next = generateSequence { StartHost.nextStarted(login, 5) }.first { it.component?.className != OTConsentActivity::class.java.name }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    /** The AppAuth log-in's error path: back from the browser without signing in, AppAuth's log-in cancels and the log-in closes. */
    @Test
    fun leavingTheBrowserCancelsTheAppAuthLogin() {
        val (login, webAuthn) = appAuthLogin()
        val authorize = StartHost.nextStarted(webAuthn)!!
        val manager = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorize).setup()
        manager.pause().resume()
        shadowOf(webAuthn).receiveResult(authorize, shadowOf(manager.get()).resultCode, shadowOf(manager.get()).resultIntent)
        StartHost.settle()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(webAuthn).resultCode)
        returnResult(webAuthn, login)
        assertTrue(login.isFinishing)
    }

    /** The e-mail link, after the identity sign-up, confirms the address and the wizard goes on. */
    @Test
    fun emailLinkConfirmsTheAddress() {
        val wizard = verifiedWizard("link.customer@example.com")
        assertTrue(step(wizard) is AccountTypeScreen)
    }

    /**
     * A birth date under 18 is refused; the details, the address found at the
     * postcode and the mobile number lead to the password step.
     */
    @Test
    fun newCustomerGivesDetailsAddressAndMobile() {
        val wizard = verifiedWizard("details.customer@example.com")
        wizard.findViewById<View>(R.id.customerOption).performClick()
        StartHost.settle()
        assertTrue(step(wizard) is UserDetailsFragment)
        wizard.findViewById<Spinner>(R.id.titleSpinner).setSelection(1)
        type(wizard, R.id.firstNameEditText, "Robin")
        type(wizard, R.id.surnameEditText, "Hart")
        wizard.findViewById<DateOfBirthNectarEditText>(R.id.dateOfBirthEditText).dateString = "01/02/2015"
        next(wizard)
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_validation_user_details_dob_too_young)))

        wizard.findViewById<DateOfBirthNectarEditText>(R.id.dateOfBirthEditText).dateString = "01/02/1990"
        next(wizard)
        assertTrue(step(wizard) is AddressFragment)
        type(wizard, R.id.postcodeEditText, "AB1 2CD")
        type(wizard, R.id.propertyNumberEditText, "14")
        next(wizard)
        assertTrue(step(wizard) is SingleAddressFragment)
        assertTrue(StartHost.texts(wizard).any { it.startsWith("14 ") })
        next(wizard)
        assertTrue(step(wizard) is PhoneNumberFragment)
        type(wizard, R.id.memorableNameEditText, "Pebble")
        type(wizard, R.id.phoneNumberEditText, "12345")
        next(wizard)
        assertTrue(StartHost.texts(wizard).contains("Enter a valid UK mobile number."))
        type(wizard, R.id.phoneNumberEditText, "07700900456")
        next(wizard)
        assertTrue(step(wizard) is PasswordStep)
    }

    /** The mobile number step's "why" link opens the sheet that says why the number is asked for. */
    @Test
    fun phoneStepSaysWhyItAsks() {
        val wizard = verifiedWizard("why.customer@example.com")
        phoneStep(wizard)
        wizard.findViewById<View>(R.id.why).performClick()
        StartHost.settle()
        val sheet = step(wizard).childFragmentManager.fragments.filterIsInstance<AccountSafeWhySheet>().single()
        assertTrue(ScreenSteps.texts(sheet).contains("Why do we ask?"))
    }

    /**
     * The mobile number's country code opens the country list; the country chosen gives its code to the number,
     * and an Irish mobile number with Ireland's code leads to the password step.
     */
    @Test
    fun phoneStepCountryIsChosenFromTheList() {
        val email = "country.customer@example.com"
        val wizard = verifiedWizard(email)
        phoneStep(wizard)
        val code = wizard.findViewById<View>(R.id.phoneNumberEditText).findViewById<TextView>(R.id.sideHintText)
        code.performClick()
        StartHost.settle()
        val picker = step(wizard).childFragmentManager.fragments.filterIsInstance<CountryPickerFragment>().single()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertTrue(ScreenSteps.texts(picker).containsAll(listOf("United Kingdom (+44)", "Ireland (+353)")))
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> StartHost.views(row).any { it is TextView && it.text.toString() == "Ireland (+353)" } }.performClick()
        StartHost.settle()
        assertTrue(code.text.toString(), code.text.endsWith("+353"))
        type(wizard, R.id.memorableNameEditText, "Pebble")
        type(wizard, R.id.phoneNumberEditText, "0871234567")
        next(wizard)
        assertTrue(step(wizard) is PasswordStep)
        val draft = StartHost.backend.state().draft(email)
        assertEquals("353" to "0871234567", draft.get("countryCode").asString to draft.get("phoneNumber").asString)
    }

    /**
     * A password with the customer's name is refused; the privacy policy
     * must be ticked (the step says so, under its one accept button); the sign-up is confirmed and
     * the card number shown, under one continue button; continuing logs the new
     * customer in at the identity provider's web log-in and opens home.
     */
    @Test
    fun newCustomerChoosesPasswordAcceptsPolicyAndIsLoggedIn() {
        val email = "new.joiner@example.com"
        val wizard = verifiedWizard(email)
        detailsGiven(wizard)
        val password = wizard.findViewById<PasswordLayout>(R.id.passwordLayout)
        password.password = "RobinHart1"
        StartHost.settle()
        next(wizard)
        assertTrue(step(wizard) is PasswordStep)
        password.password = ""
        StartHost.settle()
        password.password = "Sunny4days"
        StartHost.settle()
        next(wizard)
        assertTrue(step(wizard) is PrivacyPolicyFragment)

        wizard.findViewById<View>(R.id.acceptButton).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
        assertTrue(step(wizard) is PrivacyPolicyFragment)
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_privacy_have_read_all_error)))
        assertTrue(app.getString(R.string.registration_button_next_step) !in shownButtons(wizard))
        wizard.findViewById<CheckableContainer>(R.id.checkableContainer).isChecked = true
        wizard.findViewById<View>(R.id.acceptButton).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle(5000)
        assertTrue(step(wizard) is RegistrationDoneScreen)
        val customer = StartHost.backend.state().customer(email)
        assertEquals("Robin", customer.get("firstName").asString)
        assertTrue(StartHost.texts(wizard).any { it.replace(" ", "").contains(customer.get("cardNumber").asString) })
        assertEquals(1, shownButtons(wizard).count { it == app.getString(R.string.registration_done_continue) })

        next(wizard)
        val login = StartHost.follow(wizard, hops = 1)
        assertTrue(login is NewWebLoginActivity)
        signInOnPage(login, email, null)
        returnResult(login, wizard)
        assertTrue(StartHost.backend.state().hasSession(email))
        val next = generateSequence { StartHost.nextStarted(wizard, 5) }.first { it.component?.className != OTConsentActivity::class.java.name }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    /** A business gives its name, type and size and answers the business offers page; the user's details follow. */
    @Test
    fun businessGivesItsDetailsAndAnswersTheOffersPage() {
        val wizard = verifiedWizard("shop.owner@example.com")
        wizard.findViewById<View>(R.id.businessOption).performClick()
        StartHost.settle()
        next(wizard)
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_validation_business_name_empty)))

        type(wizard, R.id.businessNameEditText, "Corner Shop")
        wizard.findViewById<View>(R.id.invisibleBusinessButton).performClick()
        StartHost.settle()
        val sheet = (wizard as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_business_type")!!
        val shop = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        shop.measure(0, 0); shop.layout(0, 0, 1000, 2000)
        (0 until shop.childCount).mapNotNull { shop.getChildAt(it).findViewById<android.widget.RadioButton>(R.id.nameRadioButton) }
            .first { it.text == "Shop" }.performClick()
        val close = sheet.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until close.childCount).map { close.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        StartHost.settle()
        wizard.findViewById<Spinner>(R.id.employeesSpinner).setSelection(1)
        StartHost.settle()
        next(wizard)
        assertTrue(step(wizard) is CardInputFragment)
        next(wizard)
        assertTrue(step(wizard) is UserDetailsFragment)
    }

    /** The privacy and collector rules screen shows the text it is given under its own title. */
    @Test
    fun collectorRulesScreenShowsItsText() {
        val host = landing() as FragmentActivity
        TermsAndConditionsActivity2.Launcher.launch(host, TermsAndConditionsActivity::class.java, "<p>Points are yours to spend.</p>", R.string.terms_and_conditions_title)
        val rules = open(StartHost.nextStarted(host)!!)
        assertEquals(app.getString(R.string.registration_privacy_collector_rules_button), rules.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertTrue(StartHost.texts(rules).any { it.contains("Points are yours to spend.") })
    }
}
