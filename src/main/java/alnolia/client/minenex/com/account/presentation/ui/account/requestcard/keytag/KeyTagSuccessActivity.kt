/*
 * Supplies the key-tag replacement-sent screen with its analytics name and title, and returns the
 * key tag label as the sending-day text.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import com.ga.loyalty.android.nectar.activities.R

class KeyTagSuccessActivity : KeyTagSuccessActivityBase() {
    override fun getScreenName(): String = getString(R.string.screen_replace_tag_enroute)

    override fun getSendingDay(): String = getString(R.string.key_tag)

    override fun getTitleRes(): Int = R.string.key_tag_complete_title
}
