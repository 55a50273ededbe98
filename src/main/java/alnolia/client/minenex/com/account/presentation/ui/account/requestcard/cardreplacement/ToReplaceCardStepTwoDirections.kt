/*
 * Navigation direction to step two of card replacement, carrying the replacement type under the
 * key "replacementType". The argument bundle is rebuilt on each read of arguments. Equality and
 * hashCode depend only on replacementType, so two directions with equal types compare equal.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R
import java.io.Serializable
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

internal class ToReplaceCardStepTwoDirections(
    private val replacementType: ReplacementType
) : NavDirections {
    override val actionId: Int = R.id.toReplaceCardStepTwo

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared ReplacementType class, not the runtime value, so the
            // same branch is taken every time. Parcelable is tried before Serializable, and an
            // enum that is not Parcelable takes the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java)) {
                result.putParcelable("replacementType", this.replacementType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReplacementType::class.java)) {
                result.putSerializable("replacementType", this.replacementType as Serializable)
            } else {
                // Reached only when ReplacementType is neither Parcelable nor Serializable; the
                // exception is thrown each time arguments is read.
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
        if (other !is ToReplaceCardStepTwoDirections) return false

        // actionId is a fixed constant, so it is left out of the comparison.
        return replacementType == other.replacementType
    }

    override fun hashCode(): Int {
        return replacementType.hashCode()
    }

    override fun toString(): String {
        return "ToReplaceCardStepTwo(replacementType=$replacementType)"
    }
}
