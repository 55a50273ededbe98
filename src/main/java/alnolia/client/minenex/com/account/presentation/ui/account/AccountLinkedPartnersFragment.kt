/*
 * Shows the user's linked partners. On bind it observes viewModel.getLinkedPartners() and either
 * fills the list or shows the error state, hiding the progress bar in both cases. The list uses
 * the injected LinkedPartnerAdapter, and this fragment is that adapter's PartnerActionListener. A
 * partner action stores the partner as selected in the view model, then either opens its ctaUrl in
 * an external app or navigates to the details screen. The binding lives from bindContent until
 * onDestroyView.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.HiltLinkedPartnersFragment
import com.minenex.client.binding2.ActivityBinding
import com.minenex.client.binding2.CodeEntryBinding
import com.minenex.client.error.AppError
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.base.extension.gone
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.extension.setGoneIf
import com.minenex.client.ui2.setHtmlText
import alnolia.client.minenex.com.base.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerOverviewDomain

@AndroidEntryPoint
class AccountLinkedPartnersFragment : HiltLinkedPartnersFragment(),
    LinkedPartnerAdapter.PartnerActionListener {

    private var binding: ActivityBinding? = null

    @Inject
    lateinit var linkedPartnersAdapter: LinkedPartnerAdapter

    override fun getScreenName(): String = getString(R.string.account_linked_partners)

    override fun getLayoutResId() = R.layout.fragment_account_linked_partners

    override fun getTitleResId() = R.string.account_linked_partners

    override fun bindContent(view: View) {
        binding = ActivityBinding.bind(view)

        with(viewModel) {
            observeLiveData(viewLifecycleOwner, getLinkedPartners()) {
                // Data wins when present. When data is null the error state is shown, even if
                // error is also null.
                it.data?.let { response -> showLinkedPartners(response) }
                    ?: showLinkedPartnersError(it.error)
                // The progress bar is hidden after either branch, so it never stays up once a
                // result arrives.
                binding!!.progressBar.gone()
            }
        }
    }

    private fun showLinkedPartners(linkedPartners: LinkedPartnerOverviewDomain) {
        with(binding!!) {
            recyclerView.visible()
            toolbar.visible()
            (errorStateBinding as CodeEntryBinding).root.gone()

            // If infoMessage is null, the toolbar stays visible and the header is left as it was.
            // If it is "", the toolbar is hidden and the header is not set. Any other text is
            // rendered as HTML into the header.
            linkedPartners.infoMessage?.let { infoMessage ->
                toolbar.setGoneIf(infoMessage.isEmpty())
                (headerView as TextView).takeIf { infoMessage.isNotEmpty() }?.setHtmlText(
                    infoMessage
                )
            }

            progressText.text = linkedPartners.subtitle

            (recyclerView as RecyclerView).layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            (recyclerView as RecyclerView).adapter = linkedPartnersAdapter

            // The adapter receives a mutable copy of the domain list, not the list itself.
            linkedPartnersAdapter.setItems(linkedPartners.linkedPartners.toMutableList())
        }
    }

    private fun showLinkedPartnersError(error: AppError?) {
        with(binding!!) {
            recyclerView.gone()
            toolbar.gone()
            (errorStateBinding as CodeEntryBinding).root.visible()

            // With a null error the error title keeps whatever the layout provides.
            error?.let {
                ((errorStateBinding as CodeEntryBinding).title as TextView).text = it.msg
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The selection is stored before either branch, so the view model holds the tapped partner
     * whether it opens externally or in the details screen.
     */
    override fun onPartnerAction(item: LinkedPartnerDomain, openExternally: Boolean) {
        viewModel.setSelectedPartner(item)

        if (openExternally) {
            val context = requireActivity()
            val ctaUrl = item.ctaUrl
            // If no app can handle the ACTION_VIEW intent, startActivity throws. The exception is
            // caught, and only its message, if any, is logged, with nothing shown to the user.
            try {
                val action = Intent(
                    Intent.ACTION_VIEW, Uri.parse(ctaUrl)
                )
                action.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(action)
            } catch (e: Exception) {
                e.message?.let { Logger.log(it) }
            }
        } else {
            findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toLinkedPartnerDetails))
        }
    }
}
