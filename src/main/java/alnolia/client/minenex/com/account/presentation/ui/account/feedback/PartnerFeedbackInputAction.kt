/*
 * Sends a title resource id and a partner name to R.id.toPartnerFeedbackInput; two instances are
 * equal only when both values match, and the hash mixes both.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the partner feedback input screen.
 */

internal class PartnerFeedbackInputAction(

   private val titleRes: Int,
    private val partnerName: String
) : NavDirections {

    override val actionId: Int get() = R.id.toPartnerFeedbackInput

    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        result.putInt("titleRes", titleRes)
        // partnerName is stored as a String next to the integer title, under a separate key.
        result.putString("partnerName", partnerName)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerFeedbackInputAction) return false

        if (this.titleRes != other.titleRes) return false
        if (this.partnerName != other.partnerName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleRes
        // Example: titleRes 10 and partnerName "A" give 31 * 10 + 65 = 375.
        result = 31 * result + partnerName.hashCode()
        return result
    }

    override fun toString(): String = "ToPartnerFeedbackInput(titleRes=$titleRes, partnerName=$partnerName)"
}
