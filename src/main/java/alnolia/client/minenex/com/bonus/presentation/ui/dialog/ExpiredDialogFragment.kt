/*
 * A dialog reporting that the bonus has expired, with only a close label. showNewInstance creates
 * it, sets the listener and shows it.
 */
package alnolia.client.minenex.com.bonus.presentation.ui.dialog

import com.minenex.client.alnolia.common.presentation.ui.BaseActivity
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.bonus.R

internal class ExpiredDialogFragment : BaseDialogFragment() {

    companion object {
        fun showNewInstance(activity: BaseActivity, listener: DialogListener) {
            val dialog = ExpiredDialogFragment()
            dialog.setDialogListener(listener)
            dialog.show(activity, dialog)
        }
    }

    override fun getTitle(): String = activity.getString(R.string.gacha_dialog_expired_title)
    override fun getMessage(): String = activity.getString(R.string.gacha_dialog_expired_message)
    /**
     * The null positive and neutral labels leave the shared close text as the only label.
     */
    override fun getPositiveBtnText() = null
    override fun getNegativeBtnText(): String? = activity.getString(R.string.gacha_dialog_close_btn)
    override fun getNeutralBtnText() = null
}
