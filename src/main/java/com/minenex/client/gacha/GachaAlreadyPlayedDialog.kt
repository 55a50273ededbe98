/*
 * Gacha already-played dialog texts, each read from a string resource on every access; the
 * positive text is null and the close label is the negative text.
 */
package com.minenex.client.gacha

import com.ga.loyalty.android.nectar.activities.R

class GachaAlreadyPlayedDialog : ContainerActivityBase() {

    override val title: String get() = getString(R.string.gacha_dialog_already_played_title)

    override val message: String? get() = getString(R.string.gacha_dialog_already_played_message)

    override val positiveButtonText: String? get() = null

    override val negativeButtonText: String? get() = getString(R.string.gacha_dialog_close_btn)
}
