package com.minenex.client.transaction

import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.audio.DateParser
import com.minenex.client.component.AppComponent
import com.minenex.client.balance2.BalanceMapper
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.dateformat.DateFormats
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.mapping.SavingsMapper
import com.minenex.client.mapping.TransactionMapper
import com.minenex.client.transaction.model.ListItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet's data: the transaction pages, the NectarPrices savings and the balance, fetched with the logged-in
 * session from the backend stand-in, kept in the Room databases and mapped to what the screens show. The classes are
 * joined as the component joins them. The receipt and the card are tried through their screens (WalletScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class WalletDataTest {

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val context = app
    private val component get() = app.generatedComponent() as AppComponent
    private val repository get() = AppComponent.getTransactionRepository(component).get()

    @Before
    fun loggedIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
    }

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
        val transactions = TransactionRepository2(repository, TransactionMapper(context, DateFormats()), flags)
        assertFalse(transactions.hasTransactions())

        // The NectarPrices totals come first, then the first page replaces the cache.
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

        // A transaction is read back by its reference with its line items and full dates.
        val groceries = transactions.getTransaction(entries[1].ref)
        assertNotNull(groceries)
        assertEquals("01/12/2026, 10:15", groceries!!.transactionDate)
        assertEquals(listOf("Base points"), groceries.detailsList.map { it.description })
        assertTrue(groceries.digitalReceiptAvailable)

        // The NectarPrices transactions list, grouped by day.
        val npTransactions = NectarPricesTransactionsUseCase(repository, SavingsMapper(context, DateFormats())).getTransactions()
        assertEquals(listOf("Ashford Superstore"), npTransactions.data!!.transactions.map { it.storeName })

        transactions.clearAll()
        assertFalse(transactions.hasTransactions())
    }

    /** A refused savings fetch keeps its error, so the caller tells it from a customer with no savings. */
    @Test
    fun refusedSavingsKeepTheirError() = runBlocking {
        val alex = StartHost.backend.state().customer("alex.morgan@example.com")
        val item = alex.getAsJsonArray("nectarPricesTransactions")[0].asJsonObject.getAsJsonArray("items")[0].asJsonObject
        // A price the stand-in cannot read makes it refuse the totals.
        item.addProperty("rmsPrice", "unpriced")
        try {
            val savings = NectarPricesSavingsUseCase(repository, SavingsMapper(context, DateFormats())).getNectarPricesSavings()
            assertTrue(savings.isFailed())
        } finally {
            StartHost.restoreData()
        }
    }

    @Test
    fun balanceIsRefreshedAndKeptWithItsDate() = runBlocking {
        val balances = BalanceUseCase(
            BalanceRepository(AppComponent.getBalanceApi(component).get(), AppComponent.getBalanceDao(component).get(), DateParser()),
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
    }
}
