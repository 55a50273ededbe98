/*
 * Bottom sheet for saving a money-off offer, with a single confirm button whose clicks are passed
 * on to a listener set from outside. The caller reports a failure through showErrorMessage, which
 * shows the message and stops the button's progress state.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.dialog

import android.os.Bundle
import android.view.View
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.offer.R

class SaveMoneyOffOfferDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun getContentResId(): Int = R.layout.bottom_sheet_money_off_save

    private lateinit var gotItBtn: ProgressButton
    private var onClickListener: View.OnClickListener? = null
    private val alertViewUtils = PianoAlertViewUtils()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gotItBtn = view.findViewById(R.id.gotItBtn)
        // The inner listener reads the field on each click, so a listener set after onViewCreated
        // still takes effect. Clicks are ignored while none is set.
        gotItBtn.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                onClickListener?.onClick(view)
            }
        })
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun showErrorMessage(msg: String) {
        // The message is skipped when the fragment has no view, but the progress is still stopped.
        // gotItBtn is lateinit, so this call needs onViewCreated to have run.
        view?.let { alertViewUtils.showErrorMessage(it, msg, null) }
        gotItBtn.stopProgress()
    }
}
