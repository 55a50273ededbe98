/*
 * Supplies the title, message and yes/no button labels its base class asks for, each fetched from
 * string resources on every read rather than cached.
 */
package com.minenex.client.account2

import com.ga.loyalty.android.nectar.activities.R

class MarketingDisableDialog : InjectableFragment() {

    override val positiveButtonText: String
        get() = getString(R.string.yes)

    override val negativeButtonText: String
        get() = getString(R.string.no)

    override val message: String
        get() = getString(R.string.account_marketing_disable_dialog_message)

    override val title: String
        get() = getString(R.string.account_marketing_disable_dialog_title)
}
