/*
 * Shows the completion screen of a campaign target and closes its activity when OK is tapped.
 * newInstance stores every input in the arguments Bundle. onViewCreated reads them back to bind
 * views, set the title, pick a tracker configuration and apply the theme colours, which also fixes
 * confettiColors. onResume hides the tracker and, 300 ms later, reveals the animated product, the
 * share button and confetti, so the theme step must already have run by then.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme

/**
 * Bundle keys written by newInstance and read by the lifecycle methods; changing a key on one side
 * only makes the read return null or 0.
 */
private const val COLOR_THEME = "COLOR_THEME"
private const val SHARE_URL = "SHARE_URL"
private const val TITLE = "TITLE"
private const val SUBTITLE = "SUBTITLE"
private const val IMAGEURL = "IMAGEURL"
private const val SHADOW_IMAGEURL = "SHADOW_IMAGEURL"
private const val EVENTID = "EVENTID"
private const val TOTAL = "TOTAL"

class TargetCompleteFragment : TrackingFragment() {

    private lateinit var target: TargetTrackerView
    private lateinit var animatedProduct: AnimatedProduct
    private lateinit var title: TextView
    private lateinit var button: Button
    private lateinit var shareButton: Button
    private lateinit var content: ViewGroup
    /**
     * Assigned by the theme handler in onViewCreated and read by the delayed
     * showProductAndConfetti, so it has to be set before that callback runs.
     */
    private lateinit var confettiColors: IntArray
    /**
     * Assigned only when the arguments carry a COLOR_THEME entry, yet onViewCreated reads it
     * straight after, so a fragment without one fails on first access.
     */
    private lateinit var colorTheme: DomainTheme
    private lateinit var eventId: String
    private var units = 0

    @Inject
    lateinit var imageLoader: NectarImageLoader

    companion object {
        /**
         * Holding the values in arguments rather than fields lets them survive the system
         * recreating the fragment; totalUnits later becomes the tracker's step count.
         */
        fun newInstance(
            colorTheme: DomainTheme,
            title: String,
            subtitle: String,
            totalUnits: Int,
            imageUrl: String,
            shadowImageUrl: String,
            shareUrl: String,
            eventId: String
        ): TargetCompleteFragment {
            val fragment = TargetCompleteFragment()
            val args = Bundle()
            args.putSerializable(COLOR_THEME, colorTheme)
            args.putString(TITLE, title)
            args.putString(SUBTITLE, subtitle)
            args.putString(IMAGEURL, imageUrl)
            args.putString(SHADOW_IMAGEURL, shadowImageUrl)
            args.putString(SHARE_URL, shareUrl)
            args.putString(EVENTID, eventId)
            args.putInt(TOTAL, totalUnits)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_target_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventId = requireArguments().getString(EVENTID).orEmpty()
        target = view.findViewById(R.id.target)
        animatedProduct = view.findViewById(R.id.animatedProduct)
        title = view.findViewById(R.id.title)
        button = view.findViewById(R.id.okButton)
        shareButton = view.findViewById(R.id.shareButton)
        content = view.findViewById(R.id.content)

        // Finishes the whole hosting activity, not only this fragment.
        button.setOnClickListener {
            requireActivity().finish()
        }

        // The URL is read again at tap time, and the share event is logged on every tap, after the
        // chooser call returns.
        shareButton.setOnClickListener {
            val shareUrl = requireArguments().getString(SHARE_URL).orEmpty()
            IntentUtils.shareUrlChooser(requireContext(), shareUrl)
            analytics.logTrackerCampaignSharesTarget(eventId)
        }

        val titleText = arguments?.getString(TITLE).orEmpty()
        val subtitleText = arguments?.getString(SUBTITLE).orEmpty()
        // Title "Done" with subtitle "Great" gives "Done\nGreat" on two lines; an empty subtitle
        // leaves just "Done".
        title.text = if (subtitleText.isNotEmpty()) "$titleText\n$subtitleText" else titleText

        // The stored value must be a DomainTheme; anything else fails the cast.
        arguments?.getSerializable(COLOR_THEME)?.let {
            colorTheme = it as DomainTheme
        }

        // Every theme other than purple, yellow and green falls back to the red configuration.
        val config = when (colorTheme) {
            DomainTheme.COREPURPLE -> TargetTrackerConfigurations.getConfigurationOnPurple(Size.LARGE, requireContext())
            DomainTheme.YELLOW -> TargetTrackerConfigurations.getConfigurationOnYellow(Size.LARGE, requireContext())
            DomainTheme.GREEN -> TargetTrackerConfigurations.getConfigurationOnGreen(Size.LARGE, requireContext())
            else -> TargetTrackerConfigurations.getConfigurationOnRed(Size.LARGE, requireContext())
        }
        target.configuration = config

        // Bundle.getInt gives 0 when TOTAL is missing, so a missing total sets 0 steps.
        units = arguments?.getInt(TOTAL) ?: 10
        target.steps = units

        // Each branch tints the views and fills confettiColors, with the same red fallback as the
        // configuration above.
        when (colorTheme) {
            DomainTheme.COREPURPLE -> doOnPurpleTheme()
            DomainTheme.GREEN -> doOnGreenTheme()
            DomainTheme.YELLOW -> doOnYellowTheme()
            else -> doOnRedTheme()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen hides the tracker and replays the
        // product and confetti reveal.
        target.visibility = View.GONE
        Handler().postDelayed(object : Runnable {
            override fun run() {
                showProductAndConfetti()
            }
        }, 300)
    }

    private fun showProductAndConfetti() {
        // If the fragment paused or left within the 300 ms delay, nothing is shown and requireView
        // is never reached.
        if (isResumed) {
            // A null URL leaves the button's layout visibility unchanged; an empty one hides it.
            arguments?.getString(SHARE_URL)?.let {
                shareButton.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            animatedProduct.visibility = View.VISIBLE
            animatedProduct.loadImagesAndShow(
                imageLoader,
                arguments?.getString(IMAGEURL),
                arguments?.getString(SHADOW_IMAGEURL)
            )
            val size = resources.getDimensionPixelSize(R.dimen.campaign_confetti_size)

            val view: FrameLayout = requireView().findViewById(R.id.confettiView)
            showConfetti(requireContext(), size, confettiColors, view)
        }
    }

    /**
     * Purple pairs with white text, while the other themes pair their background with a darker
     * shade of the same colour.
     */
    private fun doOnPurpleTheme() {
        applyColor(R.color.nectar_purple, R.color.white)
        confettiColors = getConfettiColorsForBackground(R.color.nectar_purple, requireContext())
    }

    private fun doOnYellowTheme() {
        applyColor(R.color.nectar_yellow, R.color.dark_yellow)
        confettiColors = getConfettiColorsForBackground(R.color.nectar_yellow, requireContext())
    }

    private fun doOnGreenTheme() {
        applyColor(R.color.nectar_green, R.color.dark_green)
        confettiColors = getConfettiColorsForBackground(R.color.nectar_green, requireContext())
    }

    private fun doOnRedTheme() {
        applyColor(R.color.nectar_red, R.color.dark_red)
        confettiColors = getConfettiColorsForBackground(R.color.nectar_red, requireContext())
    }

    /**
     * mutate gives the button its own drawable state, so the tint does not leak to other views
     * sharing that drawable.
     */
    private fun applyColor(backgroundRes: Int, foregroundRes: Int) {
        val foreground = requireContext().getCompatColor(foregroundRes)
        val background = requireContext().getCompatColor(backgroundRes)
        content.setBackgroundColor(background)
        title.setTextColor(foreground)
        shareButton.setTextColor(foreground)
        button.setTextColor(foreground)
        DrawableCompat.setTint(button.background.mutate(), foreground)
        animatedProduct.setProgressTint(foreground)
    }

    override fun screenName(): String {
        return getString(R.string.screen_campaign_target_complete)
    }
}
