/*
 * Lets the user enter a postcode and a building, checks both, stores them in the activity-scoped
 * AddressEntryViewModel and starts an address lookup through the inherited viewModel. bindContent
 * builds the SparksBinding and pre-fills both fields from the stored entry. onPrimaryAction reads
 * that binding and either starts the lookup or shows field errors. A successful lookup navigates
 * to the subclass's addressSource. onCreate clears the stored entry only on a fresh start, so a
 * recreated fragment shows what the user had typed.
 */
package com.minenex.client.address

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import com.minenex.client.accountflow.ActionFragment
import com.minenex.client.accountflow.AddressEntryViewModel
import com.minenex.client.binding2.SparksBinding
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.model.AddressesDomainData
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText

abstract class FindAddressFragment : ActionFragment() {

    /**
     * Scoped to the activity, so the entered postcode and building outlive this fragment and are
     * shared with any other fragment of the same activity.
     */
    private val addressEntryViewModel: AddressEntryViewModel by activityViewModels()
    private var _binding: SparksBinding? = null
    /**
     * Non-null only between bindContent and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    abstract val subTitleResId: Int
    abstract val addressSource: NavDirections

    override fun getLayoutResId() = R.layout.account_find_address_fragment
    override fun getScreenName() = getString(R.string.screen_address_lookup)
    override fun getTitleResId() = R.string.account_edit_address

    override fun bindContent(view: View) {
        // The postcode field is held as sparks, the building field as expiryText and the subtitle
        // as titleText, as the rest of this screen reads them.
        _binding = SparksBinding(
            view as ConstraintLayout,
            view.findViewById<MineNexEditText>(R.id.postCodeTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.postCodeTextView)
                ),
            view.findViewById<TextView>(R.id.subTitleText)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.subTitleText)
                ),
            view.findViewById<MineNexEditText>(R.id.buildingTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.buildingTextView)
                )
        )

        setButtonLabels(R.string.account_find_address)
        // Any value of zero or below hides the subtitle instead of setting its text.
        if (subTitleResId > 0) {
            (binding.titleText as TextView).setText(subTitleResId)
        } else {
            (binding.titleText as TextView).visibility = View.GONE
        }

        (binding.sparks as MineNexEditText).inputText = addressEntryViewModel.getEnteredPostCode()
        (binding.expiryText as MineNexEditText).inputText = addressEntryViewModel.getEnteredBuilding()
    }

    override fun onPrimaryAction() {
        if ((binding.sparks as MineNexEditText).isValid && (binding.expiryText as MineNexEditText).isValid) {
            // The building goes first and the postcode second, the same order findAddress takes
            // below.
            addressEntryViewModel.saveAddress(
                (binding.expiryText as MineNexEditText).inputText,
                (binding.sparks as MineNexEditText).inputText
            )
            // The lookup goes through the inherited viewModel, not addressEntryViewModel; each
            // emitted response ends the loading state before it is handled.
            observeLiveData(
                viewLifecycleOwner,
                viewModel.findAddress(
                    (binding.expiryText as MineNexEditText).inputText,
                    (binding.sparks as MineNexEditText).inputText
                )
            ) {
                stopPrimaryLoading()
                // Navigation depends only on non-null data; the error check below runs separately,
                // so a response carrying both navigates and shows the message.
                if (it.data as AddressesDomainData? != null) {
                    findNavController().navigateSafely(addressSource)
                }
                it.error?.let { error ->
                    showMessage(error.msg)
                }
            }
        } else {
            // A postcode gets one message, for empty or for bad format. The building is only
            // checked for being empty.
            stopPrimaryLoading()
            (binding.sparks as MineNexEditText).let { binding ->
                if (binding.inputText.isEmpty()) {
                    binding.setErrorMessage(getString(R.string.registration_validation_address_postcode_empty))
                } else if (!binding.isValid) {
                    binding.setErrorMessage(getString(R.string.registration_validation_address_postcode_format))
                }
            }

            (binding.expiryText as MineNexEditText).let { binding ->
                if (binding.inputText.isEmpty()) {
                    binding.setErrorMessage(getString(R.string.registration_validation_address_number_empty))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so the stored entry is blanked. On recreation it is
        // kept and bindContent restores it.
        if (savedInstanceState == null) {
            addressEntryViewModel.saveAddress("", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed. Any later read of binding fails
        // fast.
        _binding = null
    }
}
