/*
 * Shows a full-screen view of an active target: a title, an HTML detail text, a progress tracker
 * and a close button, all tinted by a colour theme. Callers build it with newInstance, which packs
 * theme, texts and unit counts into the fragment arguments. onViewCreated reads them back, picks a
 * large tracker configuration for the theme, and animates progress from zero to the completed
 * share. The same theme then picks a background and foreground colour pair that applyColor spreads
 * over the views.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme

/**
 * Bundle keys written by newInstance and read in onViewCreated; both sides must use these same
 * constants.
 */
private const val COLOR_THEME = "COLOR_THEME"
private const val TITLE = "TITLE"
private const val SUBTITLE = "SUBTITLE"
private const val DETAIL = "DETAIL"
private const val UNITS_COMPLETE = "UNITS_COMPLETE"
private const val UNITS_TOTAL = "UNITS_TOTAL"

class TargetActiveFragment : TrackingFragment() {

    /**
     * Assigned only from the COLOR_THEME argument, so that argument must be present before the
     * theme switches below read it.
     */
    private lateinit var colorTheme: DomainTheme
    private lateinit var button: Button
    private lateinit var titleTextView: TextView
    private lateinit var content: ViewGroup
    private lateinit var detail: TextView
    private lateinit var targetTracker: TargetTrackerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_target_active, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are bound first because the argument block and applyColor write into them.
        button = view.findViewById(R.id.button)
        content = view.findViewById(R.id.content)
        titleTextView = view.findViewById(R.id.title)
        detail = view.findViewById(R.id.detail)
        targetTracker = view.findViewById(R.id.target)


        with(arguments) {
            this?.getSerializable(COLOR_THEME)?.let {
                colorTheme = it as DomainTheme
            }

            val title = this?.getString(TITLE) ?: ""
            val subtitle = this?.getString(SUBTITLE) ?: ""
            // For example, title "Goal" with subtitle "Almost there" becomes "Goal\nAlmost there";
            // an empty subtitle leaves only the title.
            titleTextView.text = if (subtitle.isNotEmpty()) "$title\n$subtitle" else title
            this?.getString(DETAIL)?.let {
                detail.applyHtmlText(it)
            }
        }

        // Only purple, yellow and green have their own configurations; every other theme falls
        // back to red, and the colour switch below repeats this mapping.
        val config = when (colorTheme) {
            DomainTheme.COREPURPLE -> TargetTrackerConfigurations.getConfigurationOnPurple(Size.LARGE, requireContext())
            DomainTheme.YELLOW -> TargetTrackerConfigurations.getConfigurationOnYellow(Size.LARGE, requireContext())
            DomainTheme.GREEN -> TargetTrackerConfigurations.getConfigurationOnGreen(Size.LARGE, requireContext())
            else -> TargetTrackerConfigurations.getConfigurationOnRed(Size.LARGE, requireContext())
        }

        targetTracker.setConfiguration(config)

        // getInt yields 0 for a missing key, and the elvis covers absent arguments.
        val unitsTotal = arguments?.getInt(UNITS_TOTAL) ?: 0
        val unitsComplete = arguments?.getInt(UNITS_COMPLETE) ?: 0

        // For example, 3 complete of 4 total gives 3f / 4 * 100 = 75f, the target the tracker
        // animates to from 0f.
        val totalAchievedPercentage = (unitsComplete.toFloat() / unitsTotal) * 100
        targetTracker.setSteps(unitsTotal)
        targetTracker.animateProgressTo(0f, totalAchievedPercentage, 300)

        when (colorTheme) {
            DomainTheme.COREPURPLE -> doOnPurpleTheme()
            DomainTheme.YELLOW -> doOnYellowTheme()
            DomainTheme.GREEN -> doOnGreenTheme()
            else -> doOnRedTheme()
        }

        // Finishes the whole host activity, not only this fragment.
        button.setOnClickListener { requireActivity().finish() }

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

    private fun doOnRedTheme() {
        applyColor(R.color.nectar_red, R.color.dark_red)
    }

    /**
     * The background colour fills the content area; the foreground colour goes to the title,
     * detail, and button text, and tints the button background.
     */
    private fun applyColor(backgroundRes: Int, foregroundRes: Int) {
        content.setBackgroundColor(requireContext().getCompatColor(backgroundRes))
        titleTextView.setTextColor(requireContext().getCompatColor(foregroundRes))
        detail.setTextColor(requireContext().getCompatColor(foregroundRes))
        button.setTextColor(requireContext().getCompatColor(foregroundRes))

        // Change color of drawable
        val buttonBackground = button.background.mutate()
        // The background was mutated first so this tint does not change other views sharing the
        // same drawable state.
        DrawableCompat.setTint(buttonBackground, requireContext().getCompatColor(foregroundRes))
    }

    override fun screenName(): String {
        return getString(R.string.screen_campaign_target_active)
    }

    companion object {
        fun newInstance(
            colorTheme: DomainTheme,
            title: String,
            subtitle: String,
            detail: String,
            completedUnits: Int,
            totalUnits: Int
        ) = TargetActiveFragment().apply {
            // Values go through the arguments Bundle so the framework can restore them when it
            // recreates the fragment.
            arguments = Bundle().apply {
                putSerializable(COLOR_THEME, colorTheme)
                putString(TITLE, title)
                putString(SUBTITLE, subtitle)
                putString(DETAIL, detail)
                putInt(UNITS_COMPLETE, completedUnits)
                putInt(UNITS_TOTAL, totalUnits)
            }
        }
    }
}
