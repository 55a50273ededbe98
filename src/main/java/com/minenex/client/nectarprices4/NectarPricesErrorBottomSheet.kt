/*
 * Shows a bottom sheet of price error help, filled from the UI state of a PricesErrorViewModel
 * shared with the host activity. When the content view is created, the sheet first asks the view
 * model whether it may show and dismisses itself at once if not. Otherwise it collects the state
 * tied to the view lifecycle and copies each non-null error overlay into the header, how-it-works
 * and help views. The help button records an analytics event and then opens the overlay's link in
 * a view intent, while the dismiss button closes the sheet.
 */
package com.minenex.client.nectarprices4

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.logging.Logger
import com.minenex.client.nectarprices3.NectarPricesAnalytics
import com.minenex.client.scroll.PricesErrorViewModel
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.viewbinding.screens.HowItWorksBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NectarPricesErrorBottomSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var tracking: NectarPricesAnalytics

    private val viewModel: PricesErrorViewModel by activityViewModels()

    override fun getTheme() = R.style.BottomSheetDialogTheme_Putty

    override fun getLayoutResId() = R.layout.bottom_sheet_nectar_prices_error_overlay

    override fun onContentViewCreated(view: View) {
        val binding = HowItWorksBinding.bind(view)

        // When showing is not allowed, the sheet returns before any collection starts or any
        // listener is set.
        if (!viewModel.canShow()) {
            dismiss()
            return
        }

        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        // Collects the state only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Below STARTED the collecting block is cancelled, and it is launched again when the
            // view returns to STARTED, so the views are bound again then; the scope ends with the
            // view.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A state whose errorOverlay is null leaves the views as the last overlay set
                // them.
                uiState.collect { state ->
                    state.errorOverlay?.let { overlay ->
                        binding.headerImage.loadImageCropped(overlay.imageUrl)
                        binding.headerTitle.text = overlay.title
                        binding.headerSubtitle.text = overlay.text
                        binding.howItWorksTitle.setText(overlay.howItWorks.title)
                        binding.section1Title.setText(overlay.howItWorks.section1Title)
                        binding.section1Subtitle.setText(overlay.howItWorks.section1Subtitle)
                        binding.section2Title.setText(overlay.howItWorks.section2Title)
                        binding.section2Subtitle.setText(overlay.howItWorks.section2Subtitle)
                        binding.section3Title.setText(overlay.howItWorks.section3Title)
                        binding.section3Subtitle.setText(overlay.howItWorks.section3Subtitle)
                        binding.helpTitle.setText(overlay.help.title)
                        binding.helpSubtitle.setText(overlay.help.text)

                        // Inside with, this is the CTA title; each overlay replaces the click
                        // listener, so the button uses the URL of the latest overlay.
                        with (overlay.help.cta.title) {
                            binding.helpButton.text = this
                            binding.helpButton.setOnClickListener {
                                // Tracking runs before the launch attempt, so the click is
                                // recorded even when opening the link fails.
                                tracking.trackErrorFaqsClicked()
                                val activity = requireActivity()
                                val uriString = overlay.help.cta.url
                                // Any exception from parsing the URL or starting the activity,
                                // such as no app to handle the URI, is caught; only a non-null
                                // message is logged, and the user sees nothing.
                                try {
                                    val uri = Uri.parse(uriString)
                                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    }
                                    activity.startActivity(intent)
                                } catch (e: Exception) {
                                    e.message?.let { Logger.log(it) }
                                }
                            }
                        }

                        binding.dismissButton.setText(overlay.cta)
                    }
                }
            }
        }

        // This listener is set outside the collector, so dismissing works even before any overlay
        // state arrives.
        binding.dismissButton.setOnClickListener { dismiss() }
    }
}
