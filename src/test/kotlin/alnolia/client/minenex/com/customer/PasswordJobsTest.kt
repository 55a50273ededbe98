package alnolia.client.minenex.com.customer

import org.junit.After
import org.junit.BeforeClass
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.base.presentation.ui.PianoCheckItem
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.customer.domain.usecase.ResetPasswordUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordWithCollectorActivity
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.changepassword2.ChangePasswordUseCase
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing the password (signed in), the forgotten password (the screens, by SMS code or e-mail
 * link) and the reset with the code: the app's component joins the classes, the backend
 * stand-in answers; the new password then opens a session and the old one no longer does.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {

    companion object {
        const val CARD = "12345678901"
        const val EMAIL = "alex.morgan@example.com"

        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppComponent
    private val backend get() = StartHost.backend
    private val customers get() = CustomerRepository(AppComponent.getCustomerApi(component).get() as CustomerApi,
        AppComponent.getCustomerLocalRepository(component))
    private val anonymous get() = AnonymousCustomerRepository(AppComponent.getAnonymousCustomerApi(component).get() as AnonymousCustomerApi)

    @Before
    fun phone() = StartHost.asPhone(app)

    private fun password() = backend.state().customer(EMAIL).get("password").asString

    private fun logsIn(password: String) = runBlocking {
        !SessionRepository(AppComponent.getSessionApi(component).get() as SessionApi).createSessionWithDeviceId(CARD, password).isFailed()
    }

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's password. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun changePasswordWhenSignedIn() = runBlocking {
        val old = password()
        assertTrue(logsIn(old))
        val change = ChangePasswordUseCase(customers)
        // The current password is checked.
        assertEquals("Your current password is incorrect.", change.changePassword(old + "x", "Lantern2026").detail?.text)
        assertNull(change.changePassword(old, "Lantern2026").detail)
        assertTrue(logsIn("Lantern2026"))
        assertFalse(logsIn(old))
    }

    /** The forgotten password and its reset as the customer goes through them: pick SMS, enter the code, then the new password. */
    @Test
    fun forgottenPasswordBySmsCode() {
        val old = password()
        val screen = openForgottenPassword()
        val outbox = backend.state().outbox().size()
        // Next with neither option chosen: the error shows and nothing is sent.
        next(screen)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.errorLayout).visibility)
        assertEquals(outbox, backend.state().outbox().size())

        touch(screen.findViewById(R.id.mobileOption))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.errorLayout).visibility)
        next(screen)
        val sms = backend.state().outbox().last().asJsonObject
        assertEquals("SMS", sms.get("sentBy").asString)

        val code = screen.findViewById<NectarEditText>(R.id.codeEditText)
        code.inputText = "12345"
        next(screen)
        assertTrue(StartHost.texts(screen).contains(app.getString(R.string.twofa_validation_error_digits_length)))
        // A wrong code opens nothing.
        code.inputText = wrongCode(sms.get("code").asString)
        next(screen)
        assertNull(shadowOf(screen).nextStartedActivity)

        code.inputText = sms.get("code").asString
        next(screen)
        // The reset screen the code opens takes the new password; a weak one is not sent.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, StartHost.nextStarted(screen)!!).setup().get()
        val newPassword = reset.findViewById<PasswordLayout>(R.id.passwordLayout)
        newPassword.password = "biscuits"
        StartHost.settle()
        reset.findViewById<View>(R.id.nextBtn).findViewById<Button>(R.id.progressBtn).performClick()
        StartHost.settle()
        assertNull(shadowOf(reset).nextStartedActivity)
        newPassword.password = "Biscuits42"
        StartHost.settle()
        reset.findViewById<View>(R.id.nextBtn).findViewById<Button>(R.id.progressBtn).performClick()
        // Signed out, with no customer kept on the phone, the app goes home.
        assertEquals(HomeActivity::class.java.name, StartHost.nextStarted(reset)?.component?.className)
        assertTrue(logsIn("Biscuits42"))
        assertFalse(logsIn(old))
    }

    /** The code step's rules: a wrong code is refused as not right, from the third in a row as no longer checkable. */
    @Test
    fun wrongCodesAreRefused() = runBlocking {
        val verify = Verify2FaUseCase(app, customers, anonymous)
        assertNull(Send2faCodeUseCase(anonymous, customers).sendAnonymous2fa(CARD, TwoFaDeliveryMethod.Sms).error)
        val wrong = wrongCode(backend.state().lastCode())
        val first = verify.verifyAnonymousCustomer2fa(CARD, wrong)
        assertNull(first.data)
        assertEquals(app.getString(R.string.twofa_validation_error_invalid_code), first.getErrorMessage())
        verify.verifyAnonymousCustomer2fa(CARD, wrong)
        assertEquals(app.getString(R.string.twofa_validation_error_failed_verification),
            verify.verifyAnonymousCustomer2fa(CARD, wrong).getErrorMessage())
    }

    /** The forgotten password's e-mail option sends the reset link; its code resets the password once. */
    @Test
    fun resetFromTheEmailLink() = runBlocking {
        val screen = openForgottenPassword()
        touch(screen.findViewById(R.id.emailOption))
        next(screen)
        assertTrue(shows(screen, R.string.forgotten_password_check_your_email_title))
        val link = backend.state().outbox().last().asJsonObject.get("link").asString
        val code = android.net.Uri.parse(link).getQueryParameter("code")!!
        // An unknown card number is refused.
        assertNotNull(CustomerUseCase(customers, anonymous, component.pushNotificationRepository()).resetPasswordWithId("99999999999").error)

        assertNull(ResetPasswordUseCase(anonymous).resetPassword("Orchard2027", code).error)
        assertTrue(logsIn("Orchard2027"))
        // The link works once.
        assertNotNull(ResetPasswordUseCase(anonymous).resetPassword("Orchard2028", code).error)
    }

    /** Opens the forgotten-password screen as its start() does, and waits for the delivery options. */
    private fun openForgottenPassword(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ForgottenPasswordWithCollectorActivity.start(host, CARD)
        val screen = Robolectric.buildActivity(ForgottenPasswordWithCollectorActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        StartHost.settle()
        assertTrue(screen.findViewById<View>(R.id.allOptions).isShown)
        return screen
    }

    private fun next(screen: Activity) {
        screen.findViewById<View>(R.id.primaryButton).findViewById<Button>(R.id.progressBtn).performClick()
        StartHost.settle()
    }

    private fun wrongCode(code: String) = if (code == "000000") "111111" else "000000"

    /** Whether the screen shows the text within a few seconds (an answer of the stand-in, then a message bar). */
    private fun shows(screen: Activity, text: Int): Boolean {
        repeat(25) {
            if (StartHost.texts(screen).contains(app.getString(text))) return true
            StartHost.settle(200)
        }
        return false
    }

    private fun touch(item: PianoCheckItem) {
        val time = SystemClock.uptimeMillis()
        item.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        item.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

}
