/*
 * Shows a tracker's details from the argument bundle built by Factory.createArguments: texts, an
 * optional help button, an optional inspirations card, a progress ring and a product image.
 * setupContentView binds the views and caches progress and total. Depending on the view model's
 * push flag, onResume then either animates the ring after 300 ms or sets its end state at once. A
 * negative progress marks the tracker as locked, with the ring circle hidden and a lock icon
 * shown. When progress equals total, the product image replaces the circle, with confetti only on
 * the animated path.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.CardLayoutBinding
import com.minenex.client.bindings.RewardsBinding
import com.minenex.client.confetti.ConfettiHelper
import com.minenex.client.display.ButtonData
import com.minenex.client.display.DisplayBadge
import com.minenex.client.display.InspirationsSection
import com.minenex.client.feedbackclick.ThemeSettingsViewModel
import com.minenex.client.progress.createProgressConfiguration
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.setHtmlText
import com.minenex.client.ui2.underlineText
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.DocumentActivity

abstract class TrackerDetailsFragment : alnolia.client.minenex.com.campaign.presentation.ui.BaseCtaFragment() {

    /**
     * Scoped to the host activity; only its push flag is read here, to choose between animated and
     * instant progress.
     */
    private val viewModel: ThemeSettingsViewModel by activityViewModels()
    /**
     * Set in setupContentView and cleared in onDestroyView; every !! below assumes the view
     * currently exists.
     */
    private var binding: RewardsBinding? = null
    /**
     * Always set in setupContentView, with an empty string when no URL was passed.
     */
    private lateinit var productImg: String
    /**
     * A value below 0 marks the tracker as locked; a value equal to total marks it as complete.
     */
    private var progress: Int = 0
    private var total: Int = 0

    /**
     * Converts the ring's local drawing rect into gachaLuckyView's coordinates, so the confetti
     * centre matches the ring's position inside that container. Needs themeColors to be non-null.
     */
    private fun launchConfetti() {
        val confettiTarget = Rect()
        val rewardsBinding: RewardsBinding = binding!!
        rewardsBinding.meterView.getDrawingRect(confettiTarget)
        rewardsBinding.gachaLuckyView.offsetDescendantRectToMyCoords(rewardsBinding.meterView, confettiTarget)
        val size: Int = resources.getDimensionPixelSize(R.dimen.campaign_confetti_size)
        ConfettiHelper.showConfetti(
            size,
            confettiTarget.centerX(),
            confettiTarget.centerY(),
            rewardsBinding.confettiView,
            themeColors!!
        )
    }

    private fun animateProgress(animate: Boolean) {
        if (animate) {
            // This runs from a 300 ms delayed post, so if the fragment paused or lost its view in
            // the meantime, the animation is skipped.
            if (isResumed) {
                val rewardsBinding: RewardsBinding = binding!!
                // A locked tracker animates to 0 of 100, which leaves the ring empty. For example,
                // progress -1 gives animateProgress(0, 0, 100, 0).
                val targetView = rewardsBinding.meterView as TargetTrackerView
                targetView.animateProgress(
                    0,
                    if (progress >= 0) progress else 0,
                    if (progress >= 0) total else 100,
                    0
                ) {
                    // The callback can fire after the view has been destroyed or rebuilt;
                    // comparing it with the captured binding keeps it off a stale view. For
                    // example, progress 5 of total 5 celebrates, while 3 of 5 only fills the ring.
                    if (progress == total && binding === rewardsBinding) {
                        targetView.setCircleVisible(false)
                        launchConfetti()
                        val imageView = rewardsBinding.gachaUnluckyView as ImageView
                        // Alpha is zeroed before the view becomes visible so the
                        // image does not flash at full opacity before the fade starts.
                        imageView.alpha = 0.0f
                        imageView.visibility = View.VISIBLE
                        // The image scales from 0 to 0.7 with overshoot, so it briefly grows past
                        // 0.7, while alpha rises over the same 500 ms.
                        val animatorX =
                            ObjectAnimator.ofFloat(imageView, "scaleX", 0.0f, 0.7f).apply {
                                duration = 500
                                interpolator = OvershootInterpolator()
                            }
                        val animatorY =
                            ObjectAnimator.ofFloat(imageView, "scaleY", 0.0f, 0.7f).apply {
                                duration = 500
                                interpolator = OvershootInterpolator()
                            }
                        val alpha =
                            ObjectAnimator.ofFloat(imageView, "alpha", 0.0f, 1.0f).apply {
                                duration = 500
                                interpolator = AccelerateInterpolator()
                            }
                        AnimatorSet().apply {
                            playTogether(animatorX, animatorY, alpha)
                            start()
                        }
                    }
                }
            }
        } else {
            // The instant path sets the tick and the completed state directly, without confetti or
            // the grow-and-fade effect.
            val rewardsBinding: RewardsBinding = binding!!
            val targetView = rewardsBinding.meterView as TargetTrackerView
            targetView.showTickIfComplete(progress, total)
            if (progress == total) {
                targetView.setCircleVisible(false)
                val imageView = rewardsBinding.gachaUnluckyView as ImageView
                imageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Gives the five texts the same accent colour; this needs a bound view, so it must only run
     * between setupContentView and onDestroyView.
     */
    final override fun applyAccentColor(accentColor: Int) {
        val rewardsBinding: RewardsBinding = binding!!
        rewardsBinding.title.setTextColor(accentColor)
        rewardsBinding.subtitle.setTextColor(accentColor)
        rewardsBinding.description.setTextColor(accentColor)
        rewardsBinding.pointsText.setTextColor(accentColor)
        rewardsBinding.actionButton.setTextColor(accentColor)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_tracker_details

    final override fun setupContentView(view: View) {
        this.binding = RewardsBinding.bind(view)
        // A missing URL becomes an empty string, so productImg is initialised on every call.
        var imageUrl = requireArguments().getString("IMAGE_URL")
        if (imageUrl == null) {
            imageUrl = ""
        }
        this.productImg = imageUrl
        val rewardsBinding: RewardsBinding = this.binding!!
        rewardsBinding.title.text = arguments?.getString("TITLE") ?: ""
        val subtitleView = rewardsBinding.subtitle
        subtitleView.setHtmlText(arguments?.getString("SUBTITLE") ?: "")
        // Each text is hidden when its rendered HTML is empty.
        subtitleView.visibility = if (!TextUtils.isEmpty(subtitleView.text)) View.VISIBLE else View.GONE
        val descriptionView = rewardsBinding.description
        descriptionView.setHtmlText(arguments?.getString("DESCRIPTION") ?: "")
        descriptionView.visibility = if (!TextUtils.isEmpty(descriptionView.text)) View.VISIBLE else View.GONE
        val pointsTextView = rewardsBinding.pointsText
        pointsTextView.setHtmlText(arguments?.getString("SHOPPING_STATS") ?: "")
        pointsTextView.visibility = if (!TextUtils.isEmpty(pointsTextView.text)) View.VISIBLE else View.GONE
        rewardsBinding.actionButton.let {
            // When the bundle holds a HowItWorks, its text and click handler are applied, but the
            // button is visible only if cta is not empty.
            val args = arguments?.getParcelable<ButtonData.HowItWorks>("PORTIONS_BUTTON")
            var buttonVisibility: Int
            if (args != null) {
                it.text = args.cta
                it.underlineText()
                it.setOnClickListener {
                    // Opens the button's URL in DocumentActivity with this screen's eventId and
                    // two empty strings.
                    DocumentActivity.start(activity, eventId, args.url, "", "")
                }
            }
            if (args != null && !TextUtils.isEmpty(args.cta)) {
                buttonVisibility = View.VISIBLE
            } else {
                buttonVisibility = View.GONE
            }
            it.visibility = buttonVisibility
        }
        val inspirationsPod = rewardsBinding.gachaReward as CardLayoutBinding
        val cardView = inspirationsPod.root
        // The card stays GONE unless an inspirations section is present; within it, each text
        // hides itself when empty.
        var visibility: Int = View.GONE
        arguments?.getParcelable<InspirationsSection>("INSPIRATIONS")?.let { withInspirations ->
            val descView = inspirationsPod.secondView as TextView
            descView.text = withInspirations.title
            descView.visibility =
                if (!TextUtils.isEmpty(withInspirations.title)) View.VISIBLE else View.GONE
            val htmlText = inspirationsPod.firstView as TextView
            htmlText.setHtmlText(withInspirations.description)
            htmlText.visibility = if (!TextUtils.isEmpty(htmlText.text)) View.VISIBLE else View.GONE
            visibility = View.VISIBLE
        }
        cardView.visibility = visibility
        val targetView = rewardsBinding.meterView as TargetTrackerView
        // ORANGE, GREEN and YELLOW each get their own colour set, and any other theme gets the red
        // set; every case uses BadgeSize.LARGE.
        targetView.setConfiguration(when (colorTheme) {
                ColorTheme.ORANGE -> createProgressConfiguration(
                    BadgeSize.LARGE,
                    requireContext(),
                    R.color.off_white_16,
                    R.color.white,
                    R.color.white,
                    R.color.nectar_purple,
                    R.color.nectar_purple,
                    R.color.white
                )
                ColorTheme.GREEN -> createProgressConfiguration(
                    BadgeSize.LARGE,
                    requireContext(),
                    R.color.green_darkest_30,
                    R.color.text_dark_green,
                    R.color.alt_green_tick_colour,
                    R.color.nectar_green,
                    R.color.nectar_green,
                    R.color.text_dark_green
                )
                ColorTheme.YELLOW -> createProgressConfiguration(
                    BadgeSize.LARGE,
                    requireContext(),
                    R.color.yellow_darkest_30,
                    R.color.text_yellow_darkest,
                    R.color.alt_yellow_tick_colour,
                    R.color.nectar_yellow,
                    R.color.nectar_yellow,
                    R.color.text_yellow_darkest
                )
                else -> createProgressConfiguration(
                    BadgeSize.LARGE,
                    requireContext(),
                    R.color.red_darkest_30,
                    R.color.text_dark_red,
                    R.color.alt_red_tick_colour,
                    R.color.nectar_red,
                    R.color.nectar_red,
                    R.color.text_dark_red
                )
            }
        )
        // Bundle.getInt returns 0 for a missing key, so the 0 and 10 defaults apply only when
        // there are no arguments; a bundle without TOTAL gives total 0.
        this.progress = arguments?.getInt("PROGRESS") ?: 0
        this.total = arguments?.getInt("TOTAL") ?: 10
        targetView.setRingValue(this.total)
        // A locked tracker hides the ring circle here, and the lock icon below is shown in its
        // place.
        targetView.setCircleVisible(this.progress >= 0)
        val imageView = rewardsBinding.gachaUnluckyView as ImageView
        // Hidden at first; animateProgress shows it only when progress equals total.
        imageView.visibility = View.GONE
        imageView.loadImageCropped(this.productImg, 6)
        val lockIcon = rewardsBinding.lockView as ImageView
        lockIcon.visibility = if (this.progress < 0) View.VISIBLE else View.GONE
        // mutate gives this icon its own drawable state, so the tint does not spread to other
        // views that share the same drawable.
        val drawable = lockIcon.drawable.mutate()
        DrawableCompat.setTint(drawable, targetView.getConfiguration().textColor)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the delayed animation checks isResumed, and the animation callback
        // compares bindings, so neither touches a cleared view.
        this.binding = null
    }

    final override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the fragment plays the ring animation again
        // when push is enabled.
        if (viewModel.isPushEnabled) {
            Handler(Looper.getMainLooper()).postDelayed({ animateProgress(true) }, 300)
        } else {
            animateProgress(false)
        }
    }

    companion object Factory {
        /**
         * The arguments of a badge's details screen, in its detail colour theme.
         */
        fun createArguments(badge: DisplayBadge, eventId: String): Bundle = createArguments(
            badge.detailColorTheme, badge.pageTitle, badge.title, badge.subtitle, badge.description,
            badge.shoppingStats, badge.portionsButton, badge.inspirations, badge.progress, badge.total,
            badge.images.largeImageUrl, badge.ctaButtons, eventId
        )

        /**
         * Adds this screen's keys to the base CTA arguments; the keys must match those read in
         * setupContentView. A null portionsButton or inspirations hides the button or the card.
         */
        fun createArguments(
            colorTheme: ColorTheme,
            pageTitle: String,
            title: String,
            subtitle: String,
            description: String,
            shoppingStats: String,
            portionsButton: ButtonData.HowItWorks?,
            inspirations: InspirationsSection?,
            progress: Int,
            total: Int,
            imageUrl: String,
            ctas: List<ButtonData>?,
            eventId: String?
        ): Bundle {
            return BaseCtaFragment.ArgsFactory.createArguments(colorTheme, pageTitle, ctas, eventId).apply {
                putString("TITLE", title)
                putString("SUBTITLE", subtitle)
                putString("DESCRIPTION", description)
                putString("SHOPPING_STATS", shoppingStats)
                putParcelable("PORTIONS_BUTTON", portionsButton)
                putParcelable("INSPIRATIONS", inspirations)
                putString("IMAGE_URL", imageUrl)
                putInt("PROGRESS", progress)
                putInt("TOTAL", total)
            }
        }
    }
}
