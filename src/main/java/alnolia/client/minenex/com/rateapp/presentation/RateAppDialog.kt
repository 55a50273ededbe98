/*
 * Supplies the rate-app prompt's title, message and positive and negative button labels to
 * BaseDialogFragment by overriding its getters with string resources.
 */
package alnolia.client.minenex.com.rateapp.presentation

import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.rateapp.R

class RateAppDialog : BaseDialogFragment() {

    override fun getTitle(): String {
        return getString(R.string.rate_dialog_title)
    }

    override fun getMessage(): String {
        return getString(R.string.rate_dialog_description)
    }

    override fun getPositiveBtnText(): String? {
        return getString(R.string.rate_dialog_positive)
    }

    override fun getNegativeBtnText(): String? {
        return getString(R.string.rate_dialog_negative)
    }

    /**
     * Null, unlike the other labels, leaves this dialog with no neutral button text.
     */
    override fun getNeutralBtnText(): String? {
        return null
    }
}
