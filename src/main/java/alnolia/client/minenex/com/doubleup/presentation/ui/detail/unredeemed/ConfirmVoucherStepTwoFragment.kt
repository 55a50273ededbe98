/*
 * Shows the second confirmation screen before a voucher is created and decides whether a
 * one-time-code step follows. Its bullet texts are filled from the shared view model's voucher
 * value and campaign end date. When the primary button is pressed, the number of days left in the
 * campaign picks the path: on the last two days a confirmation dialog comes first, and otherwise
 * the code request is made straight away. A successful request moves on to
 * ConfirmVoucherTwoFaFragment, passing the code destination under SEND_TO_EXTRA. A failure shows
 * the error and stops the primary button's progress.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import com.minenex.client.customer2.CustomerViewModel
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment
import alnolia.client.minenex.com.doubleup.presentation.ui.introduction.CategoryDetailsFragment
import alnolia.client.minenex.com.doubleup.presentation.utils.DoubleUpDateFormatter

internal class ConfirmVoucherStepTwoFragment : DoubleUpBaseFragment() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var dateFormatter: DoubleUpDateFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun getLayoutResId(): Int = R.layout.fragment_confirm_voucher_step_two

    override fun screenName(): String =
        getString(R.string.screen_double_up_confirm_voucher_creation_step_one)

    @Suppress("LongMethod")
    override fun onContentCreated(view: ConstraintLayout) {
        showSecondaryBtn()
        setPrimaryBtnText(R.string.double_up_confirm_voucher_step_two_create_btn)

        // The voucher value is formatted into the pounds_worth string, and that text is then
        // placed inside the first bullet.
        val price = viewModel.voucherValue
        view.findViewById<View>(R.id.categoriesBtn).setOnClickListener {
            CategoryDetailsFragment.newInstance(0)
                .let(this::goNext)
        }

        val stringPrice = resources.getString(R.string.pounds_worth, price)

        // The emphasised substring comes from the instore resource, so it has to match the wording
        // used in the bullet text.
        view.findViewById<TextView>(R.id.pointOneText).run {
            text = resources.getString(
                R.string.double_up_confirm_voucher_step_two_bullet_one,
                stringPrice
            )
            val instore = getString(R.string.instore)
            makeBoldSubString(instore)
        }

        view.findViewById<TextView>(R.id.pointTwoText).run {
            applyHtmlText(
                getString(R.string.double_up_confirm_voucher_step_two_bullet_two)
            )
        }

        // The date is formatted once and used twice, as the text inside the bullet and as the
        // substring to emphasise, so the two always match.
        val formattedEndDate = dateFormatter.formatCompleteDateShorter(viewModel.endDate)
        view.findViewById<TextView>(R.id.pointThreeText).run {
            text = resources.getString(
                R.string.double_up_confirm_voucher_step_two_bullet_three,
                formattedEndDate
            )
            makeBoldSubString(formattedEndDate)
        }
    }

    override fun onBtnClicked() {
        super.onBtnClicked()
        // For example, 1 day left shows the "tomorrow" dialog, 0 shows the "today" dialog, and any
        // other value such as 5 skips the dialog and requests the code at once.
        when (viewModel.getDaysLeftUntilCampaignEnds()) {
            1 -> showConfirmationDialog(
                getString(R.string.double_up_confirmation_dialog_body_tomorrow)
            )
            0 -> showConfirmationDialog(
                getString(R.string.double_up_confirmation_dialog_body_today)
            )
            else -> require2fa()
        }
    }

    private fun showConfirmationDialog(message: String) {
        ConfirmDialog.showNewInstance(
            activity = requireActivity(),
            message = message,
            listener = object : BaseDialogFragment.DialogListenerAdapter() {
                // Cancelling makes no code request and stops the primary button's progress so it
                // can be pressed again.
                override fun onNegativeBtnClicked(dialog: DialogInterface) {
                    dialog.dismiss()
                    requireView().findViewById<ProgressButton>(R.id.primaryBtn).stopProgress()
                }

                // Confirming continues on the same path the else branch takes when no dialog is
                // needed.
                override fun onPositiveBtnClicked(dialog: DialogInterface) {
                    dialog.dismiss()
                    require2fa()
                }
            }
        )
    }

    private fun require2fa() {
        // Each call starts a new observation, tied to the view lifecycle rather than the fragment.
        observe(viewLifecycleOwner, viewModel.require2fa()) {
            // The destination from the response is put into the next fragment's arguments, where
            // it is read as sentTo.
            it.data?.let { require2faContainer ->
                val fragment =
                    ConfirmVoucherTwoFaFragment().apply {
                        arguments = Bundle().apply {
                            putString(SEND_TO_EXTRA, require2faContainer.sentTo)
                        }
                    }
                goNext(fragment)
            } ?: run {
                // Null data is treated as failure, and the primary button's progress is stopped so
                // the user can retry.
                showErrorMessage(it.errorMsg)
                requireView().findViewById<ProgressButton>(R.id.primaryBtn).stopProgress()
            }
        }
    }
}
