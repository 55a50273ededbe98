/*
 * Collects a postcode and a building entry, asks the account view model to look up matching
 * addresses, and on a result navigates to a save screen that the subclass supplies.
 * onContentCreated sets up the button dock and the optional subtitle. A primary-button tap checks
 * both fields before any lookup starts. It then observes the lookup result against the view
 * lifecycle and either moves on or shows an error. Subclasses provide the target fragment and the
 * subtitle resource.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.address

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText

abstract class FindAddressFragment : AccountBaseFragment() {

    override fun getLayoutResId() = R.layout.account_find_address_fragment

    override fun getTitleResId() = R.string.account_edit_address

    override fun onContentCreated(view: ConstraintLayout) {
        showButtonDock(R.string.account_find_address)
        // A subtitle id greater than zero is shown as the text. Zero or a negative id hides the
        // view entirely.
        if (subTitleResId > 0) {
            requireView().findViewById<TextView>(R.id.subTitleText).setText(subTitleResId)
        } else {
            requireView().findViewById<TextView>(R.id.subTitleText).visibility = View.GONE
        }
    }

    override fun onPrimaryBtnClicked() {
        super.onPrimaryBtnClicked()
        // Each field must pass its own isValid check. If either fails, no lookup runs and
        // per-field messages are shown instead.
        if (requireView().findViewById<MineNexEditText>(R.id.postCodeTextView).isValid() &&
            requireView().findViewById<MineNexEditText>(R.id.buildingTextView).isValid()
        ) {
            // The building text is passed first and the postcode second, matching the order of
            // findAddress's parameters.
            observe(
                viewLifecycleOwner,
                accountViewModel.findAddress(
                    requireView().findViewById<MineNexEditText>(R.id.buildingTextView).text,
                    requireView().findViewById<MineNexEditText>(R.id.postCodeTextView).text
                )
            ) {
                stopProgress()
                // Only a non-null data result navigates. This fragment's arguments are handed to
                // the save fragment, and both fields are cleared so they are empty when the user
                // comes back.
                it.data?.let {
                    navigator.go(saveAddressFragment.also { it.arguments = arguments })
                    requireView().findViewById<MineNexEditText>(R.id.postCodeTextView).setText("")
                    requireView().findViewById<MineNexEditText>(R.id.buildingTextView).setText("")
                }
                // Data and error are checked independently, so a result carrying both would
                // navigate and also show the error.
                it.error?.let { showErrorMessage(it.msg) }
            }
        } else {
            stopProgress()
            resolveValidationMessaging()
        }
    }

    /**
     * For the postcode, an empty value gets the empty message, otherwise a failed format check
     * gets the format message. The building field is only checked for emptiness. For example, a
     * non-empty building that fails isValid shows no message from here.
     */
    private fun resolveValidationMessaging() {
        if (requireView().findViewById<MineNexEditText>(R.id.postCodeTextView).text.isEmpty())
            requireView().findViewById<MineNexEditText>(R.id.postCodeTextView)
                .showErrorMessage(getString(R.string.registration_validation_address_postcode_empty))
        else if (!requireView().findViewById<MineNexEditText>(R.id.postCodeTextView).isValid())
            requireView().findViewById<MineNexEditText>(R.id.postCodeTextView)
                .showErrorMessage(getString(R.string.registration_validation_address_postcode_format))
        if (requireView().findViewById<MineNexEditText>(R.id.buildingTextView).text.isEmpty())
            requireView().findViewById<MineNexEditText>(R.id.buildingTextView)
                .showErrorMessage(getString(R.string.registration_validation_address_number_empty))
    }

    override fun screenName() = getString(R.string.screen_address_lookup)

    /**
     * The fragment opened after a successful lookup; it receives this fragment's arguments.
     */
    abstract val saveAddressFragment: SaveAddressFragment

    /**
     * The string resource for the subtitle, or zero or less to hide it.
     */
    abstract val subTitleResId: Int

}
