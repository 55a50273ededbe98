package alnolia.client.minenex.com.account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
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
 * orders a first card.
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

    private fun <T> LiveData<T>.await(): T {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun nameIsSavedAndABlankNameRefused() {
        val viewModel = customerViewModel("alex.morgan@example.com", "Passw0rd1")

        assertNull(viewModel.requestMobileChange("Alexandra", "Morgan-Lee").await().detail)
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
}
