/*
 * Helper functions for view animations: a grow-then-shrink pulse built from two XML animations, a
 * slide-in, a cross-fade between two views, a counting number in a TextView and an endless scale
 * pulse. Each function starts its animation right away on the given view. Only startPulseAnimation
 * hands back its animator, so the caller can stop the endless repeat.
 */
package alnolia.client.minenex.com.base.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.widget.TextView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import java.text.NumberFormat
import java.util.Locale
import alnolia.client.minenex.com.base.R

object AnimationUtils {

    fun startGrowShrinkAnim(
            view: View,
            listener: AnimationListener
    ) {

        val shrink = android.view.animation.AnimationUtils.loadAnimation(
            view.context,
            R.anim.anim_shrink
        )
        val grow = android.view.animation.AnimationUtils.loadAnimation(
            view.context,
            R.anim.anim_grow
        )

        // Listeners chain grow into shrink, and the caller's listener hears start from grow and
        // end from shrink, so it sees one animation; repeats are not passed on.
        grow.setAnimationListener(object : AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.startAnimation(shrink)
            }

            override fun onAnimationStart(animation: Animation?) {
                listener.onAnimationStart(animation)
            }
        })

        shrink.setAnimationListener(object : AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                listener.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        view.startAnimation(grow)
    }

    fun startRightSlideAnim(view: View, context: Context) {
        val animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        view.startAnimation(animation)
    }

    fun fadeTransition(targetView: View, sourceView: View) {
        val fadeOut = Fade(Fade.MODE_OUT).apply { addTarget(sourceView) }
        val fadeIn = Fade(Fade.MODE_IN).apply { addTarget(targetView) }

        // Both fades run together for 200 ms. The set has to begin on the root before the
        // visibility changes below, because beginDelayedTransition animates only the changes made
        // after it.
        val transitionSet = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .setDuration(200)
            .addTransition(fadeIn)
            .addTransition(fadeOut)

        val rootView = sourceView.rootView as ViewGroup
        TransitionManager.beginDelayedTransition(rootView, transitionSet)

        // Change the visibility of the views
        targetView.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the source view's space in the layout.
        sourceView.visibility = View.INVISIBLE
    }

    fun incrementValue(view: TextView, fromValue: Int, toValue: Int) {
        val valueAnimator = ValueAnimator.ofInt(fromValue, toValue).apply {
            // Each frame formats the current integer with UK grouping, so counting from 0 to 1500
            // over 500 ms shows values such as 1,234 and ends on 1,500.
            addUpdateListener { animation ->
                view.text = NumberFormat.getNumberInstance(Locale.UK).format(animation.animatedValue)
            }
        }
        valueAnimator.duration = 500
        valueAnimator.start()
    }

    /**
     * Scales from the view's current scale to the given factor over one second, then reverses and
     * repeats until the returned animator is cancelled.
     */
    fun startPulseAnimation(view: View, scale: Float): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", scale),
                PropertyValuesHolder.ofFloat("scaleY", scale)
        ).apply {
            duration = 1_000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            start()
        }
    }
}
