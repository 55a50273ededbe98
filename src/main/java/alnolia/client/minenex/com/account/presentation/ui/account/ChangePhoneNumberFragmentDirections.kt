/*
 * Packs the two strings a caller gives into a NavDirections under the toConfirmPhoneNumber action,
 * built only through the companion's factory since the class is private.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R

/** The change-number screen's action to the code screen, with the arguments ConfirmPhoneNumberFragmentArgs reads. */
class ChangePhoneNumberFragmentDirections private constructor() {
    private data class ToConfirmPhoneNumber(val obfuscatedEmail: String, val phoneNumber: String) : NavDirections {
        override val actionId: Int = R.id.toConfirmPhoneNumber

        /**
         * A getter, so each read builds a fresh Bundle from both properties; a screen reading
         * under other keys than these two would get nothing back.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("obfuscatedEmail", obfuscatedEmail)
                putString("phoneNumber", phoneNumber)
            }
    }

    companion object {
        fun actionChangePhoneNumberFragmentToConfirmPhoneNumberFragment(obfuscatedEmail: String, phoneNumber: String): NavDirections =
            ToConfirmPhoneNumber(obfuscatedEmail, phoneNumber)
    }
}
