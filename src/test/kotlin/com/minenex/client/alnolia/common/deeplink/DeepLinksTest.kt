package com.minenex.client.alnolia.common.deeplink

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity
import com.ga.loyalty.android.nectar.activities.R as AppR
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.deeplink.DeepLinkDispatcherActivity
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.howoffers3.ScreenSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link that the phone hands to the app opens the screen it names; then the routing rules: which screen a
 * link's path names, the ids taken from it, the e-mail verification link's query, and a path that names nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    /** Hands the link to the activity that the manifest routes it to (the only one, so the phone asks nothing), and returns what that activity opens. */
    private fun open(link: String): Intent? {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name }.single()
        assertEquals(DeepLinkDispatcherActivity::class.java.name, target)
        // What earlier screens started (home's surprise reward) is passed by, so that the dispatcher's own start comes next.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val dispatcher = Robolectric.buildActivity(DeepLinkDispatcherActivity::class.java, view.setClassName(app, target)).setup().get()
        return StartHost.nextStarted(dispatcher, 2)
    }

    @Test
    fun aLinkOpensTheScreenItNames() {
        StartHost.asPhone(app)
        // A brand and the surprise reward open the launch screen with the link's path and id.
        val brand = open("https://www.loyalty.example/brands/123")!!
        assertEquals(LaunchActivity::class.java.name, brand.component!!.className)
        assertEquals("/brands/", brand.getStringExtra(DeepLinkDispatcherActivity.EXTRA_DEEP_LINK_PATH))
        assertEquals("123", brand.getStringExtra(DeepLinkDispatcherActivity.EXTRA_DEEP_LINK_VALUE))
        val reward = open("https://www.loyalty.example/surprise-rewards")!!
        assertEquals("/surprise-rewards", reward.getStringExtra(DeepLinkDispatcherActivity.EXTRA_DEEP_LINK_PATH))
        // The reset-password link opens the reset screen with its code; a blank code opens the launch screen instead.
        val reset = open("https://www.loyalty.example/confirm-reset-password?code=R3SET")!!
        assertEquals("com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity", reset.component!!.className)
        assertEquals("R3SET", reset.getStringExtra("CODE_EXTRA"))
        // The code is unescaped once, so an escaped "+" in it stays a "+".
        assertEquals("R3+SET", open("https://www.loyalty.example/confirm-reset-password?code=R3%2BSET")!!.getStringExtra("CODE_EXTRA"))
        assertEquals(LaunchActivity::class.java.name, open("https://www.loyalty.example/confirm-reset-password?code=%20")!!.component!!.className)
    }

    /**
     * On home: a brand's link opens the brand's detail under its name, the surprise rewards' link the surprise
     * reward, the food and the partner offers' links their lists and the saved offers' link the SAVED tab.
     */
    @Test
    fun aLinkOpensWhatItNamesOnHome() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        fun home(launch: Intent) = StartHost.follow(Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get(), hops = 1)
        val brand = ScreenSteps.opened(home(open("https://www.loyalty.example/brands/argos")!!), ExploreDetailActivity::class.java)
        assertEquals("argos", brand.intent.getStringExtra("ID_EXTRA"))
        StartHost.settle()
        assertTrue(StartHost.texts(brand).contains("Argos"))
        ScreenSteps.opened(home(open("https://www.loyalty.example/surprise-rewards")!!), RecoveryRewardActivity::class.java)

        val food = ScreenSteps.opened(home(open("https://www.loyalty.example/offers/food")!!), OfferListActivity::class.java)
        StartHost.settle()
        assertEquals("UNSAVED_PIANO", food.intent.getStringExtra("EXTRA_FRAGMENT_TYPE"))
        assertTrue(StartHost.texts(food).contains("Bonus points on coffee"))
        val partners = ScreenSteps.opened(home(open("https://www.loyalty.example/offers/brand")!!), OfferListActivity::class.java)
        StartHost.settle()
        assertEquals("UNSAVED_COALITION", partners.intent.getStringExtra("EXTRA_FRAGMENT_TYPE"))
        assertTrue(StartHost.texts(partners).contains("Bonus points online"))
        val saved = home(open("https://www.loyalty.example/offers-saved")!!)
        StartHost.settle()
        assertEquals(AppR.id.action_saved, saved.findViewById<BottomNavigationView>(AppR.id.navigationView).selectedItemId)
        assertTrue(StartHost.texts(saved).contains("Bonus points on fruit"))
    }

    /**
     * The verification e-mail's link verifies the customer's e-mail address (the code ends at a "/"), and the home
     * screen that the launcher opens says so; the spent link again brings the stand-in's refusal instead, which home shows.
     */
    @Test
    fun theVerificationLinkVerifiesTheEmailAddress() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        val customer = StartHost.backend.state().customer("alex.morgan@example.com")
        val code = customer.get("emailVerificationCode").asString
        try {
            val launch = open("https://www.loyalty.example/confirm-email-address?code=$code/extra")!!
            assertTrue(customer.get("emailVerified").asBoolean)
            val verified = app.getString(R.string.home_email_verified_message)
            assertEquals(verified, launch.getStringExtra("CONFIRMATION_MESSAGE_INTENT_EXTRA"))
            val home = StartHost.follow(Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get(), hops = 1)
            assertTrue(home is HomeActivity)
            assertTrue((1..30).any { StartHost.settle(100); StartHost.texts(home).contains(verified) })

            val again = open("https://www.loyalty.example/confirm-email-address?code=$code")!!
            val refusal = "This link has expired. Ask for a new one."
            assertEquals(refusal, again.getStringExtra("ERROR_MESSAGE_INTENT_EXTRA"))
            val refused = StartHost.follow(Robolectric.buildActivity(LaunchActivity::class.java, again).setup().get(), hops = 1)
            assertTrue((1..30).any { StartHost.settle(100); StartHost.texts(refused).contains(refusal) })
        } finally {
            customer.addProperty("emailVerificationCode", code)
            customer.addProperty("emailVerified", false)
        }
    }

    @Test
    fun pathsNameTheirScreensMostSpecificFirst() {
        assertEquals(DeepLinks.RecoveryReward, DeepLinks.parse("/surprise-rewards"))
        assertEquals(DeepLinks.OfferFoodList, DeepLinks.parse("/offers/food"))
        assertEquals(DeepLinks.SavedOffers, DeepLinks.parse("/offers-saved"))
        assertEquals(DeepLinks.OffersList, DeepLinks.parse("/offers-list"))
        assertEquals(DeepLinks.Offers, DeepLinks.parse("/offers"))
        assertEquals(DeepLinks.ConfirmResetPassword, DeepLinks.parse("/confirm-reset-password"))
        val food = DeepLinks.parse("/offer-details/food/42")
        assertEquals(DeepLinks.OfferDetailsFood, food)
        assertEquals("42", food!!.getIdOrEmpty("/offer-details/food/42"))
        assertEquals("7", DeepLinks.OfferDetailsCoalition.getIdOrEmpty("/offer-details/brand/7"))
        // A brand path under an offers path is the brand offers list, not a brand.
        assertEquals(DeepLinks.OfferCoalitionList, DeepLinks.parse("/offers/brands/1"))
        assertNull(DeepLinks.parse("/no-such-screen"))
    }

    @Test
    fun brandLinksCarryTheirIdAndTheVerificationLinkItsQuery() {
        val brand = DeepLinks.parse("/brands/123") as DeepLinks.BrandDetails
        assertEquals("123", brand.id)

        val verify = DeepLinks.parse(Uri.parse("https://www.loyalty.example/confirm-identity-email?authToken=t0k&identity_url=https%3A%2F%2Fid.example"))
            as DeepLinks.RegistrationVerifyEmail
        assertEquals("t0k", verify.authToken)
        assertTrue(verify.isGolUser)
        val bare = DeepLinks.parse(Uri.parse("https://www.loyalty.example/confirm-identity-email")) as DeepLinks.RegistrationVerifyEmail
        assertEquals("", bare.authToken)
        assertEquals(false, bare.isGolUser)
        assertNull(DeepLinks.parse(Uri.parse("https://www.loyalty.example")))
    }
}
