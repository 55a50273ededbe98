/*
 * Shows the wallet how-to-use bottom sheet, whose content comes entirely from its layout; at view
 * creation it only sets the title.
 */
package com.minenex.client.hiltbase

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletHowToUseSheet : HiltInjectedFragmentBase() {
    override fun getLayoutResId() = R.layout.bottom_sheet_wallet_how_to_use

    override fun onContentViewCreated(contentView: View) {
        setContentTitle2(getString(R.string.wallet_card_popup_title))
    }
}
