/*
 * Holds three integer resource ids passed as navigation arguments and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the first one
 * that is missing, so every key is required.
 */
package com.minenex.client.account.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountFeedbackInputFragmentArgs(
    val titleRes: Int,
    val hintRes: Int,
    val hintContentDescRes: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFeedbackInputFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = AccountFeedbackInputFragmentArgs::class.java.classLoader
            val __titleRes : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // look like a real value.
            if (bundle.containsKey("titleRes")) {
                __titleRes = bundle.getInt("titleRes")
            } else {
                throw IllegalArgumentException("Required argument \"titleRes\" is missing and does not have an android:defaultValue")
            }
            val __hintRes : Int
            if (bundle.containsKey("hintRes")) {
                __hintRes = bundle.getInt("hintRes")
            } else {
                throw IllegalArgumentException("Required argument \"hintRes\" is missing and does not have an android:defaultValue")
            }
            val __hintContentDescRes : Int
            if (bundle.containsKey("hintContentDescRes")) {
                __hintContentDescRes = bundle.getInt("hintContentDescRes")
            } else {
                throw IllegalArgumentException("Required argument \"hintContentDescRes\" is missing and does not have an android:defaultValue")
            }
            return AccountFeedbackInputFragmentArgs(__titleRes, __hintRes, __hintContentDescRes)
        }
    }
}
