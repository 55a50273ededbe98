/*
 * Typed navigation arguments for the verification screen: the new email and the sendTo address.
 * fromBundle throws IllegalArgumentException when either key is absent or holds null, so each
 * instance it builds has two non-null strings.
 */
package com.minenex.client.emailchange

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EmailChangeVerificationFragmentArgs(
  public val newEmail: String,
  public val sendTo: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmailChangeVerificationFragmentArgs {
      // Gives the bundle this class's loader to unpack its contents with.
      bundle.setClassLoader(EmailChangeVerificationFragmentArgs::class.java.classLoader)
      val __newEmail : String?
      if (bundle.containsKey("newEmail")) {
        __newEmail = bundle.getString("newEmail")
        // A key stored with null still passes containsKey, so the value is checked again to report
        // that case separately.
        if (__newEmail == null) {
          throw IllegalArgumentException("Argument \"newEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newEmail\" is missing and does not have an android:defaultValue")
      }
      val __sendTo : String?
      if (bundle.containsKey("sendTo")) {
        __sendTo = bundle.getString("sendTo")
        if (__sendTo == null) {
          throw IllegalArgumentException("Argument \"sendTo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sendTo\" is missing and does not have an android:defaultValue")
      }
      return EmailChangeVerificationFragmentArgs(__newEmail, __sendTo)
    }
  }
}
