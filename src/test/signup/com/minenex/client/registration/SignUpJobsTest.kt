package com.minenex.client.registration

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnLoginActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.registration3.EmailStep
import com.minenex.client.registration3.VerifyEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** The step's own button: the footer of an undocked step, else the docked one. */
    private fun next(activity: Activity) {
        val skeleton = (activity as FragmentActivity).supportFragmentManager.fragments.last().requireView()
        val button = skeleton.findViewById<View>(R.id.buttonDock).takeIf { it.visibility == View.VISIBLE }
            ?.findViewById(R.id.primaryButton) ?: skeleton.findViewById<View>(R.id.footerButton)
        button.findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
    }

    private fun step(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments.last()

    /**
     * RG1, RG2: "new user" checks that sign-up is open and opens the wizard; without a card the
     * e-mail step follows, which refuses an address that isn't one; a new address gets the
     * verification e-mail and the "check your inbox" step.
     */
    @Test
    fun newUserGivesTheirEmailAndIsSentTheLink() {
        val landing = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        landing.findViewById<View>(R.id.newUserButton).performClick()
        val wizard = StartHost.follow(landing, hops = 1)
        assertTrue(wizard is NewRegistrationActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(wizard).contains(app.getString(R.string.registration_have_nectar_card_title)))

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
    }

    /**
     * RG12: "existing user" opens the log-in, whose first step is the e-mail address; an empty
     * address is refused; the e-mail of a customer the stand-in holds leads to the identity
     * provider's log-in.
     */
    @Test
    fun existingCustomerIsSentToTheIdentityLogin() {
        val landing = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        landing.findViewById<View>(R.id.existingUserButton).performClick()
        val login = StartHost.follow(landing, hops = 1)
        assertTrue(login is NewLoginActivity)
        StartHost.settle()
        assertTrue(step(login) is EmailStep)

        next(login)
        assertTrue(StartHost.texts(login).contains(app.getString(R.string.registration_validation_email_empty)))

        login.findViewById<MineNexEditText>(R.id.emailAddressInput).inputText = "alex.morgan@example.com"
        next(login)
        val identity = StartHost.nextStarted(login)?.component?.className
        assertTrue(identity, identity == WebAuthnLoginActivity::class.java.name || identity == NewWebLoginActivity::class.java.name)
    }
}
