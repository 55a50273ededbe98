package com.minenex.client.savemoney

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.snackbar.Snackbar
import com.minenex.client.offer2.OfferTypeViewModel
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offertypes.model.OfferType2
import com.minenex.client.ui2.LiveDataUtils
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

/**
 * The sheet that asks the customer to confirm saving money-off (barcode) offers. For one offer it saves that offer
 * itself; either way the confirmed choice goes back to the screen through the activity's OfferTypeViewModel.
 */
class SaveMoneyOffDialogFragment : BaseBottomSheet() {

    private val offerViewModel: OfferViewModel by activityViewModels()

    private val offerTypeViewModel: OfferTypeViewModel by activityViewModels()

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_money_off_save

    override fun onContentViewCreated(view: View) {
        val dialogType = BundleCompat.getParcelable(requireArguments(), DIALOG_TYPE, OfferType2::class.java)
        val gotItBtn = view.findViewById<ProgressButton>(R.id.gotItBtn)
        gotItBtn.setOnClickListener {
            when (dialogType) {
                is OfferType2.Single -> LiveDataUtils.observeLiveData(this, this, offerViewModel.getOfferById(dialogType.offerId)) { response ->
                    gotItBtn.stopLoading()
                    // A refused save keeps the sheet open with its message.
                    response.error?.let { Snackbar.make(view, it.msg, Snackbar.LENGTH_LONG).show() } ?: confirm(dialogType)
                }
                is OfferType2.All -> confirm(dialogType)
                null -> dismiss()
            }
        }
    }

    private fun confirm(dialogType: OfferType2) {
        offerTypeViewModel.setType(dialogType)
        dismiss()
    }

    companion object {
        private const val DIALOG_TYPE = "SAVE_MONEY_OFF_DIALOG_TYPE"

        fun newInstance(dialogType: OfferType2) = SaveMoneyOffDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(DIALOG_TYPE, dialogType) }
        }
    }
}
