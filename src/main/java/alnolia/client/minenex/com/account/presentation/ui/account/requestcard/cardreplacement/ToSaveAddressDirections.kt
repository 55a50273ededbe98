/*
 * Navigation direction to the save-address step of card replacement. It carries the replacement
 * type under the key "replacementType" and is built each time by
 * ReplaceCardFindAddressFragment.addressSource. arguments builds a new Bundle on every read.
 * equals and hashCode look only at replacementType.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R
import java.io.Serializable
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

internal class ToSaveAddressDirections(
    private val replacementType: ReplacementType
) : NavDirections {
    override val actionId: Int = R.id.toSaveAddress

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch follows from the static class ReplacementType, so a Parcelable type is
            // written as a parcelable and anything else Serializable, including a plain enum, goes
            // through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java)) {
                result.putParcelable("replacementType", this.replacementType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReplacementType::class.java)) {
                result.putSerializable("replacementType", this.replacementType as Serializable)
            } else {
                // Thrown on every read of arguments if the type fits neither interface, so
                // navigation with this direction would fail.
                throw UnsupportedOperationException(
                        ReplacementType::class.java.name +
                            " must implement Parcelable or Serializable or must " +
                            "be an Enum."
                    )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSaveAddressDirections) return false

        // The constant actionId is the same for all instances, so only the carried type decides
        // equality.
        return replacementType == other.replacementType
    }

    override fun hashCode(): Int {
        return replacementType.hashCode()
    }

    override fun toString(): String {
        return "ToSaveAddress(replacementType=$replacementType)"
    }
}
