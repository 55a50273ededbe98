/*
 * Converts a BonusResponse into the domain Bonus. The type is resolved from resultStatus, missing
 * points become 0, and the optional style is built from the reward block, where only the confetti
 * colour range is made opaque.
 */
package alnolia.client.minenex.com.bonus.domain.usecase.mapper

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.bonus.data.repository.api.model.BonusResponse
import alnolia.client.minenex.com.bonus.domain.model.Bonus

class BonusMapper @Inject constructor(): Mapper<BonusResponse, Bonus> {

    override fun map(dto: BonusResponse): Bonus {
        with(dto) {
            return Bonus(
                    Bonus.Type.getType(resultStatus),
                    points ?: 0,
                    mapStyle(reward)
            )
        }
    }

    /**
     * A null reward gives a null style, and all other reward colours are copied unchanged.
     */
    private fun mapStyle(reward: BonusResponse.Reward?): Bonus.Style? {
        return reward?.run {
            Bonus.Style(
                    message,
                    backgroundColour,
                    messageColour,
                    pointsColour,
                    buttonBackgroundColour,
                    buttonForegroundColour,
                    confettiIconImages,
                    confettiColourRange.map { applyAlpha(it) },
                    spinRate,
                    fallRate,
                    emitRate
            )
        }
    }

    // Turns a "#RRGGBB" colour into a fully opaque "#FFRRGGBB" one
    private fun applyAlpha(colorString : String): String {
        // For example, "#12AB34" becomes "#FF12AB34", while "#ABC" or "#8012AB34" fail this check.
        if (colorString.length == 7 && colorString.startsWith("#")) {
            return colorString.replace("#", "#FF")
        } else {
            // Strings of any other length or form are returned as given.
            return colorString
        }
    }
}
