package alnolia.client.minenex.com.reward

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.data.repository.api.RewardApi
import alnolia.client.minenex.com.reward.data.repository.database.RewardDatabase
import alnolia.client.minenex.com.reward.data.repository.database.mapper.RewardDetailsEntityMapper
import alnolia.client.minenex.com.reward.data.repository.database.mapper.VouchersEntityMapper
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardRedemptionSelectionEntity
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.common.DateConverter
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import com.minenex.client.ui.SdkUiHelper
import com.google.firebase.FirebaseApp
import android.os.Looper
import com.minenex.client.mapper2.RewardDetailMapper
import com.minenex.client.mapper2.VoucherDetailMapper
import com.minenex.client.mapper2.VoucherMapper
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.offer.RequestStatus
import com.minenex.client.reward2.SurpriseMessageUseCase
import com.minenex.client.reward2.VoucherCodeUseCase
import com.minenex.client.reward2.VoucherUseCase
import com.minenex.client.reward3.VoucherListViewModel
import com.minenex.client.rewardtext.RewardTextProvider
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The data path RW1-RW5 rest on: a reward is fetched and stored, the chosen quantities are sent,
 * a reward that asks for 2FA gives back where the code went, the code goes in the header, and the
 * vouchers issued come back into RewardDatabase, unused until one is marked used; a zero-point
 * reward gives its code once (RW3, RW4); the voucher list (RW6) and the surprise message (RW7) load
 * from the server. The classes are joined as the component joins them; the backend stand-in answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
// By name: the voucher list is read after the redemption test has issued two more vouchers.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class RewardRedemptionTest {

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

    /** The reward data path as the component builds it, over a session of the stand-in's first customer. */
    private inner class Rewards {
        val customers = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val database = Room.inMemoryDatabaseBuilder(context, RewardDatabase::class.java).allowMainThreadQueries().build()
        val repository: RewardRepository

        init {
            AndroidKeyStoreStandIn.install()
            // The app's start initialises Firebase, which the repositories' error mapping reports to.
            FirebaseApp.initializeApp(context)
            val prefs = context.getSharedPreferences("reward-test", Context.MODE_PRIVATE)
            val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
            val apiUseCase = ApiUseCase(CustomerLocalRepository(customers.getDao(), CustomerCrypto(security), security), security)
            val environment = EnvironmentConfig(prefs)
            val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
                .fetch(environment.baseUrl)
            runBlocking { SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId("12345678901", "Passw0rd1") }
            repository = RewardRepository(retrofit.create(RewardApi::class.java), database.getDao(),
                RewardDetailsEntityMapper(context), VouchersEntityMapper(DateConverter()))
        }

        fun close() {
            database.close()
            customers.close()
        }
    }

    @Test
    fun rewardsAreRedeemedWithTwoFactorAndTheirVouchersStored() = runBlocking {
        val rewards = Rewards()
        val repository = rewards.repository
        val before = backend.state().vouchers("alex.morgan@example.com").size()

        // The cinema reward asks for a code first: the refusal says where it went, "send again"
        // sends another, and the same selection sent with the code goes through.
        repository.getAndSaveReward("R-CINEMA")
        assertEquals("RD-CINEMA-1", repository.getRewardDetail("R-CINEMA")?.redeemableId)
        repository.saveRedemptionSelection(selection("R-CINEMA", "RD-CINEMA-1", 1, 1500))
        assertEquals(141, repository.redeemRewards("R-CINEMA").error?.code)
        assertEquals("SMS", SdkUiHelper().toResendInfo(repository.resendReward2FA().data!!).sentBy)
        val cinema = repository.redeemRewardsWith2faCode(backend.state().lastCode(), "R-CINEMA")
        assertEquals(null, cinema.error?.msg)
        assertEquals(1250, cinema.data?.pointsBalance)

        // One £5 Argos voucher needs no code; a second no longer fits the balance.
        repository.getAndSaveReward("R-ARGOS")
        repository.saveRedemptionSelection(selection("R-ARGOS", "RD-ARGOS-5", 1, 1000))
        assertEquals(250, repository.redeemRewards("R-ARGOS").data?.pointsBalance)
        assertEquals(250, backend.state().balance("alex.morgan@example.com"))
        assertEquals("You don't have enough points for this reward.", repository.redeemRewards("R-ARGOS").error?.msg)

        // The vouchers issued come back into the store unused; marking one used stamps it locally.
        repository.refreshVouchers()
        val vouchers = repository.getVouchers()
        assertEquals(before + 2, vouchers.size)
        val argos = vouchers.first { it.partnerName == "Argos" }
        assertNull(argos.usedDate)
        assertNull(repository.setVoucherUsed(argos.transactionId, argos.voucherCode))
        assertNotNull(repository.getVoucher(argos.voucherCode)?.usedDate)
        rewards.close()
    }


    @Test
    fun zeroPointRewardGivesItsCodeOnce() = runBlocking {
        // RW3 as OfferActionController runs it: a zero-point reward is redeemed at once, and the
        // code screen (RW3, and RW4 from the list) shows the stored voucher; a second claim is
        // refused with 1001, which opens ZeroPointRedeemedDialog.
        val rewards = Rewards()
        val codes = VoucherCodeUseCase(context, rewards.repository, VoucherDetailMapper(context, ExpiryFormatter(context)))
        rewards.repository.getAndSaveReward("R-COFFEE")
        val detail = RewardDetailMapper.toRewardDetail(rewards.repository.getRewardDetail("R-COFFEE")!!)
        assertTrue(detail.isZeroRedemption)

        val redeemed = codes.redeemWithValidation(detail.redeemableId, "")
        assertNull(redeemed.error)
        val shown = codes.getVoucherCode(redeemed.data!!.code).data!!
        assertEquals("Coffee Bar", shown.partnerName)
        assertEquals(redeemed.data!!.code, shown.code)

        assertTrue(codes.redeemWithValidation(detail.redeemableId, "").error!!.isNoPointsAtAll)
        rewards.close()
    }

    @Test
    fun voucherListAndSurpriseMessageComeFromTheServer() {
        val rewards = Rewards()
        // RW6: the list screen's ViewModel loads every voucher the customer holds.
        val list = VoucherListViewModel(VoucherUseCase(context, rewards.repository,
            VoucherMapper(context, RewardTextProvider(context), ExpiryFormatter(context))))
        list.loadVouchers()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.uiState.value.requestStatus == RequestStatus.SUCCESS) break
            Thread.sleep(10)
        }
        val state = list.uiState.value
        assertEquals(RequestStatus.SUCCESS, state.requestStatus)
        assertTrue(state.list!!.size > 1)
        assertEquals(backend.state().vouchers("alex.morgan@example.com").size(), state.list!!.size)

        // RW7: the surprise message carries the customer's surprise points.
        val surprise = runBlocking { SurpriseMessageUseCase(rewards.repository).getSurpriseMessage() }
        assertEquals("Surprise!", surprise.data!!.title)
        assertEquals("50", surprise.data!!.points)
        rewards.close()
    }

    private fun selection(rewardId: String, redeemableId: String, count: Int, points: Int) =
        RewardRedemptionSelectionEntity(redeemableId = redeemableId, rewardId = rewardId, selectedClaimCount = count,
            rewardMultiplier = 1, pointsPerVoucher = points, description = "")
}
