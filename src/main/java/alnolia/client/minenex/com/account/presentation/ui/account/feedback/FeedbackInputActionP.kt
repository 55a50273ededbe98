package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.a2.G

/**
 * Navigation action to the feedback input screen, passing the title resource.
 */

internal class FeedbackInputActionP(

   private val titleRes: Int
) : G {

    override fun a(): Int = R.id.toFeedbackInput

    /**
     * "titleRes" is passed as an int, and the input screen must read it under the same key and
     * type.
     */
    override fun getArguments(): Bundle {
        val result: Bundle = Bundle()
        result.putInt("titleRes", titleRes)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackInputActionP) return false

        if (this.titleRes != other.titleRes) return false
        return true
    }

    /**
     * Consistent with equals because both depend only on titleRes, so equal actions always hash
     * the same.
     */
    override fun hashCode(): Int {
        var result = titleRes
        return result
    }

    override fun toString(): String = "ToFeedbackInput(titleRes=$titleRes)"
}
