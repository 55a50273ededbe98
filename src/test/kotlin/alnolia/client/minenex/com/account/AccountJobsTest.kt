package alnolia.client.minenex.com.account

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.account.changeemail.presentation.RequestChangeEmailFragment
import alnolia.client.minenex.com.account.changepassword.presentation.AccountChangePasswordFragment
import alnolia.client.minenex.com.account.marketing.presentation.AccountMarketingFragment
import alnolia.client.minenex.com.account.marketing.presentation.MarketingBottomSheetFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSaveAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.ConfirmPhoneNumberFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepOneFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepTwoFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFindAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSaveAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSuccessFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepOneFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagStepTwoFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagSuccessActivity
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.howoffers3.ScreenSteps
import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity
import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoInfoFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateNegativeFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRatePositiveFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountLinkedPartnersFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPersonalDetailsFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment
import alnolia.client.minenex.com.account.presentation.ui.account.AccountSupportFragment
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.AccountBenefitsBottomSheetFragment
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.CloseAccountActivity
import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeVerificationFragment
import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeDeepLinkActivity
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.RelinkNewCardActivity
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem
import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity
import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceLostCardSuccessActivity
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.storage.FirebaseStorage
import com.minenex.client.account.callbacks.AccountHelpFragment
import com.minenex.client.accountflow.ActionFragment
import com.minenex.client.alnolia.landing.ui.LandingActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.alnolia.auth.presentation.ui.WebViewLogoutActivity
import com.minenex.client.auth.Identity2faUseCase
import com.minenex.client.closeaccount.DeleteAccountRequestReceivedSheet
import com.minenex.client.closeaccount.DeleteAccountSheet
import com.minenex.client.component.AppComponent
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.customer.FetchCollectorHashUseCase
import com.minenex.client.identity2.IdentityUrlBuilder
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.usecase.ConnectivityChecker.ThemeMode
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The account tab's jobs as the running program joins them, with the real application and
 * component and a customer of the backend stand-in logged in. The screens are opened as the
 * Navigator opens them (openAccount, openPersonalDetails) and driven through the account graph by
 * taps, reading the screen and the stand-in: the hub, personal details and the copied card
 * number, the change of e-mail up to the texted code, the mobile number, the address,
 * the contact preferences, the password, the app settings, the online-ads
 * consent, help and the sign-language video information, the linked partners,
 * logging out, closing the account after its two confirmations, the first card,
 * a lost card and its relinking, a key tag, the collector rules. The name and the e-mail change's link go
 * through the view models the component builds for the account screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        /** The app reads backend.url as it starts. */
        @BeforeClass
        @JvmStatic
        fun startHost() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    private val component get() = app.generatedComponent() as AppComponent

    private val backend get() = StartHost.backend

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        // Logged in as the app logs in, by card number and password, through its own session API.
        val card = backend.state().customer("alex.morgan@example.com").get("cardNumber").asString
        runBlocking { assertFalse(SessionRepository(AppComponent.getSessionApi(component).get()).createSessionWithDeviceId(card, "Passw0rd1").isFailed()) }
        // The customer's details, as the home screen loads them after the log-in (the account screen opens from there).
        runBlocking { CustomerUseCase(CustomerRepository(AppComponent.getCustomerApi(component).get() as CustomerApi, AppComponent.getCustomerLocalRepository(component))).refresh() }
    }

    /** Puts the stand-in's data back as seeded for the next test: each job changes the customer. */
    @After
    fun restoreData() = StartHost.restoreData()

    /** Opens the account screen as the Navigator does from the home tab, on [firstFragment]. */
    private fun openAccount(firstFragment: String? = null): AccountActivity {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        component.navigatorProvider.get().openAccount(home, firstFragment)
        return open(AccountActivity::class.java, StartHost.nextStarted(home)!!)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { StartHost.settle() }

    /** The account screen's view model of this type, as its screens get it from the component. */
    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T =
        ViewModelProvider(openAccount())[T::class.java]

    /** The account graph's screen on top (a sheet or dialog if one is shown over it). */
    private fun shown(activity: AccountActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        StartHost.settle()
    }

    /** Taps the account skeleton's primary button of the screen shown (its inner button takes the tap). */
    private fun submit(activity: AccountActivity) {
        (shown(activity) as ActionFragment).baseBinding.primaryButton.findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    private fun <T> LiveData<T>.await(): T = await { value }

    /** The hub lists the account's screens and opens them; the debug rows stay hidden in a release build. */
    @Test
    fun accountHubOpensItsScreens() {
        val account = openAccount()
        assertTrue(shown(account) is AccountFragment)
        assertEquals(View.GONE, account.findViewById<View>(R.id.debugSettings).visibility)

        tap(account, R.id.personalDetails)
        assertTrue(shown(account) is AccountPersonalDetailsFragment)
        account.onBackPressedDispatcher.onBackPressed()
        StartHost.settle()
        tap(account, R.id.settings)
        assertTrue(shown(account) is AccountSettingsFragment)
    }

    /**
     * In the pre-prod environment, chosen on the landing screen's label, the account hub that home's header
     * opens shows "Debug settings"; its screen labels each tool and the switch, and its components gallery a checkbox
     * per widget, which shows that widget (hidden until its box is checked).
     */
    @Test
    fun preprodDebugSettingsLabelEachTool() {
        val config = AppComponent.getEnvironment(component)
        val versions = FirebaseStorage.getInstance().getReferenceFromUrl(config.firebaseStorageUrl + "android_preprod_versions_1_0.json")
        versions.putBytes("""{"versions":["10.37.0"]}""".toByteArray())
        try {
            val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
            StartHost.settle()
            landing.findViewById<View>(R.id.environment).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
            assertTrue(config.isPreprod())
        } finally {
            versions.putBytes("""{"versions":[]}""".toByteArray())
        }
        StartHost.logIn(app, "alex.morgan@example.com")
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        home.findViewById<View>(R.id.accountButton).performClick()
        val account = StartHost.follow(home, hops = 1) as AccountActivity
        StartHost.settle()
        tap(account, R.id.debugSettings)
        val debug = StartHost.follow(account, hops = 1)
        assertTrue(debug.javaClass.name, debug is DebugActivity)
        StartHost.settle()
        val labels = listOf(R.string.account_debug_flash, R.string.account_debug_gacha, R.string.account_debug_components,
            R.string.account_debug_preferences, R.string.account_debug_rate_dialog, R.string.account_debug_tracker_campaign,
            R.string.account_debug_nectar_prices_available).map { app.getString(it) }
        assertTrue(StartHost.texts(debug).toString(), StartHost.texts(debug).containsAll(labels))
        assertTrue(StartHost.texts(debug).any { it.startsWith("Push Notification Token") })
        // Each row's label is laid out with a width, not only given its text.
        val rows = StartHost.views(debug.window.decorView).filterIsInstance<NectarSettingItem>().filter { it.isShown }
        assertEquals(emptyList<String>(), rows.map { it.findViewById<TextView>(R.id.title) }.filter { it.width == 0 }.map { it.text.toString() })

        debug.findViewById<View>(R.id.nectarComponents).performClick()
        val gallery = StartHost.follow(debug, hops = 1)
        assertTrue(gallery.javaClass.name, gallery is NectarComponentsActivity)
        assertTrue(StartHost.texts(gallery).containsAll(listOf("Buttons", "Loader", "Radio buttons", "Spinner", "Text fields", "Dark mode")))
        // Each section opens hidden under its unchecked box, and its box shows it.
        val sections = mapOf(R.id.buttonsCheck to R.id.buttonsLayout, R.id.loaderCheck to R.id.loaderView,
            R.id.radioBtnCheck to R.id.radioBtnLayout, R.id.spinnerCheck to R.id.spinner)
        val names = { ids: Collection<Int> -> ids.map { app.resources.getResourceEntryName(it) } }
        assertEquals(emptyList<String>(), names((sections.values + R.id.editTextLayout).filter { gallery.findViewById<View>(it).isShown }))
        sections.keys.forEach { tap(gallery, it) }
        assertEquals(emptyList<String>(), names(sections.values.filterNot { gallery.findViewById<View>(it).isShown }))
        // "Text fields" shows and hides the text field that the screen binds.
        val field = gallery.findViewById<View>(R.id.editTextValidate)
        tap(gallery, R.id.editTextCheck)
        assertTrue(field.isShown && field.width > 0)
        tap(gallery, R.id.editTextCheck)
        assertFalse(field.isShown)
    }

    /** The customer's details with the saved address; tapping the card number copies it. The hand-written AccountDetailsBinding binds the screen. */
    @Test
    fun personalDetailsShowTheCustomerAndCopyTheCardNumber() {
        val account = openAccount("EXTRA_FIRST_FRAGMENT_PERSONAL_DETAILS")
        assertTrue(shown(account) is AccountPersonalDetailsFragment)
        val customer = backend.state().customer("alex.morgan@example.com")
        assertEquals("alex.morgan@example.com", text(account, R.id.emailTextView))
        assertTrue(text(account, R.id.nameTextView).contains(customer.get("firstName").asString))

        // The collector id, the 11 digits after 98263000, is shown as it is; the copy is the whole 19-digit card number.
        assertEquals(customer.get("cardNumber").asString, text(account, R.id.nectarIdTextView))
        tap(account, R.id.nectarIdLayout)
        assertEquals("98263000" + customer.get("cardNumber").asString, clipboard())
    }

    /** Two e-mails that differ are refused; matching ones send the code and open its step. */
    @Test
    fun emailChangeAsksForTheTextedCode() {
        val account = openAccount("EXTRA_FIRST_FRAGMENT_PERSONAL_DETAILS")
        tap(account, R.id.emailEditBtn)
        assertTrue(shown(account) is RequestChangeEmailFragment)
        val sentBefore = backend.state().outbox().size()

        account.findViewById<NectarEditText>(R.id.emailEditText).inputText = "alex.new@example.com"
        account.findViewById<NectarEditText>(R.id.emailEditTextConfirm).inputText = "alex.other@example.com"
        submit(account)
        assertTrue(shown(account) is RequestChangeEmailFragment)
        assertEquals(sentBefore, backend.state().outbox().size())

        account.findViewById<NectarEditText>(R.id.emailEditTextConfirm).inputText = "Alex.New@example.com"
        submit(account)
        assertTrue(shown(account) is EmailChangeVerificationFragment)
        assertEquals(sentBefore + 1, backend.state().outbox().size())
    }

    /** The theme picked in its dialog and the sound switch are kept in the app's settings. */
    @Test
    fun settingsKeepThemeAndSound() {
        val account = openAccount()
        tap(account, R.id.settings)
        val settings = AppComponent.getUserPreferences(component)
        val sound = account.findViewById<CompoundButton>(R.id.soundEffectsBtn)
        val soundBefore = sound.isChecked

        sound.performClick()
        assertEquals(!soundBefore, settings.isSmsEnabled)

        tap(account, R.id.darkModeSwitch)
        // The theme change recreates the account screen, and the host then gives the new screen its
        // window focus at once; under a paused choreographer (StartHost.nextStarted pauses it) its window
        // is not attached until a frame comes, and the host's focus call fails. Frames come at once again.
        ShadowChoreographer.setPaused(false)
        val dialog = account.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        dialog.dialog!!.findViewById<RadioButton>(R.id.darkThemeRb).performClick()
        StartHost.settle()
        assertEquals(ThemeMode.Dark, settings.themeMode)
        // AppCompat keeps that mode in a static; the next test's app start applies its own saved theme again.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** The online-ads switch shows the customer's consent; switching it off is saved. */
    @Test
    fun onlineAdsConsentIsSavedFromItsSwitch() {
        val account = openAccount()
        tap(account, R.id.privacy)
        assertTrue(shown(account) is AccountPrivacyFragment)
        assertTrue(account.findViewById<CompoundButton>(R.id.onlineAdSwitch).isChecked)

        tap(account, R.id.onlineAdSwitch)
        assertFalse(backend.state().customer("alex.morgan@example.com").get("onlineAdvertisingConsent").asBoolean)
    }

    /**
     * Support's "get in touch" opens the help page; "chat to us" opens the chat with the
     * customer's name and e-mail; the video call leads to its information screen.
     */
    @Test
    fun supportOpensChatAndVideoInformation() {
        val account = openAccount()
        tap(account, R.id.support)
        assertTrue(shown(account) is AccountSupportFragment)
        tap(account, R.id.getInTouch)
        assertTrue(shown(account) is AccountHelpFragment)
        val chatButton = (shown(account) as ActionFragment).baseBinding.content.findViewById<TextView>(R.id.primaryButton)
        assertEquals(app.getString(R.string.account_chat_to_us_button), chatButton.text.toString())
        chatButton.performClick()
        assertEquals(Intent.ACTION_VIEW, StartHost.nextStarted(account)!!.action)

        val contactUs = openAccount("EXTRA_FIRST_FRAGMENT_CONTACT_US")
        tap(contactUs, R.id.chatToUsBtn)
        val chat = StartHost.nextStarted(contactUs)!!.data.toString()
        assertTrue(chat, chat.contains("/email/alex.morgan%40example.com"))
        tap(contactUs, R.id.videoCallButton)
        tap(contactUs, R.id.learnButton)
        assertTrue(shown(contactUs) is AccountContactVideoInfoFragment)
        // On a phone with no mail app, the e-mail link opens nothing and the screen stays.
        shadowOf(app).checkActivities(true)
        val email = content(contactUs, R.id.bullet6).findViewById<TextView>(R.id.criteria)
        (email.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(email) }
        assertTrue(shown(contactUs) is AccountContactVideoInfoFragment)
    }

    /** Of the partners the stand-in knows, only the customer's are listed; "show details" opens the partner's sheet. */
    @Test
    fun linkedPartnersAreListed() {
        val account = openAccount()
        tap(account, R.id.linkedPartners)
        assertTrue(shown(account) is AccountLinkedPartnersFragment)
        val list = account.findViewById<RecyclerView>(R.id.linkedPartnersRv)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.linkedPartnerShowDetailsBtn).performClick()
        StartHost.settle()
        assertTrue(shown(account) is DialogFragment)
    }

    /**
     * Closing the account asks twice (the benefits sheet, then the confirmation); the stand-in closes it, and the push token's
     * removal follows. The provider's log-out page then ends on the landing, which tells that the request was received.
     */
    @Test
    fun accountIsClosedAfterBothConfirmations() {
        logInAtTheIdentityProvider()
        runBlocking { AppComponent.getPushStorage(component).sendToken("push-token-1") }
        val account = openAccount()
        tap(account, R.id.support)
        tap(account, R.id.closeAccount)
        val sheet = shown(account) as AccountBenefitsBottomSheetFragment
        sheet.requireView().findViewById<View>(R.id.btn_continue_delete_account).performClick()
        StartHost.settle()
        assertFalse(backend.state().customer("alex.morgan@example.com").has("closed"))

        val confirmation = account.supportFragmentManager.fragments.last { it is DeleteAccountSheet } as DialogFragment
        (confirmation.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartHost.settle()
        val close = StartHost.nextStarted(account)!!
        assertEquals(CloseAccountActivity::class.java.name, close.component!!.className)
        // Its loading animation runs for ever, so it is started but not drawn.
        val closing = Robolectric.buildActivity(CloseAccountActivity::class.java, close).create().start().resume().get()
        val landing = logOutPageThenLanding(closing)
        assertTrue(backend.state().customer("alex.morgan@example.com").has("closed"))
        // The log-out that follows the close, in the same session, unregisters the push token.
        assertTrue(customer().getAsJsonArray("deviceTokens").isEmpty)
        StartHost.settle()
        assertTrue(landing.supportFragmentManager.fragments.any { it is DeleteAccountRequestReceivedSheet })
    }

    /**
     * Logs the customer in as the identity provider's web login does (the page's code checked by the app's 2FA check),
     * so that the stand-in keeps an identity token for the session and its log-out goes through the provider's page.
     */
    private fun logInAtTheIdentityProvider() = runBlocking {
        val login = IdentityUrlBuilder(SecureRandom(), AppComponent.getEnvironment(component))
            .buildLoginUrl(backend.baseUrl() + "/oauth2/auth", null, null, null, "login")
        val code = Uri.parse(backend.signIn(login.loginUrl!!, "alex.morgan@example.com", "Passw0rd1")).getQueryParameter("code")!!
        val hash = FetchCollectorHashUseCase(CustomerRepository(AppComponent.getCustomerApi(component).get() as CustomerApi,
            AppComponent.getCustomerLocalRepository(component)), component.analyticsTrackerProvider.get(), component.consentTrackerProvider.get())
        val sessions = SessionRepository(AppComponent.getSessionApi(component).get())
        assertFalse(Identity2faUseCase(sessions, hash).check2fa(code, login.verificationCode!!, login.redirectUrl).value!!.isRequired)
    }

    /**
     * The identity provider's log-out page that [from] opens, on the stand-in's log-out address: the redirect that a
     * browser follows from there closes it with its answer to [from], which then opens the landing (given, opened).
     */
    private fun logOutPageThenLanding(from: Activity): LandingActivity {
        val page = ScreenSteps.opened(from, WebViewLogoutActivity::class.java)
        val web = page.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/oauth2/sessions/logout"))
        val connection = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, connection.getHeaderField("Location")))
        assertTrue(page.isFinishing)
        shadowOf(from).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return ScreenSteps.opened(from, LandingActivity::class.java)
    }

    /** The name is saved; a blank first name is refused and changes nothing. */
    @Test
    fun nameIsSavedAndABlankNameRefused() {
        val viewModel = viewModel<CustomerViewModel>()

        assertNull(viewModel.requestMobileChange("Alexandra", "Morgan-Lee").await().detail?.text)
        val saved = backend.state().customer("alex.morgan@example.com")
        assertEquals("Alexandra", saved.get("firstName").asString)
        assertEquals("Morgan-Lee", saved.get("lastName").asString)

        assertNotNull(viewModel.requestMobileChange("", "Morgan").await().detail)
        assertEquals("Alexandra", backend.state().customer("alex.morgan@example.com").get("firstName").asString)
    }

    /** The texted code sends the change's link; its code changes the e-mail once. */
    @Test
    fun emailChangeIsConfirmedWithTheLinksCodeOnce() {
        val viewModel = viewModel<CustomerViewModel>()
        assertNull(viewModel.request2faCode().await().info)
        assertNull(viewModel.requestChangeEmail(backend.state().lastCode(), "alex.new@example.com").await().info)
        val link = backend.state().outbox().last().asJsonObject
        assertEquals("confirm-update-email", link.get("purpose").asString)

        assertNotNull(viewModel.updateEmail(link.get("code").asString, null).await().data?.email)
        assertNotNull(backend.state().customer("alex.new@example.com"))
        assertEquals("Passw0rd1", backend.state().customer("alex.new@example.com").get("password").asString)

        // The code is spent: the same link again is refused.
        assertNotNull(viewModel.updateEmail(link.get("code").asString, null).await().info)
    }

    /**
     * The e-mail change through its screen: the link of the confirmation e-mail, opened as the phone hands it to the app, changes the
     * e-mail, logs in again with the token the change answers (the identity login page of the stand-in takes it) and
     * then opens the start screen; the stand-in now has a session for the new e-mail.
     */
    @Test
    fun emailChangeLinkLogsInWithTheNewEmail() {
        val customer = backend.state().customer("alex.morgan@example.com")
        try {
            val viewModel = viewModel<CustomerViewModel>()
            assertNull(viewModel.request2faCode().await().info)
            assertNull(viewModel.requestChangeEmail(backend.state().lastCode(), "alex.new@example.com").await().info)
            val code = backend.state().outbox().last().asJsonObject.get("code").asString

            val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/confirm-update-email?code=$code"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
            assertEquals(EmailChangeDeepLinkActivity::class.java.name, target)
            val link = open(EmailChangeDeepLinkActivity::class.java, view.setClassName(app, target))
            val web = open(NewWebLoginActivity::class.java, StartHost.nextStarted(link)!!)
            assertNotNull(backend.state().customer("alex.new@example.com"))

            // The identity page logs the token's customer in straight away and redirects back to the app.
            val page = web.findViewById<WebView>(R.id.webView)
            val connection = URL(shadowOf(page).lastLoadedUrl).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, connection.getHeaderField("Location"))
            repeat(20) { if (!web.isFinishing) StartHost.settle(500) }
            assertTrue(backend.state().hasSession("alex.new@example.com"))

            shadowOf(link).receiveResult(web.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
            assertEquals(LandingActivity::class.java.name, StartHost.nextStarted(link)!!.component!!.className)
        } finally {
            customer.addProperty("email", "alex.morgan@example.com")
            customer.addProperty("password", "Passw0rd1")
        }
    }

    /** The address is looked up by postcode and building (an empty postcode is refused first) and the one found is saved. */
    @Test
    fun addressIsFoundAndSavedFromPersonalDetails() {
        val account = openAccount("EXTRA_FIRST_FRAGMENT_PERSONAL_DETAILS")
        tap(account, R.id.addressEditBtn)
        assertTrue(shown(account) is AccountEditAddressFragment)
        assertEquals(app.getString(R.string.account_find_address), (shown(account) as ActionFragment).baseBinding.primaryButton.text)
        type(account, R.id.buildingTextView, "14")
        submit(account)
        assertTrue(shown(account) is AccountEditAddressFragment)

        type(account, R.id.postCodeTextView, "AB1 2CD")
        submit(account)
        await { shown(account) as? AccountSaveAddressFragment }
        assertTrue((view(account, R.id.addressTextView) as TextView).text.contains("14 Orchard Lane"))
        submit(account)
        awaitOn(account) { true.takeIf { shown(account) !is AccountSaveAddressFragment } }
        assertEquals("14 Orchard Lane", customer().getAsJsonObject("address").getAsJsonArray("lines").first().asString)
    }

    /** The new mobile number gets a texted code; a wrong code is refused (status 21), the right one changes it. */
    @Test
    fun mobileIsChangedWithTheTextedCode() {
        val account = openAccount("EXTRA_FIRST_FRAGMENT_PERSONAL_DETAILS")
        tap(account, R.id.phoneEditBtn)
        type(account, R.id.phoneEditText, "07700900456")
        view(account, R.id.saveBtn).findViewById<View>(R.id.progressBtn).performClick()
        await { shown(account) as? ConfirmPhoneNumberFragment }
        val code = backend.state().lastCode()

        type(account, R.id.codeEditText, if (code == "000000") "111111" else "000000")
        submit(account)
        assertTrue(shown(account) is ConfirmPhoneNumberFragment)
        assertEquals("07700900123", customer().get("mobileNumber").asString)
        type(account, R.id.codeEditText, code)
        submit(account)
        awaitOn(account) { true.takeIf { shown(account) !is ConfirmPhoneNumberFragment } }
        assertEquals("07700900456", customer().get("mobileNumber").asString)
    }

    /** From Settings, "Communication preferences" shows the saved choices; post switched on is saved. */
    @Test
    fun contactPreferencesAreSavedFromSettings() {
        val account = openAccount()
        tap(account, R.id.settings)
        tap(account, R.id.communication)
        assertTrue(shown(account) is AccountMarketingFragment)
        val post = awaitOn(account) { view(account, R.id.postCheckView).takeIf { view(account, R.id.smsCheckView).isActivated } }
        assertFalse(post.isActivated)

        touch(post)
        view(account, R.id.updateBtn).findViewById<View>(R.id.progressBtn).performClick()
        awaitOn(account) { customer().getAsJsonObject("contactPreferences").takeIf { it.get("contactByPost").asBoolean } }
        assertTrue(customer().getAsJsonObject("contactPreferences").get("contactBySMS").asBoolean)
    }

    /**
     * Turning e-mail off asks whether to keep it: "Yes" keeps it on, with nothing to save; "No" leaves it off,
     * which is then saved.
     */
    @Test
    fun turningAChannelOffAsksWhetherToKeepIt() {
        val account = openAccount()
        tap(account, R.id.settings)
        tap(account, R.id.communication)
        val email = awaitOn(account) { view(account, R.id.emailCheckView).takeIf { it.isActivated } }

        touch(email)
        val asked = ScreenSteps.texts(dialog(account))
        assertTrue(asked.toString(), asked.containsAll(listOf("Keep this channel on?", app.getString(R.string.account_marketing_disable_dialog_message), "Yes", "No")))
        confirm(account)
        assertTrue(email.isActivated)
        assertFalse(view(account, R.id.updateBtn).isEnabled)
        assertTrue(customer().getAsJsonObject("contactPreferences").get("contactByEmail").asBoolean)

        touch(email)
        confirm(account, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(email.isActivated)
        view(account, R.id.updateBtn).findViewById<View>(R.id.progressBtn).performClick()
        awaitOn(account) { customer().getAsJsonObject("contactPreferences").takeUnless { it.get("contactByEmail").asBoolean } }
    }

    /** A channel's details link opens the sheet that tells what it sends. */
    @Test
    fun channelDetailsOpenFromItsLink() {
        val account = openAccount()
        tap(account, R.id.settings)
        tap(account, R.id.communication)
        view(account, R.id.emailCheckView).findViewById<View>(R.id.detailsTextView).performClick()
        val sheet = await { shown(account) as? MarketingBottomSheetFragment }
        val texts = ScreenSteps.texts(sheet)
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.reg_marketing_details_email_title), app.getString(R.string.reg_marketing_details_email_body))))
    }

    /** From Settings, "Password": a repeat that differs sends nothing; the new password is then saved. */
    @Test
    fun passwordIsChangedFromSettings() {
        val account = openAccount()
        tap(account, R.id.settings)
        tap(account, R.id.changePassword)
        assertTrue(shown(account) is AccountChangePasswordFragment)
        settle()
        type(account, R.id.currentPasswordTextView, "Passw0rd1")
        type(account, R.id.passwordEditText, "Orchard2024x")
        type(account, R.id.passwordRepeatEditText, "Orchard2024y")
        view(account, R.id.saveBtn).findViewById<View>(R.id.progressBtn).performClick()
        settle()
        assertEquals("Passw0rd1", customer().get("password").asString)

        type(account, R.id.passwordRepeatEditText, "Orchard2024x")
        view(account, R.id.saveBtn).findViewById<View>(R.id.progressBtn).performClick()
        shows(account, R.string.account_password_changed_confirmation)
        assertEquals("Orchard2024x", customer().get("password").asString)
    }

    /** Support, "Order a card or key tag", "Order your first card", "Order my card": the address is found and the order confirmed. */
    @Test
    fun firstCardIsOrderedFromSupport() {
        val account = openAccount()
        tap(account, R.id.support)
        tap(account, R.id.orderCard)
        tap(account, R.id.firstCard)
        view(account, R.id.orderCardButton).performClick()
        await { shown(account) as? FirstNectarCardFindAddressFragment }
        type(account, R.id.postCodeTextView, "AB1 2CD")
        type(account, R.id.buildingTextView, "12")
        submit(account)
        await { shown(account) as? FirstNectarCardSaveAddressFragment }
        val before = backend.state().cardRequests("alex.morgan@example.com").size()
        submit(account)

        confirm(account)
        await { shown(account) as? FirstNectarCardSuccessFragment }
        val requests = backend.state().cardRequests("alex.morgan@example.com")
        assertEquals(before + 1, requests.size())
        assertEquals("NEW", requests.last().asJsonObject.get("replacementType").asString)
    }

    /**
     * A lost card is replaced once a reason is chosen ("Please select an option" before) and "Send my
     * new card" confirmed; the lost-card success leads to relinking, which copies the new number.
     */
    @Test
    fun lostCardIsReplacedAndRelinked() {
        val account = openAccount()
        tap(account, R.id.support)
        tap(account, R.id.orderCard)
        tap(account, R.id.replacementCard)
        submit(account)
        assertTrue(shown(account) is ReplaceCardStepOneFragment)
        touch(view(account, R.id.lostCardType))
        submit(account)
        await { shown(account) as? ReplaceCardStepTwoFragment }
        val oldNumber = customer().get("cardNumber").asString
        submit(account)

        confirm(account)
        val success = ScreenSteps.opened(account, ReplaceLostCardSuccessActivity::class.java).also { settle() }
        assertEquals("LOST", backend.state().cardRequests("alex.morgan@example.com").last().asJsonObject.get("replacementType").asString)
        assertNotEquals(oldNumber, customer().get("cardNumber").asString)
        tap(success, R.id.whatsNextBtn)
        val relink = open(RelinkNewCardActivity::class.java, StartHost.nextStarted(success)!!)
        tap(relink, R.id.copyCardNumber)
        assertEquals(customer().get("cardNumber").asString, clipboard())
        tap(relink, R.id.gotItBtn)
        assertTrue(relink.isFinishing)
    }

    /** A new key tag is ordered: its reason, then "Order my key tag" confirmed. */
    @Test
    fun keyTagIsOrderedFromSupport() {
        val account = openAccount()
        tap(account, R.id.support)
        tap(account, R.id.orderCard)
        tap(account, R.id.keyTag)
        await { shown(account) as? KeyTagStepOneFragment }
        touch(view(account, R.id.newType))
        submit(account)
        await { shown(account) as? KeyTagStepTwoFragment }
        submit(account)

        confirm(account)
        ScreenSteps.opened(account, KeyTagSuccessActivity::class.java)
        val request = backend.state().cardRequests("alex.morgan@example.com").last().asJsonObject
        assertEquals("KEYTAG", request.get("cardType").asString)
        assertEquals("NEW", request.get("replacementType").asString)
    }

    /**
     * The hub's log-out, once confirmed, ends the session and unregisters the push token; the identity
     * provider's log-out page opens, and its redirect ends on the landing.
     */
    @Test
    fun logOutEndsTheSessionAndThePushToken() {
        logInAtTheIdentityProvider()
        runBlocking { AppComponent.getPushStorage(component).sendToken("push-token-1") }
        assertEquals(1, customer().getAsJsonArray("deviceTokens").size())
        val security = AppComponent.getSecurityUseCase(component).get()
        val session = runBlocking { security.getPianoSession() }.removePrefix("pianoSession=")
        val account = openAccount()
        assertEquals(app.getString(R.string.account_log_out), text(account, R.id.logoutButton))
        tap(account, R.id.logoutButton)

        confirm(account)
        val landing = logOutPageThenLanding(account)
        assertNull(backend.state().sessionOwner(session))
        assertEquals(0, customer().getAsJsonArray("deviceTokens").size())
        assertEquals("", runBlocking { security.getPianoSession() })
        assertTrue(StartHost.texts(landing).contains(app.getString(R.string.landing_existing_user)))
    }

    /** The hub's "Collector rules" row opens the collector rules. */
    @Test
    fun collectorRulesOpenFromTheHub() {
        val account = openAccount()
        tap(account, R.id.collectorRules)
        val rules = StartHost.nextStarted(account)!!
        assertEquals(Intent.ACTION_VIEW, rules.action)
        assertTrue(rules.dataString!!.endsWith("/collector-rules"))
    }

    private fun customer() = backend.state().customer("alex.morgan@example.com")

    private fun settle() = StartHost.settle()

    /** Waits until the account screen shows this message (its confirmation once a change is saved). */
    private fun shows(activity: AccountActivity, message: Int) = awaitOn(activity) { StartHost.texts(activity).firstOrNull { it == app.getString(message) } }

    /** As [await], failing with what the screen shows. */
    private fun <T> awaitOn(activity: Activity, read: () -> T?): T =
        runCatching { await(read) }.getOrElse { throw AssertionError("not seen; the screen shows ${StartHost.texts(activity)}") }

    /** The view with this id on the account graph's screen shown. */
    private fun view(activity: AccountActivity, id: Int): View = shown(activity).requireView().findViewById(id)

    private fun type(activity: AccountActivity, id: Int, text: String) {
        (view(activity, id) as NectarEditText).inputText = text
        settle()
    }

    /** A finger's tap on a check row (they toggle on the touch, not on a click). */
    private fun touch(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        settle()
    }

    /** The confirmation dialog shown over the account screen. */
    private fun dialog(activity: AccountActivity): DialogFragment =
        await { activity.supportFragmentManager.fragments.lastOrNull { it is BaseDialogFragment } as DialogFragment? }

    /** Answers the confirmation dialog shown over the account screen with this button (its positive one unless told). */
    private fun confirm(activity: AccountActivity, button: Int = DialogInterface.BUTTON_POSITIVE) {
        (dialog(activity).dialog as AlertDialog).getButton(button).performClick()
        settle()
    }

    /** The view with this id in the content of the account screen shown. */
    private fun content(activity: AccountActivity, id: Int): View =
        (shown(activity) as ActionFragment).baseBinding.content.findViewById(id)

    private fun feedback(kind: String) = backend.state().customer("alex.morgan@example.com").getAsJsonArray("feedback")
        .map { it.asJsonObject }.filter { it.get("kind").asString == kind }

    /**
     * Rating the app from the hub's feedback row: the slider dragged to its end rates 5, which is sent; the thanks screen
     * then opens the app's store listing.
     */
    @Test
    fun aHighRatingIsSentAndLeadsToTheStore() {
        val account = openAccount()
        tap(account, R.id.feedback)
        assertTrue(shown(account) is AccountFeedbackRateFragment)
        val slider = content(account, R.id.feedbackSlider)
        val end = slider.width - 1f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, end, slider.height / 2f, 0))
        }
        StartHost.settle()
        assertEquals("5", (content(account, R.id.valueTextView) as TextView).text.toString())

        content(account, R.id.nextStepButton).findViewById<View>(R.id.progressBtn).performClick()
        await { shown(account) as? AccountFeedbackRatePositiveFragment }
        assertEquals(5, feedback("rating").last().get("rating").asInt)
        content(account, R.id.title).performClick()
        assertEquals("market://details?id=${app.packageName}", StartHost.nextStarted(account)!!.dataString)
    }

    /** The rating's thanks screen on a phone where no app opens the store's link: a tap on its title opens nothing, and the screen stays. */
    @Test
    fun theStoreLinkWithNoAppForItLeavesTheThanksScreen() {
        val account = openAccount("EXTRA_FIRST_FRAGMENT_FEEDBACK_RATE")
        val slider = content(account, R.id.feedbackSlider)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width - 1f, slider.height / 2f, 0))
        }
        StartHost.settle()
        content(account, R.id.nextStepButton).findViewById<View>(R.id.progressBtn).performClick()
        await { shown(account) as? AccountFeedbackRatePositiveFragment }
        shadowOf(app).checkActivities(true)
        content(account, R.id.title).performClick()
        StartHost.settle()
        assertTrue(shown(account) is AccountFeedbackRatePositiveFragment)
        assertNull(shadowOf(account).nextStartedActivity)
    }

    /**
     * Rating the app from the home screen's rate prompt (the home shell opens the account screen on its rating): the middle rating, left as
     * it is, is sent and asks what to improve; there the app feedback is sent with its category, once written.
     */
    @Test
    fun aLowRatingLeadsToWrittenFeedback() {
        val account = openAccount("EXTRA_FIRST_FRAGMENT_FEEDBACK_RATE")
        assertTrue(shown(account) is AccountFeedbackRateFragment)
        content(account, R.id.nextStepButton).findViewById<View>(R.id.progressBtn).performClick()
        await { shown(account) as? AccountFeedbackRateNegativeFragment }
        assertEquals(3, feedback("rating").last().get("rating").asInt)

        content(account, R.id.title).performClick()
        StartHost.settle()
        content(account, R.id.option_feedback).performClick()
        StartHost.settle()
        // Nothing written: nothing is sent.
        content(account, R.id.submitButton).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
        assertTrue(feedback("app").isEmpty())
        (content(account, R.id.input) as TextView).text = "The offers list is slow to load"
        content(account, R.id.submitButton).findViewById<View>(R.id.progressBtn).performClick()
        val sent = await { feedback("app").lastOrNull() }
        assertEquals("The offers list is slow to load", sent.get("comment").asString)
        assertEquals(app.getString(R.string.account_feedback_menu_option_app_feedback), sent.get("category").asString)
    }

    /**
     * Runs the main looper, its clock moving, until [read] gives a value. The clock must move: once
     * StartHost.nextStarted has opened a screen, frames (and with them the navigation's fragment
     * transitions) come only as it moves.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }
}
