package com.minenex.client.gacha

import com.ga.loyalty.android.nectar.activities.R

/**
 * Asks the user to confirm closing the game, with positive and negative button texts.
 */
class GachaCloseGameDialog : ConfirmDialogBase() {

    override fun getTitle() = getString(R.string.gacha_dialog_close_game_title)

    override fun getMessage() = getString(R.string.gacha_dialog_close_game_message)

    override fun getPositiveButtonText() = getString(R.string.gacha_dialog_close_game_positive_btn)

    override fun getNegativeButtonText() = getString(R.string.gacha_dialog_close_game_negative_btn)
}
