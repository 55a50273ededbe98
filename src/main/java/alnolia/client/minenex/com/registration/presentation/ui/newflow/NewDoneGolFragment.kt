/*
 * Done screen that shows the Gol layout with the base behaviour unchanged.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import alnolia.client.minenex.com.registration.R

class NewDoneGolFragment : NewDoneFragment() {
    override fun getLayoutId() = R.layout.content_block_done_gol
}
