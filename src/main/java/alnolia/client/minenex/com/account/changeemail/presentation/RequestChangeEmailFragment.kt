/*
 * Lets the user enter a new email twice and submits it through RequestChangeEmailViewModel. Each
 * field sends its text to the view model when the field's validity changes. The primary action
 * validates the input and then submits it. Two coroutines on the view lifecycle run while the view
 * is started: one shows the state (field errors, a submission message, the end of loading), and
 * the other turns VerifyEmail events into navigation. bindContent needs an existing view, because
 * both coroutines use viewLifecycleOwner.
 */
package alnolia.client.minenex.com.account.changeemail.presentation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.minenex.client.audio.EmptyText
import com.minenex.client.offer.RequestStatus
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.minenex.client.changeemail.ChangeEmailHiltFragment
import com.minenex.client.changeemail.RequestChangeEmailViewModel
import com.minenex.client.databinding.ChangeEmailBinding
import com.minenex.client.navigation.navigateSafely

class RequestChangeEmailFragment : ChangeEmailHiltFragment() {

    private val changeEmailViewModel: RequestChangeEmailViewModel by viewModels()

    override fun getScreenName(): String = getString(R.string.screen_change_email)

    override fun getLayoutResId(): Int = R.layout.account_change_email

    override fun getTitleResId(): Int = R.string.change_email_title

    /**
     * Valid input is submitted, and loading stays on until the state collector sees a status other
     * than REQUESTING. Invalid input stops loading at once. validate() runs again for the check on
     * the next line.
     */
    override fun onPrimaryAction() {
        if (changeEmailViewModel.validate()) changeEmailViewModel.confirmEmailClicked()
        if (!changeEmailViewModel.validate()) stopPrimaryLoading()
    }

    override fun bindContent(view: View) {
        ChangeEmailBinding.bind(view).apply {
            emailEditText.applyInputFilter()
            setButtonLabels(R.string.next_step)
            // Text reaches the view model only when a field's validity changes, not on every
            // keystroke.
            emailEditText.validityListener = NectarEditText.OnValidityChangedListener { updateEmail(this) }
            emailEditTextConfirm.validityListener = NectarEditText.OnValidityChangedListener { updateEmailConfirm(this) }
            // Both collectors are started here on the view's lifecycle, so they end with the view
            // and resume each time the fragment starts again.
            setupObserver()
            observeEmailChangeVerification()
        }
    }

    private fun ChangeEmailBinding.setupObserver() =
        changeEmailViewModel.state.collectSafely(viewLifecycleOwner) {
            // EmptyText means there is nothing to show, so setErrorMessage is called only for
            // other messages.
            it.emailErrorMessage.takeIf { message -> message !is EmptyText }?.also { message ->
                emailEditText.setErrorMessage(message.resolve(emailEditText.context).toString())
            }
            it.confirmEmailErrorMessage.takeIf { message -> message !is EmptyText }?.also { message ->
                emailEditTextConfirm.setErrorMessage(
                    message.resolve(emailEditTextConfirm.context).toString()
                )
            }
            // Submission errors are shown through the fragment's own showMessage, resolved with
            // the fragment's context rather than a field's.
            it.submissionErrorMessage.takeIf { message -> message !is EmptyText }?.also { message ->
                this@RequestChangeEmailFragment.showMessage(message.resolve(requireContext()).toString())
            }
            // Loading stops for every status except REQUESTING, which keeps primary loading on
            // while the request runs.
            when (it.requestStatus) {
                RequestStatus.DEFAULT,
                RequestStatus.FAILURE,
                RequestStatus.SUCCESS -> {
                    stopPrimaryLoading()
                    Unit
                }
                RequestStatus.REQUESTING -> Unit
            }
        }

    private fun updateEmail(binding: ChangeEmailBinding) =
        changeEmailViewModel.setEmail(binding.emailEditText.inputText)

    private fun updateEmailConfirm(binding: ChangeEmailBinding) =
        changeEmailViewModel.setConfirmEmail(binding.emailEditTextConfirm.inputText)

    /**
     * eventFlow is read as a channel, so each event is received once and is not delivered again
     * when the loop restarts after a stop.
     */
    private fun observeEmailChangeVerification() = changeEmailViewModel.eventFlow.receiveNavigationEvents(
        findNavController()
    ) {
        // Only VerifyEmail leads to navigation, and its sentTo is passed on as sendTo.
        when (it) {
            is EmailChangeAction.VerifyEmail -> navigateSafely(
                ToEmailChangeVerification(
                    newEmail = it.newEmail,
                    sendTo = it.sentTo
                )
            )
            else -> {}
        }
    }

    /** Hands each value of the flow to [block] while [owner] is started. */
    private fun <T> Flow<T>.collectSafely(owner: LifecycleOwner, block: (T) -> Unit) =
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collect when the owner drops below STARTED and starts it
            // again on the next start, so block never runs while stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { block(it) } }
        }

    /** Hands each event, while the view is started, to [block] with the screen's [navController]. */
    private fun <T> ReceiveChannel<T>.receiveNavigationEvents(navController: NavController, block: NavController.(T) -> Unit) =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loop suspends while the channel is empty and ends only when the channel is
                // closed or the stop cancels it.
                for (event in this@receiveNavigationEvents) navController.block(event)
            }
        }
}
