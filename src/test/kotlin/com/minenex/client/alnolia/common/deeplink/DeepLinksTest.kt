package com.minenex.client.alnolia.common.deeplink

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ST7's routing rules: which screen a link's path names, the ids taken from it, the e-mail verification link's
 * query, and a path that names nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinksTest {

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
