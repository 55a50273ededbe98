/*
 * Navigation request that the suggestion screen uses for its app-feature and app-improvement rows;
 * it targets R.id.toFeedbackInput and hands over the title resource under the key titleRes.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the feedback input screen, passing the title resource.
 */

internal class FeedbackInputActionJ(

   private val titleRes: Int
) : NavDirections {

    override val actionId: Int get() = R.id.toFeedbackInput

    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        // Only the title id is sent, and the destination must read it under this exact key.
        result.putInt("titleRes", titleRes)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackInputActionJ) return false

        if (this.titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToFeedbackInput(titleRes=$titleRes)"
}
