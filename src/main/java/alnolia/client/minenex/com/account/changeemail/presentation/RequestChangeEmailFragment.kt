package alnolia.client.minenex.com.account.changeemail.presentation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.EmptyText
import com.minenex.client.changeemail.ChangeEmailHiltFragment
import com.minenex.client.changeemail.RequestChangeEmailViewModel
import com.minenex.client.databinding.ChangeEmailBinding
import com.minenex.client.navigation.navigateSafely

class RequestChangeEmailFragment : ChangeEmailHiltFragment() {

    private val viewModel: RequestChangeEmailViewModel by viewModels()

    override fun getScreenName(): String = getString(R.string.screen_change_email)

    override fun getLayoutResId(): Int = R.layout.account_change_email

    override fun getTitleResId(): Int = R.string.change_email_title

    override fun onPrimaryAction() {
        // validate() runs again after confirmEmailClicked(). The spinner stops here only when
        // input is invalid. Valid input keeps it running until the state leaves Loading.
        if (viewModel.validate()) viewModel.confirmEmailClicked()
        if (!viewModel.validate()) stopPrimaryLoading()
    }

    override fun onContentCreated(view: View) {
        ChangeEmailBinding.bind(view).apply {
            emailEditText.applyInputFilter()
            setButtonLabels(R.string.next_step)
            // Each change to either field pushes its current text into the view model, so
            // validation always sees both latest values.
            emailEditText.validityListener { updateEmail(this) }
            emailEditTextConfirm.validityListener { updateEmailConfirm(this) }
            setupObserver()
            observeEmailChangeVerification()
        }
    }

    private fun ChangeEmailBinding.setupObserver() =
        viewModel.state.collectSafely(viewLifecycleOwner) {
            // An EmptyText message sets nothing, so the field keeps whatever error it already
            // shows.
            it.emailErrorMessage.takeIf { message -> message !is EmptyText }?.also { message ->
                emailEditText.setErrorMessage(message.resolve(emailEditText.context).toString())
            }
            it.confirmEmailErrorMessage.takeIf { message -> message !is EmptyText }?.also { message ->
                emailEditTextConfirm.setErrorMessage(
                    message.resolve(emailEditTextConfirm.context).toString()
                )
            }
            it.submissionErrorMessage.takeIf { message -> message !is EmptyText }?.also { message ->
                this@RequestChangeEmailFragment.message(message.resolve(requireContext()).toString())
            }
            when (it.requestStatus) {
                // Every status except Loading stops the primary button's spinner. Loading leaves
                // it as started by onPrimaryAction.
                SubmissionStatuses.Initial,
                SubmissionStatuses.Error,
                SubmissionStatuses.Success -> {
                    stopPrimaryLoading()
                    Unit
                }
                SubmissionStatuses.Loading -> Unit
            }
        }

    private fun updateEmail(binding: ChangeEmailBinding) =
        viewModel.setEmail(binding.emailEditText.inputText)

    private fun updateEmailConfirm(binding: ChangeEmailBinding) =
        viewModel.setConfirmEmail(binding.emailEditTextConfirm.inputText)

    private fun observeEmailChangeVerification() = viewModel.eventFlow.receiveNavigationEvents(
        findNavController()
    ) {
        // Only VerifyEmail navigates. Its sentTo becomes the destination's sendTo.
        when (it) {
            is EmailChangeAction.VerifyEmail -> safeNavigate(
                ToEmailChangeVerification(
                    newEmail = it.newEmail,
                    sendTo = it.sentTo
                )
            )
            else -> {}
        }
    }
}
