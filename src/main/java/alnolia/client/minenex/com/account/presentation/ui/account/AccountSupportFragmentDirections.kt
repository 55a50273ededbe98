/*
 * Gives the support screen's help and close-account actions as argument-free NavDirections; each
 * call builds a new ActionOnlyNavDirections holding only the action id, and the companion is the
 * only entry.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R

/** The support screen's actions in the account graph (xml/account_navigation). */
class AccountSupportFragmentDirections private constructor() {
    companion object {
        fun actionAccountSupportFragmentToHelpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toHelp)

        fun actionAccountSupportFragmentToCloseAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toCloseAccount)
    }
}
