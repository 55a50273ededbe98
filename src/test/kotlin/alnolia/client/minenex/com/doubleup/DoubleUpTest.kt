/*
 * Exercises the Double Up flow against StartHost's backend. @BeforeClass touches the backend.
 * @Before switches to the phone setup, logs the customer in and sets a balance of 2750. @After
 * restores the seeded data. The test builds DoubleUpRepository by hand from an API created for the
 * environment's base URL and from an in-memory Room database, and gives that one repository to
 * every use case passed to DoubleUpViewModel. LiveData results are read through await(), which
 * pumps the main looper. Balances are read back from the backend's state to tell a refused code
 * from a created voucher.
 */
package alnolia.client.minenex.com.doubleup

import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minenex.client.alnolia.analytics.presentation.featureflag.FirebaseFeatureFlag
import com.minenex.client.alnolia.common.utils.OfferDateFormatter
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.audio.DateParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Double Up pod's data and the doubling of a voucher, as the Double Up pod and screens call them: the pod offers a voucher up to what the
 * balance buys, the quantity steps by 10 within it, a wrong code is refused and the right one
 * creates the voucher on the stand-in, which takes its points.
 */
@RunWith(RobolectricTestRunner::class)
class DoubleUpTest {

    /**
     * Reading StartHost.backend here makes its first access happen once, before any test of the
     * class runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    /**
     * Must name a customer in the backend's data: this address is logged in, and its balance is
     * set and read by it.
     */
    private val alex = "alex.morgan@example.com"
    private val context: NectarApplication = ApplicationProvider.getApplicationContext()
    private val backend get() = StartHost.backend
    private lateinit var component: AppComponent

    @Before
    fun logIn() {
        StartHost.asPhone(context)
        StartHost.logIn(context, alex)
        // This 2750 is what makes the pod's maximum 27 and lets a £20 voucher be paid for.
        backend.state().customer(alex).addProperty("balance", 2750)
        component = context.generatedComponent() as AppComponent
    }

    /**
     * Creates an API of the given type from the component's service for the configured base URL,
     * so its calls reach the same backend as the app's.
     */
    private fun <T> api(type: Class<T>): T =
        component.apiServiceProvider.get().forBaseUrl(component.environmentConfig().baseUrl).create(type)

    /**
     * Registers a forever observer that is never removed, then idles the main looper up to 100
     * times with 50 ms pauses, about five seconds in all. It returns the first non-null value or
     * throws IllegalStateException. A value the LiveData already holds is delivered at once, so
     * each await after a change reads the current value.
     */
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

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's balance, vouchers and transactions. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun podOffersAVoucherThatTheCodeThenCreates() = kotlinx.coroutines.runBlocking {
        val prefs = component.sharedPreferencesProvider.get()
        // allowMainThreadQueries lets the DAO run on the test's own thread inside runBlocking; the
        // database is closed at the end of the test.
        val doubleUps = Room.inMemoryDatabaseBuilder(context, DoubleUpDatabase::class.java).allowMainThreadQueries().build()
        val repository = DoubleUpRepository(api(DoubleUpApi::class.java), doubleUps.dao, CategoryResponseMapper(),
            DoubleUpResponseMapper(), DoubleUpPrefs(prefs), SimpleDateParser())
        val featureFlag = FirebaseFeatureFlag(FirebaseRemoteConfig.getInstance(), EnvironmentConfiguration(prefs))
        val doubleUp = DoubleUpUseCase(repository, DoubleUpMapper(context, OfferDateFormatter(context)), featureFlag)
        // Captured after @Before set the balance, so the later checks compare against the same
        // starting figure.
        val before = backend.state().balance(alex)

        // 2,750 points buy at most a £27 voucher (100 points a pound).
        val pod = doubleUp.getDoubleUpPodData()
        assertEquals(DoubleUpState.CAN_DOUBLE_UP, pod.doubleUpState)
        assertEquals(27, pod.maxVoucherValue)

        val viewModel = DoubleUpViewModel(doubleUp, DoubleUpTwoFaUseCase(repository), CreateVoucherUseCase(repository),
            CategoriesUseCase(repository, CategoryMapper()), TermsAndConditionsUseCase(repository),
            BalanceUseCase(BalanceRepository(component.balanceApiProvider.get(), component.balanceDaoProvider.get(), DateParser()), BalanceMapper(context)),
            CategoryMapper(), SkipInfoScreenUseCase(repository))
        // Must be set from the pod before the steps are tried, since it is the upper bound the
        // increase steps are checked against.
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
        // A refused code must leave the backend balance untouched.
        assertEquals(before, backend.state().balance(alex))

        // lastCode() gives the code the backend sent for require2fa, so this attempt is expected
        // to succeed.
        val created = viewModel.createVoucher(backend.state().lastCode()).await()
        assertTrue(created.data!!.isReady)
        // The 2000 taken matches getVoucherValueInPoints() for the £20 chosen.
        assertEquals(before - 2000, backend.state().balance(alex))
        // One Double Up per event: the pod now says so.
        assertEquals(DoubleUpState.NO_MORE_ALLOWANCE, doubleUp.getDoubleUpPodData().doubleUpState)
        doubleUps.close()
    }
}
