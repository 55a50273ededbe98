/*
 * Gacha close-game dialog texts: title, message and both button labels are getters, each reading
 * its own string resource on every access, unlike the expired and already-played dialogs, which
 * leave the positive text null.
 */
package com.minenex.client.gacha

import com.ga.loyalty.android.nectar.activities.R

class GachaCloseGameDialog : ListActivityBase() {

    override val title: String get() = getString(R.string.gacha_dialog_close_game_title)

    override val message: String? get() = getString(R.string.gacha_dialog_close_game_message)

    override val positiveButtonText: String? get() = getString(R.string.gacha_dialog_close_game_positive_btn)

    override val negativeButtonText: String? get() = getString(R.string.gacha_dialog_close_game_negative_btn)
}
