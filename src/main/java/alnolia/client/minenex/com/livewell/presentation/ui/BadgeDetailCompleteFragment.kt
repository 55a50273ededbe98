/*
 * Shows a completed badge. newInstance packs a colour theme, a title and two image URLs into the
 * arguments, and onViewCreated reads them back to colour the title, buttons and background and to
 * load the image and its shadow. The theme is looked up three times, for a confetti palette, a
 * background and a darker tint. Two seconds later, if the fragment is still resumed, confetti
 * appears and the share button is shown.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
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

class BadgeDetailCompleteFragment
    : TrackingFragment() {
    companion object {
        /**
         * Use this builder so the arguments hold every key onViewCreated reads; without them,
         * requireArguments or the theme cast throws.
         */
        fun newInstance(
            colorTheme: LiveWellDisplayData.BadgeColorTheme,
            title: String,
            largeImageUrl: String,
            shadowImageUrl: String
        ) = BadgeDetailCompleteFragment().apply {
            arguments = Bundle().apply {
                putSerializable(COLOR_THEME, colorTheme)
                putString(TITLE, title)
                putString(LARGE_IMAGE, largeImageUrl)
                putString(SHADOW_IMAGE, shadowImageUrl)
            }
        }
    }

    @Inject
    lateinit var imageLoader: NectarImageLoader

    // These views are lateinit and assigned in onViewCreated, so touching them earlier throws.
    lateinit var okButton: Button

    lateinit var shareButton: Button

    lateinit var image: ImageView

    lateinit var shadow: ImageView

    // Set in onViewCreated before the confetti callback is posted, so showConfetti finds it
    // assigned.
    private lateinit var confettiColors: IntArray

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_badge_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        okButton = view.findViewById(R.id.okButton)
        shareButton = view.findViewById(R.id.shareButton)
        image = view.findViewById(R.id.image)
        shadow = view.findViewById(R.id.shadow)

        okButton.setOnClickListener { requireActivity().finish() }
        // A missing theme entry gives null, and the cast to the non-null enum then throws.
        val colorTheme = requireArguments().getSerializable(COLOR_THEME) as LiveWellDisplayData.BadgeColorTheme
        // YELLOW and any unlisted theme fall to else and get the yellow palette; GREEN, for
        // example, gets one built from nectar_green.
        val colorForBackground = when (colorTheme) {
            LiveWellDisplayData.BadgeColorTheme.PURPLE -> getConfettiColorsForBackground(R.color.nectar_purple,requireContext())
            LiveWellDisplayData.BadgeColorTheme.RED -> getConfettiColorsForBackground(R.color.nectar_red,requireContext())
            LiveWellDisplayData.BadgeColorTheme.GREEN -> getConfettiColorsForBackground(R.color.nectar_green,requireContext())
            else -> getConfettiColorsForBackground(R.color.nectar_yellow,requireContext())
        }
        confettiColors=colorForBackground
        val tintColor = resolveTintColor(colorTheme)
        with(view.findViewById<TextView>(R.id.title)) {
            text = requireArguments().getString(TITLE)
            setTextColor(tintColor)
        }
        with(view.findViewById<Button>(R.id.okButton)) {
            setTextColor(tintColor)
        }
        val background = okButton.background
        // mutate() gives this button its own drawable state, so the tint does not reach other
        // views sharing the same background resource.
        DrawableCompat.setTint(background.mutate(), tintColor)
        with(view.findViewById<Button>(R.id.shareButton)) {
            setTextColor(tintColor)
        }
        with(view.findViewById<ViewGroup>(R.id.content)) {
            setBackgroundColor(resolveBackground(colorTheme))
        }
        image.loadImg(imageLoader, requireArguments().getString(LARGE_IMAGE), R.color.transparent)
        shadow.loadImg(imageLoader, requireArguments().getString(SHADOW_IMAGE), R.color.transparent)
        // The callback can fire after the user has left; the isResumed check then skips the
        // confetti and the share button instead of calling requireView.
        Handler().postDelayed({
            if (isResumed) {
                showConfetti()
                shareButton.visibility = View.VISIBLE
            }
        }, 2000)
    }

    private fun showConfetti() {
        val context = requireContext()
        // The pixel size, the theme palette and the container go to the top-level showConfetti
        // overload.
        val confettiSizePx = resources.getDimensionPixelSize(R.dimen.lwfl_confetti_size)
        showConfetti(context,confettiSizePx,confettiColors,requireView().findViewById<FrameLayout>(R.id.confettiView))
    }

    override fun screenName(): String {
        return getString(R.string.screen_lwfl_badge_details)
    }

    // Each theme's background matches its confetti colour; PURPLE and any unlisted theme take the
    // else branch.
    private fun resolveBackground(colorTheme: LiveWellDisplayData.BadgeColorTheme): Int {
        return when (colorTheme) {
            LiveWellDisplayData.BadgeColorTheme.GREEN -> getCompatColor(requireContext(), R.color.nectar_green)
            LiveWellDisplayData.BadgeColorTheme.RED -> getCompatColor(requireContext(), R.color.nectar_red)
            LiveWellDisplayData.BadgeColorTheme.YELLOW -> getCompatColor(requireContext(), R.color.nectar_yellow)
            else -> getCompatColor(requireContext(), R.color.nectar_purple)
        }
    }

    // GREEN, RED and YELLOW get a darker variant; PURPLE and anything else get white.
    private fun resolveTintColor(colorTheme: LiveWellDisplayData.BadgeColorTheme): Int {
        return when (colorTheme) {
            LiveWellDisplayData.BadgeColorTheme.GREEN -> getCompatColor(requireContext(), R.color.dark_green)
            LiveWellDisplayData.BadgeColorTheme.RED -> getCompatColor(requireContext(), R.color.dark_red)
            LiveWellDisplayData.BadgeColorTheme.YELLOW -> getCompatColor(requireContext(), R.color.dark_yellow)
            else -> getCompatColor(requireContext(), R.color.white)
        }
    }
}

/**
 * newInstance writes these keys and onViewCreated reads them, so both must use the same constant.
 */
private const val TITLE = "TITLE"
private const val LARGE_IMAGE = "LARGE_IMAGE"
private const val SHADOW_IMAGE = "SHADOW_IMAGE"
private const val COLOR_THEME = "COLOR_THEME"
