/*
 * Fixed navigation request to R.id.toMissingPoints whose only argument is the partner
 * missing-points title; it takes no parameters.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the missing points screen with the partner title.
 */

internal class PartnerMissingPointsAction : NavDirections {

    /**
     * Set to one constant, so any two instances compare equal and share one hash.
     */
    private val titleRes: Int = R.string.account_feedback_partner_title_missing_points

    override val actionId: Int get() = R.id.toMissingPoints

    /**
     * SupermarketMissingPointsAction targets the same action id and key, differing only in the
     * title value sent here.
     */
    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        result.putInt("titleRes", titleRes)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerMissingPointsAction) return false

        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToMissingPoints(titleRes=$titleRes)"
}
