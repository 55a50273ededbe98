/*
 * Shows one target as a tracker ring with title, bonus points and lock icons, and switches between
 * a locked look and an active look. Its size attribute picks the layout once at construction, and
 * each bind applies the theme for the data's color theme before changing state, since setState,
 * updateProgress and the animations read the stored configuration. An unlock bind shows the locked
 * look, then after a 500 ms post cross-fades to the active tracker. Any other active bind either
 * animates the progress or jumps straight to it. A reveal still waiting to be posted is cancelled
 * by the next bind.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.TargetOverviewConfig
import com.minenex.client.display.AnimationType
import com.minenex.client.display.DisplayTarget
import com.minenex.client.presentation.TargetDataView
import com.minenex.client.tracker.TrackerThemeFactory
import com.minenex.client.ui2.getThemeColor

/**
 * Represents a target tracker.
 *
 * It supports 2 size variations: Large and Small.
 * Setting the size attribute as "0" stands for Small, and "1" stands for Large.
 * By default, Small will be selected.
 */
class TargetOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TargetDataView<DisplayTarget> {

    /**
     * Called once the delayed reveal starts, right after the reveal animation is launched, not
     * when it finishes.
     */
    private var readyListener: TargetReadyListener? = null
    // The reveal that a bind with the unlock animation posted; the next bind removes it.
    private var pendingReveal: Runnable? = null

    /**
     * Starts LOCKED, so a view that has not been bound yet shows the locked look.
     */
    private var state = TargetState.LOCKED
    /**
     * The bind's step count, used for the "n/n" text shown on completion, e.g. 5 steps gives
     * "5/5".
     */
    private var targetCount = 0

    private lateinit var titleView: TextView
    private lateinit var progressView: TextView
    private lateinit var lockClosedView: ImageView
    private lateinit var lockOpenedView: ImageView
    private lateinit var targetTracker: TargetTrackerView
    private lateinit var lockedTracker: TargetTrackerView
    private lateinit var waveAnimation: WaveAnimation
    private lateinit var bonusView: TextView
    private lateinit var configuration: TargetOverviewConfig

    /**
     * The order matters: views must be looked up before setConfiguration touches them, and a
     * configuration must exist before setState, because the LOCKED branch reads
     * lockedConfiguration.
     */
    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TargetOverviewView,
            defStyleAttr,
            0
        )
        // A missing attribute reads as 0, which is SMALL; values other than 0 or 1 make fromValue
        // throw.
        val size = TargetSize.fromValue(
            attributes.getInt(R.styleable.TargetOverviewView_targetSize, 0)
        )
        attributes.recycle()
        // Only LARGE picks the large layout; everything else inflates the small one, and both
        // layouts must contain every id looked up below.
        when (size) {
            TargetSize.LARGE -> LayoutInflater.from(context)
                .inflate(R.layout.target_overview_large, this, true)
            else -> LayoutInflater.from(context)
                .inflate(R.layout.target_overview, this, true)
        }

        titleView = findViewById(R.id.targetTitle)
        progressView = findViewById(R.id.targetProgress)
        lockClosedView = findViewById(R.id.lockClosed)
        lockOpenedView = findViewById(R.id.lockOpened)
        targetTracker = findViewById(R.id.target)
        lockedTracker = findViewById(R.id.targetLocked)
        waveAnimation = findViewById(R.id.targetWave)
        bonusView = findViewById(R.id.bonusView)

        // Sets a starting configuration built from the active tracker's own configuration in all
        // three slots and the default target color, so the views have colors before the first
        // bind.
        setConfiguration(
            TargetOverviewConfig(
                "",
                targetTracker.getConfiguration(),
                targetTracker.getConfiguration(),
                targetTracker.getConfiguration(),
                context.getThemeColor(R.color.target_default)
            )
        )

        setState(state)
    }

    // Cross-fades from the locked look to the active tracker, then hides the locked views.
    private fun playRevealAnimation(callback: () -> Unit) {
        // Starting frame: locked pieces fully opaque, active pieces and the opened lock
        // transparent, so the fade has a fixed start whatever the state before.
        lockClosedView.visibility = View.VISIBLE
        lockClosedView.alpha = 1f
        lockedTracker.visibility = View.VISIBLE
        lockedTracker.alpha = 1f

        lockOpenedView.visibility = View.VISIBLE
        lockOpenedView.alpha = 0f
        targetTracker.visibility = View.VISIBLE
        targetTracker.alpha = 0f
        titleView.visibility = View.VISIBLE
        titleView.alpha = 0f
        bonusView.visibility = View.VISIBLE
        bonusView.alpha = 1f

        // Each fade in this set lasts 300 ms and all of them start together.
        val animatorSet = AnimatorSet()
        val fadeClosedLockLogo = ObjectAnimator.ofFloat(lockClosedView, "alpha", 1f, 0f)
        fadeClosedLockLogo.duration = 300
        val fadeLockedTracker = ObjectAnimator.ofFloat(lockedTracker, "alpha", 1f, 0f)
        fadeLockedTracker.duration = 300
        val fadeOpenedLockLogo = ObjectAnimator.ofFloat(lockOpenedView, "alpha", 0f, 1f)
        fadeOpenedLockLogo.duration = 300
        val fadeTarget = ObjectAnimator.ofFloat(targetTracker, "alpha", 0f, 1f)
        fadeTarget.duration = 300
        val fadeBonus = ObjectAnimator.ofFloat(bonusView, "alpha", 1f, 0f)
        fadeBonus.duration = 300

        // The opened lock fades in during the first 300 ms, then this sequence fades it out from
        // 500 ms to 1000 ms, then fades the title in by 1300 ms, which is when the whole set ends.
        val opensAnimatorSet = AnimatorSet()
        val fadeOpenLockLogo = ObjectAnimator.ofFloat(lockOpenedView, "alpha", 1f, 0f)
        fadeOpenLockLogo.duration = 500
        fadeOpenLockLogo.startDelay = 500
        val fadeInTitleAnimator = ObjectAnimator.ofFloat(titleView, "alpha", 0f, 1f)
        fadeInTitleAnimator.duration = 300
        opensAnimatorSet.playSequentially(fadeOpenLockLogo, fadeInTitleAnimator)

        animatorSet.playTogether(
            fadeClosedLockLogo, fadeLockedTracker, fadeOpenedLockLogo,
            fadeTarget, fadeBonus, opensAnimatorSet
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // Hides the locked pieces and restores their alpha to 1, so a later LOCKED state shows
            // them opaque instead of faded out.
            override fun onAnimationEnd(animator: Animator) {
                lockClosedView.visibility = View.GONE
                lockClosedView.alpha = 1f
                lockedTracker.visibility = View.GONE
                lockedTracker.alpha = 1f
                bonusView.visibility = View.GONE
                bonusView.alpha = 1f
                lockOpenedView.visibility = View.GONE
                lockOpenedView.alpha = 1f
                callback.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun setBonusText(bonus: Int) {
        // Formats with the default locale, e.g. 50 gives "+50".
        bonusView.text = String.format("+%d", bonus)
    }

    /**
     * Sets the final look without animation; only an exact match of progress and total counts as
     * complete, so a progress above total takes the incomplete branch.
     */
    private fun updateProgress(progress: Int, total: Int) {
        lockClosedView.visibility = View.GONE
        lockOpenedView.visibility = View.GONE
        targetTracker.showTickIfComplete(progress, total)
        if (progress == total) {
            setBackgroundColor(configuration.altBackground)
            targetTracker.setConfiguration(configuration.altConfiguration)
            titleView.setTextColor(configuration.altConfiguration.textColor)
            // Uses targetCount, which bindData sets from steps before calling here, so 5 steps
            // shows "5/5".
            titleView.text = String.format("%d/%d", targetCount, targetCount)
            targetTracker.setCircleVisible(false)
            bonusView.visibility = View.VISIBLE
            bonusView.setTextColor(configuration.altConfiguration.textColor)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            bonusView.visibility = View.GONE
            targetTracker.setCircleVisible(true)
        }
    }

    /**
     * Both branches reset and hide the wave. ACTIVE leaves the background as it is, so callers
     * that need the completed or plain background set it afterwards.
     */
    private fun setState(newState: TargetState) {
        state = newState
        when (newState) {
            TargetState.LOCKED -> {
                setBackgroundColor(Color.TRANSPARENT)
                titleView.visibility = View.INVISIBLE
                progressView.visibility = View.INVISIBLE
                targetTracker.visibility = View.INVISIBLE
                lockedTracker.visibility = View.VISIBLE
                lockClosedView.visibility = View.VISIBLE
                lockOpenedView.visibility = View.GONE
                lockedTracker.setCircleVisible(false)
                bonusView.visibility = View.VISIBLE
                bonusView.setTextColor(configuration.lockedConfiguration.textColor)
                waveAnimation.resetWave()
                waveAnimation.visibility = View.INVISIBLE
            }

            TargetState.ACTIVE -> {
                titleView.visibility = View.VISIBLE
                progressView.visibility = View.GONE
                targetTracker.visibility = View.VISIBLE
                lockedTracker.visibility = View.GONE
                lockClosedView.visibility = View.GONE
                lockOpenedView.visibility = View.GONE
                bonusView.visibility = View.GONE
                waveAnimation.resetWave()
                waveAnimation.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Gives both trackers the same ring value, so the locked and active rings show the same number
     * of steps.
     */
    private fun setTargetCount(count: Int) {
        this.targetCount = count
        targetTracker.setRingValue(count)
        lockedTracker.setRingValue(count)
    }

    private fun bindData(data: DisplayTarget) {
        // Drops a reveal that is still waiting from an earlier bind, so it cannot run later with
        // old data.
        removeCallbacks(pendingReveal)
        // The local theme shadows the field; setConfiguration stores it in the field that the
        // later steps read.
        val configuration = TrackerThemeFactory.themeFor(context, data.colorTheme)
        setConfiguration(configuration)
        setTargetCount(data.steps)
        setTitle(data.targetName)
        setBonusText(data.pointsOnComplete)
        // Unlock path: the locked look stays up for 500 ms, then the runnable sets the final
        // progress, starts the cross-fade and notifies the listener. When the fade ends it clears
        // the data's animation flags, so binding the same object again skips both animations.
        if (data.showUnlockAnimation) {
            setState(TargetState.LOCKED)
            pendingReveal = Runnable {
                updateProgress(data.progress, data.steps)
                playRevealAnimation {
                    data.hideUnlockAnimation()
                    data.showAnimation = AnimationType.NO
                    setState(TargetState.ACTIVE)
                }
                readyListener?.onReady()
            }
            postDelayed(pendingReveal, 500)
        } else {
            setState(TargetState.ACTIVE)
            // The callback resets the flag on the data object, so a rebind shows the progress
            // directly instead of replaying the animation.
            if (data.showAnimation == AnimationType.YES) {
                startTargetAnimation(
                    start = 0,
                    fromCount = data.progress,
                    toCount = data.steps,
                    delay = 200L,
                    callback = {
                        data.showAnimation = AnimationType.NO
                    }
                )
            } else {
                updateProgress(data.progress, data.steps)
            }
        }
        // Set right away, even while an unlock reveal is still pending.
        contentDescription = context.getString(
            R.string.target_overview_description_active,
            data.targetName,
            data.pointsOnComplete,
            data.progress,
            data.steps
        )
    }

    private fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Clears any completed look first. When the animated progress reaches the total, it then plays
     * the wave and switches to the completed look.
     */
    private fun startTargetAnimation(
        start: Int,
        fromCount: Int,
        toCount: Int,
        delay: Long,
        callback: () -> Unit
    ) {
        setBackgroundColor(Color.TRANSPARENT)
        waveAnimation.resetWave()
        // Cancels a legacy view animation still running on the wave, if one is set.
        waveAnimation.animation?.cancel()
        waveAnimation.visibility = View.INVISIBLE
        lockClosedView.visibility = View.GONE
        lockOpenedView.visibility = View.GONE
        bonusView.visibility = View.GONE
        targetTracker.animateProgress(
            start,
            fromCount,
            toCount,
            delay
        ) {
            // Equal counts mean the target is complete. Only then does the wave run, and the
            // callback fires after the wave ends instead of immediately.
            if (fromCount == toCount) {
                waveAnimation.resetWave()
                waveAnimation.visibility = View.VISIBLE
                waveAnimation.startWaveAnimation(
                    configuration.waveFillImageUrl,
                    object : WaveAnimation.WaveEndListener {
                        override fun onAnimationEnd() {
                            setBackgroundColor(configuration.altBackground)
                            // Fades the wave out over 150 ms. The completed text goes into
                            // progressView here, while updateProgress writes it into titleView.
                            waveAnimation.animate().alpha(0f).setDuration(150)
                            targetTracker.setConfiguration(configuration.altConfiguration)
                            titleView.visibility = View.INVISIBLE
                            progressView.visibility = View.VISIBLE
                            progressView.text = String.format("%d/%d", targetCount, targetCount)
                            targetTracker.setCircleVisible(false)
                            bonusView.visibility = View.VISIBLE
                            bonusView.setTextColor(configuration.altConfiguration.textColor)
                            callback.invoke()
                        }
                    }
                )
            } else {
                callback.invoke()
            }
        }
    }

    /**
     * Pushes the main, alternate and locked text and tracker colors onto the child views right
     * away. Background and bonus colors are applied later, when a state or progress change reads
     * them.
     */
    fun setConfiguration(targetConfiguration: TargetOverviewConfig) {
        this.configuration = targetConfiguration
        targetTracker.setConfiguration(this.configuration.configuration)
        titleView.setTextColor(this.configuration.configuration.textColor)
        progressView.setTextColor(this.configuration.altConfiguration.textColor)
        lockedTracker.setConfiguration(configuration.lockedConfiguration)
        lockOpenedView.setColorFilter(this.configuration.configuration.textColor)
    }

    /**
     * Current and update binds share the same path through bindData.
     */
    override fun bindCurrent(data: DisplayTarget) {
        bindData(data)
    }

    override fun bindUpdate(data: DisplayTarget) {
        bindData(data)
    }

    /**
     * Shows the locked look without touching the ring value or progress, so those stay as an
     * earlier bind left them.
     */
    override fun bindLocked(data: DisplayTarget) {
        removeCallbacks(pendingReveal)
        val configuration = TrackerThemeFactory.themeFor(context, data.colorTheme)
        setConfiguration(configuration)
        setState(TargetState.LOCKED)
        setTitle(data.targetName)
        setBonusText(data.pointsOnComplete)
        contentDescription = context.getString(
            R.string.target_overview_description_locked,
            data.targetName,
            data.pointsOnComplete
        )
    }

    /**
     * Passing null stops ready notifications.
     */
    fun setReadyListener(listener: TargetReadyListener?) {
        readyListener = listener
    }

    enum class TargetState {
        LOCKED,
        ACTIVE
    }

    /**
     * Notified when a delayed unlock reveal starts.
     */
    interface TargetReadyListener {
        fun onReady()
    }

    /**
     * Small or large size targets
     * @property sizeValue Int: value from attr to set this enum
     */
    enum class TargetSize(val sizeValue: Int) {
        SMALL(0),
        LARGE(1);

        /**
         * first throws NoSuchElementException for any value other than 0 or 1.
         */
        companion object SizeCompanion {
            fun fromValue(value: Int) = values().first { it.sizeValue == value }
        }
    }

    companion object {
        const val DEFAULT_SLOTS = 8
    }
}
