/*
 * Typed navigation arguments for the verify-email screen, holding only the new email. fromBundle
 * throws IllegalArgumentException when the newEmail key is absent or maps to null, so a returned
 * instance always carries a non-null string.
 */
package com.minenex.client.emailchange

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EmailChangeVerifyEmailFragmentArgs(
  public val newEmail: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmailChangeVerifyEmailFragmentArgs {
      bundle.setClassLoader(EmailChangeVerifyEmailFragmentArgs::class.java.classLoader)
      val __newEmail : String?
      if (bundle.containsKey("newEmail")) {
        __newEmail = bundle.getString("newEmail")
        if (__newEmail == null) {
          throw IllegalArgumentException("Argument \"newEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newEmail\" is missing and does not have an android:defaultValue")
      }
      // Reached only after newEmail has passed both checks.
      return EmailChangeVerifyEmailFragmentArgs(__newEmail)
    }
  }
}
