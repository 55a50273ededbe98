package com.minenex.client.flashpoints2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome of playing the bonus game (BonusUseCase.playGacha): the status the server named, the points won and,
 * for a win, how the celebration looks. It travels to the game screen as an intent extra.
 */
@Parcelize
data class BonusResult(val status: BonusResultStatus, val points: Int, val bonusReward: BonusReward?) : Parcelable {

    /** The server's result names; any other name is UNKNOWN. */
    enum class BonusResultStatus { FAIL, SUCCESS, USED, EXPIRED, UNKNOWN }

    @Parcelize
    data class BonusReward(
        val message: String,
        val backgroundColour: String,
        val messageTextColour: String,
        val pointsTextColour: String,
        val buttonBackgroundColour: String,
        val buttonTextColour: String,
        val confettiIconImages: List<String>,
        val confettiColours: List<String>,
        val confettiSpinRate: Float,
        val confettiFallRate: Float,
        val confettiEmitRate: Float
    ) : Parcelable
}
