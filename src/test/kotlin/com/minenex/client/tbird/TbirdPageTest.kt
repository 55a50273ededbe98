package com.minenex.client.tbird

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository
import alnolia.client.minenex.com.tbird.data.repository.api.TbirdApi
import alnolia.client.minenex.com.tbird.data.repository.mapper.TbirdResponseMapper
import com.minenex.client.action.Action
import com.minenex.client.api.AppApis
import com.minenex.client.audio.DateParser
import com.minenex.client.audio.ResourceProvider
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.card.Card
import com.minenex.client.consent2.ConsentItemMapper
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.tbird3.LinkAccountUseCase
import com.minenex.client.tbird2.TbirdAdapter
import com.minenex.client.tbird3.PartnerUseCase
import com.minenex.client.verify.ConsentModel
import com.minenex.client.verify.ConsentModel.StepStatus.CompletionStatus
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** TB1-TB3: the partner page's cards in the server's order; linking and unlinking the partner account change what it offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class TbirdPageTest {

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

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val mapper = ConsentItemMapper(ExpiryFormatter(context))

    @Test
    fun pageFollowsTheLinkToThePartnerAccount() = runBlocking {
        val apis = AppApis(context)
        apis.logIn("12345678901", "Passw0rd1")
        val repository = TbirdRepository(
            apis.create(TbirdApi::class.java), TbirdResponseMapper(context, DateParser(), ResourceProvider(context.resources))
        )
        val partner = PartnerUseCase(repository)
        val links = LinkAccountUseCase(repository)

        var cards = mapper.mapItems(partner.getData("tbird").data!!)
        assertEquals(listOf(Card.BonusOfferCard::class, Card.BalanceCard::class, Card.AutoConvertOffCard::class), cards.map { it::class })
        var offer = cards[0] as Card.BonusOfferCard
        assertFalse(offer.isLinked)
        assertEquals("Create account", offer.joinCtaText)
        assertEquals("Unlink?", offer.unlinkModal.headline)
        assertTrue((cards[1] as Card.BalanceCard).nectarPointFormatted.startsWith("Your points "))

        assertTrue(links.linkAccount().data!!.contains("/tbird/link?partnerRef="))
        cards = mapper.mapItems(partner.getData("tbird").data!!)
        offer = cards[0] as Card.BonusOfferCard
        assertTrue(offer.isLinked && partner.isLinked())
        assertTrue(partner.getMaskedPartnerRefId().isNotEmpty())

        assertNull(links.unlinkAccount().error)
        partner.getData("tbird")
        assertFalse(partner.isLinked())
    }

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
        val steps = (cards.single() as Card.StepsCard).steps
        assertTrue(steps[0] is Card.StepsCard.StepIcon)
        assertEquals(listOf(Action.UNLINK, Action.LINK, Action.REDEEM, Action.NOTHING),
            steps.drop(1).map { (it as Card.StepsCard.Step).action })
    }

    @Test
    fun offerCardOffersLinkingUntilLinkedThenExchangeAndUnlink() {
        val calls = mutableListOf<String>()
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
        val card = { linked: Boolean ->
            Card.BonusOfferCard(linked, "Link and get 200 bonus points", "", "", "", "Link accounts", "Exchange points",
                "Unlink", "", "", modal)
        }
        adapter.setItems(listOf(card(false), card(true)))
        val shown = (0..1).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position)).also {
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

        unlinked.findViewById<Button>(R.id.ctaBtn).performClick()
        linked.findViewById<Button>(R.id.ctaBtn).performClick()
        linked.findViewById<Button>(R.id.secondaryCtaBtn).performClick()
        assertEquals(listOf("link", "exchange", "unlink Unlink?"), calls)
    }
}
