package alnolia.client.minenex.com.personalisedredemption

import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.SimpleDateFormatter
import alnolia.client.minenex.com.base.utils.SimpleDateParser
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
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * DU5's data path, as its screens call it: the campaign copy and the voucher options load into the
 * intro and value lists, a voucher without a chosen type is refused before any call, and one with
 * a type is created on the stand-in, which takes its points.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalisedRedemptionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val context: NectarApplication = ApplicationProvider.getApplicationContext()
    private val backend get() = StartHost.backend

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's balance, vouchers and transactions. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun campaignLoadsAndAVoucherIsCreated() = runBlocking {
        StartHost.asPhone(context)
        StartHost.logIn(context, "alex.morgan@example.com")
        backend.state().customer("alex.morgan@example.com").addProperty("balance", 2750)
        val component = context.generatedComponent() as AppComponent
        val api = component.apiServiceProvider.get().forBaseUrl(component.environmentConfig().baseUrl)
            .create(PersonalisedRedemptionsApi::class.java)
        val repository = PersonalisedRedemptionsRepository(api, CopyTextResponseMapper(context), OptionsMapper(), VoucherMapper(SimpleDateParser()))
        val useCase = PersonalisedRedemptionsUseCase(context, repository, EnvironmentConfiguration(component.sharedPreferencesProvider.get()))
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
    }
}
