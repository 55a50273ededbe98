/*
 * Turns the settings screen's two actions into NavDirections that carry no arguments, ready for a
 * NavController's navigate; the private constructor leaves the companion's factories as the only
 * entry.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R

/** The settings screen's actions in the account graph (xml/account_navigation). */
class AccountSettingsFragmentDirections private constructor() {
    companion object {
        fun actionAccountSettingsFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toChangePassword)

        fun actionAccountSettingsFragmentToCommunicationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toMarketing)
    }
}
