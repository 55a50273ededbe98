/*
 * Checks the sign-up rules in a Robolectric-run app whose backend is reached through StartHost.
 * The tests cover the platform's sign-up flag, how server action lists map to LoginAction,
 * building the sign-up body from a SignUpFacade, a parcel round trip of its state, e-mail field
 * checks and e-mail token verification. StartHost.backend is first read in a @BeforeClass hook,
 * and each test first runs StartHost.asPhone on the app. complete() builds the facade shared by
 * three tests.
 */
package com.minenex.client.registration

import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.common.domain.UserType
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.auth.CheckSignUpStatusUseCase
import com.minenex.client.auth5.LoginAction
import com.minenex.client.component.AppComponent
import com.minenex.client.identity.IdentityLink
import com.minenex.client.identity.IdentityVerifyUserUseCase
import com.minenex.client.model.AddressDomainData
import com.minenex.client.signup.SignUpFacade
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the sign-up steps rest on: the server's next action, the sign-up body, the kept state. */
@RunWith(RobolectricTestRunner::class)
class SignUpRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startHost() {
            // Reading the property is the whole step, and its value is discarded.
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so the component is fetched from the application and cast on every use.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private val backend get() = StartHost.backend

    @Before
    fun phone() = StartHost.asPhone(app)

    /**
     * This uses the same postcode "AB1 2CD" and number "1" that complete() passes as the address
     * search data.
     */
    private val address = AddressDomainData(
        listOf("1 High Street", "Townsville"), "u1", null, null, null, null, "High Street", "Townsville",
        "AB1 2CD", null, "1", null, null
    )

    /**
     * Fills every step except the chosen address, so buildSignUpBody() stays null until setAddress
     * is called.
     */
    private fun complete() = SignUpFacade().apply {
        signUpData.authToken = "token-1"
        setUserDetailsData(SignUpFacade.UserDetailsData("Mr", "Sam", "Smith", "01/02/1990"))
        setAddressData(SignUpFacade.AddressData("AB1 2CD", "1", listOf(address), null))
        // The trailing true is the flag the body test later reads back as contactBySMS.
        setAccountSafeData(SignUpFacade.AccountSafeData("Sam", "GB +44", "+44", "07700900123", true))
    }

    /** Sign-up opens only while the platform reports it as "OK". */
    @Test
    fun signUpOpensOnlyWhileThePlatformSaysOk() = runBlocking {
        val status = CheckSignUpStatusUseCase(SessionRepository(AppComponent.getSessionApi(component).get()))
        assertEquals(true, status.checkSignUpStatus().data)
        val platform = backend.state().get("platform").asJsonObject
        // This changes the backend's shared state object in place, so the finally block puts "OK"
        // back and later tests still see sign-up open.
        platform.addProperty("SIGN_UP", "UNAVAILABLE")
        try {
            assertEquals(false, status.checkSignUpStatus().data)
        } finally {
            platform.addProperty("SIGN_UP", "OK")
        }
    }

    @Test
    fun firstServerActionDecidesTheNextStep() {
        // Only the first entry of the list decides the action: DO_LOGIN_IDENTITY gives Login even
        // though DO_EMAIL_CHECK follows it, and a null list gives Unknown.
        assertEquals(LoginAction.Login, IdentityLink("t", "h", listOf("DO_LOGIN_IDENTITY", "DO_EMAIL_CHECK")).action)
        assertEquals(LoginAction.EmailConfirm, IdentityLink("t", "h", listOf("DO_EMAIL_CONFIRM")).action)
        assertEquals(LoginAction.Unknown, IdentityLink("t", "h", null).action)
    }

    @Test
    fun signUpBodyNeedsAChosenAddressAndCarriesTheDetails() {
        val facade = complete()
        // Details, address search and account-safe data are all set here, yet there is no body
        // without a chosen address.
        assertNull(facade.buildSignUpBody())

        facade.setAddress(address)
        val body = facade.buildSignUpBody()!!
        // The entered "01/02/1990" is sent with dashes instead of slashes.
        assertEquals("01-02-1990", body.dateOfBirth)
        assertEquals("token-1", body.authToken)
        assertEquals(true, body.nectarContactPreferences.contactBySMS)
        // No business data was set on the facade, so the body carries none.
        assertNull(body.business)
    }

    @Test
    fun signUpStateSurvivesItsParcel() {
        val data = complete().apply { setAddress(address); setEmailData("sam@example.com", false) }.signUpData
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start, because reading from the write position would find no
        // data.
        parcel.setDataPosition(0)
        // Passes only if SignUpData compares by value, since the parcel yields a new instance.
        assertEquals(data, SignUpFacade.SignUpData.CREATOR.createFromParcel(parcel))
    }

    /** The e-mail step's field checks, in the step's order: empty first, then the format. */
    @Test
    fun emailFieldRefusesEmptyAndMalformedAddresses() {
        val context = ContextThemeWrapper(app, R.style.BaseTheme)
        val email = LayoutInflater.from(context).inflate(R.layout.content_block_identity_email, null)
            .findViewById<MineNexEditText>(R.id.emailAddressInput)
        // The field starts empty, so the first check in the step's order fails.
        assertFalse(email.validate(TextValidatorType.NOT_EMPTY))

        email.inputText = "not-an-address"
        // The text is not empty, yet isValid stays false, so isValid also checks the address
        // format.
        assertTrue(email.validate(TextValidatorType.NOT_EMPTY))
        assertFalse(email.isValid)

        email.inputText = "new.customer@example.com"
        assertTrue(email.isValid)
    }

    /** The e-mail link's token confirms the address and hands on the user type; a stale one is refused. */
    @Test
    fun emailLinkConfirmsTheAddressOfANewCustomer() = runBlocking {
        val repository = NewestRegistrationRepository(AppComponent.getRegistrationApi(component).get(), AppComponent.getAnonymousCustomerApi(component).get())
        val verification = IdentityVerifyUserUseCase(repository, NewErrorResponseMapper(app))

        // Asks the backend to check a new address and takes the token it returns, which stands in
        // for the one in the e-mail link.
        val token = repository.identityEmailCheck("new.customer@example.com", false, "").data!!.authToken!!
        val user = verification.verifyToken(token).value!!
        assertEquals(UserType.NEW, user.userType)
        assertEquals(LoginAction.ConfirmSignUp, user.action)

        // An unknown token gives no user, and the refusal carries the text shown to the customer.
        val stale = verification.verifyToken("stale-token")
        assertNull(stale.value)
        assertEquals("Your sign-up has expired. Start again.", stale.status?.text)
    }
}
