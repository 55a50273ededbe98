/*
 * Wraps one ReplacementType as the navigation action toKeyTagStepTwo, which KeyTagStepOneFragment
 * produces from the user's choice. Each read of arguments builds a new Bundle that holds the value
 * under the key "replacementType". Identity for equals and hashCode is that value alone.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import android.os.Bundle
import android.os.Parcelable
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import java.io.Serializable
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

internal class KeyTagStepTwoDirections(
  private val replacementType: ReplacementType
) : NavDirections {
  public override val actionId: Int get() = R.id.toKeyTagStepTwo

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The branch depends on ReplacementType's declared class, so it is the same on every call.
    // Parcelable takes priority over Serializable, and an enum falls to the Serializable branch.
    if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java)) {
      result.putParcelable("replacementType", this.replacementType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReplacementType::class.java)) {
      result.putSerializable("replacementType", this.replacementType as Serializable)
    } else {
      // Only reachable if ReplacementType is neither Parcelable nor Serializable. An enum cannot
      // get here.
      throw UnsupportedOperationException(ReplacementType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun hashCode(): Int {
    return replacementType.hashCode()
  }

  /**
   * Equal exactly when the carried replacement types are equal, consistent with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is KeyTagStepTwoDirections) {
        return false
    }
    if (this.replacementType != other.replacementType) {
        return false
    }
    return true
  }

  public override fun toString(): String = "ToKeyTagStepTwo(replacementType=${replacementType})"
}
