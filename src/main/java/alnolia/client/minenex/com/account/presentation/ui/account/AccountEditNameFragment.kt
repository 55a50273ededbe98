/*
 * Lets the user edit the customer's first name and surname, which are shown in the fields named
 * expiryText and codeEditText. In bindContent, a shared validity listener decides whether the
 * title button is enabled. The fields are filled from the activity-scoped CustomerViewModel. A
 * click sends both values through requestMobileChange and observes the returned LiveData, which
 * either shows an error or opens the account screen with a confirmation. The binding exists only
 * between bindContent and onDestroyView.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.EditNameFragmentBase
import com.minenex.client.binding2.AccountEditNameFragmentBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText

class AccountEditNameFragment : EditNameFragmentBase() {

    /**
     * Non-null only between bindContent and onDestroyView, and every !! below relies on running
     * inside that window.
     */
    private var binding: AccountEditNameFragmentBinding? = null
    /**
     * Scoped to the activity, so customer data loaded by other fragments of the same activity is
     * reused here.
     */
    private val customerViewModel: CustomerViewModel by activityViewModels()

    override fun getScreenName(): String {
        return getString(R.string.screen_edit_name)
    }

    override fun getLayoutResId(): Int {
        return R.layout.account_edit_name_fragment
    }

    override fun getTitleResId(): Int {
        return R.string.account_edit_name
    }

    override fun bindContent(top: View) {
        binding = AccountEditNameFragmentBinding.bind(top)

        // Shared by both name fields: the save button is enabled only when both are valid
        val validityListener = object : NectarEditText.OnValidityChangedListener {
            override fun onValidityChanged(valid: Boolean) {
                // The valid argument is ignored and both fields are checked again, so one field
                // becoming valid cannot enable the button while the other is still invalid.
                binding!!.title.isEnabled =
                    binding!!.expiryText.isValid && binding!!.codeEditText.isValid
            }
        }
        binding!!.expiryText.validityListener = validityListener
        binding!!.codeEditText.validityListener = validityListener

        // Each emission of customerLiveData overwrites whatever text the two fields currently
        // hold.
        observeLiveData(this, viewLifecycleOwner, customerViewModel.customerLiveData) { customer ->
            binding!!.apply {
                expiryText.inputText = customer.firstName
                codeEditText.inputText = customer.surname
            }
        }


        binding!!.title.setOnClickListener {
            // Both field values are read at click time, and each click starts a new request with
            // its own observation.
            observeLiveData(
                this,
                viewLifecycleOwner,
                customerViewModel.requestMobileChange(
                    binding!!.expiryText.inputText,
                    binding!!.codeEditText.inputText
                )
            ) {
                // Called before the branch, so the progress state is cleared whether the request
                // failed or succeeded.
                binding!!.title.hideProgress()
                val error = it.info
                // A non-null info means failure, so its text is shown and the user stays on this
                // screen.
                if (error != null) {
                    showMessage(error.text)
                } else {
                    val msg = getString(R.string.account_name_updated_confirmation)
                    openAccountScreen(msg)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
