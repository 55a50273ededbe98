/*
 * Wraps BonusRepository calls for the gacha bonus feature, turning raw responses into BonusResult
 * and GachaCopyText while keeping the repository error beside the mapped data. The enabled flag is
 * cached in BonusPrefs.showGames by fetchIsGachaEnabled, enableGacha and disableGacha, so
 * areGamesShown can answer from that cache without a network call until clearPrefs wipes it.
 */
package com.minenex.client.usecase2

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.flashpoints2.BonusResult
import com.minenex.client.flashpoints2.GachaCopyText
import com.minenex.client.mapper.BonusResultMapper
import com.minenex.client.mapper.GachaCopyTextMapper
import alnolia.client.minenex.com.bonus.data.repository.BonusRepository
import alnolia.client.minenex.com.bonus.data.repository.preferences.BonusPrefs

class BonusUseCase(
    private val repository: BonusRepository,
    private val prefs: BonusPrefs,
    private val statusMapper: BonusResultMapper,
    private val copyTextMapper: GachaCopyTextMapper
) : SubscriptionTracker<Nothing>() {
    /**
     * The cached flag is only overwritten when the response carries data, so a failed fetch leaves
     * the previous preference in place while the caller still receives a null value and the error.
     */
    suspend fun fetchIsGachaEnabled(): ApiResponse<Boolean> {
        val apiResponse = repository.fetchIsGachaEnabled()
        apiResponse.data?.run {
            prefs.showGames = gachaEnabled
        }
        return ApiResponse(apiResponse.data?.gachaEnabled, apiResponse.error)
    }

    /**
     * The preference is written only after the repository call returns, and it is set regardless
     * of that call's outcome because the call yields nothing that is checked.
     */
    suspend fun enableGacha() {
        repository.enableGacha()
        prefs.showGames = true
    }

    suspend fun disableGacha() {
        repository.disableGacha()
        prefs.showGames = false
    }

    /**
     * Reads the locally cached flag, so it reflects the most recent fetch, enable or disable call
     * rather than the server's current state.
     */
    fun areGamesShown(): Boolean = prefs.showGames

    suspend fun getHasUnPlayedGacha(): ApiResponse<Boolean> {
        val apiResponse = repository.getHasUnPlayedGacha()
        return ApiResponse(apiResponse.data, apiResponse.error)
    }

    /**
     * The result status is matched to the enum by exact, case-sensitive name; any string with no
     * match, or a null one, becomes UNKNOWN instead of failing.
     */
    suspend fun playGacha(): ApiResponse<BonusResult> {
        val apiResponse = repository.playGacha()
        return ApiResponse(
            apiResponse.data?.let { bonusResponse ->
                val status = BonusResult.BonusResultStatus.values()
                    .firstOrNull { status -> status.name == bonusResponse.resultStatus }
                    ?: BonusResult.BonusResultStatus.UNKNOWN
                val reward = bonusResponse.reward?.let { bonusReward ->
                    BonusResult.BonusReward(
                        message = bonusReward.message,
                        backgroundColour = bonusReward.backgroundColour,
                        messageTextColour = bonusReward.messageColour,
                        pointsTextColour = bonusReward.pointsColour,
                        buttonBackgroundColour = bonusReward.buttonBackgroundColour,
                        buttonTextColour = bonusReward.buttonForegroundColour,
                        confettiIconImages = bonusReward.confettiIconImages,
                        // Seven-character hex colours get a full alpha channel
                        confettiColours = bonusReward.confettiColourRange.map { colourHex ->
                            if (colourHex.length == 7 && colourHex.contains("#")) {
                                // For example "#A1B2C3" becomes "#FFA1B2C3", while "A1B2C3" or an
                                // eight-digit "#80A1B2C3" is passed on unchanged.
                                colourHex.replace("#", "#FF")
                            } else {
                                colourHex
                            }
                        },
                        confettiSpinRate = bonusReward.spinRate,
                        confettiFallRate = bonusReward.fallRate,
                        confettiEmitRate = bonusReward.emitRate
                    )
                }
                // Missing points default to 0 and a missing reward stays null, so a result can be
                // built from a response that has only a status.
                BonusResult(
                    status = status,
                    points = bonusResponse.points ?: 0,
                    bonusReward = reward
                )
            },
            apiResponse.error
        )
    }

    suspend fun fetchBonusCopyText(): ApiResponse<GachaCopyText> {
        val apiResponse = repository.fetchBonusCopyText()
        return ApiResponse(
            apiResponse.data?.let { gachaCopyTextResponse ->
                GachaCopyText(
                    title = gachaCopyTextResponse.title,
                    subtitle = gachaCopyTextResponse.subtitle,
                    ctas = gachaCopyTextResponse.ctas?.mapNotNull { cta ->
                        cta.type?.let { type ->
                            try {
                                // valueOf throws IllegalArgumentException for an unknown name,
                                // which is caught so that CTA is dropped by mapNotNull; CTAs with
                                // a null type are dropped too, and a null list becomes empty.
                                val ctaType = GachaCopyText.GachaCtaType.valueOf(type)
                                GachaCopyText.GachaCta(cta.text, ctaType)
                            } catch (exception: IllegalArgumentException) {
                                null
                            }
                        }
                    } ?: emptyList()
                )
            },
            apiResponse.error
        )
    }

    /**
     * Clears every stored bonus preference, including the cached games flag read by areGamesShown.
     */
    fun clearPrefs() {
        prefs.clearAll()
    }
}
