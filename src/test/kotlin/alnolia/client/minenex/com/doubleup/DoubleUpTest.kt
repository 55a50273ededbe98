package alnolia.client.minenex.com.doubleup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository
import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDatabase
import alnolia.client.minenex.com.balance.domain.usecase.BalanceMapper
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.SimpleDateParser
import alnolia.client.minenex.com.doubleup.data.repository.DoubleUpPrefs
import alnolia.client.minenex.com.doubleup.data.repository.DoubleUpRepository
import alnolia.client.minenex.com.doubleup.data.repository.api.DoubleUpApi
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState
import alnolia.client.minenex.com.doubleup.data.repository.database.DoubleUpDatabase
import alnolia.client.minenex.com.doubleup.data.repository.mapper.CategoryResponseMapper
import alnolia.client.minenex.com.doubleup.data.repository.mapper.DoubleUpResponseMapper
import alnolia.client.minenex.com.doubleup.domain.usecase.CategoriesUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.CreateVoucherUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpTwoFaUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.SkipInfoScreenUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.TermsAndConditionsUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.CategoryMapper
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.DoubleUpMapper
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minenex.client.alnolia.analytics.presentation.featureflag.FirebaseFeatureFlag
import com.minenex.client.alnolia.common.utils.OfferDateFormatter
import com.minenex.client.api.AppApis
import com.minenex.client.audio.DateParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

/**
 * DU4 and DU1 as the Double Up pod and screens call them: the pod offers a voucher up to what the
 * balance buys, the quantity steps by 10 within it, a wrong code is refused and the right one
 * creates the voucher on the stand-in, which takes its points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DoubleUpTest {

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

    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            value?.let { return it }
            Thread.sleep(50)
        }
        error("no value")
    }

    @Test
    fun podOffersAVoucherThatTheCodeThenCreates() = kotlinx.coroutines.runBlocking {
        val apis = AppApis(context)
        apis.logIn("12345678901", "Passw0rd1")
        FirebaseApp.initializeApp(context)
        val doubleUps = Room.inMemoryDatabaseBuilder(context, DoubleUpDatabase::class.java).allowMainThreadQueries().build()
        val balances = Room.inMemoryDatabaseBuilder(context, BalanceDatabase::class.java).allowMainThreadQueries().build()
        val repository = DoubleUpRepository(apis.create(DoubleUpApi::class.java), doubleUps.dao, CategoryResponseMapper(),
            DoubleUpResponseMapper(), DoubleUpPrefs(apis.prefs), SimpleDateParser())
        val featureFlag = FirebaseFeatureFlag(FirebaseRemoteConfig.getInstance(), EnvironmentConfiguration(apis.prefs))
        val doubleUp = DoubleUpUseCase(repository, DoubleUpMapper(context, OfferDateFormatter(context)), featureFlag)
        val before = backend.state().balance("alex.morgan@example.com")

        // DU4: 2,750 points buy at most a £27 voucher (100 points a pound).
        val pod = doubleUp.getDoubleUpPodData()
        assertEquals(DoubleUpState.CAN_DOUBLE_UP, pod.doubleUpState)
        assertEquals(27, pod.maxVoucherValue)

        val viewModel = DoubleUpViewModel(doubleUp, DoubleUpTwoFaUseCase(repository), CreateVoucherUseCase(repository),
            CategoriesUseCase(repository, CategoryMapper()), TermsAndConditionsUseCase(repository),
            BalanceUseCase(BalanceRepository(apis.create(BalanceApi::class.java), balances.getDao(), DateParser()), BalanceMapper(context)),
            CategoryMapper(), SkipInfoScreenUseCase(repository))
        viewModel.maximumDoubleUpValue = pod.maxVoucherValue
        val selected = viewModel.getSelectedVoucherValue()
        assertEquals(10, selected.await())
        // Down from the start stays at 10; up goes 20, and 30 would pass the maximum of 27.
        viewModel.decreaseVoucherValue()
        assertEquals(10, selected.await())
        viewModel.increaseVoucherValue()
        viewModel.increaseVoucherValue()
        assertEquals(20, selected.await())
        assertEquals(2000, viewModel.getVoucherValueInPoints())

        // The code goes by SMS to the masked mobile number.
        assertTrue(viewModel.require2fa().await().data!!.sentTo.endsWith("123"))
        val wrong = viewModel.createVoucher("000000").await()
        assertTrue(wrong.isError)
        assertEquals(before, backend.state().balance("alex.morgan@example.com"))

        val created = viewModel.createVoucher(backend.state().lastCode()).await()
        assertTrue(created.data!!.isReady)
        assertEquals(before - 2000, backend.state().balance("alex.morgan@example.com"))
        // One Double Up per event: the pod now says so.
        assertEquals(DoubleUpState.NO_MORE_ALLOWANCE, doubleUp.getDoubleUpPodData().doubleUpState)
        doubleUps.close()
        balances.close()
    }
}
