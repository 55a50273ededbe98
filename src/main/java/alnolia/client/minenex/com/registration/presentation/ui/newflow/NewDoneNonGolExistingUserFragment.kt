/*
 * Done screen for an existing non-Gol user, using its own content layout.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import alnolia.client.minenex.com.registration.R

class NewDoneNonGolExistingUserFragment : NewDoneFragment() {
    override fun getLayoutId() = R.layout.content_block_done_non_gol_existing
}
