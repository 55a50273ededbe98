package com.minenex.client.alnolia.common.deeplink

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.minenex.client.alnolia.deeplink.DeepLinkDispatcherActivity
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * ST7: a link that the phone hands to the app opens the screen it names; then the routing rules: which screen a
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

    /** Hands the link to the activity that the manifest routes it to, and returns what that activity opens. */
    private fun open(link: String): Intent? {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(DeepLinkDispatcherActivity::class.java.name, target)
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
        // The reset-password link opens the reset screen with its code; a blank code opens nothing.
        val reset = open("https://www.loyalty.example/confirm-reset-password?code=R3SET")!!
        assertEquals("com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity", reset.component!!.className)
        assertEquals("R3SET", reset.getStringExtra("CODE_EXTRA"))
        assertNull(open("https://www.loyalty.example/confirm-reset-password?code=%20"))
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
