package com.minenex.client.howoffers3

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offers.FilterSheetBinding
import com.minenex.client.res.DrawableResolver
import com.minenex.client.ui2.ViewExtensions

class SavedFilterSheet : InjectableActivity() {

    /**
     * Non-null only between onContentViewCreated and onDestroyView; the !! uses throw outside that
     * window.
     */
    private var binding: FilterSheetBinding? = null
    private lateinit var radioGroupSort: RadioGroup
    private lateinit var radioGroupFilter: RadioGroup
    private val viewModel: OfferViewModel by activityViewModels()

    /**
     * No checked button (-1) or an unknown id maps to ALL.
     */
    private fun getSelectedFilter(): FilterOption {
        return when (radioGroupFilter.checkedRadioButtonId) {
            R.id.radio_piano -> FilterOption.PIANO
            R.id.radio_coalition -> FilterOption.COALITION
            R.id.radio_vouchers -> FilterOption.VOUCHER
            else -> FilterOption.ALL
        }
    }

    private fun hideResetButtons() {
        binding!!.resetButton.visibility = View.GONE
        binding!!.buttonSpacing.visibility = View.GONE
    }

    private fun updateResetVisibility() {
        // Any id other than radio_by_saved, including no selection (-1), counts as ENDING.
        val sort = if (radioGroupSort.checkedRadioButtonId == R.id.radio_by_saved) SortOption.SAVED else SortOption.ENDING
        // Only SAVED sort with ALL filter counts as default; any other combination shows the reset
        // button and its spacing.
        val isDefault = sort == SortOption.SAVED && getSelectedFilter() == FilterOption.ALL
        if (isDefault) {
            hideResetButtons()
        } else {
            binding!!.resetButton.visibility = View.VISIBLE
            binding!!.buttonSpacing.visibility = View.VISIBLE
        }
    }

    override val themeResId: Int get() = R.style.BottomSheetDialogTheme_Putty
    override val layoutResId: Int get() = R.layout.bottom_sheet_saved_filter

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onContentViewCreated(view: View) {
        binding = FilterSheetBinding.bind(view)
        val buttonInset = resources.getDimensionPixelSize(R.dimen.dp_16)
        radioGroupFilter = binding!!.filterGroup
        radioGroupSort = binding!!.sortGroup
        ViewExtensions.setButtonInset(binding!!.radioBySaved, buttonInset)
        ViewExtensions.setButtonInset(binding!!.radioByEnding, buttonInset)
        ViewExtensions.setButtonInset(binding!!.radioAll, buttonInset)
        ViewExtensions.setButtonInset(binding!!.radioPiano, buttonInset)
        ViewExtensions.setButtonInset(binding!!.radioCoalition, buttonInset)
        ViewExtensions.setButtonInset(binding!!.radioVouchers, buttonInset)
        // A missing bundle or key disables the option.
        binding!!.radioPiano.isEnabled = arguments?.getBoolean("HAS_PIANO") ?: false
        binding!!.radioCoalition.isEnabled = arguments?.getBoolean("HAS_COALITION") ?: false
        binding!!.radioVouchers.isEnabled = arguments?.getBoolean("HAS_VOUCHER") ?: false
        // SortOption.valueOf throws IllegalArgumentException for a name that is not a constant; a
        // missing key leaves the layout's own checked state.
        arguments?.getString("INITIAL_SORT_SELECTION")?.let { name ->
            when (SortOption.valueOf(name)) {
                SortOption.SAVED -> binding!!.radioBySaved.isChecked = true
                SortOption.ENDING -> binding!!.radioByEnding.isChecked = true
            }
        }
        arguments?.getString("INITIAL_FILTER_SELECTION")?.let { name ->
            when (FilterOption.valueOf(name)) {
                FilterOption.ALL -> binding!!.radioAll.isChecked = true
                FilterOption.PIANO -> binding!!.radioPiano.isChecked = true
                FilterOption.COALITION -> binding!!.radioCoalition.isChecked = true
                FilterOption.VOUCHER -> binding!!.radioVouchers.isChecked = true
            }
        }
        DrawableResolver.getDrawable(resources, R.drawable.divider_hairline, requireContext().theme)
        radioGroupSort.dividerDrawable = DrawableResolver.getDrawable(radioGroupSort.resources, R.drawable.divider_hairline, requireContext().theme)
        radioGroupSort.showDividers = RadioGroup.SHOW_DIVIDER_MIDDLE
        radioGroupFilter.dividerDrawable = DrawableResolver.getDrawable(radioGroupFilter.resources, R.drawable.divider_hairline, requireContext().theme)
        radioGroupFilter.showDividers = RadioGroup.SHOW_DIVIDER_MIDDLE
        // Listeners are attached after the initial selection, so restoring the arguments does not
        // fire them; the call at the end of this method syncs the reset button instead.
        radioGroupSort.setOnCheckedChangeListener { _, _ -> updateResetVisibility() }
        radioGroupFilter.setOnCheckedChangeListener { _, _ -> updateResetVisibility() }
        binding!!.resetButton.setOnClickListener {
            radioGroupFilter.check(R.id.radio_all)
            radioGroupSort.check(R.id.radio_by_ending)
            hideResetButtons()
        }
        binding!!.applyButton.setOnClickListener {
            // The pair is (filter, sort), in that order.
            viewModel.setSavedFilter(
                Pair(
                    getSelectedFilter(),
                    if (radioGroupSort.checkedRadioButtonId == R.id.radio_by_saved) SortOption.SAVED else SortOption.ENDING
                )
            )
            // The sheet closes 200 ms after apply, posted to the main thread.
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 200L)
        }
        // Needed once because the initial checks above ran before any listener existed.
        updateResetVisibility()
    }

    companion object {
        const val DEFAULT_SELECTION = 0

    }
}
