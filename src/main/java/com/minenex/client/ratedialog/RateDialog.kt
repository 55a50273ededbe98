/*
 * Fills in BaseDialogFragment's title, message and both button labels from rate_dialog string
 * resources, calling getString on every read, so nothing is cached.
 */
package com.minenex.client.ratedialog

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.dialog.BaseDialogFragment

class RateDialog : BaseDialogFragment() {
    override val title: String
        get() = getString(R.string.rate_dialog_title)

    override val message: String
        get() = getString(R.string.rate_dialog_description)

    override val positiveButtonText: String
        get() = getString(R.string.rate_dialog_positive)

    override val negativeButtonText: String
        get() = getString(R.string.rate_dialog_negative)
}
