package com.minenex.client.account.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmPhoneNumberFragmentArgs(
    val obfuscatedEmail: String,
    val phoneNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPhoneNumberFragmentArgs {
            // The Bundle's class loader is set before any values are read.
            bundle.classLoader = ConfirmPhoneNumberFragmentArgs::class.java.classLoader
            val __obfuscatedEmail : String?
            if (bundle.containsKey("obfuscatedEmail")) {
                __obfuscatedEmail = bundle.getString("obfuscatedEmail")
                // A key can exist with a null value, so containsKey alone does not make the value
                // safe for a non-null field.
                if (__obfuscatedEmail == null) {
                    throw IllegalArgumentException("Argument \"obfuscatedEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"obfuscatedEmail\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return ConfirmPhoneNumberFragmentArgs(__obfuscatedEmail, __phoneNumber)
        }
    }
}
