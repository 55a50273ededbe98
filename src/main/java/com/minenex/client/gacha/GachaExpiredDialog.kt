/*
 * Gacha expired dialog texts from string resources; like the already-played dialog, it sets a null
 * positive text and uses the shared close label as its negative text.
 */
package com.minenex.client.gacha

import com.ga.loyalty.android.nectar.activities.R

class GachaExpiredDialog : DetailActivityBase() {

    override val title: String get() = getString(R.string.gacha_dialog_expired_title)

    override val message: String? get() = getString(R.string.gacha_dialog_expired_message)

    override val positiveButtonText: String? get() = null

    override val negativeButtonText: String? get() = getString(R.string.gacha_dialog_close_btn)
}
