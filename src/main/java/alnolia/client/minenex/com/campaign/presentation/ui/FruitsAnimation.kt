/*
 * Makes a set of fruit images fall down the view in a staggered loop that repeats until stopped,
 * then puts them back when stopped. The constructor inflates the layout, binds 31 image views,
 * passes each one an image URL through loadImage, and posts a 200 ms callback that sets
 * isDelayElapsed and calls start(). start() builds one AnimatorSet per fruit, keeps it in that
 * view's tag, and DelayedRestartListener restarts each set whenever it ends. stop2() reads each
 * tag back, removes the restart listener and reverses every child animator to its start values,
 * either at once or through ReverseOnEndListener when the current fall ends.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.base.extension.loadImage
import alnolia.client.minenex.com.base.utils.AppLogger
import alnolia.client.minenex.com.campaign.R

class FruitsAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by startAnimations and cleared by stopAnimations. It guards start() and stop2(). Without
     * it, a second start would build new AnimatorSets over the running ones and overwrite each
     * tag, and the first sets could then no longer be found and cancelled.
     */
    private var isStarted = false
    /**
     * Becomes true only in onDelayElapsed. Until then start() does nothing, but the posted
     * callback calls start() itself, so an early start() request is not lost.
     */
    private var isDelayElapsed = false

    /**
     * Thirty-one views in seven rows of 5, 5, 5, 4, 4, 4 and 4. Every animate, cancel and hide
     * method must list the same set, or a view is left running or visible.
     */
    private lateinit var fruit1Item1: ImageView
    private lateinit var fruit1Item2: ImageView
    private lateinit var fruit1Item3: ImageView
    private lateinit var fruit1Item4: ImageView
    private lateinit var fruit1Item5: ImageView
    private lateinit var fruit2Item1: ImageView
    private lateinit var fruit2Item2: ImageView
    private lateinit var fruit2Item3: ImageView
    private lateinit var fruit2Item4: ImageView
    private lateinit var fruit2Item5: ImageView
    private lateinit var fruit3Item1: ImageView
    private lateinit var fruit3Item2: ImageView
    private lateinit var fruit3Item3: ImageView
    private lateinit var fruit3Item4: ImageView
    private lateinit var fruit3Item5: ImageView
    private lateinit var fruit4Item1: ImageView
    private lateinit var fruit4Item2: ImageView
    private lateinit var fruit4Item3: ImageView
    private lateinit var fruit4Item4: ImageView
    private lateinit var fruit5Item1: ImageView
    private lateinit var fruit5Item2: ImageView
    private lateinit var fruit5Item3: ImageView
    private lateinit var fruit5Item4: ImageView
    private lateinit var fruit6Item1: ImageView
    private lateinit var fruit6Item2: ImageView
    private lateinit var fruit6Item3: ImageView
    private lateinit var fruit6Item4: ImageView
    private lateinit var fruit7Item1: ImageView
    private lateinit var fruit7Item2: ImageView
    private lateinit var fruit7Item3: ImageView
    private lateinit var fruit7Item4: ImageView

    /**
     * Binds the views before posting the callback, because onDelayElapsed leads to animateFruit,
     * which reads these lateinit fields. It would throw if they were not yet assigned.
     */
    init {
        inflate(context, R.layout.layout_animated_fruits, this)

        fruit1Item1 = findViewById(R.id.fruit1_01)
        fruit1Item1.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blueberry_04_7.png")
        fruit1Item2 = findViewById(R.id.fruit1_02)
        fruit1Item2.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/cherry_06_2.png")
        fruit1Item3 = findViewById(R.id.fruit1_03)
        fruit1Item3.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/raspberry_01_3.png")
        fruit1Item4 = findViewById(R.id.fruit1_04)
        fruit1Item4.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blueberry_04_6.png")
        fruit1Item5 = findViewById(R.id.fruit1_05)
        fruit1Item5.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blackberry_04.png")

        fruit2Item1 = findViewById(R.id.fruit2_01)
        fruit2Item1.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/raspberry_03_2.png")
        fruit2Item2 = findViewById(R.id.fruit2_02)
        fruit2Item2.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/cherry_01_4.png")
        fruit2Item3 = findViewById(R.id.fruit2_03)
        fruit2Item3.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blueberry_05.png")
        fruit2Item4 = findViewById(R.id.fruit2_04)
        fruit2Item4.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/raspberry_05_1.png")
        fruit2Item5 = findViewById(R.id.fruit2_05)
        fruit2Item5.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blueberry_04_5.png")

        fruit3Item1 = findViewById(R.id.fruit3_01)
        fruit3Item1.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blackberry_03_1.png")
        fruit3Item2 = findViewById(R.id.fruit3_02)
        fruit3Item2.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/raspberry_03_1.png")
        fruit3Item3 = findViewById(R.id.fruit3_03)
        fruit3Item3.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blueberry_04_4.png")
        fruit3Item4 = findViewById(R.id.fruit3_04)
        fruit3Item4.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/cherry_06_1.png")
        fruit3Item5 = findViewById(R.id.fruit3_05)
        fruit3Item5.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/raspberry_01_2.png")

        fruit4Item1 = findViewById(R.id.fruit4_01)
        fruit4Item1.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/orange_slice_06_2.png")
        fruit4Item2 = findViewById(R.id.fruit4_02)
        fruit4Item2.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/satsuma_01_4.png")
        fruit4Item3 = findViewById(R.id.fruit4_03)
        fruit4Item3.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/raspberry_03_3.png")
        fruit4Item4 = findViewById(R.id.fruit4_04)
        fruit4Item4.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/cherry_06_3.png")

        fruit5Item1 = findViewById(R.id.fruit5_01)
        fruit5Item1.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/orange_slice_05_3.png")
        fruit5Item2 = findViewById(R.id.fruit5_02)
        fruit5Item2.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/orange_slice_04_2.png")
        fruit5Item3 = findViewById(R.id.fruit5_03)
        fruit5Item3.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/grape_04_3.png")
        fruit5Item4 = findViewById(R.id.fruit5_04)
        fruit5Item4.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/grape_04_2.png")

        fruit6Item1 = findViewById(R.id.fruit6_01)
        fruit6Item1.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/kiwi_03_2.png")
        fruit6Item2 = findViewById(R.id.fruit6_02)
        fruit6Item2.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blueberry_04_8.png")
        fruit6Item3 = findViewById(R.id.fruit6_03)
        fruit6Item3.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blueberry_04_4.png")
        fruit6Item4 = findViewById(R.id.fruit6_04)
        fruit6Item4.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/grape_04_1.png")

        fruit7Item1 = findViewById(R.id.fruit7_01)
        fruit7Item1.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/kiwi_01_1.png")
        fruit7Item2 = findViewById(R.id.fruit7_02)
        fruit7Item2.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/blackberry_03_1.png")
        fruit7Item3 = findViewById(R.id.fruit7_03)
        fruit7Item3.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/grapes_01_1.png")
        fruit7Item4 = findViewById(R.id.fruit7_04)
        fruit7Item4.loadImage("https://s3-eu-west-1.amazonaws.com/assets.campaign.example/images/supercharge2021/animation/kiwi_02.png")

        // Start the animation after a short delay
        fruit7Item4.postDelayed(this::onDelayElapsed, 200)
    }

    /**
     * Runs once, 200 ms after construction, on the handler of the child view used for posting.
     * After it has run, start() and stop2() can switch the loop freely.
     */
    private fun onDelayElapsed() {
        isDelayElapsed = true
        start()
    }

    /**
     * The first row starts 0 to 250 ms after startAnimations. Rotation pairs are absolute angles:
     * 360 to 330 turns the fruit back 30 degrees, and 0 to 30 turns it forward 30 degrees. In
     * every call in groups 1 to 7, restartDelay + duration = 8100, so each fruit begins a new fall
     * every 8100 ms.
     */
    private fun animateFruitGroup1() {
        animateFruit(fruit1Item1, 0, 5100, 3000)
        animateFruit(fruit1Item2, 0, 5300, 2800)
        animateFruit(fruit1Item3, 250, 5100, 3000,360f,330f)
        animateFruit(fruit1Item4, 250, 5100, 3000)
        animateFruit(fruit1Item5, 250, 5100, 3000,0f,30f)
    }

    /**
     * The second row starts at 900 ms (three fruits) and 1400 ms (two fruits). Only fruit2Item2
     * turns, by 15 degrees backward (360 to 345).
     */
    private fun animateFruitGroup2() {
        animateFruit(fruit2Item1, 900, 5300, 2800)
        animateFruit(fruit2Item2, 900, 5250, 2850,360f,345f)
        animateFruit(fruit2Item3, 900, 5100, 3000)
        animateFruit(fruit2Item4, 1400, 5100, 3000)
        animateFruit(fruit2Item5, 1400, 5100, 3000)
    }

    /**
     * The third row starts at 1800 and 2500 ms. For example, fruit3Item5 falls from 2500 to 5300
     * ms, then waits 5300 ms and falls again from 10600 ms, which is 8100 ms after its first
     * start.
     */
    private fun animateFruitGroup3() {
        animateFruit(fruit3Item1, 1800, 5100, 3000)
        animateFruit(fruit3Item2, 1800, 5100, 3000,360f,345f)
        animateFruit(fruit3Item3, 2500, 5100, 3000)
        animateFruit(fruit3Item4, 2500, 5100, 3000)
        animateFruit(fruit3Item5, 2500, 5300, 2800)
    }

    /**
     * The fourth row starts at 3400 and 4000 ms. Durations vary between 2700 and 2850 ms, with
     * restart delays that keep the 8100 ms cycle.
     */
    private fun animateFruitGroup4() {
        animateFruit(fruit4Item1, 3400, 5300, 2800, 360f,345f)
        animateFruit(fruit4Item2, 3400, 5350, 2750)
        animateFruit(fruit4Item3, 4000, 5250, 2850, 0f,30f)
        animateFruit(fruit4Item4, 4000, 5400, 2700)
    }

    /**
     * The fifth row starts at 4700 ms for the first fruit and 4950 ms for the other three.
     */
    private fun animateFruitGroup5() {
        animateFruit(fruit5Item1, 4700, 5300, 2800, 360f,345f)
        animateFruit(fruit5Item2, 4950, 5250, 2850)
        animateFruit(fruit5Item3, 4950, 5350, 2750, 0f,30f)
        animateFruit(fruit5Item4, 4950, 5100, 3000)
    }

    /**
     * The sixth row starts at 5600 ms and then 6100 ms. Two of its fruits turn, in opposite
     * directions.
     */
    private fun animateFruitGroup6() {
        animateFruit(fruit6Item1, 5600, 5300, 2800)
        animateFruit(fruit6Item2, 6100, 5250, 2850)
        animateFruit(fruit6Item3, 6100, 5250, 2850,360f,345f)
        animateFruit(fruit6Item4, 6100, 5100, 3000, 0f,30f)
    }

    /**
     * The last row starts between 6700 and 7500 ms, almost filling the 8100 ms cycle before the
     * first row falls again. fruit7Item1 has the widest turn, 90 degrees.
     */
    private fun animateFruitGroup7() {
        animateFruit(fruit7Item1, 6700, 5300, 2800, 0f,90f)
        animateFruit(fruit7Item2, 7000, 5250, 2850)
        animateFruit(fruit7Item3, 7000, 5250, 2850,360f,345f)
        animateFruit(fruit7Item4, 7500, 5100, 3000, 0f,30f)
    }

    /**
     * startDelay applies only to the first fall, and DelayedRestartListener swaps in restartDelay
     * for every later one. Rotation is added only when both angles are given; if one is null the
     * fruit just falls. Both animators share duration, delay and an accelerating curve, so the
     * turn keeps pace with the fall.
     */
    private fun animateFruit(fruit: ImageView, startDelay: Long, restartDelay: Long, duration: Long, fromRotation: Float? = null, toRotation: Float? = null) {
        // With a single value the animator runs from the current translationY to twice this view's
        // height. The height is read once, when this call runs, so later size changes do not alter
        // the distance of this set.
        val translationAnimator = ObjectAnimator.ofFloat(fruit, "translationY", this.height * 2f).apply {
            this.duration = duration
            this.startDelay = startDelay
            interpolator = AccelerateInterpolator()
        }

        val rotationAnimator = if (fromRotation != null && toRotation != null) {
            ObjectAnimator.ofFloat(fruit,"rotation",fromRotation, toRotation).apply {
                this.duration = duration
                this.startDelay = startDelay
                interpolator = AccelerateInterpolator()
            }
        } else {
            null
        }

        // The listener is attached before start so that the first end of the set already triggers
        // a restart. The set ends only after all its children have finished.
        val animatorSet = AnimatorSet().apply {
            addListener(DelayedRestartListener(translationAnimator,restartDelay,rotationAnimator))
            if (rotationAnimator != null) {
                playTogether(translationAnimator, rotationAnimator)
            } else {
                play(translationAnimator)
            }
        }

        animatorSet.start()

        // Save a reference to the animator
        fruit.tag = animatorSet
    }

    /**
     * Sets the flag before building the sets. All seven rows are created in the same call, and
     * their offsets are measured from this moment.
     */
    private fun startAnimations() {
        isStarted = true
        animateFruitGroup1()
        animateFruitGroup2()
        animateFruitGroup3()
        animateFruitGroup4()
        animateFruitGroup5()
        animateFruitGroup6()
        animateFruitGroup7()
    }

    /**
     * removeAllListeners comes first so that the end() calls below do not fire
     * DelayedRestartListener and start a new cycle. The tag is cleared in every branch, so a
     * second cancel does nothing.
     */
    private fun cancelFruitAnimation(fruit: View) {
        val animator = fruit.tag as AnimatorSet?

        animator?.apply {
            removeAllListeners()
            if (isRunning) {
                // A child with animated fraction 0 has not moved yet, for example one still
                // waiting in its start delay. In that case the fruit can be reset and ended at
                // once. If every child has moved, the fruit is left to finish its fall first.
                val finishAnimation = childAnimations.firstOrNull { (it as ObjectAnimator?)?.animatedFraction == 0f }
                if (finishAnimation == null) {
                    // Wait till animator ends and reverse
                    addListener(ReverseOnEndListener(this))
                } else {
                    childAnimations.forEach {
                        (it as ObjectAnimator).apply {
                            // A zero duration makes reverse() complete immediately. The property
                            // returns to its start value with no visible motion back.
                            duration = 0L
                            reverse()
                        }
                    }
                    end()
                }
            } else {
                // A set that is not running (for example, between end and its restart) is reset
                // the same way without waiting.
                childAnimations.forEach {
                    (it as ObjectAnimator).apply {
                        duration = 0L
                        reverse()
                    }
                }
                end()
            }
        }
        fruit.tag = null
    }

    private fun stopAnimations() {
        isStarted = false
        cancelFruitAnimation(fruit1Item1)
        cancelFruitAnimation(fruit1Item2)
        cancelFruitAnimation(fruit1Item3)
        cancelFruitAnimation(fruit1Item4)
        cancelFruitAnimation(fruit1Item5)

        cancelFruitAnimation(fruit2Item1)
        cancelFruitAnimation(fruit2Item2)
        cancelFruitAnimation(fruit2Item3)
        cancelFruitAnimation(fruit2Item4)
        cancelFruitAnimation(fruit2Item5)

        cancelFruitAnimation(fruit3Item1)
        cancelFruitAnimation(fruit3Item2)
        cancelFruitAnimation(fruit3Item3)
        cancelFruitAnimation(fruit3Item4)
        cancelFruitAnimation(fruit3Item5)

        cancelFruitAnimation(fruit4Item1)
        cancelFruitAnimation(fruit4Item2)
        cancelFruitAnimation(fruit4Item3)
        cancelFruitAnimation(fruit4Item4)

        cancelFruitAnimation(fruit5Item1)
        cancelFruitAnimation(fruit5Item2)
        cancelFruitAnimation(fruit5Item3)
        cancelFruitAnimation(fruit5Item4)

        cancelFruitAnimation(fruit6Item1)
        cancelFruitAnimation(fruit6Item2)
        cancelFruitAnimation(fruit6Item3)
        cancelFruitAnimation(fruit6Item4)

        cancelFruitAnimation(fruit7Item1)
        cancelFruitAnimation(fruit7Item2)
        cancelFruitAnimation(fruit7Item3)
        cancelFruitAnimation(fruit7Item4)
    }

    /**
     * Turns one AnimatorSet into an endless loop. On each end it sets the children's delay to
     * restartDelay and starts the same set again. It stops only when cancelFruitAnimation removes
     * it from the set.
     */
    class DelayedRestartListener(private val translationAnimator: ObjectAnimator, private val restartDelay: Long, private val rotationAnimator: ObjectAnimator?) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            // The delay is set on the children, not on the set, because the first cycle's stagger
            // is also stored there and must be replaced. For example, fruit7Item4 waits 7500 ms
            // once, then 5100 ms before each later fall.
            translationAnimator.startDelay = restartDelay
            rotationAnimator?.startDelay = restartDelay
            animator.start()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Used when a stop arrives while every child is mid-fall. It lets the fall finish, then snaps
     * the children back with a zero-duration reverse. It removes itself afterwards, so the set
     * ends up with no listeners.
     */
    class ReverseOnEndListener(private val set: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            set.childAnimations.forEach {
                (it as ObjectAnimator).apply {
                    duration = 0L
                    reverse()
                }
            }
            set.removeListener(this)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Only changes visibility to GONE. It does not touch the animators or isStarted, so the sets
     * keep running on the hidden views until stop2() is called.
     */
    fun hideAll() {
        fruit1Item1.visibility = View.GONE
        fruit1Item2.visibility = View.GONE
        fruit1Item3.visibility = View.GONE
        fruit1Item4.visibility = View.GONE
        fruit1Item5.visibility = View.GONE

        fruit2Item1.visibility = View.GONE
        fruit2Item2.visibility = View.GONE
        fruit2Item3.visibility = View.GONE
        fruit2Item4.visibility = View.GONE
        fruit2Item5.visibility = View.GONE

        fruit3Item1.visibility = View.GONE
        fruit3Item2.visibility = View.GONE
        fruit3Item3.visibility = View.GONE
        fruit3Item4.visibility = View.GONE
        fruit3Item5.visibility = View.GONE

        fruit4Item1.visibility = View.GONE
        fruit4Item2.visibility = View.GONE
        fruit4Item3.visibility = View.GONE
        fruit4Item4.visibility = View.GONE

        fruit5Item1.visibility = View.GONE
        fruit5Item2.visibility = View.GONE
        fruit5Item3.visibility = View.GONE
        fruit5Item4.visibility = View.GONE

        fruit6Item1.visibility = View.GONE
        fruit6Item2.visibility = View.GONE
        fruit6Item3.visibility = View.GONE
        fruit6Item4.visibility = View.GONE

        fruit7Item1.visibility = View.GONE
        fruit7Item2.visibility = View.GONE
        fruit7Item3.visibility = View.GONE
        fruit7Item4.visibility = View.GONE
    }

    /**
     * True from startAnimations until stopAnimations. It stays false before the 200 ms delay, even
     * if start() has been called.
     */
    fun isAnimationStarted(): Boolean {
        return isStarted
    }

    /**
     * Both conditions are required: not already running, and the initial delay has passed. Calling
     * start() again while running is ignored.
     */
    fun start() {
        if (!isStarted && isDelayElapsed ) {
            AppLogger.v("TEST", "start() isStarted:$isStarted")
            startAnimations()
        }
    }

    /**
     * Does nothing unless animations are running. Otherwise it cancels every fruit and clears
     * isStarted, so a later start() builds fresh AnimatorSets.
     */
    fun stop2() {
        if (isStarted) {
            AppLogger.v("TEST", "stop() isStarted:$isStarted")
            stopAnimations()
        }
    }
}
