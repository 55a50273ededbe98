/*
 * Bottom sheet content confirming that a delete-account request was received: each text is a
 * getter that reads a string resource on every access, and only the positive button gets text,
 * because negativeButtonText is null.
 */
package com.minenex.client.closeaccount

import com.ga.loyalty.android.nectar.activities.R

class DeleteAccountRequestReceivedSheet : HiltBottomSheetBase() {

    override val title: String get() = getString(R.string.delete_account_request_received_title)

    override val message: String get() = getString(R.string.delete_account_request_received_message)

    override val positiveButtonText: String get() = getString(R.string.delete_account_request_button_ok)

    override val negativeButtonText: String? get() = null

    override fun getScreenName() = getString(R.string.screen_close_account_done)
}
