/*
 * Shows one flash offer passed in through newInstance and sends the user's answer to the
 * activity-scoped FlashViewModel. The outcome comes back through that view model's LiveData, not
 * through this fragment. Analytics events are logged when the view is created and again when the
 * offer is dismissed.
 */
package com.minenex.client.bonus2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.SurfaceThemes.themedSurface
import com.minenex.client.flash.FlashScreen
import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.viewmodel.ItemSelectionViewModel

class FlashOverlayFragment : ResultFragmentBase() {

    /**
     * Scoped to the activity, so the choice submitted here lands in the same FlashViewModel
     * instance that other fragments of this activity share.
     */
    private val flashViewModel: FlashViewModel by activityViewModels()
    /**
     * Read lazily from the arguments set by newInstance; it is null if the fragment was built
     * without them, and then nothing is drawn.
     */
    private val displayData: FlashDisplayData? by lazy {
        arguments?.getParcelable("DISPLAY_DATA")
    }

    private val bonusViewModel: ItemSelectionViewModel by activityViewModels()

    override fun getScreenName(): String = getString(R.string.screen_flash)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            val param = Bundle()
            param.putString("overlay_id", displayData?.id)
            // Logged on every onCreateView, so a recreated view logs overlay_seen again; the id is
            // null when no display data was passed.
            analytics.trackBundleEvent(param, "overlay_seen")
            setContent {
                themedSurface {
                    displayData?.let {
                        // Accepting only submits ACCEPT, while dismissing submits REJECT and also
                        // logs overlay_dismissed with the same id; the confetti uses each brand
                        // color's background value.
                        FlashScreen(
                            it,
                            onAccept = {
                                flashViewModel.submitChoice(FlashViewModel.ChoiceAction.ACCEPT, it.id)
                            },
                            onDismiss = {
                                flashViewModel.submitChoice(FlashViewModel.ChoiceAction.REJECT, it.id)
                                val bundle = Bundle()
                                bundle.putString("overlay_id", it.id)
                                analytics.trackBundleEvent(bundle, "overlay_dismissed")
                            },
                            confettiColors = it.confettiColors.map { offerBrandColors -> offerBrandColors.background }.toIntArray(),
                            animationsViewModel = bonusViewModel
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * Stores the data under the key that displayData reads; a null value is stored too and
         * leads to an empty screen.
         */
        fun newInstance(displayData: FlashDisplayData?) = FlashOverlayFragment().apply {
            arguments = Bundle().apply { putParcelable("DISPLAY_DATA", displayData) }
        }
    }
}
