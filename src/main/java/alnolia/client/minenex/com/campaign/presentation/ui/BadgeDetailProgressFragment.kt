/*
 * Shows a badge's progress screen built only from the arguments that newInstance packs into a
 * Bundle. onViewCreated reads those arguments back and derives one theme-based tint for the texts,
 * button and product image. It uses three when-mappers to pick the page background, the text tint
 * and the tracker style from the DomainTheme. It then sets the tracker's step count and animates
 * its fill from zero to the computed percentage. The lateinit views and the injected image loader
 * must be ready before onViewCreated uses them, and the button closes the hosting activity.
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

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme

/**
 * Bundle keys shared by newInstance, which writes them, and onViewCreated, which reads them;
 * renaming a key on one side only loses that value.
 */
private const val COLOR_THEME = "COLOR_THEME"
private const val DESCRIPTION = "DESCRIPTION"
private const val LARGE_IMAGE = "LARGE_IMAGE"
private const val POINTS_ON_COMPLETE = "POINTS_ON_COMPLETE"
private const val PROGRESS = "PROGRESS"
private const val SHADOW_IMAGE = "SHADOW_IMAGE"
private const val TITLE = "TITLE"
private const val TOTAL = "TOTAL"

class BadgeDetailProgressFragment : TrackingFragment() {

    /**
     * Assigned in onViewCreated; reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var target: TargetTrackerView
    private lateinit var button: Button
    private lateinit var animatedProduct: AnimatedProduct

    /**
     * Field-injected; it must be set before onViewCreated passes it to animatedProduct.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_badge_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        target = view.findViewById(R.id.target)
        button = view.findViewById(R.id.button)
        animatedProduct = view.findViewById(R.id.animatedProduct)

        // Finishes the whole hosting activity rather than removing only this fragment.
        button.setOnClickListener {
            requireActivity().finish()
        }

        // The cast throws if the argument is missing, so the fragment has to be created through
        // newInstance.
        val theme = requireArguments().getSerializable(COLOR_THEME) as DomainTheme
        val tintColor = resolveTintColor(theme)

        val title: TextView = view.findViewById(R.id.title)
        title.text = requireArguments().getString(TITLE)
        title.setTextColor(tintColor)

        val detail: TextView = view.findViewById(R.id.detail)

        // The !! throws if the Bundle holds no description.
        val descriptionValue = requireArguments().getString(DESCRIPTION)!!
        detail.applyHtmlText(descriptionValue)
        detail.setTextColor(tintColor)

        // The same view as button, looked up again by id so its label takes the tint.
        view.findViewById<TextView>(R.id.button).setTextColor(tintColor)
        // mutate() gives this view its own drawable state, so tinting it does not recolor other
        // drawables that share the same constant state.
        val buttonBackground = button.background.mutate()
        DrawableCompat.setTint(buttonBackground, tintColor)

        val largeImage = requireArguments().getString(LARGE_IMAGE)
        val shadowImage = requireArguments().getString(SHADOW_IMAGE)
        animatedProduct.loadImagesAndShow(imageLoader, largeImage, shadowImage)
        animatedProduct.setProgressTint(tintColor)

        val content: ViewGroup = view.findViewById(R.id.content)
        content.setBackgroundColor(resolveBackground(theme))

        val configurations = resolveTargetConfigurations(theme)
        target.setConfiguration(configurations)

        // Example: a progress of 3 and a total of 4 give 3f / 4 * 100 = 75f, so the tracker gets 4
        // steps and animates from 0 to 75.
        val progress = requireArguments().getInt(PROGRESS)
        val total = requireArguments().getInt(TOTAL)
        // Progress as a percentage of the total steps
        val progressPercentage = (progress.toFloat() / total) * 100
        target.setSteps(total)
        // Starts at 0 each time the view is created, so the fill animation replays after every
        // recreation.
        target.animateProgressTo(0F, progressPercentage, 500L)
    }

    override fun screenName() = getString(R.string.screen_campaign_badge_active)

    /**
     * Picks the page background; any theme other than GREEN, RED or YELLOW falls back to purple.
     */
    private fun resolveBackground(colorTheme: DomainTheme): Int {
        return when (colorTheme) {
            DomainTheme.GREEN -> requireContext().getCompatColor(R.color.nectar_green)
            DomainTheme.RED -> requireContext().getCompatColor(R.color.nectar_red)
            DomainTheme.YELLOW -> requireContext().getCompatColor(R.color.nectar_yellow)
            else -> requireContext().getCompatColor(R.color.nectar_purple)
        }
    }

    /**
     * Picks the shared tint for the title, detail, button and progress; the fallback is white,
     * shown on the purple fallback background.
     */
    private fun resolveTintColor(colorTheme: DomainTheme): Int {
        return when (colorTheme) {
            DomainTheme.GREEN -> requireContext().getCompatColor(R.color.dark_green)
            DomainTheme.RED -> requireContext().getCompatColor(R.color.dark_red)
            DomainTheme.YELLOW -> requireContext().getCompatColor(R.color.dark_yellow)
            else -> requireContext().getCompatColor(R.color.white)
        }
    }

    /**
     * Always passes Size.SMALL; only the color variant follows the theme, with purple as the
     * fallback.
     */
    private fun resolveTargetConfigurations(colorTheme: DomainTheme): Configuration {
        return when (colorTheme) {
            DomainTheme.GREEN -> TargetTrackerConfigurations.getConfigurationOnGreen(Size.SMALL, requireContext())
            DomainTheme.RED -> TargetTrackerConfigurations.getConfigurationOnRed(Size.SMALL, requireContext())
            DomainTheme.YELLOW -> TargetTrackerConfigurations.getConfigurationOnYellow(Size.SMALL, requireContext())
            else -> TargetTrackerConfigurations.getConfigurationOnPurple(Size.SMALL, requireContext())
        }
    }

    companion object {
        /**
         * Stores every value in the arguments Bundle, which the framework keeps when it recreates
         * the fragment, so onViewCreated can always read them back.
         */
        fun newInstance(
            colorTheme: DomainTheme,
            title: String,
            description: String,
            largeImageUrl: String,
            shadowImageUrl: String,
            pointsOnComplete: Int,
            progress: Int,
            total: Int
        ) =
            BadgeDetailProgressFragment().apply {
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
