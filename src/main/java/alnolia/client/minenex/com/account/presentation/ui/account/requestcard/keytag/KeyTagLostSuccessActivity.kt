/*
 * Supplies the lost-key-tag confirmation screen with its analytics screen name, title text and
 * subtitle text through the overrides of KeyTagLostSuccessActivityBase.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import com.ga.loyalty.android.nectar.activities.R

class KeyTagLostSuccessActivity : KeyTagLostSuccessActivityBase() {
    override fun getScreenName(): String = getString(R.string.screen_replace_lost_tag_enroute)

    override fun getInputRes(): Int = R.string.key_tag_lost_complete_title

    override fun getHintRes(): Int = R.string.key_tag_lost_complete_subtitle
}
