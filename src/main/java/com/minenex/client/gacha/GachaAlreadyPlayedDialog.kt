package com.minenex.client.gacha

import com.ga.loyalty.android.nectar.activities.R

/**
 * Tells the user the game was already played; only a close button is supplied.
 */
class GachaAlreadyPlayedDialog : DialogBase() {

    override fun getTitle() = getString(R.string.gacha_dialog_already_played_title)

    override fun getMessage() = getString(R.string.gacha_dialog_already_played_message)

    /**
     * No positive button text.
     */
    override fun getPositiveButtonText(): String? = null

    override fun getNegativeButtonText() = getString(R.string.gacha_dialog_close_btn)
}
