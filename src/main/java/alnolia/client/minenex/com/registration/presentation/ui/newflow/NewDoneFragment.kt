/*
 * Base for the final registration screens; subclasses supply only the content layout through
 * getLayoutId. The done button starts auto-login through the view model, shows any error and stops
 * its progress once a result arrives. When the layout has a card number view, it shows the
 * collector ID and copies it to the clipboard on tap.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.extension.setStatusBarColor
import alnolia.client.minenex.com.base.presentation.ui.ProgressButtonInverse
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

abstract class NewDoneFragment : NewRegistrationFragment() {

    /**
     * Injected; it must be set before the card number can be tapped.
     */
    @Inject
    lateinit var clipboardManager: ClipboardManager

    /**
     * getLayoutId is called while building this configuration, so subclasses must answer it before
     * content exists.
     */
    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        titleRes = -1,
        contentLayoutId = getLayoutId(),
        buttonTextRes = R.string.registration_button_got_it,
        null,
        false
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_skeleton_done, container, false)
    }

    /**
     * Sets a purple status bar once the activity exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setStatusBarColor(R.color.nectar_purple, false)
    }

    override fun onContentCreated(
        content: ViewGroup,
        data: SignUpRequestBuilder
    ) {
        val button = content.findViewById<ProgressButtonInverse>(R.id.doneButton)
        button.setOnClickListener {
            // Each click subscribes afresh to a new doAutoLogin result, scoped to the view
            // lifecycle. Progress stops on every result, whether it is an error or not.
            observe(viewLifecycleOwner, newViewModel.doAutoLogin()) {
                it.error?.let { error -> this.showErrorMessage(error.message) }
                button.stopProgress()
            }
        }
        // The safe call lets layouts without a cardNumber view skip this block.
        content.findViewById<TextView>(R.id.cardNumber)?.let { number ->
            number.text = getString(R.string.wallet_card_number, data.collectorId)
            number.setOnClickListener {
                addTextToClipboard(data.collectorId)
            }
        }
        makeContentFullScreen(content)
    }

    /**
     * collectorId may be null and is copied as given. The toast shows only while the fragment has
     * an activity.
     */
    private fun addTextToClipboard(collectorId: String?) {
        val clip = ClipData.newPlainText("text", collectorId)
        clipboardManager.setPrimaryClip(clip)
        activity?.run {
            Toast.makeText(this, this@NewDoneFragment.getString(R.string.registration_clip_toast), Toast.LENGTH_SHORT).show()
        }
    }

    override fun screenName() = getString(R.string.screen_registration_done)

    /**
     * Snack bars are shown over the step content view.
     */
    override fun getSnackBarContainer() = content as View

    abstract fun getLayoutId(): Int
}
