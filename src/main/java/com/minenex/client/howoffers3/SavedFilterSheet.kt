/*
 * Lets the user pick a sort order (saved or ending) and an offer filter (all, piano, coalition or
 * voucher), then publishes the pair to the activity-scoped OfferViewModel. onContentViewCreated
 * binds the views, enables filter radios from boolean arguments, checks any initial selections
 * passed in, and only then attaches listeners. Each checked change runs updateResetVisibility,
 * which shows the reset button only when the choice differs from SAVED with ALL. The binding
 * exists only between onContentViewCreated and onDestroyView, so every binding!! assumes that
 * window.
 */
package com.minenex.client.howoffers3

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offers.FilterSheetBinding
import androidx.core.content.res.ResourcesCompat
import alnolia.client.minenex.com.offer.presentation.ui.FilterType
import alnolia.client.minenex.com.offer.presentation.ui.SortType
import com.minenex.client.ui2.ViewExtensions

class SavedFilterSheet : InjectableActivity() {

    /**
     * Non-null only between onContentViewCreated and onDestroyView; any binding!! outside that
     * window throws NullPointerException.
     */
    private var binding: FilterSheetBinding? = null
    private lateinit var radioGroupSort: RadioGroup
    private lateinit var radioGroupFilter: RadioGroup
    /**
     * Scoped to the host activity, so the selection set on apply reaches whatever else in that
     * activity reads this OfferViewModel.
     */
    private val viewModel: OfferViewModel by activityViewModels()

    /**
     * Any id not listed falls to ALL, including -1 when no radio in the group is checked.
     */
    private fun getSelectedFilter(): FilterType {
        return when (radioGroupFilter.checkedRadioButtonId) {
            R.id.radio_piano -> FilterType.PIANO
            R.id.radio_coalition -> FilterType.COALITION
            R.id.radio_vouchers -> FilterType.VOUCHER
            else -> FilterType.ALL
        }
    }

    private fun hideResetButtons() {
        binding!!.resetButton.visibility = View.GONE
        binding!!.buttonSpacing.visibility = View.GONE
    }

    /**
     * Sort is derived as on apply: anything but the saved radio counts as ENDING. For example,
     * saved plus coalition is not the default, so reset shows.
     */
    private fun updateResetVisibility() {
        val sort = if (radioGroupSort.checkedRadioButtonId == R.id.radio_by_saved) SortType.SAVED else SortType.ENDING
        val isDefault = sort == SortType.SAVED && getSelectedFilter() == FilterType.ALL
        if (isDefault) {
            hideResetButtons()
        } else {
            binding!!.resetButton.visibility = View.VISIBLE
            binding!!.buttonSpacing.visibility = View.VISIBLE
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme_Putty
    override fun getLayoutResId(): Int = R.layout.bottom_sheet_saved_filter

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onContentViewCreated(view: View) {
        binding = FilterSheetBinding.bind(view)
        val buttonInset = resources.getDimensionPixelSize(R.dimen.dp_16)
        radioGroupFilter = binding!!.filterGroup
        radioGroupSort = binding!!.sortGroup
        ViewExtensions.setButtonInset(binding!!.savedRadio, buttonInset)
        ViewExtensions.setButtonInset(binding!!.endingRadio, buttonInset)
        ViewExtensions.setButtonInset(binding!!.allRadio, buttonInset)
        ViewExtensions.setButtonInset(binding!!.pianoRadio, buttonInset)
        ViewExtensions.setButtonInset(binding!!.coalitionRadio, buttonInset)
        ViewExtensions.setButtonInset(binding!!.voucherRadio, buttonInset)
        // A missing arguments bundle or key leaves the option disabled, since both paths yield
        // false.
        binding!!.pianoRadio.isEnabled = arguments?.getBoolean("HAS_PIANO") ?: false
        binding!!.coalitionRadio.isEnabled = arguments?.getBoolean("HAS_COALITION") ?: false
        binding!!.voucherRadio.isEnabled = arguments?.getBoolean("HAS_VOUCHER") ?: false
        // SortType.valueOf throws IllegalArgumentException for a name that is not a constant; a
        // missing key leaves the layout's own checked state.
        arguments?.getString("INITIAL_SORT_SELECTION")?.let { name ->
            when (SortType.valueOf(name)) {
                SortType.SAVED -> binding!!.savedRadio.isChecked = true
                SortType.ENDING -> binding!!.endingRadio.isChecked = true
            }
        }
        // As with sort, an unknown name makes valueOf throw, and a missing key keeps the layout's
        // checked radio.
        arguments?.getString("INITIAL_FILTER_SELECTION")?.let { name ->
            when (FilterType.valueOf(name)) {
                FilterType.ALL -> binding!!.allRadio.isChecked = true
                FilterType.PIANO -> binding!!.pianoRadio.isChecked = true
                FilterType.COALITION -> binding!!.coalitionRadio.isChecked = true
                FilterType.VOUCHER -> binding!!.voucherRadio.isChecked = true
            }
        }
        ResourcesCompat.getDrawable(resources, R.drawable.divider_hairline, requireContext().theme)
        // SHOW_DIVIDER_MIDDLE draws the hairline only between radios, not above the first or below
        // the last.
        radioGroupSort.dividerDrawable = ResourcesCompat.getDrawable(radioGroupSort.resources, R.drawable.divider_hairline, requireContext().theme)
        radioGroupSort.showDividers = RadioGroup.SHOW_DIVIDER_MIDDLE
        radioGroupFilter.dividerDrawable = ResourcesCompat.getDrawable(radioGroupFilter.resources, R.drawable.divider_hairline, requireContext().theme)
        radioGroupFilter.showDividers = RadioGroup.SHOW_DIVIDER_MIDDLE
        // Attached after the initial checks, so those programmatic checks do not run
        // updateResetVisibility; the call at the end covers them.
        radioGroupSort.setOnCheckedChangeListener { _, _ -> updateResetVisibility() }
        radioGroupFilter.setOnCheckedChangeListener { _, _ -> updateResetVisibility() }
        binding!!.resetButton.setOnClickListener {
            // These checks fire the listeners when they change the selection; the explicit hide
            // makes the hidden state hold either way.
            radioGroupFilter.check(R.id.radio_all)
            radioGroupSort.check(R.id.radio_by_saved)
            hideResetButtons()
        }
        binding!!.applyButton.setOnClickListener {
            // The pair is ordered filter first, then sort.
            viewModel.setOfferSelection(
                Pair(
                    getSelectedFilter(),
                    if (radioGroupSort.checkedRadioButtonId == R.id.radio_by_saved) SortType.SAVED else SortType.ENDING
                )
            )
            // The selection is already published; only the dismissal waits 200 ms on the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 200L)
        }
        // Sets reset visibility for the selection restored from arguments.
        updateResetVisibility()
    }

    companion object {
        const val DEFAULT_SELECTION = 0

    }
}
