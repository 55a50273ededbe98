/*
 * Shows the campaign opt-in screen as a Compose view and routes its actions to analytics and the
 * host activity. The fragment arguments supply an event id and display data, and both are read
 * lazily on first use. The event id tags the impression and the how-it-works event. Accept hands
 * the display data to the hosting CampaignOptInActivity, while decline and finish close the
 * activity. The document action opens DocumentActivity at the data's find-more URL.
 */
package com.minenex.client.badge

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.SurfaceThemes
import com.minenex.client.display.OptInDisplayData
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.DocumentActivity

class CampaignOptInFragment : HiltCampaignFragment() {

    private val eventId by lazy { arguments?.getString("EVENT_ID_EXTRA").orEmpty() }

    private val displayData: OptInDisplayData? by lazy {
        arguments?.let {
            // API 33 and later go through BundleExtras, while older releases read
            // DISPLAY_DATA_EXTRA with the deprecated untyped getParcelable call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtras.displayDataFromBundle(it)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("DISPLAY_DATA_EXTRA")
            }
        }
    }

    override fun getScreenName(): String = getString(R.string.screen_campaign_opt_in)

    //region Fragment lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so recreating the view records another impression.
        analytics.trackCampaignImpression(eventId)

        return ComposeView(requireContext()).apply {
            setContent {
                SurfaceThemes.themedSurface {
                    // Without display data the themed surface stays empty and no opt-in content is
                    // drawn.
                    displayData?.let {
                        OptInComposables.OptInScreen(
                            displayData = it,
                            ::onFinishActivity,
                            { onOpenDocument(it) },
                            listener = OptInCallbacks(displayData = it),
                        )
                    }
                }
            }
        }
    }

    //endregion

    //region View action handlers

    private fun onFinishActivity() {
        activity?.finish()
    }

    private fun onOpenDocument(data: OptInDisplayData) {
        analytics.trackHowItWorks(eventId)
        DocumentActivity.start(activity, eventId, data.findMoreUrl, "", "")
    }

    //endregion

    //region Callbacks

    private inner class OptInCallbacks(private val displayData: OptInDisplayData) : OptInListener {
        override fun onAccept() {
            // The choice is recorded before the data goes to the host, and the cast expects the
            // host to be a CampaignOptInActivity or the fragment to be detached.
            analytics.trackOptIn(true)
            (activity as CampaignOptInActivity?)?.showDisplayData(displayData)
        }

        override fun onDecline() {
            analytics.trackOptIn(false)
            activity?.finish()
        }
    }

    //endregion
}
