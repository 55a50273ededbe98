/*
 * A save-address screen that inherits its behaviour and, when no address is found, returns to the
 * account screen with an address-updated confirmation.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.HiltSaveAddressFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSaveAddressFragment : HiltSaveAddressFragment() {

    override fun getScreenName(): String = getString(R.string.screen_do_not_track)

    override fun onNoAddressFound() {
        openAccountScreen(getString(R.string.account_address_updated_confirmation))
    }
}
