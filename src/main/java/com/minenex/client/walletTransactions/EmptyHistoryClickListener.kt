package com.minenex.client.walletTransactions

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.transaction.presentation.TransactionViewModel

/**
 * The empty transaction tab's button: NEW_OFFERS leads to the home tab, every other type with a button to the
 * saved tab.
 */
class EmptyHistoryClickListener(
    private val emptyHistoryType: TransactionViewModel.EmptyHistoryType,
    private val fragment: WalletTransactionHistoryFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (emptyHistoryType == TransactionViewModel.EmptyHistoryType.NEW_OFFERS) {
            fragment.trackScreen(fragment.getString(R.string.screen_wallet_no_transaction_new_offers))
            fragment.homeTabActivity.selectTab(HomeTabActivity.HomeTab.HOME)
        } else {
            fragment.trackScreen(fragment.getString(R.string.screen_wallet_no_transaction_loaded_offers))
            fragment.homeTabActivity.selectTab(HomeTabActivity.HomeTab.SAVED)
        }
    }
}
