/*
 * Shows the flash error screen inside a themed Compose surface, and its close callback goes to the
 * activity's back dispatcher, so closing acts like a back press.
 */
package com.minenex.client.bonus2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.minenex.client.button.SurfaceThemes.themedSurface
import com.minenex.client.flash.showFlashError

class FlashFragment : HostFragmentBase() {

    override fun getScreenName(): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            disposeComposition()
            setContent {
                themedSurface {
                    showFlashError {
                        // The activity is null once the fragment is detached, so the callback then
                        // does nothing.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }
        }
}
