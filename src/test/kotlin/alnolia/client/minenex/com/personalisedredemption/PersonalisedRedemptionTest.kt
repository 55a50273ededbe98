package alnolia.client.minenex.com.personalisedredemption

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.base.utils.SimpleDateFormatter
import alnolia.client.minenex.com.base.utils.SimpleDateParser
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.CopyTextResponseMapper
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.OptionsMapper
import alnolia.client.minenex.com.personalisedredemption.data.repository.mapper.VoucherMapper
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.usecase.PersonalisedRedemptionsUseCase
import alnolia.client.minenex.com.personalisedredemption.presentation.mapper.PersonalisedRedemptionsDisplayDataMapper
import alnolia.client.minenex.com.personalisedredemption.presentation.model.IntroDisplayElement
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement
import alnolia.client.minenex.com.personalisedredemption.util.VoucherValueFormatter
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.google.firebase.FirebaseApp
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * DU5's data path, as its screens call it: the campaign copy and the voucher options load into the
 * intro and value lists, a voucher without a chosen type is refused before any call, and one with
 * a type is created on the stand-in, which takes its points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalisedRedemptionTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun campaignLoadsAndAVoucherIsCreated() = runBlocking {
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(context)
        val prefs = context.getSharedPreferences("pr-test", Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val customers = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val apiUseCase = ApiUseCase(CustomerLocalRepository(customers.getDao(), CustomerCrypto(security), security), security)
        val environment = EnvironmentConfig(prefs)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId("12345678901", "Passw0rd1")
        val repository = PersonalisedRedemptionsRepository(retrofit.create(PersonalisedRedemptionsApi::class.java),
            CopyTextResponseMapper(context), OptionsMapper(), VoucherMapper(SimpleDateParser()))
        val useCase = PersonalisedRedemptionsUseCase(context, repository, EnvironmentConfiguration(prefs))
        val mapper = PersonalisedRedemptionsDisplayDataMapper(context, VoucherValueFormatter(context, SimpleDateFormatter()))
        val before = backend.state().balance("alex.morgan@example.com")

        val campaign = mapper.mapCampaignData(useCase.fetchCampaignData().data)!!
        assertEquals("The big points swap", (campaign.intro[1] as IntroDisplayElement.IntroTitleDisplayData).text)
        val options = campaign.select.filterIsInstance<SelectDisplayElement.VoucherOptionDisplayData>()
        assertEquals(listOf("£2.50", "£10"), options.map { it.voucherValue })

        // No voucher type chosen: refused with the screen's message, nothing sent.
        val untyped = useCase.createVoucherRequest(options[1].domainData, null)
        assertNull(untyped.data)
        assertEquals(context.getString(R.string.error_voucher_type), untyped.error?.msg)

        val request = useCase.createVoucherRequest(options[1].domainData, VoucherTypeDomainData.GOL).data!!
        val created = useCase.createVoucher(request)
        assertNull(created.error)
        assertEquals(1000L, created.data?.voucherValue)
        assertEquals(before - 1000, backend.state().balance("alex.morgan@example.com"))
        customers.close()
    }
}
