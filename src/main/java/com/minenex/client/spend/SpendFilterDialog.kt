/*
 * Shows a bottom sheet of radio options for filtering spend by fulfilment type and pushes the
 * chosen type into the activity-scoped BrandListViewModel. newInstance stores the initial choice
 * and which options are enabled in the arguments. onContentViewCreated binds the layout, applies
 * those arguments, preselects the initial option and only then listens for changes. Each change
 * updates the view model and closes the sheet shortly after.
 */
package com.minenex.client.spend

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand2.BrandListViewModel
import com.minenex.client.databinding.FilterRadioBinding
import com.minenex.client.fulfilment.FulfilmentType
import androidx.fragment.app.activityViewModels
import androidx.core.content.res.ResourcesCompat
import com.minenex.client.ui2.setButtonInset
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.FontChangeRadioButton

class SpendFilterDialog : BaseBottomSheet() {

    /**
     * Valid only between onContentViewCreated and onDestroyView, and the !! uses below rely on
     * that window.
     */
    private var binding: FilterRadioBinding? = null

    /**
     * Scoped to the host activity, so the selected category outlives this sheet once it closes.
     */
    private val viewModel: BrandListViewModel by activityViewModels()

    companion object {

        const val DEFAULT_VALUE = 0

        /** The choices go into the arguments, so they outlive a recreation of the sheet. */
        fun newInstance(
            initialFilterSelection: FulfilmentType,
            enableOnline: Boolean,
            enableInStore: Boolean,
            enablePhone: Boolean
        ) = SpendFilterDialog().apply {
            // The type is stored by enum name, and onContentViewCreated maps it back with
            // FulfilmentType.valueOf.
            arguments = Bundle().apply {
                putString("INITIAL_FILTER_SELECTION", initialFilterSelection.name)
                putBoolean("ENABLED_ONLINE", enableOnline)
                putBoolean("ENABLED_INSTORE", enableInStore)
                putBoolean("ENABLED_PHONE", enablePhone)
            }
        }

    }

    private fun dismissWithDelay() {
        // Waits 200 ms on the main looper before closing, leaving the newly checked button visible
        // briefly.
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 200)
    }

    /**
     * IDs other than the four radio buttons change nothing and keep the sheet open.
     */
    private fun onFilterChanged(id: Int) {
        when (id) {
            R.id.radio_all -> {
                viewModel.selectCategory(FulfilmentType.ALL)
                dismissWithDelay()
            }
            R.id.radio_in_store -> {
                viewModel.selectCategory(FulfilmentType.IN_STORE)
                dismissWithDelay()
            }
            R.id.radio_online -> {
                viewModel.selectCategory(FulfilmentType.ONLINE)
                dismissWithDelay()
            }
            R.id.radio_over_phone -> {
                viewModel.selectCategory(FulfilmentType.OVER_PHONE)
                dismissWithDelay()
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme_Putty

    override fun getLayoutResId() = R.layout.bottom_sheet_spend_filter

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the sheet holds no reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onContentViewCreated(view: View) {
        binding = FilterRadioBinding.bind(view)

        setContentTitle2(getString(R.string.spend_filter))
        // The same dp_16 inset goes on all four buttons, converted to pixels for the current
        // screen density.
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        (binding!!.radioAll as FontChangeRadioButton).setButtonInset(padding)
        (binding!!.radioInStore as FontChangeRadioButton).setButtonInset(padding)
        (binding!!.radioOnline as FontChangeRadioButton).setButtonInset(padding)
        (binding!!.radioOverPhone as FontChangeRadioButton).setButtonInset(padding)

        // Missing arguments leave these options disabled, while radioAll is not touched here and
        // keeps its layout state.
        binding!!.radioInStore.isEnabled = arguments?.getBoolean("ENABLED_INSTORE") ?: false
        binding!!.radioOnline.isEnabled = arguments?.getBoolean("ENABLED_ONLINE") ?: false
        binding!!.radioOverPhone.isEnabled = arguments?.getBoolean("ENABLED_PHONE") ?: false

        // Runs before the change listener is attached, so checking the initial option does not
        // call selectCategory or dismiss the sheet. valueOf throws IllegalArgumentException for a
        // name that is not a FulfilmentType constant.
        arguments?.getString("INITIAL_FILTER_SELECTION")?.let { filters ->
            when (FulfilmentType.valueOf(filters)) {
                FulfilmentType.ALL -> (binding!!.radioAll as FontChangeRadioButton).isChecked = true
                FulfilmentType.ONLINE -> (binding!!.radioOnline as FontChangeRadioButton).isChecked = true
                FulfilmentType.IN_STORE -> (binding!!.radioInStore as FontChangeRadioButton).isChecked = true
                FulfilmentType.OVER_PHONE -> (binding!!.radioOverPhone as FontChangeRadioButton).isChecked = true
            }
        }

        (binding!!.rootView as RadioGroup).dividerDrawable = ResourcesCompat.getDrawable(
            (binding!!.rootView as RadioGroup).resources,
            R.drawable.divider_hairline,
            requireContext().theme
        )
        (binding!!.rootView as RadioGroup).showDividers = RadioGroup.SHOW_DIVIDER_MIDDLE
        (binding!!.rootView as RadioGroup).setOnCheckedChangeListener { _, i -> onFilterChanged(i) }
    }
}
