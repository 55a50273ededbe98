/*
 * Converts a Bundle into the single required titleRes argument with no fallback: fromBundle throws
 * IllegalArgumentException if the key is missing.
 */
package com.minenex.client.feedback2

import android.os.Bundle
import androidx.navigation.NavArgs

data class MissingPointsFragmentArgs(
  val titleRes: Int
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MissingPointsFragmentArgs {
      bundle.setClassLoader(MissingPointsFragmentArgs::class.java.classLoader)
      val __titleRes : Int
      // Without this check, a missing key would silently read as 0.
      if (bundle.containsKey("titleRes")) {
        __titleRes = bundle.getInt("titleRes")
      } else {
        throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
      }
      return MissingPointsFragmentArgs(__titleRes)
    }
  }
}
