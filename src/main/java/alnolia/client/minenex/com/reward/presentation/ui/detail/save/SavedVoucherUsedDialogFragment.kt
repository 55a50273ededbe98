/*
 * Yes/no dialog asking whether the voucher has been used, with an empty title and no neutral
 * button. Texts come from the hosting activity's resources. Button actions come from the listener
 * SavedVoucherDetailFragment sets.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.save

import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.reward.R

class SavedVoucherUsedDialogFragment : BaseDialogFragment() {

    override fun getMessage(): String =
        activity.getString(R.string.voucher_detail_have_you_used_this_voucher)

    override fun getPositiveBtnText() : String?
    = activity.getString(R.string.voucher_detail_have_you_used_this_voucher_response_positive)

    override fun getNegativeBtnText() : String?
    = activity.getString(R.string.voucher_detail_have_you_used_this_voucher_response_negative)

    override fun getNeutralBtnText(): String? = null

    override fun getTitle(): String = ""
}
