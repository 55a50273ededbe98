/*
 * Shows the screen for a completed badge. newInstance packs the theme, texts, image URLs, share
 * URL and event id into the fragment arguments, and onViewCreated reads them back to fill and
 * colour the layout. The theme gives three colours: a confetti palette, a background, and a tint
 * used for the text, the buttons and the progress indicator. Images load through AnimatedProduct
 * with the injected imageLoader, which must be set before onViewCreated runs. Two seconds later,
 * if the fragment is still resumed, confetti plays and the share button is shown or hidden.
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
 * Argument keys written by newInstance and read in onViewCreated and at click time; each key must
 * be the same on both sides or the read returns null.
 */
private const val COLOR_THEME = "COLOR_THEME"

private const val TITLE = "TITLE"

private const val SUBTITLE = "SUBTITLE"

private const val LARGE_IMAGE = "LARGE_IMAGE"

private const val SHADOW_IMAGE = "SHADOW_IMAGE"

private const val SHARE_URL = "SHARE_URL"

private const val EVENT_ID = "EVENT_ID"

class BadgeDetailCompleteFragment : TrackingFragment() {

    @Inject
    lateinit var imageLoader: NectarImageLoader

    private lateinit var okButton: Button
    private lateinit var shareButton: Button
    private lateinit var animatedProduct: AnimatedProduct
    private lateinit var confettiColors: IntArray
    private lateinit var eventId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_badge_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once here so that the share listener logs the same id on every click; a missing
        // argument becomes an empty string.
        eventId = requireArguments().getString(EVENT_ID) ?: ""
        okButton = view.findViewById(R.id.okButton)
        shareButton = view.findViewById(R.id.shareButton)
        animatedProduct = view.findViewById(R.id.animatedProduct)

        okButton.setOnClickListener {
            requireActivity().finish()
        }
        shareButton.setOnClickListener {
            // The URL is read again at click time, and a null URL is passed to the chooser as an
            // empty string.
            val url = requireArguments().getString(SHARE_URL)
            IntentUtils.shareUrlChooser(requireContext(), url ?: "")
            analytics.logTrackerCampaignSharesBadge(eventId)
        }

        // The cast fails if COLOR_THEME is missing, so every caller has to supply it.
        val colorTheme = requireArguments().getSerializable(COLOR_THEME) as DomainTheme
        // The fallback here is yellow, while resolveBackground falls back to purple: YELLOW gets
        // yellow confetti on a yellow background, and COREPURPLE gets purple confetti on a purple
        // background.
        confettiColors = when (colorTheme) {
            DomainTheme.COREPURPLE -> getConfettiColorsForBackground(R.color.nectar_purple, requireContext())
            DomainTheme.RED -> getConfettiColorsForBackground(R.color.nectar_red, requireContext())
            DomainTheme.GREEN -> getConfettiColorsForBackground(R.color.nectar_green, requireContext())
            else -> getConfettiColorsForBackground(R.color.nectar_yellow, requireContext())
        }

        val textColor = resolveTintColor(colorTheme)

        val title = view.findViewById<TextView>(R.id.title)
        // Title and subtitle go on two lines; because of string concatenation, a missing value
        // shows as the text "null".
        title.text = requireArguments().getString(TITLE) + "\n" + requireArguments().getString(
            SUBTITLE)
        title.setTextColor(textColor)

        view.findViewById<TextView>(R.id.okButton).setTextColor(textColor)
        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        DrawableCompat.setTint(okButton.background.mutate(), textColor)
        view.findViewById<TextView>(R.id.shareButton).setTextColor(textColor)
        val contentBackground = view.findViewById<ViewGroup>(R.id.content)
        contentBackground.setBackgroundColor(resolveBackground(colorTheme))

        val largeImageUrl = requireArguments().getString(LARGE_IMAGE)
        val shadowImageUrl = requireArguments().getString(SHADOW_IMAGE)

        animatedProduct.setProgressTint(textColor)

        animatedProduct.loadImagesAndShow(imageLoader, largeImageUrl, shadowImageUrl)

        // After 2000 ms the isResumed check skips confetti if the user has left. If SHARE_URL is
        // null, the share button keeps its layout visibility; an empty URL hides it.
        Handler().postDelayed({
            if (isResumed) {
                showConfetti()
                arguments?.run {
                    getString(SHARE_URL)?.let {
                        shareButton.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }, 2000)
    }

    /**
     * Needs a live view (view!!); it is only called from the delayed callback, after the isResumed
     * check.
     */
    private fun showConfetti() {
        val size = resources.getDimensionPixelSize(R.dimen.campaign_confetti_size)
        val confettiParent = view!!.findViewById<FrameLayout>(R.id.confettiView)
        showConfetti(requireContext(), size, confettiColors, confettiParent)
    }

    /**
     * GREEN, RED and YELLOW map to their own colours; COREPURPLE and any other theme get purple.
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
     * Dark shades for GREEN, RED and YELLOW and white otherwise; the result tints the title, the
     * button text, the OK button background and the progress indicator.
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
     * Name reported for screen tracking, taken from a string resource.
     */
    override fun screenName(): String {
        return getString(R.string.screen_campaign_badge_complete)
    }

    companion object {

        /**
         * Every parameter is non-null, so the null fallbacks in onViewCreated only matter for
         * arguments built some other way.
         */
        fun newInstance(
            colorTheme: DomainTheme,
            title: String, subtitle: String,
            largeImageUrl: String,
            shadowImageUrl: String,
            shareUrl: String,
            eventId: String
        ): BadgeDetailCompleteFragment {
            val testFragment = BadgeDetailCompleteFragment()
            val arguments = Bundle()
            arguments.putSerializable(COLOR_THEME, colorTheme)
            arguments.putString(EVENT_ID, eventId)
            arguments.putString(TITLE, title)
            arguments.putString(SUBTITLE, subtitle)
            arguments.putString(LARGE_IMAGE, largeImageUrl)
            arguments.putString(SHADOW_IMAGE, shadowImageUrl)
            arguments.putString(SHARE_URL, shareUrl)
            testFragment.arguments = arguments
            return testFragment
        }
    }
}
