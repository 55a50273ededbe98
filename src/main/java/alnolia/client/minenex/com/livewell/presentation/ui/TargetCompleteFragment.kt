/*
 * Shows the screen for a completed target: newInstance packs a color theme and title into the
 * fragment arguments, and onViewCreated binds the views, reads those arguments and applies the
 * matching theme colors and tracker configuration. onResume then plays a celebration sequence in
 * stages chained by animation callbacks: the tracker fills to full and fades out, the share button
 * appears, the completion graphic pops in, and confetti is shown last. The theme methods fill
 * confettiColors, which the last stage reads, so onViewCreated must run before onResume, as the
 * fragment lifecycle ensures.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat

import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.livewell.R

/**
 * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them
 * back.
 */
private const val COLOR_THEME = "COLOR_THEME"
private const val TITLE = "TITLE"

class TargetCompleteFragment : TrackingFragment() {

    /**
     * Set from the arguments in onViewCreated; it picks both the tracker configuration and which
     * theme method runs.
     */
    private lateinit var colorTheme: TargetActivity.Companion.ColorTheme
    /**
     * Filled by whichever theme method runs in onViewCreated, and read only when the final
     * confetti stage fires in onResume.
     */
    private lateinit var confettiColors: IntArray

    lateinit var target: TargetTrackerView
    lateinit var title: TextView
    lateinit var button: Button
    lateinit var completeGraphic: FrameLayout
    lateinit var shareButton: Button
    lateinit var content: ViewGroup

    companion object {
        /**
         * Create the fragment through this rather than the constructor, so the theme and title
         * live in the arguments and survive when the system recreates the fragment.
         */
        fun newInstance(colorTheme: TargetActivity.Companion.ColorTheme, title: String): TargetCompleteFragment {
            val fragment = TargetCompleteFragment()
            val args = Bundle()
            args.putSerializable(COLOR_THEME, colorTheme)
            args.putSerializable(TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_target_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        target = view.findViewById(R.id.target)
        completeGraphic = view.findViewById(R.id.completeGraphic)
        title = view.findViewById(R.id.title)
        button = view.findViewById(R.id.okButton)
        shareButton = view.findViewById(R.id.shareButton)
        content = view.findViewById(R.id.content)

        // The OK button closes the whole host activity, not just this fragment.
        button.setOnClickListener {
            requireActivity().finish()
        }

        // A missing title leaves the layout's own text in place.
        arguments?.getString(TITLE)?.let {
            title.text = it
        }
        arguments?.getSerializable(COLOR_THEME)?.let {
            colorTheme = it as TargetActivity.Companion.ColorTheme
        }

        // PURPLE and YELLOW get their own configurations; GREEN and any other theme fall through
        // to the green one, all at LARGE size.
        target.setConfiguration(when(colorTheme) {
            TargetActivity.Companion.ColorTheme.PURPLE ->
                TargetTrackerConfigurations.getConfigurationOnPurple(Size.LARGE, requireContext())
            TargetActivity.Companion.ColorTheme.YELLOW ->
                TargetTrackerConfigurations.getConfigurationOnYellow(Size.LARGE, requireContext())
            else ->
                TargetTrackerConfigurations.getConfigurationOnGreen(Size.LARGE, requireContext())
        })

        // Must come after colorTheme is set above; each branch also assigns confettiColors for the
        // confetti stage.
        when(colorTheme) {
            TargetActivity.Companion.ColorTheme.PURPLE -> doOnPurpleTheme()
            TargetActivity.Companion.ColorTheme.YELLOW -> doOnYellowTheme()
            else -> doOnGreenTheme()
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_lwfl_target_complete)
    }

    override fun onResume() {
        super.onResume()

        // Alpha and progress are reset on every resume, so the sequence replays from an empty,
        // visible tracker even if an earlier run left it faded out.
        target.alpha = 1F
        target.setProgress(0F)
        // The trailing lambda runs once progress reaches 100 and starts the fade: a 500 ms wait
        // and then a 300 ms fade, so the tracker is gone about 800 ms after filling.
        target.animateProgressTo(0F, 100F, 200) {
            target.animate()
                    .alpha(0f)
                    .setDuration(300L)
                    .setStartDelay(500L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            shareButton.visibility = View.VISIBLE

                            // Grows the graphic to full size and opacity;
                            // OvershootInterpolator(3F) makes it swell past scale 1 before
                            // settling back.
                            completeGraphic.animate()
                                    .alpha(1F)
                                    .scaleX(1F)
                                    .scaleY(1F)
                                    .setDuration(600L)
                                    .setInterpolator(OvershootInterpolator(3F))
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator?) {
                                            // This callback can fire after the fragment is
                                            // detached or its view is destroyed, when
                                            // requireContext and resources would throw, so the
                                            // confetti stage is skipped in that case.
                                            val root = view
                                            if (!isAdded || root == null) return
                                            showConfetti(
                                                    requireContext(),
                                                    resources.getDimensionPixelSize(R.dimen.lwfl_confetti_size),
                                                    confettiColors,
                                                    root.findViewById<FrameLayout>(R.id.confettiView)
                                            )
                                        }
                                    })
                        }
                    })
        }
    }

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

    /**
     * The background color goes on the content container, and the foreground color goes on the
     * title, the text of both buttons and the OK button's background tint.
     */
    private fun applyColor(@ColorRes backgroundRes: Int, @ColorRes foregroundRes: Int) {
        content.setBackgroundColor(getCompatColor(requireContext(), backgroundRes))
        title.setTextColor(getCompatColor(requireContext(), foregroundRes))
        shareButton.setTextColor(getCompatColor(requireContext(), foregroundRes))
        button.setTextColor(getCompatColor(requireContext(), foregroundRes))

        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // views sharing the same background drawable.
        DrawableCompat.setTint(button.background.mutate(), getCompatColor(requireContext(), foregroundRes))
    }
}
