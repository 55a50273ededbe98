/*
 * Bottom sheet with four radio options for picking a spend filter. newInstance packs the current
 * filter and one enabled flag per option into the arguments. onViewCreated reads the arguments to
 * enable the options and pre-check the current one, then listens for a new check, reports it
 * through filterSelectListener and schedules a 200 ms dismiss. A dismiss still pending when the
 * sheet stops is cancelled in onStop and posted again in onStart. The listener is a plain field,
 * not in the arguments, so it must be set again on any new instance.
 */
package alnolia.client.minenex.com.brand.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar

import alnolia.client.minenex.com.base.extension.addButtonDrawableLeftInsetCompat
import alnolia.client.minenex.com.base.presentation.ui.FontChangeRadioButton
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.ALL
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.IN_STORE
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.ONLINE
import alnolia.client.minenex.com.brand.presentation.model.SpendFilter.OVER_PHONE

class SpendFilterBottomSheet : RoundedBottomSheetDialogFragment() {
    companion object {
        /**
         * Defaults leave every option enabled; ALL has no flag and keeps its layout state.
         */
        fun newInstance(
            currentFilter: SpendFilter,
            onlineEnabled: Boolean = true,
            instoreEnabled: Boolean = true,
            phoneEnabled: Boolean = true
        ): SpendFilterBottomSheet {
            val args = Bundle()
            val sheet = SpendFilterBottomSheet()
            with(args) {
                // The enum name is stored and turned back into the enum with valueOf in
                // onViewCreated.
                putString(INITIAL_FILTER_SELECTION, currentFilter.name)
                putBoolean(ENABLED_ONLINE, onlineEnabled)
                putBoolean(ENABLED_PHONE, phoneEnabled)
                putBoolean(ENABLED_INSTORE, instoreEnabled)
            }
            sheet.arguments = args
            return sheet
        }
    }
    
    private var filterSelectListener: ((SpendFilter) -> Unit)? = null

    /**
     * Bound to the main looper, so dismissRunnable runs on the UI thread.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    /**
     * True from a selection until dismissRunnable runs; onStart uses it to post again a dismiss
     * that onStop removed.
     */
    private var dismissPending = false

    private val dismissRunnable = Runnable {
        // Cleared before dismiss so a later onStart does not post another close.
        dismissPending = false
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // A sheet stopped with a close pending closes 200 ms after it starts again.
        if (dismissPending) {
            dismissHandler.postDelayed(dismissRunnable, 200)
        }
    }

    override fun onStop() {
        // Keeps dismiss from running while stopped; dismissPending stays true so onStart can
        // retry.
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onStop()
    }
    
    fun setOnFilterSelectListener(listener: ((SpendFilter) -> Unit)) {
        filterSelectListener = listener
    }
    
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog_Putty
    }
    
    override fun getContentResId(): Int {
        return -1
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_spend_filter, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One pixel inset taken from the dp_16 dimension and used for all four buttons.
        val buttonDrawableLeftInset = resources.getDimensionPixelSize(R.dimen.dp_16)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                // Closes at once without reporting any filter.
                dismiss()
            }
        with(requireView().findViewById<FontChangeRadioButton>(R.id.radio_all)) {
            addButtonDrawableLeftInsetCompat(this, buttonDrawableLeftInset)
        }
        with(requireView().findViewById<FontChangeRadioButton>(R.id.radio_in_store)) {
            addButtonDrawableLeftInsetCompat(this, buttonDrawableLeftInset)
        }
        
        with(requireView().findViewById<FontChangeRadioButton>(R.id.radio_online)) {
            addButtonDrawableLeftInsetCompat(this, buttonDrawableLeftInset)
        }
        
        with(requireView().findViewById<FontChangeRadioButton>(R.id.radio_over_phone)) {
            addButtonDrawableLeftInsetCompat(this, buttonDrawableLeftInset)
        }
        with (requireView().findViewById<FontChangeRadioButton>(R.id.radio_in_store)){
            // Bundle.getBoolean gives false for a missing key, and missing arguments also give
            // false, so a sheet built without newInstance shows these three options disabled.
            isEnabled = arguments?.getBoolean(ENABLED_INSTORE) ?: false
        }
        with (requireView().findViewById<FontChangeRadioButton>(R.id.radio_online)) {
            isEnabled = arguments?.getBoolean(ENABLED_ONLINE) ?: false
        }
        with (requireView().findViewById<FontChangeRadioButton>(R.id.radio_over_phone)) {
            isEnabled = arguments?.getBoolean(ENABLED_PHONE) ?: false
        }

        // With no stored name nothing is pre-checked; valueOf throws IllegalArgumentException for
        // a name that is not a SpendFilter.
        arguments?.getString(INITIAL_FILTER_SELECTION)?.let {
            when (SpendFilter.valueOf(it)) {
                ALL -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_all).isChecked =
                    true
                ONLINE -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_online).isChecked =
                    true
                IN_STORE -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_in_store).isChecked =
                    true
                OVER_PHONE -> requireView().findViewById<FontChangeRadioButton>(R.id.radio_over_phone).isChecked =
                    true
            }
        }
        view.findViewById<RadioGroup>(R.id.radioGroup).apply {
            dividerDrawable =
                resources.getDrawable(R.drawable.divider_hairline, requireContext().theme)
            // Hairlines go only between buttons, not above the first or below the last.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        // Set after the pre-check so the initial isChecked neither reports a filter nor closes the
        // sheet. Each new check reports first and then schedules the close.
        view.findViewById<RadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radio_all -> {
                        filterSelectListener?.invoke(ALL)
                        dismissWithSmallDelay()
                    }
                    R.id.radio_in_store -> {
                        filterSelectListener?.invoke(IN_STORE)
                        dismissWithSmallDelay()
                    }
                    R.id.radio_online -> {
                        filterSelectListener?.invoke(ONLINE)
                        dismissWithSmallDelay()
                    }
                    R.id.radio_over_phone -> {
                        filterSelectListener?.invoke(OVER_PHONE)
                        dismissWithSmallDelay()
                    }
                }
            }
    }
    
    /**
     * The sheet stays open for 200 ms, so the new check is visible before it closes. The Handler
     * posts to the main looper.
     */
    private fun dismissWithSmallDelay() {
        dismissPending = true
        // Removing first leaves a single pending close, so quick repeated picks close 200 ms after
        // the last one.
        dismissHandler.removeCallbacks(dismissRunnable)
        dismissHandler.postDelayed(dismissRunnable, 200)
    }
}
