package com.minenex.client.transaction

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivityDigitalReceipts
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.hiltbase.WalletCardSheet
import com.minenex.client.howoffers3.ScreenSteps
import com.minenex.client.sheets.BarcodeBottomSheet
import com.minenex.client.sheets.DigitalReceiptBottomSheet
import com.minenex.client.sheets.WalletTransactionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale

/**
 * The wallet screens from the home tabs that the launcher opens for a logged-in customer, with the backend stand-in
 * answering: the Activity tab's header and transactions, a transaction's receipt downloaded and shared, and the card tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WalletScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
    }

    /** Home, on the tab of this menu item. */
    private fun home(tab: Int): HomeActivity {
        val home = StartHost.follow(StartHost.launch(app), hops = 1) as HomeActivity
        StartHost.settle()
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = tab
        StartHost.settle()
        return home
    }

    /** Taps the clickable view that shows this text, or holds it. */
    private fun tap(root: View, text: String) {
        var view: View? = StartHost.views(root).first { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        StartHost.settle()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The Activity tab's header shows the balance's worth once and today's update, over the transactions. */
    @Test
    fun activityTabShowsTheBalanceAndTransactions() {
        val texts = StartHost.texts(home(R.id.action_transaction))
        val today = LocalDate.now(ZoneId.of("Europe/London")).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()))
        assertTrue(texts.toString(), texts.containsAll(listOf("2,750", "worth £13.75", "Updated $today", "Groceries", "Fuel")))
    }

    /** A pull to refresh redraws the Activity tab's header with its transactions: a second pull shows the balance that the first fetched. */
    @Test
    fun activityTabRefreshRedrawsTheHeader() {
        val home = home(R.id.action_transaction)
        StartHost.backend.state().customer("alex.morgan@example.com").addProperty("balance", 3000)
        try {
            repeat(2) {
                home.onRefresh()
                StartHost.settle()
            }
            val texts = StartHost.texts(home)
            assertTrue(texts.toString(), texts.containsAll(listOf("3,000", "worth £15.00", "Groceries")))
        } finally {
            StartHost.restoreData()
        }
    }

    /**
     * A store transaction's detail offers its receipt; the receipt sheet saves the PDF in Downloads, published
     * and confirmed, and shares it through the chooser.
     */
    @Test
    fun receiptIsDownloadedAndShared() {
        val downloads = Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        val home = home(R.id.action_transaction)
        tap(home.window.decorView, "Groceries")
        val detail = ScreenSteps.opened(home, TransactionDetailActivityDigitalReceipts::class.java)
        StartHost.settle()
        tap(detail.window.decorView, app.getString(R.string.transaction_view_receipt))
        val sheet = fragments((detail as FragmentActivity).supportFragmentManager).filterIsInstance<DigitalReceiptBottomSheet>().single()
        StartHost.settle()
        assertTrue(StartHost.views(sheet.requireView()).any { it is TextView && it.text.toString() == "£9.05" })

        sheet.requireView().findViewById<View>(R.id.download).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
        val saved = downloads.rows.values.single()
        assertEquals("ExampleMart_Receipt_01-12-2026_10-15.pdf", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals(0, saved.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        assertEquals("%PDF", String(downloads.files.values.single().readBytes().copyOf(4)))
        assertEquals(app.getString(R.string.digital_receipt_download_ok), ShadowToast.getTextOfLatestToast())
        // The notification opens Downloads through an implicit intent, which Android 14 refuses to wrap mutable.
        assertTrue(shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10000).contentIntent).isImmutable)

        while (shadowOf(detail).nextStartedActivity != null) Unit
        sheet.requireView().findViewById<View>(R.id.share).findViewById<View>(R.id.progressBtn).performClick()
        val chooser = StartHost.nextStarted(detail)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
    }

    /** The Activity tab's header title opens the sheet that tells about the transactions. */
    @Test
    fun activityHeaderOpensItsHelpSheet() {
        val home = home(R.id.action_transaction)
        tap(home.window.decorView, app.getString(R.string.wallet_transaction_list_header_title))
        val sheet = fragments(home.supportFragmentManager).filterIsInstance<WalletTransactionsBottomSheet>().single()
        val texts = ScreenSteps.texts(sheet)
        assertTrue(texts.toString(), texts.containsAll(listOf("About your transactions", app.getString(R.string.wallet_transactions_popup_points))))
    }

    /** A balance that the last refresh left with an error shows the balance error in the Activity tab's header. */
    @Test
    fun activityTabHeaderShowsTheBalanceError() {
        val home = home(R.id.action_card)
        val balances = AppComponent.getBalanceDao(app.generatedComponent() as AppComponent).get()
        balances.update(balances.get()[0].copy(errorMsg = "Balance unavailable"))
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.action_transaction
        StartHost.settle()
        val texts = StartHost.texts(home)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.error_balance)))
    }

    /** A receipt's returns barcode, tapped, opens full size in the barcode sheet with its instruction and number. */
    @Test
    fun receiptBarcodeOpensTheBarcodeSheet() {
        val home = home(R.id.action_transaction)
        tap(home.window.decorView, "Groceries")
        val detail = ScreenSteps.opened(home, TransactionDetailActivityDigitalReceipts::class.java)
        StartHost.settle()
        tap(detail.window.decorView, "2100010011001")
        val sheet = fragments((detail as FragmentActivity).supportFragmentManager).filterIsInstance<BarcodeBottomSheet>().single()
        val texts = ScreenSteps.texts(sheet)
        assertTrue(texts.toString(), texts.containsAll(listOf("Scan at the till", "2100010011001")))
        assertNotNull(sheet.requireView().findViewById<ImageView>(R.id.barcode).drawable)
    }

    /** The card tab shows the customer's card with its barcode; a tap opens the barcode sheet, and Google Pay gets the card. */
    @Test
    fun cardTabShowsTheCardAndOpensItsBarcode() {
        val home = home(R.id.action_card)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.nectarCardView).visibility)
        assertTrue(StartHost.texts(home).contains("Alex Morgan"))

        home.findViewById<View>(R.id.barCodeLayout).performClick()
        StartHost.settle()
        val sheet = fragments(home.supportFragmentManager).filterIsInstance<WalletCardSheet>().single()
        assertTrue((sheet as DialogFragment).dialog!!.isShowing)

        sheet.dismiss()
        StartHost.settle()
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.googlePayBtn).performClick()
        val save = StartHost.nextStarted(home)!!.data.toString()
        assertTrue(save, save.startsWith("https://pay.google.com/gp/v/save/"))
        val payload = String(Base64.getUrlDecoder().decode(save.substringAfterLast("/").split(".")[1]))
        assertTrue(payload.contains("\"accountName\":\"Alex Morgan\""))
    }

    /** Each tap on the card sheet's Google Pay button hands the card to Google Pay once. */
    @Test
    fun cardSheetHandsTheCardToGooglePayOncePerTap() {
        val home = home(R.id.action_card)
        home.findViewById<View>(R.id.barCodeLayout).performClick()
        StartHost.settle()
        val sheet = fragments(home.supportFragmentManager).filterIsInstance<WalletCardSheet>().single()
        while (shadowOf(home).nextStartedActivity != null) Unit
        repeat(2) {
            (sheet as DialogFragment).dialog!!.findViewById<View>(R.id.addGPayBtn).performClick()
            StartHost.settle()
        }
        val saves = generateSequence { shadowOf(home).nextStartedActivity }.map { it.dataString.orEmpty() }.toList()
        assertEquals(saves.toString(), 2, saves.count { it.startsWith("https://pay.google.com/gp/v/save/") })
    }

    /** Each tap on Google Pay opens it once; an earlier tap's card answer opens nothing again. */
    @Test
    fun googlePayOpensOncePerTap() {
        val home = home(R.id.action_card)
        repeat(2) {
            while (shadowOf(home).nextStartedActivity != null) Unit
            home.findViewById<View>(R.id.googlePayBtn).performClick()
            assertTrue(StartHost.nextStarted(home)!!.dataString!!.startsWith("https://pay.google.com/gp/v/save/"))
        }
        StartHost.settle()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /** The phone's media store, its Downloads: what the app inserts there, writes and publishes. */
    class Downloads : ContentProvider() {
        val rows = mutableMapOf<Long, ContentValues>()
        val files = mutableMapOf<Long, File>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = rows.size + 1L
            rows[id] = ContentValues(values)
            return ContentUris.withAppendedId(uri, id)
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = files.getOrPut(ContentUris.parseId(uri)) { File.createTempFile("download", ".pdf") }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
            rows.getValue(ContentUris.parseId(uri)).putAll(values)
            return 1
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null

        override fun getType(uri: Uri): String? = null

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
