/*
 * Shows the result screen after a voucher is created, filling its views from the
 * VoucherDisplayData held by the activity-scoped PersonalisedRedemptionsViewModel. The view
 * binding exists only between onCreateView and onDestroyView, and all view work happens inside
 * that window. The system back gesture and the close button both lead to finish(), which ends the
 * hosting activity and then opens the view model's close deeplink. The call-to-action button opens
 * its own deeplink instead.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import alnolia.client.minenex.com.base.extension.makeAccessible
import alnolia.client.minenex.com.base.utils.Navigator
import alnolia.client.minenex.com.personalisedredemption.R
import com.minenex.client.ui2.highlightText
import alnolia.client.minenex.com.personalisedredemption.databinding.FragmentVoucherCreatedBinding
import alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherDisplayData

@AndroidEntryPoint
class VoucherCreatedFragment : TrackingFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding dereferences it with !!, so any
     * view access outside that window throws.
     */
    private var _binding: FragmentVoucherCreatedBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Activity-scoped, so this is the same instance the earlier screens of the flow wrote to;
     * getSuccess and getCloseDeeplink read from it.
     */
    private val viewModel by activityViewModels<PersonalisedRedemptionsViewModel>()

    override fun getSnackBarContainer(): View = binding.root

    override fun screenName(): String = "The Big Points Swap - Voucher created"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added with this fragment as lifecycle owner, so the dispatcher only routes back presses
        // here while the fragment is started, and the callback is dropped when the fragment is
        // destroyed.
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabled first so further back presses while the activity is finishing are not
                // routed to this callback again.
                isEnabled = false
                finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVoucherCreatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When getSuccess returns null, nothing is filled in and the layout keeps its default
        // contents; the close button is wired either way.
        viewModel.getSuccess()?.let { onDisplayVoucher(it) }
        binding.closeButton.run {
            setOnClickListener { finish() }
            makeAccessible()
        }
    }

    private fun onDisplayVoucher(data: VoucherDisplayData) {
        with(binding.imageLayout.imageView) {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(data.imageUrl).target(this).build()
            )
            contentDescription = data.accessibility
        }
        binding.pageTitle.text = data.title
        binding.voucherValue.text = data.voucherValue
        binding.pointsValue.text = data.points
        binding.normalValue.text = data.normalValue
        binding.voucherExpiry.run {
            // The formatted text holds both the label and the date, and the date is then passed to
            // highlightText on the same view.
            text = getString(R.string.voucher_expiry, data.expiryLabel, data.expiryDate)
            highlightText(data.expiryDate)
        }
        binding.voucherDescription.text = data.description
        // A null spendSection or infoSection gives a null title and passes null to updateData; the
        // same applies to the products pair below.
        binding.spendingTitle.text = data.spendSection?.title
        binding.spendingList.updateData(data.spendSection?.paragraphs)
        binding.productsTitle.text = data.infoSection?.title
        binding.productsList.updateData(data.infoSection?.paragraphs)

        binding.ctaButton.run {
            text = data.cta?.title
            setOnClickListener {
                // When cta or its url is null, an empty string is passed to openDeeplink.
                Navigator.openDeeplink(requireActivity(), data.cta?.url ?: "")
            }
        }
    }

    /* Private */

    private fun finish() {
        // Both the back callback and the close button end here: the activity is asked to finish
        // first, and then the close deeplink is opened from that same activity.
        requireActivity().finishAfterTransition()
        Navigator.openDeeplink(requireActivity(), viewModel.getCloseDeeplink())
    }

    /* Companion */

    companion object {
        fun newInstance() = VoucherCreatedFragment()
    }
}
