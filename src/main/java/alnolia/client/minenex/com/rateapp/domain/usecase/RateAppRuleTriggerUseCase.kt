package alnolia.client.minenex.com.rateapp.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository

/**
 * This use case can be used to record that a certain action happened which
 * will be further used to determine if the prompt gets shown.
 *
 * Example:
 * An user has used the app --> [Action.USE_APP]
 * An user has earned points --> [Action.EARNED_POINTS]
 */
class RateAppRuleTriggerUseCase @Inject constructor(private val rateAppRepository: RateAppRepository) {

    fun execute(action: Action) {
        when (action) {
            Action.USE_APP -> rateAppRepository.usedApp()
            // The decline is recorded before the trigger is cleared, so the decline count still
            // goes up when the prompt is reset.
            Action.DECLINE_FEEDBACK -> {
                rateAppRepository.declinedFeedback()
                rateAppRepository.clearTrigger()
            }
            Action.EARNED_POINTS -> rateAppRepository.earnedPoints()
            Action.PROCEED_TO_FEEDBACK -> rateAppRepository.clearTrigger()
            Action.GIVE_RATING -> rateAppRepository.gaveRating()
            // Winning gacha and saving an offer both mark the prompt as ready to show directly,
            // without counting usage.
            Action.WIN_GACHA -> rateAppRepository.readyToTrigger()
            Action.SAVE_JS_OFFER -> rateAppRepository.readyToTrigger()
            Action.DIALOG_SEEN -> rateAppRepository.sawDialog()
        }
    }

    //Action which will be mapped to rules
    enum class Action {
        USE_APP,
        EARNED_POINTS,
        PROCEED_TO_FEEDBACK,
        DIALOG_SEEN,
        GIVE_RATING,
        DECLINE_FEEDBACK,
        WIN_GACHA,
        SAVE_JS_OFFER
    }
}
