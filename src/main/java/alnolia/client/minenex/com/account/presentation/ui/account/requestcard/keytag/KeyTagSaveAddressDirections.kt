/*
 * Wraps one ReplacementType as the navigation action toKeyTagSaveAddress, which
 * KeyTagFindAddressFragment returns as its addressSource. On every read of arguments, the value is
 * put into a new Bundle under the key "replacementType". hashCode, equals and toString are all
 * based on that value alone.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import android.os.Bundle
import android.os.Parcelable
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import java.io.Serializable
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

internal class KeyTagSaveAddressDirections(
  private val replacementType: ReplacementType
) : NavDirections {
  public override val actionId: Int get() = R.id.toKeyTagSaveAddress

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The test uses the ReplacementType class, not the runtime object, so the branch is fixed for
    // the build. A type that is both Parcelable and Serializable is stored as Parcelable, and an
    // enum goes to the Serializable branch.
    if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java)) {
      result.putParcelable("replacementType", this.replacementType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReplacementType::class.java)) {
      result.putSerializable("replacementType", this.replacementType as Serializable)
    } else {
      // Thrown only when ReplacementType implements neither interface. Java enums are
      // Serializable, so an enum never gets here.
      throw UnsupportedOperationException(ReplacementType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun hashCode(): Int {
    return replacementType.hashCode()
  }

  /**
   * Equal when both carry equal replacement types, matching hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is KeyTagSaveAddressDirections) {
        return false
    }
    if (this.replacementType != other.replacementType) {
        return false
    }
    return true
  }

  public override fun toString(): String = "ToKeyTagSaveAddress(replacementType=${replacementType})"
}
