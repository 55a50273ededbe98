/*
 * Drives the partner screens under Robolectric against the backend that StartHost holds, with the
 * customer logged in before each test and the backend data put back after it. The use cases are
 * built straight on the repository from the app's generated component, so they read and change the
 * same account on that backend. Any test that needs an exchange URL links the partner account
 * first; the URL's jwt query parameter is the spend token that the 2FA paths end with. Activities
 * are steered by passing URLs to their web view client, as a page navigating there would, and then
 * reading the result code and intent they set. The card-mapping and adapter tests use hand-built
 * models and touch no backend.
 */
package com.minenex.client.tbird

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdLinkActivity
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdRedeemActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.action.Action
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.howoffers3.ScreenSteps
import com.minenex.client.card.Card
import com.minenex.client.component.AppComponent
import com.minenex.client.consent2.ConsentItemMapper
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.tbird2.TbirdAdapter
import com.minenex.client.tbird3.LinkAccountUseCase
import com.minenex.client.tbird3.PartnerUseCase
import com.minenex.client.tbird3.RedeemUrlUseCase
import com.minenex.client.verify.ConsentModel
import com.minenex.client.verify.ConsentModel.StepStatus.CompletionStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The partner pages with the backend stand-in answering, through the partner repository the component builds: the partner page's
 * cards follow the link to the partner account; the linking page reports the partner's answer; the
 * exchange page hands over to the 2FA screen, whose code confirms the spend; and the partner's spend link opens
 * that 2FA screen by itself.
 */
@RunWith(RobolectricTestRunner::class)
class TbirdPageTest {

    companion object {
        /**
         * Reading StartHost.backend once before any test in the class makes the backend exist
         * before the first login or repository call needs it.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    /**
     * The component and the repository are getters, so each use reads them from the application as
     * it stands at that moment.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private val repository get() = AppComponent.getTbirdRepository(component).get()
    private val mapper = ConsentItemMapper(ExpiryFormatter(app))
    /**
     * A getter, so each read returns the backend's current record for the customer, and the
     * balance checks after a spend see its new value.
     */
    private val alex get() = StartHost.backend.state().customer("alex.morgan@example.com")

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
    }

    /**
     * Puts the backend data back after each test, so the link made or the points spent in one test
     * do not carry into the next.
     */
    @After
    fun restoreTheStandIn() = StartHost.restoreData()

    /** A partner page's web view, as the page itself would go on to this address. */
    private fun Activity.pageGoesTo(url: String) {
        val webView = findViewById<WebView>(R.id.webView)
        // Calls the client's shouldOverrideUrlLoading directly, so the activity's URL handling
        // runs without any page loading; the returned flag is not checked.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)
    }

    /**
     * Links the partner account and returns the link URL; the !! fails the test at once if the use
     * case came back without data.
     */
    private fun linkedPartnerUrl(): String = runBlocking { LinkAccountUseCase(repository).linkAccount().data!! }

    /** A spend token of the stand-in: the one its exchange page carries (the partner account linked first). */
    private fun spendToken(): String {
        // The exchange URL is asked for only after linking, and its jwt parameter becomes the
        // token.
        linkedPartnerUrl()
        val url = runBlocking { RedeemUrlUseCase(repository).getRedeemPointsUrl().data!! }
        return Uri.parse(url).getQueryParameter("jwt")!!
    }

    /** The partner page's cards follow the partner account: not linked, linked, and unlinked again. */
    @Test
    fun pageFollowsTheLinkToThePartnerAccount() = runBlocking {
        val partner = PartnerUseCase(repository)
        val links = LinkAccountUseCase(repository)

        // Before linking there are three cards, in the order bonus offer, balance, auto-convert
        // off, and the offer card shows the join text and the unlink modal.
        var cards = mapper.mapItems(partner.getData("tbird").data!!)
        assertEquals(listOf(Card.BonusOfferCard::class, Card.BalanceCard::class, Card.AutoConvertOffCard::class), cards.map { it::class })
        var offer = cards[0] as Card.BonusOfferCard
        assertFalse(offer.isLinked)
        assertEquals("Create account", offer.joinCtaText)
        assertEquals("Unlink?", offer.unlinkModal.headline)
        assertTrue((cards[1] as Card.BalanceCard).nectarPointFormatted.startsWith("Your points "))

        // The link call returns a URL to the partner's link path, and after that the same page
        // data maps to a linked offer card.
        assertTrue(links.linkAccount().data!!.contains("/tbird/link?partnerRef="))
        cards = mapper.mapItems(partner.getData("tbird").data!!)
        offer = cards[0] as Card.BonusOfferCard
        assertTrue(offer.isLinked && partner.isLinked())
        assertTrue(partner.getMaskedPartnerRefId().isNotEmpty())

        assertNull(links.unlinkAccount().error)
        // The page data is fetched again before isLinked is read, as in the linked case above.
        partner.getData("tbird")
        assertFalse(partner.isLinked())
    }

    /** The linking page opens at the server's link; the partner's "already linked" answer comes back as its message, a success as OK. */
    @Test
    fun linkingPageReportsThePartnersAnswer() {
        val url = linkedPartnerUrl()
        // A lambda, so each activity gets a fresh intent with the same URL, partner name, brand
        // key and reference extras.
        val start = { Intent(app, TbirdLinkActivity::class.java).putExtra("TBIRD_URL_EXTRA", url)
            .putExtra("TBIRD_PARTNER_NAME_EXTRA", "Tbird").putExtra("TBIRD_BRAND_DETAILS_KEY_EXTRA", "tbird")
            .putExtra("TBIRD_PARTNER_REF_ID_EXTRA", "P1") }
        val refused = Robolectric.buildActivity(TbirdLinkActivity::class.java, start()).setup().get()
        assertEquals(url, shadowOf(refused.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // An error parameter of BASE_ACCOUNT_REACHED_MAX_LINKS gives RESULT_CANCELED, with the
        // "already linked" message formatted with the partner name from the extras.
        refused.pageGoesTo("https://partner.example/callback?error=BASE_ACCOUNT_REACHED_MAX_LINKS")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertEquals(app.getString(R.string.tbird_account_already_linked, "Tbird"),
            shadowOf(refused).resultIntent.getStringExtra("TBIRD_ERROR_MSG_EXTRA"))

        val linked = Robolectric.buildActivity(TbirdLinkActivity::class.java, start()).setup().get()
        // A callback with state=SUCCESS gives RESULT_OK and finishes the linking page.
        linked.pageGoesTo("https://partner.example/callback?state=SUCCESS")
        assertEquals(Activity.RESULT_OK, shadowOf(linked).resultCode)
        assertTrue(linked.isFinishing)
    }

    /** The exchange page hands the spend to the 2FA screen; a short code is refused, the sent code confirms it. */
    @Test
    fun exchangePageConfirmsTheSpendWithTheSentCode() {
        linkedPartnerUrl()
        val url = runBlocking { RedeemUrlUseCase(repository).getRedeemPointsUrl().data!! }
        val exchange = Robolectric.buildActivity(TbirdRedeemActivity::class.java, Intent(app, TbirdRedeemActivity::class.java)
            .putExtra("TBIRD_URL_EXTRA", url).putExtra("TBIRD_BRAND_DETAILS_KEY_EXTRA", "tbird")).setup().get()
        val webView = exchange.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The 2FA path ends with the same jwt that the exchange URL carried.
        exchange.pageGoesTo("https://partner.example/spend/two-factor-authentication/" + Uri.parse(url).getQueryParameter("jwt"))
        val twoFa = ScreenSteps.opened(exchange, Tbird2faActivity::class.java)
        // Settling lets the code request finish; the description must name where the code went,
        // and the texts on screen are added to the assertion message.
        StartHost.settle()
        val sentTo = twoFa.findViewById<TextView>(R.id.description).text.toString()
        assertTrue(sentTo + " / " + StartHost.texts(twoFa), sentTo.contains("123"))

        val code = twoFa.findViewById<View>(R.id.codeEditText).findViewById<EditText>(R.id.editTextView)
        val submit = twoFa.findViewById<View>(R.id.primaryButton).findViewById<Button>(R.id.progressBtn)
        // Three digits are refused on the click itself, before any settle, with the digits-length
        // error under the field.
        code.setText("123")
        submit.performClick()
        assertEquals(app.getString(R.string.twofa_validation_error_digits_length),
            twoFa.findViewById<View>(R.id.codeEditText).findViewById<TextView>(R.id.errorText).text.toString())

        // The code the backend last issued is the one that passes.
        code.setText(StartHost.backend.state().lastCode())
        submit.performClick()
        StartHost.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(twoFa).resultCode)
        val handBack = shadowOf(twoFa).resultIntent
        // The balance falls from 2750 to 2250, so 500 points are spent once the code is confirmed.
        assertEquals(2250, alex.get("balance").asInt)

        // The hand-back URL goes on in the exchange page; its success with a direction closes the exchange.
        shadowOf(exchange).receiveResult(twoFa.intent, Activity.RESULT_OK, handBack)
        assertEquals(handBack.getStringExtra("TBIRD_SPEND_HAND_BACK_URL_EXTRA"), shadowOf(webView).lastLoadedUrl)
        // SUCCESS with direction TO_PARTNER ends the exchange with RESULT_OK and passes the
        // direction back as an extra.
        exchange.pageGoesTo("https://partner.example/done?state=SUCCESS&direction=TO_PARTNER&source=partner")
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).resultCode)
        assertEquals("TO_PARTNER", shadowOf(exchange).resultIntent.getStringExtra("direction"))
    }

    /** A success with a direction and no source still hands the direction back. */
    @Test
    fun exchangeHandsBackTheDirectionWithoutASource() {
        linkedPartnerUrl()
        val url = runBlocking { RedeemUrlUseCase(repository).getRedeemPointsUrl().data!! }
        val exchange = Robolectric.buildActivity(TbirdRedeemActivity::class.java, Intent(app, TbirdRedeemActivity::class.java)
            .putExtra("TBIRD_URL_EXTRA", url).putExtra("TBIRD_BRAND_DETAILS_KEY_EXTRA", "tbird")).setup().get()
        exchange.pageGoesTo("https://partner.example/done?state=SUCCESS&direction=TO_PARTNER")
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).resultCode)
        assertEquals("TO_PARTNER", shadowOf(exchange).resultIntent.getStringExtra("direction"))
    }

    /** The partner's spend link opens the 2FA screen at its token; a wrong code is refused and the points stay. */
    @Test
    fun spendLinkOpensTheCodeScreen() {
        // setPackage limits resolution to this app, so resolveActivity shows which of its
        // activities the manifest routes this web link to.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/tbird/two-factor-authentication/" + spendToken()))
            .setPackage(app.packageName)
        assertEquals(Tbird2faActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val twoFa = Robolectric.buildActivity(Tbird2faActivity::class.java, link).setup().get()
        StartHost.settle()
        val sentTo = twoFa.findViewById<TextView>(R.id.description).text.toString()
        assertTrue(sentTo + " / " + StartHost.texts(twoFa), sentTo.contains("123"))

        // Chooses a code that cannot match the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        val wrong = if (StartHost.backend.state().lastCode() == "000000") "111111" else "000000"
        twoFa.findViewById<View>(R.id.codeEditText).findViewById<EditText>(R.id.editTextView).setText(wrong)
        twoFa.findViewById<View>(R.id.primaryButton).findViewById<Button>(R.id.progressBtn).performClick()
        StartHost.settle()
        assertFalse(twoFa.isFinishing)
        assertTrue(twoFa.findViewById<View>(R.id.codeEditText).findViewById<TextView>(R.id.errorText).text.isNotEmpty())
        // A refused code leaves the balance at 2750.
        assertEquals(2750, alex.get("balance").asInt)
    }

    /** The page's steps card takes each step's action from its button; a done step shows an icon. */
    @Test
    fun stepsTakeTheirActionFromTheButtonAndDoneStepsShowAnIcon() {
        val step = { title: String, status: CompletionStatus, cta: String? ->
            ConsentModel.StepStatus.Step(title, "", status, cta, null)
        }
        val cards = mapper.mapItems(listOf(
            ConsentModel.StepStatus(3f, "How it works", listOf(
                step("1", CompletionStatus.COMPLETE, "Link"),
                step("2", CompletionStatus.PENDING, "Unlink account"),
                step("3", CompletionStatus.PENDING, "Link account"),
                step("4", CompletionStatus.IN_PROGRESS, "Exchange points"),
                step("5", CompletionStatus.UNDEFINED, null)
            ))
        ))
        // The COMPLETE step becomes an icon even though it has a button text; the rest take their
        // action from the text: "Unlink account" UNLINK, "Link account" LINK, "Exchange points"
        // REDEEM, and null NOTHING.
        val steps = (cards.single() as Card.StepsCard).steps
        assertTrue(steps[0] is Card.StepsCard.StepIcon)
        assertEquals(listOf(Action.UNLINK, Action.LINK, Action.REDEEM, Action.NOTHING),
            steps.drop(1).map { (it as Card.StepsCard.Step).action })
    }

    /** The page's offer card offers linking until linked, then exchanging and unlinking. */
    @Test
    fun offerCardOffersLinkingUntilLinkedThenExchangeAndUnlink() {
        val calls = mutableListOf<String>()
        // The listener records only the callbacks under test, so any other call would leave the
        // list unchanged.
        val adapter = TbirdAdapter(object : TbirdAdapter.ItemClickListener {
            override fun onBonusOfferActivated(modal: Card.BonusOfferCard.BonusOfferModal) { calls += "unlink " + modal.headline }
            override fun onBonusOfferToggledOff() { calls += "link" }
            override fun onBonusOfferToggledOn() { calls += "exchange" }
            override fun onRedeemClicked() {}
            override fun onAutoConvertOffClicked() {}
            override fun onAutoConvertOnClicked() {}
            override fun onBonusOfferDeactivated(joinLink: String) { calls += "join $joinLink" }
            override fun onBonusCardClicked(modal: Card.BonusCard.BonusCardModal) {}
            override fun onBrandClicked(id: String) {}
            override fun onContentClicked(ctaLink: String) {}
            override fun onRatePrivacyClicked(url: String) {}
            override fun onRateCtaClicked(url: String) {}
        })
        val modal = Card.BonusOfferCard.BonusOfferModal("Unlink?", "You can link again later.", "Unlink", "Cancel")
        // Both cards are built the same way except for the linked flag, and the join text is
        // empty.
        val card = { linked: Boolean ->
            Card.BonusOfferCard(linked, "Link and get 200 bonus points", "", "", "", "Link accounts", "Exchange points",
                "Unlink", "", "", modal)
        }
        adapter.setItems(listOf(card(false), card(true)))
        val shown = (0..1).map { position ->
            adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(position)).also {
                adapter.onBindViewHolder(it, position)
            }.itemView
        }
        val unlinked = shown[0]
        val linked = shown[1]

        assertEquals("Link and get 200 bonus points", unlinked.findViewById<TextView>(R.id.headlineView).text.toString())
        assertEquals("Link accounts", unlinked.findViewById<Button>(R.id.ctaBtn).text.toString())
        // With no text to join the partner, the second button is hidden.
        assertEquals(View.GONE, unlinked.findViewById<Button>(R.id.secondaryCtaBtn).visibility)
        assertEquals("Exchange points", linked.findViewById<Button>(R.id.ctaBtn).text.toString())
        assertEquals("Unlink", linked.findViewById<Button>(R.id.secondaryCtaBtn).text.toString())

        // On the unlinked card the main button calls onBonusOfferToggledOff; on the linked card it
        // calls onBonusOfferToggledOn, and the second button calls onBonusOfferActivated with the
        // card's modal.
        unlinked.findViewById<Button>(R.id.ctaBtn).performClick()
        linked.findViewById<Button>(R.id.ctaBtn).performClick()
        linked.findViewById<Button>(R.id.secondaryCtaBtn).performClick()
        assertEquals(listOf("link", "exchange", "unlink Unlink?"), calls)
    }
}
