/*
 * Describes one navigation step to the confirm-phone-number destination. The two constructor
 * strings travel to that screen in a Bundle, and equality, hashing and toString are all built from
 * the same two values.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R

internal class ConfirmPhoneNumberAction(private val obfuscatedEmail: String, private val phoneNumber: String) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val otherActionClass = other as ConfirmPhoneNumberAction

        if (obfuscatedEmail != otherActionClass.obfuscatedEmail) return false
        return phoneNumber == otherActionClass.phoneNumber
    }

    override val actionId: Int
        get() {
            return R.id.toConfirmPhoneNumber
        }

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * navigations.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("obfuscatedEmail", obfuscatedEmail)
            bundle.putString("phoneNumber", phoneNumber)
            return bundle
        }

    override fun hashCode(): Int {
        var result = obfuscatedEmail.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToConfirmPhoneNumber(obfuscatedEmail=" +
                obfuscatedEmail +
                ", phoneNumber=" +
                phoneNumber +
                ")"
    }
}
