package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.minenex.client.campaign.R
import com.minenex.client.domain.ColorTheme
import com.minenex.client.model.AnimateState
import com.minenex.client.model.Target
import com.minenex.client.target.TargetBinder
import com.minenex.client.target.TargetConfiguration
import com.minenex.client.theme.TargetConfigurationFactory
import com.minenex.client.util.applyText
import com.minenex.client.util.getThemeColor
import com.minenex.client.util.highlightMatch

class TargetOverviewBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TargetBinder<Target> {

    companion object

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

    private var isLarge: Boolean = false

    private lateinit var targetConfiguration: TargetConfiguration

    private fun setPoints(numberOfPoints: Int) {
        pointsTotal = numberOfPoints
        targetTracker.setMaxPoints(numberOfPoints)
        lockedTargetTracker.setMaxPoints(numberOfPoints)
    }

    private fun setTargetName(targetName: String) {
        targetNameView.text = targetName
        if (isLarge) targetNameView.minLines = 1
        applyText(targetNameView, targetName)
    }

    private fun setTargetTitle(textTitle: String) {
        targetTitleView.text = textTitle
        if (!isLarge) targetTitleView.minLines = 1
    }

    private fun setBonusPoints(points: Int) {
        targetBonusView.text = String.format("+%d points", points)
        if (isLarge) {
            targetBonusView.minLines = 1
        }
        bonusView.text = String.format("+%d", points)
    }

    /**
     * The configuration is set first because setState and the progress calls read its colours. The
     * ACTIVE state is set before the progress is shown, so a full target's completed colours from
     * applyUnlockedColors override the active colours setState applies.
     */
    private fun bindActiveData(data: Target) {
        setTargetConfiguration(createTargetConfiguration(data.colorTheme))
        setPoints(data.targetPoints)
        setTargetName(data.name)
        setTargetTitle(if (isLarge) data.subtitle else data.title)
        setBonusPoints(data.bonusPoints)
        setState(TargetState.ACTIVE)

        when (data.animate) {
            // Animates from 0 to the current points over 200 ms. When the animation finishes, or
            // when the wave ends on a full target, animate becomes NO, so later refreshActive
            // calls show static progress instead of replaying.
            AnimateState.YES -> animateTargetTracker(0, data.points, data.targetPoints, 200) {
                data.animate = AnimateState.NO
            }
            // While DELAYED the tracker stays at zero. The earned points are not drawn.
            AnimateState.DELAYED -> showProgress(0, data.targetPoints)
            else -> showProgress(data.points, data.targetPoints)
        }
        // The argument order (name, bonus, points, target) must match the placeholders in the
        // string resource.
        this.contentDescription =
            context.getString(
                R.string.target_active_content_description,
                data.name,
                data.bonusPoints,
                data.points,
                data.targetPoints
            )
    }

    private fun applyUnlockedColors() {
        setBackgroundColor(targetConfiguration.backgroundColor)

        targetTracker.setColors(targetConfiguration.completedColors)
        targetTracker.showRemaining(false)

        bonusView.visibility = ConstraintLayout.VISIBLE
        bonusView.setTextColor(targetConfiguration.completedColors.textColor)

        if (!isLarge) {
            // On the small layout the name is replaced by the target over itself. For example, a
            // 500-point target shows "500/500" and "500" is highlighted.
            targetNameView.text = String.format("%d/%d", pointsTotal, pointsTotal)
            // Highlights the part before the slash
            highlightMatch(targetNameView, Regex("(^.*?(?=/))"))
        }
        targetNameView.setTextColor(targetConfiguration.completedColors.textColor)

        targetTitleView.setTextColor(targetConfiguration.completedColors.textColor)
        targetBonusView.setTextColor(targetConfiguration.completedColors.textColor)
    }

    private fun animateTargetTracker(
        startPoints: Int,
        endPoints: Int,
        totalPoints: Int,
        duration: Long,
        action: () -> Unit
    ) {
        // The background stays transparent during the animation. The unlocked background is only
        // applied after the wave ends.
        this.setBackgroundColor(Color.TRANSPARENT)

        waveAnimation.reset()
        // Clears any leftover wave state and cancels a running view animation before a rebind
        // animates again.
        waveAnimation.animation?.cancel()

        waveAnimation.visibility = ConstraintLayout.INVISIBLE
        waveAnimation.setWaveColor(targetConfiguration.waveColor)
        lockIconView.visibility = ConstraintLayout.GONE

        targetTracker.animateProgress(startPoints, endPoints, totalPoints, duration) {
            // The wave plays only when the animation ends exactly on the total. Otherwise action
            // runs straight after the tracker finishes.
            if (endPoints == totalPoints) {
                waveAnimation.reset()
                waveAnimation.visibility = ConstraintLayout.VISIBLE
                waveAnimation.start(targetConfiguration.waveColor, object :
                        WaveAnimation.OnWaveEndListener {
                        override fun onWaveEnd() {
                            // The wave fades over 150 ms while the completed colours go on. action
                            // runs last.
                            waveAnimation.animate().alpha(0f).setDuration(150)
                            applyUnlockedColors()
                            action.invoke()
                        }
                    }, 1.07f)
            } else {
                action.invoke()
            }
        }
    }

    private fun showProgress(points: Int, maxPoints: Int) {
        lockIconView.visibility = ConstraintLayout.GONE

        targetTracker.setProgress(points, maxPoints)
        // Only exact equality switches to the unlocked colours. Anything else shows the remaining
        // amount.
        if (points == maxPoints) {
            applyUnlockedColors()
        } else {
            this.setBackgroundColor(Color.TRANSPARENT)
            targetTracker.showRemaining(true)
        }
    }

    private fun setState(newState: TargetState) {
        state = newState
        when (state) {
            TargetState.LOCKED -> {
                this.setBackgroundColor(Color.TRANSPARENT)
                if (isLarge) {
                    targetNameView.visibility = ConstraintLayout.VISIBLE
                    targetNameView.setTextColor(targetConfiguration.lockedColors.textColor)
                    targetTitleView.visibility = ConstraintLayout.INVISIBLE
                } else {
                    targetNameView.visibility = ConstraintLayout.INVISIBLE
                    targetTitleView.visibility = ConstraintLayout.VISIBLE
                    targetTitleView.setTextColor(targetConfiguration.lockedColors.textColor)
                }

                targetBonusView.visibility = ConstraintLayout.VISIBLE
                targetBonusView.setTextColor(targetConfiguration.lockedColors.textColor)

                targetTracker.visibility = ConstraintLayout.GONE
                lockedTargetTracker.visibility = ConstraintLayout.VISIBLE
                lockedTargetTracker.showRemaining(true)

                lockIconView.visibility = ConstraintLayout.VISIBLE

                bonusView.visibility = ConstraintLayout.GONE

                waveAnimation.reset()
                waveAnimation.visibility = ConstraintLayout.GONE

                // mutate() keeps the tint from changing other users of the same drawable state.
                DrawableCompat.setTint(lockIconView.drawable.mutate(), targetConfiguration.lockedColors.textColor)
            }

            TargetState.ACTIVE -> {
                targetNameView.visibility = ConstraintLayout.VISIBLE

                targetTitleView.visibility = ConstraintLayout.VISIBLE
                targetTitleView.setTextColor(targetConfiguration.activeColors.textColor)

                targetBonusView.visibility = ConstraintLayout.VISIBLE
                targetBonusView.setTextColor(targetConfiguration.activeColors.textColor)

                targetTracker.visibility = ConstraintLayout.VISIBLE
                lockedTargetTracker.visibility = ConstraintLayout.GONE

                lockIconView.visibility = ConstraintLayout.GONE

                bonusView.visibility = ConstraintLayout.GONE

                waveAnimation.reset()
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
            attributes.recycle()

            // The layout must be inflated before the findViewById calls below, or the lateinit
            // views would not be found.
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

            // Default colours so that setState in init can read targetConfiguration before any
            // target is bound.
            targetConfiguration = TargetConfiguration(
                "",
                targetTracker.defaultColors(),
                targetTracker.defaultColors(),
                targetTracker.defaultColors(),
                context.getThemeColor(R.attr.targetWaveColor)
            )

            // Must run before setState, which reads the locked and active colours from this
            // configuration.
            setTargetConfiguration(targetConfiguration)
            setState(state)
        }

    fun setTargetConfiguration(configuration: TargetConfiguration) {
        targetConfiguration = configuration

        targetTracker.setColors(targetConfiguration.activeColors)
        targetNameView.setTextColor(targetConfiguration.activeColors.textColor)

        lockedTargetTracker.setColors(targetConfiguration.lockedColors)
    }

    /**
     * Locked targets use the locked tracker. setPoints still sets its maximum so the remaining
     * amount can be shown. The small layout shows the title, and the large layout keeps whatever
     * title it already had.
     */
    override fun bindLocked(data: Target) {
        setTargetConfiguration(createTargetConfiguration(data.colorTheme))
        setState(TargetState.LOCKED)
        setTargetName(data.name)
            if (!isLarge) setTargetTitle(data.title)
        setBonusPoints(data.bonusPoints)
        setPoints(data.targetPoints)
        this.contentDescription = context.getString(
                R.string.target_not_active_content_description,
                data.name, data.bonusPoints
            )
    }

    override fun bindActive(data: Target) {
        bindActiveData(data)
    }

    /**
     * Same as bindActive. The animate flag on data decides whether the tracker animates again.
     */
    override fun refreshActive(data: Target) {
        bindActiveData(data)
    }

    private fun createTargetConfiguration(colorTheme: ColorTheme) =
        if (isLarge) {
            TargetConfigurationFactory.create(this.context, colorTheme, TargetConfigurationSize.SMALL)
        } else {
            TargetConfigurationFactory.create(this.context, colorTheme)
        }

    enum class TargetState {
        LOCKED, ACTIVE
    }
}
