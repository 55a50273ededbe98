/*
 * Shows the Your Nectar Prices overlay as a bottom sheet and tells the activity-scoped
 * YourPricesViewModel each time its content view is created. Both buttons only dismiss the sheet.
 * The binding sits in a nullable field that is set when the content view is created and cleared in
 * onDestroyView.
 */
package com.minenex.client.nectarprices4

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.nectarprices2.YourPricesViewModel
import com.minenex.client.nectarprices3.NectarPricesAnalytics
import com.minenex.client.viewbinding.screens.GettingStartedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class YourNectarPricesBottomSheet : PricesBaseBottomSheetFragment() {

    @Inject
    lateinit var tracker: NectarPricesAnalytics

    private val viewModel: YourPricesViewModel by activityViewModels()

    private var binding: GettingStartedBinding? = null

    override fun getTheme() = R.style.BottomSheetDialogTheme_Putty

    override fun getLayoutResId() = R.layout.bottom_sheet_your_nectar_prices_overlay

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops it from holding views that are no
        // longer shown.
        binding = null
    }

    override fun onContentViewCreated(view: View) {
        binding = GettingStartedBinding.bind(view)

        // This runs on every content view creation, so a recreated view reports the overlay as
        // shown again.
        viewModel.onOverlayShown()

        binding!!.smartshopButton.apply {
            setText(R.string.your_nectar_prices_smartshop)

            setOnClickListener {
                dismiss()
            }
        }

        binding!!.gotItButton.setOnClickListener {
            dismiss()
        }
    }
}
