package com.minenex.client.usecase2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.bonus.data.repository.BonusRepository
import alnolia.client.minenex.com.bonus.data.repository.FlashRepository
import alnolia.client.minenex.com.bonus.data.repository.api.BonusApi
import alnolia.client.minenex.com.bonus.data.repository.api.OverlayApi
import alnolia.client.minenex.com.bonus.data.repository.preferences.BonusPrefs
import com.minenex.client.api.AppApis
import com.minenex.client.bonus2.FlashViewModel.ChoiceAction
import com.minenex.client.flashpoints.FlashPointsMapper
import com.minenex.client.flashpoints.FlashPointsUtils
import com.minenex.client.flashpoints2.BonusResult
import com.minenex.client.mapper.BonusResultMapper
import com.minenex.client.mapper.GachaCopyTextMapper
import com.minenex.client.mapper.OfferDetailMapper
import com.minenex.client.theme.ColorResolver
import com.minenex.client.ui.ColorDefault
import kotlinx.coroutines.runBlocking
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
import stubs.backend.Backend

/** BG1-BG4: the bonus game is played once and pays its points; the flash overlay is shown, then claimed once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until NectarApplication is in the build
class BonusGameTest {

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

    private val apis = AppApis(ApplicationProvider.getApplicationContext())

    @Test
    fun gameIsPlayedOnceAndPaysItsPoints() = runBlocking {
        apis.logIn("12345678901", "Passw0rd1")
        val bonus = BonusUseCase(
            BonusRepository(apis.create(BonusApi::class.java)), BonusPrefs(apis.prefs), BonusResultMapper(), GachaCopyTextMapper()
        )

        assertEquals(true, bonus.fetchIsGachaEnabled().data)
        assertTrue(bonus.areGamesShown())
        assertEquals(true, bonus.getHasUnPlayedGacha().data)

        val result = bonus.playGacha().data!!
        assertEquals(BonusResult.BonusResultStatus.SUCCESS, result.status)
        assertEquals(25, result.points)
        assertEquals("You won 25 points!", result.bonusReward!!.message)
        // Seven-character colours get a full alpha channel.
        assertEquals(listOf("#FFFF8200", "#FFFFD100"), result.bonusReward!!.confettiColours)

        // The one game is spent: a second play is refused and nothing is left to play.
        assertNotNull(bonus.playGacha().error)
        assertEquals(false, bonus.getHasUnPlayedGacha().data)

        bonus.disableGacha()
        assertFalse(bonus.areGamesShown())
    }

    @Test
    fun flashOverlayIsShownThenClaimedOnce() = runBlocking {
        apis.logIn("12345678901", "Passw0rd1")
        val flash = FlashUseCase(FlashRepository(apis.create(OverlayApi::class.java), FlashPointsMapper), FlashPointsUtils())
        val anyColour = object : ColorResolver {
            override fun resolveColor(lightColor: String, lightFallback: String, darkColor: String, darkFallback: String) = 0
            override fun resolveColorById(colorResId: Int, lightColor: String, darkColor: String) = 0
        }

        val overlay = OfferDetailMapper(anyColour, ColorDefault()).toOfferDetail(flash.getFlash().data)
        assertEquals("FLASH1", overlay.id)
        assertEquals("Claim", overlay.success.title)
        assertEquals("No thanks", overlay.decline.title)

        val claimed = flash.getFlashPoints(ChoiceAction.ACCEPT.apiValue, overlay.id)
        assertEquals("Points claimed", claimed.data!!.title)
        assertNotNull(flash.getFlashPoints(ChoiceAction.ACCEPT.apiValue, overlay.id).error)
        // Once claimed, the overlay is not offered again.
        assertEquals("", flash.getFlash().data!!.id)
    }
}
