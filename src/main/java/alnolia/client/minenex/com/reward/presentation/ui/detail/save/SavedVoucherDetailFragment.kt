/*
 * Shows one saved voucher, looked up by the code passed in the fragment arguments, with its
 * description, expiry, code text and barcode. The screen is kept at full brightness while visible.
 * When the user leaves through the toolbar, it asks whether the voucher was used. onCreate saves
 * the window's current brightness, onResume raises it and onPause puts the saved value back.
 * onContentCreated loads the voucher from the view model and binds the views. isUsed starts from
 * the voucher's used date and decides whether leaving skips the question.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.save

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.utils.ViewUtils
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.domain.model.Voucher
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.TermsAndConditionsVoucherActivity
import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity
import javax.inject.Inject

class SavedVoucherDetailFragment : RedeemBaseFragment() {

    @Inject
    lateinit var imageLoader: NectarImageLoader

    /**
     * Replaced in onCreate by the window's actual level, so onPause restores what the user had
     * rather than -1.0f.
     */
    private var screenBrightness = -1.0f

    private lateinit var voucher: Voucher

    /**
     * True when the voucher already has a used date or the user confirms use in the dialog; once
     * true, toolbar navigation leaves without asking.
     */
    private var isUsed = false

    /**
     * Set by SavedVoucherListFragment under the same key; a missing bundle or missing entry both
     * yield an empty string.
     */
    private val voucherCode by lazy { arguments?.getString("VOUCHER_CODE_EXTRA", "") ?: "" }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onResume overrides it, so the value saved is the user's own level.
        screenBrightness = ViewUtils.getBrightness(requireActivity().window)
    }

    override fun getLayoutResId() = R.layout.fragment_saved_voucher_detail

    override fun onContentCreated(view: ConstraintLayout) {
        // Assigns the lateinit voucher that the terms button, the dialog listener and the used
        // check all read later.
        voucher = viewModel.requireVoucher(voucherCode)
        if (voucher.usedDate != null) isUsed = true
        view.findViewById<TextView>(R.id.voucherReady).text = voucher.itemDescription
        view.findViewById<TextView>(R.id.expiryText).text = voucher.expires
        view.findViewById<TextView>(R.id.barcodeNumberView).text =
            getString(R.string.voucher_detail_voucher_code, voucher.voucherCode)
        // With no bitmap the ImageView keeps whatever the layout gives it.
        voucher.barCodeImage?.let { view.findViewById<ImageView>(R.id.barcodeImage).setImageBitmap(it) }

        view.findViewById<View>(R.id.termsBtn).apply {
            setOnClickListener { TermsAndConditionsBaseActivity.start(context,TermsAndConditionsVoucherActivity::class.java,voucher.termsConditions) }
        }
        // Toolbar navigation goes through the used check instead of leaving straight away.
        toolbar.setNavigationOnClickListener { showVoucherUsedDialogIfNeeded() }
    }

    override fun onResume() {
        super.onResume()
        // Full brightness while the voucher is on screen; restored in onPause
        ViewUtils.setBrightness(requireActivity().window, 1.0f)
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.setBrightness(requireActivity().window, screenBrightness)
    }

    override fun screenName() = getString(R.string.screen_voucher_detail)

    /**
     * Both answers close the dialog and leave the screen; only the positive answer records use
     * through the view model and sets isUsed, so a later exit would not ask again.
     */
    private fun showUsedAlertDialog() {
        val savedVoucherUsedDialogFragment = SavedVoucherUsedDialogFragment().apply {
            setDialogListener(object : BaseDialogFragment.DialogListenerAdapter() {
                override fun onPositiveBtnClicked(dialog: DialogInterface) {
                    viewModel.setVoucherUsed(voucher.transactionId, voucher.voucherCode)
                    isUsed = true
                    dismiss()
                    dismissVoucher()
                }

                override fun onNegativeBtnClicked(dialog: DialogInterface) {
                    dismiss()
                    dismissVoucher()
                }
            })
        }
        // Shown on childFragmentManager, tagged with the dialog's class name.
        savedVoucherUsedDialogFragment.show(childFragmentManager, savedVoucherUsedDialogFragment::class.java.name)
    }

    /**
     * Leaves through the activity's back handling; when the fragment has no activity, nothing
     * happens.
     */
    internal fun dismissVoucher() {
        activity?.onBackPressed()
    }

    private fun showVoucherUsedDialogIfNeeded() {
        if (isUsed) {
            dismissVoucher()
        } else {
            showUsedAlertDialog()
        }
    }
}
