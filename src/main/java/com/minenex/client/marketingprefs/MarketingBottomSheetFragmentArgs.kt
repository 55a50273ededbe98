/*
 * Holds the marketing bottom sheet's two integer navigation arguments, title and description, and
 * rebuilds them from a Bundle. fromBundle reads title and then description, throwing
 * IllegalArgumentException as soon as one is missing, so both must always be supplied.
 */
package com.minenex.client.marketingprefs

import android.os.Bundle
import androidx.navigation.NavArgs

data class MarketingBottomSheetFragmentArgs(
    val title: Int,
    val description: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketingBottomSheetFragmentArgs {
            val __title: Int
            bundle.setClassLoader(MarketingBottomSheetFragmentArgs::class.java.classLoader)
            // getInt returns 0 for an absent key, so without this check a missing title would look
            // like a title of 0.
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description: Int
            if (bundle.containsKey("description")) {
                __description = bundle.getInt("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }

            return MarketingBottomSheetFragmentArgs(
                __title,
                __description
            )
        }
    }
}
