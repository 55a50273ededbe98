/*
 * A dialog telling the user the bonus game was already played. It supplies only a close label, and
 * showNewInstance creates it, attaches the listener and shows it in one step.
 */
package alnolia.client.minenex.com.bonus.presentation.ui.dialog

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.bonus.R

internal class AlreadyPlayedDialogFragment : BaseDialogFragment() {

    companion object {
        fun showNewInstance(activity: BaseActivity, listener: DialogListener) {
            val dialog = AlreadyPlayedDialogFragment()
            dialog.setDialogListener(listener)
            dialog.show(activity, dialog)
        }
    }

    override fun getTitle(): String = activity.getString(R.string.gacha_dialog_already_played_title)
    override fun getMessage(): String = activity.getString(R.string.gacha_dialog_already_played_message)
    /**
     * The positive and neutral labels are null, which leaves the negative close text as the only
     * button label supplied.
     */
    override fun getPositiveBtnText() = null
    override fun getNegativeBtnText(): String? = activity.getString(R.string.gacha_dialog_close_btn)
    override fun getNeutralBtnText() = null
}
