/*
 * Shows a redemption confirmation as a Compose view, reading the event id and option display data
 * from the fragment arguments on first use. The display data drives the screen, and a
 * ConfirmationListener built on this fragment reads both values back. Back finishes the whole host
 * activity rather than popping the fragment.
 */
package com.minenex.client.redemption

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.bullets.RedemptionScreen
import com.minenex.client.button.SurfaceThemes.themedSurface
import com.minenex.client.clicks.BaseFragment
import com.minenex.client.compat2.IntentBundleCompat
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData

class RedemptionConfirmationFragment : BaseFragment() {
    val displayData: OptionDetailsDisplayData? by lazy {
        arguments?.let {
            // From API 33 on, the read goes through IntentBundleCompat; older versions use the
            // untyped getParcelable with the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentBundleCompat.getBundleDisplayData(it) as OptionDetailsDisplayData?
            } else {
                it.getParcelable<OptionDetailsDisplayData>("DISPLAY_DATA_EXTRA")
            }
        }
    }
    
    val eventId: String by lazy {
        // Missing arguments or key give an empty string, which is passed on as the event id.
        arguments?.getString("EVENT_ID_EXTRA") ?: ""
    }
    
    override fun getScreenName(): String {
        return getString(R.string.screen_redemption_confirmation)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                themedSurface {
                    // With no display data, the themed surface stays empty.
                    displayData?.let {
                        RedemptionScreen(
                            displayData = displayData as OptionDetailsDisplayData,
                            onBack = { activity?.finish() },
                            listener = ConfirmationListener(this@RedemptionConfirmationFragment)
                        )
                    }
                }
            }
        }
    }
}
