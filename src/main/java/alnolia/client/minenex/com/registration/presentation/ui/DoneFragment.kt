/*
 * Shows the last registration step, with one layout for new users and another for existing users,
 * chosen when display data arrives from the shared viewModel. The back key and the done button
 * both dispatch ExitAction to that viewModel. The back key instead finishes the activity when
 * loginSuccess is false. For a new user the collector id is shown with a fixed prefix added, and
 * tapping it copies the id to the injected clipboard and shows a toast. onContentCreated must bind
 * the lateinit views before onDisplayStateObserved uses them.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.setStatusBarColor
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.ExitAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

internal class DoneFragment : RegistrationFragment() {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    private lateinit var doneButton: TextView
    private lateinit var cardTextView: TextView
    private lateinit var nectarCardImageView: ImageView
    private lateinit var cardTitle: TextView
    private lateinit var contentTitle: TextView
    // Determines the back action: exit the registration flow or finish the activity
    private var loginSuccess: Boolean = true

    /**
     * The step has no back bar, so the back key is handled only by the key listener in
     * onCreateView.
     */
    override fun stepConfiguration(): RegistrationStepConfiguration = RegistrationStepConfiguration(
        getTitle = R.string.registration_done_title,
        getContent = R.layout.content_block_done,
        getPrimaryLabel = R.string.registration_done_button,
        hasBackBar = false
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_registration_skeleton_done, container, false).apply {
            // handling the back button press in the registration flow
            isFocusableInTouchMode = true
            // The root view must be focusable and focused to receive key events; without this the
            // listener never sees the back key.
            requestFocus()
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (loginSuccess) {
                        viewModel.dispatchUiAction(ExitAction)
                    } else {
                        activity?.finish()
                    }
                    // Returning true consumes the back press so the default back navigation does
                    // not also run; other keys return false and pass through.
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity is null when the fragment is detached, so the status bar colour is set only
        // while attached.
        activity?.let {
            it.setStatusBarColor(R.color.nectar_purple, false)
        }
    }

    override fun onContentCreated(content: ViewGroup) {
        with(content) {
            nectarCardImageView = findViewById(R.id.nectarCardImageView)
            contentTitle = findViewById(R.id.contentTitle)
            cardTitle = findViewById(R.id.cardTitle)
            cardTextView = findViewById(R.id.cardNumber)
            doneButton = findViewById(R.id.doneButton)
            doneButton.setOnClickListener {
                viewModel.dispatchUiAction(ExitAction)
            }
        }
        // Called after the views are bound, so the full-screen change applies to the finished
        // content.
        makeContentFullScreen(content)
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)

        // The viewModel decides which layout to use, whatever the display data holds.
        if (viewModel.isExistingUser()) {
            showExistingUserLayout()
        } else {
            showNewUserLayout(displayData.userDetails.collectorId)
        }
    }

    private fun showNewUserLayout(collectorId: String) {
        nectarCardImageView.visibility = View.VISIBLE
        cardTitle.visibility = View.VISIBLE
        cardTextView.visibility = View.VISIBLE
        // The prefix is added only when the id does not already contain it anywhere, e.g. "123"
        // becomes "98263000123", while an id that already includes it is shown as is.
        val number = if (!collectorId.contains("98263000")) "98263000$collectorId" else collectorId
        cardTextView.text = number

        cardTextView.setOnClickListener {
            // The raw collectorId is copied, not the displayed number.
            addTextToClipboard(collectorId)
        }
    }

    private fun showExistingUserLayout() {
        // GONE also removes these views from layout, so the remaining content closes up around
        // them.
        nectarCardImageView.visibility = View.GONE
        cardTitle.visibility = View.GONE
        cardTextView.visibility = View.GONE
        contentTitle.text = getString(R.string.registration_done_title_existing_user)
    }

    private fun addTextToClipboard(cardNumber: String) {
        // removePrefix strips the prefix only at the start, e.g. "98263000123" gives "123" and
        // "123" is left unchanged.
        val clip: ClipData = ClipData.newPlainText("text", cardNumber.removePrefix("98263000"))
        clipboardManager.setPrimaryClip(clip)
        // The toast needs a context, so it is skipped when the fragment is detached.
        activity?.let {
            Toast.makeText(it, getString(R.string.registration_clip_toast), Toast.LENGTH_SHORT).show()
        }
    }

    override fun screenName() = getString(R.string.screen_registration_done)
}
