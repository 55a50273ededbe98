/*
 * Lets the user pick a voucher value from a list built from the view model's campaign data, and
 * moves on to the confirm step when one is chosen. The activity-scoped view model carries the
 * chosen option between screens: selecting saves it and pushes VoucherConfirmFragment onto the
 * back stack, while backing out clears it. The app bar's scroll offset is tracked so that its
 * elevation follows scrolling and its expanded state is restored on resume. Adapter callbacks also
 * show an error message or open a how-to bottom sheet.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import alnolia.client.minenex.com.base.presentation.ui.ModalLauncher
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.databinding.FragmentVoucherValueBinding
import alnolia.client.minenex.com.personalisedredemption.presentation.PersonalisedRedemptionsViewModel
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectVoucherAdapter
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter.SelectVoucherAdapter.SelectedVoucher
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal.HowToUseVoucherBottomSheetFragment

@AndroidEntryPoint
class VoucherValueFragment : TrackingFragment(), SelectVoucherAdapter.SelectVoucherClickListener {

    /**
     * Valid only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentVoucherValueBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel by activityViewModels<PersonalisedRedemptionsViewModel>()

    /**
     * Last offset reported by the app bar: 0 when fully expanded, negative as it collapses. It is
     * kept on the fragment, so it outlives the view and is read in onResume.
     */
    private var appBarVerticalOffset = 0
    /**
     * Must be assigned before onViewCreated, which attaches it to the RecyclerView; reading an
     * unassigned lateinit throws.
     */
    lateinit var adapter: SelectVoucherAdapter

    override fun getSnackBarContainer(): View = binding.root

    override fun screenName(): String = "The Big Points Swap - Select Voucher Value"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabled before forwarding, so the activity's onBackPressed falls through to the
                // next handler instead of re-entering this callback.
                isEnabled = false
                // Clears the option stored by onVoucherSelected, so leaving this screen drops the
                // choice.
                viewModel.saveVoucherOption(null)
                requireActivity().onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVoucherValueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.includedAppBarLayout) {
            // Goes through the activity's back dispatcher, so the callback registered in onAttach
            // also runs and clears the saved option.
            backBtn.setOnClickListener { requireActivity().onBackPressed() }
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int ->
                appBarVerticalOffset = verticalOffset
                // Example: scrolling the header up reports verticalOffset -120, which stores -120
                // and sets elevation 16; scrolling back to 0 resets the elevation to 0.
                ViewCompat.setElevation(binding.includedAppBarLayout.appBarLayout, if (verticalOffset < 0) 16f else 0f)
            })
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@VoucherValueFragment.adapter
        }
        binding.progressBar.visibility = View.GONE
        // When the campaign data or its select list is null, the list is not bound. Otherwise it
        // is bound together with the voucher previously saved in the view model.
        viewModel.getCampaignData()?.select?.let { select ->
            binding.progressBar.visibility = View.GONE
            onDisplayData(select, viewModel.getSelectedVoucher())
        }
    }

    private fun onDisplayData(list: List<SelectDisplayElement>, voucher: SelectedVoucher?) {
        binding.recyclerView.visibility = View.VISIBLE
        adapter.update(list, voucher)
    }

    /* Adapter Interface */
    override fun onVoucherSelected(voucher: SelectedVoucher) {
        // Saved to the shared view model before navigating. The four animations are enter, exit,
        // and the reverse pair used when this transaction is popped. addToBackStack lets back
        // return to this list.
        viewModel.saveVoucherOption(voucher)
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            .replace(R.id.container, VoucherConfirmFragment.newInstance())
            .addToBackStack(null).commit()
    }

    override fun onVoucherSelectionError() {
        showErrorMessage(getString(R.string.error_voucher_value))
    }

    override fun onHowToClicked() {
        // Shown through the child fragment manager, which ties the bottom sheet to this fragment
        // rather than to the activity.
        ModalLauncher.show(childFragmentManager, HowToUseVoucherBottomSheetFragment())
    }

    /**
     * Example: a stored offset of -120 collapses the app bar again when the fragment resumes, and
     * an offset of 0 expands it.
     */
    override fun onResume() {
        super.onResume()
        // Restores the app bar state from the last known scroll offset
        binding.includedAppBarLayout.appBarLayout.setExpanded(
            appBarVerticalOffset >= 0
        )
    }

    /* Companion */

    companion object {
        fun newInstance() = VoucherValueFragment()
    }
}
