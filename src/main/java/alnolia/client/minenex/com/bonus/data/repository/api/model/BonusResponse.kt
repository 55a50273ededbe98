/*
 * Models the result of playing the roulette. Every top-level field is nullable, while Reward's
 * fields are all non-null.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

internal data class BonusResponse(
    val resultStatus: String?,
    val points: Int?,
    val additionalRewards: Int?,
    val reward: Reward?
) {
    /**
     * Carries the message, colour strings, confetti image and colour lists, and three Float rates.
     */
    data class Reward(
        val message: String,
        val backgroundColour: String,
        val messageColour: String,
        val pointsColour: String,
        val buttonBackgroundColour: String,
        val buttonForegroundColour: String,
        val confettiIconImages: List<String>,
        val confettiColourRange: List<String>,
        val spinRate: Float,
        val fallRate: Float,
        val emitRate: Float
    )
}
