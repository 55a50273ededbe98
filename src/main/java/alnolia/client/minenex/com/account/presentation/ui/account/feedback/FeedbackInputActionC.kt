/*
 * Carries the target action id and one integer argument so a NavController can open the feedback
 * input screen with the given title; value semantics come from titleRes alone.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the feedback input screen, passing the title resource.
 */

internal class FeedbackInputActionC(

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
        if (other !is FeedbackInputActionC) return false

        // Only FeedbackInputActionC instances can compare equal, even when another action class
        // carries the same titleRes.
        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToFeedbackInput(titleRes=$titleRes)"
}
