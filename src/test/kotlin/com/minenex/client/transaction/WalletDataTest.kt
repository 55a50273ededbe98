package com.minenex.client.transaction

import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.wallet.data.WalletRepository
import alnolia.client.minenex.com.wallet.data.preferences.WalletPrefs
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.audio.DateParser
import com.minenex.client.component.AppComponent
import com.minenex.client.balance2.BalanceMapper
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.detail.DetailMapper
import com.minenex.client.receipt.ReceiptLine
import com.minenex.client.dateformat.DateFormats
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.mapping.SavingsMapper
import com.minenex.client.mapping.TransactionMapper
import com.minenex.client.repository.CardJwtRepository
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
import java.util.Base64

/**
 * WT1 to WT6's data: the transaction pages, the NectarPrices savings, the balance and the card's Google Pay object,
 * fetched with the logged-in session from the backend stand-in, kept in the Room databases and
 * mapped to what the screens show; the receipt PDF kept to share. The classes are joined as the component joins them.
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
    }

    @Test
    fun digitalReceiptDetailAndItsPdfToShare() = runBlocking {
        val transactions = TransactionRepository2(repository, TransactionMapper(context, DateFormats()), flags)
        transactions.refreshTransactions()
        val groceries = transactions.getTransactionHistory().filterIsInstance<ListItem.TransactionEntry>()
            .map { it.entry }.single { it.title == "Groceries" }
        val customers = CustomerUseCase(CustomerRepository(AppComponent.getCustomerApi(component).get(), AppComponent.getCustomerLocalRepository(component)))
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

    @Test
    fun cardJwtForGooglePayNamesTheCustomersCard() = runBlocking {
        // As the component builds the card tab's CardViewModel.
        val wallet = WalletRepository(AppComponent.getWalletApi(component).get(), WalletPrefs(AppComponent.getSharedPreferences(component).get()))
        val jwt = CardJwtRepository(wallet).getLoyaltyCardJwt()
        assertEquals(null, jwt.error)
        val payload = String(Base64.getUrlDecoder().decode(jwt.data!!.split(".")[1]))
        assertTrue(payload.contains("\"accountName\":\"Alex Morgan\""))
    }
}
