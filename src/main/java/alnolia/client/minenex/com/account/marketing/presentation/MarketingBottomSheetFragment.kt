/*
 * Bottom sheet dialog that shows a title and a description taken from its navigation arguments,
 * using the marketing_details_popup layout. The argument ids are resolved to text in
 * onViewCreated, and the sheet is expanded once the dialog is ready.
 */
package alnolia.client.minenex.com.account.marketing.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.marketingprefs.InjectableMarketingBottomSheetFragment
import com.minenex.client.marketingprefs.MarketingBottomSheetFragmentArgs

class MarketingBottomSheetFragment : InjectableMarketingBottomSheetFragment() {

    /**
     * Holds the navigation arguments. title and description go straight to getString, so
     * they must be valid string resource ids.
     */
    private val viewModel: MarketingBottomSheetFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.marketing_details_popup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both TextViews are looked up by id in the inflated layout, so R.id.title and
        // R.id.details must exist in marketing_details_popup for these assignments to work.
        view.findViewById<TextView>(R.id.title).text = getString(viewModel.title)
        view.findViewById<TextView>(R.id.details).text = getString(viewModel.description)
    }

    override fun onDialogReady(dialog: Dialog) {
        // Runs from the base class's dialog-ready hook and expands the sheet to full height.
        expandFullHeight()
    }
}
