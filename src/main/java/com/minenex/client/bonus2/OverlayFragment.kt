/*
 * Shows the flash success screen for points data passed in through newInstance, inside a themed
 * Compose surface. Its close callback triggers the activity's back dispatcher, and nothing is
 * rendered when the arguments hold no data.
 */
package com.minenex.client.bonus2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.SurfaceThemes.themedSurface
import com.minenex.client.flash.showFlashSuccess
import com.minenex.client.flashdata.FlashPointsDisplayData

class OverlayFragment : BonusFragmentBase() {

    /**
     * Lazy read of the Parcelable that newInstance stored under DISPLAY_DATA.
     */
    private val displayData: FlashPointsDisplayData? by lazy {
        arguments?.getParcelable("DISPLAY_DATA")
    }

    override fun getScreenName(): String = getString(R.string.overlay_success)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            setContent {
                themedSurface {
                    displayData?.let {
                        showFlashSuccess(it) {
                            // Does nothing if the fragment is no longer attached to an activity.
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                    }
                }
            }
        }

    companion object {
        fun newInstance(displayData: FlashPointsDisplayData?) = OverlayFragment().apply {
            arguments = Bundle().apply { putParcelable("DISPLAY_DATA", displayData) }
        }
    }
}
