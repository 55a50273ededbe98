/*
 * Shows confirmed voucher details in a Compose screen, using the event id and display data from
 * the fragment arguments. onCreateView asks the view model for the details when the display data
 * has an id. It then waits for the confirmed-voucher expiry and, inside that, for the voucher
 * details. Only when the details data arrives does it set the content, hide the activity's loading
 * indicator and build VoucherReceiptScaffold. Links chosen in the receipt go through
 * NavigationHandler, which uses the injected screenNavigator.
 */
package com.minenex.client.badge

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.bullets.VoucherReceiptScaffold
import com.minenex.client.button.SurfaceThemes
import com.minenex.client.campaignui.VoucherConfirmViewModel
import com.minenex.client.compat2.IntentBundleCompat
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.LiveDataUtils
import javax.inject.Inject

class RedemptionFragment : HiltRedemptionFragment() {

  private val eventId by lazy {
    arguments?.getString("EVENT_ID_EXTRA") ?: ""
  }

  private val displayData by lazy {
    arguments?.let {
      // On API 33 and above the display data is read through IntentBundleCompat, while older
      // versions read the DISPLAY_DATA_EXTRA parcelable directly; the value is null when there are
      // no arguments.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        IntentBundleCompat.getBundleDisplayData(it) as OptionDetailsDisplayData?
      } else {
        it.getParcelable<OptionDetailsDisplayData>("DISPLAY_DATA_EXTRA")
      }
    }
  }
  private val viewModel: VoucherConfirmViewModel by viewModels()

  @Inject
  lateinit var screenNavigator: Navigator

  override fun getScreenName(): String {
    return getString(R.string.screen_voucher_confirmed_detail)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {

      // No request is made when the display data or its id is null.
      displayData?.id?.let { viewModel.getVoucherConfirmedDetails(eventId, it) }

      // The details screen is only composed once both the expiry and the voucher details are known
      viewModel.getConfirmedVoucher().removeObservers(this@RedemptionFragment)
      viewModel.getVoucherDetails().removeObservers(this@RedemptionFragment)
      LiveDataUtils.observeLiveData(this@RedemptionFragment, this@RedemptionFragment, viewModel.getConfirmedVoucher()) { expiry ->
        viewModel.getVoucherDetails().removeObservers(this@RedemptionFragment)
        LiveDataUtils.observeLiveData(this@RedemptionFragment, this@RedemptionFragment, viewModel.getVoucherDetails()) {
          it.data?.let { voucherDetail ->
            setContent {
              SurfaceThemes.themedSurface {
                activity?.findViewById<ProgressBar>(R.id.redemptions_loading)?.visibility = View.GONE
                VoucherReceiptScaffold(
                  voucherDetail,
                  displayData,
                  activity,
                  eventId,
                  { activity?.onBackPressedDispatcher?.onBackPressed() },
                  expiry.data?.date,
                  NavigationHandler(this@RedemptionFragment)
                )
              }
            }
          }
        }
      }
    }
  }
}
