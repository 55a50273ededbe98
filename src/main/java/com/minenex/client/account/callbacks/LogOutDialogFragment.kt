/*
 * Supplies the title, message and button labels for the log-out confirmation dialog. Each getter
 * calls getString on every access, so the fragment must be attached when the getters are read.
 */
package com.minenex.client.account.callbacks

import com.ga.loyalty.android.nectar.activities.R

class LogOutDialogFragment : LogOutDialogFragmentBase() {

    override val positiveButtonText: String
        get() = getString(R.string.account_log_out_positive)

    override val negativeButtonText: String
        get() = getString(R.string.account_log_out_negative)

    override val message: String
        get() = getString(R.string.account_log_out_confirm_body)

    override val title: String
        get() = getString(R.string.account_log_out_confirm_title)

    override fun getScreenName(): String = getString(R.string.screen_log_out)

}
