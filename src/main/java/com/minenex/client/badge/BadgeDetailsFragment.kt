/*
 * Hosts BadgeDetails in a ComposeView wrapped by themedSurface. It reads the OptInDisplayData from
 * the fragment arguments, choosing the read path by SDK level, and passes the system font scale
 * along. If no data is found, the surface renders empty.
 */
package com.minenex.client.badge

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.minenex.client.display.OptInDisplayData
import com.minenex.client.button.SurfaceThemes.themedSurface

internal class BadgeDetailsFragment : Fragment() {
    /**
     * Reads the arguments only on first access inside setContent, after they have been set.
     * Without arguments the result is null.
     */
    private val displayDataLazy = lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtras.displayDataFromBundle(this)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<OptInDisplayData>("DISPLAY_DATA_EXTRA")
            }
        }
    }

    private val displayData by displayDataLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the fragment has no activity, the scale is 0f, which is below 2 and so gets the
        // larger title padding.
        val fontScale: Float = activity?.let { activity ->
            Settings.System.getFloat(activity.contentResolver, Settings.System.FONT_SCALE, 1f)
        } ?: 0f
        return ComposeView(requireContext()).apply {
            setContent {
                themedSurface {
                    displayData?.let { BadgeDetails(it, fontScale) }
                }
            }
        }
    }
}
