package alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal

import android.view.View

import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

/**
 * A sheet in the app's bottom-sheet frame whose content is the layout [contentResId]; the content
 * view is handed to [onContentCreated] once it is in place.
 */
abstract class AbstractMainButtonModalBottomSheetFragment : BaseBottomSheet() {

    abstract val contentResId: Int

    abstract fun onContentCreated(contentView: View)

    override fun getLayoutResId(): Int = contentResId

    override fun onContentViewCreated(view: View) = onContentCreated(view)
}
