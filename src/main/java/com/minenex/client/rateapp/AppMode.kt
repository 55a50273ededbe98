package com.minenex.client.rateapp

import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase

/**
 * Records what the customer did that the rate-app rules count, through the rule trigger use case.
 */
class AppMode(rateAppRepository: RateAppRepository) {

    private val ruleTrigger = RateAppRuleTriggerUseCase(rateAppRepository)

    fun record(kind: AppModeKind) = ruleTrigger.execute(kind.action)

    enum class AppModeKind(val action: RateAppRuleTriggerUseCase.Action) {
        USE_APP(RateAppRuleTriggerUseCase.Action.USE_APP),
        EARNED_POINTS(RateAppRuleTriggerUseCase.Action.EARNED_POINTS),
        PROCEED_TO_FEEDBACK(RateAppRuleTriggerUseCase.Action.PROCEED_TO_FEEDBACK),
        DIALOG_SEEN(RateAppRuleTriggerUseCase.Action.DIALOG_SEEN),
        GIVE_RATING(RateAppRuleTriggerUseCase.Action.GIVE_RATING),
        DECLINE_FEEDBACK(RateAppRuleTriggerUseCase.Action.DECLINE_FEEDBACK),
        WIN_GACHA(RateAppRuleTriggerUseCase.Action.WIN_GACHA),
        SAVE_JS_OFFER(RateAppRuleTriggerUseCase.Action.SAVE_JS_OFFER)
    }
}
