/*
 * Shows the customer's name, card number, email, phone and address, and sends each edit button to
 * its own destination. bindContent binds the layout and then observes two sources: the
 * activity-scoped customer LiveData and the address from the inherited viewModel. Both write into
 * the same binding. Both observers are tied to viewLifecycleOwner, so they stop before
 * onDestroyView clears the binding. Tapping the card-number row copies the shown number, with a
 * fixed prefix, to the clipboard.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.account.callbacks.HiltPersonalDetailsFragment
import com.minenex.client.binding2.AccountDetailsBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.ui2.observeLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountPersonalDetailsFragment : HiltPersonalDetailsFragment() {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    override fun getScreenName(): String = getString(R.string.screen_edit_personal_details)

    override fun getLayoutResId() = R.layout.account_personal_details_fragment
    override fun getTitleResId() = R.string.account_personal_details
    /**
     * Non-null only between bindContent and onDestroyView; every binding!! below relies on being
     * called inside that window.
     */
    private var binding: AccountDetailsBinding? = null
    /**
     * Scoped to the host activity, so this fragment reads the same customer instance as other
     * fragments of that activity.
     */
    private val customerViewModel by activityViewModels<CustomerViewModel>()

    override fun bindContent(view: View) {
        val navController = findNavController()

        binding = AccountDetailsBinding.bind(view)
        observeLiveData(viewLifecycleOwner, customerViewModel.customerLiveData) {
            with(binding!!) {
                nameTextView.text = view.context.getString(
                    R.string.formatted_user_name, it.firstName, it.surname
                )
                nectarIdTextView.text = it.getDisplayCardNumber(view.context)
                emailTextView.text = it.email
                // A null or empty mobile number shows a placeholder string instead of a blank
                // field.
                phoneTextView.text =
                    if (it.mobileNumber.isNullOrEmpty()) getString(R.string.account_phone_no_number)
                    else it.mobileNumber
            }
        }

        observeLiveData(viewLifecycleOwner, viewModel.getAddress(reload = true)) { response ->
            response.data?.let { addressResponse ->
                binding!!.addressTextView.text = addressResponse.joinLines()
            }
            // Data and error are checked separately, so a response carrying both sets the address
            // text and also shows the message.
            response.error?.let {
                showMessage(it.msg)
            }
        }

        binding!!.run {
            // Each action is a bare destination id with no arguments attached.
            nameEditBtn.setOnClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toEditName)) }
            emailEditBtn.setOnClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toChangeEmail)) }
            addressEditBtn.setOnClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toEditAddress)) }
            phoneEditBtn.setOnClickListener { navController.navigateSafely(ActionOnlyNavDirections(R.id.toChangePhoneNumber)) }

            // The whole row is the tap target, not only the text view.
            nectarIdLayout.setOnClickListener { copyTextToClipboard() }
        }
    }

    private fun copyTextToClipboard() {
        // Nothing is copied when the number field is empty, so the prefix is never copied on its
        // own.
        if (binding!!.nectarIdTextView.text.isNotEmpty()) {
            // If the field shows "1234 5678 ", the clip is the prefix directly followed by "1234
            // 5678"; trim removes only the trailing space.
            val text = ("98263000" + binding!!.nectarIdTextView.text.toString()).trim()
            val clipboardManager: ClipboardManager =
                this.clipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboardManager.setPrimaryClip(clip)
            activity?.let {
                // The toast needs an attached activity; the copy above has already happened either
                // way.
                Toast.makeText(it, this.getString(R.string.clip_toast), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
