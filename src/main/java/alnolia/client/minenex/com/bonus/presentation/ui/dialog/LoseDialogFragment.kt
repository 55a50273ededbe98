/*
 * A dialog shown after losing the game. It offers its own positive action beside the shared close
 * label, and showNewInstance creates it, sets the listener and shows it.
 */
package alnolia.client.minenex.com.bonus.presentation.ui.dialog

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.bonus.R

internal class LoseDialogFragment : BaseDialogFragment() {

    companion object {
        fun showNewInstance(activity: BaseActivity, listener: DialogListener) {
            val dialog = LoseDialogFragment()
            dialog.setDialogListener(listener)
            dialog.show(activity, dialog)
        }
    }

    override fun getTitle(): String = activity.getString(R.string.gacha_dialog_lose_title)
    override fun getMessage(): String = activity.getString(R.string.gacha_dialog_lose_message)
    override fun getPositiveBtnText(): String? = activity.getString(R.string.gacha_dialog_lose_positive_btn)
    /**
     * The negative label reuses gacha_dialog_close_btn, the same close text used by the
     * already-played and expired dialogs.
     */
    override fun getNegativeBtnText(): String? = activity.getString(R.string.gacha_dialog_close_btn)
    override fun getNeutralBtnText() = null
}
