/*
 * Builds the navigation directions for the toFindAddress action, carrying one replacementType
 * argument in the bundle. The argument is stored as Parcelable or Serializable depending on which
 * interface ReplacementType implements. Equality and hashing depend only on that value, so two
 * instances with the same type compare equal.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class ToFindAddressAction(
    private val replacementType: ReplacementType
) : NavDirections {

    override val actionId: Int get() = com.ga.loyalty.android.nectar.activities.R.id.toFindAddress

    override val arguments: Bundle get() =
        Bundle().apply {
            // The check is on the declared class, not on the instance, so every value takes the
            // same branch; Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java)) {
                putParcelable("replacementType", replacementType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReplacementType::class.java)) {
                putSerializable("replacementType", replacementType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ReplacementType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun hashCode(): Int = replacementType.hashCode()

    override fun toString(): String = "ToFindAddress(replacementType=$replacementType)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToFindAddressAction) return false
        if (replacementType != other.replacementType) return false
        return true
    }
}
