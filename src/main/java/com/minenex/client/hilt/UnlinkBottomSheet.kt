/*
 * Shows a bottom sheet that confirms unlinking an account, with its text taken from a parcelable
 * modal in the arguments. onContentViewCreated binds the view, fills the labels and wires both
 * buttons. Accept runs requireUnlink, which watches the view model's unlinkAccount result and then
 * either dismisses or shows an error. The binding is held only between onContentViewCreated and
 * onDestroyView.
 */
package com.minenex.client.hilt

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.card.Card
import com.minenex.client.databinding.UnlinkBinding
import com.minenex.client.tbird.TbirdViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.underlineText

class UnlinkBottomSheet : UnlinkBottomSheetBase() {
    private var binding: UnlinkBinding? = null
    /**
     * Lazy, so the arguments are read on first use; the !! throws if "MODAL_EXTRA" is absent.
     */
    private val extras by lazy { requireArguments().getParcelable<Card.BonusOfferCard.BonusOfferModal>("MODAL_EXTRA")!! }
    /**
     * Scoped to the host activity, so notifyUpdated reaches that activity's other observers.
     */
    private val viewModel: TbirdViewModel by activityViewModels()

    override fun getTheme() = R.style.BottomSheetDialogTheme_White_Center
    override fun getLayoutResId() = R.layout.bottom_sheet_unlink

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after its view is destroyed.
        binding = null
    }

    override fun onContentViewCreated(rootView: View) {
        val binding = UnlinkBinding.bind(rootView)
        this.binding = binding

        setContentTitle2(extras.headline)
        binding.description.text = extras.description

        binding.errorText.let { errorView ->
            binding.acceptButton.let { acceptButton ->
                acceptButton.text = extras.acceptCtaText
                acceptButton.setOnClickListener {
                    requireUnlink(acceptButton, this, errorView)
                }
            }
        }

        binding.cancelButton.let { cancelButton ->
            cancelButton.text = extras.cancelCtaText
            cancelButton.underlineText()
            cancelButton.setOnClickListener { dismiss() }
        }
    }

    private fun requireUnlink(
        requestButton: Button,
        fragment: UnlinkBottomSheet,
        errorText: TextView
    ) {
        // This blocks repeat taps while the request is pending. It is re-enabled on either
        // outcome.
        requestButton.isEnabled = false

        // Tied to viewLifecycleOwner, so the callback stops once the view is destroyed.
        LiveDataUtils.observeLiveData(fragment, fragment.viewLifecycleOwner, viewModel.unlinkAccount()) { response ->
            requestButton.isEnabled = true

            if (!response.isFailed) {
                viewModel.notifyUpdated()
                fragment.dismiss()

            } else {
                // With an empty message, the error view keeps whatever text it already had.
                if (response.errorMessage.isNotEmpty()) {
                    errorText.text = response.errorMessage
                }

                errorText.visibility = View.VISIBLE
            }
        }
    }
}
