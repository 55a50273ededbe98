/*
 * Adapts the shared save-address screen to the first-card order by setting its button labels,
 * analytics name and dialog handling.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.fragments.RequestCardConfirmationDialog

class FirstNectarCardSaveAddressFragment : FirstNectarCardSaveAddressFragmentBase() {

  override fun getScreenName(): String = getString(R.string.screen_order_first_card_update_address)

  /**
   * When no address is found, the order confirmation dialog is shown at once with the first-card
   * name.
   */
  override fun onNoAddressFound() {
    RequestCardConfirmationDialog.Launcher.show(
      requireActivity(),
      getString(R.string.order_first_card_confirm_dialog_card_name)
    )
  }

  override fun bindContent(view: View) {
    super.bindContent(view)
    setButtonLabels(
      R.string.order_first_card_save_address_and_order_btn,
      R.string.account_address_not_me
    )
    observeDialogActions()
  }
}
