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
     * Holds the navigation arguments. titleRes and descriptionRes go straight to getString, so
     * they must be valid string resource ids.
     */
    private val viewModel: MarketingBottomSheetFragmentArgs by navArgs()

    override val layoutResId: Int
        get() = R.layout.marketing_details_popup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = getString(viewModel.titleRes)
        view.findViewById<TextView>(R.id.details).text = getString(viewModel.descriptionRes)
    }

    /**
     * Expands the sheet to full height only once its dialog exists.
     */
    override fun onDialogReady(dialog: Dialog) {
        expandFullHeight()
    }
}
