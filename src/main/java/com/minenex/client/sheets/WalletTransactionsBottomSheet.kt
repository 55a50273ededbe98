/*
 * Shows a bottom sheet from its layout and sets its title from a string resource once the content
 * view exists.
 */
package com.minenex.client.sheets

import android.view.View
import com.ga.loyalty.android.nectar.activities.R

class WalletTransactionsBottomSheet : InjectableBottomSheetFragment() {

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_wallet_transactions

    override fun onContentViewCreated(view: View) {
        val title = getString(R.string.wallet_transactions_popup_title)
        setContentTitle2(title)
    }
}
