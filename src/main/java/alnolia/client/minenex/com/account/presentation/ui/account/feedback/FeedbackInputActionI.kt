/*
 * Builds the navigation request for the feedback input screen from a title resource id; arguments
 * are produced fresh on each read and equality rests on the id.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the feedback input screen, passing the title resource.
 */

internal class FeedbackInputActionI(

   private val titleRes: Int
) : NavDirections {

    override val actionId: Int get() = R.id.toFeedbackInput

    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        result.putInt("titleRes", titleRes)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackInputActionI) return false

        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the resource id itself, so two actions with the same titleRes hash alike and
        // compare equal.
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToFeedbackInput(titleRes=$titleRes)"
}
