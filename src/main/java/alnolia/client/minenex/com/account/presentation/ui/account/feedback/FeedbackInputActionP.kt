/*
 * Wraps a title resource id into the action id and argument Bundle that NavController needs to
 * reach the feedback input screen; two instances are equal exactly when their ids match.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the feedback input screen, passing the title resource.
 */

internal class FeedbackInputActionP(

   private val titleRes: Int
) : NavDirections {

    override val actionId: Int get() = R.id.toFeedbackInput

    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        // Each read of arguments builds a new Bundle, so callers never get the same Bundle object
        // twice.
        result.putInt("titleRes", titleRes)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackInputActionP) return false

        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToFeedbackInput(titleRes=$titleRes)"
}
