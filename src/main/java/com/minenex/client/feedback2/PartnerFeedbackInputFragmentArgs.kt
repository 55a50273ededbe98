/*
 * Reads titleRes and partnerName from a Bundle into an immutable argument holder. titleRes is
 * validated before partnerName, so its error is the one reported when both are absent. Any absent
 * key, or a null partnerName, throws IllegalArgumentException.
 */
package com.minenex.client.feedback2

import android.os.Bundle
import androidx.navigation.NavArgs

data class PartnerFeedbackInputFragmentArgs(
    val titleRes: Int,
    val partnerName: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PartnerFeedbackInputFragmentArgs {
      bundle.setClassLoader(PartnerFeedbackInputFragmentArgs::class.java.classLoader)
      val __titleRes : Int
      if (bundle.containsKey("titleRes")) {
        __titleRes = bundle.getInt("titleRes")
      } else {
        throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
      }
      val __partnerName : String?
      if (bundle.containsKey("partnerName")) {
        __partnerName = bundle.getString("partnerName")
        // Here the key exists but maps to null, which the non-null partnerName field cannot hold.
        if (__partnerName == null) {
          throw IllegalArgumentException("Argument \"partnerName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"partnerName\" is missing and does not have an android:defaultValue")
      }
      return PartnerFeedbackInputFragmentArgs(__titleRes, __partnerName)
    }
  }
}
