/*
 * Shows a target in progress. Theme, title and detail come from the arguments written by
 * newInstance. onViewCreated binds the views first, because the tracker setup and applyColor write
 * to them. The chosen theme then sets both the large tracker configuration and the colours of the
 * background, text and button tint, and the button closes the host activity.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat

import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.livewell.R

/**
 * Argument keys written by newInstance and read back in onViewCreated.
 */
private const val COLOR_THEME = "COLOR_THEME"

private const val TITLE = "TITLE"

private const val DETAIL = "DETAIL"

class TargetActiveFragment : TrackingFragment() {

    lateinit var button: Button
    lateinit var content: ViewGroup
    lateinit var title: TextView
    lateinit var detail: TextView
    lateinit var targetTracker: TargetTrackerView
    /**
     * Set only from the COLOR_THEME argument and read right after in onViewCreated, so the
     * fragment must be built through newInstance or this lateinit access throws.
     */
    lateinit var colorTheme: TargetActivity.Companion.ColorTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(R.layout.fragment_target_active, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        button = view.findViewById(R.id.button)
        content = view.findViewById(R.id.content)
        title = view.findViewById(R.id.title)
        detail = view.findViewById(R.id.detail)
        targetTracker = view.findViewById(R.id.target)
        arguments?.getSerializable(COLOR_THEME)?.let { colorTheme = it as TargetActivity.Companion.ColorTheme }
        arguments?.getString(TITLE)?.let { title.text = it }
        arguments?.getString(DETAIL)?.let { detail.text = it }
        // PUTTY and GREEN both fall into else, so a PUTTY theme gets the green tracker
        // configuration here and the green colours below.
        targetTracker.setConfiguration(when (colorTheme) {
            TargetActivity.Companion.ColorTheme.PURPLE -> TargetTrackerConfigurations.getConfigurationOnPurple(Size.LARGE, requireContext())
            TargetActivity.Companion.ColorTheme.YELLOW -> TargetTrackerConfigurations.getConfigurationOnYellow(Size.LARGE, requireContext())
            else -> TargetTrackerConfigurations.getConfigurationOnGreen(Size.LARGE, requireContext())
        })
        // Starts the tracker empty; nothing in this fragment changes the progress later.
        targetTracker.setProgress(0f)
        when (colorTheme) {
            TargetActivity.Companion.ColorTheme.PURPLE -> doOnPurpleTheme()
            TargetActivity.Companion.ColorTheme.YELLOW -> doOnYellowTheme()
            else -> doOnGreenTheme()
        }
        // Closes the whole host activity, not just this fragment.
        button.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun doOnPurpleTheme() {
        applyColor(R.color.nectar_purple, R.color.white)
    }

    private fun doOnYellowTheme() {
        applyColor(R.color.nectar_yellow, R.color.dark_yellow)
    }

    private fun doOnGreenTheme() {
        applyColor(R.color.nectar_green, R.color.dark_green)
    }

    /**
     * bgRes colours the content background, and colorRes colours the title, detail, button text
     * and button tint. For example, the yellow theme pairs nectar_yellow with dark_yellow.
     */
    private fun applyColor(@ColorRes bgRes: Int, @ColorRes colorRes: Int) {
        content.setBackgroundColor(requireContext().getCompatColor(bgRes))
        title.setTextColor(requireContext().getCompatColor(colorRes))
        detail.setTextColor(requireContext().getCompatColor(colorRes))
        button.setTextColor(requireContext().getCompatColor(colorRes))
        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        DrawableCompat.setTint(button.background.mutate(), requireContext().getCompatColor(colorRes))
    }

    override fun screenName(): String =
            getString(R.string.screen_lwfl_target_active)

    companion object {
        fun newInstance(colorTheme: TargetActivity.Companion.ColorTheme, title: String, detail: String): TargetActiveFragment =
                TargetActiveFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(COLOR_THEME, colorTheme)
                        putString(TITLE, title)
                        putString(DETAIL, detail)
                    }
                }
    }
}
