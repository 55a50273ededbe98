/*
 * A dialog asking the user to confirm closing the game, with positive and negative labels taken
 * from its own strings. showNewInstance creates it, sets the listener and then shows it.
 */
package alnolia.client.minenex.com.bonus.presentation.ui.dialog

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.bonus.R

internal class CloseGameDialogFragment : BaseDialogFragment() {

    companion object {
        fun showNewInstance(activity: BaseActivity, listener: DialogListener) {
            val dialog = CloseGameDialogFragment()
            // The listener is attached before show, so it is already in place when the dialog is
            // displayed.
            dialog.setDialogListener(listener)
            dialog.show(activity, dialog)
        }
    }

    override fun getTitle(): String = activity.getString(R.string.gacha_dialog_close_game_title)
    override fun getMessage(): String = activity.getString(R.string.gacha_dialog_close_game_message)
    override fun getPositiveBtnText(): String? = activity.getString(R.string.gacha_dialog_close_game_positive_btn)
    override fun getNegativeBtnText(): String? = activity.getString(R.string.gacha_dialog_close_game_negative_btn)
    override fun getNeutralBtnText() = null
}
