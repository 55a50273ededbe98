/*
 * Navigation directions to the toVerifyEmail destination, passing the new email as the "newEmail"
 * bundle argument. Equality, hash and string form depend only on that email, so two actions with
 * the same address compare equal.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections

internal class ToVerifyEmailAction(
    private val newEmail: String,
) : NavDirections {
    override val actionId get() = R.id.toVerifyEmail

    /**
     * Builds a new Bundle each time it is read.
     */
    override val arguments get() =
        Bundle().apply {
            putString("newEmail", newEmail)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToVerifyEmailAction) return false

        if (newEmail != other.newEmail) return false

        return true
    }

    override fun hashCode(): Int = newEmail.hashCode()

    override fun toString(): String {
        return "ToVerifyEmail(" +
            "newEmail=" + newEmail +
            ")"
    }
}
