/*
 * Fixed navigation request to R.id.toMissingPoints carrying the supermarket missing-points title,
 * with no constructor parameters.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the missing points screen with the supermarket title.
 */

internal class SupermarketMissingPointsAction : NavDirections {

    /**
     * Constant for this class, so any two instances are equal; an instance never equals a
     * PartnerMissingPointsAction because of the type check in equals.
     */
    private val titleRes: Int = R.string.account_feedback_sainsbury_title_missing_points

    override val actionId: Int get() = R.id.toMissingPoints

    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        result.putInt("titleRes", titleRes)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupermarketMissingPointsAction) return false

        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is just the constant resource id.
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToMissingPoints(titleRes=$titleRes)"
}
