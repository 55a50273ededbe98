/*
 * Carries the second step of a card request from the loaded address to the next screen.
 * bindContent shows the current address, wires the alternative-address button to subclass-given
 * navigation, and listens for REQUEST_CARD_DIALOG results. The primary action only opens the
 * confirmation dialog; the request is sent only when that dialog answers positively. The request's
 * outcome then leads to a message, an already-requested sheet, or one of two subclass-given
 * activities.
 */
package com.minenex.client.replacementcard

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.accountflow.ActionFragment
import com.minenex.client.binding2.ConnectCardBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.fragments.CardAlreadyRequestedDialog
import com.minenex.client.fragments.RequestCardConfirmationDialog
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.replacement.card.LostCardOnItsWayActivity
import com.minenex.client.replacement.card.ReplacementCardCompleteActivity
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

/**
 * The card request's second step: shows the address the card goes to, offers another, and sends
 * the request once the confirmation dialog is accepted.
 */
abstract class ReplacementCardStepTwoFragment : ActionFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Nullable and cleared in onDestroyView so the fragment does not keep the view after it is
     * destroyed. The !! uses assume they run while the view exists.
     */
    private var binding: ConnectCardBinding? = null

    private val customerViewModel: CustomerViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * Set in bindContent before any dialog can open. onPrimaryAction and the already-requested
     * sheet both read it, so binding must happen first.
     */
    private lateinit var cardTypeName: String

    @StringRes
    abstract fun getSubtitleTextRes(): Int

    abstract fun getReplacementType(): ReplacementType

    abstract fun getNextActivityClass(): Class<out ReplacementCardCompleteActivity>

    abstract fun getAlternateActivityClass(): Class<out LostCardOnItsWayActivity>

    abstract fun getCardType(): CardType?

    @StringRes
    abstract fun getSubmitButtonResId(): Int

    abstract fun getNavDirections(): NavDirections

    override fun getLayoutResId(): Int = R.layout.account_request_card_step_two

    override fun bindContent(view: View) {
        this.binding = ConnectCardBinding.bindAddress(view)
        setButtonLabels(getSubmitButtonResId())

        // A null card type, like any type other than KEYTAG, yields the replacement card label.
        cardTypeName = getString(if (getCardType() == CardType.KEYTAG) R.string.key_tag else R.string.replacement_card)

        val subtitleTv = view.findViewById<TextView>(R.id.subtitleTextView)
        subtitleTv.setText(getSubtitleTextRes())

        // viewModel comes from ActionFragment. Data and error are checked separately, so a single
        // response could both fill the address and show a message.
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, viewModel.getAddress(false)) { response ->
            response.data?.let {
                binding!!.description.text = it.joinLines()
            }
            response.error?.let { showMessage(it.msg) }
        }

        binding!!.let { binding ->
            // Another address: the address lookup, with the chosen reason.
            binding.connectButton.setOnClickListener {
                findNavController().navigateSafely(getNavDirections())
            }
        }

        // Any action other than POSITIVE, such as a dismissal, only calls stopPrimaryLoading and
        // sends no request.
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, dialogViewModel.dialogActions("REQUEST_CARD_DIALOG")) {
            when (it) {
                DialogViewModel.DialogAction.POSITIVE -> requestReplacementCard()
                else -> stopPrimaryLoading()
            }
        }
    }

    override fun onPrimaryAction() {
        RequestCardConfirmationDialog.Launcher.show(requireActivity(), cardTypeName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun requestReplacementCard() {
        // Each positive answer starts a new requestCard call and observes its result. Loading is
        // stopped first, whatever the outcome.
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, customerViewModel.requestCard(getReplacementType(), getCardType())) { response ->
            stopPrimaryLoading()

            val info = response.info
            if (info != null) {
                // The explicit == true is needed because silent is nullable; when it is null or
                // false, info.text is shown as a plain message instead.
                if (info.silent == true) {
                    BaseBottomSheet.Presenter.show(childFragmentManager, CardAlreadyRequestedDialog.Factory.newInstance(cardTypeName))
                } else {
                    showMessage(info.text)
                }
            } else {
                // Once the fragment is detached there is no context to start an activity from, so
                // the success result is dropped.
                val ctx = activity ?: return@observeLiveData

                // Lost or stolen cards lead to their own completion screen
                val type = getReplacementType()
                if (type == ReplacementType.LOST || type == ReplacementType.STOLEN) {
                    ActivityUtils.startActivityWithFlags(ctx, getAlternateActivityClass())
                } else {
                    ActivityUtils.startActivityWithFlags(ctx, getNextActivityClass())
                }
            }
        }
    }
}
