/*
 * Confirmation screen shown after a contact message is sent. Its close button leaves the screen
 * through the activity's back navigation.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment

class AccountContactMessageSent : AccountBaseFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.account_contact_us_success
    }

    override fun onContentCreated(view: ConstraintLayout) {
        val closeBtn: Button = requireView().findViewById(R.id.closeButton)
        closeBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_get_in_touch_message_sent)
    }

    override fun getTitleResId(): Int {
        // Returns -1 rather than a string resource id.
        return -1
    }
}
