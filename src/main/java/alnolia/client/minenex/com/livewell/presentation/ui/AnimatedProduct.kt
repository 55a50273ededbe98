/*
 * Inflates a product image and its shadow, hides both, and after 300 ms drops the image on a
 * spring to the vertical centre of this view while fading it in. The shadow's alpha follows the
 * image's Y during the spring, so one animation drives both views.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import alnolia.client.minenex.com.livewell.R

class AnimatedProduct
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var image: ImageView
    private lateinit var shadow: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_animated_product, this, true)
        image = findViewById(R.id.image)
        shadow = findViewById(R.id.shadow)
        image.alpha = 0f
        shadow.alpha = 0f
        // animateProduct reads measured heights, which stay 0 until a layout pass has run, so the
        // call is deferred instead of made during construction.
        Handler().postDelayed({ animateProduct() }, 300)
    }

    private fun animateProduct() {
        // Target Y centres the image: a 600 px layout with a 200 px image gives 300 - 100 = 200f.
        val distanceToMiddle = measuredHeight / 2f - image.measuredHeight / 2
        val animation = SpringAnimation(image, DynamicAnimation.Y, distanceToMiddle)
        animation.startVelocity = 100f
        // A damping ratio below 1 makes the image overshoot and bounce before it settles.
        animation.spring.dampingRatio = 0.2f
        animation.spring.stiffness = 50f
        // The shadow fades in as the product drops towards the middle
        animation.addUpdateListener { _, value, _ -> shadow.alpha = value / distanceToMiddle }
        // The update value is the image's current Y, so at Y 100 of a 200 target the shadow alpha
        // is 0.5.
        animation.start()
        image.animate()
            .alpha(1f)
            .start()
    }

    fun startAnimation(shadowUrl: String, imageUrl: String) {
    }
}
