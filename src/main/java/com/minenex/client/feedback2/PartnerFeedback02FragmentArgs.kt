/*
 * Parses the navigation arguments partnerTitle and showInStoreExperience out of a Bundle.
 * fromBundle checks them in declaration order, so a bundle missing both reports partnerTitle
 * first. Each failure is an IllegalArgumentException, and a partnerTitle key that is present but
 * null is rejected too.
 */
package com.minenex.client.feedback2

import android.os.Bundle
import androidx.navigation.NavArgs

data class PartnerFeedback02FragmentArgs(
  val partnerTitle: String,
  val showInStoreExperience: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PartnerFeedback02FragmentArgs {
      bundle.setClassLoader(PartnerFeedback02FragmentArgs::class.java.classLoader)
      val __partnerTitle : String?
      if (bundle.containsKey("partnerTitle")) {
        __partnerTitle = bundle.getString("partnerTitle")
        // A key can exist with a null value, and the non-null String field cannot accept it.
        if (__partnerTitle == null) {
          throw IllegalArgumentException("Argument \"partnerTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"partnerTitle\" is missing and does not have an android:defaultValue")
      }
      val __showInStoreExperience : Boolean
      if (bundle.containsKey("showInStoreExperience")) {
        __showInStoreExperience = bundle.getBoolean("showInStoreExperience")
      } else {
        throw IllegalArgumentException("Required argument \"showInStoreExperience\" is missing and does not have an android:defaultValue")
      }
      return PartnerFeedback02FragmentArgs(__partnerTitle, __showInStoreExperience)
    }
  }
}
