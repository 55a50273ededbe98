package com.minenex.client.registration

import android.app.Application
import android.os.Parcel
import com.minenex.client.auth5.LoginAction
import com.minenex.client.identity.IdentityLink
import com.minenex.client.model.AddressDomainData
import com.minenex.client.signup.SignUpFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the sign-up steps rest on: the server's next action, the sign-up body, the kept state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class SignUpRulesTest {

    private val address = AddressDomainData(
        listOf("1 High Street", "Townsville"), "u1", null, null, null, null, "High Street", "Townsville",
        "AB1 2CD", null, "1", null, null
    )

    private fun complete() = SignUpFacade().apply {
        signUpData.authToken = "token-1"
        setUserDetailsData(SignUpFacade.UserDetailsData("Mr", "Sam", "Smith", "01/02/1990"))
        setAddressData(SignUpFacade.AddressData("AB1 2CD", "1", listOf(address), null))
        setAccountSafeData(SignUpFacade.AccountSafeData("Sam", "GB +44", "+44", "07700900123", true))
    }

    @Test
    fun firstServerActionDecidesTheNextStep() {
        assertEquals(LoginAction.Login, IdentityLink("t", "h", listOf("DO_LOGIN_IDENTITY", "DO_EMAIL_CHECK")).action)
        assertEquals(LoginAction.EmailConfirm, IdentityLink("t", "h", listOf("DO_EMAIL_CONFIRM")).action)
        assertEquals(LoginAction.Unknown, IdentityLink("t", "h", null).action)
    }

    @Test
    fun signUpBodyNeedsAChosenAddressAndCarriesTheDetails() {
        val facade = complete()
        assertNull(facade.buildSignUpBody())

        facade.setAddress(address)
        val body = facade.buildSignUpBody()!!
        assertEquals("01-02-1990", body.dateOfBirth)
        assertEquals("token-1", body.authToken)
        assertEquals(true, body.nectarContactPreferences.contactBySMS)
        assertNull(body.business)
    }

    @Test
    fun signUpStateSurvivesItsParcel() {
        val data = complete().apply { setAddress(address); setEmailData("sam@example.com", false) }.signUpData
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(data, SignUpFacade.SignUpData.CREATOR.createFromParcel(parcel))
    }
}
