package com.minenex.client.alnolia.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.rateapp.RateAppPromptUseCase
import com.minenex.client.rateapp.RateAppRulesUseCase
import com.minenex.client.overlay.NectarPricesOverlayUseCase
import com.minenex.client.overlay.NotificationPermissionOverlayUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class HomePromptsViewModel(
    private val rateAppRuleTriggerUseCase: RateAppRulesUseCase,
    private val rateAppPromptUseCase: RateAppPromptUseCase,
    private val nectarPricesOverlayUseCase: NectarPricesOverlayUseCase,
    private val notificationPermissionOverlayUseCase: NotificationPermissionOverlayUseCase
) : ViewModel() {

    /**
     * Conflated: an unreceived prompt is replaced by a newer one, so a collector sees only the
     * latest prompt and sends never suspend.
     */
    private val pendingPrompts = Channel<HomePrompt>(Channel.CONFLATED)
    val prompts: ReceiveChannel<HomePrompt> get() = pendingPrompts

    init {
        // Runs once per ViewModel instance, before any prompt check.
        rateAppPromptUseCase.initialize()
    }

    fun fetchOverlayOrPromptStatus() {
        // Each call starts its own check, so overlapping calls may each send a prompt.
        viewModelScope.launch {
            // Checked in priority order; only the first matching prompt is sent
            val prompt = when {
                notificationPermissionOverlayUseCase.shouldShow() -> HomePrompt.NotificationPermissionOverlay
                nectarPricesOverlayUseCase.shouldShow() -> HomePrompt.NectarPricesOverlay
                rateAppPromptUseCase.isPromptDue() -> HomePrompt.RateApp
                else -> null
            }
            // When nothing is due, nothing is sent and the collector keeps waiting.
            prompt?.let {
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
        rateAppRuleTriggerUseCase.trigger(RateAppRulesUseCase.Trigger.DECLINE_FEEDBACK)
    }

    fun onProceedToFeedback() {
        rateAppRuleTriggerUseCase.trigger(RateAppRulesUseCase.Trigger.PROCEED_TO_FEEDBACK)
    }

    fun onDialogSeen() {
        rateAppRuleTriggerUseCase.trigger(RateAppRulesUseCase.Trigger.DIALOG_SEEN)
    }
}
