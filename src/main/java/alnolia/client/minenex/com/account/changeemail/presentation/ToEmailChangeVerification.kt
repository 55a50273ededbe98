/*
 * Navigation direction to the email change verification destination, pairing a fixed action id
 * with a bundle that carries the new email and the sendTo value.
 */
package alnolia.client.minenex.com.account.changeemail.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R

data class ToEmailChangeVerification(private val newEmail: String, private val sendTo: String) : NavDirections {

    override val actionId: Int
        get() {
            return R.id.toEmailChangeVerification
        }

    // A new bundle is built on every call
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString(KEY_NEW_EMAIL, newEmail)
            bundle.putString(KEY_SEND_TO, sendTo)
            return bundle
        }

    companion object {
        /**
         * The receiving destination must read its arguments with these same key strings.
         */
        private const val KEY_NEW_EMAIL = "newEmail"
        private const val KEY_SEND_TO = "sendTo"
    }
}
