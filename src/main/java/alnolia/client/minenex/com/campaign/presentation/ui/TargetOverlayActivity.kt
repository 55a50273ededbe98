/*
 * Shows a full-screen overlay for a reached target, with title, subtitle, points, description and
 * a call-to-action button, all required as intent extras. It applies a style from the colour
 * theme, then tints the views with a colour pair from the same theme, and after the first layout
 * fires confetti from the centre of the points text. Closing the overlay records an analytics
 * event and finishes the activity; opening it records a screen view.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.TargetOverlayClickListener
import com.minenex.client.confetti.ConfettiHelper
import com.minenex.client.databinding2.ActivityTargetOverlayBinding
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.ui2.ViewUtils

class TargetOverlayActivity : TargetOverlayBaseActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private lateinit var binding: ActivityTargetOverlayBinding

    /**
     * Read on first access, which is the trackScreen call at the end of onCreate or a close tap. A
     * missing extra throws at that point.
     */
    private val eventId: String by lazy {
        intent.getStringExtra("EXTRA_EVENT_ID")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get data
        val colorTheme = intent.getSerializableExtra("EXTRA_THEME") as ColorTheme

        // set theme
        when (colorTheme) {
            ColorTheme.GREEN -> setTheme(R.style.GreenTheme)
            ColorTheme.YELLOW -> setTheme(R.style.NectarYellowTheme)
            ColorTheme.RED -> setTheme(R.style.NectarRedTheme)
            ColorTheme.PUTTY -> setTheme(R.style.PuttyTheme)
            else -> setTheme(R.style.PurpleTheme)
        }

        // The binding must exist before applyThemeColors, which tints views through it. That is
        // why the colours are set after inflation, while the style is set before it.
        binding = ActivityTargetOverlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // apply theme
        when (colorTheme) {
            // Each pair is (background, text). For example, GREEN fills the root with nectar_green
            // and tints text and the close icon dark_green.
            ColorTheme.BIRTHDAY -> applyThemeColors(R.color.purple_base, R.color.white)
            ColorTheme.GREEN -> applyThemeColors(R.color.nectar_green, R.color.dark_green)
            ColorTheme.YELLOW -> applyThemeColors(R.color.nectar_yellow, R.color.dark_yellow)
            ColorTheme.PUTTY -> applyThemeColors(R.color.putty, R.color.nectar_purple)
            else -> applyThemeColors(R.color.nectar_red, R.color.dark_red)
        }

        // apply data to views
        binding.titleText.text = intent.getStringExtra("EXTRA_TITLE")!!
        binding.subtitleText.text = intent.getStringExtra("EXTRA_SUBTITLE")!!
        binding.pointsText.text = intent.getStringExtra("EXTRA_POINTS")!!
        binding.descriptionText.text = intent.getStringExtra("EXTRA_DESCRIPTION")!!
        binding.ctaButton.text = intent.getStringExtra("EXTRA_BUTTON")!!

        // set up click listeners
        binding.closeButton.setOnClickListener {
            analytics.trackOfferSave(eventId)
            finish()
        }
        binding.ctaButton.setOnClickListener(TargetOverlayClickListener())

        // set up confetti
        // Confetti is placed based on the position of the points text view
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                positionConfetti()
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // tracking
        analytics.trackScreen(eventId)
    }

    /**
     * The screen name comes from a string resource, so it follows the app's locale.
     */
    override fun getScreenName(): String = getString(R.string.tracker_campaign_completion)

    override fun getContentView(): View = binding.root

    /**
     * getDrawingRect gives the points text bounds in its own coordinates, starting at 0,0.
     * offsetDescendantRectToMyCoords then shifts them into rootContainer's coordinates. For
     * example, a 200×50 text placed at (100,400) becomes (100,400,300,450), and the confetti
     * starts at its centre (200,425).
     */
    private fun positionConfetti() {
        val pointsRect = Rect()
        binding.pointsText.getDrawingRect(pointsRect)
        binding.rootContainer.offsetDescendantRectToMyCoords(binding.pointsText, pointsRect)
        val confettiColors = ConfettiHelper.getConfettiColors(this, R.color.nectar_purple)

        val size = resources.getDimensionPixelSize(R.dimen.campaign_confetti_size)
        ConfettiHelper.showConfetti(
            size,
            pointsRect.centerX(),
            pointsRect.centerY(),
            binding.confettiView,
            confettiColors
        )
    }


    /**
     * background is used only to fill the root. text tints the close icon and all five text
     * colours, so changing the pair changes every foreground colour at once.
     */
    private fun applyThemeColors(@ColorRes background: Int, @ColorRes text: Int) {
        val darkThemeColor: Int = ViewUtils.getThemeColor(this, text)
        val lightThemeColor: Int = ViewUtils.getThemeColor(this, background)
        val closeDrawable = binding.closeButton.drawable
        DrawableCompat.setTint(closeDrawable, darkThemeColor)
        binding.root.setBackgroundColor(lightThemeColor)
        binding.titleText.setTextColor(darkThemeColor)
        binding.subtitleText.setTextColor(darkThemeColor)
        binding.pointsText.setTextColor(darkThemeColor)
        binding.descriptionText.setTextColor(darkThemeColor)
        binding.ctaButton.setTextColor(darkThemeColor)
    }
}
