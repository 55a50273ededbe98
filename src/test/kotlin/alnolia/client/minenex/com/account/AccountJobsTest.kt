package alnolia.client.minenex.com.account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import alnolia.client.minenex.com.account.data.repository.AddressRepository
import alnolia.client.minenex.com.account.data.repository.api.AccountApi
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs
import alnolia.client.minenex.com.account.data.repository.AccountRepository
import alnolia.client.minenex.com.account.domain.usecase.AddressUseCase
import alnolia.client.minenex.com.account.domain.usecase.mapper.LinkedPartnerMapper
import alnolia.client.minenex.com.account.marketing.presentation.MarketingPrefsViewModel
import com.minenex.client.marketingpreferences.MarketingPreferencesSourceImpl
import com.minenex.client.offer.RequestStatus
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.model.mapper.AddressesMapper
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import com.minenex.client.api.AppApis
import com.minenex.client.customer.CustomerGateway
import com.minenex.client.customer.CustomerSource
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.customer.DefaultRequest2faCodeUseCase
import com.minenex.client.customer2.CustomerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

/**
 * The account screens' requests through CustomerViewModel, built as the component builds it, against
 * the backend stand-in: AC4 sets the name, AC6 confirms an e-mail change with the link's code, AC19
 * orders a first card, AC8 changes the mobile number with the texted code; AC9's address lookup
 * and save through AddressUseCase and AC10's contact preferences through MarketingPrefsViewModel,
 * as the component builds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountJobsTest {

    private lateinit var backend: Backend

    /** A fresh stand-in per test, seeded anew, as each job changes the customer. */
    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        // The app starts Firebase first (AnalyticsModule); the error paths log to Crashlytics.
        FirebaseApp.initializeApp(context)
    }

    @After
    fun stopBackend() = backend.stop()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Logged in as [email]'s card with [password]; the ViewModel as the component's provider makes it. */
    private fun customerViewModel(email: String, password: String): CustomerViewModel {
        val apis = AppApis(context)
        val customer = backend.state().customer(email)
        runBlocking { apis.logIn(customer.get("cardNumber").asString, password) }
        val repository = CustomerRepository(apis.create(CustomerApi::class.java), apis.customerLocal)
        return CustomerViewModel(CustomerUseCase(repository), CustomerSource(repository),
            DefaultRequest2faCodeUseCase(repository, repository), CustomerGateway(repository))
    }

    private fun <T> LiveData<T>.await(): T = await { value }

    @Test
    fun nameIsSavedAndABlankNameRefused() {
        val viewModel = customerViewModel("alex.morgan@example.com", "Passw0rd1")

        assertNull(viewModel.requestMobileChange("Alexandra", "Morgan-Lee").await().detail?.text)
        val saved = backend.state().customer("alex.morgan@example.com")
        assertEquals("Alexandra", saved.get("firstName").asString)
        assertEquals("Morgan-Lee", saved.get("lastName").asString)

        assertNotNull(viewModel.requestMobileChange("", "Morgan").await().detail)
        assertEquals("Alexandra", backend.state().customer("alex.morgan@example.com").get("firstName").asString)
    }

    @Test
    fun emailChangeIsConfirmedWithTheLinksCodeOnce() {
        val viewModel = customerViewModel("alex.morgan@example.com", "Passw0rd1")
        assertNull(viewModel.request2faCode().await().info)
        assertNull(viewModel.requestChangeEmail(backend.state().lastCode(), "alex.new@example.com").await().info)
        val link = backend.state().outbox().last().asJsonObject
        assertEquals("confirm-update-email", link.get("purpose").asString)

        val confirmed = viewModel.updateEmail(link.get("code").asString, null).await()
        assertEquals("alex.new@example.com", confirmed.data?.email)
        assertNotNull(backend.state().customer("alex.new@example.com"))

        // The code is spent: the same link again is refused.
        assertNotNull(viewModel.updateEmail(link.get("code").asString, null).await().info)
    }

    @Test
    fun firstCardIsRecordedOncePerDay() {
        val viewModel = customerViewModel("alex.morgan@example.com", "Passw0rd1")
        val before = backend.state().cardRequests("alex.morgan@example.com").size()

        assertNull(viewModel.requestCard(ReplacementType.NEW, null).await().info)
        val requests = backend.state().cardRequests("alex.morgan@example.com")
        assertEquals(before + 1, requests.size())
        assertEquals("NEW", requests.last().asJsonObject.get("replacementType").asString)

        assertNotNull(viewModel.requestCard(ReplacementType.NEW, null).await().info)
        assertEquals(before + 1, backend.state().cardRequests("alex.morgan@example.com").size())
    }

    @Test
    fun addressIsFoundByPostcodeAndSaved() = runBlocking {
        val apis = AppApis(context)
        apis.logIn(backend.state().customer("alex.morgan@example.com").get("cardNumber").asString, "Passw0rd1")
        val addresses = AddressUseCase(AddressRepository(apis.create(AccountApi::class.java),
            apis.create(AnonymousCustomerApi::class.java), Prefs(apis.prefs)), AddressesMapper())

        assertEquals(0, addresses.findAddress("99", "ZZ9 9ZZ").data?.addresses?.size ?: 0)
        val found = addresses.findAddress("12", "AB1 2CD").data!!.addresses
        assertEquals("12 Orchard Lane", found.first().lines.first())

        assertNull(addresses.setAddress(found.first()).error)
        val saved = backend.state().customer("alex.morgan@example.com").getAsJsonObject("address")
        assertEquals("12 Orchard Lane", saved.getAsJsonArray("lines").first().asString)
    }

    @Test
    fun mobileIsChangedOnlyWithTheSentCode() {
        val viewModel = customerViewModel("alex.morgan@example.com", "Passw0rd1")
        assertNull(viewModel.request2faCode().await().detail)
        val code = backend.state().lastCode()

        // A wrong code gives the status ConfirmPhoneNumberFragment reads as "invalid code" (21).
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(21, viewModel.changeMobile("07700900456", wrong).await().error?.status)
        assertNull(viewModel.changeMobile("07700900456", code).await().error)
        assertEquals("07700900456", backend.state().customer("alex.morgan@example.com").get("mobileNumber").asString)
    }

    @Test
    fun contactPreferenceIsSavedOnlyWhenChanged() {
        val apis = AppApis(context)
        runBlocking { apis.logIn(backend.state().customer("alex.morgan@example.com").get("cardNumber").asString, "Passw0rd1") }
        val viewModel = MarketingPrefsViewModel(MarketingPreferencesSourceImpl(AccountRepository(
            apis.create(AccountApi::class.java), apis.create(CustomerApi::class.java), LinkedPartnerMapper(), Prefs(apis.prefs))))

        viewModel.refresh()
        val loaded = await { viewModel.state.value.oldContactPrefs }
        viewModel.updatePreferences(loaded)
        assertEquals(false, viewModel.state.value.hasChanged)

        viewModel.updatePreferences(loaded.copy(contactBySMS = !loaded.contactBySMS))
        assertEquals(true, viewModel.state.value.hasChanged)
        viewModel.updateContactPrefs()
        await { viewModel.state.value.requestStatus.takeIf { it == RequestStatus.SUCCESS } }
        val saved = backend.state().customer("alex.morgan@example.com").getAsJsonObject("contactPreferences")
        assertEquals(!loaded.contactBySMS, saved.get("contactBySMS").asBoolean)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }
}
