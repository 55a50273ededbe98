/*
 * Draws one target as a banner in a locked or an active state, using a large or a regular layout
 * chosen once in init from the targetSize attribute. Each bind method builds a colour
 * configuration from the target's theme and installs it before calling setState, because setState
 * reads that configuration to set visibility and text colours. The bind methods then fill in the
 * texts and points. An active target can animate its ring from zero, stay at zero, or show its
 * stored progress. Reaching the full step count switches to the unlocked colour scheme, and when
 * the ring is animated this happens after a wave animation.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.TargetOverviewConfig
import com.minenex.client.display.AnimationType
import com.minenex.client.display.DisplayTarget
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.presentation.TargetDataView
import com.minenex.client.tracker.TrackerThemeFactory
import com.minenex.client.ui2.boldMatchingText
import com.minenex.client.ui2.getThemeColor
import com.minenex.client.ui2.setHtmlText

class TargetOverviewBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TargetDataView<DisplayTarget> {

    companion object

    /**
     * Step count last passed to setPoints; applyUnlockedColors prints it on both sides of the
     * "n/n" label.
     */
    private var pointsTotal: Int = 0

    private var state: TargetState = TargetState.LOCKED

    private lateinit var targetNameView: TextView

    private lateinit var targetTitleView: TextView

    private lateinit var lockIconView: ImageView

    private lateinit var targetTracker: TargetTrackerView

    private lateinit var lockedTargetTracker: TargetTrackerView

    private lateinit var targetBonusView: TextView

    private lateinit var waveAnimation: WaveAnimation

    private lateinit var bonusView: TextView

    /**
     * Fixed in init. It chooses the layout and the theme factory, and it decides which of the name
     * and title texts show and which get minLines = 1.
     */
    private var isLarge: Boolean = false

    /**
     * Holds the normal, alt (unlocked) and locked tracker configurations, the alt background and
     * the wave image URL; setState, applyUnlockedColors and the wave animation all read it.
     */
    private lateinit var targetConfiguration: TargetOverviewConfig

    /**
     * Both trackers get the same ring value, so moving between locked and active keeps the ring
     * consistent.
     */
    private fun setPoints(numberOfPoints: Int) {
        pointsTotal = numberOfPoints
        targetTracker.setRingValue(numberOfPoints)
        lockedTargetTracker.setRingValue(numberOfPoints)
    }

    private fun setTargetName(targetName: String) {
        targetNameView.text = targetName
        if (isLarge) targetNameView.minLines = 1
        targetNameView.setHtmlText(targetName)
    }

    private fun setTargetTitle(textTitle: String) {
        targetTitleView.text = textTitle
        if (!isLarge) targetTitleView.minLines = 1
    }

    private fun setBonusPoints(points: Int) {
        // For points = 50 the long label reads "+50 points" and the short bonus view "+50"; the
        // digits follow the default locale.
        targetBonusView.text = String.format("+%d points", points)
        if (isLarge) {
            targetBonusView.minLines = 1
        }
        bonusView.text = String.format("+%d", points)
    }

    private fun bindActiveData(data: DisplayTarget) {
        setTargetConfiguration(createTargetConfiguration(data.colorTheme))
        setPoints(data.steps)
        setTargetName(data.targetName)
        // The large layout shows the subtitle in the title view, and the regular layout shows the
        // titles field.
        setTargetTitle(if (isLarge) data.subtitle else data.titles)
        setBonusPoints(data.pointsOnComplete)
        // Runs after the new configuration is installed, so the ACTIVE colours come from this
        // target's theme.
        setState(TargetState.ACTIVE)

        // YES animates the ring from 0 to progress with a duration of 200, then sets showAnimation
        // to NO on this DisplayTarget, so binding the same object again shows the progress without
        // animating. DELAYED holds the ring at 0. Any other value shows the progress directly; for
        // example, progress 5 of 5 steps goes to showProgress(5, 5) and then to the unlocked
        // colours.
        when (data.showAnimation) {
            AnimationType.YES -> animateTargetTracker(0, data.progress, data.steps, 200) {
                data.showAnimation = AnimationType.NO
            }
            AnimationType.DELAYED -> showProgress(0, data.steps)
            else -> showProgress(data.progress, data.steps)
        }
        // Always describes the stored progress, even while the ring is still animating up from
        // zero.
        this.contentDescription =
            context.getString(
                R.string.target_active_content_description,
                data.targetName,
                data.pointsOnComplete,
                data.progress,
                data.steps
            )
    }

    /**
     * Switches the banner to the alt configuration: background, tracker without its circle,
     * visible bonus view and alt text colours. In the regular layout the name is replaced by the
     * step count twice; 8 steps gives "8/8".
     */
    private fun applyUnlockedColors() {
        setBackgroundColor(targetConfiguration.altBackground)

        targetTracker.setConfiguration(targetConfiguration.altConfiguration)
        targetTracker.setCircleVisible(false)

        bonusView.visibility = ConstraintLayout.VISIBLE
        bonusView.setTextColor(targetConfiguration.altConfiguration.textColor)

        if (!isLarge) {
            targetNameView.text = String.format("%d/%d", pointsTotal, pointsTotal)
            // Highlights the part before the slash
            targetNameView.boldMatchingText(Regex("(^.*?(?=/))"))
        }
        targetNameView.setTextColor(targetConfiguration.altConfiguration.textColor)

        targetTitleView.setTextColor(targetConfiguration.altConfiguration.textColor)
        targetBonusView.setTextColor(targetConfiguration.altConfiguration.textColor)
    }

    private fun animateTargetTracker(
        startPoints: Int,
        endPoints: Int,
        totalPoints: Int,
        duration: Long,
        action: () -> Unit
    ) {
        // Clears any unlocked look left by an earlier bind, so the ring animates on a clean
        // background with no wave or lock icon.
        this.setBackgroundColor(Color.TRANSPARENT)

        waveAnimation.resetWave()
        // Stops a wave still running from an earlier bind before a new animation starts.
        waveAnimation.animation?.cancel()

        waveAnimation.visibility = ConstraintLayout.INVISIBLE
        lockIconView.visibility = ConstraintLayout.GONE

        targetTracker.animateProgress(startPoints, endPoints, totalPoints, duration) {
            // The wave plays only when the ring ends exactly at totalPoints. In that case the wave
            // fades to alpha 0 over 150, the unlocked colours are applied, and only then does
            // action run. For partial progress, action runs as soon as the ring finishes.
            if (endPoints == totalPoints) {
                waveAnimation.resetWave()
                waveAnimation.visibility = ConstraintLayout.VISIBLE
                waveAnimation.startWaveAnimation(targetConfiguration.waveFillImageUrl, object :
                        WaveAnimation.WaveEndListener {
                        override fun onAnimationEnd() {
                            waveAnimation.animate().alpha(0f).setDuration(150)
                            applyUnlockedColors()
                            action.invoke()
                        }
                    })
            } else {
                action.invoke()
            }
        }
    }

    /**
     * Shows the progress with no animation. If points equals maxPoints the unlocked colours are
     * applied; otherwise, for example 3 of 5, the background is cleared and the tracker circle
     * shown.
     */
    private fun showProgress(points: Int, maxPoints: Int) {
        lockIconView.visibility = ConstraintLayout.GONE

        targetTracker.showTickIfComplete(points, maxPoints)
        if (points == maxPoints) {
            applyUnlockedColors()
        } else {
            this.setBackgroundColor(Color.TRANSPARENT)
            targetTracker.setCircleVisible(true)
        }
    }

    /**
     * Changes only visibility and colours; the texts are set by the bind methods.
     */
    private fun setState(newState: TargetState) {
        state = newState
        when (state) {
            // The large layout shows the name and hides the title, and the regular layout does the
            // opposite. Both swap the active tracker for the locked one and tint the lock icon
            // with the locked text colour.
            TargetState.LOCKED -> {
                this.setBackgroundColor(Color.TRANSPARENT)
                if (isLarge) {
                    targetNameView.visibility = ConstraintLayout.VISIBLE
                    targetNameView.setTextColor(targetConfiguration.lockedConfiguration.textColor)
                    targetTitleView.visibility = ConstraintLayout.INVISIBLE
                } else {
                    targetNameView.visibility = ConstraintLayout.INVISIBLE
                    targetTitleView.visibility = ConstraintLayout.VISIBLE
                    targetTitleView.setTextColor(targetConfiguration.lockedConfiguration.textColor)
                }

                targetBonusView.visibility = ConstraintLayout.VISIBLE
                targetBonusView.setTextColor(targetConfiguration.lockedConfiguration.textColor)

                targetTracker.visibility = ConstraintLayout.GONE
                lockedTargetTracker.visibility = ConstraintLayout.VISIBLE
                lockedTargetTracker.setCircleVisible(true)

                lockIconView.visibility = ConstraintLayout.VISIBLE

                bonusView.visibility = ConstraintLayout.GONE

                waveAnimation.resetWave()
                waveAnimation.visibility = ConstraintLayout.GONE

                // mutate() keeps the tint on this view's drawable only, not on other users of the
                // same drawable resource.
                DrawableCompat.setTint(lockIconView.drawable.mutate(), targetConfiguration.lockedConfiguration.textColor)
            }

            // The background is left alone here; showProgress or animateTargetTracker sets it
            // afterwards.
            TargetState.ACTIVE -> {
                targetNameView.visibility = ConstraintLayout.VISIBLE

                targetTitleView.visibility = ConstraintLayout.VISIBLE
                targetTitleView.setTextColor(targetConfiguration.configuration.textColor)

                targetBonusView.visibility = ConstraintLayout.VISIBLE
                targetBonusView.setTextColor(targetConfiguration.configuration.textColor)

                targetTracker.visibility = ConstraintLayout.VISIBLE
                lockedTargetTracker.visibility = ConstraintLayout.GONE

                lockIconView.visibility = ConstraintLayout.GONE

                bonusView.visibility = ConstraintLayout.GONE

                waveAnimation.resetWave()
                waveAnimation.visibility = ConstraintLayout.GONE
            }
        }
    }

    init {
        state = TargetState.LOCKED
            val attributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.TargetOverviewBannerView, defStyle, 0)
            isLarge = TargetOverviewView.TargetSize.fromValue(
                attributes.getInt(R.styleable.TargetOverviewBannerView_targetSize, 0)
            ) == TargetOverviewView.TargetSize.LARGE
            // The typed array is recycled once the size is read, before the layout is inflated.
            attributes.recycle()

            LayoutInflater.from(context).inflate(
                if (isLarge) R.layout.view_target_overview_banner_large else R.layout.view_target_overview_banner,
                this,
                true
            )

            targetNameView = findViewById(R.id.targetName)
            targetTitleView = findViewById(R.id.targetTitle)
            lockIconView = findViewById(R.id.lockClosed)
            targetTracker = findViewById(R.id.target)
            lockedTargetTracker = findViewById(R.id.targetLocked)
            waveAnimation = findViewById(R.id.targetWave)
            targetBonusView = findViewById(R.id.targetBonus)
            bonusView = findViewById(R.id.bonus)

            // Until a bind supplies a theme, all three slots use the tracker's current
            // configuration, so the view can be drawn locked straight after inflation.
            targetConfiguration = TargetOverviewConfig(
                "",
                targetTracker.getConfiguration(),
                targetTracker.getConfiguration(),
                targetTracker.getConfiguration(),
                context.getThemeColor(R.color.target_default)
            )

            setTargetConfiguration(targetConfiguration)
            // Runs after the configuration is set, because LOCKED reads lockedConfiguration.
            setState(state)
        }

    /**
     * The state is not applied again here, so the title and bonus text colours only change on the
     * next setState.
     */
    fun setTargetConfiguration(configuration: TargetOverviewConfig) {
        targetConfiguration = configuration

        targetTracker.setConfiguration(targetConfiguration.configuration)
        targetNameView.setTextColor(targetConfiguration.configuration.textColor)

        lockedTargetTracker.setConfiguration(targetConfiguration.lockedConfiguration)
    }

    /**
     * The state is set before the texts. Only the regular layout sets the title, because the large
     * locked layout hides it. The ring gets the full step count.
     */
    override fun bindLocked(data: DisplayTarget) {
        setTargetConfiguration(createTargetConfiguration(data.colorTheme))
        setState(TargetState.LOCKED)
        setTargetName(data.targetName)
            if (!isLarge) setTargetTitle(data.titles)
        setBonusPoints(data.pointsOnComplete)
        setPoints(data.steps)
        this.contentDescription = context.getString(
                R.string.target_not_active_content_description,
                data.targetName, data.pointsOnComplete
            )
    }

    /**
     * Current and updated targets are drawn the same way.
     */
    override fun bindCurrent(data: DisplayTarget) {
        bindActiveData(data)
    }

    override fun bindUpdate(data: DisplayTarget) {
        bindActiveData(data)
    }

    private fun createTargetConfiguration(colorTheme: ColorTheme) =
        if (isLarge) {
            // The large layout uses forTheme with BadgeSize.SMALL, and the regular layout uses
            // themeFor.
            TrackerThemeFactory.forTheme(this.context, colorTheme, BadgeSize.SMALL)
        } else {
            TrackerThemeFactory.themeFor(this.context, colorTheme)
        }

    enum class TargetState {
        LOCKED, ACTIVE
    }
}
