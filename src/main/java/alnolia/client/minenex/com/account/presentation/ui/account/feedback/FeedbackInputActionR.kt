/*
 * Navigation request that the suggestion screen's web-feature row follows to R.id.toFeedbackInput,
 * carrying only the title resource id.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the feedback input screen, passing the title resource.
 */

internal class FeedbackInputActionR(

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
        if (other !is FeedbackInputActionR) return false

        // The type check above means an equal titleRes in another action class still compares
        // unequal.
        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash equals titleRes, consistent with equals.
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToFeedbackInput(titleRes=$titleRes)"
}
