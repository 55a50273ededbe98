/*
 * A layout that shows a spinner until a product image and its shadow image have both loaded. It
 * then drops the product to the vertical middle on a spring while the product and its shadow fade
 * in. loadImagesAndShow starts the shadow load only from the image's success callback, so the
 * animation waits for both images. After a 300 ms delay it hides the spinner and calls
 * animateProduct, but only if the view is still attached. init makes both images fully
 * transparent, so nothing shows until the animation runs.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.R

class AnimatedProduct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var image: ImageView
    internal var shadow: ImageView
    internal var progress: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_animated_product, this, true)
        image = findViewById(R.id.image)
        shadow = findViewById(R.id.shadow)
        progress = findViewById(R.id.progress)
        image.alpha = 0f
        shadow.alpha = 0f
        progress.visibility = View.VISIBLE
    }

    fun setProgressTint(@ColorInt colorInt: Int) {
        // mutate() makes the drawable stop sharing state, so the tint does not leak to other
        // ProgressBars that use the same drawable.
        DrawableCompat.setTint(progress.indeterminateDrawable.mutate(), colorInt)
    }

    fun loadImagesAndShow(
        imageLoader: NectarImageLoader,
        imageUrl: String?,
        shadowUrl: String?
    ) {
        // If either URL is null, nothing loads, so the spinner stays up and both images stay
        // invisible.
        imageUrl?.let { notNullImageUrl ->
            shadowUrl?.let { notNullShadowUrl ->
                image.loadImg(imageLoader, notNullImageUrl, R.color.transparent, object :
                    NectarImageLoader.ImageLoader {
                    override fun onLoaded() {
                        shadow.loadImg(imageLoader, notNullShadowUrl, R.color.transparent,
                            object :
                                NectarImageLoader.ImageLoader {
                                override fun onLoaded() {
                                    Handler().postDelayed({
                                        // The view may have been detached during the delay, so the
                                        // animation is skipped in that case.
                                        if (isAttachedToWindow) {
                                            progress.visibility = View.GONE
                                            animateProduct()
                                        }
                                    }, 300L)
                                }
                            }, false)
                    }
                }, false)
            }
        }
    }

    internal fun animateProduct() {
        // Target Y that centres the image. For example, a 600 px layout and a 200 px image give
        // 300 - 100 = 200. The shadow alpha is Y divided by this value, so Y = 100 gives alpha
        // 0.5.
        val animationDistanceToMiddle = measuredHeight.toFloat() / 2 - image.measuredHeight / 2
        val springAnimation = SpringAnimation(image, DynamicAnimation.Y, animationDistanceToMiddle)
        springAnimation.setStartVelocity(100f)
        // Low bounciness and very low stiffness make the drop slow and springy.
        springAnimation.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        springAnimation.spring.stiffness = SpringForce.STIFFNESS_VERY_LOW
        // Shadow fades in as the product drops towards the middle
        springAnimation.addUpdateListener { _, value, _ ->
            shadow.alpha = value / animationDistanceToMiddle
        }
        springAnimation.start()
        // The alpha fade runs separately from the spring, on the view's own animator.
        image.animate().alpha(1f).start()
    }
}
