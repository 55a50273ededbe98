/*
 * Carries the required replacementType navigation argument and rebuilds it from a Bundle with no
 * default: absence or null both end in IllegalArgumentException.
 */
package com.minenex.client.replacecard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

data class ReplaceCardStepTwoFragmentArgs(
  val replacementType: ReplacementType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReplaceCardStepTwoFragmentArgs {
      // Lets the bundle resolve app-defined classes when it unparcels the stored value.
      bundle.classLoader = ReplaceCardStepTwoFragmentArgs::class.java.classLoader
      val __replacementType : ReplacementType?
      if (bundle.containsKey("replacementType")) {
        // Evaluated against the type, not the stored value, so the same branch is taken on every
        // call; an enum passes because enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReplacementType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReplacementType::class.java)) {
          __replacementType = bundle.get("replacementType") as ReplacementType?
        } else {
          throw UnsupportedOperationException(ReplacementType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but maps to null, as in a bundle built with
        // putSerializable("replacementType", null).
        if (__replacementType == null) {
          throw IllegalArgumentException("Argument \"replacementType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"replacementType\" is missing and does not have an android:defaultValue")
      }
      return ReplaceCardStepTwoFragmentArgs(__replacementType)
    }
  }
}
