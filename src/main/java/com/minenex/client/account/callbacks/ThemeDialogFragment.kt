/*
 * Configures the display-theme dialog with a title and a negative button only. It reuses the
 * log-out dialog's negative label and returns null for the positive button and the message.
 */
package com.minenex.client.account.callbacks

import com.ga.loyalty.android.nectar.activities.R

class ThemeDialogFragment : ThemeDialogFragmentBase() {

    override val positiveButtonText: String?
        get() = null

    override val negativeButtonText: String
        get() = getString(R.string.account_log_out_negative)

    override val message: String?
        get() = null

    override val title: String
        get() = getString(R.string.account_theme_dialog_title)

    override fun getScreenName(): String = getString(R.string.screen_display_theme_dialog)

}
