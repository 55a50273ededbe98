/*
 * Describes navigation to the feedback input screen with three resource IDs, for its title, hint
 * and hint content description. The same three ints fill the arguments Bundle and drive equality,
 * hashing and toString.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R

internal class FeedbackInputAction(private val titleRes: Int, private val hintRes: Int, private val hintContentDescRes: Int) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass is never equal to this one.
        if (other == null || javaClass != other.javaClass) return false

        val otherActionClass = other as FeedbackInputAction

        if (titleRes != otherActionClass.titleRes) return false
        if (hintRes != otherActionClass.hintRes) return false
        return hintContentDescRes == otherActionClass.hintContentDescRes
    }

    override val actionId: Int
        get() {
            return R.id.toFeedbackInput
        }

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putInt("titleRes", titleRes)
            bundle.putInt("hintRes", hintRes)
            bundle.putInt("hintContentDescRes", hintContentDescRes)
            return bundle
        }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination: for titleRes=1, hintRes=2 and hintContentDescRes=3
        // the result is (1*31+2)*31+3 = 1026. Int overflow simply wraps, which hashing tolerates.
        var result = titleRes
        result = 31 * result + hintRes
        result = 31 * result + hintContentDescRes
        return result
    }

    override fun toString(): String {
        return "ToFeedbackInput(titleRes=" +
                titleRes +
                ", hintRes=" +
                hintRes +
                ", hintContentDescRes=" +
                hintContentDescRes +
                ")"
    }
}
