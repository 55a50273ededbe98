package com.minenex.client.closeaccount

import com.ga.loyalty.android.nectar.activities.R

/**
 * Confirmation sheet for closing the account, with continue and keep-account buttons.
 */
class DeleteAccountSheet : BottomSheetBase() {

    override fun getTitle() = getString(R.string.delete_account_bottom_sheet_title)

    override fun getMessage() = getString(R.string.delete_account_message)

    override fun getPositiveButtonText() = getString(R.string.delete_account_continue)

    override fun getNegativeButtonText() = getString(R.string.delete_account_keep_account)

    override fun getScreenName() = getString(R.string.screen_close_account)
}
