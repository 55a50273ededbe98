package alnolia.client.minenex.com.account.presentation.ui.account

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.EditAddressFragmentBase
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.navigation.NavTarget

class AccountEditAddressFragment : EditAddressFragmentBase() {
    /**
     * Target handed to the base class: the toSaveAddress action.
     */
    override val addressSource: NavTarget
        get() = ActionOnlyNavDirections(R.id.toSaveAddress)

    /**
     * -1 is never a valid resource ID, so no subtitle string can be loaded from it.
     */
    override val subTitleResId: Int
        get() = -1
}
