/*
 * Shows the partner selected in the activity-shared AccountViewModel as a bottom sheet. It has a
 * manage button that opens the partner's ctaUrl in the browser, an underlined close label that
 * dismisses the sheet, a cropped image, and a vertical list filled through the injected adapter.
 * All content is set once in onContentViewCreated from a single getSelectedPartner() read.
 */
package alnolia.client.minenex.com.account.presentation.ui.dialog

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.AccountViewModel
import com.minenex.client.account2.InjectableBottomSheetDialog
import com.minenex.client.binding2.LinkedPartnerDetailsBinding
import com.minenex.client.linkedpartners.LinkedPartnerDetailsAdapter
import com.minenex.client.ui2.loadImageCropped
import javax.inject.Inject
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain
import alnolia.client.minenex.com.base.utils.IntentUtils

class AccountLinkedPartnerDetailsBottomSheetDialog : InjectableBottomSheetDialog() {

    @Inject
    lateinit var linkedPartnersAdapter: LinkedPartnerDetailsAdapter

    // Shared with the hosting activity
    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Holds the bound views only between onContentViewCreated and onDestroyView, and is null
     * outside that window.
     */
    private var binding: LinkedPartnerDetailsBinding? = null

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_linked_partners_details
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is destroyed keeps the fragment from holding stale
        // views.
        binding = null
    }

    override fun onContentViewCreated(view: View) {
        binding = LinkedPartnerDetailsBinding.bind(view)
        with(binding!!) {
            val selectedPartner = viewModel.getSelectedPartner()
            addNewAddressButton.text = selectedPartner.manageButtonText
            addressTextView.text = selectedPartner.closeButtonText
            subtitleTextView.loadImageCropped(selectedPartner.imageUrl)
            // Reads back the close text just set and wraps it in a SpannableString underlined from
            // index 0 to its full length; an empty text gets an empty span.
            addressTextView.text.let {
                SpannableString(it).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                    this@with.addressTextView.text = this
                }
            }
            addressTextView.setOnClickListener { dismiss() }
            addNewAddressButton.setOnClickListener { openPartnerUrl(selectedPartner) }
            // The details show as a vertical, non-reversed list.
            detailsList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = linkedPartnersAdapter
                // The list uses the same selectedPartner read as the buttons, so every part of the
                // sheet describes one partner.
                linkedPartnersAdapter.setPartners(selectedPartner.details)
            }
        }
    }

    /** The partner's own site, where the linked account is managed. */
    private fun openPartnerUrl(partner: LinkedPartnerDomain) =
        IntentUtils.openWebsiteInBrowser(requireContext(), partner.ctaUrl)
}
