package com.minenex.client.closeaccount

import com.ga.loyalty.android.nectar.activities.R

/**
 * Shown once the delete request is received; only the positive text is supplied.
 */
class DeleteAccountRequestReceivedSheet : InfoBottomSheetBase() {

    override fun getTitle() = getString(R.string.delete_account_request_received_title)

    override fun getMessage() = getString(R.string.delete_account_request_received_message)

    override fun getPositiveButtonText() = getString(R.string.delete_account_request_button_ok)

    /**
     * No negative button text.
     */
    override fun getNegativeButtonText(): String? = null

    override fun getScreenName() = getString(R.string.screen_close_account_done)
}
