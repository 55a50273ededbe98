/*
 * Describes navigation to R.id.toFeedbackInput with a single integer argument, the title resource,
 * for a NavController to follow; equality and hashing depend only on that integer.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the feedback input screen, passing the title resource.
 */

internal class FeedbackInputActionA(

   private val titleRes: Int
) : NavDirections {

    override val actionId: Int get() = R.id.toFeedbackInput

    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        // The key "titleRes" must match the argument name the destination reads; a new Bundle is
        // built on each access.
        result.putInt("titleRes", titleRes)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackInputActionA) return false

        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToFeedbackInput(titleRes=$titleRes)"
}
