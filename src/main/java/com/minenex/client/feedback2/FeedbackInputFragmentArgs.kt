/*
 * Rebuilds this navigation argument holder from a Bundle; fromBundle throws
 * IllegalArgumentException when the required integer titleRes is absent.
 */
package com.minenex.client.feedback2

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackInputFragmentArgs(
  val titleRes: Int
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackInputFragmentArgs {
      bundle.setClassLoader(FeedbackInputFragmentArgs::class.java.classLoader)
      val __titleRes : Int
      // containsKey is checked because getInt alone yields 0 for a missing key.
      if (bundle.containsKey("titleRes")) {
        __titleRes = bundle.getInt("titleRes")
      } else {
        throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
      }
      return FeedbackInputFragmentArgs(__titleRes)
    }
  }
}
