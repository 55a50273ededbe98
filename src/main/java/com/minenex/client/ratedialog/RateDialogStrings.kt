package com.minenex.client.ratedialog

import com.ga.loyalty.android.nectar.activities.R

/**
 * Each text is read from resources on every call and is not cached.
 */
class RateDialogStrings : RateDialog() {

    override fun getTitle(): String {
        return getString(R.string.rate_dialog_title)
    }

    override fun getDescription(): String {
        return getString(R.string.rate_dialog_description)
    }

    override fun getPositiveText(): String {
        return getString(R.string.rate_dialog_positive)
    }

    override fun getNegativeText(): String {
        return getString(R.string.rate_dialog_negative)
    }
}
