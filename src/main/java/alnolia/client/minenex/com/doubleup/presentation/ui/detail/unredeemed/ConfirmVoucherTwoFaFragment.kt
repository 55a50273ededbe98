/*
 * Collects the one-time code sent to the destination passed in by the previous step and uses it to
 * create the voucher. The description text names that destination, and a resend link asks the view
 * model to send the code again. When the primary button is pressed, the input length is checked,
 * createVoucher is called with the code, and any error is shown on the input field. On success,
 * the response's readiness flag is passed to completeDoubleUp.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.minenex.client.alnolia.common.presentation.ui.component.CodeSentSnackbar

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import com.minenex.client.customer2.CustomerViewModel
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment

/**
 * The step-two fragment writes this key into the arguments, and this fragment reads it back in
 * sentTo.
 */
internal const val SEND_TO_EXTRA = "SEND_TO_EXTRA"

internal class ConfirmVoucherTwoFaFragment @Inject constructor() : DoubleUpBaseFragment() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var codeEditText: NectarEditText

    /**
     * This is read once, on first use. If there are no arguments or no value for the key, it
     * becomes an empty string.
     */
    private val sentTo: String by lazy {
        arguments?.getString(SEND_TO_EXTRA).orEmpty()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_confirm_voucher_2fa

    override fun screenName(): String = getString(R.string.screen_double_up_confirm_voucher_creation_2fa)

    override fun onContentCreated(view: ConstraintLayout) {
        setPrimaryBtnText(R.string.confirm)

        // createVoucher reads this field, so onContentCreated must run before the primary button
        // can be handled.
        codeEditText = view.findViewById(R.id.codeEditText)

        view.findViewById<TextView>(R.id.description).run {
            text = getString(R.string.twofa_subtitle, sentTo)
            makeBoldSubString(sentTo)
        }

        view.findViewById<View>(R.id.resendCode)
            .setOnClickListener {

                // Every click adds a new observation. On success only a snackbar is shown, and the
                // description is not updated.
                observe(viewLifecycleOwner, viewModel.require2fa()) {
                    if (it.data != null) {
                        CodeSentSnackbar
                            .make(
                                requireView().findViewById(R.id.buttonDock),
                                R.string.twofa_send_again_snack_message
                            )
                            .show()
                    } else {
                        showErrorMessage(it.errorMsg)
                        requireView().findViewById<ProgressButton>(R.id.primaryBtn).stopProgress()
                    }
                }
            }
    }

    override fun onBtnClicked() {
        super.onBtnClicked()
        createVoucher()
    }

    private fun createVoucher() {
        // Only the length is checked here, so "12345" is rejected locally and never sent.
        val code = codeEditText.inputText
        // The verification code must have exactly six digits
        if (code.length != 6) {
            requireView().findViewById<ProgressButton>(R.id.primaryBtn).stopProgress()
            codeEditText.setErrorMessage(getString(R.string.twofa_validation_error_digits_length))
            return
        }
        // A failed request puts its message on the code field rather than a general error, and it
        // stops the progress.
        observe(viewLifecycleOwner, viewModel.createVoucher(twoFaCode = code)) { response ->
            if (response.isError) {
                codeEditText.setErrorMessage(response.errorMsg)
                requireView().findViewById<ProgressButton>(R.id.primaryBtn).stopProgress()
            } else {
                // Missing data or a missing readiness flag counts as not ready.
                val isVoucherCreationReady = response.data?.isReady ?: false
                completeDoubleUp(isVoucherCreationReady)
            }
        }
    }
}
