/*
 * Shows a bottom sheet that, when its button is tapped, asks the injected view model for a loyalty
 * card JWT and passes it to IntentUtils to save to the wallet, with a loading overlay shown
 * meanwhile. Each tap replaces any earlier observer and ignores the value already held by the
 * LiveData, so only a fresh emission ends the loading. Showing the sheet marks it as seen, and the
 * close button dismisses it.
 */
package alnolia.client.minenex.com.wallet.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.wallet.R
import com.minenex.client.appbar.CardViewModel

class SaveToGooglePayDialog : RoundedBottomSheetDialogFragment() {
    @Inject
    lateinit var cardViewModel: CardViewModel

    private lateinit var loadingLayout: View
    private val alertViewUtils = PianoAlertViewUtils()

    override fun getContentResId(): Int {
        return R.layout.bottom_sheet_save_to_google_pay
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme_Yellow
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_save_to_google_pay, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingLayout = view.findViewById(R.id.loadingLayout)
        view.findViewById<View>(R.id.googlePayBtn).setOnClickListener {
            loadingLayout.visibility = View.VISIBLE

            // The observer is bound to viewLifecycleOwner, so emissions are not delivered to a
            // destroyed view. An earlier tap's observer and result are dropped.
            val jwtLiveData = cardViewModel.getLotaltyCardJwt()
            // Captures the value the LiveData holds now, because observing replays it at once and
            // an older result must not be taken as this tap's answer.
            val earlier = jwtLiveData.value
            jwtLiveData.removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner, jwtLiveData) {
                // Identity comparison, so only a newly emitted object gets past this check.
                if (it === earlier) return@observe
                // Detaches after the first fresh result, so later emissions do not start another
                // save.
                jwtLiveData.removeObservers(viewLifecycleOwner)
                // The loader is hidden on this tap's result, whether it carries data, an error or
                // neither.
                loadingLayout.visibility = View.GONE
                it.data?.let { jwt ->
                    activity?.let { ctx ->
                        IntentUtils.saveCardToWallet(ctx, jwt) {
                            // This lambda shows a generic error; when it runs is decided inside
                            // saveCardToWallet.
                            alertViewUtils.showErrorMessage(view, getString(R.string.error_generic), null)
                        }
                    }
                }
                // Data and error are checked separately, so a result holding both starts the save
                // and also shows the error.
                it.error?.let { error ->
                    alertViewUtils.showErrorMessage(view, error.msg, null)
                }
            }
        }

        view.findViewById<View>(R.id.closeBtn).setOnClickListener { dismiss() }
    }

    override fun onShow(dialog: Dialog) {
        // Marks the sheet as seen on display, whether or not any button is tapped.
        cardViewModel.markGooglePayDialogAsSeen()
    }
}
