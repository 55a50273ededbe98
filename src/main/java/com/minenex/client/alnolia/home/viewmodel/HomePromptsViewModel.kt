/*
 * Picks at most one overlay or prompt for the home screen, passes it to the screen through a
 * channel, and forwards the user's responses to the use cases. fetchOverlayOrPromptStatus runs the
 * checks in a coroutine tied to this view model and puts the chosen PromptResult into a conflated
 * channel, which the screen reads through prompts. The dismiss and on… methods are called
 * afterwards to record what the user did with the overlay or rate-app dialog.
 */
package com.minenex.client.alnolia.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import com.minenex.client.rateapp.RateAppViewModel
import com.minenex.client.overlay.NectarPricesOverlayUseCase
import com.minenex.client.overlay.NotificationPermissionOverlayUseCase
import com.minenex.client.prompts.PromptResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class HomePromptsViewModel(
    private val rateAppRuleTriggerUseCase: RateAppRuleTriggerUseCase,
    private val rateAppPromptUseCase: RateAppViewModel,
    private val nectarPricesOverlayUseCase: NectarPricesOverlayUseCase,
    private val notificationPermissionOverlayUseCase: NotificationPermissionOverlayUseCase
) : ViewModel() {

    /**
     * CONFLATED keeps only the newest unread value. If two fetches finish before the screen reads,
     * the earlier prompt is replaced rather than queued.
     */
    private val pendingPrompts = Channel<PromptResult>(Channel.CONFLATED)
    /**
     * Exposed as a ReceiveChannel so callers can only read. Each prompt goes to a single receiver
     * and is removed once it has been received.
     */
    val prompts: ReceiveChannel<PromptResult> get() = pendingPrompts

    fun fetchOverlayOrPromptStatus() {
        viewModelScope.launch {
            // Checked in priority order; only the first matching prompt is sent
            val prompt = when {
                notificationPermissionOverlayUseCase.shouldShow() -> PromptResult.Notifications
                nectarPricesOverlayUseCase.shouldShow() -> PromptResult.Prices
                rateAppPromptUseCase.shouldShowRateApp() -> PromptResult.RateApp
                else -> null
            }
            prompt?.let {
                // On a conflated channel that is never closed, trySend does not suspend. When no
                // check matches, nothing is sent and the screen gets no value.
                pendingPrompts.trySend(it)
            }
        }
    }

    fun dismissNectarPricesOverlay() {
        nectarPricesOverlayUseCase.dismiss()
    }

    fun dismissNotificationPermissionOverlay() {
        notificationPermissionOverlayUseCase.dismiss()
    }

    fun onDeclineFeedback() {
        rateAppRuleTriggerUseCase.execute(RateAppRuleTriggerUseCase.Action.DECLINE_FEEDBACK)
    }

    fun onProceedToFeedback() {
        rateAppRuleTriggerUseCase.execute(RateAppRuleTriggerUseCase.Action.PROCEED_TO_FEEDBACK)
    }

    fun onDialogSeen() {
        rateAppRuleTriggerUseCase.execute(RateAppRuleTriggerUseCase.Action.DIALOG_SEEN)
    }
}
