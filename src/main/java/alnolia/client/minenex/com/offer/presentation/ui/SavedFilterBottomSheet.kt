/*
 * A rounded bottom sheet where the user picks one filter and one sort for saved offers and
 * confirms with an apply button. newInstance packs the current choices, and which categories have
 * offers, into the arguments. onViewCreated reads them back to enable and check the radio buttons,
 * then wires both groups. Every change in either group recomputes whether the reset button shows.
 * Apply passes the checked pair to the listener set through setOnFilterSelectListener, then
 * dismisses after a short delay.
 */
package alnolia.client.minenex.com.offer.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Space
import androidx.appcompat.widget.Toolbar
import alnolia.client.minenex.com.base.extension.addButtonDrawableLeftInsetCompat
import alnolia.client.minenex.com.base.presentation.ui.FontChangeRadioButton
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.offer.R

/**
 * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
 */
private const val INITIAL_FILTER_SELECTION = "INITIAL_FILTER_SELECTION"

private const val INITIAL_SORT_SELECTION = "INITIAL_SORT_SELECTION"

private const val HAS_PIANO = "HAS_PIANO"

private const val HAS_COALITION = "HAS_COALITION"

private const val HAS_VOUCHER = "HAS_VOUCHER"

class SavedFilterBottomSheet : RoundedBottomSheetDialogFragment() {
    /**
     * The listener is kept only in this instance, not in the arguments, so a recreated sheet has
     * none until it is set again; when it is null, apply still dismisses but reports nothing.
     */
    private var filterSelectListener: ((FilterType, SortType) -> Unit)? = null
    private lateinit var radioGroupFilter: RadioGroup
    private lateinit var radioGroupSort: RadioGroup

    companion object {
        /**
         * Enums are stored by name so that onViewCreated can rebuild them with valueOf; the three
         * flags decide which category buttons are enabled.
         */
        fun newInstance(
            currentFilter: FilterType,
            currentSort: SortType,
            hasPianoOffers: Boolean,
            hasCoalitionOffers: Boolean,
            hasVouchers: Boolean
        ): SavedFilterBottomSheet {
            val filterBottomSheet = SavedFilterBottomSheet()
            val args = Bundle()
            args.putString(INITIAL_FILTER_SELECTION, currentFilter.name)
            args.putString(INITIAL_SORT_SELECTION, currentSort.name)
            args.putBoolean(HAS_PIANO, hasPianoOffers)
            args.putBoolean(HAS_COALITION, hasCoalitionOffers)
            args.putBoolean(HAS_VOUCHER, hasVouchers)
            filterBottomSheet.arguments = args
            return filterBottomSheet
        }
    }

    fun setOnFilterSelectListener(listener: (FilterType, SortType) -> Unit) {
        filterSelectListener = listener
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog_Putty
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_saved_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One 16dp value, applied as a left inset to the button drawable of all six radio buttons.
        val dividerInset = resources.getDimensionPixelSize(R.dimen.dp_16)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }

        radioGroupFilter = view.findViewById(R.id.filterGroup)
        radioGroupSort = view.findViewById(R.id.sortGroup)
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_by_saved).addButtonDrawableLeftInsetCompat(dividerInset)
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_by_ending).addButtonDrawableLeftInsetCompat(dividerInset)
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_all).addButtonDrawableLeftInsetCompat(dividerInset)
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_piano).addButtonDrawableLeftInsetCompat(dividerInset)
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_coalition).addButtonDrawableLeftInsetCompat(dividerInset)
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_vouchers).addButtonDrawableLeftInsetCompat(dividerInset)

        // A category with no offers gets a disabled button, and missing arguments also count as
        // false, leaving only All enabled among the filters.
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_piano).isEnabled = arguments?.getBoolean(HAS_PIANO)
            ?: false
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_coalition).isEnabled = arguments?.getBoolean(HAS_COALITION)
            ?: false
        requireView().findViewById<FontChangeRadioButton>(R.id.radio_vouchers).isEnabled = arguments?.getBoolean(HAS_VOUCHER)
            ?: false

        // The names come from newInstance, so valueOf finds them; if the entry is absent, the
        // group keeps whatever the layout checks.
        arguments?.getString(INITIAL_SORT_SELECTION)?.let {
            when (SortType.valueOf(it)) {
                SortType.SAVED -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_by_saved).isChecked = true
                SortType.ENDING -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_by_ending).isChecked = true
            }
        }

        // ALL falls to the else branch and checks the All button.
        arguments?.getString(INITIAL_FILTER_SELECTION)?.let {
            when (FilterType.valueOf(it)) {
                FilterType.PIANO -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_piano).isChecked = true
                FilterType.COALITION -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_coalition).isChecked = true
                FilterType.VOUCHER -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_vouchers).isChecked = true
                else -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_all).isChecked = true
            }
        }

        radioGroupSort.dividerDrawable = radioGroupSort.resources.getDrawable(R.drawable.divider_hairline, requireContext().theme)
        radioGroupSort.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        radioGroupFilter.dividerDrawable = radioGroupFilter.resources.getDrawable(R.drawable.divider_hairline, requireContext().theme)
        radioGroupFilter.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        // The listeners are attached after the initial checks above, so restoring the selection
        // does not trigger them; the explicit call at the end of this method handles that first
        // state.
        radioGroupSort.setOnCheckedChangeListener { _, _ ->
            resolveResetButtonState()
        }

        radioGroupFilter.setOnCheckedChangeListener { _, _ ->
            resolveResetButtonState()
        }

        // Each check call fires the group listeners first. Hiding last keeps the button gone for
        // the default SAVED sort with ALL.
        requireView().findViewById<Button>(R.id.resetButton).setOnClickListener {
            radioGroupFilter.check(R.id.radio_all)
            radioGroupSort.check(R.id.radio_by_saved)
            hideResetButton()
        }

        requireView().findViewById<Button>(R.id.applyButton).setOnClickListener {
            // This reads the current checks, not the initial arguments; choosing Vouchers with
            // Ending, for example, reports (VOUCHER, ENDING).
            filterSelectListener?.invoke(getSelectedFilterType(), getSelectedSortType())
            dismissWithSmallDelay()
        }

        resolveResetButtonState()
    }

    override fun getContentResId(): Int = -1

    private fun resolveResetButtonState() {
        // Only the default pair, SAVED with ALL, hides reset; SAVED with PIANO, for example, shows
        // it.
        if (getSelectedSortType() == SortType.SAVED && getSelectedFilterType() == FilterType.ALL) {
            hideResetButton()
        } else {
            showResetButton()
        }
    }

    /**
     * The spacer's visibility always matches the reset button's, here and in hideResetButton.
     */
    private fun showResetButton() {
        requireView().findViewById<Button>(R.id.resetButton).visibility = View.VISIBLE
        requireView().findViewById<Space>(R.id.buttonSpacing).visibility = View.VISIBLE
    }

    private fun hideResetButton() {
        requireView().findViewById<Button>(R.id.resetButton).visibility = View.GONE
        requireView().findViewById<Space>(R.id.buttonSpacing).visibility = View.GONE
    }

    private fun getSelectedFilterType(): FilterType {
        // Any other id, including -1 when nothing is checked, maps to ALL.
        return when (radioGroupFilter.checkedRadioButtonId) {
            R.id.radio_piano -> FilterType.PIANO
            R.id.radio_coalition -> FilterType.COALITION
            R.id.radio_vouchers -> FilterType.VOUCHER
            else -> FilterType.ALL
        }
    }

    /**
     * Anything but the Saved button, even no check at all, counts as ENDING.
     */
    private fun getSelectedSortType() = when (radioGroupSort.checkedRadioButtonId) {
        R.id.radio_by_saved -> SortType.SAVED
        else -> SortType.ENDING
    }

    /**
     * Handler() binds to the calling thread's looper, here the main thread from the click, so
     * dismiss runs there 200 ms after apply.
     */
    private fun dismissWithSmallDelay() {
        Handler().postDelayed({
            dismiss()
        }, 200)
    }
}
