/*
 * Shows a bottom sheet that lists the voucher usage sections, taken from the activity's view
 * model, in a vertical RecyclerView; the main button closes the sheet. The view binding exists
 * only between onContentCreated and onDestroyView, and the injected adapter receives the sections
 * once each time the content view is created.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.databinding.BottomSheetHowToUseVoucherBinding
import alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectionHowToUseVoucherAdapter

@AndroidEntryPoint
class HowToUseVoucherBottomSheetFragment :
    AbstractMainButtonModalBottomSheetFragment(),
    SelectionHowToUseVoucherAdapter.ItemClickListener {

    /**
     * activityViewModels returns the instance scoped to the host activity, so the sections come
     * from the same state the activity's other screens use.
     */
    private val viewModel by activityViewModels<PersonalisedRedemptionsViewModel>()

    override val contentResId: Int
        get() = R.layout.bottom_sheet_how_to_use_voucher

    private var _binding: BottomSheetHowToUseVoucherBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onContentCreated or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Hilt injects fields when the fragment attaches, so the adapter is set before
     * onContentCreated reads it.
     */
    @Inject
    lateinit var sectionAdapter: SelectionHowToUseVoucherAdapter

    override fun onContentCreated(contentView: View) {
        // bind only works on a view inflated from bottom_sheet_how_to_use_voucher, because it
        // looks up that layout's child ids.
        _binding = BottomSheetHowToUseVoucherBinding.bind(contentView)
        binding.recyclerView.run {
            adapter = sectionAdapter
            layoutManager = LinearLayoutManagerWrapper(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // The sections are read once here, so later changes in the view model do not reach the
        // list until the content is created again.
        sectionAdapter.update(viewModel.getHowToUseVoucherSections())
    }

    override fun onCtaClicked() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops the reference to the destroyed views, because the fragment instance can
        // outlive its view hierarchy.
        _binding = null
    }
}
