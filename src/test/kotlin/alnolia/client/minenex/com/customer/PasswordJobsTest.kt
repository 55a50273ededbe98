package alnolia.client.minenex.com.customer

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.customer.domain.usecase.ResetPasswordUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase
import alnolia.client.minenex.com.customer.domain.usecase.TwoFaDeliveryOptionsUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase
import alnolia.client.minenex.com.customer.R
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository
import alnolia.client.minenex.com.pushnotification.data.repository.api.PushNotificationApi
import alnolia.client.minenex.com.pushnotification.data.repository.preferences.Prefs
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.changepassword2.ChangePasswordUseCase
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.backend.Backend

/**
 * PW1 (change password, signed in), PW2 (forgotten password by SMS code) and PW3 (reset from the
 * e-mail link): the calls of the password screens, joined as their factories join them, against
 * the backend stand-in; the new password then opens a session and the old one no longer does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: Backend
    private lateinit var retrofit: Retrofit
    private lateinit var anonymous: AnonymousCustomerRepository
    private lateinit var customers: CustomerRepository
    private lateinit var customerUseCase: CustomerUseCase

    @Before
    fun setUp() {
        backend = Backend.start(0)
        System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        AndroidKeyStoreStandIn.install()
        // The app starts Firebase first (AnalyticsModule); the error paths log to Crashlytics.
        FirebaseApp.initializeApp(context)
        val prefs = context.getSharedPreferences("password-recovery-test", Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val database = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val local = CustomerLocalRepository(database.getDao(), CustomerCrypto(security), security)
        val environment = EnvironmentConfig(prefs)
        val apiUseCase = ApiUseCase(local, security)
        retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        anonymous = AnonymousCustomerRepository(retrofit.create(AnonymousCustomerApi::class.java))
        customers = CustomerRepository(retrofit.create(CustomerApi::class.java), local)
        customerUseCase = CustomerUseCase(customers, anonymous,
            PushNotificationRepository(retrofit.create(PushNotificationApi::class.java), local, Prefs(prefs)))
    }

    @After
    fun tearDown() = backend.stop()

    private fun logsIn(password: String) = runBlocking {
        !SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId(CARD, password).isFailed()
    }

    @Test
    fun changePasswordWhenSignedIn() = runBlocking {
        assertTrue(logsIn("Passw0rd1"))
        val change = ChangePasswordUseCase(customers)
        // The current password is checked.
        assertEquals("Your current password is incorrect.", change.changePassword("Passw0rd9", "Lantern2026").detail?.text)
        assertNull(change.changePassword("Passw0rd1", "Lantern2026").detail)
        assertTrue(logsIn("Lantern2026"))
        assertFalse(logsIn("Passw0rd1"))
    }

    @Test
    fun forgottenPasswordBySmsCode() = runBlocking {
        val options = TwoFaDeliveryOptionsUseCase(anonymous).get2FaDeliveryOptions(CARD)
        assertNull(options.error)
        assertTrue(options.data!!.mobileNumber.endsWith("123"))
        assertTrue(options.data!!.email.isNotEmpty())
        assertNotNull(TwoFaDeliveryOptionsUseCase(anonymous).get2FaDeliveryOptions("99999999999").error)

        assertNull(Send2faCodeUseCase(anonymous, customers).sendAnonymous2fa(CARD, TwoFaDeliveryMethod.Sms).error)
        val sms = backend.state().outbox().last().asJsonObject
        assertEquals("SMS", sms.get("sentBy").asString)

        // A wrong code is refused and gives no token.
        val verify = Verify2FaUseCase(context, customers, anonymous)
        val wrongCode = if (sms.get("code").asString == "000000") "111111" else "000000"
        val wrong = verify.verifyAnonymousCustomer2fa(CARD, wrongCode)
        assertEquals(context.getString(R.string.twofa_validation_error_invalid_code), wrong.getErrorMessage())
        assertNull(wrong.data)
        // The third wrong code in a row: the code can no longer be checked.
        verify.verifyAnonymousCustomer2fa(CARD, wrongCode)
        assertEquals(context.getString(R.string.twofa_validation_error_failed_verification),
            verify.verifyAnonymousCustomer2fa(CARD, wrongCode).getErrorMessage())

        val token = verify.verifyAnonymousCustomer2fa(CARD, sms.get("code").asString).data!!.token
        assertNull(ResetPasswordUseCase(anonymous).resetPassword("Biscuits42", token).error)
        assertTrue(logsIn("Biscuits42"))
        assertFalse(logsIn("Passw0rd1"))
    }

    @Test
    fun resetFromTheEmailLink() = runBlocking {
        // PW2's e-mail option, as CredentialsViewModel.resetPasswordWithId asks: an unknown card number is refused.
        assertNotNull(customerUseCase.resetPasswordWithId("99999999999").error)
        assertNull(customerUseCase.resetPasswordWithId(CARD).error)
        val link = backend.state().outbox().last().asJsonObject.get("link").asString
        val code = android.net.Uri.parse(link).getQueryParameter("code")!!

        assertNull(ResetPasswordUseCase(anonymous).resetPassword("Orchard2027", code).error)
        assertTrue(logsIn("Orchard2027"))
        // The link works once.
        assertNotNull(ResetPasswordUseCase(anonymous).resetPassword("Orchard2028", code).error)
    }

    private companion object {
        const val CARD = "12345678901"
    }
}
