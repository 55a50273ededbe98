package com.minenex.client.alnolia.home

import android.Manifest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase.Action
import com.minenex.client.alnolia.home.viewmodel.HomePromptsViewModel
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.inactivity.LapseChecker
import com.minenex.client.logging.Logger
import com.minenex.client.overlay.NectarPricesOverlayUseCase
import com.minenex.client.overlay.NotificationPermissionOverlayUseCase
import com.minenex.client.prompts.PromptResult
import com.minenex.client.rateapp.RateAppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home prompts as HomeActivity asks for them on each resume (HomePromptsViewModel built as
 * the component builds it): one prompt at a time, notification permission before the NectarPrices
 * introduction before the rate-app dialog, each gone once the shell records it as shown.
 */
@RunWith(RobolectricTestRunner::class)
class HomePromptsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val context: NectarApplication = ApplicationProvider.getApplicationContext()
    private val component = context.generatedComponent() as AppComponent
    private val rateApp = AppComponent.getRateAppRepository(component).get()
    private val config = AppComponent.getConfigRepository(component)
    private val rateRules = RateAppRuleTriggerUseCase(rateApp)
    private val prompts = HomePromptsViewModel(
        rateRules, RateAppViewModel(rateApp, LapseChecker(Logger)),
        NectarPricesOverlayUseCase(config), NotificationPermissionOverlayUseCase(context, config)
    )

    private fun promptOnResume(): PromptResult? {
        prompts.fetchOverlayOrPromptStatus()
        shadowOf(Looper.getMainLooper()).idle()
        return prompts.prompts.tryReceive().getOrNull()
    }

    @Test
    fun onePromptPerResumeInPriorityOrder() {
        assertEquals(PromptResult.Notifications, promptOnResume())
        prompts.dismissNotificationPermissionOverlay()
        assertEquals(PromptResult.Prices, promptOnResume())
        prompts.dismissNectarPricesOverlay()
        // The rate-app dialog waits until the customer has used the app twice and earned points.
        rateRules.execute(Action.USE_APP)
        rateRules.execute(Action.EARNED_POINTS)
        assertNull(promptOnResume())
        rateRules.execute(Action.USE_APP)
        assertEquals(PromptResult.RateApp, promptOnResume())
        prompts.onDialogSeen()
        assertNull(promptOnResume())
    }

    @Test
    fun aGrantedPermissionAndADeclineSkipTheirPrompts() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(PromptResult.Prices, promptOnResume())
        prompts.dismissNectarPricesOverlay()
        repeat(2) { rateRules.execute(Action.USE_APP) }
        rateRules.execute(Action.EARNED_POINTS)
        // Declining the rate dialog starts the count again.
        prompts.onDeclineFeedback()
        assertNull(promptOnResume())
    }
}
