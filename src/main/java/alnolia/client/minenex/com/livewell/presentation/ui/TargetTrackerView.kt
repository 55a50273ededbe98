/*
 * A circular progress indicator made of three stacked children (a track, a progress circle and a
 * progress text), all built from one Configuration. The configuration comes from XML attributes,
 * from the constructor, or from built-in defaults, and setConfiguration later pushes a new one to
 * all three children. setProgress and animateProgressTo feed the same value to the progress and
 * text children. Started animators are kept so they can be stopped when the view leaves the
 * window.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.FloatRange
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getIntOrThrow

import kotlin.math.min

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.livewell.R

class TargetTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var configuration: Configuration? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var circleProgress: CircleProgress
    private lateinit var circleTrack: CircleTrack
    private lateinit var progressText: ProgressTextView
    private var progress = 0f
    /**
     * Every animator started by animateProgressTo, kept so onDetachedFromWindow can stop them.
     */
    private val animators = mutableListOf<ValueAnimator>()

    init {
        // With attributes present, they replace any configuration passed to the constructor. All
        // four colours and progressSteps are required, and the OrThrow getters throw if one is
        // missing.
        attrs?.let {
            val typedArray: TypedArray = context.theme
                .obtainStyledAttributes(it, R.styleable.TargetTrackerView, defStyleAttr, 0)
            val trackColor =
                typedArray.getColorOrThrow(R.styleable.TargetTrackerView_trackColor)
            val progressColor = typedArray.getColorOrThrow(R.styleable.TargetTrackerView_progressColor)
            val dotColor = typedArray.getColorOrThrow(R.styleable.TargetTrackerView_dotColor)
            val textColor = typedArray.getColorOrThrow(R.styleable.TargetTrackerView_textColor)
            val sizeInt = typedArray.getInt(R.styleable.TargetTrackerView_size, 0)
            val steps = typedArray.getIntOrThrow(R.styleable.TargetTrackerView_progressSteps)
            // A size of 0, which is also what getInt returns when the attribute is absent, is
            // rejected, so the view cannot be inflated without an explicit non-zero size.
            if (sizeInt != 0) {
                configuration = Configuration(
                    size = Size.getSizeFromNumber(sizeInt),
                    trackColor = trackColor,
                    progressColor = progressColor,
                    dotColor = dotColor,
                    textColor = textColor,
                    strokeWidth = getStrokeDimension(Size.getSizeFromNumber(sizeInt)),
                    progressSteps = steps
                )
            } else {
                throw IllegalArgumentException("Size attribute not defined in set.")
            }
            typedArray.recycle()
        } ?: run {
            // Without attributes, a configuration passed to the constructor is used as is; these
            // medium defaults apply only when none was passed.
            if (configuration == null) {
                configuration = Configuration(
                    size = Size.MEDIUM,
                    trackColor = context.getCompatColor(R.color.putty),
                    progressColor = context.getCompatColor(R.color.nectar_green),
                    dotColor = context.getCompatColor(R.color.white),
                    textColor = context.getCompatColor(R.color.nectar_purple),
                    strokeWidth = resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium),
                    progressSteps = 10
                )
            }
        }

        // Both branches above either leave configuration set or throw, so the non-null assertion
        // holds here.
        configuration!!.let {
            circleProgress = CircleProgress(context, it)
            circleTrack = CircleTrack(context, it)
            progressText = ProgressTextView(context, it)

            circleTrack.layoutParams = LayoutParams(
                getSizeDimension(it.size),
                getSizeDimension(it.size)
            )
            circleProgress.layoutParams = LayoutParams(
                getSizeDimension(it.size),
                getSizeDimension(it.size)
            )
            progressText.layoutParams = LayoutParams(
                getSizeDimension(it.size),
                getSizeDimension(it.size)
            )

            // Children are added track first and text last, so later ones draw on top of earlier
            // ones.
            addView(circleTrack)
            addView(circleProgress)
            addView(progressText)
        }
    }

    /**
     * For MEDIUM_EXPAND, the child size set in init is replaced by the smaller of the measured
     * width and height, and the layout is measured again so the children take the new square size.
     * For example, a 300 by 200 measurement gives each child 200 by 200. Other sizes keep the
     * single measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        configuration?.let {
            if (it.size == Size.MEDIUM_EXPAND) {
                val smallestDimen = min(measuredHeight, measuredWidth)
                circleTrack.layoutParams.height = smallestDimen
                circleTrack.layoutParams.width = smallestDimen
                circleProgress.layoutParams.height = smallestDimen
                circleProgress.layoutParams.width = smallestDimen
                progressText.layoutParams.height = smallestDimen
                progressText.layoutParams.width = smallestDimen
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
        // Only the children receive the new configuration; their layout parameters from init are
        // left as they were.
        circleProgress.updateConfiguration(configuration)
        circleTrack.updateConfiguration(configuration)
        progressText.updateConfiguration(configuration)
        this.invalidate()
    }

    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        this.progress = progress
        // The second argument is true only strictly between 0 and 100, so it is false at exactly 0
        // and at exactly 100.
        circleProgress.setProgress(progress, progress > 0 && progress < 100)
        progressText.setProgress(progress)
    }

    fun setSteps(steps: Int) {
        // Steps go only to the text child; the stored configuration is not changed.
        progressText.setSteps(steps)
    }

    fun animateProgressTo(
        @FloatRange(from = 0.0, to = 100.0) from: Float,
        @FloatRange(from = 0.0, to = 100.0) to: Float,
        startDelay: Long,
        completeListener: () -> Unit = {}
    ) {
        // Each frame of the two-second ease-in-out run calls setProgress, so the circle and the
        // text move together, and completeListener runs from onAnimationEnd.
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 2000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.startDelay = startDelay
        animator.addUpdateListener {
            val newProgress = it.animatedValue as Float
            setProgress(newProgress)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                completeListener()
            }
        })
        animator.start()
        // Kept after start so a later detach can cancel it.
        animators.add(animator)
    }

    /**
     * Initial child size for each Size. MEDIUM_EXPAND starts at width_medium2 until onMeasure
     * overrides it, and unlisted sizes use the small width.
     */
    private fun getSizeDimension(size: Size) = when (size) {
        Size.LARGE -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_large)
        Size.MEDIUM -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_medium1)
        Size.MEDIUM_EXPAND -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_medium2)
        else -> resources.getDimensionPixelSize(R.dimen.challenge_view_width_small)
    }

    private fun getStrokeDimension(size: Size) = when (size) {
        Size.LARGE -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_large)
        Size.MEDIUM -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)
        Size.MEDIUM_EXPAND -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_medium)
        else -> resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_small)
    }

    /**
     * Update listeners are removed before cancel so no further setProgress runs on a detached
     * view. Android's cancel still calls onAnimationEnd on a running animator, so completeListener
     * can fire here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animators.forEach {
            it.removeAllUpdateListeners()
            it.cancel()
        }
    }
}
