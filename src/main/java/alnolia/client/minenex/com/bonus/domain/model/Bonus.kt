package alnolia.client.minenex.com.bonus.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @param type the [Type] of bonus received
 * @param points the number of points received with the bonus
 * @param style the [Style] for the bonus
 */
@Parcelize
data class Bonus(val type: Type, val points: Int, val style: Style?): Parcelable {
    /**
     * Incoming strings are matched against these exact constant names, so renaming a constant
     * changes which input maps to it.
     */
    enum class Type {
        FAIL, SUCCESS, USED, EXPIRED, UNKNOWN;

        companion object {
            /**
             * Null, or any string matching no name, yields UNKNOWN; calling with no argument also
             * yields UNKNOWN.
             */
            fun getType(type: String? = UNKNOWN.name): Type {
                // Comparison is case-sensitive: "SUCCESS" gives SUCCESS, but "success" gives
                // UNKNOWN.
                for (t in values()) if (type == t.name) return t
                return UNKNOWN
            }
        }
    }


    /**
     * @param message the congratulation message to be shown once a bonus has been won
     * @param backgroundColour the background colour of the achievement bonus
     * @param messageColour the congratulation message's colour
     * @param pointsColour the point amount message's colour
     * @param buttonBackgroundColour the colour of the button's background
     * @param buttonForegroundColour the colour of the button's foreground
     * @param confettiIconImages the images used by the confetti to display on screen
     * @param confettiColourRange the colour palette used by the confetti
     * @param spinRate the speed at which the confetti is to spin
     * @param fallRate - the fall rate at which the confetti images drop
     * @param emitRate the rate at which the confetti is to appear from the source of emission
     */
    @Parcelize
    data class Style(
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
    ) : Parcelable
}
