package com.minenex.client.transaction

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository
import alnolia.client.minenex.com.balance.data.repository.api.BalanceApi
import alnolia.client.minenex.com.balance.data.repository.database.BalanceDatabase
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository
import alnolia.client.minenex.com.transaction.data.repository.api.TransactionApi
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDatabase
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.NpTransactionEntityMapper
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.TransactionEntityMapper
import alnolia.client.minenex.com.transaction.data.repository.preferences.TransactionPrefs
import alnolia.client.minenex.com.wallet.data.WalletRepository
import alnolia.client.minenex.com.wallet.data.api.WalletApi
import alnolia.client.minenex.com.wallet.data.preferences.WalletPrefs
import com.google.firebase.FirebaseApp
import com.minenex.client.audio.DateParser
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.balance2.BalanceMapper
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.detail.DetailMapper
import com.minenex.client.receipt.ReceiptLine
import com.minenex.client.dateformat.DateFormats
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.mapping.ReceiptMapper
import com.minenex.client.mapping.SavingsMapper
import com.minenex.client.mapping.Stub
import com.minenex.client.mapping.TransactionMapper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import com.minenex.client.repository.CardJwtRepository
import com.minenex.client.transaction.model.ListItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.backend.Backend
import java.util.Base64

/**
 * WT1 to WT6's data: the transaction pages, the NectarPrices savings, the balance and the card's Google Pay object,
 * fetched with the logged-in session from the backend stand-in, kept in the Room databases and
 * mapped to what the screens show; the receipt PDF kept to share. The classes are joined as the component joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletDataTest {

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
    private val prefs = context.getSharedPreferences("wallet-data-test", Context.MODE_PRIVATE)

    private lateinit var customers: CustomerUseCase

    private fun loggedIn(): Retrofit = runBlocking {
        // As the phone's Firebase init provider does: the error paths report to Crashlytics.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        AndroidKeyStoreStandIn.install()
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val customerDatabase = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val local = CustomerLocalRepository(customerDatabase.getDao(), CustomerCrypto(security), security)
        val environment = EnvironmentConfig(prefs)
        val apiUseCase = ApiUseCase(local, security)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        assertFalse(SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId("12345678901", "Passw0rd1").isFailed())
        customers = CustomerUseCase(CustomerRepository(retrofit.create(CustomerApi::class.java), local))
        retrofit
    }

    private fun transactionRepository(retrofit: Retrofit, database: TransactionDatabase) = TransactionRepository(
        retrofit.create(TransactionApi::class.java), database.getTransactionDao(), TransactionEntityMapper(),
        NpTransactionEntityMapper(), Stub(), ReceiptMapper(), TransactionPrefs(prefs)
    )

    private val flags = object : FeatureFlags {
        override val isDigitalReceiptsOn = true
        override val isNectarPricesSavingsPodOn = true
        override val isMagnoliaBrandsOn = false
        override val isBiometricLoginOn = false
        override val isYourNectarPricesBrandingOn = false
        override val isKeyTagOrderingOn = false
    }

    @Test
    fun transactionsAreFetchedCachedAndListedWithTheSavings() = runBlocking {
        val retrofit = loggedIn()
        val database = Room.inMemoryDatabaseBuilder(context, TransactionDatabase::class.java).allowMainThreadQueries().build()
        val repository = transactionRepository(retrofit, database)
        val transactions = TransactionRepository2(repository, TransactionMapper(context, DateFormats()), flags)
        assertFalse(transactions.hasTransactions())

        // The NectarPrices totals come first (WT4), then the first page replaces the cache.
        val savings = NectarPricesSavingsUseCase(repository, SavingsMapper(context, DateFormats())).getNectarPricesSavings()
        assertEquals("£1.25", savings.data!!.savings)
        assertTrue(transactions.refreshTransactions().error == null)
        assertTrue(transactions.hasTransactions())

        val rows = transactions.getTransactionHistory()
        assertTrue(rows.first() is ListItem.HeaderItem)
        assertEquals("£1.25", (rows.first() as ListItem.HeaderItem).savings)
        assertEquals(ListItem.ListEnd, rows.last())
        val entries = rows.filterIsInstance<ListItem.TransactionEntry>().map { it.entry }
        // Newest first, each day under its own date header; points carry their sign.
        assertEquals(3, entries.size)
        assertEquals(3, rows.count { it is ListItem.DateHeader })
        assertEquals(listOf("Groceries", "Fuel"), entries.takeLast(2).map { it.title })
        assertEquals("+9", entries[1].points)

        // The whole history fits one page, so there is no further page to load.
        assertEquals(false, transactions.loadMoreTransactions().data)

        // A transaction is read back by its reference with its line items and full dates (WT2).
        val groceries = transactions.getTransaction(entries[1].ref)
        assertNotNull(groceries)
        assertEquals("01/12/2026, 10:15", groceries!!.transactionDate)
        assertEquals(listOf("Base points"), groceries.detailsList.map { it.description })
        assertTrue(groceries.digitalReceiptAvailable)

        // The NectarPrices transactions list, grouped by day (WT4).
        val npTransactions = NectarPricesTransactionsUseCase(repository, SavingsMapper(context, DateFormats())).getTransactions()
        assertEquals(listOf("Ashford Superstore"), npTransactions.data!!.transactions.map { it.storeName })

        transactions.clearAll()
        assertFalse(transactions.hasTransactions())
        database.close()
    }

    @Test
    fun digitalReceiptDetailAndItsPdfToShare() = runBlocking {
        val retrofit = loggedIn()
        val database = Room.inMemoryDatabaseBuilder(context, TransactionDatabase::class.java).allowMainThreadQueries().build()
        val repository = transactionRepository(retrofit, database)
        val transactions = TransactionRepository2(repository, TransactionMapper(context, DateFormats()), flags)
        transactions.refreshTransactions()
        val groceries = transactions.getTransactionHistory().filterIsInstance<ListItem.TransactionEntry>()
            .map { it.entry }.single { it.title == "Groceries" }
        val receipts = DigitalReceiptsUseCase(context, repository, transactions, customers, DetailMapper())

        // WT2: the detail rows, the customer's name fetched when none is cached yet.
        val rows = receipts.getDigitalReceiptDetail(groceries.ref).data!!.receipts
        assertEquals("+9", (rows.first() as ReceiptLine.ValueRow).value)
        assertEquals("Alex", rows.filterIsInstance<ReceiptLine.UserDateRow>().single().userName)
        assertEquals(listOf("Base points"), rows.filterIsInstance<ReceiptLine.PointsDescriptionRow>().map { it.description })

        // The receipt itself: measured items show their size, prices in pounds.
        val receipt = receipts.getDigitalReceipt(groceries.digitalReceiptId).data!!
        assertEquals("Semi-skimmed milk 2L, 2000ml", receipt.items.first().description)
        assertEquals("£9.05", receipt.total)

        // WT3: the PDF is fetched and kept in the cache to share under the receipt's name.
        val shared = receipts.shareDigitalReceipt(groceries.digitalReceiptId)
        assertEquals(null, shared.error)
        assertEquals("ExampleMart_Receipt_01-12-2026_10-15.pdf", shared.data!!.name)
        assertEquals("%PDF", String(shared.data!!.readBytes().copyOf(4)))

        // An unknown receipt gives the server's error and no file.
        val missing = receipts.shareDigitalReceipt("DR9")
        assertNotNull(missing.error)
        assertEquals(null, missing.data)
        database.close()
    }

    @Test
    fun balanceIsRefreshedAndKeptWithItsDate() = runBlocking {
        val retrofit = loggedIn()
        val database = Room.inMemoryDatabaseBuilder(context, BalanceDatabase::class.java).allowMainThreadQueries().build()
        val balances = BalanceUseCase(
            BalanceRepository(retrofit.create(BalanceApi::class.java), database.getDao(), DateParser()),
            BalanceMapper(context)
        )
        // Before any fetch a zero balance with no date is stored and read back.
        assertEquals(0, balances.getBalance().points)
        assertEquals(null, balances.getBalance().updateDate)

        balances.refresh()
        val balance = balances.getBalance()
        assertEquals(2750, balance.points)
        assertEquals("2,750", balance.getPointsText())
        assertEquals("worth £13.75", balance.getPointsWorthText(context))
        assertNotNull(balance.updateDate)
        assertEquals(null, balance.errorMessage)
        database.close()
    }

    @Test
    fun cardJwtForGooglePayNamesTheCustomersCard() = runBlocking {
        val retrofit = loggedIn()
        // As the component builds the card tab's CardViewModel.
        val jwt = CardJwtRepository(WalletRepository(retrofit.create(WalletApi::class.java), WalletPrefs(prefs))).getLoyaltyCardJwt()
        assertEquals(null, jwt.error)
        val payload = String(Base64.getUrlDecoder().decode(jwt.data!!.split(".")[1]))
        assertTrue(payload.contains("\"accountName\":\"Alex Morgan\""))
    }
}
