/*
 * Done screen for an existing user that reuses the Gol layout. After the base setup, it swaps the
 * heading text and hides the card number block.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewDoneGolExistingUserFragment : NewDoneFragment() {

    override fun getLayoutId() = R.layout.content_block_done_gol

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        // Super runs first, so the card number wiring is done before the surrounding view is
        // hidden.
        super.onContentCreated(content, data)
        content.findViewById<TextView>(R.id.contentTitle).setText(R.string.registration_done_gol_existing_user_title)
        content.findViewById<View>(R.id.cardNumberView).visibility = View.GONE
    }
}
