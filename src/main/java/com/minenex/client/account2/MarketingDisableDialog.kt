package com.minenex.client.account2

import com.ga.loyalty.android.nectar.activities.R

/**
 * Yes/no confirmation for disabling marketing, with all its text taken from string resources.
 */
class MarketingDisableDialog : InjectableFragment() {

    override fun getPositiveButtonText(): String {
        return getString(R.string.yes)
    }

    override fun getNegativeButtonText(): String {
        return getString(R.string.no)
    }

    override fun getMessage(): String {
        return getString(R.string.account_marketing_disable_dialog_message)
    }

    override fun getTitle(): String {
        return getString(R.string.account_marketing_disable_dialog_title)
    }
}
