/*
 * Supplies the first delete-account screen's title, message and two button labels, continue and
 * keep account, as getters that read string resources on each access, plus the close-account
 * screen name for getScreenName.
 */
package com.minenex.client.closeaccount

import com.ga.loyalty.android.nectar.activities.R

class DeleteAccountSheet : HiltFragmentBase() {

    override val title: String get() = getString(R.string.delete_account_bottom_sheet_title)

    override val message: String get() = getString(R.string.delete_account_message)

    override val positiveButtonText: String get() = getString(R.string.delete_account_continue)

    override val negativeButtonText: String get() = getString(R.string.delete_account_keep_account)

    override fun getScreenName() = getString(R.string.screen_close_account)
}
