/*
 * Shows the account's current address for a first-card order and lets the user confirm it or look
 * up a different one. Once the view is bound, the address LiveData either fills the text view or
 * shows its error message. The add-new-address button moves to the find-address step, and the
 * primary action opens a confirmation dialog whose outcome is observed through
 * observeDialogActions.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard

import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.minenex.client.navigation.navigateSafely
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.AddressFormBinding
import com.minenex.client.fragments.RequestCardConfirmationDialog
import com.minenex.client.ui2.observeLiveData

class FirstNectarCardConfirmAddressFragment : FirstNectarCardConfirmAddressFragmentBase() {

  override fun getScreenName(): String = getString(R.string.screen_order_first_card_confirm_address)
  override fun getLayoutResId(): Int = R.layout.fragment_order_nectar_card_select_address

  private var binding: AddressFormBinding? = null

  @StringRes
  override fun getTitleResId(): Int = R.string.order_first_card_select_address_title

  /**
   * Left empty, so a missing address triggers nothing extra on this screen.
   */
  override fun onNoAddressFound() {
  }

  override fun bindContent(view: View) {
    binding = AddressFormBinding.bind(view)
    setButtonLabels(R.string.order_first_card_select_address_confirm_btn)

    observeLiveData(viewLifecycleOwner, viewModel.getAddress(false)) {
      it.data?.let { address -> binding!!.addressTextView.text = address.joinLines() }
      it.error?.run { showMessage(msg) }
    }
    binding!!.addNewAddressButton.setOnClickListener {
      findNavController().navigateSafely(
        ActionOnlyNavDirections(R.id.toFirstCardFindAddress)
      )
    }
    observeDialogActions()
  }

  override fun onPrimaryAction() {
    RequestCardConfirmationDialog.Launcher.show(
      requireActivity(),
      getString(R.string.order_first_card_confirm_dialog_card_name)
    )
  }
}
