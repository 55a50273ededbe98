package alnolia.client.minenex.com.reward

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendDetailActivity
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.data.repository.database.mapper.RewardDetailsEntityMapper
import alnolia.client.minenex.com.reward.data.repository.database.mapper.VouchersEntityMapper
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.TermsAndConditionsVoucherActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.TermsAndConditionsZeroPointActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.minenex.client.alnolia.deeplink.DeepLinkDispatcherActivity
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.common.DateConverter
import com.minenex.client.component.AppComponent
import com.minenex.client.mapper2.VoucherMapper
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.howoffers3.ScreenSteps
import com.minenex.client.offer.RequestStatus
import com.minenex.client.reward2.VoucherUseCase
import com.minenex.client.reward3.VoucherListViewModel
import com.minenex.client.rewardtext.RewardTextProvider
import com.minenex.client.zeropoints.ZeroPointRedeemedDialog
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The rewards and vouchers through their screens, opened as the app opens them, and the voucher list through
 * its ViewModel: rewards chosen within the balance, the partner's refusal when too few vouchers are
 * left, the 2FA code step, zero-point codes claimed once, saved vouchers shown and marked used, and
 * the terms screens. The objects come from the app's component; the backend stand-in answers.
 */
@RunWith(RobolectricTestRunner::class)
// By name: the voucher list is read after the redemption tests have issued more vouchers.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class RewardRedemptionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }

        /** Puts the stand-in's data back as seeded for the next class: the tests, in their order, change the customer's balance, vouchers and transactions. */
        @AfterClass
        @JvmStatic
        fun restoreData() = StartHost.restoreData()
    }

    private val alex = "alex.morgan@example.com"
    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val backend get() = StartHost.backend
    private lateinit var component: AppComponent

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, alex)
        backend.state().customer(alex).addProperty("balance", 2750)
        component = app.generatedComponent() as AppComponent
    }

    /** Taps "+" on the first reward row and waits until the row, rebound with the stored count, shows [count]. */
    private fun addVoucher(redeem: Activity, count: Int) {
        val rows = redeem.findViewById<RecyclerView>(R.id.rewardsRecycleView)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.incrementButton).performClick()
        repeat(50) {
            if (rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.accumulationValue)?.text.toString() == "$count") return
            StartHost.settle(100)
        }
    }

    private fun repository() = RewardRepository(component.rewardApiProvider.get(), component.rewardDaoProvider.get(),
        RewardDetailsEntityMapper(app), VouchersEntityMapper(DateConverter()))

    /**
     * The partner offers' link opens their list on home; the Argos offer that carries a reward opens
     * its detail, whose button opens the reward: two £5 vouchers are chosen, its terms read and the vouchers created.
     */
    @Test
    fun a_offerRewardIsRedeemedThroughItsScreens() {
        // The phone hands the link to the screen that the manifest routes it to: the dispatcher.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/offers/brand")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(DeepLinkDispatcherActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val dispatcher = Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java, link.setClass(app, DeepLinkDispatcherActivity::class.java)).setup().get()
        val home = StartHost.follow(Robolectric.buildActivity(LaunchActivity::class.java, StartHost.nextStarted(dispatcher)).setup().get(), hops = 1)
        val list = ScreenSteps.opened(home, OfferListActivity::class.java)
        StartHost.settle()
        row(list, "Bonus points online").performClick()
        val offer = ScreenSteps.opened(list, UnsavedRewardOfferActivity::class.java)
        StartHost.settle()
        offer.findViewById<View>(R.id.ctaBtn).findViewById<View>(R.id.progressBtn).performClick()
        val redeem = ScreenSteps.opened(offer, OfferRedeemActivity::class.java)
        StartHost.settle()

        // Nothing chosen yet: Next stays off until "+" adds a voucher.
        val next = redeem.findViewById<View>(R.id.rewardNextStepBtn)
        assertFalse(next.isEnabled)
        (1..2).forEach { addVoucher(redeem, it) }
        assertTrue(redeem.findViewById<View>(R.id.rewardNextStepBtn).isEnabled)
        redeem.findViewById<View>(R.id.rewardNextStepBtn).performClick()
        StartHost.settle()

        // The summary's terms link shows the reward's terms.
        redeem.findViewById<View>(R.id.termsText).performClick()
        val terms = StartHost.follow(redeem, hops = 1)
        assertTrue(terms is TermsAndConditionsOfferRewardActivity)
        assertTrue(StartHost.texts(terms).contains("Vouchers last 90 days."))

        // The progress button's inner button takes the tap.
        redeem.findViewById<View>(R.id.createVoucherButton).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
        assertTrue(StartHost.texts(redeem).contains("Your voucher is ready"))
        assertEquals(750, backend.state().balance(alex))
    }

    /**
     * On a launch with a session, the customer's surprise points open the reward screen; with none,
     * home opens no reward screen. (The "LWFL" branch to the target overlay is CampaignScreensTest's.)
     */
    @Test
    fun b_surpriseRewardOpensOnLaunch() {
        var screen = StartHost.launch(app)
        repeat(4) { if (screen !is RecoveryRewardActivity) screen = StartHost.follow(screen, hops = 1) }
        assertTrue(screen is RecoveryRewardActivity)
        val texts = StartHost.texts(screen)
        assertTrue(texts.contains(app.getString(R.string.recovery_reward_points, "50")))
        assertTrue(texts.contains("A little thank you from us."))

        backend.state().customer(alex).addProperty("surprisePoints", 0)
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        assertTrue(home is HomeActivity)
        assertTrue(generateSequence { StartHost.nextStarted(home, 3) }.none { it.component!!.className == RecoveryRewardActivity::class.java.name })
        backend.state().customer(alex).addProperty("surprisePoints", 50)
    }

    @Test
    fun e_voucherListComesFromTheServer() {
        // The list screen's ViewModel loads every voucher the customer holds.
        val list = VoucherListViewModel(VoucherUseCase(app, repository(),
            VoucherMapper(app, RewardTextProvider(app), ExpiryFormatter(app))))
        list.loadVouchers()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.uiState.value.requestStatus == RequestStatus.SUCCESS) break
            Thread.sleep(10)
        }
        val state = list.uiState.value
        assertEquals(RequestStatus.SUCCESS, state.requestStatus)
        assertTrue(state.list!!.size > 1)
        assertEquals(backend.state().vouchers(alex).size(), state.list!!.size)
    }

    /**
     * The partner's vouchers, stored from the server, are listed in the home SAVED tab; one opens
     * (navigator.openVoucher) with its code and barcode, in a secure window at full brightness, and its
     * terms; leaving it asks whether it was used: "yes" marks it used on the server and in the store.
     */
    @Test
    fun f_savedVoucherShowsItsBarcodeAndIsMarkedUsed() {
        val vouchers = backend.state().vouchers(alex)
        for ((code, value) in listOf("4000123412340010" to 10, "4000123412340020" to 20)) {
            vouchers.add(JsonObject().apply {
                addProperty("voucherCode", code)
                addProperty("transactionId", "RT90000000$value")
                addProperty("itemDescription", "£$value Argos voucher")
                addProperty("partnerName", "Argos")
                addProperty("barCodeType", "CODE128")
                addProperty("expiryDate", "2027-03-05")
                addProperty("termsConditions", "Not for resale.")
            })
        }
        val home = savedTab()
        assertTrue(shown(home, "£20 Argos voucher"))
        assertTrue(shown(home, "£10 Argos voucher"))
        row(home, "£10 Argos voucher").performClick()

        val voucher = ScreenSteps.opened(home, VoucherActivity::class.java)
        StartHost.settle()
        assertTrue(StartHost.texts(voucher).containsAll(listOf("£10 Argos voucher", "Code: 4000123412340010")))
        assertNotNull(voucher.findViewById<ImageView>(R.id.barcodeImage).drawable)
        assertTrue(voucher.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertEquals(1f, voucher.window.attributes.screenBrightness)
        voucher.findViewById<View>(R.id.termsBtn).performClick()
        val terms = StartHost.follow(voucher, hops = 1)
        assertTrue(terms is TermsAndConditionsVoucherActivity)
        assertTrue(StartHost.texts(terms).contains("Not for resale."))

        // Back asks first; "Yes, I have" marks the voucher used and leaves.
        val toolbar = voucher.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        StartHost.settle()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Have you used this voucher?", question.findViewById<TextView>(R.id.messageTextView)!!.text.toString())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartHost.settle()
        val used = backend.state().vouchers(alex).map { it.asJsonObject }.first { it["voucherCode"].asString == "4000123412340010" }
        assertTrue(used.has("usedDate") && !used["usedDate"].isJsonNull)
        assertFalse(backend.state().vouchers(alex).map { it.asJsonObject }.first { it["voucherCode"].asString == "4000123412340020" }
            .let { it.has("usedDate") && !it["usedDate"].isJsonNull })
        assertNotNull(runBlocking { repository().getVoucher("4000123412340010") }?.usedDate)
        assertTrue(voucher.isFinishing)
    }

    /** A zero-point voucher in the SAVED tab opens on its own screen (openVoucherZeroPoints), which shows its code, copies it and shows its terms. */
    @Test
    fun g_zeroPointVoucherShowsItsCode() {
        backend.state().vouchers(alex).add(JsonObject().apply {
            addProperty("voucherCode", "CB-20270305")
            addProperty("transactionId", "RT9000000030")
            addProperty("itemDescription", "Free coffee and cake")
            addProperty("partnerName", "Coffee Bar")
            addProperty("url", "https://coffee.example/redeem")
            addProperty("expiryDate", "2027-03-05")
            addProperty("termsConditions", "One per customer.")
        })
        val home = savedTab()
        assertTrue(shown(home, "Free coffee and cake"))
        row(home, "Free coffee and cake").performClick()
        val voucher = ScreenSteps.opened(home, VoucherZeroPointsActivity::class.java)
        StartHost.settle()
        assertEquals("CB-20270305", voucher.findViewById<TextView>(R.id.codeText).text.toString())
        assertTrue(StartHost.texts(voucher).containsAll(listOf("Free coffee and cake",
            app.getString(R.string.reward_zero_points_title, "Coffee Bar"))))
        voucher.findViewById<View>(R.id.codeText).performClick()
        assertEquals("CB-20270305", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        voucher.findViewById<View>(R.id.termsBtn).performClick()
        val terms = StartHost.follow(voucher, hops = 1)
        assertTrue(terms is TermsAndConditionsZeroPointActivity)
        assertTrue(StartHost.texts(terms).contains("One per customer."))
    }

    /**
     * A brand reward from home: its spend button lists the brands, Argos's row opens its detail, whose
     * "Swap points" opens the brand's reward; two £5 vouchers are chosen, a £10 no longer fits, the terms
     * show; with one £5 voucher left the partner refuses (169), and once there are more the vouchers
     * are created.
     */
    @Test
    fun h_brandRewardIsRedeemedFromItsCallToAction() {
        val fives = (backend.state().get("rewards") as JsonObject).getAsJsonObject("R-ARGOS").getAsJsonArray("rewardDetails")[0].asJsonObject
        fives.addProperty("vouchersLeft", 1)
        val spend = ScreenSteps.fromHome(app, R.id.spendPointsButton, SpendActivity::class.java)
        row(spend, "Argos").performClick()
        val detail = ScreenSteps.opened(spend, SpendDetailActivity::class.java)
        StartHost.settle()
        assertTrue(StartHost.texts(detail).contains("Argos"))
        ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "Swap points", View.FIND_VIEWS_WITH_TEXT) }
            .first { it is Button }.performClick()
        val redeem = ScreenSteps.opened(detail, BrandRedeemActivity::class.java)
        StartHost.settle()

        val rows = redeem.findViewById<RecyclerView>(R.id.rewardsRecycleView)
        fun plus(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.incrementButton)
        (1..2).forEach { addVoucher(redeem, it) }
        assertFalse(plus(1).isEnabled)
        redeem.findViewById<View>(R.id.rewardNextStepBtn).performClick()
        StartHost.settle()
        redeem.findViewById<View>(R.id.termsText).performClick()
        val terms = StartHost.follow(redeem, hops = 1)
        assertTrue(terms is TermsAndConditionsBrandRewardActivity)
        assertTrue(StartHost.texts(terms).contains("Vouchers last 90 days."))

        val create = redeem.findViewById<View>(R.id.createVoucherButton).findViewById<View>(R.id.progressBtn)
        create.performClick()
        assertTrue(shows(redeem, app.getString(R.string.reward_zero_points_not_enough_vouchers_error)))
        fives.addProperty("vouchersLeft", 5)
        create.performClick()
        StartHost.settle()
        assertTrue(StartHost.texts(redeem).contains("Your voucher is ready"))
        assertEquals(750, backend.state().balance(alex))
    }

    /**
     * A brand reward with 2FA from home: its search finds the cinema, whose detail's "Get ticket" opens its
     * reward; two tickets are chosen and the reward asks for a code (141) under a "Continue" button: sent
     * again, the first code is refused, the new one creates the ticket.
     */
    @Test
    fun j_brandRewardAsksForACode() {
        backend.state().customer(alex).addProperty("balance", 5000)
        val detail = brandFromSearch("cin", "Cinema")
        ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "Get ticket", View.FIND_VIEWS_WITH_TEXT) }
            .first { it is Button }.performClick()
        val redeem = ScreenSteps.opened(detail, BrandRedeemActivity::class.java)
        StartHost.settle()
        // The lone ticket starts at one; "+" makes it two.
        addVoucher(redeem, 2)
        assertTrue(StartHost.texts(redeem).toString(), redeem.findViewById<View>(R.id.rewardNextStepBtn).isEnabled)
        redeem.findViewById<View>(R.id.rewardNextStepBtn).performClick()
        StartHost.settle()
        val sent = backend.state().outbox().size()
        redeem.findViewById<View>(R.id.createVoucherButton).findViewById<View>(R.id.progressBtn).performClick()
        repeat(100) { if (backend.state().outbox().size() == sent) StartHost.settle(100) }
        StartHost.settle()
        assertTrue(StartHost.texts(redeem).toString(), backend.state().outbox().size() > sent)
        val first = backend.state().lastCode()
        assertEquals(app.getString(R.string.reward_two_factor_sent_info, backend.state().outbox().last().asJsonObject["sentTo"].asString),
            redeem.findViewById<TextView>(R.id.sentVerificationCodeText).text.toString())
        redeem.findViewById<View>(R.id.sendCodeAgain).performClick()
        StartHost.settle()
        assertNotEquals(first, backend.state().lastCode())

        val code = redeem.findViewById<View>(R.id.passwordEditText).findViewById<EditText>(R.id.editTextView)
        val send = redeem.findViewById<View>(R.id.continueButton).findViewById<View>(R.id.progressBtn)
        assertEquals(app.getString(R.string.reward_continue), (send as TextView).text.toString())
        code.setText(first)
        send.performClick()
        assertTrue(shows(redeem, "The code you entered is incorrect."))
        assertEquals(5000, backend.state().balance(alex))
        code.setText(backend.state().lastCode())
        send.performClick()
        StartHost.settle()
        assertTrue(StartHost.texts(redeem).contains("Enjoy the film"))
        assertEquals(2000, backend.state().balance(alex))
    }

    /**
     * A zero-point reward from home: its search finds the coffee bar, whose detail offers the free coffee: with no coffee vouchers left, "Get code" says so (169); once
     * there are, it claims one at once and its screen shows the voucher's code; a second claim opens
     * ZeroPointRedeemedDialog (1001).
     */
    @Test
    fun i_zeroPointRewardShowsItsCodeFromTheBrand() {
        // A customer who has not claimed the coffee yet.
        val vouchers = backend.state().vouchers(alex)
        (vouchers.size() - 1 downTo 0).filter { vouchers[it].asJsonObject["partnerName"].asString == "Coffee Bar" }.forEach { vouchers.remove(it) }
        val coffee = (backend.state().get("rewards") as JsonObject).getAsJsonObject("R-COFFEE").getAsJsonArray("rewardDetails")[0].asJsonObject
        coffee.addProperty("vouchersLeft", 0)
        val detail = brandFromSearch("cof", "Coffee Bar")
        fun getCode() = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "Get code", View.FIND_VIEWS_WITH_TEXT) }
            .first { it is Button }.performClick()
        getCode()
        assertTrue(shows(detail, app.getString(R.string.reward_zero_points_not_enough_vouchers_error)))
        coffee.addProperty("vouchersLeft", 1)
        getCode()
        val code = ScreenSteps.opened(detail, RedeemZeroPointsActivity::class.java)
        StartHost.settle()
        val issued = backend.state().vouchers(alex).map { it.asJsonObject }.single { it["partnerName"].asString == "Coffee Bar" }
        assertEquals(issued["voucherCode"].asString, code.findViewById<TextView>(R.id.codeText).text.toString())
        assertTrue(StartHost.texts(code).contains(app.getString(R.string.reward_zero_points_title, "Coffee Bar")))
        assertTrue(StartHost.texts(code).contains(app.getString(R.string.reward_zero_points_go_to_url, "https://partner.invalid/coffee-bar")))

        getCode()
        StartHost.settle()
        assertTrue(detail.supportFragmentManager.fragments.any { it is ZeroPointRedeemedDialog })
    }

    /** Whether the screen shows the text within a few seconds: the stand-in's answer comes in real time, then a message bar that the moving clock takes away again. */
    private fun shows(screen: Activity, text: String): Boolean = (0 until 200).any {
        StartHost.texts(screen).contains(text).also { shown ->
            if (!shown) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(15)
            }
        }
    }

    /** Home, as the launcher opens it for the logged-in customer, on its SAVED tab. */
    private fun savedTab(): Activity {
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        assertTrue(home is HomeActivity)
        StartHost.settle()
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.action_saved
        StartHost.settle()
        return home
    }

    /** Scrolls the SAVED tab's list (offers, then vouchers) until a row shows this text; false when none does. */
    private fun shown(home: Activity, text: String): Boolean {
        val list = generateSequence(home.findViewById<View>(R.id.voucherTitleText)) { it.parent as? View }.first { it is RecyclerView }
            as RecyclerView
        return (0 until list.adapter!!.itemCount).any {
            list.scrollToPosition(it)
            StartHost.settle(100)
            StartHost.texts(home).contains(text)
        }
    }

    /** The row of a shown list that holds this text. */
    /** Home's search with the query typed, and the detail of the brand that a tap on its row opens. */
    private fun brandFromSearch(query: String, brand: String): ExploreDetailActivity {
        val search = ScreenSteps.fromHome(app, R.id.searchView, ExploreActivity::class.java)
        search.findViewById<EditText>(R.id.searchBox).setText(query)
        StartHost.settle()
        row(search, brand).performClick()
        return ScreenSteps.opened(search, ExploreDetailActivity::class.java).also { StartHost.settle() }
    }

    private fun row(screen: Activity, text: String): View =
        ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
            .let { generateSequence(it) { view -> view.parent as? View }.first { view -> view.parent is RecyclerView } }
}
