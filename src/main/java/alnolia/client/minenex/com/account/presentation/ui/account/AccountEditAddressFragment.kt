/*
 * Configures the base address edit screen: its address source is the toSaveAddress action, and its
 * subtitle resource id is -1 rather than a real resource.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.EditAddressFragmentBase
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AccountEditAddressFragment : EditAddressFragmentBase() {
    override val addressSource: NavDirections
        get() = ActionOnlyNavDirections(R.id.toSaveAddress)

    override val subTitleResId: Int
        get() = -1
}
