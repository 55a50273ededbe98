/*
 * Shows a badge's detail screen with a progress tracker, coloured by the badge's color theme.
 * newInstance packs the theme, texts, image URLs and progress counts into the arguments Bundle.
 * onViewCreated reads them back, tints the title, the detail text and the button with a dark tint
 * color, sets the content background and gives the TargetTrackerView a small, theme-specific
 * configuration. onResume then turns progress and total into a percentage and animates the tracker
 * up to it, after the configuration is already in place. Three resolve methods map the same theme
 * to a background color, a tint color and a tracker configuration, and each sends any theme other
 * than GREEN, RED or YELLOW to one shared fallback.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

/**
 * Bundle keys written by newInstance and read back in onViewCreated and onResume.
 */
private const val TITLE = "TITLE"
private const val LARGE_IMAGE = "LARGE_IMAGE"
private const val SHADOW_IMAGE = "SHADOW_IMAGE"
private const val DESCRIPTION = "DESCRIPTION"
private const val COLOR_THEME = "COLOR_THEME"
private const val POINTS_ON_COMPLETE = "POINTS_ON_COMPLETE"
private const val PROGRESS = "PROGRESS"
private const val TOTAL = "TOTAL"

class BadgeDetailProgressFragment : TrackingFragment() {

    @Inject
    lateinit var imageLoader: NectarImageLoader

    /**
     * Configured in onViewCreated and animated in onResume, so both steps need the view to exist
     * first.
     */
    lateinit var target: TargetTrackerView
    lateinit var button: Button
    lateinit var image: ImageView
    lateinit var shadow: ImageView

    companion object {
        fun newInstance(
            colorTheme: LiveWellDisplayData.BadgeColorTheme,
            title: String,
            description: String,
            largeImageUrl: String,
            shadowImageUrl: String,
            pointsOnComplete: Int,
            progress: Int,
            total: Int
        ): BadgeDetailProgressFragment {
            return BadgeDetailProgressFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(COLOR_THEME, colorTheme)
                    putString(TITLE, title)
                    putString(DESCRIPTION, description)
                    putString(LARGE_IMAGE, largeImageUrl)
                    putString(SHADOW_IMAGE, shadowImageUrl)
                    putInt(POINTS_ON_COMPLETE, pointsOnComplete)
                    putInt(PROGRESS, progress)
                    putInt(TOTAL, total)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_badge_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        target = view.findViewById(R.id.target)
        button = view.findViewById(R.id.button)
        image = view.findViewById(R.id.image)
        shadow = view.findViewById(R.id.shadow)

        button.setOnClickListener {
            requireActivity().finish()
        }

        // A missing COLOR_THEME yields null, and the cast to a non-null type then throws, so this
        // fragment must be built through newInstance.
        val theme = requireArguments().getSerializable(COLOR_THEME) as LiveWellDisplayData.BadgeColorTheme
        val tintColor = resolveTintColor(theme)

        view.findViewById<TextView>(R.id.title).apply {
            text = requireArguments().getString(TITLE)
            setTextColor(tintColor)
        }

        view.findViewById<TextView>(R.id.detail).apply {
            text = requireArguments().getString(DESCRIPTION)
            setTextColor(tintColor)
        }

        // R.id.button is the same view that is bound to button above; a Button is a TextView, so
        // this lookup only sets its text color.
        view.findViewById<TextView>(R.id.button).apply {
            setTextColor(tintColor)
        }

        // mutate gives this button its own drawable state, so the tint does not spread to other
        // views that share the same background drawable.
        button.background.mutate().let {
            DrawableCompat.setTint(it, tintColor)
        }

        val imageUrl = requireArguments().getString(LARGE_IMAGE)
        image.loadImg(
            imageLoader,
            imageUrl,
            R.color.transparent
        )

        val shadowUrl = requireArguments().getString(SHADOW_IMAGE)
        shadow.loadImg(
            imageLoader,
            shadowUrl,
            R.color.transparent
        )

        // The background uses the theme's nectar color, while the texts and the button use the
        // darker color from resolveTintColor.
        view.findViewById<ViewGroup>(R.id.content)
            .setBackgroundColor(resolveBackground(theme))

        target.setConfiguration(resolveTargetConfigurations(theme))
    }

    override fun onResume() {
        super.onResume()

        // Animate the tracker from empty up to the completed percentage
        val floatProgressToTotal: Float = requireArguments().getInt(PROGRESS).toFloat() /
                requireArguments().getInt(TOTAL).toFloat()
        // For example, PROGRESS 3 and TOTAL 4 give 0.75 and then 75f. The division is done in
        // Float, so a TOTAL of 0 gives a non-finite value instead of throwing, and values above
        // 100 are passed on unchanged.
        val floatPercentage = (floatProgressToTotal * 100f)

        // Resetting to 0 first makes the fill replay from empty on every resume, including when
        // the screen comes back from the background.
        target.setProgress(0f)
        target.animateProgressTo(0f, floatPercentage, 500)
    }

    override fun screenName() = getString(R.string.screen_lwfl_badge_details)

    /**
     * Maps GREEN, RED and YELLOW to their matching nectar color; every other theme gets
     * nectar_purple.
     */
    private fun resolveBackground(colorTheme: LiveWellDisplayData.BadgeColorTheme): Int {
        return when (colorTheme) {
            LiveWellDisplayData.BadgeColorTheme.GREEN ->
                requireContext().getCompatColor(R.color.nectar_green)
            LiveWellDisplayData.BadgeColorTheme.RED ->
                requireContext().getCompatColor(R.color.nectar_red)
            LiveWellDisplayData.BadgeColorTheme.YELLOW ->
                requireContext().getCompatColor(R.color.nectar_yellow)
            else ->
                requireContext().getCompatColor(R.color.nectar_purple)
        }
    }

    /**
     * Uses the same theme split as resolveBackground but with the dark variants; any other theme
     * gets white, giving white text on the nectar_purple background.
     */
    private fun resolveTintColor(colorTheme: LiveWellDisplayData.BadgeColorTheme): Int {
        return when (colorTheme) {
            LiveWellDisplayData.BadgeColorTheme.GREEN ->
                requireContext().getCompatColor(R.color.dark_green)
            LiveWellDisplayData.BadgeColorTheme.RED ->
                requireContext().getCompatColor(R.color.dark_red)
            LiveWellDisplayData.BadgeColorTheme.YELLOW ->
                requireContext().getCompatColor(R.color.dark_yellow)
            else ->
                requireContext().getCompatColor(R.color.white)
        }
    }

    /**
     * Always uses Size.SMALL. For example, RED gives getConfigurationOnRed, and any unlisted theme
     * gets the purple configuration, which matches the nectar_purple background.
     */
    private fun resolveTargetConfigurations(colorTheme: LiveWellDisplayData.BadgeColorTheme): Configuration {
        return when (colorTheme) {
            LiveWellDisplayData.BadgeColorTheme.GREEN ->
                TargetTrackerConfigurations.getConfigurationOnGreen(Size.SMALL, requireContext())
            LiveWellDisplayData.BadgeColorTheme.RED ->
                TargetTrackerConfigurations.getConfigurationOnRed(Size.SMALL, requireContext())
            LiveWellDisplayData.BadgeColorTheme.YELLOW ->
                TargetTrackerConfigurations.getConfigurationOnYellow(Size.SMALL, requireContext())
            else ->
                TargetTrackerConfigurations.getConfigurationOnPurple(Size.SMALL, requireContext())
        }
    }
}
