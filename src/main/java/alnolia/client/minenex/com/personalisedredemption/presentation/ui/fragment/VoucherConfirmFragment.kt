/*
 * Shows the confirmation step of a voucher redemption, reading the selected voucher and the
 * campaign's confirm data from a PersonalisedRedemptionsViewModel scoped to the activity.
 * onViewCreated fills in the voucher values and, through onDisplayData, shows only the
 * voucher-type options the campaign supplies. Tapping an option toggles the stored type through
 * onVoucherTypeSelected. The CTA sends the selected voucher and type to createVoucher and, on
 * success, stores the result and swaps the container to VoucherCreatedFragment. A back press
 * clears the stored type before leaving.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.databinding.FragmentVoucherConfirmBinding
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData
import alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel
import alnolia.client.minenex.com.personalisedredemption.presentation.model.ConfirmDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherTypeDisplayData

@AndroidEntryPoint
class VoucherConfirmFragment : TrackingFragment() {

    companion object {
        fun newInstance() = VoucherConfirmFragment()
    }

    private var _binding: FragmentVoucherConfirmBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the activity, so the selected voucher, campaign data and voucher type set on other
     * screens are visible here and survive navigation.
     */
    private val viewModel: PersonalisedRedemptionsViewModel by activityViewModels()

    private fun onDisplayData(data: ConfirmDisplayData) {
        with(binding) {
            pageTitle.text = data.title
            balanceLabel.text = data.balanceLabel
            subtitle.text = data.subtitle

            // An option is shown and clickable only when the campaign provides that voucher type;
            // a null voucher hides it and leaves no listener attached.
            golOption.apply {
                data.golVoucher?.let { voucher ->
                    visibility = View.VISIBLE
                    setOnClickListener { onVoucherTypeSelected(voucher) }
                } ?: run { visibility = View.GONE }
            }
            inStoreOption.apply {
                data.inStoreVoucher?.let { voucher ->
                    visibility = View.VISIBLE
                    setOnClickListener { onVoucherTypeSelected(voucher) }
                } ?: run { visibility = View.GONE }
            }

            ctaButton.setButtonText(data.cta)
        }
    }

    private fun onDisplayVoucher(data: SelectDisplayElement.VoucherOptionDisplayData) {
        with(binding) {
            voucherValue.text = data.voucherValue
            normalValue.text = data.normalValue
            pointsValue.text = data.points
            balance.text = data.newBalance
        }
    }

    /**
     * Works from the stored type, so null unchecks both options and passes null title and
     * paragraphs; for example a GOL type checks golOption and unchecks inStoreOption.
     */
    private fun onDisplayVoucherType(data: VoucherTypeDisplayData?) {
        with(binding) {
            golOption.isChecked = data?.type == VoucherTypeDomainData.GOL
            inStoreOption.isChecked = data?.type == VoucherTypeDomainData.INSTORE
            spendingTitle.text = data?.title
            paragraphsList.updateData(data?.paragraphs)
        }
    }

    /**
     * The result is saved in the shared view model before navigating. The animations are enter,
     * exit, pop-enter and pop-exit in that order, and the back-stack entry lets Back return to
     * this screen.
     */
    internal fun onVoucherCreated(data: VoucherDisplayData) {
        viewModel.saveVoucherSuccess(data)
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.container, VoucherCreatedFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Acts as a toggle. If GOL is stored and GOL is tapped, the type becomes null and both options
     * end up unchecked. Tapping the other option replaces the stored type. The view is then
     * redrawn from the view model's value.
     */
    private fun onVoucherTypeSelected(data: VoucherTypeDisplayData) {
        if (viewModel.getVoucherType() == data) {
            viewModel.saveVoucherType(null)
        } else {
            if (viewModel.getVoucherType() != data) {
                viewModel.saveVoucherType(data)
            }
        }
        onDisplayVoucherType(viewModel.getVoucherType())
    }

    override fun getSnackBarContainer(): View = binding.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback disables itself before calling onBackPressed, so the dispatcher passes that
        // call on to the next handler instead of calling back into this one. The type is cleared
        // so that a later visit starts with no selection.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                viewModel.saveVoucherType(null)
                requireActivity().onBackPressed()
            }
        }
        // Registered with this fragment as the lifecycle owner, so it is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVoucherConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            includedAppBarLayout.apply {
                backBtn.setOnClickListener {
                    requireActivity().onBackPressed()
                }
                // Elevate the app bar only while the content is scrolled under it
                appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
                    if (verticalOffset < 0) {
                        ViewCompat.setElevation(binding.includedAppBarLayout.appBarLayout, 16f)
                    } else {
                        ViewCompat.setElevation(binding.includedAppBarLayout.appBarLayout, 0f)
                    }
                }
            }

            ctaButton.setOnClickListener {
                val voucherDomainData = viewModel.getSelectedVoucher()?.voucher?.domainData
                // Each click observes a new createVoucher result tied to the view lifecycle. The
                // progress bar is hidden and loading stops whether the outcome carries data, an
                // error or neither.
                observe(
                    viewLifecycleOwner,
                    viewModel.createVoucher(
                        voucherDomainData,
                        viewModel.getVoucherType()
                    )
                ) { outcome ->
                    binding.progressBar.visibility = View.GONE
                    outcome.data?.run {
                        onVoucherCreated(this)
                    }
                    outcome.error?.run {
                        showErrorMessage(msg)
                    }
                    binding.ctaButton.stopLoading()
                }
            }

            // Voucher values are filled only when a selected voucher exists; otherwise those
            // fields keep their layout defaults.
            progressBar.visibility = View.GONE
            viewModel.getSelectedVoucher()?.run {
                progressBar.visibility = View.GONE
                onDisplayVoucher(voucher)
            }
            // The confirm section is drawn only when both the campaign data and its confirm part
            // are non-null.
            viewModel.getCampaignData()?.run { confirm?.run { onDisplayData(this) } }
        }
    }

    override fun screenName(): String {
        return "The Big Points Swap - Confirm Voucher"
    }
}
