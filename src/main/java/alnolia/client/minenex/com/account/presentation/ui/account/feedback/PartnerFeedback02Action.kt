/*
 * Packs a partner title and an in-store-experience flag into the arguments for
 * R.id.toPartnerFeedback02, and defines equality and hashing over both values.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

/**
 * Navigation action to the second partner feedback screen.
 */

internal class PartnerFeedback02Action(

   private val partnerTitle: String,
    private val showInStoreExperience: Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.toPartnerFeedback02

    override val arguments: Bundle get() {
        val result: Bundle = Bundle()
        result.putString("partnerTitle", partnerTitle)
        // The flag is stored as a Boolean under its own key; the destination must read both keys
        // exactly as written here.
        result.putBoolean("showInStoreExperience", showInStoreExperience)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerFeedback02Action) return false

        if (this.partnerTitle != other.partnerTitle) return false
        if (this.showInStoreExperience != other.showInStoreExperience) return false
        return true
    }

    override fun hashCode(): Int {
        var result = partnerTitle.hashCode()
        // Standard 31-multiplier combine: for partnerTitle "A" (hash 65) and showInStoreExperience
        // true, 31 * 65 + 1 = 2016.
        result = 31 * result + (if (showInStoreExperience) 1 else 0)
        return result
    }

    override fun toString(): String = "ToPartnerFeedback02(partnerTitle=$partnerTitle, showInStoreExperience=$showInStoreExperience)"
}
