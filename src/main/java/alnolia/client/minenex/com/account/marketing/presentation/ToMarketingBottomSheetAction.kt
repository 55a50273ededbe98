/*
 * Navigation directions for the toMarketingBottomSheet action. They carry two int arguments under
 * the keys "title" and "description". Equality, hashing and toString depend only on those two
 * values, so two actions with the same ids compare equal.
 */
package alnolia.client.minenex.com.account.marketing.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R

internal class ToMarketingBottomSheetAction(private val title: Int, private val description: Int) :
    NavDirections {

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, so changing a returned Bundle does
            // not affect the action.
            val result = Bundle()
            result.putInt("title", this.title)
            result.putInt("description", this.description)
            return result
        }

    override val actionId: Int = R.id.toMarketingBottomSheet

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToMarketingBottomSheetAction) return false

        other as ToMarketingBottomSheetAction

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same way as equals compares them. For example, title 2 and
        // description 3 give 31*2+3 = 65.
        var result = title
        result = 31 * result + description
        return result
    }

    override fun toString(): String {
        return "ToMarketingBottomSheet(title=$title, description=$description)"
    }
}
