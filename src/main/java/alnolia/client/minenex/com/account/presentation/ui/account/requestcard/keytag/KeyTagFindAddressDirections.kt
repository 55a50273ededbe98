/*
 * Wraps one ReplacementType as the navigation action toKeyTagFindAddress. KeyTagStepTwoFragment
 * builds it, and the navigation caller reads actionId and arguments from it. The value is stored
 * in a fresh Bundle under the key "replacementType" on every read of arguments. Equality and hash
 * depend on that value alone.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import android.os.Bundle
import android.os.Parcelable
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import java.io.Serializable
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

internal class KeyTagFindAddressDirections(
  private val replacementType: ReplacementType
) : NavDirections {
  public override val actionId: Int get() = R.id.toKeyTagFindAddress

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The branch depends on the declared class ReplacementType, not on the instance, so every call
    // in a build takes the same path. Parcelable is tested first, so a type implementing both
    // interfaces is stored as Parcelable. An enum lands in the Serializable branch, because Java
    // enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java)) {
      result.putParcelable("replacementType", this.replacementType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReplacementType::class.java)) {
      result.putSerializable("replacementType", this.replacementType as Serializable)
    } else {
      // Reached only when ReplacementType implements neither interface. An enum never reaches this
      // line.
      throw UnsupportedOperationException(ReplacementType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun hashCode(): Int {
    return replacementType.hashCode()
  }

  /**
   * Two actions are equal exactly when their replacement types are equal, which keeps this
   * consistent with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is KeyTagFindAddressDirections) {
        return false
    }
    if (this.replacementType != other.replacementType) {
        return false
    }
    return true
  }

  public override fun toString(): String = "ToKeyTagFindAddress(replacementType=${replacementType})"
}
