/*
 * Shows a bottom sheet that asks the user to opt in to a campaign event. newInstance puts the
 * event id and display data in the fragment arguments, and the fragment reads them back later.
 * Dagger injects the view model, image loader and analytics in onAttach, before the view is built.
 * onViewCreated fills the views and wires both buttons. Accepting calls the view model's optIn,
 * and on a true result it runs the callback set with addOptInCallBack and closes the sheet.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minenex.client.alnolia.analytics.Analytics

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel
import alnolia.client.minenex.com.campaign.presentation.model.OptInDisplayData

/**
 * Argument keys shared by newInstance, which writes them, and by the eventId property and
 * onViewCreated, which read them.
 */
private const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"
private const val DISPLAY_DATA_EXTRA = "DISPLAY_DATA_EXTRA"

class OptInBottomSheetDialog : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var viewModel: CampaignViewModel
    @Inject
    lateinit var imageLoader: NectarImageLoader
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var analytics: Analytics

    /**
     * Set in onViewCreated only when the arguments hold display data, and read there afterwards.
     */
    private lateinit var displayData: OptInDisplayData

    private lateinit var titleView: TextView
    private lateinit var imageView: ImageView
    private lateinit var descriptionView: TextView
    private lateinit var optInButton: Button
    private lateinit var errorMessageView: TextView
    private lateinit var noButton: Button
    /**
     * Read from the arguments on first use. With no arguments or no stored id it falls back to an
     * empty string, which is then passed as is to analytics and the view model.
     */
    private val eventId by lazy { arguments?.getString(EVENT_ID_EXTRA) ?: "" }
    /**
     * Run only after a successful opt-in. When it is null, nothing extra happens before the sheet
     * closes.
     */
    private var optInCallBack: (() -> Unit)? = null


    companion object {
        /**
         * Use this instead of the constructor so the id and display data live in the arguments
         * bundle that the fragment reads back later.
         */
        fun newInstance(eventId: String, displayData: OptInDisplayData): OptInBottomSheetDialog {
            return OptInBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(EVENT_ID_EXTRA, eventId)
                    putParcelable(DISPLAY_DATA_EXTRA, displayData)
                }
            }
        }
    }

    /**
     * Replaces any earlier callback, so only one is kept.
     */
    fun addOptInCallBack(callback: () -> Unit) {
        optInCallBack = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_opt_in, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on the analytics field, which is already set because injection happens in
        // onAttach.
        analytics.trackScreen(getString(R.string.screen_campaign_opt_in))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without display data there is nothing to show, so the sheet closes at once and no views
        // or listeners are set up.
        val displayData = arguments?.getParcelable<OptInDisplayData>(DISPLAY_DATA_EXTRA)
        if (displayData == null) {
            dismiss()
        } else {
            this.displayData = displayData
            titleView = view.findViewById(R.id.title)
            imageView = view.findViewById(R.id.image)

            descriptionView = view.findViewById(R.id.descriptionText)
            optInButton = view.findViewById(R.id.optInButton)
            noButton = view.findViewById(R.id.noButton)
            titleView.text = this.displayData.titleText
            imageView.contentDescription = this.displayData.imageAltText

            // Loads the image through the injected loader instead of setting it directly.
            imageView.loadImg(imageLoader, this.displayData.imageUrl)
            // The description text is applied as HTML.
            descriptionView.applyHtmlText(this.displayData.descriptionText)
            optInButton.text = this.displayData.acceptButtonText
            noButton.text = this.displayData.rejectButtonText
            errorMessageView = view.findViewById(R.id.errorMessage)
            noButton.setOnClickListener {
                analytics.logTrackerCampaignUserDismissOptIn(eventId)
                this.dismiss()
            }
            // Hides any earlier error and disables the button so it cannot be pressed again while
            // the request is pending.
            optInButton.setOnClickListener {
                analytics.logTrackerCampaignUserOptsIn(eventId)
                errorMessageView.visibility = View.GONE
                optInButton.isEnabled = false
                // Observed with the view lifecycle, so the observer stops when the view is
                // destroyed. The emitted Boolean tells success from failure.
                observe(viewLifecycleOwner, viewModel.optIn(eventId)) {
                    // The button is enabled again on either outcome, so after a failure the user
                    // can retry.
                    optInButton.isEnabled = true
                    // On success the callback runs before dismiss. On failure the error stays
                    // visible and the sheet stays open.
                    if (it) {
                        optInCallBack?.invoke()
                        this.dismiss()
                    } else {
                        errorMessageView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { _ ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet container is not found, the dialog shows in its default state.
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the @Inject fields, including the
        // androidInjector returned above, are set before later lifecycle callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
